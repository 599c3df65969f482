/*
 * Builds an adaptive AdMob banner as wide as the screen and makes it the only child of the given
 * layout. Load failures go to an optional listener.
 */
package com.velridor.mobilenumberlocationtracker.AdView.ads.admob;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.velridor.mobilenumberlocationtracker.AdView.ads.interfaces.BannerListener;

public class AdmobBanner {
    private static String TAG = "AdmobBanner";

    public static void show(final Context context,
                            final String id,
                            final RelativeLayout layout,
                            final BannerListener listener) {

        // Clearing the layout first keeps repeated calls from stacking banners, so each call
        // replaces the previous ad view.
        if (layout.getChildCount() > 0)
            layout.removeAllViews();

        AdView mAdView = new AdView(context);
        mAdView.setAdSize(getAdSize(context));
        mAdView.setAdUnitId(id);
        // Only failures are forwarded. A null listener is allowed, and a successful load triggers
        // no callback.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                if (listener != null)
                    listener.onAdFailed();
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        layout.addView(mAdView);

    }

    /**
     * The context must be an Activity, or the cast below throws ClassCastException. The result is
     * an adaptive banner for the current orientation at the full width of the default display.
     */
    private static AdSize getAdSize(Context context) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Converts pixels to density-independent pixels and truncates the result. For example,
        // 1080 px at density 2.75 gives 392.7, which is cast to 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(context, adWidth);
    }
}
