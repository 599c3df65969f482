/*
 * Fills the start adapter's row list from AppsListItem2 entries through its protected constructor
 * and add, so both screens share one row layout, binding and tap behaviour.
 */
package com.velridor.mobilenumberlocationtracker.AdView;

import android.content.Context;

import com.velridor.mobilenumberlocationtracker.AdView.remote.remoteConfig.AppsListItem2;

import java.util.List;

/**
 * The exit screen's apps, shown like the start screen's.
 */
public class AaniAdsAdapter_Exit extends AaniAdsAdapter_Start {

    public AaniAdsAdapter_Exit(Context context, List<AppsListItem2> list) {
        super(context);
        for (AppsListItem2 item : list) {
            add(item.getAppIcon(), item.getAppName(), item.getAppPackageName());
        }
    }
}
