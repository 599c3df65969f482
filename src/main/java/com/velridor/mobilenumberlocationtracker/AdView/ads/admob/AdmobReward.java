/*
 * Wraps one AdMob rewarded ad per instance: the constructor starts loading at once, and show()
 * either plays a ready ad or loads one on demand behind a progress dialog and plays it when it
 * arrives. Two flags, isLoaded and isFailed, carry load state between the callbacks and show().
 * Closing an ad resets both flags and swaps in a fresh RewardedAd. At close the caller's
 * RewardListener learns whether the user earned the reward; it receives onAdFailed when loading or
 * showing fails.
 */
package com.velridor.mobilenumberlocationtracker.AdView.ads.admob;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.velridor.mobilenumberlocationtracker.AdView.ads.ProgressDialog;
import com.velridor.mobilenumberlocationtracker.AdView.ads.interfaces.RewardListener;

public class AdmobReward {
    private static String TAG = "AdmobReward";
    /**
     * Replaced in onRewardedAdClosed with a new instance that has not been loaded.
     */
    private RewardedAd rewardedAd;
    private Activity context;
    /**
     * Progress dialog from the latest on-demand load; it is dismissed when the ad opens, fails to
     * show or fails to load.
     */
    private Dialog dialog;
    private String adId;
    private boolean isLoaded = false;
    /**
     * Set by any failed load or show and cleared on close; when true, show() takes the reload
     * branch.
     */
    private boolean isFailed = false;

    public AdmobReward(Activity ctx, String adId) {
        this.context = ctx;
        this.adId = adId;
        rewardedAd = new RewardedAd(ctx, adId);

        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                isLoaded = true;
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {
                isLoaded = false;
                isFailed = true;
            }
        };
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);

    }

    public void show(RewardListener rewardListner) {
        // One-element array so the anonymous callbacks can change it, and each show() call gets
        // its own. For example, closing after onUserEarnedReward passes true, while closing early
        // passes false.
        final boolean[] rewarded = {false};

        // The same callback is used whether the ad is shown at once or after an on-demand load.
        RewardedAdCallback adCallback = new RewardedAdCallback() {
            @Override
            public void onRewardedAdOpened() {
                // Dismisses the dialog from an on-demand load once the ad is on screen; any
                // exception from dismissing is ignored.
                try {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception ignored) {
                }
                // Ad opened.
            }

            @Override
            public void onRewardedAdClosed() {
                // Resetting both flags sends the next show() to the final branch, which loads a
                // fresh ad into a new RewardedAd, since a shown one is not loaded again.
                isLoaded = false;
                isFailed = false;
                rewardedAd = new RewardedAd(context, adId);
                rewardListner.onAdClosed(rewarded[0]);
            }

            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                rewarded[0] = true;
            }

            @Override
            public void onRewardedAdFailedToShow(AdError adError) {
                try {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception ignored) {
                }
                rewardListner.onAdFailed();
                isLoaded = false;
                isFailed = true;
            }
        };
        // If the flag says loaded but the SDK does not, the ad is loaded again below.
        if (isLoaded) {
            if (rewardedAd.isLoaded()) {
                rewardedAd.show(context, adCallback);
                return;
            }
        }
        // Both branches reload and show the ad when it arrives; they differ only in whether the
        // dialog appears before or after loadAd is called.
        if (isFailed) {
            Toast.makeText(context, "Please Wait we are serving ads for you", Toast.LENGTH_SHORT).show();
            RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
                @Override
                public void onRewardedAdLoaded() {
                    isLoaded = true;
                    if (rewardedAd.isLoaded()) {
                        rewardedAd.show(context, adCallback);
                    }
                }

                @Override
                public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {
                    isLoaded = false;
                    isFailed = true;
                    try {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } catch (Exception ignored) {
                    }
                    rewardListner.onAdFailed();
                }
            };
            rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
            dialog = ProgressDialog.show(context);
        } else {
            dialog = ProgressDialog.show(context);
            Toast.makeText(context, "Please Wait we are serving ads for you", Toast.LENGTH_SHORT).show();

            RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
                @Override
                public void onRewardedAdLoaded() {
                    isLoaded = true;
                    if (rewardedAd.isLoaded()) {
                        rewardedAd.show(context, adCallback);
                    }
                }

                @Override
                public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {
                    isLoaded = false;
                    isFailed = true;
                    try {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } catch (Exception ignored) {

                    }
                    rewardListner.onAdFailed();
                }
            };
            rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
        }

    }
}
