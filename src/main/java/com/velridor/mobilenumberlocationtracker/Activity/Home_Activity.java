/*
 * Main menu screen that shows banner and native ads, asks for system settings access and runtime
 * permissions on API 23 and above, and routes each tile to its feature screen. Every tile stores
 * its target in the shared intent field and asks the shared interstitial helper to show an ad. The
 * target starts from both the close and the failure callback, so navigation happens whether or not
 * an ad appears. The three location-based tiles first check that location is enabled and otherwise
 * show a dialog leading to location settings. Back goes through the same interstitial to
 * ExitActivity with request code 3, and onActivityResult finishes this screen when that returns
 * RESULT_OK.
 */
package com.velridor.mobilenumberlocationtracker.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.velridor.mobilenumberlocationtracker.Class.Check_Gps;
import com.velridor.mobilenumberlocationtracker.Class.Connection_Detector;
import com.velridor.mobilenumberlocationtracker.Number_Location.Number_Location_Activity;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.Banner;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.Base_am_native;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.InterstitialAdUtil_Main;
import com.velridor.mobilenumberlocationtracker.R;

public class Home_Activity extends AppCompatActivity {

    /**
     * Feature tiles. Each one gets its own click listener in onCreate.
     */
    ImageView rl_device_info, rl_sim_info, rl_number_location, rl_near_by_place, rl_location_info, rl_bank, rl_recharge_plan,
            rl_setting, rl_ussd_code, rl_caller_info, rl_traffic_area;

    /**
     * One interstitial helper, shared by every tile and by back navigation.
     */
    InterstitialAdUtil_Main interstial_new;

    RelativeLayout nativeAd, banner;
    ImageView img;
    /**
     * Shared target for the ad callbacks. Each click overwrites it, and the callbacks read it when
     * they fire, so they start whichever Intent was assigned last.
     */
    private Intent intent;
    Connection_Detector connectionDetector;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        SimActivity.setStatusBarGradiant(this);

        interstial_new = new InterstitialAdUtil_Main(this);

        connectionDetector = new Connection_Detector(Home_Activity.this);

        nativeAd = (RelativeLayout) findViewById(R.id.id_native_ad);
        banner = (RelativeLayout) findViewById(R.id.id_banner);
        img = (ImageView) findViewById(R.id.id_img);

        rl_location_info = (ImageView) findViewById(R.id.rl_location_info);
        rl_near_by_place = (ImageView) findViewById(R.id.rl_near_by_place);
        rl_bank = (ImageView) findViewById(R.id.rl_bank);
        rl_recharge_plan = (ImageView) findViewById(R.id.rl_recharge_plan);
        rl_ussd_code = (ImageView) findViewById(R.id.rl_ussd_code);
        rl_caller_info = (ImageView) findViewById(R.id.rl_caller_info);
        rl_number_location = (ImageView) findViewById(R.id.rl_number_location);
        rl_setting = (ImageView) findViewById(R.id.rl_setting);
        rl_device_info = (ImageView) findViewById(R.id.rl_device_info);
        rl_sim_info = (ImageView) findViewById(R.id.rl_sim_info);

        // The banner and native ad containers are filled before any permission or settings screen
        // is opened below.
        Banner.Admob(Home_Activity.this, banner);

        Base_am_native.showLong_main(Home_Activity.this, nativeAd, null, null);

        // On API 23 and above, three things happen in order. The write-settings screen opens if
        // the app cannot modify system settings, then checkPermission may open the overlay screen,
        // and then runtime permissions are requested if any listed check fails.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(this)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                // The package: URI points the settings screen at this app's own entry rather than
                // the general list.
                intent.setData(Uri.parse("package:" + this.getPackageName()));
                startActivity(intent);
            }
            checkPermission();

            // If any one of these checks fails, the full permissions array is requested under code
            // 100, including entries that are already granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, "android.permission.READ_PRIVILEGED_PHONE_STATE") != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_BOOT_COMPLETED) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.MODIFY_AUDIO_SETTINGS) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(permissions, 100);
                }
            }
        }

        // A second, separate round under code 10 that adds coarse and fine location and
        // write-settings. It runs even when the first round has already issued a request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_SETTINGS)
                    != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_PRIVILEGED_PHONE_STATE")
                    != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECEIVE_BOOT_COMPLETED)
                    != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {

                // Only the permissions in this inline array are requested here, not the
                // permissions field used by the first round.
                ActivityCompat.requestPermissions(Home_Activity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_SETTINGS,
                        Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
                        , Manifest.permission.READ_PHONE_STATE, "android.permission.READ_PRIVILEGED_PHONE_STATE",
                        Manifest.permission.RECEIVE_BOOT_COMPLETED, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 10);

            }
        }

        // The on-screen back button goes through onBackPressed, so it shows the same interstitial
        // and exit screen as the system back key.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        rl_number_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Number location needs location services on. With them off, the tile shows the
                // enable-GPS dialog instead of an ad, and no screen starts.
                if (Check_Gps.isLocationEnabled(Home_Activity.this)) {

                    intent = new Intent(Home_Activity.this, Number_Location_Activity.class);

                    // Both callbacks start the screen, so a failed or missing ad never blocks
                    // navigation.
                    interstial_new.showInterstitial(new InterstitialAdUtil_Main.Callback() {
                        @Override
                        public void OnClose() {
                            startActivity(intent);
                        }

                        @Override
                        public void OnFailed() {
                            startActivity(intent);
                        }
                    });

                } else {
                    // Skipped while the activity is finishing, because showing a dialog on a
                    // finishing activity's window can fail.
                    if (!isFinishing()) {
                        showGPSDisabledAlertToUser();
                    }
                }
            }
        });

        rl_recharge_plan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Tiles without a location check, such as this one, go straight to the
                // interstitial and then to the target.
                intent = new Intent(Home_Activity.this, Recharge_Activity_New.class);

                interstial_new.showInterstitial(new InterstitialAdUtil_Main.Callback() {
                    @Override
                    public void OnClose() {
                        startActivity(intent);
                    }

                    @Override
                    public void OnFailed() {
                        startActivity(intent);
                    }
                });
            }
        });

        // Uses the same location check and fallback dialog as the number location tile.
        rl_location_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Check_Gps.isLocationEnabled(Home_Activity.this)) {

                    intent = new Intent(Home_Activity.this, Location_Info_Activity.class);

                    interstial_new.showInterstitial(new InterstitialAdUtil_Main.Callback() {
                        @Override
                        public void OnClose() {
                            startActivity(intent);
                        }

                        @Override
                        public void OnFailed() {
                            startActivity(intent);
                        }
                    });
                } else {
                    if (!isFinishing()) {
                        showGPSDisabledAlertToUser();
                    }
                }
            }
        });

        rl_ussd_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // USSD codes screen. It needs no location check and follows the plain
                // ad-then-start pattern.
                intent = new Intent(Home_Activity.this, USSD_Code_Activity.class);

                interstial_new.showInterstitial(new InterstitialAdUtil_Main.Callback() {
                    @Override
                    public void OnClose() {
                        startActivity(intent);
                    }

                    @Override
                    public void OnFailed() {
                        startActivity(intent);
                    }
                });
            }
        });

        rl_bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Bank services screen, using the same ad-then-start pattern as the other plain
                // tiles.
                intent = new Intent(Home_Activity.this, Bank_Service_Activity.class);

                interstial_new.showInterstitial(new InterstitialAdUtil_Main.Callback() {
                    @Override
                    public void OnClose() {
                        startActivity(intent);
                    }

                    @Override
                    public void OnFailed() {
                        startActivity(intent);
                    }
                });
            }
        });

        rl_near_by_place.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Nearby places also needs location enabled before the ad is shown and the screen
                // starts.
                if (Check_Gps.isLocationEnabled(Home_Activity.this)) {

                    intent = new Intent(Home_Activity.this, Near_By_Place_Activity.class);

                    interstial_new.showInterstitial(new InterstitialAdUtil_Main.Callback() {
                        @Override
                        public void OnClose() {
                            startActivity(intent);
                        }

                        @Override
                        public void OnFailed() {
                            startActivity(intent);
                        }
                    });

                } else {
                    if (!isFinishing()) {
                        showGPSDisabledAlertToUser();
                    }
                }
            }
        });

        rl_sim_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // SIM info screen. There is no precondition beyond the interstitial callbacks.
                intent = new Intent(Home_Activity.this, Sim_Info_Activity.class);

                interstial_new.showInterstitial(new InterstitialAdUtil_Main.Callback() {
                    @Override
                    public void OnClose() {
                        startActivity(intent);
                    }

                    @Override
                    public void OnFailed() {
                        startActivity(intent);
                    }
                });
            }
        });

        rl_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Settings screen, reached through the same interstitial as every other tile.
                intent = new Intent(Home_Activity.this, Setting_Activity.class);

                interstial_new.showInterstitial(new InterstitialAdUtil_Main.Callback() {
                    @Override
                    public void OnClose() {
                        startActivity(intent);
                    }

                    @Override
                    public void OnFailed() {
                        startActivity(intent);
                    }
                });
            }
        });

        rl_caller_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Caller info screen, using the same ad-then-start flow.
                intent = new Intent(Home_Activity.this, Caller_Info_Activity.class);

                interstial_new.showInterstitial(new InterstitialAdUtil_Main.Callback() {
                    @Override
                    public void OnClose() {
                        startActivity(intent);
                    }

                    @Override
                    public void OnFailed() {
                        startActivity(intent);
                    }
                });
            }
        });

        rl_device_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Last tile. Because every tile relies on the same two callbacks, a change to the
                // helper's callback behaviour affects all of them alike.
                intent = new Intent(Home_Activity.this, Device_Info_Activity.class);

                interstial_new.showInterstitial(new InterstitialAdUtil_Main.Callback() {
                    @Override
                    public void OnClose() {
                        startActivity(intent);
                    }

                    @Override
                    public void OnFailed() {
                        startActivity(intent);

                    }
                });
            }
        });
    }

    /**
     * Field initializers run during construction, before onCreate, so this array is already filled
     * when the first permission round passes it to requestPermissions. It holds twelve entries,
     * including ACCESS_FINE_LOCATION, which the check before that request does not test.
     */
    String permissions[] = {
            Manifest.permission.INTERNET,
            "android.permission.READ_PRIVILEGED_PHONE_STATE",
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECEIVE_BOOT_COMPLETED,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_NETWORK_STATE,
    };

    /**
     * Opens the system overlay permission screen for this app with request code 5469 when drawing
     * over other apps is not allowed. When drawing is already allowed, or below API 23, nothing
     * happens.
     */
    public void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), 5469);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5469: overlay permission screen; ask again until granted
        if (requestCode == 5469 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            checkPermission();
        }

        // 3: exit screen
        if (requestCode == 3) {
            // Only RESULT_OK from the exit screen closes this menu, and it passes RESULT_OK on to
            // whoever started it. Any other result, including a cancelled return, leaves the menu
            // open.
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    /**
     * Builds a dialog that cannot be cancelled, so outside taps and back do not dismiss it. The
     * positive button opens the system location settings, and the negative one just closes the
     * dialog. Location state is not rechecked afterwards, so the user has to tap the tile again.
     */
    public void showGPSDisabledAlertToUser() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(getResources().getString(R.string.no_gps))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.enable_gps),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent callGPSSettingIntent = new Intent(
                                        android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivity(callGPSSettingIntent);
                            }
                        });
        alertDialogBuilder.setNegativeButton(
                getResources().getString(R.string.compass_cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = alertDialogBuilder.create();
        alertDialogBuilder.setCancelable(false);
        alert.show();
    }

    /**
     * Replaces the default back handling. Because super is not called, this screen closes only
     * through the exit flow in onActivityResult. The exit screen starts for a result after the
     * interstitial closes or fails.
     */
    @Override
    public void onBackPressed() {
        intent = new Intent(this, ExitActivity.class);

        interstial_new.showInterstitial(new InterstitialAdUtil_Main.Callback() {
            @Override
            public void OnClose() {
                // Request code 3 is the value onActivityResult matches when deciding whether to
                // finish this menu.
                startActivityForResult(intent, 3);
            }

            @Override
            public void OnFailed() {
                startActivityForResult(intent, 3);
            }
        });
    }
}
