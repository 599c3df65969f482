/*
 * Wraps one AdMob InterstitialAd: it requests an ad tagged for child-directed treatment at
 * construction and tracks its state in the loaded and isfailed flags, which the first listener
 * sets. ShowInterstial then shows the ad, waits for it, or reports failure to the given
 * InterstialListner, depending on those flags. Each path replaces the ad's listener, so once
 * ShowInterstial has run, the constructor's listener no longer updates the flags. Callbacks read
 * the interstialListner field, which each call overwrites, so ad events go to the most recent
 * caller.
 */
package com.velridor.mobilenumberlocationtracker.OldAds.admob;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.i.InterstialListner;

public class Base_am_interstial_new {
    InterstitialAd mInterstitialAd;
    Context context;
    /**
     * loaded becomes true only in the constructor's listener and is cleared after a show. isfailed
     * is set by that listener and cleared when ShowInterstial reports it.
     */
    boolean loaded, isfailed;
    public static final String TAG = "Base_am_interstial";
    public InterstialListner interstialListner;
    public Base_am_interstial_new(Context context1) {

        context = context1;
        loaded = false;

        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());


        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Sets loaded only after isLoaded confirms it.
                if (mInterstitialAd.isLoaded()) {
                    loaded = true;
                }

                Log.e(TAG, "onAdLoaded");

            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();

                Log.e(TAG, "onAdClosed");

            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // ShowInterstial reports this failure once and clears the flag, so its next call
                // requests an ad again.
                isfailed = true;

                Log.e(TAG, "onAdFailedToLoad " + i);

            }
        });

    }

    public void ShowInterstial(InterstialListner interstialListner1) {
        interstialListner = interstialListner1;
        // Three paths: a recorded failure reports failure (once), an unloaded ad is reloaded if
        // idle and shown as soon as it arrives, and a loaded ad is shown now.
        if (!loaded) {
            if (isfailed) {
                isfailed = false;
                interstialListner1.onAdFailedClick();

            } else {
                // A new request is made only when none is in progress, and the ad already loading
                // is reused.
                if (!mInterstitialAd.isLoading())
                    mInterstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
                // Set right after the request, so its result arrives here; the ad is shown as soon
                // as it loads, however late that is.
                mInterstitialAd.setAdListener(new AdListener() {

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        interstialListner.onAdCloseClick();

                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);
                        // In this path a failure goes straight to the caller and does not set
                        // isfailed.
                        interstialListner.onAdFailedClick();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        mInterstitialAd.show();
                    }
                });

            }

        } else {
            Log.e("ShowInterstial", "Ad is showing");
            // The listener is swapped right after show, so the close event of this showing reaches
            // the caller through the new listener.
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();


                    Log.e(TAG, "onAdLoaded");

                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();

                    // The field is checked for null because these callbacks can fire after any
                    // later call has replaced it.
                    if (interstialListner != null) {
                        interstialListner.onAdCloseClick();
                    }
                    Log.e(TAG, "onAdClosed");
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);

                    if (interstialListner != null) {
                        interstialListner.onAdFailedClick();
                    }


                    Log.e(TAG, "onAdFailedToLoad " + i);

                }
            });
            // Cleared so the next call takes the not-loaded path and requests a fresh ad, since a
            // shown interstitial is not shown again.
            loaded = false;
        }
    }
}
