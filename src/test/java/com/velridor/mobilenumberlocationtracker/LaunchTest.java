/*
 * Checks, under Robolectric, where the splash screen sends the user and how RemoteConfiguration
 * reports each fetch. The system property remoteconfig.file points the fetch at a temporary JSON
 * file. With that property unset, the fetch reports a failure. Each helper builds a screen or
 * starts a fetch, then idles the main looper so the work the app posted runs before anything is
 * asserted. The property is cleared after every test, so a file set by one test cannot steer the
 * next.
 */
package com.velridor.mobilenumberlocationtracker;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.velridor.mobilenumberlocationtracker.Activity.OfflineDataActivity;
import com.velridor.mobilenumberlocationtracker.Activity.Splash_Activity;
import com.velridor.mobilenumberlocationtracker.Activity.StartActivity;
import com.velridor.mobilenumberlocationtracker.AdView.remote.config.RemoteConfiguration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Runs after each test, pass or fail; without it the temp file path would leak into tests that
     * expect no file.
     */
    @After
    public void clearConfigFile() {
        System.clearProperty("remoteconfig.file");
    }

    private Intent launchSplash() {
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        // The splash posts its fetch result and navigation to the main looper; idling runs them so
        // there is a started intent to read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void bundledConfigLeadsToStartScreen() {
        // No remoteconfig.file is set here, and the splash still ends on StartActivity.
        assertEquals(StartActivity.class.getName(), launchSplash().getComponent().getClassName());
    }

    /** Counts the OnSuccess and OnFailed calls one fetch gives. */
    private static int[] outcomes(Activity activity) {
        // An array rather than two ints, because the anonymous callback can only capture
        // effectively final locals but may change their elements; index 0 counts successes and
        // index 1 counts failures.
        int[] counts = new int[2];
        new RemoteConfiguration(activity, new RemoteConfiguration.Callback() {
            @Override
            public void OnSuccess() {
                counts[0]++;
            }

            @Override
            public void OnFailed() {
                counts[1]++;
            }
        });
        // Constructing RemoteConfiguration starts the fetch, and idling delivers its callbacks, so
        // the counts are final when returned.
        shadowOf(Looper.getMainLooper()).idle();
        return counts;
    }

    @Test
    public void eachFetchReportsOneOutcome() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertArrayEquals("offline", new int[]{0, 1}, outcomes(activity));

        File config = File.createTempFile("remote", ".json");
        // remoteData holds a string, not an object, so the fetch fails: {0, 1}.
        Files.write(config.toPath(), "{\"remoteData\": \"none\"}".getBytes(StandardCharsets.UTF_8));
        System.setProperty("remoteconfig.file", config.getPath());
        assertArrayEquals("not a JSON object", new int[]{0, 1}, outcomes(activity));

        // Overwrites the same file, which the property still names; remoteData nested as an object
        // inside remoteData is reported as a success: {1, 0}.
        Files.write(config.toPath(), "{\"remoteData\": {\"remoteData\": {\"app_availability\": \"0\"}}}".getBytes(StandardCharsets.UTF_8));
        assertArrayEquals("fetched", new int[]{1, 0}, outcomes(activity));
    }

    @Test
    public void unavailableAppLeadsToOptionalApp() throws Exception {
        File config = File.createTempFile("remote", ".json");
        Files.write(config.toPath(), ("{\"remoteData\": {\"remoteData\": {\"app_availability\": \"1\","
                + " \"optional_app\": {\"appName\": \"Other Tracker\", \"appDescription\": \"Moved here\","
                + " \"appPackageName\": \"org.example.other\", \"appIcon\": \"\"}}}}").getBytes(StandardCharsets.UTF_8));
        System.setProperty("remoteconfig.file", config.getPath());

        // app_availability "1" with an optional_app block sends the splash to OfflineDataActivity
        // instead of StartActivity.
        Intent next = launchSplash();
        assertEquals(OfflineDataActivity.class.getName(), next.getComponent().getClassName());

        // Built with the splash's intent, as the system would start it.
        OfflineDataActivity offline = Robolectric.buildActivity(OfflineDataActivity.class, next).setup().get();
        assertEquals("Other Tracker", ((TextView) offline.findViewById(R.id.tv_appname)).getText().toString());
        assertEquals("Moved here", ((TextView) offline.findViewById(R.id.tv_appdecription)).getText().toString());
        // The link opens a Play Store URL whose id is the appPackageName from the file.
        offline.findViewById(R.id.play_link).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=org.example.other",
                shadowOf(offline).getNextStartedActivity().getDataString());
    }
}
