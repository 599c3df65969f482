/*
 * Exercises the settings menu and its info screens under Robolectric. Menu rows are checked by the
 * activity class each opens; the audio screen by driving its ringtone pickers through results and
 * toggling the vibrate setting; the system screen by comparing its free RAM with the host's
 * /proc/meminfo and switching its two panels; the device screen against Build values.
 */
package com.velridor.mobilenumberlocationtracker.Activity;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.velridor.mobilenumberlocationtracker.R;
import com.velridor.mobilenumberlocationtracker.TestConfig;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() {
        TestConfig.store();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void eachRowOpensItsScreen() {
        Setting_Activity settings = Robolectric.buildActivity(Setting_Activity.class).setup().get();
        // rows[i] must open screens[i]; the two arrays are paired by index.
        int[] rows = {R.id.rl_caller_info, R.id.rl_audio_info, R.id.rl_system_info, R.id.rl_device_info};
        Class<?>[] screens = {Caller_Info_Activity.class, Audio_Info_Activity.class, System_Info_Activity.class, Device_Info_Activity.class};
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i].getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void audioPickersSetTheDefaultsAndTheBoxFlipsVibrate() {
        // Starting from 0 makes the first tap's expected value 1.
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "vibrate_when_ringing", 0);
        Audio_Info_Activity audio = Robolectric.buildActivity(Audio_Info_Activity.class).setup().get();
        int[] rows = {R.id.ringtone_select, R.id.notification_select, R.id.alarm_select};
        int[] types = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM};
        for (int i = 0; i < rows.length; i++) {
            audio.findViewById(rows[i]).performClick();
            Intent picker = shadowOf(audio).getNextStartedActivity();
            assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());
            assertEquals(types[i], picker.getIntExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, -1));
            // A distinct URI per type (…/10, /11, /12) catches a picker result written to the
            // wrong default.
            Uri tone = Uri.parse("content://media/internal/audio/media/" + (10 + i));
            // Delivers the pick back to the screen as if the picker had returned it.
            shadowOf(audio).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tone));
            assertEquals(tone, RingtoneManager.getActualDefaultRingtoneUri(audio, types[i]));
        }

        audio.findViewById(R.id.virb_ringing).performClick();
        assertEquals(1, Settings.System.getInt(audio.getContentResolver(), "vibrate_when_ringing", -1));
        // A second tap restores 0, so the box toggles rather than only setting.
        audio.findViewById(R.id.virb_ringing).performClick();
        assertEquals(0, Settings.System.getInt(audio.getContentResolver(), "vibrate_when_ringing", -1));
    }

    // The screen's units: "KB" is plain bytes, "MB" is 2^20 bytes, "GB" 2^30, "TB" 2^40.
    private static double bytesShown(String shown) {
        String[] parts = shown.split(" ");
        long[] units = {1L, 1L << 20, 1L << 30, 1L << 40};
        // The first letter of the unit picks the multiplier: "1.5 GB" gives index 2, so 1.5 × 2^30
        // = 1610612736 bytes. A unit letter outside KMGT gives index -1 and throws.
        return Double.parseDouble(parts[0]) * units["KMGT".indexOf(parts[1].charAt(0))];
    }

    private static long meminfoBytes(String key) throws IOException {
        for (String line : Files.readAllLines(Paths.get("/proc/meminfo"))) {
            // The colon stops one key matching a longer one that starts with it, such as "Active"
            // and "Active(anon)".
            if (line.startsWith(key + ":")) {
                // Lines read like "MemFree:   204800 kB"; keeping the digits gives 204800, times
                // 1024 is 209715200 bytes.
                return Long.parseLong(line.replaceAll("[^0-9]", "")) * 1024;
            }
        }
        throw new AssertionError(key + " not in /proc/meminfo");
    }

    @Test
    public void systemInfoShowsFiguresAndSwitchesPanels() throws IOException {
        System_Info_Activity system = Robolectric.buildActivity(System_Info_Activity.class).setup().get();
        // Read after the screen has computed its figure, so the gap between the two reads stays
        // small; the allowed error is 2% of MemTotal, about 343 million bytes on a 16 GiB host.
        long memFree = meminfoBytes("MemFree");
        // Text like "3.8 GB": a number, one space, a unit.
        assertTrue(text(system, R.id.ram_size), text(system, R.id.ram_size).matches("[0-9.]+ [KMGT]B"));
        // Free RAM is MemFree (not SwapFree), give or take what changed between the two reads.
        assertEquals(memFree, bytesShown(text(system, R.id.ram_free)), meminfoBytes("MemTotal") / 50.0d);
        assertTrue(text(system, R.id.sd_total), text(system, R.id.sd_total).matches("[0-9.]+ [KMGT]B"));

        // Tapping system2 hides the first panel and shows the second; system1 reverses it.
        system.findViewById(R.id.system2).performClick();
        assertEquals(View.GONE, system.findViewById(R.id.system_ll_1).getVisibility());
        assertEquals(View.VISIBLE, system.findViewById(R.id.system_ll_2).getVisibility());
        system.findViewById(R.id.system1).performClick();
        assertEquals(View.VISIBLE, system.findViewById(R.id.system_ll_1).getVisibility());
        assertEquals(View.GONE, system.findViewById(R.id.system_ll_2).getVisibility());
    }

    @Test
    public void deviceInfoShowsModelBrandAndImei() {
        Device_Info_Activity device = Robolectric.buildActivity(Device_Info_Activity.class).setup().get();
        assertEquals(Build.MODEL, text(device, R.id.device_name));
        assertEquals(Build.BRAND, text(device, R.id.brand_name));
        assertEquals("Not Available", text(device, R.id.imei_name));
        // Only the "w X " separator is fixed; the numbers depend on the emulated display.
        assertTrue(text(device, R.id.resolution).contains("w X "));
    }
}
