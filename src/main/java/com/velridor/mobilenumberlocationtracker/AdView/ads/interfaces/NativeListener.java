/*
 * AdmobNative300 calls onAdFailed after hiding the container on load failure.
 */
package com.velridor.mobilenumberlocationtracker.AdView.ads.interfaces;

public interface NativeListener {
    void onAdFailed();
}
