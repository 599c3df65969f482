/*
 * Loads Google Mobile Ads native ads and puts them into a caller's RelativeLayout, replacing
 * whatever the layout holds. The instance path preloads one ad in the constructor into adload.
 * ShowNativeBig then either shows that ad or requests a fresh one through the same stored builder.
 * The static show methods each build their own AdLoader per call; they differ in the layout they
 * inflate, whether video starts muted, and whether a fallback view or spacer is toggled. Every
 * loaded ad passes through populateAppInstallAdViewMedia, which binds the layout's asset views to
 * the ad, and in the static methods a failed load goes to a non-null NativeListner or else hides
 * the container.
 */
package com.velridor.mobilenumberlocationtracker.OldAds.admob;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.i.NativeListner;
import com.velridor.mobilenumberlocationtracker.R;

public class Base_am_native {

    /**
     * Kept after the constructor so ShowNativeBig can register a new ad listener and issue another
     * request; it still carries the muted-video options set in the constructor.
     */
    AdLoader.Builder builder;
    /**
     * Null until the constructor's request delivers an ad. Once set it is never cleared here, so
     * every ShowNativeBig call after that reuses this same ad object.
     */
    UnifiedNativeAd adload;
    /**
     * Used to inflate layouts inside load callbacks, which can run well after the method that
     * started the request has returned.
     */
    Context context;

    public Base_am_native(final Context context) {
        this.context = context;
        // The same builder serves both the preload below and any reload started from
        // ShowNativeBig.
        builder = new AdLoader.Builder(context, "YOUR_NATIVE_AD_UNIT_ID");
        builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                        // Keep the ad for a later ShowNativeBig call.
                        adload = ad;

                    }

                });
        // Video in ads loaded through this builder starts muted, including the reload in
        // ShowNativeBig.
        builder.withNativeAdOptions(new NativeAdOptions.Builder()
                .setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).build());

        // A failed preload only logs the error code and leaves adload null, so a later
        // ShowNativeBig takes its request-and-wait branch. The load request itself is sent right
        // away, so preloading begins as soon as the object is built.
        builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Log.e("onAdFailedToLoad", "onAdFailedToLoad: " + errorCode);
                    }


                }
        )

                .withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Log.e("onAdFailedToLoad", "onAdFailedToLoad: " + errorCode);
            }
        })
                .build().loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());


    }

    /**
     * Shows the preloaded ad in the big layout if it has arrived. Otherwise the container is
     * hidden and a new ad is requested with a listener that shows it. The container becomes
     * visible again when a non-null ad is shown.
     */
    public void ShowNativeBig(RelativeLayout relativeLayout) {
        // Fast path: the preloaded ad is inflated into the big layout and replaces the container's
        // children, then the container is shown.
        if (adload != null) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.ad_unified_big, null);
            UnifiedNativeAdView adView = inflate.findViewById(R.id.unified);
            populateAppInstallAdViewMedia(adload, adView);
            relativeLayout.removeAllViews();
            relativeLayout.addView(inflate);
            relativeLayout.setVisibility(View.VISIBLE);
        } else {
            // The reload uses the stored builder, so it inherits muted video and the constructor's
            // failure handling, which only logs; after a failed reload the container stays
            // invisible. The ad delivered here is shown but not stored in adload.
            relativeLayout.setVisibility(View.INVISIBLE);
            builder.forUnifiedNativeAd(
                    new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                            // Show the ad.
                            View inflate = LayoutInflater.from(context).inflate(R.layout.ad_unified_big, null);
                            UnifiedNativeAdView adView = inflate.findViewById(R.id.unified);
                            populateAppInstallAdViewMedia(ad, adView);
                            if (ad != null) {
                                relativeLayout.setVisibility(View.VISIBLE);
                                relativeLayout.removeAllViews();
                                relativeLayout.addView(inflate);
                            }

                        }

                    }).build().loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());
        }
    }

    /**
     * Convenience form: no muted start and no listener, so a failed load makes the container
     * invisible.
     */
    protected static void show(Context context, RelativeLayout relativeLayout) {
        show(context, relativeLayout, false);
    }

    /**
     * Passes a null listener to showBig, so failures are handled by hiding the container rather
     * than by notifying a caller.
     */
    protected static void show(Context context, RelativeLayout relativeLayout, boolean startmuted) {

        showBig(context, relativeLayout, startmuted, null);
    }

    /**
     * Requests a new ad on every call and, on success, replaces the container's children with the
     * ad_unified_300 layout. Visibility is not touched on success, so a container hidden earlier
     * stays hidden until the caller shows it. Muted-start options are added only when startmuted
     * is true.
     */
    public static void showBig(Context context, RelativeLayout relativeLayout, boolean startmuted, NativeListner nativeListner) {

        AdLoader.Builder builder = new AdLoader.Builder(context, "YOUR_NATIVE_AD_UNIT_ID");
        builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                        // Show the ad.
                        if (ad != null) {
                            View inflate = LayoutInflater.from(context).inflate(R.layout.ad_unified_300, null);
                            UnifiedNativeAdView adView = inflate.findViewById(R.id.unified);
                            populateAppInstallAdViewMedia(ad, adView);
                            relativeLayout.removeAllViews();
                            relativeLayout.addView(inflate);
                        }

                    }

                });
        if (startmuted) {
            builder.withNativeAdOptions(new NativeAdOptions.Builder()
                    .setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).build());
        }
        builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        relativeLayout.setVisibility(View.INVISIBLE);
                    }


                }
        )

                .withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Log.e("ashajsajhs", String.valueOf(errorCode));
                // Failure goes to the caller's listener when one is given, and the container is
                // then left as it is; with no listener the container is hidden here.
                if (nativeListner != null) {
                    nativeListner.onAdFailed();
                } else {
                    relativeLayout.setVisibility(View.INVISIBLE);
                }
            }
        })
                .build().loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());

    }


    /**
     * Same flow as showBig, the only difference being that the loaded ad is inflated from
     * ad_unified_3001.
     */
    public static void showBig_long(Context context, RelativeLayout relativeLayout, boolean startmuted, NativeListner nativeListner) {

        AdLoader.Builder builder = new AdLoader.Builder(context, "YOUR_NATIVE_AD_UNIT_ID");
        builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                        // Show the ad.
                        if (ad != null) {
                            View inflate = LayoutInflater.from(context).inflate(R.layout.ad_unified_3001, null);
                            UnifiedNativeAdView adView = inflate.findViewById(R.id.unified);
                            populateAppInstallAdViewMedia(ad, adView);
                            relativeLayout.removeAllViews();
                            relativeLayout.addView(inflate);
                        }

                    }

                });
        if (startmuted) {
            builder.withNativeAdOptions(new NativeAdOptions.Builder()
                    .setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).build());
        }
        builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        relativeLayout.setVisibility(View.INVISIBLE);
                    }


                }
        )

                .withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Log.e("ashajsajhs", String.valueOf(errorCode));
                if (nativeListner != null) {
                    nativeListner.onAdFailed();
                } else {
                    relativeLayout.setVisibility(View.INVISIBLE);
                }
            }
        })
                .build().loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());

    }


    /**
     * Like showBig but with an optional fallback view and no muted-start option. On success the
     * fallback is made invisible and the ad layout replaces the container's children. On failure
     * without a listener the container is hidden and the fallback shown.
     */
    public static void showBig1(Context context, RelativeLayout relativeLayout
            , View view, NativeListner nativeListner) {
        AdLoader.Builder builder = new AdLoader.Builder(context, "YOUR_NATIVE_AD_UNIT_ID");
        builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                        Log.e("unified", "onUnifiedNativeAdLoaded: " + ad);
                        if (ad != null) {
                            View inflate = LayoutInflater.from(context).inflate(R.layout.ad_unified_300, null);
                            UnifiedNativeAdView adView = inflate.findViewById(R.id.unified);
                            populateAppInstallAdViewMedia(ad, adView);
                            // view may be null, so callers with no fallback can pass null; the
                            // same check guards both failure paths below.
                            if (view != null) {
                                view.setVisibility(View.INVISIBLE);
                            }
                            relativeLayout.removeAllViews();
                            relativeLayout.addView(inflate);
                        }

                    }

                });

        builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Log.e("onAdFailedToLoad", "onAdFailedToLoad: " + errorCode);
                        // Hide the ad container and show the fallback view.
                        relativeLayout.setVisibility(View.INVISIBLE);
                        if (view != null) {
                            view.setVisibility(View.VISIBLE);
                        }
                    }
                }
        )

                .withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Log.e("onAdFailedToLoad", "onAdFailedToLoad: " + errorCode);
                // With a listener supplied, neither the container nor the fallback view is changed
                // on failure; both are left for the listener to handle.
                if (nativeListner != null) {
                    nativeListner.onAdFailed();
                } else {
                    relativeLayout.setVisibility(View.INVISIBLE);
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                }
            }
        })
                .build().loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());

    }


    /**
     * Same as showBig1 except that the ad is inflated from ad_unified_big.
     */
    public static void showLong(Context context, RelativeLayout relativeLayout
            , View view, NativeListner nativeListner) {
        AdLoader.Builder builder = new AdLoader.Builder(context, "YOUR_NATIVE_AD_UNIT_ID");
        builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                        Log.e("unified", "onUnifiedNativeAdLoaded: " + ad);
                        if (ad != null) {
                            View inflate = LayoutInflater.from(context).inflate(R.layout.ad_unified_big, null);
                            UnifiedNativeAdView adView = inflate.findViewById(R.id.unified);
                            populateAppInstallAdViewMedia(ad, adView);
                            if (view != null) {
                                view.setVisibility(View.INVISIBLE);
                            }
                            relativeLayout.removeAllViews();
                            relativeLayout.addView(inflate);
                        }

                    }

                });

        builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Log.e("onAdFailedToLoad", "onAdFailedToLoad: " + errorCode);
                        // Hide the ad container and show the fallback view.
                        relativeLayout.setVisibility(View.INVISIBLE);
                        if (view != null) {
                            view.setVisibility(View.VISIBLE);
                        }
                    }
                }
        )

                .withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Log.e("onAdFailedToLoad", "onAdFailedToLoad: " + errorCode);
                if (nativeListner != null) {
                    nativeListner.onAdFailed();
                } else {
                    relativeLayout.setVisibility(View.INVISIBLE);
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                }
            }
        })
                .build().loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());

    }

    /**
     * Same as showBig1 except that the ad is inflated from ad_unified_big1.
     */
    public static void showLong_main(Context context, RelativeLayout relativeLayout
            , View view, NativeListner nativeListner) {
        AdLoader.Builder builder = new AdLoader.Builder(context, "YOUR_NATIVE_AD_UNIT_ID");
        builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                        Log.e("unified", "onUnifiedNativeAdLoaded: " + ad);
                        if (ad != null) {
                            View inflate = LayoutInflater.from(context).inflate(R.layout.ad_unified_big1, null);
                            UnifiedNativeAdView adView = inflate.findViewById(R.id.unified);
                            populateAppInstallAdViewMedia(ad, adView);
                            if (view != null) {
                                view.setVisibility(View.INVISIBLE);
                            }
                            relativeLayout.removeAllViews();
                            relativeLayout.addView(inflate);
                        }

                    }

                });

        builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Log.e("onAdFailedToLoad", "onAdFailedToLoad: " + errorCode);
                        // Hide the ad container and show the fallback view.
                        relativeLayout.setVisibility(View.INVISIBLE);
                        if (view != null) {
                            view.setVisibility(View.VISIBLE);
                        }
                    }
                }
        )

                .withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Log.e("onAdFailedToLoad", "onAdFailedToLoad: " + errorCode);
                if (nativeListner != null) {
                    nativeListner.onAdFailed();
                } else {
                    relativeLayout.setVisibility(View.INVISIBLE);
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                }
            }
        })
                .build().loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());

    }

    /**
     * Same flow as showBig, using the ad_unified_small layout; the loaded ad is also logged before
     * the null check.
     */
    public static void showSmall(Context context, RelativeLayout relativeLayout, boolean startmuted, NativeListner nativeListner) {

        AdLoader.Builder builder = new AdLoader.Builder(context, "YOUR_NATIVE_AD_UNIT_ID");
        builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                        // Show the ad.
                        Log.e("unified", "onUnifiedNativeAdLoaded: " + ad);
                        if (ad != null) {
                            View inflate = LayoutInflater.from(context).inflate(R.layout.ad_unified_small, null);
                            UnifiedNativeAdView adView = inflate.findViewById(R.id.unified);
                            populateAppInstallAdViewMedia(ad, adView);
                            relativeLayout.removeAllViews();
                            relativeLayout.addView(inflate);
                        }

                    }

                });
        if (startmuted) {
            builder.withNativeAdOptions(new NativeAdOptions.Builder()
                    .setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).build());
        }
        builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Log.e("onAdFailedToLoad", "onAdFailedToLoad: " + errorCode);
                        relativeLayout.setVisibility(View.INVISIBLE);
                    }


                }
        )

                .withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Log.e("onAdFailedToLoad", "onAdFailedToLoad: " + errorCode);
                if (nativeListner != null) {
                    nativeListner.onAdFailed();
                } else {
                    relativeLayout.setVisibility(View.INVISIBLE);
                }
            }
        })
                .build().loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());

    }

    /**
     * Binds a loaded ad to an inflated ad view. Every layout passed here must contain ad_media as
     * a MediaView, ad_headline, ad_body and ad_call_to_action as TextViews, and ad_app_icon as an
     * ImageView, or the casts below fail. The headline is set without a null check, while the
     * optional assets are checked one by one.
     */
    public static void populateAppInstallAdViewMedia(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        // A missing call to action is made INVISIBLE, not GONE, so it keeps its space and the
        // layout does not shift between ads with and without one; the body is handled the same way
        // above.
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

            // This listener only logs the click and starts no action of its own.
            adView.getCallToActionView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("TAG", "onClick: Native");
                }
            });
        }

        // Unlike body and call to action, a missing icon uses GONE, so the icon's space collapses.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // setNativeAd runs only after every asset view has been registered and filled, so the ad
        // is bound with its final contents. An exception here is printed, and the method still
        // goes on to the video setup.
        try {

            adView.setNativeAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Lifecycle callbacks are attached only when the ad carries video, and the end callback
        // adds nothing beyond the base behaviour.
        VideoController vc = nativeAd.getVideoController();

        if (vc.hasVideoContent()) {

            // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
            // VideoController will call methods on this object when events occur in the video
            // lifecycle.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();

                }
            });
        }
    }

    /**
     * Like showLong, but with a required spacer view in place of an optional fallback. space is
     * used without a null check, so it must not be null. On success the spacer becomes GONE; on
     * any failure it becomes VISIBLE, even when a listener is given. Without a listener the
     * container is also hidden.
     */
    public static void showLong1(Context context, RelativeLayout relativeLayout, Boolean is_long, NativeListner nativeListner, View space) {
        AdLoader.Builder builder = new AdLoader.Builder(context, "YOUR_NATIVE_AD_UNIT_ID");
        builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                        Log.e("unified", "onUnifiedNativeAdLoaded: " + ad);
                        if (ad != null) {
                            View inflate = LayoutInflater.from(context).inflate(R.layout.ad_unified_big, null);
                            UnifiedNativeAdView adView = inflate.findViewById(R.id.unified);
                            populateAppInstallAdViewMedia(ad, adView);
                            space.setVisibility(View.GONE);
                            relativeLayout.removeAllViews();
                            relativeLayout.addView(inflate);
                        }

                    }

                });

        builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Log.e("onAdFailedToLoad", "onAdFailedToLoad: " + errorCode);
                        // Hide the ad container and show the spacer instead.
                        relativeLayout.setVisibility(View.INVISIBLE);
                        space.setVisibility(View.VISIBLE);
                    }
                }
        )

                .withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                space.setVisibility(View.VISIBLE);
                Log.e("onAdFailedToLoad", "onAdFailedToLoad: " + errorCode);
                if (nativeListner != null) {
                    nativeListner.onAdFailed();
                } else {
                    relativeLayout.setVisibility(View.INVISIBLE);

                }
            }
        })
                .build().loadAd(new AdRequest.Builder().addTestDevice("YOUR_OTHER_TEST_DEVICE_ID").build());

    }

}
