/*
 * Keeps the Context passed at construction; the class has no other members.
 */
package com.velridor.mobilenumberlocationtracker.Class;

import android.content.Context;

public class Connection_Detector {
    private final Context context;

    public Connection_Detector(Context context) {
        this.context = context;
    }
}
