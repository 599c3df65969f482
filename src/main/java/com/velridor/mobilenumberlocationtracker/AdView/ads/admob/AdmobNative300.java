/*
 * Loads one AdMob unified native ad into a RelativeLayout that the caller supplies, inflating
 * ad_unified_300 and passing it to populateAppInstallAdViewMedia to bind the ad's assets.
 * loadNativeAd1 and loadNativeAd follow the same flow: clear the container, build an AdLoader for
 * the ad unit ID, optionally mute video, attach a listener, then send one request. They differ
 * only in that loadNativeAd1 also shows or hides a shimmer placeholder view. On success the
 * inflated view replaces the container's children and the container is made visible. On failure
 * the container is hidden and the optional NativeListener is told; clicks are logged to Firebase
 * Analytics and YandexMetrica as Native_ad.
 */
package com.velridor.mobilenumberlocationtracker.AdView.ads.admob;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.velridor.mobilenumberlocationtracker.AdView.ads.interfaces.NativeListener;
import com.velridor.mobilenumberlocationtracker.R;
import com.yandex.metrica.YandexMetrica;

/**
 * Holds only static helpers with no fields, so each call builds its own loader and listeners and
 * nothing carries over between loads.
 */
public class AdmobNative300 {

    /**
     * Same load as loadNativeAd, plus the shimmer view, which is hidden when an ad arrives and
     * shown when loading fails. The method returns as soon as the request is sent, and both
     * outcomes arrive later through the callbacks.
     */
    public static void loadNativeAd1(Context context, String adID, final RelativeLayout relativeLayout, View shimmer, boolean silence, NativeListener listener) {
        // Clearing up front means an old ad does not stay on screen while the new request is
        // pending.
        if (relativeLayout.getChildCount() > 0) {
            relativeLayout.removeAllViews();
        }
        AdLoader.Builder adLoader = new AdLoader.Builder(context, adID);
        adLoader.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // Inflating with a null parent drops the root's layout_ attributes, so
                        // addView gives the view the RelativeLayout's default layout params.
                        View adView = LayoutInflater.from(context).inflate(R.layout.ad_unified_300, null);
                        // The layout must contain a UnifiedNativeAdView with id unified that holds
                        // every child id populateAppInstallAdViewMedia looks up, or binding fails
                        // on a null view.
                        UnifiedNativeAdView nativeAdView = adView.findViewById(R.id.unified);

                        populateAppInstallAdViewMedia(unifiedNativeAd, nativeAdView);
                        shimmer.setVisibility(View.GONE);
                        // Cleared again when the ad arrives, so if two loads overlap, only the ad
                        // that arrives last stays in the container.
                        relativeLayout.removeAllViews();
                        relativeLayout.addView(adView);
                        // An earlier failed load may have hidden the container.
                        relativeLayout.setVisibility(View.VISIBLE);
                        Log.e("onUnifiedNativeAdLoaded", "onUnifiedNativeAdLoaded:" );
                    }
                });
        // When silence is true, video assets start muted; otherwise the SDK's default native
        // options apply.
        if (silence) {
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();

            adLoader.withNativeAdOptions(adOptions);
        }
        adLoader.withAdListener(
                new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        Bundle bundle = new Bundle();
                        bundle.putInt("AdClick", 1);
                        // Each click sends one Native_ad event with AdClick set to 1 to Firebase,
                        // and one event of the same name to YandexMetrica.
                        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                        mFirebaseAnalytics.logEvent("Native_ad", bundle);
                        YandexMetrica.reportEvent("Native_ad");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        Log.e("onAdFailedToLoad", "onAdFailedToLoad: "+loadAdError.getCode()+" : "+loadAdError.getMessage() );
                        relativeLayout.setVisibility(View.GONE);
                        // The shimmer is shown even though the container is hidden, so a failed
                        // slot keeps its placeholder instead of collapsing.
                        shimmer.setVisibility(View.VISIBLE);
                        // The listener may be null; in that case a failure is only logged.
                        if (listener != null) {
                            listener.onAdFailed();
                        }
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /**
     * Variant without a placeholder: on failure the container is set to GONE, so the slot takes no
     * layout space.
     */
    public static void loadNativeAd(Context context, String adID, final RelativeLayout relativeLayout, boolean silence,NativeListener listener) {
        if (relativeLayout.getChildCount() > 0) {
            relativeLayout.removeAllViews();
        }
        AdLoader.Builder adLoader = new AdLoader.Builder(context, adID);
        adLoader.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        View adView = LayoutInflater.from(context).inflate(R.layout.ad_unified_300, null);
                        UnifiedNativeAdView nativeAdView = adView.findViewById(R.id.unified);

                        populateAppInstallAdViewMedia(unifiedNativeAd, nativeAdView);
                        relativeLayout.removeAllViews();
                        relativeLayout.addView(adView);
                        // An earlier failed load may have hidden the container.
                        relativeLayout.setVisibility(View.VISIBLE);
                        Log.e("onUnifiedNativeAdLoaded", "onUnifiedNativeAdLoaded:" );
                    }
                });
        if (silence) {
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();

            adLoader.withNativeAdOptions(adOptions);
        }
        adLoader.withAdListener(
                new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        Bundle bundle = new Bundle();
                        bundle.putInt("AdClick", 1);
                        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                        mFirebaseAnalytics.logEvent("Native_ad", bundle);
                        YandexMetrica.reportEvent("Native_ad");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        Log.e("onAdFailedToLoad", "onAdFailedToLoad: "+loadAdError.getCode()+" : "+loadAdError.getMessage() );
                        relativeLayout.setVisibility(View.GONE);
                        if (listener != null) {
                            listener.onAdFailed();
                        }
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /**
     * Registers each child view with the UnifiedNativeAdView first, then fills it from the ad;
     * registration comes before setNativeAd so the SDK knows which views make up the ad. The
     * headline is always set. A missing body or call to action becomes INVISIBLE and keeps its
     * space, while a missing icon becomes GONE and frees it.
     */
    public static void populateAppInstallAdViewMedia(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Which views does it bind to
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));


        // Headline is guaranteed to be in every UnifiedNativeAd.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // These assets aren't guaranteed to be in every AppInstall Ad and must be null checked.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView())
                    .setText(nativeAd.getCallToAction());
            adView.getCallToActionView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("TAG", "onClick: " + "Native");
                }
            });
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Any exception from setNativeAd is printed and swallowed, so the caller still adds the
        // view with its filled texts.
        try {
            adView.setNativeAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Get the video controller for the ad. One will always be provided, even if the ad doesn't
        // have a video asset.
        VideoController vc = nativeAd.getVideoController();

        // Register lifecycle callbacks only when the ad has a video asset.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(
                    new VideoController.VideoLifecycleCallbacks() {
                        @Override
                        public void onVideoEnd() {
                            super.onVideoEnd();

                        }
                    });
        }

    }
}
