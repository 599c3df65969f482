/*
 * Checks the location screen and the nearby-places screen under Robolectric. The first test grants
 * location permission, runs async work inline and feeds the shadow LocationManager and Geocoder;
 * it checks the placeholder text before any location, the last known location read on resume, and
 * a later live update, each with its geocoded address. The second taps place buttons and checks
 * the maps search each one opens.
 */
package com.velridor.mobilenumberlocationtracker.Activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.velridor.mobilenumberlocationtracker.R;
import com.velridor.mobilenumberlocationtracker.TestConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Collections;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocationNearbyTest {

    @Before
    public void setUp() {
        TestConfig.store();
    }

    private static String text(Location_Info_Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * A GPS-provider location at the given coordinates, stamped with the current time.
     */
    private static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /**
     * Sets the single address the screen's own geocoder field returns for any lookup.
     */
    private static void geocodesTo(Location_Info_Activity screen, String line) {
        Address address = new Address(Locale.US);
        address.setAddressLine(0, line);
        shadowOf(screen.geocoder).setFromLocation(Collections.singletonList(address));
    }

    @Test
    public void showsTheLastFixThenEachUpdateWithItsAddress() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Runs AsyncTask work on the calling thread, so the address lookup finishes before the
        // looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ShadowLocationManager locations = shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));

        ActivityController<Location_Info_Activity> controller = Robolectric.buildActivity(Location_Info_Activity.class).setup();
        Location_Info_Activity screen = controller.get();
        assertEquals("Not available", text(screen, R.id.txt_latitude));
        assertEquals("Not available", text(screen, R.id.txt_address));
        // Pausing first and setting the last known location before resume shows the screen reads
        // it on resume, not only at creation.
        controller.pause();

        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(12.9716, 77.5946));
        geocodesTo(screen, "MG Road, Bengaluru");
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12.9716", text(screen, R.id.txt_latitude));
        assertEquals("77.5946", text(screen, R.id.txt_longitude));
        assertEquals("MG Road, Bengaluru", text(screen, R.id.txt_address));

        // The new address must be in place before the update arrives, since the lookup runs when
        // it is delivered.
        geocodesTo(screen, "Connaught Place, New Delhi");
        // Sends the location to the listeners the screen registered.
        locations.simulateLocation(fix(28.6315, 77.2167));
        shadowOf(Looper.getMainLooper()).idle();
        // Coordinates show as plain decimals, e.g. 28.6315 and 77.2167 unchanged.
        assertEquals("28.6315", text(screen, R.id.txt_latitude));
        assertEquals("77.2167", text(screen, R.id.txt_longitude));
        assertEquals("Connaught Place, New Delhi", text(screen, R.id.txt_address));
    }

    @Test
    public void eachPlaceButtonOpensAMapsSearchForItsLabel() {
        Near_By_Place_Activity places = Robolectric.buildActivity(Near_By_Place_Activity.class).setup().get();
        // Two buttons from different places in the layout; each search query is the button's own
        // label.
        for (int id : new int[]{R.id.btn_2, R.id.btn_75}) {
            Button button = places.findViewById(id);
            button.performClick();
            Intent maps = shadowOf(places).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, maps.getAction());
            assertEquals("http://maps.google.co.in/maps?q=" + button.getText(), maps.getDataString());
        }
    }
}
