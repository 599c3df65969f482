/*
 * Reads the Response that RemoteConfiguration stored in TinyDB and exposes its fields: ad unit ids
 * and percentages for AdMob, Facebook and Unity, app availability, version code and app lists.
 * Every getter loads the Response from TinyDB again, so each call sees the latest stored copy.
 * Numeric fields are held as strings and parsed with Integer.parseInt. getAdsTypeWithPercentages
 * turns the three percentages into an interleaved list of at most ten AdType entries. getCurrentAd
 * steps through that list with an index kept in TinyDB between calls.
 */
package com.velridor.mobilenumberlocationtracker.AdView.remote.config;

import android.content.Context;
import android.util.Log;

import com.velridor.mobilenumberlocationtracker.AdView.remote.constant.Constant;
import com.velridor.mobilenumberlocationtracker.AdView.remote.db.AdType;
import com.velridor.mobilenumberlocationtracker.AdView.remote.db.TinyDB;
import com.velridor.mobilenumberlocationtracker.AdView.remote.remoteConfig.AppsListItem;
import com.velridor.mobilenumberlocationtracker.AdView.remote.remoteConfig.AppsListItem2;
import com.velridor.mobilenumberlocationtracker.AdView.remote.remoteConfig.OptionalApp;
import com.velridor.mobilenumberlocationtracker.AdView.remote.remoteConfig.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the ad unit ids and ad network percentages stored from the remote configuration.
 * These percentages are used to choose the exact ads type.
 */
public class RemoteDatas {

    private TinyDB tinyDB;
    private String TAG = "RemoteDatas";

    public RemoteDatas(Context context) {
        tinyDB = new TinyDB(context);
    }

    // region ADMOB
    public int getAdmobAdPercentages() {
        Response response = tinyDB.getObject(Constant.REMOTE, Response.class);
        // A percentage that is not a whole-number string makes parseInt throw
        // NumberFormatException.
        return Integer.parseInt(response.getRemoteData().getAdmob().getPercentages());
    }

    public String getAdmobInterstitialAd() {
        Response response = tinyDB.getObject(Constant.REMOTE, Response.class);
        return response.getRemoteData().getAdmob().getInterstitialAd();
    }

    public String getAdmobBannerAd() {
        Response response = tinyDB.getObject(Constant.REMOTE, Response.class);
        return response.getRemoteData().getAdmob().getBannerAd();
    }

    public String getAdmobNativeAd() {
        Response response = tinyDB.getObject(Constant.REMOTE, Response.class);
        return response.getRemoteData().getAdmob().getNativeAd();
    }

    public String getAdmobRewardAd() {
        Response response = tinyDB.getObject(Constant.REMOTE, Response.class);
        return response.getRemoteData().getAdmob().getRewardAd();
    }
    // endregion

    // region FACEBOOK
    public int getFacebookAdPercentages() {
        Response response = tinyDB.getObject(Constant.REMOTE, Response.class);
        return Integer.parseInt(response.getRemoteData().getFacebook().getPercentages());
    }

    public String getFacebookInterstitialAd() {
        Response response = tinyDB.getObject(Constant.REMOTE, Response.class);
        return response.getRemoteData().getFacebook().getInterstitialAd();
    }

    public String getFacebookBannerAd() {
        Response response = tinyDB.getObject(Constant.REMOTE, Response.class);
        return response.getRemoteData().getFacebook().getBannerAd();
    }

    public String getFacebookNativeAd() {
        Response response = tinyDB.getObject(Constant.REMOTE, Response.class);
        return response.getRemoteData().getFacebook().getNativeAd();
    }

    public String getFacebookRewardAd() {
        Response response = tinyDB.getObject(Constant.REMOTE, Response.class);
        return response.getRemoteData().getFacebook().getRewardAd();
    }
    // endregion

    // region UNITY
    public int getUnityAdPercentages() {
        Response response = tinyDB.getObject(Constant.REMOTE, Response.class);
        return Integer.parseInt(response.getRemoteData().getUnity().getPercentages());
    }

    public String getUnityInterstitialAd() {
        Response response = tinyDB.getObject(Constant.REMOTE, Response.class);
        return response.getRemoteData().getUnity().getInterstitialAd();
    }

    public String getUnityBannerAd() {
        Response response = tinyDB.getObject(Constant.REMOTE, Response.class);
        return response.getRemoteData().getUnity().getBannerAd();
    }

    public String getUnityNativeAd() {
        Response response = tinyDB.getObject(Constant.REMOTE, Response.class);
        return response.getRemoteData().getUnity().getNativeAd();
    }

    public String getUnityRewardAd() {
        Response response = tinyDB.getObject(Constant.REMOTE, Response.class);
        return response.getRemoteData().getUnity().getRewardAd();
    }
    // endregion

    // region CUSTOM METHODS
    // Builds a rotation of ad networks, one slot for every 10 percent.
    public List<AdType> getAdsTypeWithPercentages() {
        List<AdType> types = new ArrayList<>();
        // Integer division drops the remainder, so 35 percent gives 3 slots and anything under 10
        // gives none.
        int count_admob = getAdmobAdPercentages() / 10;
        int total = 10;
        int count_fb = getFacebookAdPercentages() / 10;
        int count_unity = getUnityAdPercentages() / 10;

        // adType marks whose turn it is: 1 is AdMob, 2 is Facebook and 3 is Unity. It cycles so
        // the networks alternate instead of appearing in blocks.
        int adType = 1;
        // Each add uses up one slot, and a pass that adds nothing extends total, so the list ends
        // with the smaller of 10 and the sum of slots. Example: 50, 30 and 20 give slots 5, 3 and
        // 2 and the order ADMOB, FACEBOOK, UNITY, ADMOB, FACEBOOK, UNITY, ADMOB, FACEBOOK, ADMOB,
        // ADMOB.
        for (int i = 0; i < total; i++) {

            if (adType == 1 && count_admob > 0) {
                types.add(AdType.ADMOB);
                adType++;
                --count_admob;
            } else if (adType == 2 && count_fb > 0) {
                types.add(AdType.FACEBOOK);
                adType++;
                --count_fb;
            } else if (adType == 3 && count_unity > 0) {
                types.add(AdType.UNITY);
                --count_unity;
                adType = 1;
            } else {
                // Stops once every network is out of slots. With all three percentages under 10
                // this happens on the first pass and the list is empty.
                if (count_admob <= 0 && count_fb <= 0 && count_unity <= 0) {
                    break;
                }
                // Nothing was added in this pass, so allow one more pass.
                total++;
                // Jumps to the first network in AdMob, Facebook, Unity order that still has slots,
                // so the next pass is sure to add one.
                if (count_admob > 0) {
                    adType = 1;
                } else if (count_fb > 0) {
                    adType = 2;
                } else if (count_unity > 0) {
                    adType = 3;
                }
            }
        }
        Log.e(TAG, ": " + types.size());
        return types;
    }

    public AdType getCurrentAd() {
        // An index past the end, including one left over from a longer earlier list, wraps to the
        // start; with 10 entries, a stored 10 becomes 0.
        int index = tinyDB.getInt("current_index");
        if(index > getAdsTypeWithPercentages().size()-1){
            index = 0;
        }
        // The list is built again here from the same stored Response, so it matches the one
        // checked above. An empty list makes get(0) throw IndexOutOfBoundsException.
        AdType adType = getAdsTypeWithPercentages().get(index);
        // Stores the next position for the following call; the wrap to zero happens on that call,
        // not here.
        tinyDB.putInt("current_index", index + 1);
        return adType;
    }
    // endregion

    public int getAppAvailability() {
        Response response = tinyDB.getObject(Constant.REMOTE, Response.class);
        // Like the percentages, availability and version code are stored as strings and parsed on
        // every call, throwing NumberFormatException if not numeric.
        return Integer.parseInt(response.getRemoteData().getAppAvailability());
    }

    public int getAppVersionCode() {
        Response response = tinyDB.getObject(Constant.REMOTE, Response.class);
        return Integer.parseInt(response.getRemoteData().getVersionCode());
    }

    public List<AppsListItem> getApps() {
        Response response = tinyDB.getObject(Constant.REMOTE, Response.class);
        return response.getRemoteData().getAppsList();
    }

    public List<AppsListItem2> getApps2() {
        Response response = tinyDB.getObject(Constant.REMOTE, Response.class);
        return response.getRemoteData().getAppsList2();
    }

    public OptionalApp getOptionalApp() {
        Response response = tinyDB.getObject(Constant.REMOTE, Response.class);
        return response.getRemoteData().getOptionalApp();
    }
}
