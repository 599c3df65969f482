// Stand-in for the Google Mobile Ads SDK (not the real library): it never fills, so only the
// onRewardedAdFailedToLoad callbacks (both forms) are ever called.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(int errorCode) {
    }

    public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {
    }
}
