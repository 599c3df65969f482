/*
 * Landing screen that shows a native ad, a horizontal strip of promoted apps taken from the remote
 * configuration, and a Start button. Start offers an interstitial and then opens
 * Main_Menu_Activity whether the ad closes or fails. This screen is not finished, so it stays in
 * the back stack. Back closes this screen together with the activities beneath it in the task.
 */
package com.velridor.mobilenumberlocationtracker.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velridor.mobilenumberlocationtracker.AdView.AaniAdsAdapter_Start;
import com.velridor.mobilenumberlocationtracker.AdView.remote.config.RemoteDatas;
import com.velridor.mobilenumberlocationtracker.AdView.remote.remoteConfig.AppsListItem;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.Base_am_native;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.InterstitialAdUtil_Main;
import com.velridor.mobilenumberlocationtracker.R;

import java.util.List;

public class StartActivity extends AppCompatActivity {
    RecyclerView adRecyler;
    Intent intent;
    private InterstitialAdUtil_Main interstial_new;
    RelativeLayout nativeRelative;
    RemoteDatas remoteDatas;
    TextView start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        SimActivity.setStatusBarGradiant(this);
        this.remoteDatas = new RemoteDatas(this);
        this.interstial_new = new InterstitialAdUtil_Main(this);
        this.start = (TextView) findViewById(R.id.id_start);
        this.adRecyler = (RecyclerView) findViewById(R.id.rvApplist);
        this.nativeRelative = (RelativeLayout) findViewById(R.id.amNative);
        Base_am_native.showLong1(this, this.nativeRelative, null, null, findViewById(R.id.space));
        List<AppsListItem> apps = this.remoteDatas.getApps();
        // The strip is made visible only when the configuration lists at least one app. With an
        // empty list the layout's own visibility is kept, and the adapter is still attached.
        if (apps.size() > 0) {
            adRecyler.setVisibility(View.VISIBLE);
        }
        // The false argument means items are not laid out in reverse.
        this.adRecyler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.adRecyler.setAdapter(new AaniAdsAdapter_Start(this, apps));
        this.start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is stored in a field because the ad callbacks run later and read it
                // from there.
                StartActivity.this.intent = new Intent(StartActivity.this, Main_Menu_Activity.class);
                StartActivity.this.interstial_new.showInterstitial(new InterstitialAdUtil_Main.Callback() {
                    @Override
                    public void OnClose() {
                        StartActivity.this.startActivity(StartActivity.this.intent);
                    }

                    @Override
                    public void OnFailed() {
                        StartActivity.this.startActivity(StartActivity.this.intent);
                    }
                });
            }
        });
    }

    @Override
    public void onBackPressed() {
        // After the default handling, finishAffinity also closes the activities below this one
        // that share its affinity. Back therefore leaves the app's stack instead of returning to
        // earlier screens.
        super.onBackPressed();
        finishAffinity();
    }
}
