package com.velridor.mobilenumberlocationtracker.Adapter;

import android.content.Context;

import com.velridor.mobilenumberlocationtracker.Class.Common;

/**
 * The ISD list (country, code without "+"), read the same way as the STD list.
 */
public class DBAdapters11 extends DBAdapters1 {

    public DBAdapters11(Context context) {
        super(context, "isd_code", Common.citynames1, Common.stdcodes1);
    }
}
