/*
 * Callback interface with three notifications, each taking no arguments and returning nothing.
 */
package com.velridor.mobilenumberlocationtracker.OldAds.admob.i;

public interface InterstialListner {
    void onAdInstallClick();

    void onAdCloseClick();

    void onAdFailedClick();

}
