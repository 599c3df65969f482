/*
 * Shows a list of country dial codes read from a bundled database and lets the user look up a
 * country by its code or a code by its country. onCreate opens DBAdapters11 and copies each row's
 * first two columns, trimmed, into STDModel objects. It then closes the cursor and the database
 * and gives the list to IsdAdapter, wrapped in NativeAdAdapter, for the RecyclerView. Two toggle
 * buttons switch the search field between code mode (SetStd) and country mode (SetCity); each
 * rebuilds cityStdCode from the parallel arrays Common.citynames1 and Common.stdcodes1 in the
 * direction that mode needs, and the stdcity flag tells the search click which direction is
 * loaded. A match shows the result panel and records the (country, code) pair through DbHelper.
 */
package com.velridor.mobilenumberlocationtracker.Number_Location;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velridor.mobilenumberlocationtracker.Adapter.DBAdapters11;
import com.velridor.mobilenumberlocationtracker.Adapter.IsdAdapter;
import com.velridor.mobilenumberlocationtracker.Adapter.NativeAdAdapter;
import com.velridor.mobilenumberlocationtracker.Class.Common;
import com.velridor.mobilenumberlocationtracker.Database_Class.DbHelper;
import com.velridor.mobilenumberlocationtracker.Activity.SimActivity;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.Banner;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.InterstitialAdUtil_Main;
import com.velridor.mobilenumberlocationtracker.R;
import com.velridor.mobilenumberlocationtracker.STDModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ISD_Code_Activity extends AppCompatActivity {

    ImageView imgSearch;
    TextView city_name, std_code;

    Button find_std, find_city;

    AutoCompleteTextView autoNumber;

    /**
     * Lookup key into cityStdCode; the search click sets it from the field text, and picking a
     * suggestion also sets it.
     */
    String cityName;
    /**
     * Rebuilt by each mode switch: keys are country names in country mode and codes in code mode.
     * Entries are paired by array index, and when a key repeats, HashMap.put keeps the later
     * entry.
     */
    HashMap<String, String> cityStdCode;
    DbHelper dbHelper;

    LinearLayout layoutResult;

    RecyclerView rcy_dataget;
    private Cursor cursor;
    private RelativeLayout banner;
    DBAdapters11 dbAdapters;
    /**
     * Filled once in onCreate and only read by IsdAdapter afterwards.
     */
    private List<STDModel> stdModels = new ArrayList<>();
    private IsdAdapter stdAdapter;
    InterstitialAdUtil_Main interstial_new;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isd__code);

        SimActivity.setStatusBarGradiant(this);
        interstial_new = new InterstitialAdUtil_Main(this);
        banner = findViewById(R.id.id_banner);
        rcy_dataget = findViewById(R.id.rcy_dataget);
        Banner.Admob(this, banner);


        dbAdapters = new DBAdapters11(this);
        dbAdapters.createDatabase();

        rcy_dataget.setHasFixedSize(true);
        rcy_dataget.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // If open or get_all throws, the exception is only printed and cursor stays null, so the
        // list stays empty and the activity still opens.
        try {
            dbAdapters.open();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            cursor = dbAdapters.get_all();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor != null && cursor.getCount() > 0) {
            int iCount = cursor.getCount();
            Log.e("fkjgfjgfjgfjg", String.valueOf(iCount));
            System.out.println("Length " + iCount);
            // The loop counts iCount down instead of testing moveToNext, so it reads exactly
            // getCount rows, taking column 0 as the name and column 1 as the code.
            cursor.moveToFirst();
            while (iCount > 0) {
                iCount--;
                STDModel stdModel = new STDModel();
                stdModel.setName(cursor.getString(0).trim());
                stdModel.setCode(cursor.getString(1).trim());
                stdModels.add(stdModel);
                cursor.moveToNext();
            }
        }
        // The list holds its own STDModel objects, so the cursor and database can be closed before
        // the adapter is built.
        if (cursor != null) {
            cursor.close();
        }
        dbAdapters.close();
        stdAdapter = new IsdAdapter(ISD_Code_Activity.this, stdModels);

        NativeAdAdapter adAdapter = NativeAdAdapter.Builder.with(stdAdapter, 0).build();
        // The RecyclerView is given the ad-wrapping adapter, not stdAdapter itself.
        rcy_dataget.setAdapter(adAdapter);

        imgSearch = findViewById(R.id.imgSearch1);
        dbHelper = new DbHelper(this);

        autoNumber = findViewById(R.id.autoNumber1);

        city_name = findViewById(R.id.city_name1);
        std_code = findViewById(R.id.std_code1);

        layoutResult = findViewById(R.id.layoutResult1);


        find_city = findViewById(R.id.find_city1);
        find_std = findViewById(R.id.find_std1);
        // INVISIBLE rather than GONE keeps the panel's space in the layout until the first match
        // makes it visible.
        layoutResult.setVisibility(View.INVISIBLE);
        // Starts in code mode: stdcity false matches the code-to-country map that SetStd builds.
        // The flag and the map must always change together, as both button listeners do.
        stdcity = false;
        SetStd();


        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        find_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                find_city.setTextColor(getResources().getColor(R.color.white));
                find_std.setTextColor(getResources().getColor(R.color.black));
                find_city.setBackground(getResources().getDrawable(R.drawable.color_btn));
                find_std.setBackground(getResources().getDrawable(R.drawable.white_rec));
                // Country mode: the flag is set alongside SetCity so the search click reads the
                // map as name to code.
                stdcity = true;
                SetCity();
            }
        });
        find_std.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                find_std.setTextColor(getResources().getColor(R.color.white));
                find_city.setTextColor(getResources().getColor(R.color.black));
                find_std.setBackground(getResources().getDrawable(R.drawable.color_btn));
                find_city.setBackground(getResources().getDrawable(R.drawable.white_rec));
                // Back to code mode, the same state onCreate starts in.
                stdcity = false;
                SetStd();
            }
        });
        imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // toggleSoftInput flips the keyboard's state, so it is called only when
                // isAcceptingText reports that the input is active, which hides an open keyboard.
                InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isAcceptingText()) {
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                }
                // The field's text is the lookup key; picking a suggestion puts that text there.
                cityName = autoNumber.getText().toString().trim();
                if (stdcity) {
                    // Any exception in this branch is swallowed, leaving the panel and the field
                    // unchanged with no message.
                    try {
                        // Only a completely empty field is caught here. Text of spaces passes,
                        // then fails the lookup on its trimmed form and gets the same message from
                        // the else branch.
                        if (autoNumber.getText().toString().matches("")) {
                            Toast.makeText(ISD_Code_Activity.this, "Please Enter Country Name", Toast.LENGTH_SHORT).show();
                        } else if (cityStdCode.containsKey(cityName)) {
                            layoutResult.setVisibility(View.VISIBLE);
                            // Typing a name that sits at index i in citynames1 shows that name and
                            // stdcodes1[i]. The field is then cleared for the next search.
                            dbHelper.addStdCodeDetail(cityName, cityStdCode.get(cityName));
                            city_name.setText(cityName);
                            std_code.setText(cityStdCode.get(cityName));
                            autoNumber.getText().clear();
                        } else {
                            Toast.makeText(ISD_Code_Activity.this, "Please Enter Country Name", Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                    }
                } else {
                    // Code mode has no separate empty check: an empty field simply fails
                    // containsKey and gets this message.
                    if (!cityStdCode.containsKey(cityName)) {
                        Toast.makeText(ISD_Code_Activity.this, "Please Enter ISD Code", Toast.LENGTH_SHORT).show();
                    } else {
                        // In code mode cityName holds the code and the map runs code to country.
                        // The code is shown with a "+" prefix and the country goes in city_name,
                        // which is the reverse of the country-mode layout. The search is stored as
                        // (country, code), as in country mode.
                        layoutResult.setVisibility(View.VISIBLE);
                        dbHelper.addStdCodeDetail(cityStdCode.get(cityName), cityName);

                        Log.e("ContentValues1", "ll: " + cityName);
                        Log.e("ContentValues1", "ll: " + cityStdCode.get(cityName));

                        std_code.setText("+" + cityName);
                        city_name.setText(cityStdCode.get(cityName));
                        autoNumber.getText().clear();
                    }

                }


            }
        });
    }


    /**
     * True means country mode (name to code) and false means code mode (code to name). The
     * initializer runs first, but onCreate sets the flag to false before its first SetStd.
     */
    public boolean stdcity = true;

    /**
     * Country mode: text keyboard, hint and field reset, name-to-code map and name suggestions.
     * The loop is bounded by stdcodes1 yet also indexes citynames1, so citynames1 must be at least
     * as long. The adapter and listener are set again on every pass, and the last ones set stay in
     * effect.
     */
    private void SetCity() {
        autoNumber.setHint("Search country here");
        autoNumber.setText("");
        autoNumber.setInputType(InputType.TYPE_CLASS_TEXT);
        cityStdCode = new HashMap<String, String>();
        for (int i = 0; i < Common.stdcodes1.length; i++) {

            cityStdCode.put(Common.citynames1[i], Common.stdcodes1[i]);

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(ISD_Code_Activity.this, R.layout.text, Common.citynames1);
            adapter.setDropDownViewResource(R.layout.text);
            // A threshold of 1 shows suggestions after the first typed character.
            autoNumber.setThreshold(1);
            autoNumber.setAdapter(adapter);
            autoNumber.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    cityName = (String) parent.getItemAtPosition(position);
                }
            });
        }
    }

    /**
     * Mirror of SetCity for code mode: numeric keyboard, code-to-name map and code suggestions.
     * Here the loop is bounded by citynames1, so stdcodes1 must be at least as long.
     */
    private void SetStd() {
        autoNumber.setHint("Enter ISD code");
        autoNumber.setText("");
        // With a digit keyboard, the trimmed text must equal a stdcodes1 entry exactly to be
        // found.
        autoNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        cityStdCode = new HashMap<String, String>();
        for (int i = 0; i < Common.citynames1.length; i++) {

            cityStdCode.put(Common.stdcodes1[i], Common.citynames1[i]);

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(ISD_Code_Activity.this, R.layout.text, Common.stdcodes1);
            adapter.setDropDownViewResource(R.layout.text);
            autoNumber.setThreshold(1);
            autoNumber.setAdapter(adapter);
            autoNumber.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    cityName = (String) parent.getItemAtPosition(position);
                }
            });
        }

    }

    private SearchView simpleSearchView;


    /**
     * Finishing waits for the interstitial, and both callbacks call finish, so Back closes the
     * screen whether the ad shows or fails.
     */
    @Override
    public void onBackPressed() {

        interstial_new.showInterstitial(new InterstitialAdUtil_Main.Callback() {
            @Override
            public void OnClose() {
                finish();

            }

            @Override
            public void OnFailed() {
                finish();
            }
        });
    }
}
