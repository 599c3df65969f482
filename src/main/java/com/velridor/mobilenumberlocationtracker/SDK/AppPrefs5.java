/*
 * Second view over the same private preferences file that AppPrefs uses, adding video and
 * first-run settings alongside several ad keys the two classes share. The constructor opens the
 * file and one editor that every setter reuses, committing after each put. String getters fall
 * back to an empty string when nothing is stored.
 */
package com.velridor.mobilenumberlocationtracker.SDK;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs5 {
    public static final String USER_PREFS = "USER PREFS";
    public SharedPreferences appSharedPref;
    public SharedPreferences.Editor prefEditor;


    public AppPrefs5(Context context) {
        this.appSharedPref = context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        this.prefEditor = appSharedPref.edit();
    }

    /**
     * Same key as in AppPrefs, so a value set through either class is returned by the other.
     */
    public String ad_start = "ad_start";

    public String getAd_start() {
        return appSharedPref.getString(ad_start, "");
    }

    public void setAd_start(String ad_start_val) {
        prefEditor.putString(ad_start, ad_start_val).commit();
    }

    public String vidosize = "videosize";


    /**
     * Stored as an int, unlike the other entries here; returns 50 until setVideosize has committed
     * a value.
     */
    public int getVideosize() {
        return appSharedPref.getInt(vidosize, 50);
    }

    public void setVideosize(int videosize) {
        prefEditor.putInt(vidosize, videosize).commit();
    }

    public String vidourl = "videourl";


    public String getVideoUrl() {
        return appSharedPref.getString(vidourl, "");
    }

    public void setVideoUrl(String videourl) {
        prefEditor.putString(vidourl, videourl).commit();
    }

    /**
     * Holds a string rather than a boolean, so callers compare against whatever text they stored;
     * an unset entry reads as the empty string.
     */
    public String isFirstTime = "isFirstTime";

    public String getisFirstTime() {
        return appSharedPref.getString(isFirstTime, "");
    }

    public void setisFirstTime(String isfirst) {
        prefEditor.putString(isFirstTime, isfirst).commit();
    }

    public String ad_id = "ad_id";


    public String getAd_id() {
        return appSharedPref.getString(ad_id, "");
    }

    public void setAd_id(String ad_id_val) {
        prefEditor.putString(ad_id, ad_id_val).commit();
    }

    public String ad_native = "ad_native";

    public String getAd_native() {
        return appSharedPref.getString(ad_native, "");
    }

    public void setAd_native(String ad_native_val) {
        prefEditor.putString(ad_native, ad_native_val).commit();
    }

    public String ad_inter = "ad_inter";

    public String getAd_inter() {
        return appSharedPref.getString(ad_inter, "");
    }

    public void setAd_inter(String ad_inter_val) {
        prefEditor.putString(ad_inter, ad_inter_val).commit();
    }

    public String ad_rect = "ad_rect";

    public String getAd_rect() {
        return appSharedPref.getString(ad_rect, "");
    }

    public void setAd_rect(String ad_rect_val) {
        prefEditor.putString(ad_rect, ad_rect_val).commit();
    }

}
