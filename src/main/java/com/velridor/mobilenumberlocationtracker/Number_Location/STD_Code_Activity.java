/*
 * Lists places with their STD codes and lets the user look up a code from a city name or a city
 * from a code. onCreate reads name and code rows through DBAdapters1 into STDModel objects and
 * shows them in the RecyclerView, through StdAdapter wrapped in NativeAdAdapter. The two toggle
 * buttons set stdcity and then call SetCity or SetStd, which rebuild cityStdCode in the matching
 * direction from the Common arrays. The search button reads the field, looks the text up in that
 * map, shows the pair and records it through DbHelper. Back press leaves through the interstitial
 * callbacks.
 */
package com.velridor.mobilenumberlocationtracker.Number_Location;

import android.database.Cursor;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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

import com.velridor.mobilenumberlocationtracker.Adapter.DBAdapters1;
import com.velridor.mobilenumberlocationtracker.Adapter.NativeAdAdapter;
import com.velridor.mobilenumberlocationtracker.Adapter.StdAdapter;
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

public class STD_Code_Activity extends AppCompatActivity {
    private RelativeLayout banner;
    AutoCompleteTextView autoNumber;
    TextView city_name,std_code;
    Button find_city,find_std;
    DbHelper dbHelper;
    LinearLayout layoutResult;
    DBAdapters1 dbAdapters;
    RecyclerView rcy_dataget;
    private SearchView simpleSearchView;
    private StdAdapter stdAdapter;
    /**
     * Starts empty and is filled once in onCreate before StdAdapter receives it.
     */
    private List<STDModel> stdModels = new ArrayList<>();
    private Cursor cursor;
    ImageView imgSearch;
    /**
     * Maps city to code after SetCity and code to city after SetStd, so it must agree with
     * stdcity; each toggle sets both together.
     */
    HashMap<String, String> cityStdCode;
    /**
     * Lookup key: the last picked suggestion, overwritten on each search by the trimmed field
     * text.
     */
    String cityName;
    /**
     * True selects city mode and false selects STD-code mode; the search handler branches on it.
     */
    public boolean stdcity = true;
    private InterstitialAdUtil_Main interstial_new;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_std_code);
        SimActivity.setStatusBarGradiant(this);
        interstial_new = new InterstitialAdUtil_Main(STD_Code_Activity.this);
        banner = findViewById(R.id.id_banner);
        rcy_dataget= findViewById(R.id.rcy_dataget);
        Banner.Admob(STD_Code_Activity.this,banner);

        dbAdapters=new DBAdapters1(STD_Code_Activity.this);
        dbAdapters.createDatabase();

        rcy_dataget.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayout.VERTICAL, false);
        rcy_dataget.setLayoutManager(mLayoutManager);
        // Failures in open and get_all are only printed; if get_all throws, cursor stays null and
        // the list below stays empty.
        try
        {
            dbAdapters.open();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            cursor=dbAdapters.get_all();
        }
        catch (Exception e){
            e.printStackTrace();
        }

        if(cursor!=null && cursor.getCount()>0)
        {
            // i counts down from the row count, so the do-while runs exactly getCount times (3
            // rows give i = 3, 2, 1); the guard above keeps it off an empty cursor. Column 0 is
            // read as the name and column 1 as the code.
            int i = cursor.getCount();
            cursor.moveToFirst();

            do {
                STDModel stdModel = new STDModel();
                stdModel.setName(cursor.getString(0).trim());
                stdModel.setCode(cursor.getString(1).trim());
                stdModels.add(stdModel);
                cursor.moveToNext();
                i--;
            }
            while (i > 0);
        }
        // Rows are copied into STDModel objects first, so the cursor and database can be closed
        // before the adapter is built.
        if (cursor != null) {
            cursor.close();
        }
        dbAdapters.close();
        stdAdapter = new StdAdapter(STD_Code_Activity.this, stdModels);

        NativeAdAdapter mNativeAdAdapter = NativeAdAdapter.Builder.with(stdAdapter, 0)
                .build();
        rcy_dataget.setAdapter(mNativeAdAdapter);

        imgSearch=findViewById(R.id.imgSearch);
        dbHelper = new DbHelper(this);
        autoNumber= findViewById(R.id.autoNumber);
        city_name=findViewById(R.id.city_name);
        std_code=findViewById(R.id.std_code);

        layoutResult=findViewById(R.id.layoutResult);

        find_city=findViewById(R.id.find_city);
        find_std=findViewById(R.id.find_std);
        ((ImageView)findViewById(R.id.back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The result panel stays hidden until a lookup succeeds; INVISIBLE keeps its space in the
        // layout.
        layoutResult.setVisibility(View.INVISIBLE);
        stdcity = true;
        // Must run before any search, because the search handler reads cityStdCode, which stays
        // null until SetCity or SetStd builds it.
        SetCity();
        find_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The active mode button gets white text on color_btn and the other gets black
                // text on white_rec.
                find_city.setTextColor(getResources().getColor(R.color.white));
                find_std.setTextColor(getResources().getColor(R.color.black));

				find_city.setBackground(getResources().getDrawable(R.drawable.color_btn));
                find_std.setBackground(getResources().getDrawable(R.drawable.white_rec));
                stdcity = true;
                SetCity();

            }
        });
        find_std.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                find_std.setTextColor(getResources().getColor(R.color.white));
                find_city.setTextColor(getResources().getColor(R.color.black));

				find_std.setBackground(getResources().getDrawable(R.drawable.color_btn));
                find_city.setBackground(getResources().getDrawable(R.drawable.white_rec));
                // The flag is set before SetStd, so the handler's branch and the map's direction
                // both describe STD mode.
                stdcity=false;
                SetStd();

            }
        });

        imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager systemService = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
                // When an editor is accepting text, the soft keyboard is toggled, which takes it
                // off the screen before the result shows.
                if (systemService.isAcceptingText()) {
                    systemService.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                }
                // The field's text is the lookup key; picking a suggestion puts that text there.
                cityName = autoNumber.getText().toString().trim();

                if (stdcity)
                {
                    // Any exception in this branch is caught and dropped, leaving the views as
                    // they were when it was thrown.
                    try {
                        // City mode rejects empty input and any name that is not in the list,
                        // digits included. The typed name is looked up.
                        if (autoNumber.getText().toString().matches("")) {
                            Toast.makeText(STD_Code_Activity.this, "Please Enter City Name", Toast.LENGTH_SHORT).show();
                        } else if (!cityStdCode.containsKey(cityName)) {
                            Toast.makeText(STD_Code_Activity.this, "Please Enter City Name", Toast.LENGTH_SHORT).show();
                        } else {
                            layoutResult.setVisibility(View.VISIBLE);
                            // Stored as (city, code), the same order the STD branch uses.
                            dbHelper.addStdCodeDetail(cityName, cityStdCode.get(cityName));
                            city_name.setText(cityName);
                            std_code.setText(cityStdCode.get(cityName));
                            // Clearing the field is harmless for cityName, because the next search
                            // reads it from the field again.
                            autoNumber.getText().clear();
                        }
                    } catch (Exception e) {
                    }
                }
                else
                {
                    // Empty input and codes not in the list are rejected. cityName holds the typed
                    // code and the map runs code to city; the search is stored as (city, code).
                    if (!cityStdCode.containsKey(cityName)) {
                        Toast.makeText(STD_Code_Activity.this, "Please Enter STD Code", Toast.LENGTH_SHORT).show();
                    } else {
                        layoutResult.setVisibility(View.VISIBLE);
                        dbHelper.addStdCodeDetail(cityStdCode.get(cityName), cityName);
                        // Logs the key and the looked-up city.
                        Log.e("ContentValues", "ll: "+cityName );
                        Log.e("ContentValues", "ll: "+cityStdCode.get(cityName) );
                        // In STD mode the selected value is the code and the map yields the city
                        std_code.setText(cityName);

                        city_name.setText(cityStdCode.get(cityName));
                        autoNumber.getText().clear();
                    }

                }

            }
        });


    }

    /**
     * Puts the field into plain text input and maps each city name to its code, reading
     * Common.citynames and Common.stdcodes as parallel arrays by index. If a name appears twice,
     * the later index wins.
     */
    private void SetCity() {
        autoNumber.setHint("Search city here");
        autoNumber.setText("");
        autoNumber.setInputType(InputType.TYPE_CLASS_TEXT);

        cityStdCode=new HashMap<>();
        // Each pass re-creates the suggestion adapter over the full name array and re-attaches it
        // and the click listener, so the last one attached stays in effect.
        for (int i = 0; i < Common.stdcodes.length; i++) {

            cityStdCode.put(Common.citynames[i], Common.stdcodes[i]);

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                    this,
                    R.layout.text,
                    Common.citynames
            );
            adapter.setDropDownViewResource(R.layout.text);

            // Suggestions appear from the first typed character.
            autoNumber.setThreshold(1);
            autoNumber.setAdapter(adapter);
            autoNumber.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(android.widget.AdapterView<?> parent,
                                        View view, int position, long id) {
                    // Only records the picked text; the search handler then reads the field, which
                    // already holds the same text.
                    cityName = (String) parent.getItemAtPosition(position);

                }
            });
        }
    }
    /**
     * Puts the field into number input and maps each code to its city. Where several cities share
     * a code, the city with the higher index wins, so a code lookup shows only that one.
     */
    private void SetStd() {
        autoNumber.setHint("Search STD code here");
        autoNumber.setText("");
        autoNumber.setInputType(InputType.TYPE_CLASS_NUMBER);

        cityStdCode=new HashMap<>();
        // This loop is bounded by the city array and SetCity's by the code array; both read the
        // arrays in parallel by index.
        for (int i = 0; i < Common.citynames.length; i++) {

            cityStdCode.put(Common.stdcodes[i], Common.citynames[i]);

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                    this,
                    R.layout.text,
                    Common.stdcodes
            );
            adapter.setDropDownViewResource(R.layout.text);

            autoNumber.setThreshold(1);
            autoNumber.setAdapter(adapter);
            autoNumber.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(android.widget.AdapterView<?> parent,
                                        View view, int position, long id) {
                    cityName = (String) parent.getItemAtPosition(position);
                }
            });
        }
    }
    /**
     * super.onBackPressed is not called, so the activity closes only through finish in one of the
     * two callbacks.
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
