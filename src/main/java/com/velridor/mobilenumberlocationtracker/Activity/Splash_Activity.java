/*
 * Shows a blinking logo full-screen while a remote configuration is loaded, then sends the user to
 * the next screen. The configuration callback reads the app-availability value from RemoteDatas. A
 * value of 0 leads to StartActivity, and any other value leads to OfflineDataActivity. In both
 * paths an interstitial is offered first. Whether the ad closes or fails to show, the next screen
 * starts and the splash finishes, so Back never returns here.
 */
package com.velridor.mobilenumberlocationtracker.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.multidex.MultiDex;

import com.velridor.mobilenumberlocationtracker.AdView.App;
import com.velridor.mobilenumberlocationtracker.AdView.remote.config.RemoteConfiguration;
import com.velridor.mobilenumberlocationtracker.AdView.remote.config.RemoteDatas;
import com.velridor.mobilenumberlocationtracker.AppOpenAdManager2;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.InterstitialAdUtil_Main;
import com.velridor.mobilenumberlocationtracker.R;
import com.velridor.mobilenumberlocationtracker.SDK.AppPrefs;

public class Splash_Activity extends AppCompatActivity {
    private static final String TAG = "SplashActivity";
    AppOpenAdManager2 appOpenAdManager;
    private Animation fadeIn;
    ImageView img_logo;

    private InterstitialAdUtil_Main interstial_new;
    /**
     * Assigned just before an interstitial is requested, because the ad callbacks fire later and
     * read the target screen from this field.
     */
    private Intent intent;
    RemoteDatas remoteDatas;
    private boolean isAdShown = false;
    private boolean isAdDismissed = false;
    private boolean isLoadCompleted = false;
    AppPrefs prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is hidden while the splash is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        MultiDex.install(this);
        this.appOpenAdManager = ((App) getApplication()).getAppOpenAdManager();
        this.interstial_new = new InterstitialAdUtil_Main(this);
        this.remoteDatas = new RemoteDatas(this);
        this.img_logo = (ImageView) findViewById(R.id.img_logo);
        // After a failed fetch the stored values stay, and the splash moves on as after a success.
        new RemoteConfiguration(this, new RemoteConfiguration.Callback() {
            @Override
            public void OnSuccess() {
                // An availability of 0 sends the user to StartActivity. Any other value, such as
                // 1, goes to OfflineDataActivity.
                if (Splash_Activity.this.remoteDatas.getAppAvailability() == 0) {
                    Splash_Activity.this.callhomeMenu();
                } else {
                    Splash_Activity.this.callhome1();
                }
            }

            @Override
            public void OnFailed() {
                OnSuccess();
            }
        });
        // The blink animation is attached to the logo and started explicitly, so it plays while
        // the configuration is being handled.
        this.fadeIn = AnimationUtils.loadAnimation(this, R.anim.blink);
        this.img_logo.setAnimation(this.fadeIn);
        this.fadeIn.start();
        this.prefs = new AppPrefs(this);
    }

    /**
     * Offers an interstitial, then opens StartActivity whether the ad is closed or fails. finish()
     * removes the splash from the back stack, so Back from the next screen does not show it again.
     */
    private void callhomeMenu() {
        this.intent = new Intent(this, StartActivity.class);
        this.interstial_new.showInterstitial(new InterstitialAdUtil_Main.Callback() {
            @Override
            public void OnClose() {
                Splash_Activity.this.startActivity(Splash_Activity.this.intent);
                Splash_Activity.this.finish();
            }

            @Override
            public void OnFailed() {
                Splash_Activity.this.startActivity(Splash_Activity.this.intent);
                Splash_Activity.this.finish();
            }
        });
    }

    private void callhome() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Splash_Activity.this.intent = new Intent(Splash_Activity.this, Main_Menu_Activity.class);
                Splash_Activity.this.startActivity(Splash_Activity.this.intent);
                Splash_Activity.this.finish();
            }
        }, 6000L);
    }

    /**
     * Same ad-then-navigate flow as callhomeMenu, but the target is OfflineDataActivity.
     */
    private void callhome1() {
        this.intent = new Intent(this, OfflineDataActivity.class);
        this.interstial_new.showInterstitial(new InterstitialAdUtil_Main.Callback() {
            @Override
            public void OnClose() {
                Splash_Activity.this.startActivity(Splash_Activity.this.intent);
                Splash_Activity.this.finish();
            }

            @Override
            public void OnFailed() {
                Splash_Activity.this.startActivity(Splash_Activity.this.intent);
                Splash_Activity.this.finish();
            }
        });
    }

    private void loadResources() {
        new CountDownTimer(3000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                Splash_Activity.this.isLoadCompleted = true;
                if (Splash_Activity.this.isAdShown) {
                    if (Splash_Activity.this.isAdDismissed) {
                        Splash_Activity.this.callhome();
                        return;
                    } else {
                        Log.e(Splash_Activity.TAG, "Waiting for ad to be dismissed...");
                        return;
                    }
                }
                Splash_Activity.this.callhome();
            }
        }.start();
    }
}
