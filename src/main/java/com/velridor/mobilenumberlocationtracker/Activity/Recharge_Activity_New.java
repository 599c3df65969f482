/*
 * Lists operators, building the list from USSD_Code_Activity's name and image arrays with one
 * UssdModel per row. An anonymous ArrayAdapter inflates or reuses a ussd_item row and fills in its
 * image and name. A tap passes the row's operator name to setdata, which hands a search URL to
 * whatever app handles it. Back goes through the interstitial before finishing.
 */
package com.velridor.mobilenumberlocationtracker.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velridor.mobilenumberlocationtracker.OldAds.admob.Banner;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.InterstitialAdUtil_Main;
import com.velridor.mobilenumberlocationtracker.R;
import com.velridor.mobilenumberlocationtracker.UssdModel;

import java.util.ArrayList;

/**
 * Lists the operators. A tap opens a web search for that operator's recharge plans.
 */
public class Recharge_Activity_New extends AppCompatActivity {
    ListView lv_operator;
    ArrayList<UssdModel> arrayList = new ArrayList<>();
    InterstitialAdUtil_Main interstial_new;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_new);
        SimActivity.setStatusBarGradiant(this);
        interstial_new = new InterstitialAdUtil_Main(this);
        Banner.Admob(this, (RelativeLayout) findViewById(R.id.rl_banner));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The loop bound is sim_name's length, so sim_image must hold at least as many entries;
        // index i pairs both arrays.
        for (int i = 0; i < USSD_Code_Activity.sim_name.length; i++) {
            arrayList.add(new UssdModel(USSD_Code_Activity.sim_name[i], USSD_Code_Activity.sim_image[i]));
        }

        lv_operator = (ListView) findViewById(R.id.lv_operator);
        lv_operator.setAdapter(new ArrayAdapter<UssdModel>(this, R.layout.ussd_item, arrayList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled row when the list offers one. Both views are set on every
                // call, so a reused row shows no stale data.
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.ussd_item, parent, false);
                }
                ((ImageView) convertView.findViewById(R.id.img_sim)).setImageResource(getItem(position).getSim_image());
                ((TextView) convertView.findViewById(R.id.tv_sim_name)).setText(getItem(position).getSim_name());
                return convertView;
            }
        });
        lv_operator.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // arrayList and the adapter share positions, because the adapter was built from
                // this list and nothing reorders it.
                setdata(arrayList.get(position).getSim_name());
            }
        });
    }

    // Opens a web search for the given operator's recharge plans
    public void setdata(String str) {

        // Uri.encode makes the whole query a single parameter value: "Airtel" becomes
        // q=Airtel%20recharge%20plans, so spaces or an '&' in a name cannot break the URL.
        Intent searchintent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.google.com/search?q=" + Uri.encode(str + " recharge plans")));

        // An https ACTION_VIEW normally opens a browser. startActivity throws
        // ActivityNotFoundException if no installed app can handle it.
        startActivity(searchintent);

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
