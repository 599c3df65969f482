package com.velridor.mobilenumberlocationtracker;

import android.app.Application;

/**
 * Holder for the app-open ad, created once by the application. No screen shows an app-open ad.
 */
public class AppOpenAdManager2 {
    private final Application application;

    public AppOpenAdManager2(Application application) {
        this.application = application;
    }
}
