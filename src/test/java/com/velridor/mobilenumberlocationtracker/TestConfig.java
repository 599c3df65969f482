package com.velridor.mobilenumberlocationtracker;

import android.os.Looper;

import com.velridor.mobilenumberlocationtracker.Activity.Splash_Activity;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/** Stores the remote configuration the way the app does: the splash screen fetches and stores it. */
public class TestConfig {

    public static void store() {
        Robolectric.buildActivity(Splash_Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
