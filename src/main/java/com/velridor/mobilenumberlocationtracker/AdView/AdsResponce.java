package com.velridor.mobilenumberlocationtracker.AdView;

/**
 * Type of Main_Menu_Activity's adsResponces list, which nothing fills.
 */
public class AdsResponce {
}
