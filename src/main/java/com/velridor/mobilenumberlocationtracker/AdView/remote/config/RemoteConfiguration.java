/*
 * Fetches the Firebase Remote Config value under Constant.REMOTE, maps its JSON into a Response
 * with Gson and stores it in TinyDB, where RemoteDatas reads it back. The constructor starts the
 * fetch at once. After a successful fetch the values are activated and then parsed, and the
 * Callback hears OnSuccess once the Response is stored, or OnFailed when the fetch fails or the
 * JSON cannot be parsed. checkInAppUpdate works apart from this and only asks Play Core whether an
 * immediate update is offered.
 */
package com.velridor.mobilenumberlocationtracker.AdView.remote.config;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.velridor.mobilenumberlocationtracker.AdView.remote.constant.Constant;
import com.velridor.mobilenumberlocationtracker.AdView.remote.db.TinyDB;
import com.velridor.mobilenumberlocationtracker.AdView.remote.remoteConfig.Response;
import com.velridor.mobilenumberlocationtracker.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfiguration {

    private FirebaseRemoteConfig firebaseRemoteConfig;
    private Context context;
    /**
     * Shared store: the parsed Response is written here under Constant.REMOTE and replaces any
     * earlier one.
     */
    private TinyDB tinyDB;
    private static String TAG = "RemoteConfigData";
    private JSONArray APP_LIST;

    /**
     * The callback may be null, since every place that calls it checks first.
     */
    public RemoteConfiguration(Activity context, Callback callback) {
        this.context = context;
        tinyDB = new TinyDB(context);
        init(context, callback);
    }

    public interface Callback {
        void OnSuccess();

        void OnFailed();
    }

    public void init(Activity activity, Callback callback) {
        this.firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // A 3 second minimum interval lets nearly every launch reach the server instead of reusing
        // cached values.
        FirebaseRemoteConfigSettings configSetting = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3)
                .build();
        firebaseRemoteConfig.setConfigSettingsAsync(configSetting);
        // The XML defaults supply the value whenever no fetched value has been activated.
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        // Listeners registered with the activity are removed when that activity stops, so a late
        // result does not reach a stopped screen.
        firebaseRemoteConfig.fetch(3).addOnCompleteListener(activity, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                // The activate listener ignores its own result, so setup reads whatever values are
                // active once activation finishes.
                if (task.isSuccessful()) {
                    Log.e(TAG, "onComplete: Fetch Succeeded");
                    // The fetched values are active only once activate completes, so the Response
                    // is built then.
                    firebaseRemoteConfig.activate().addOnCompleteListener(activity, activated -> setup(callback));
                } else {
                    Log.e(TAG, "onComplete: Fetch Failed");
                    // The stored Response is still rebuilt from the active values, which may be
                    // the XML defaults; the failure listener below tells the callback.
                    setup(null);
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            // This listener is not tied to the activity, so it can still call OnFailed after the
            // activity has stopped.
            @Override
            public void onFailure(Exception e) {
                // The complete listener above has called no callback for a failed fetch.
                if (callback != null) {
                    callback.OnFailed();
                }
            }
        });
    }


    /**
     * Only JSONException is caught here; an exception from Gson or TinyDB passes up to the task
     * listener.
     */
    private void setup(Callback callback) {
        try {
            setupRemoteConfig(callback);
        } catch (JSONException e) {
            e.printStackTrace();
            if (callback != null) {
                callback.OnFailed();
            }
        }
    }

    private void setupRemoteConfig(Callback callback) throws JSONException {
        // Parsing into a JSONObject first rejects any value that is not a JSON object before Gson
        // sees it.
        JSONObject APP_DATA = new JSONObject(firebaseRemoteConfig.getString(Constant.REMOTE));
        Response response = new Gson().fromJson(APP_DATA.toString(), Response.class);
        tinyDB.putObject(Constant.REMOTE, response);
        if(callback!=null){
            callback.OnSuccess();
        }
    }

    /**
     * Shows a short toast when Play reports an update that may be installed immediately. It never
     * starts the update, and a failed info request shows nothing.
     */
    public void checkInAppUpdate() {
        Context context = this.context;
        AppUpdateManager manager = AppUpdateManagerFactory.create(context);
        Task<AppUpdateInfo> appUpdateInfoTask = manager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                Toast.makeText(context, "App update is available", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
