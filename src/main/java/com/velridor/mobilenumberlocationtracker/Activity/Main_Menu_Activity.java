/*
 * Runs the main menu screen. A non-cancelable dialog stays up while there is no network, and the
 * screen shows a large native ad, an optional download prompt and three buttons. The start button
 * runs an InterstitialAdUtil_Main interstitial and opens Home_Activity from either its close or
 * its failure callback, so the screen moves on whether or not an ad appears. The other two buttons
 * open the store page for this package and a developer link. onResume repeats the network check
 * each time the screen comes back to the foreground.
 */
package com.velridor.mobilenumberlocationtracker.Activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.velridor.mobilenumberlocationtracker.AdView.AdsResponce;
import com.velridor.mobilenumberlocationtracker.AppOpenAdManager2;
import com.velridor.mobilenumberlocationtracker.Database_Class.Const;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.Base_am_native;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.InterstitialAdUtil_Main;
import com.velridor.mobilenumberlocationtracker.R;

import java.util.List;

public class Main_Menu_Activity extends AppCompatActivity {

    /**
     * Built once in onCreate and reused; onCreate and onResume show or dismiss it from the current
     * connection state, and dismiss has no effect while it is not showing.
     */
    Dialog dialog_internet;

    LinearLayout ll_start;
    private LinearLayout ll_share;

    InterstitialAdUtil_Main interstial_new;

    private ImageView img;
    List<AdsResponce> adsResponces;
    /**
     * Shared by the start and more buttons: each click assigns a new intent, and the start
     * button's ad callback reads this field when it fires, not a value captured at click time.
     */
    private Intent intent;

    RelativeLayout bigNative;


    private int numActivityRestarted = 0;

    private AppOpenAdManager2 appOpenAdManager;
    RelativeLayout nativeAd;

    // App open ad is allowed on every third restart only
    private boolean canShowAppOpenAd() {
        return (numActivityRestarted % 3) == 0;
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    private String MyPREFERENCES = "MyData";

    /**
     * Returns false when there is no active network at all, so a null from getActiveNetworkInfo
     * never reaches isConnected.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }
    private LinearLayout ll_more;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);

        SimActivity.setStatusBarGradiant(this);

        dialog_internet = new Dialog(this, R.style.CustomAlertDialog);
        dialog_internet.setContentView(R.layout.dialog_internet);
        // The dialog cannot be cancelled. Its try-again button checks the connection again and
        // closes the dialog once there is one; a later onResume does the same.
        dialog_internet.setCancelable(false);
        ImageView imageView = dialog_internet.findViewById(R.id.img_tryagian);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetworkConnected()) {
                    dialog_internet.dismiss();
                } else {
                    Toast.makeText(Main_Menu_Activity.this, "Please Check Your Internet", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Initial check, so the dialog appears at once when the screen opens offline.
        if (isNetworkConnected()) {
            dialog_internet.dismiss();
        } else {
            dialog_internet.show();
        }

        interstial_new=new InterstitialAdUtil_Main(this);

        img = (ImageView) findViewById(R.id.id_img);

        bigNative = (RelativeLayout) findViewById(R.id.id_native_ad);
        Base_am_native.showLong(this, bigNative, findViewById(R.id.img_ads), null);


        // Remote config flag: show a non-cancelable dialog that opens Const.curl
        if (Const.cf.matches("true")) {
            // Built only when Const.cf matches the regex true, which has no special characters, so
            // only the exact lowercase string turns it on and True or a padded value leaves it
            // off. Its button opens the link but never dismisses the dialog, so it stays up
            // afterwards.
            final Dialog digDownload = new Dialog(this, R.style.Theme_Dialog);

            digDownload.setContentView(R.layout.dig_rd);
            digDownload.setCancelable(false);
            digDownload.findViewById(R.id.down).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Const.curl));
                    startActivity(browserIntent);
                }
            });
            digDownload.show();
        }


        ll_start = (LinearLayout) findViewById(R.id.ll_start);
        ll_share = (LinearLayout) findViewById(R.id.ll_share);

        ll_more = (LinearLayout) findViewById(R.id.ll_more);

        ll_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(Main_Menu_Activity.this, Home_Activity.class);

                // Home_Activity is started only from OnClose or OnFailed, so the same intent is
                // launched whether the ad was shown or could not be.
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
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Appends the runtime package name to the market details URI, so package a.b gives
                // id=a.b; if no app handles the market scheme, the ActivityNotFoundException
                // becomes a toast instead of a crash.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(Main_Menu_Activity.this, " unable to find market app", Toast.LENGTH_LONG).show();
                }

            }
        });
        ll_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the shared intent field with a view intent for the developer_link
                // string resource.
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getString(R.string.developer_link)));
                startActivity(intent);
            }
        });


    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate on first launch and on every return to the foreground, so a
        // connection lost while the app was in the background brings the dialog back.
        if (isNetworkConnected()) {
            dialog_internet.dismiss();
        } else {
            dialog_internet.show();
        }

    }

}
