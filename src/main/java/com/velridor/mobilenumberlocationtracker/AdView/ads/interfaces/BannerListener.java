/*
 * Single callback a banner loader uses to report a failure.
 */
package com.velridor.mobilenumberlocationtracker.AdView.ads.interfaces;

public interface BannerListener {
    void onAdFailed();
}
