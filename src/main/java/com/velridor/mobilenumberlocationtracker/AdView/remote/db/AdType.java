package com.velridor.mobilenumberlocationtracker.AdView.remote.db;

/**
 * The ad networks the app can show ads from.
 */
public enum AdType {
    /**
     * RemoteDatas refers to these by name and rotates them in this order, numbering them 1 to 3.
     */
    ADMOB, FACEBOOK, UNITY
}
