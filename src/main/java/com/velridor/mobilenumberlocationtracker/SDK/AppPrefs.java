/*
 * Wraps one private SharedPreferences file as string settings, pairing each public key field with
 * a getter that reads it and a setter that writes it. The file and a single editor are opened once
 * in the constructor and shared by every accessor. Getters return an empty string when a key has
 * never been stored, and setters write through commit() and ignore its boolean result.
 */
package com.velridor.mobilenumberlocationtracker.SDK;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {
    /**
     * File name shared with AppPrefs5, so both classes read and write the same stored entries, and
     * matching keys such as ad_id or ad_inter see each other's values.
     */
    public static final String USER_PREFS = "USER PREFS";
    public SharedPreferences appSharedPref;
    /**
     * Created once and reused by every setter; each setter commits right after its put, so no
     * change stays pending in this editor between calls.
     */
    public SharedPreferences.Editor prefEditor;

    public AppPrefs(Context context) {
        this.appSharedPref = context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        this.prefEditor = appSharedPref.edit();
    }

    /**
     * Key fields are public and not final, so reassigning one on an instance changes which stored
     * entry that instance's getter and setter use.
     */
    public String f_ads = "f_ads";

    public String getF_ads() {
        return appSharedPref.getString(f_ads, "");
    }

    public void setF_ads(String f_ads_val) {
        // commit() writes on the calling thread before returning, so each setter call blocks its
        // caller until the write finishes.
        prefEditor.putString(f_ads, f_ads_val).commit();
    }

    public String pri = "pri";

    public String getPri() {
        return appSharedPref.getString(pri, "");
    }

    public void setPri(String pri_val) {
        prefEditor.putString(pri, pri_val).commit();
    }

    /**
     * Holds the same string as fb_ad_banner, so getFb_nav_banner and getFb_ad_banner return the
     * same value and either setter overwrites what the other stored.
     */
    public String fb_nav_banner = "fb_ad_ban";

    public String getFb_nav_banner() {
        return appSharedPref.getString(fb_nav_banner, "");
    }

    public void setFb_nav_banner(String fb_ad_banner_val) {
        prefEditor.putString(fb_nav_banner, fb_ad_banner_val).commit();
    }

    public String fb_ad_id = "fb_ad_id";

    public String getFb_ad_id() {
        return appSharedPref.getString(fb_ad_id, "");
    }

    public void setFb_ad_id(String fb_ad_id_val) {
        prefEditor.putString(fb_ad_id, fb_ad_id_val).commit();
    }

    public String fb_ad_native = "fb_ad_native";

    public String getFb_ad_native() {
        return appSharedPref.getString(fb_ad_native, "");
    }

    public void setFb_ad_native(String fb_ad_native_val) {
        prefEditor.putString(fb_ad_native, fb_ad_native_val).commit();
    }

    public String fb_ad_inter = "fb_ad_inter";

    public String getFb_ad_inter() {
        return appSharedPref.getString(fb_ad_inter, "");
    }

    public void setFb_ad_inter(String fb_ad_inter_val) {
        prefEditor.putString(fb_ad_inter, fb_ad_inter_val).commit();
    }

    public String fb_ad_rect = "fb_ad_rect";

    public String getFb_ad_rect() {
        return appSharedPref.getString(fb_ad_rect, "");
    }

    public void setFb_ad_rect(String fb_ad_rect_val) {
        prefEditor.putString(fb_ad_rect, fb_ad_rect_val).commit();
    }

    public String fb_ad_banner = "fb_ad_ban";

    public String getFb_ad_banner() {
        return appSharedPref.getString(fb_ad_banner, "");
    }

    public void setFb_ad_banner(String fb_ad_banner_val) {
        prefEditor.putString(fb_ad_banner, fb_ad_banner_val).commit();
    }

    /**
     * The key ad_ban differs from fb_ad_ban, so this setting is stored apart from the two fb
     * banner accessors.
     */
    public String ad_banner = "ad_ban";

    public String getAd_banner() {
        return appSharedPref.getString(ad_banner, "");
    }

    public void setAd_banner(String ad_banner_val) {
        prefEditor.putString(ad_banner, ad_banner_val).commit();
    }

    public String ad_start = "ad_start";

    public String getAd_start() {
        return appSharedPref.getString(ad_start, "");
    }

    public void setAd_start(String ad_start_val) {
        prefEditor.putString(ad_start, ad_start_val).commit();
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
