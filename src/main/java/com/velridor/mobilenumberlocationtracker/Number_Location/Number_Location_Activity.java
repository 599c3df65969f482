/*
 * Menu screen with three entries: a number location search, an STD code lookup and the ISD code
 * lookup. It loads a native ad and a banner into their layout slots. Each entry stores its target
 * Intent in a shared field, shows an interstitial, and starts that activity from both OnClose and
 * OnFailed, so navigation happens whether or not the ad appears. The number location entry first
 * requires location services to be on, and otherwise offers a dialog that leads to the system
 * location settings. Back also passes through an interstitial before finishing.
 */
package com.velridor.mobilenumberlocationtracker.Number_Location;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.velridor.mobilenumberlocationtracker.Activity.Search_User_Activity;
import com.velridor.mobilenumberlocationtracker.Class.Check_Gps;
import com.velridor.mobilenumberlocationtracker.Activity.SimActivity;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.Banner;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.Base_am_native;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.InterstitialAdUtil_Main;
import com.velridor.mobilenumberlocationtracker.R;

public class Number_Location_Activity extends AppCompatActivity {

    private RelativeLayout nativeAd;
    private ImageView img;
    private ImageView img1;

    InterstitialAdUtil_Main interstial_new;
    RelativeLayout rl_number_location, rl_isd_code, rl_std_code;
    /**
     * Shared by all three entries: each click overwrites it before showing the ad, and the
     * callbacks read it when they fire, so they start whichever target was assigned last.
     */
    private Intent intent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_location);

        SimActivity.setStatusBarGradiant(this);

        interstial_new = new InterstitialAdUtil_Main(this);
        Base_am_native.showBig1(this, (RelativeLayout) findViewById(R.id.rl_ads), findViewById(R.id.img_space_location), null);
        Banner.Admob(this, (RelativeLayout) findViewById(R.id.rl_banner));
        nativeAd = findViewById(R.id.id_native_ad);
        img = (ImageView) findViewById(R.id.id_img);

        rl_number_location = (RelativeLayout) findViewById(R.id.rl_number_location1);
        rl_std_code = (RelativeLayout) findViewById(R.id.rl_std_code);
        rl_isd_code = (RelativeLayout) findViewById(R.id.rl_isd_code);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        rl_number_location.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                    // Only this entry needs location services; the STD and ISD entries open
                    // without the check.
                    if (Check_Gps.isLocationEnabled(Number_Location_Activity.this)){
                        intent = new Intent(Number_Location_Activity.this, Search_User_Activity.class);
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
                    } else if (!isFinishing()) {
                        showGPSDisabledAlertToUser();

                    }

            }
        });

        rl_std_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(Number_Location_Activity.this, STD_Code_Activity.class);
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

        rl_isd_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens ISD_Code_Activity, whose own Back goes through the same kind of
                // interstitial before it returns here.
                intent = new Intent(Number_Location_Activity.this, ISD_Code_Activity.class);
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
     * The dialog is not cancelable, so Back and outside taps leave it open and only its two
     * buttons close it. The enable button opens the system location settings. Nothing here checks
     * the setting again on return, so the user must tap the entry again.
     */
    public void showGPSDisabledAlertToUser() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder
                .setMessage(getResources().getString(R.string.no_gps))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.enable_gps),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent callGPSSettingIntent = new Intent(
                                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivity(callGPSSettingIntent);
                            }
                        });
        alertDialogBuilder.setNegativeButton(getResources().getString(R.string.compass_cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Cancelling only closes the dialog, and the user stays on the menu.
                        dialog.cancel();
                    }
                });
        AlertDialog alert = alertDialogBuilder.create();
        alertDialogBuilder.setCancelable(false);
        alert.show();
    }
    /**
     * Either callback finishes the activity, so leaving does not depend on whether the ad loads.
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
