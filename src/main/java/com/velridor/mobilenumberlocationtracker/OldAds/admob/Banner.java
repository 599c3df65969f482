/*
 * Creates AdMob banner views and attaches them to a given RelativeLayout. The constructor builds a
 * SMART_BANNER view and starts loading it, and show adds it to a container later. Admob and Admob1
 * build, load and attach in one call, the first at SMART_BANNER size and the second at the fixed
 * BANNER size.
 */
package com.velridor.mobilenumberlocationtracker.OldAds.admob;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Banner {
    AdView adView;

    public Banner(Context ctx) {
        adView = new AdView(ctx);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }


    public void show(RelativeLayout mBannerAdView) {
        // An Android view can have only one parent, so each Banner's view can go into one
        // container.
        mBannerAdView.addView(adView);
    }

    public static void Admob(Context ctx, RelativeLayout mBannerAdView) {
        AdView adView1 = new AdView(ctx);
        adView1.setAdSize(AdSize.SMART_BANNER);
        adView1.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        AdRequest adRequest = new AdRequest.Builder().build();
        adView1.loadAd(adRequest);
        mBannerAdView.addView(adView1);
    }
    public static void Admob1(Context ctx, RelativeLayout mBannerAdView) {
        AdView adView1 = new AdView(ctx);
        adView1.setAdSize(AdSize.BANNER);
        adView1.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        AdRequest adRequest = new AdRequest.Builder().build();
        adView1.loadAd(adRequest);
        mBannerAdView.addView(adView1);
    }

}
