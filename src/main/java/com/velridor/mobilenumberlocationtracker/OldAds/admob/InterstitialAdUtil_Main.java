/*
 * Shows an interstitial on every other call to showInterstitial, using a static flag shared by all
 * instances. When the flag is set the ad is shown, and the flag flips on close or on failure. When
 * it is clear the flag flips and the callback gets OnClose at once. After a close, the
 * AdmobInterstitial is replaced with a new instance for the next turn.
 */
package com.velridor.mobilenumberlocationtracker.OldAds.admob;

import android.content.Context;

import com.velridor.mobilenumberlocationtracker.AdView.ads.admob.AdmobInterstitial;
import com.velridor.mobilenumberlocationtracker.AdView.ads.interfaces.InterstitialListener;
import com.velridor.mobilenumberlocationtracker.AdView.remote.config.RemoteDatas;

public class InterstitialAdUtil_Main {
    private Context context;
    private RemoteDatas remoteData;
    private AdmobInterstitial admobInterstitial;
    static Boolean VAL_ADS = true;

    public InterstitialAdUtil_Main(Context context) {
        this.context = context;
        remoteData = new RemoteDatas(context);
        admobInterstitial = new AdmobInterstitial(context, "YOUR_INTERSTITIAL_AD_UNIT_ID");
    }

    public void showInterstitial(final Callback callback) {
        // Example: with VAL_ADS true the ad is shown and closed, so the flag becomes false; the
        // next call skips the ad and sets it true again. A failed show also flips the flag, so it
        // still counts as a turn.
        if (VAL_ADS) {
            admobInterstitial.showAd(new InterstitialListener() {
                @Override
                public void onAdClosed() {
                    VAL_ADS = !VAL_ADS;
                    if (callback != null) {
                        callback.OnClose();
                    }
                    admobInterstitial = new AdmobInterstitial(context, "YOUR_INTERSTITIAL_AD_UNIT_ID");
                }

                @Override
                public void onAdFailed() {
                    VAL_ADS = !VAL_ADS;
                    if (callback != null) {
                        callback.OnFailed();
                    }
                }
            });
        } else {
            VAL_ADS = !VAL_ADS;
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
