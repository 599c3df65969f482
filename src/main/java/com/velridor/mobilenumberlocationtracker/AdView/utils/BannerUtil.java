/*
 * Shows a banner in the given container and chooses the ad network from the remote settings each
 * time it is called.
 */
package com.velridor.mobilenumberlocationtracker.AdView.utils;

import android.content.Context;
import android.widget.RelativeLayout;

import com.velridor.mobilenumberlocationtracker.AdView.ads.admob.AdmobBanner;
import com.velridor.mobilenumberlocationtracker.AdView.ads.interfaces.BannerListener;
import com.velridor.mobilenumberlocationtracker.AdView.remote.config.RemoteDatas;
import com.velridor.mobilenumberlocationtracker.AdView.remote.db.AdType;

public class BannerUtil {

    public static void loadBanner(Context context, RelativeLayout adContainer) {

        // A new RemoteDatas is built on every call, so each attempt reads the current ad type and
        // banner unit rather than a cached one.
        RemoteDatas remoteData = new RemoteDatas(context);
        AdType currentAd = remoteData.getCurrentAd();

        if (currentAd == AdType.ADMOB) {

            AdmobBanner.show(context, remoteData.getAdmobBannerAd(), adContainer, new BannerListener() {
                @Override
                public void onAdFailed() {
                    // A failed load calls loadBanner again, which re-reads the settings and may
                    // pick a different network. Nothing here counts these attempts or spaces them
                    // out.
                    loadBanner(context, adContainer);
                }
            });

        } else if (currentAd == AdType.FACEBOOK) {
        } else if (currentAd == AdType.UNITY) {
        } else {
            // Any other AdType value, including null, falls back to the AdMob banner.
            AdmobBanner.show(context, remoteData.getAdmobBannerAd(), adContainer, new BannerListener() {
                @Override
                public void onAdFailed() {
                    loadBanner(context, adContainer);
                }
            });
        }
    }
}
