/*
 * Wraps one AdMob interstitial that starts loading when the object is constructed and is shown on
 * request through showAd. Two flags written by the ad callbacks, isLoaded and isFailed, decide
 * what showAd does. It either waits for a pending load and shows the ad when it arrives, starts a
 * fresh load and shows it when it arrives, or shows the ready ad at once. Every close or load
 * failure sets isFailed, and nothing clears it, so every later showAd builds and loads a new ad.
 * The listener given to showAd is kept in a field and notified of a close or a failure.
 */
package com.velridor.mobilenumberlocationtracker.AdView.ads.admob;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.velridor.mobilenumberlocationtracker.AdView.ads.interfaces.InterstitialListener;

public class AdmobInterstitial {
    public static String TAG = "AdmobInterstitial";
    InterstitialAd mInterstitialAd;
    Context context;
    private String adId = "";
    /**
     * isLoaded is set only by the constructor's load callback and cleared on a close or a failure.
     * isFailed is never cleared once set.
     */
    boolean isLoaded = false;
    boolean isFailed = false;
    public InterstitialListener listener;

    public AdmobInterstitial(Context context, String adId) {
        this.context = context;
        this.adId = adId;


        isLoaded = false;
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(this.adId);
        AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
        mInterstitialAd.loadAd(adRequest);
        // This listener only records state and logs; it never shows the ad. If the load finishes
        // before showAd is called, the ad waits with isLoaded true.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (mInterstitialAd.isLoaded()) {
                    isLoaded = true;

                }
                Log.e(TAG, "onAdLoaded :1");
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Log.e(TAG, "onAdClosed :2");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                isFailed = true;
                Log.e(TAG, "onAdFailedToLoad  :3 " + loadAdError.getCode());
            }
        });

    }


    /**
     * The listener is stored in a field so that the callbacks installed by each branch read it
     * through AdmobInterstitial.this.listener.
     */
    public void showAd(final InterstitialListener listener) {
        this.listener = listener;
        // Neither flag set means the constructor's request is still pending. Replacing the
        // listener makes the ad show itself as soon as that load completes.
        if (!isLoaded && !isFailed) {
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                    Log.e(TAG, "4onAdLoaded");
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Marking the ad as failed after a normal close is what sends the next showAd
                    // down the reload branch.
                    isLoaded = false;
                    isFailed = true;
                    if (AdmobInterstitial.this.listener != null)
                        AdmobInterstitial.this.listener.onAdClosed();
                    Log.e(TAG, "5onAdClosed");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    isLoaded = false;
                    isFailed = true;


                    if (AdmobInterstitial.this.listener != null)
                        AdmobInterstitial.this.listener.onAdFailed();
                    Log.e(TAG, "6onAdFailedToLoad" + loadAdError.getCode());
                }
            });
        } else if (isFailed) {

            // A failure or an earlier close leaves isFailed set, so a fresh InterstitialAd
            // replaces the old one. It is shown from its load callback, not immediately.
            mInterstitialAd = new InterstitialAd(context);
            mInterstitialAd.setAdUnitId(adId);
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            mInterstitialAd.loadAd(adRequest);
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                    Log.e(TAG, "7onAdLoaded");
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    isLoaded = false;
                    isFailed = true;



                    if (AdmobInterstitial.this.listener != null)
                        AdmobInterstitial.this.listener.onAdClosed();
                    Log.e(TAG, "8onAdClosed");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    isLoaded = false;
                    isFailed = true;


                    if (AdmobInterstitial.this.listener != null)
                        AdmobInterstitial.this.listener.onAdFailed();
                    Log.e(TAG, "9onAdFailedToLoad" + loadAdError.getCode());
                }
            });
        } else {
            // Reached only when the constructor's load succeeded and nothing has failed or closed
            // since. The ad is shown at once, and the listener is replaced afterwards to catch its
            // close.
            Log.e("show", "10Ad is showing");
            // If the ad does not report loaded here, nothing is shown and the listener is not
            // called.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        Log.e(TAG, "11onAdLoaded");
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        isLoaded = false;
                        isFailed = true;


                        if (AdmobInterstitial.this.listener != null)
                            AdmobInterstitial.this.listener.onAdClosed();
                        Log.e(TAG, "12onAdClosed");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        isLoaded = false;
                        isFailed = true;


                        if (AdmobInterstitial.this.listener != null)
                            AdmobInterstitial.this.listener.onAdFailed();
                        Log.e(TAG, "13onAdFailedToLoad" + loadAdError.getCode());
                    }
                });
            }


        }

    }
}
