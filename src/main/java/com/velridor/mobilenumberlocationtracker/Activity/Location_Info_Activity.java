/*
 * Shows the device's coordinates and a street address for them. onResume shows the newest
 * last-known fix from the enabled providers and registers one listener for updates from each of
 * them; onPause unregisters it. Every fix, whether initial or updated, passes through
 * showLocation, which records it in current, fills the coordinate fields and starts an
 * AddressTask. The task's result is applied only if its fix is still the current one. Back goes
 * through the interstitial before finishing.
 */
package com.velridor.mobilenumberlocationtracker.Activity;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velridor.mobilenumberlocationtracker.OldAds.admob.Banner;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.InterstitialAdUtil_Main;
import com.velridor.mobilenumberlocationtracker.R;

import java.io.IOException;
import java.util.List;

/**
 * Shows the device's latitude, longitude and Geocoder address: the last known fix at once, then
 * each update while the screen is in front. "Not available" stands in while there is no fix.
 */
public class Location_Info_Activity extends AppCompatActivity {
    private InterstitialAdUtil_Main interstial_new;
    private LocationManager locationManager;
    Geocoder geocoder;
    TextView txt_latitude, txt_longitude, txt_address;
    // The fix on screen; an address lookup that finishes for an older fix is dropped.
    private Location current;

    /**
     * One listener object is shared by all providers, so the single removeUpdates in onPause stops
     * every registration. Only onLocationChanged does anything.
     */
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            showLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location__info);
        SimActivity.setStatusBarGradiant(this);
        interstial_new = new InterstitialAdUtil_Main(this);
        Banner.Admob(this, (RelativeLayout) findViewById(R.id.rl_banner));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        txt_latitude = (TextView) findViewById(R.id.txt_latitude);
        txt_longitude = (TextView) findViewById(R.id.txt_longitude);
        txt_address = (TextView) findViewById(R.id.txt_address);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Geocoder(Context) formats addresses in the default locale.
        geocoder = new Geocoder(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stays null if no enabled provider has a last-known location, which leads to the
        // not-available text.
        Location last = null;
        try {
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                // Keeps the most recent fix by timestamp. With a network fix at time 1000 and a
                // GPS fix at 2000, the GPS fix wins whatever order the providers come in.
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
                // Asks for a 5000 ms minimum interval and no minimum distance, so a device
                // standing still still gets updates. Registration repeats on every resume and is
                // removed in onPause.
                locationManager.requestLocationUpdates(provider, 5000, 0, locationListener);
            }
        } catch (SecurityException e) {
            // Without the location permission there is no fix to show.
        }
        // Also runs after a SecurityException, showing either the not-available text or whatever
        // fix was found before the exception.
        showLocation(last);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Without this, the listener would keep receiving fixes and starting address lookups while
        // the activity is in the background.
        locationManager.removeUpdates(locationListener);
    }

    /**
     * Sets views and starts an AsyncTask, so it has to run on the main thread. The listener was
     * registered from the main thread, so updates are delivered there as well.
     */
    private void showLocation(Location location) {
        // Set before the null check, so a lookup still running for an older fix is discarded even
        // when the new state is "no fix".
        current = location;
        if (location == null) {
            txt_latitude.setText(R.string.location_not_available);
            txt_longitude.setText(R.string.location_not_available);
            txt_address.setText(R.string.location_not_available);
            return;
        }
        txt_latitude.setText(String.valueOf(location.getLatitude()));
        txt_longitude.setText(String.valueOf(location.getLongitude()));
        txt_address.setText(R.string.location_address_wait);
        // Each fix starts its own task, so several can be in flight at once; the identity check in
        // onPostExecute keeps only the result for the newest fix.
        new AddressTask().execute(location);
    }

    /**
     * Geocoder may go to the network, so the lookup runs off the main thread.
     */
    private class AddressTask extends AsyncTask<Location, Void, String> {
        /**
         * Written in doInBackground and read in onPostExecute. AsyncTask runs these two in order,
         * so the read sees the fix the lookup was made for.
         */
        private Location location;

        @Override
        protected String doInBackground(Location... locations) {
            location = locations[0];
            try {
                // Asks for at most one result, and only its first address line is shown.
                List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    return addresses.get(0).getAddressLine(0);
                }
            } catch (IOException e) {
                // No geocoding service or no network: no address.
            }
            return null;
        }

        @Override
        protected void onPostExecute(String address) {
            // Compares references, not coordinates: two fixes at the same place are still
            // different objects, and only the one held in current counts.
            if (location != current) {
                return;
            }
            if (address == null) {
                txt_address.setText(R.string.location_not_available);
            } else {
                txt_address.setText(address);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes only after the interstitial closes or fails to show.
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
