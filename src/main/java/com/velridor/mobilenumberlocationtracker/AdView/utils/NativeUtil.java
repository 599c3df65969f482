/*
 * Offers two entry points that fill a container with an AdMob native ad through AdmobNative300:
 * loadNative uses loadNativeAd, and loadNative1 uses loadNativeAd1 with an extra view. Both read
 * the network from a newly built RemoteDatas and load through AdMob for ADMOB or any unrecognised
 * type. Both call themselves again when the ad fails, so every failure leads to another full
 * attempt.
 */
package com.velridor.mobilenumberlocationtracker.AdView.utils;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.velridor.mobilenumberlocationtracker.AdView.ads.admob.AdmobNative300;
import com.velridor.mobilenumberlocationtracker.AdView.ads.interfaces.NativeListener;
import com.velridor.mobilenumberlocationtracker.AdView.remote.config.RemoteDatas;
import com.velridor.mobilenumberlocationtracker.AdView.remote.db.AdType;

public class NativeUtil {


    /**
     * Each call builds its own RemoteDatas, and no state is kept between calls or retries.
     */
    public static void loadNative(Context context, RelativeLayout adContainer) {
        RemoteDatas remoteData = new RemoteDatas(context);
        AdType currentAd = remoteData.getCurrentAd();

        if (currentAd == AdType.ADMOB) {

            AdmobNative300.loadNativeAd(context, remoteData.getAdmobNativeAd(), adContainer, true, new NativeListener() {
                @Override
                public void onAdFailed() {
                    // The retry uses the same container and no view argument, since this path
                    // never takes one.
                    loadNative(context, adContainer);
                }
            });
        } else if (currentAd == AdType.FACEBOOK) {
        } else if (currentAd == AdType.UNITY) {
        } else {
            // This branch is reached for any AdType other than the three named, including null.
            AdmobNative300.loadNativeAd(context, remoteData.getAdmobNativeAd(), adContainer, true, new NativeListener() {
                @Override
                public void onAdFailed() {
                    loadNative(context, adContainer);
                }
            });
        }
    }

    /**
     * Follows the same flow as loadNative but passes view on to loadNativeAd1, the same call that
     * NativeLongUtil.loadNative makes.
     */
    public static void loadNative1(Context context, RelativeLayout adContainer, View view) {
        RemoteDatas remoteData = new RemoteDatas(context);
        AdType currentAd = remoteData.getCurrentAd();

        if (currentAd == AdType.ADMOB) {

            AdmobNative300.loadNativeAd1(context, remoteData.getAdmobNativeAd(), adContainer,view, true, new NativeListener() {
                @Override
                public void onAdFailed() {
                    // The retry goes through loadNative1 again, so view is handled on every attempt.
                    loadNative1(context, adContainer, view);
                }
            });
        } else if (currentAd == AdType.FACEBOOK) {
        } else if (currentAd == AdType.UNITY) {
        } else {
            AdmobNative300.loadNativeAd1(context, remoteData.getAdmobNativeAd(), adContainer, view,true, new NativeListener() {
                @Override
                public void onAdFailed() {
                    loadNative1(context, adContainer, view);
                }
            });
        }
    }
}
