/*
 * Callback interface where onAdClosed passes a flag telling the implementer whether isRewarded
 * holds.
 */
package com.velridor.mobilenumberlocationtracker.OldAds.admob.i;

public interface RewardListner {
    void onAdClosed(boolean isRewarded);

    void onAdopened();

    void onAdFailed();

}
