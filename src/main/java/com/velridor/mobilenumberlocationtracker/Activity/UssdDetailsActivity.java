/*
 * Shows one operator's USSD codes, with one row per category of Sim_Info_Activity's table.
 * onCreate finds the operator's column by matching the "name" extra against Sim_Info_Activity.arr.
 * It then takes that column from every category into Ussddetailsmodel rows holding the category
 * name and the code. A tap hands the row's code to the dialer; back goes through the interstitial
 * before finishing.
 */
package com.velridor.mobilenumberlocationtracker.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velridor.mobilenumberlocationtracker.Class.Simmodal;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.Banner;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.InterstitialAdUtil_Main;
import com.velridor.mobilenumberlocationtracker.R;
import com.velridor.mobilenumberlocationtracker.Ussddetailsmodel;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the USSD codes of the operator named by the "name" extra. A tap opens the dialer with the
 * code.
 */
public class UssdDetailsActivity extends AppCompatActivity {
    ListView lv_codes;
    TextView tv_title;
    ArrayList<Ussddetailsmodel> arrayList = new ArrayList<>();
    InterstitialAdUtil_Main interstial_new;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ussd_details);
        SimActivity.setStatusBarGradiant(this);
        interstial_new = new InterstitialAdUtil_Main(this);
        Banner.Admob(this, (RelativeLayout) findViewById(R.id.rl_banner));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The extra has to match an entry of Sim_Info_Activity.arr exactly, because the column
        // lookup below compares strings with equals.
        String name = getIntent().getStringExtra("name");
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(name);

        // The operator's column in the code table of Sim_Info_Activity.
        int column = Arrays.asList(Sim_Info_Activity.arr).indexOf(name);
        // For each category, column picks out this operator's code. With the fourth name in arr,
        // column is 3, so every row shows the fourth entry of its category's array.
        for (Simmodal simmodal : Sim_Info_Activity.dataModels) {
            arrayList.add(new Ussddetailsmodel(simmodal.getName(), simmodal.getDatamodels1().getTitles()[column], 1));
        }

        lv_codes = (ListView) findViewById(R.id.lv_codes);
        lv_codes.setAdapter(new ArrayAdapter<Ussddetailsmodel>(this, R.layout.item2, arrayList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled row when one is offered; both texts are set on every call, so
                // no stale text remains.
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.item2, parent, false);
                }
                ((TextView) convertView.findViewById(R.id.txtTitle)).setText(getItem(position).getName_1());
                ((TextView) convertView.findViewById(R.id.txtdesc)).setText(getItem(position).getName_2());
                return convertView;
            }
        });
        // ACTION_DIAL only fills the number into the dialer; the user still places the call.
        // Encoding turns "*123#" into "*123%23", which Uri.parse keeps as a single number.
        lv_codes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // '#' would end the tel: URI, so the code is encoded.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(arrayList.get(position).getName_2()))));
            }
        });
    }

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
