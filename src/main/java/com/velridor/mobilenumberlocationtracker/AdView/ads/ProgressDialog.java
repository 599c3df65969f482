package com.velridor.mobilenumberlocationtracker.AdView.ads;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * The wait dialog shown while a rewarded ad loads.
 */
public class ProgressDialog {

    public static Dialog show(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        dialog.show();
        return dialog;
    }
}
