/*
 * A settings hub with banner and native ads and four rows, each opening its own info screen behind
 * an interstitial ad. A row click first stores its target Intent in the shared intent field, then
 * asks InterstitialAdUtil_Main to show an ad. Both the close and the failure callbacks start that
 * intent, so navigation goes ahead whether or not an ad appears. Leaving the screen follows the
 * same pattern through onBackPressed.
 */
package com.velridor.mobilenumberlocationtracker.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.velridor.mobilenumberlocationtracker.OldAds.admob.Banner;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.Base_am_native;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.InterstitialAdUtil_Main;
import com.velridor.mobilenumberlocationtracker.R;

public class Setting_Activity extends AppCompatActivity {
    private ImageView back;
    private Intent intent;
    LinearLayout rl_system_info, rl_caller_info, rl_audio_info, rl_device_info;
    InterstitialAdUtil_Main interstial_new;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Reuses SimActivity's static helper, so this screen gets the same transparent status bar
        // over the toolbar drawable.
        SimActivity.setStatusBarGradiant(this);
        // Created once per activity and shared by all four row clicks and the back handling.
        interstial_new = new InterstitialAdUtil_Main(this);
        rl_audio_info = findViewById(R.id.rl_audio_info);
        rl_caller_info = findViewById(R.id.rl_caller_info);
        rl_system_info = findViewById(R.id.rl_system_info);
        rl_device_info = findViewById(R.id.rl_device_info);
        RelativeLayout id_native_ad=findViewById(R.id.id_native_ad);
        ImageView id_img=findViewById(R.id.id_img);
        // The banner and native-ad containers must be found in the layout before they are handed
        // to the ad helpers below.
        RelativeLayout Banner_ads=findViewById(R.id.rl_banner);
        Banner.Admob(this,Banner_ads);
        Base_am_native.showBig1(Setting_Activity.this,id_native_ad,id_img,null);
        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar arrow goes through the overridden onBackPressed, so it also shows
                // the interstitial before closing.
                onBackPressed();
            }
        });

        rl_caller_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The callbacks read the intent field when they fire, not when they are created,
                // so the field must be assigned before showInterstitial is called.
                intent = new Intent(Setting_Activity.this, Caller_Info_Activity.class);
                interstial_new.showInterstitial(new InterstitialAdUtil_Main.Callback() {
                    @Override
                    public void OnClose() {
                        startActivity(intent);
                    }

                    @Override
                    public void OnFailed() {
                        startActivity(intent);
                    }
                });



            }

        });

        rl_audio_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the caller row: set the target first, then start it from either
                // ad callback.
                intent = new Intent(Setting_Activity.this, Audio_Info_Activity.class);

                interstial_new.showInterstitial(new InterstitialAdUtil_Main.Callback() {
                    @Override
                    public void OnClose() {
                        startActivity(intent);
                    }

                    @Override
                    public void OnFailed() {
                        startActivity(intent);
                    }
                });



            }
        });

        rl_system_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(Setting_Activity.this, System_Info_Activity.class);
                interstial_new.showInterstitial(new InterstitialAdUtil_Main.Callback() {
                    @Override
                    public void OnClose() {
                        startActivity(intent);
                    }

                    @Override
                    public void OnFailed() {
                        startActivity(intent);
                    }
                });


            }
        });

        rl_device_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(Setting_Activity.this, Device_Info_Activity.class);
                interstial_new.showInterstitial(new InterstitialAdUtil_Main.Callback() {
                    @Override
                    public void OnClose() {
                        startActivity(intent);
                    }

                    @Override
                    public void OnFailed() {
                        startActivity(intent);
                    }
                });

            }
        });


    }


    /**
     * Does not call super, so the activity closes only when an interstitial callback runs
     * finish(); failure to load still closes it through OnFailed.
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
