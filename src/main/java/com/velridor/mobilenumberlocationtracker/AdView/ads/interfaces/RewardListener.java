/*
 * onAdClosed reports whether a reward was earned; onAdFailed covers load and show failures.
 */
package com.velridor.mobilenumberlocationtracker.AdView.ads.interfaces;

public interface RewardListener {
    void onAdClosed(boolean rewarded);

    void onAdFailed();
}
