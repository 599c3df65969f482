/*
 * Callback interface whose implementer receives either a yes notification or a no notification.
 */
package com.velridor.mobilenumberlocationtracker.OldAds.admob.i;

public interface DialogClicker {
    public void yesClicked();

    public void noClicked();
}
