/*
 * Shows a sound-settings screen with ads. It lets the user pick the device's default ringtone,
 * notification and alarm sounds through the system ringtone picker, and toggle the system
 * vibrate_when_ringing setting. Each of the three rows launches the picker with its own request
 * code, and onActivityResult maps that code back to the matching ringtone type before writing the
 * picked URI as the default. The checkbox is seeded from the system setting; its listener flips
 * that setting, using currentVibrateMode as the shared record of the last written value, and also
 * copies the box state into private preferences. Back presses go through an interstitial ad, and
 * the activity finishes once the ad closes or fails.
 */
package com.velridor.mobilenumberlocationtracker.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.velridor.mobilenumberlocationtracker.OldAds.admob.Banner;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.Base_am_native;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.InterstitialAdUtil_Main;
import com.velridor.mobilenumberlocationtracker.R;

public class Audio_Info_Activity extends AppCompatActivity {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Editor for the private vibrate_when_ringing preferences file, opened once in onCreate and
     * committed on every checkbox change.
     */
    private SharedPreferences.Editor editor;
    /**
     * Last known value of the system vibrate_when_ringing setting, read in onCreate and updated by
     * vibrate_call after each write so that the next toggle knows which way to flip.
     */
    private int currentVibrateMode;
    private RelativeLayout banner,nativeAd;
    private ImageView img;
    private InterstitialAdUtil_Main interstial_new;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio__info);
        SimActivity.setStatusBarGradiant(this);
        interstial_new = new InterstitialAdUtil_Main(this);
        LinearLayout ringToneSelectment = findViewById(R.id.ringtone_select);
        LinearLayout notificationSelectment = findViewById(R.id.notification_select);
        LinearLayout alramSelectment = findViewById(R.id.alarm_select);
        banner=findViewById(R.id.id_banner);
        nativeAd=findViewById(R.id.id_native_ad);
        img=findViewById(R.id.id_img);
        Banner.Admob(this, findViewById(R.id.rl_banner));
        Base_am_native.showBig(this,nativeAd,false,null);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        editor = getSharedPreferences("vibrate_when_ringing",MODE_PRIVATE).edit();
        CheckBox vibrate = findViewById(R.id.virb_ringing);
         // Reads the system setting and defaults to 0 when it is absent. Only 0 and 1 set the box;
         // any other value leaves it in its layout state.
         final  int vibrateMode= Settings.System.getInt(getApplicationContext().getContentResolver(), "vibrate_when_ringing",0);
          currentVibrateMode=vibrateMode;
         if(vibrateMode == 0){
             vibrate.setChecked(false);
         }
         else if(vibrateMode == 1){
             vibrate.setChecked(true);
         }
         // The listener is attached after the initial setChecked, so seeding the box does not fire
         // it and flip the system setting.
         vibrate.setOnCheckedChangeListener(new vibrate_call());
        ringToneSelectment.setOnClickListener(new ringtoneButton());
        notificationSelectment.setOnClickListener(new notificationButton());
        alramSelectment.setOnClickListener(new alarmButton());
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("TRing","result code "+resultCode+"Activity.RESULT_OK-1" +" request code "+ requestCode);
        // A cancelled pick leaves the defaults unchanged. A null picked URI means "Silent" was
        // chosen, and that null is stored as the default.
        if(resultCode==Activity.RESULT_OK){
            // Request codes 1001, 1002 and 1003 come from the ringtone, notification and alarm
            // pickers below, and any other code is ignored. Writing a default sound needs the
            // system write-settings permission.
            Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            switch (requestCode){
                case 1001:
                    RingtoneManager.setActualDefaultRingtoneUri(this,RingtoneManager.TYPE_RINGTONE, uri);
                    break;
                case 1002:
                    RingtoneManager.setActualDefaultRingtoneUri(this,RingtoneManager.TYPE_NOTIFICATION, uri);
                    break;
                case 1003:
                    RingtoneManager.setActualDefaultRingtoneUri(this,RingtoneManager.TYPE_ALARM, uri);
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Finishing is left to the ad callbacks instead of calling super, so the activity closes
        // only once the interstitial is closed or fails to show.
        interstial_new.showInterstitial(new InterstitialAdUtil_Main.Callback() {
            @Override
            public void OnClose() {
                finish();
            }
            @Override
            public void OnFailed() {
                finish();
            }
        });
    }

    /**
     * Opens the system picker for ringtones with the current default preselected. It offers a
     * Silent entry but no Default entry, and its result returns under request code 1001.
     */
    class  ringtoneButton implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            Uri soundUri=RingtoneManager.getActualDefaultRingtoneUri(Audio_Info_Activity.this,RingtoneManager.TYPE_RINGTONE);
            Intent soundpickerIntent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
            soundpickerIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_RINGTONE);
            soundpickerIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE,"Select Ringtone");
            soundpickerIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,soundUri);
            soundpickerIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true);
            soundpickerIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT,false);
            startActivityForResult(soundpickerIntent,1001);
        }
    }

    /**
     * Same picker flow for notification sounds under request code 1002. The silent and default
     * extras are not set here, so the picker's own defaults apply.
     */
    class notificationButton implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            Uri soundUri=RingtoneManager.getActualDefaultRingtoneUri(Audio_Info_Activity.this,RingtoneManager.TYPE_NOTIFICATION);
            Intent soundpickerIntent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
            soundpickerIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
            soundpickerIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE,"Select Notification Tone");
            soundpickerIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,soundUri);
            startActivityForResult(soundpickerIntent,1002);
        }
    }

    /**
     * Alarm variant of the picker, answered under request code 1003 with the current alarm sound
     * preselected.
     */
    class alarmButton implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            Uri soundUri=RingtoneManager.getActualDefaultRingtoneUri(Audio_Info_Activity.this,RingtoneManager.TYPE_ALARM);
            Intent soundpickerIntent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
            soundpickerIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALARM);
            soundpickerIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE,"Select Alarm Tone");
            soundpickerIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,soundUri);
            startActivityForResult(soundpickerIntent,1003);
        }
    }

    /**
     * The system value is flipped from currentVibrateMode rather than taken from b, so each change
     * event inverts it exactly once.
     */
    class vibrate_call implements CompoundButton.OnCheckedChangeListener{
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

            // The preference stores the box state b, while the system setting below is driven by
            // currentVibrateMode. If currentVibrateMode is neither 0 nor 1, only the preference
            // changes.
            Audio_Info_Activity.this.editor.putBoolean("vibrate_when_ringing",b); // Storing boolean - true/false
            editor.commit(); // commit changes

            // Toggle the system setting and remember its new value
            if(currentVibrateMode == 0){
                // Example: the setting reads 0 and the user checks the box, so 1 is written and
                // currentVibrateMode becomes 1; unchecking next writes 0.
                Settings.System.putInt(getApplicationContext().getContentResolver(), "vibrate_when_ringing",1);
                currentVibrateMode = 1;
            }
            else if(currentVibrateMode == 1){
                Settings.System.putInt(getApplicationContext().getContentResolver(), "vibrate_when_ringing",0);
                currentVibrateMode = 0;
            }
        }
    }

}
