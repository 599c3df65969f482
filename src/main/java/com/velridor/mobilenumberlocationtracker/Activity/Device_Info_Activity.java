/*
 * Gathers and shows device details on a screen with a banner ad: model, Bluetooth name, brand,
 * product, IMEI, screen resolution, density, refresh rate, physical diagonal, Android release, API
 * level, and back and front camera megapixels. onCreate binds the views and measures the display
 * once. onResume fills each view that exists in the layout and starts two background tasks that
 * open the cameras, so camera probing stays off the main thread. Each task stores its result in a
 * field during doInBackground and writes it to its view in onPostExecute on the main thread. Back
 * presses go through an interstitial ad before finishing.
 */
package com.velridor.mobilenumberlocationtracker.Activity;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velridor.mobilenumberlocationtracker.OldAds.admob.Banner;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.InterstitialAdUtil_Main;
import com.velridor.mobilenumberlocationtracker.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Device_Info_Activity extends AppCompatActivity {
    private TelephonyManager telephonyManager;
    private String imei;
    private  static final String ARG_PARAM1 = "param1";
    private  static final String ARG_PARAM2 = "param2";

    /**
     * Display metrics captured once in onCreate and reused by onResume for the resolution text.
     */
    private DisplayMetrics dm;
    /**
     * Diagonal screen size in inches, computed once in onCreate from dm.
     */
    private double deviceSize;
    private  Display display;
    private  TextView refresh;
    private DecimalFormat twoDecimalForm;
    private TextView  device_name;
    private TextView  device_user_name;
    private TextView  brand_name;
    private TextView  prod_name;
    private TextView  imei_name;
    private TextView  back_camera;
    private TextView  front_camera;
    private TextView  resolution, api_level;
    private TextView  density;
    private TextView  physical_size;
    private TextView  version;
    private  Intent intent;
    private String deviceId;
    InterstitialAdUtil_Main interstial_new;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device__info);
        SimActivity.setStatusBarGradiant(this);
        interstial_new = new InterstitialAdUtil_Main(this);
        Banner.Admob(this, findViewById(R.id.rl_banner));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        device_name =(TextView) findViewById(R.id.device_name);
        device_user_name =(TextView) findViewById(R.id.device_user_name);
        brand_name =(TextView) findViewById(R.id.brand_name);
        prod_name =(TextView) findViewById(R.id.product_name);
        imei_name =(TextView) findViewById(R.id.imei_name);
        back_camera =(TextView) findViewById(R.id.back_camera);
        front_camera= (TextView)findViewById(R.id.front_camera);
        resolution =(TextView) findViewById(R.id.resolution);
        density =(TextView) findViewById(R.id.density);
        refresh =(TextView) findViewById(R.id.refresh);
        physical_size =(TextView) findViewById(R.id.physical_size);
        version =(TextView) findViewById(R.id.version);
        api_level =(TextView) findViewById(R.id.api_level);
        telephonyManager=(TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);

        display =((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width and height in inches are pixels divided by the per-axis dpi (int over float, so
        // the division is not truncated), and the diagonal is their hypotenuse. Example: 1080x2340
        // at 420 dpi gives 2.571 and 5.571 inches, and sqrt(6.612 + 31.041) ≈ 6.136.
        deviceSize = Math.sqrt((dm.widthPixels/dm.xdpi) *(dm.widthPixels/dm.xdpi)+ (dm.heightPixels/dm.ydpi) *(dm.heightPixels/dm.ydpi));
        // The pattern keeps at most two decimals and drops trailing zeros, so 6.136 prints as 6.14
        // and 12.0 prints as 12.
        twoDecimalForm =new DecimalFormat("#.##");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each view is null-checked, so a layout without that id is skipped instead of throwing.
        if(device_name != null)
            device_name.setText(Build.MODEL);

        if(device_user_name != null)
            device_user_name.setText(getPhoneName());

        if(brand_name != null)
            brand_name.setText(Build.BRAND);

        if(prod_name != null)
            prod_name.setText(Build.PRODUCT);

        if(imei_name != null) {
            // getDeviceId throws SecurityException without phone-state permission and can also
            // return null; both cases show Not Available.
            try {
                imei = telephonyManager.getDeviceId();
            } catch (SecurityException e) {
                imei = "Not Available";
            }
            if (imei == null) {
                imei = "Not Available";
            }
            imei_name.setText(imei);
        }

        if(resolution != null)
            resolution.setText(dm.widthPixels+"w X "+dm.heightPixels+"h");

        if(density != null)
            density.setText(getDensityInfo());

        // getRefreshRate returns a float, so a 60 Hz panel shows as 60.0Hz.
        if(refresh != null)
            refresh.setText(display.getRefreshRate()+"Hz");

        // Example: 6.136 inches prints as 6.14" followed by (15.59 cm), using 2.54 cm per inch.
        if(physical_size != null)
            physical_size.setText(twoDecimalForm.format(deviceSize)+"\"("+twoDecimalForm.format(deviceSize * 2.54)+" cm)");

        if(version != null)
            version.setText(Build.VERSION.RELEASE);

        if(api_level != null)
            api_level.setText(String.valueOf(Build.VERSION.SDK_INT));

        // Each resume starts both tasks again, so the camera values are recomputed whenever the
        // screen returns.
        new TaskActivityFront().execute();
        new TaskActivityBack().execute();


    }

    /**
     * Uses the Bluetooth adapter's name as the phone's visible name, and returns an empty string
     * on devices without a Bluetooth adapter.
     */
    private String getPhoneName() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        String deviceName = "";
        if (mBluetoothAdapter != null) {
            deviceName = mBluetoothAdapter.getName();
        }
        return deviceName;
    }

    private String getAndroidVersionName() {
        String versionName = null;
        int sdkVersion = android.os.Build.VERSION.SDK_INT;
        if (sdkVersion < 7) {
            // No name for versions before Eclair
        } else if (sdkVersion == 7) {
            versionName = "Eclair";
        } else if (sdkVersion == 8) {
            versionName = "Froyo";
        } else if (sdkVersion == 9 || sdkVersion == 10) {
            versionName = "Gingerbread";
        } else if (sdkVersion == 11 || sdkVersion == 12 || sdkVersion == 13) {
            versionName = "Honeycomb";
        } else if (sdkVersion == 14 || sdkVersion == 15) {
            versionName = "IceCream Sandwich";
        } else if (sdkVersion == 16 || sdkVersion == 17 || sdkVersion == 18) {
            versionName = "Jelly Bean";
        } else if (sdkVersion == 19) {
            versionName = "KitKat";
        } else if (sdkVersion == 21 || sdkVersion == 22) {
            versionName = "Lollipop";
        } else if (sdkVersion == 23) {
            versionName = "Marshmallow";
        } else if (sdkVersion == 24 || sdkVersion == 25) {
            versionName = "Naugat";
        }
        return versionName;
    }

    /**
     * Matches densityDpi only against exact bucket constants, so a value between buckets, such as
     * 440 dpi, reports unknown.
     */
    private String getDensityInfo(){
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        String dense = "";
        if (metrics.densityDpi == DisplayMetrics.DENSITY_LOW) {
            dense = "120 dpi (Low)";
        } else if (metrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM) {
            dense = "160 dpi (Medium)";
        } else if (metrics.densityDpi == DisplayMetrics.DENSITY_HIGH) {
            dense = "240 dpi (High)";
        } else if (metrics.densityDpi == DisplayMetrics.DENSITY_XHIGH) {
            dense = "320 dpi (X High)";
        } else if (metrics.densityDpi == DisplayMetrics.DENSITY_XXHIGH) {
            dense = "480 dpi (XX High)";
        } else if (metrics.densityDpi == DisplayMetrics.DENSITY_XXXHIGH) {
            dense = "640 dpi (XXX High)";
        } else if (metrics.densityDpi == DisplayMetrics.DENSITY_TV) {
            dense = "TV";
        } else if (metrics.densityDpi == DisplayMetrics.DENSITY_400) {
            dense = "400 dpi";
        } else {
            dense = "unknown";
        }
        return dense;
    }

    /**
     * Opens the camera with the given id and takes the largest supported picture width and the
     * largest height, each chosen separately over all sizes. It then turns their product into
     * megapixels. Any RuntimeException while opening the camera or reading its parameters yields 0
     * Megapixel.
     */
    private String getCameraMegaPixels(int id){
        String camPixel;
        Camera camera;
        double pixelNumber = 0;
        try {
            camera = Camera.open(id);
            try
            {
                Camera.Parameters params = camera.getParameters();
                final List<Camera.Size> supportedSizes = params.getSupportedPictureSizes();
                ArrayList<Integer> wid = new ArrayList<Integer>();
                ArrayList<Integer>hei = new ArrayList<Integer>();
                double maxWidth = 0;
                double maxHeight = 0;
                if(supportedSizes != null) {
                    for (int i = 0; i < supportedSizes.size(); i++) {
                        Camera.Size size = supportedSizes.get(i);
                        wid.add(size.width);
                        hei.add(size.height);
                    }
                }
                // With no supported sizes, both maxima stay 0, which gives 0 Megapixel.
                if((wid.size() != 0) && (hei.size() != 0)){
                    System.out.println("max W :"+Collections.max(wid));
                    System.out.println("max H :"+Collections.max(hei));
                    maxWidth = Collections.max(wid);
                    maxHeight = Collections.max(hei);
                }
                pixelNumber = maxWidth * maxHeight;
                // Example: maxima of 4000 by 3000 give 12,000,000 / 1,024,000 = 11.71875, shown as
                // 11.72 Megapixel.
                double megaPixel = pixelNumber/1024000;
                Log.d("Camera size ", "Camera pixel "+calSize(megaPixel));
                // The camera is released before the result is returned, so other users can open it
                // again.
                camera.release();
                camPixel = calSize(megaPixel);
            }catch (RuntimeException e)
            {
                Log.e("Camera Error..", e.getMessage());
                final List<Camera.Size> supportedSizes = new ArrayList<Camera.Size>();
                int count = supportedSizes.size();
                pixelNumber = 0;
                Log.d("Camera size ", "Camera pixel "+calSize(0));
                camPixel = calSize(0);
            }
        }catch (RuntimeException e)
        {
            Log.e("Camera Error..", e.getMessage());
            final List<Camera.Size> supportedSizes = new ArrayList<Camera.Size>();
            int count = supportedSizes.size();
            pixelNumber = 0;
            Log.d("Camera size ", "Camera pixel "+calSize(0));
            camPixel = calSize(0);
        }
        return camPixel;
    }


    //2 decimal format
    private String calSize(double mpixel)
    {
        // Uses the same two-decimal format as the screen size, so 0 becomes 0 Megapixel.
        String size = twoDecimalForm.format(mpixel).concat(" Megapixel");
        return size;
    }

    /**
     * Probes camera id 0 for the back-camera view. doInBackground returns null and hands its
     * result over through backCameraValue instead.
     */
    public class TaskActivityBack extends AsyncTask<String,Void,String>{

        String backCameraValue ;
        @Override
        public String doInBackground(String... strings) {
            backCameraValue = getCameraMegaPixels(0);
            return  null;
        }
        @Override
        public void onPostExecute(String result){
            if(back_camera != null){
                back_camera.setText(backCameraValue);
            }

        }

    }

    /**
     * Probes camera id 1 for the front-camera view, passing the result through frontCamera in the
     * same way.
     */
    public class TaskActivityFront extends AsyncTask<String,Void,String>{

        String frontCamera ;
        @Override
        public String doInBackground(String... strings) {
            frontCamera  = getCameraMegaPixels(1);
            return  null;
        }
        @Override
        public void onPostExecute(String result){
            if(front_camera != null){
                front_camera.setText(frontCamera);
            }

        }

    }

    @Override
    public void onBackPressed() {
        // Finishing is left to the ad callbacks, so back does nothing more until the interstitial
        // closes or fails.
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
}
