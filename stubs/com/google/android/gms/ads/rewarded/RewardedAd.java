// Stand-in for the Google Mobile Ads SDK (not the real library): it never fills, so nothing is
// ever shown.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NoFill;

public class RewardedAd {
    public RewardedAd(Context context, String adUnitId) {
    }

    public void loadAd(AdRequest adRequest, RewardedAdLoadCallback callback) {
        NoFill.post(() -> {
            callback.onRewardedAdFailedToLoad(NoFill.ERROR_CODE_NO_FILL);
            callback.onRewardedAdFailedToLoad(NoFill.error());
        });
    }

    public boolean isLoaded() {
        return false;
    }

    public void show(Activity activity, RewardedAdCallback callback) {
    }
}
