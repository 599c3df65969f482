// Stand-in for the Google Mobile Ads SDK (not the real library): it never fills, so nothing is
// ever shown.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NoFill;

public class RewardedVideoAd {
    private RewardedVideoAdListener listener;
    private boolean loading;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /** A load asked for while one is under way is dropped, so each load fails once. */
    public void loadAd(String adUnitId, AdRequest adRequest) {
        if (loading) {
            return;
        }
        loading = true;
        NoFill.post(() -> {
            loading = false;
            if (listener != null) {
                listener.onRewardedVideoAdFailedToLoad(NoFill.ERROR_CODE_NO_FILL);
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
