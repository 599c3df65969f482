/*
 * Single-method callback interface whose onAdFailed takes no arguments and returns nothing.
 */
package com.velridor.mobilenumberlocationtracker.OldAds.admob.i;

public interface NativeListner {
    void onAdFailed();

}
