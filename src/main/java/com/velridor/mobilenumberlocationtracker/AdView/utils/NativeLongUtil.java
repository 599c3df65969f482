/*
 * Loads an AdMob native ad into a container through AdmobNative300.loadNativeAd1, passes an extra
 * view along with it, and tries again on failure. The network is read from RemoteDatas on each
 * call, and an unset or unknown AdType falls back to AdMob.
 */
package com.velridor.mobilenumberlocationtracker.AdView.utils;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.velridor.mobilenumberlocationtracker.AdView.ads.admob.AdmobNative300;
import com.velridor.mobilenumberlocationtracker.AdView.ads.interfaces.NativeListener;
import com.velridor.mobilenumberlocationtracker.AdView.remote.config.RemoteDatas;
import com.velridor.mobilenumberlocationtracker.AdView.remote.db.AdType;

public class NativeLongUtil {


    public static void loadNative(Context context, RelativeLayout adContainer, View view) {
        // Settings are read afresh on each call, so a retry sees any change to the current ad
        // type.
        RemoteDatas remoteData = new RemoteDatas(context);
        AdType currentAd = remoteData.getCurrentAd();

        if (currentAd == AdType.ADMOB) {

            AdmobNative300.loadNativeAd1(context, remoteData.getAdmobNativeAd(), adContainer, view, true, new NativeListener() {
                @Override
                public void onAdFailed() {
                    // Each failure re-enters loadNative with the same arguments, and nothing here
                    // limits how many times this repeats.
                    loadNative(context, adContainer, view);
                }
            });
        } else if (currentAd == AdType.FACEBOOK) {
        } else if (currentAd == AdType.UNITY) {
        } else {
            AdmobNative300.loadNativeAd1(context, remoteData.getAdmobNativeAd(), adContainer, view, true, new NativeListener() {
                @Override
                public void onAdFailed() {
                    loadNative(context, adContainer, view);
                }
            });
        }
    }
}
