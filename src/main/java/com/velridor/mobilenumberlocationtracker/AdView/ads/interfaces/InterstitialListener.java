/*
 * Callbacks for an interstitial ad failing or being closed.
 */
package com.velridor.mobilenumberlocationtracker.AdView.ads.interfaces;

public interface InterstitialListener {
    void onAdFailed();

    void onAdClosed();
}
