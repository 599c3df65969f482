/*
 * Stores ints and Gson-serialised objects under string keys in the app's default
 * SharedPreferences, writing each change with apply() so it persists without blocking the caller.
 */
package com.velridor.mobilenumberlocationtracker.AdView.remote.db;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

/**
 * Small key-value store over the default SharedPreferences; objects are kept as Gson JSON.
 */
public class TinyDB {
    private final SharedPreferences preferences;

    public TinyDB(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public int getInt(String key) {
        // A missing key reads as 0, the same as a stored 0.
        return preferences.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public <T> T getObject(String key, Class<T> classOfT) {
        // An absent key yields a null string, which Gson turns into a null result.
        return new Gson().fromJson(preferences.getString(key, null), classOfT);
    }

    public void putObject(String key, Object object) {
        preferences.edit().putString(key, new Gson().toJson(object)).apply();
    }
}
