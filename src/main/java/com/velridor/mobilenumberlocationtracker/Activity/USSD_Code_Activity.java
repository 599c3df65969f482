/*
 * Lists mobile operators in a two-column grid, with each cell built from a name and an icon, and
 * places a banner and a native ad around the grid. Back, from the toolbar button or the system
 * key, offers an interstitial and finishes once the ad closes or fails.
 */
package com.velridor.mobilenumberlocationtracker.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velridor.mobilenumberlocationtracker.Adapter.UssdCodeAdaptr;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.Banner;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.Base_am_native;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.InterstitialAdUtil_Main;
import com.velridor.mobilenumberlocationtracker.R;
import com.velridor.mobilenumberlocationtracker.UssdModel;

import java.util.ArrayList;

public class USSD_Code_Activity extends AppCompatActivity {
    RecyclerView rcy_data;
    /**
     * Parallel arrays: the name at index j pairs with the drawable at the same index. Adding an
     * operator means adding to both arrays at the same position.
     */
    public static String[] sim_name = {"Airtel", "BSNL", "Aircel", "Idea", "Reliance", "Telenor", "Vodafone", "Tata Docomo"};
    public static Integer[] sim_image = {R.drawable.ic_airtel, R.drawable.ic_bsnlgsm, R.drawable.ic_aircel, R.drawable.ic_idea, R.drawable.ic_relagsm, R.drawable.ic_uni, R.drawable.ic_vodaf, R.drawable.ic_taomo};
    private Intent intent;

    InterstitialAdUtil_Main interstial_new;
    /**
     * Filled once in onCreate. Each new activity instance starts with this list empty.
     */
    ArrayList<UssdModel> arrayList = new ArrayList<>();
    UssdCodeAdaptr ussdCodeAdaptr;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ussd__code);
        SimActivity.setStatusBarGradiant(this);
        this.interstial_new = new InterstitialAdUtil_Main(this);
        Banner.Admob(this, (RelativeLayout) findViewById(R.id.rl_banner));
        Base_am_native.showBig1(this, (RelativeLayout) findViewById(R.id.rl_ads), findViewById(R.id.img_space_ussd), null);
        this.rcy_data = (RecyclerView) findViewById(R.id.rcy_data);
        this.rcy_data.setHasFixedSize(true);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                USSD_Code_Activity.this.onBackPressed();
            }
        });
        this.rcy_data.setLayoutManager(new GridLayoutManager(this, 2));
        // The loop is bounded by the length of sim_name, so sim_image must be at least as long.
        // With 8 names this builds 8 models, shown as 4 rows of 2.
        for (int j = 0; j < sim_name.length; j++) {
            this.arrayList.add(new UssdModel(sim_name[j], sim_image[j]));
        }
        this.ussdCodeAdaptr = new UssdCodeAdaptr(this, this.arrayList);
        this.rcy_data.setAdapter(this.ussdCodeAdaptr);
    }

    @Override
    public void onBackPressed() {
        this.interstial_new.showInterstitial(new InterstitialAdUtil_Main.Callback() {
            @Override
            public void OnClose() {
                USSD_Code_Activity.this.finish();
            }

            @Override
            public void OnFailed() {
                USSD_Code_Activity.this.finish();
            }
        });
    }
}
