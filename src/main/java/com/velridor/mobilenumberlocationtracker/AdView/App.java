package com.velridor.mobilenumberlocationtracker.AdView;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.velridor.mobilenumberlocationtracker.AppOpenAdManager2;

/**
 * The application: starts Remote Config and holds the app-open ad manager the splash screen asks for.
 */
public class App extends Application {
    private AppOpenAdManager2 appOpenAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        appOpenAdManager = new AppOpenAdManager2(this);
    }

    public AppOpenAdManager2 getAppOpenAdManager() {
        return appOpenAdManager;
    }
}
