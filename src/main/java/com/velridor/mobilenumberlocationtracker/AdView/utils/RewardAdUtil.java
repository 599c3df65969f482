/*
 * Shows a rewarded AdMob ad and reports through Callback whether the reward was earned. The
 * constructor creates the first AdmobReward from the configured unit, and showReward chooses a
 * branch from the current AdType. After an AdMob ad closes, the instance is swapped for a new one,
 * so one RewardAdUtil can serve repeated shows.
 */
package com.velridor.mobilenumberlocationtracker.AdView.utils;

import android.app.Activity;

import com.velridor.mobilenumberlocationtracker.AdView.ads.admob.AdmobReward;
import com.velridor.mobilenumberlocationtracker.AdView.ads.interfaces.RewardListener;
import com.velridor.mobilenumberlocationtracker.AdView.remote.config.RemoteDatas;
import com.velridor.mobilenumberlocationtracker.AdView.remote.db.AdType;

public class RewardAdUtil {

    /**
     * The Activity is held so that each replacement AdmobReward can be built with it after a
     * close.
     */
    private Activity context;
    private RemoteDatas remoteData;
    private AdmobReward admobReward;

    public RewardAdUtil(Activity context) {
        this.context = context;
        remoteData = new RemoteDatas(context);
        admobReward = new AdmobReward(context, remoteData.getAdmobRewardAd());
    }

    public void showReward(Callback callback) {
        AdType currentAd = remoteData.getCurrentAd();

        if (currentAd == AdType.ADMOB) {

            admobReward.show(new RewardListener() {
                @Override
                public void onAdClosed(boolean isRewarded) {
                    if (callback != null) callback.OnClose(isRewarded);
                    // isRewarded is passed on before the replacement is made. A failure leaves the
                    // current instance in place.
                    admobReward = new AdmobReward(context,remoteData.getAdmobRewardAd());
                }

                @Override
                public void onAdFailed() {
                    if (callback != null) callback.OnFailed();
                }
            });

        } else if (currentAd == AdType.FACEBOOK || currentAd == AdType.UNITY) {
            // No ad of these networks is built here, so the caller is told at once.
            if (callback != null) callback.OnFailed();
        } else {
            // An unset or unrecognised AdType falls back to AdMob, with the same handling as the
            // ADMOB branch.
            admobReward.show(new RewardListener() {
                @Override
                public void onAdClosed(boolean isRewarded) {
                    if (callback != null) callback.OnClose(isRewarded);
                    admobReward = new AdmobReward(context,remoteData.getAdmobRewardAd());
                }

                @Override
                public void onAdFailed() {
                    if (callback != null) callback.OnFailed();
                }
            });
        }
    }

    public interface Callback {
        void OnClose(boolean isRewarded);

        void OnFailed();
    }


}
