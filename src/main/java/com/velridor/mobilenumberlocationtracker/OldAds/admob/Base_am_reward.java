/*
 * Wraps the Mobile Ads rewarded video instance in two phases. The constructor installs a listener
 * that only records whether a preload succeeded, then starts that preload. show swaps in a
 * listener that reports to a RewardListner, then either plays the preloaded ad or requests a new
 * one that plays as soon as it loads. The isloded flag is the state the two phases share.
 */
package com.velridor.mobilenumberlocationtracker.OldAds.admob;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.i.RewardListner;

public class Base_am_reward {
    Context context;
    /**
     * Setting a listener on this object replaces the previous one, which is how show takes over
     * from the constructor's listener.
     */
    RewardedVideoAd mRewardedVideoAd;
    protected static final String TAG = "Base_am_reward";
    /**
     * Set by the constructor's listener. show() clears it when it uses the preloaded ad, so a
     * later call loads a new one.
     */
    boolean isloded = false;

    public Base_am_reward(Context context) {
        this.context = context;

        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context);
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                isloded = true;
            }

            @Override
            public void onRewardedVideoAdOpened() {
            }

            @Override
            public void onRewardedVideoStarted() {
            }

            @Override
            public void onRewardedVideoAdClosed() {
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
                isloded = false;
            }

            @Override
            public void onRewardedVideoCompleted() {
            }
        });
        AdRequest.Builder builder = new AdRequest.Builder();
        // The preload starts immediately; its outcome only updates isloded.
        mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", builder.build());

    }


    public void show(final RewardListner rewardListner) {
        // One-element arrays give the anonymous listener mutable flags, because captured locals
        // must be effectively final; isok becomes true only in onRewarded.
        final boolean[] isok = {false};
        // Set when leaving the app has already reported the close, so the later close is not
        // reported again.
        final boolean[] isleft = {false};
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // Reached when show had to request a new ad: the ad plays as soon as it finishes
                // loading.
                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show();
                }
            }

            @Override
            public void onRewardedVideoAdOpened() {

                if (rewardListner != null) {

                    rewardListner.onAdopened();
                }
            }

            @Override
            public void onRewardedVideoStarted() {
            }

            // Reports whether a reward was earned before the close. Only onAdopened checks
            // rewardListner for null; the other callbacks call it directly, so callers must pass a
            // non-null listener.
            @Override
            public void onRewardedVideoAdClosed() {
                if (!isleft[0]) {
                    rewardListner.onAdClosed(isok[0]);
                }
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                isok[0] = true;
            }

            // Leaving the app reports a close with false even if onRewarded already fired.
            // Example: the reward is earned, the user taps the ad and leaves, onAdClosed(false) is
            // sent once, and the later close is suppressed.
            @Override
            public void onRewardedVideoAdLeftApplication() {
                isok[0] = false;
                isleft[0] = true;
                rewardListner.onAdClosed(isok[0]);
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
                rewardListner.onAdFailed();
            }

            @Override
            public void onRewardedVideoCompleted() {
            }
        });

        // With a preload ready, the flag is cleared and the ad shown at once; otherwise a new
        // request is made, and the listener above shows the ad when it loads or reports
        // onAdFailed.
        if (isloded) {
            isloded = false;
            if (mRewardedVideoAd.isLoaded()) {
                mRewardedVideoAd.show();
            }
        } else {
            AdRequest.Builder builder = new AdRequest.Builder();
            mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", builder.build());
        }

    }

}
