/*
 * Shows an AdMob interstitial when asked and reports the outcome through Callback. The constructor
 * builds the first AdmobInterstitial, and showInterstitial picks a branch from the current AdType.
 * Each close of an AdMob ad replaces the instance with a new one, so keeping one
 * InterstitialAdUtil between shows lets that replacement serve the next call.
 */
package com.velridor.mobilenumberlocationtracker.AdView.utils;

import android.content.Context;
import android.util.Log;

import com.velridor.mobilenumberlocationtracker.AdView.ads.admob.AdmobInterstitial;
import com.velridor.mobilenumberlocationtracker.AdView.ads.interfaces.InterstitialListener;
import com.velridor.mobilenumberlocationtracker.AdView.remote.config.RemoteDatas;
import com.velridor.mobilenumberlocationtracker.AdView.remote.db.AdType;

public class InterstitialAdUtil {

    static Boolean VAL_ADS = true;

    private Context context;
    private RemoteDatas remoteData;
    private AdmobInterstitial admobInterstitial;

    public InterstitialAdUtil(Context context) {

        this.context = context;
        remoteData = new RemoteDatas(context);
        // The ad object is created here so that it exists before the first showInterstitial call.
        admobInterstitial = new AdmobInterstitial(context, remoteData.getAdmobInterstitialAd());

    }

    public void showInterstitial(Callback callback) {
        AdType currentAd = remoteData.getCurrentAd();

        Log.e("hfdhfdhfdhj", String.valueOf(currentAd));
        if (currentAd == AdType.ADMOB) {
            admobInterstitial.showAd(new InterstitialListener() {
                @Override
                public void onAdClosed() {
                    if (callback != null) {
                        callback.OnClose();
                    }
                    // After the callback runs, a new AdmobInterstitial is built in place of the
                    // one just shown. A failure keeps the old instance.
                    admobInterstitial = new AdmobInterstitial(context, remoteData.getAdmobInterstitialAd());
                }

                @Override
                public void onAdFailed() {
                    if (callback != null) {
                        callback.OnFailed();
                    }
                }
            });

        } else if (currentAd == AdType.FACEBOOK || currentAd == AdType.UNITY) {
            // No ad of these networks is built here, so the caller is told at once.
            if (callback != null) {
                callback.OnFailed();
            }
        } else {
            // When the type matches none of the named networks, the caller is told the ad closed,
            // so its flow goes on as if one had been shown.
            if (callback != null) {
                callback.OnClose();
            }
        }
    }

    public interface Callback {
        void OnClose();
        void OnFailed();
    }
}
