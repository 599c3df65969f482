/*
 * Drives the app's menu screens under Robolectric: the start list, the main menu's offline
 * handling and entries, the home tiles, the location check and the exit path. Every test first
 * stores the remote configuration through the splash screen, so screens read the settings a real
 * launch leaves behind. Each step clicks a view, then asks opened or openedClass which screen or
 * link was started. Those helpers also run pending main-looper work and drain older intents.
 * Connectivity and location providers are changed through Robolectric shadows before the screen
 * under test is built.
 */
package com.velridor.mobilenumberlocationtracker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velridor.mobilenumberlocationtracker.Activity.Bank_Service_Activity;
import com.velridor.mobilenumberlocationtracker.Activity.Caller_Info_Activity;
import com.velridor.mobilenumberlocationtracker.Activity.Device_Info_Activity;
import com.velridor.mobilenumberlocationtracker.Activity.ExitActivity;
import com.velridor.mobilenumberlocationtracker.Activity.Home_Activity;
import com.velridor.mobilenumberlocationtracker.Activity.Location_Info_Activity;
import com.velridor.mobilenumberlocationtracker.Activity.Main_Menu_Activity;
import com.velridor.mobilenumberlocationtracker.Activity.Near_By_Place_Activity;
import com.velridor.mobilenumberlocationtracker.Activity.Recharge_Activity_New;
import com.velridor.mobilenumberlocationtracker.Activity.Setting_Activity;
import com.velridor.mobilenumberlocationtracker.Activity.Sim_Info_Activity;
import com.velridor.mobilenumberlocationtracker.Activity.StartActivity;
import com.velridor.mobilenumberlocationtracker.Activity.ThankyouActivity;
import com.velridor.mobilenumberlocationtracker.Activity.USSD_Code_Activity;
import com.velridor.mobilenumberlocationtracker.Number_Location.Number_Location_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuFlowTest {

    @Before
    public void setUp() {
        // Done per test, because Robolectric starts each test with a fresh application.
        TestConfig.store();
    }

    /** Runs the posted work (ad callbacks), then returns the screen opened last and forgets the others. */
    private static Intent opened(Activity activity) {
        // Intents started from posted callbacks are queued only once the looper runs, so this
        // comes before reading.
        shadowOf(Looper.getMainLooper()).idle();
        Intent last = shadowOf(activity).getNextStartedActivity();
        // Empties the rest of the queue, so a later call sees only intents started after this one;
        // returns null when nothing was started.
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
        return last;
    }

    private static String openedClass(Activity activity) {
        return opened(activity).getComponent().getClassName();
    }

    private static View firstItem(RecyclerView list) {
        // A RecyclerView creates no item views until it is measured and laid out; the 1000 by 1000
        // bounds give the first item room to be created.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list.getChildAt(0);
    }

    @Test
    public void startScreenListsAppsAndOpensMainMenu() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        RecyclerView apps = start.findViewById(R.id.rvApplist);
        assertEquals(View.VISIBLE, apps.getVisibility());
        // Three apps are listed, and the first opens its Play Store page.
        assertEquals(3, apps.getAdapter().getItemCount());
        firstItem(apps).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.google.android.apps.maps",
                opened(start).getDataString());

        start.findViewById(R.id.id_start).performClick();
        assertEquals(Main_Menu_Activity.class.getName(), openedClass(start));
    }

    @Test
    public void mainMenuBlocksWhileOfflineAndOpensItsEntries() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the shadow can be switched back to the original connected state later.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // With no active network, building the menu shows the offline dialog at once.
        ActivityController<Main_Menu_Activity> controller = Robolectric.buildActivity(Main_Menu_Activity.class).setup();
        Main_Menu_Activity menu = controller.get();
        Dialog offline = ShadowDialog.getLatestDialog();
        assertTrue(offline.isShowing());
        // Try again while still offline keeps the dialog open and shows a toast.
        offline.findViewById(R.id.img_tryagian).performClick();
        assertEquals("Please Check Your Internet", ShadowToast.getTextOfLatestToast());

        shadowOf(cm).setActiveNetworkInfo(online);
        // Now online, the same button dismisses the dialog.
        offline.findViewById(R.id.img_tryagian).performClick();
        assertFalse(offline.isShowing());
        shadowOf(cm).setActiveNetworkInfo(null);
        // Pausing and resuming re-checks the network: offline shows the same dialog again, and
        // online hides it.
        controller.pause().resume();
        assertTrue(offline.isShowing());
        shadowOf(cm).setActiveNetworkInfo(online);
        controller.pause().resume();
        assertFalse(offline.isShowing());

        menu.findViewById(R.id.ll_start).performClick();
        assertEquals(Home_Activity.class.getName(), openedClass(menu));
        menu.findViewById(R.id.ll_share).performClick();
        // Share opens the market page of the app's own package.
        assertEquals("market://details?id=" + menu.getPackageName(), opened(menu).getDataString());
        menu.findViewById(R.id.ll_more).performClick();
        assertEquals(menu.getString(R.string.developer_link), opened(menu).getDataString());

        // From here Robolectric throws ActivityNotFoundException when no activity resolves an
        // intent, as on a device without a store. Share then falls back to its toast, leading
        // space included.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        menu.findViewById(R.id.ll_share).performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeTilesOpenTheirScreens() {
        Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
        // tiles[i] must open screens[i]; the two arrays are paired by index and hold ten entries
        // each.
        int[] tiles = {R.id.rl_number_location, R.id.rl_location_info, R.id.rl_near_by_place, R.id.rl_bank,
                R.id.rl_recharge_plan, R.id.rl_ussd_code, R.id.rl_caller_info, R.id.rl_sim_info,
                R.id.rl_device_info, R.id.rl_setting};
        Class<?>[] screens = {Number_Location_Activity.class, Location_Info_Activity.class,
                Near_By_Place_Activity.class, Bank_Service_Activity.class, Recharge_Activity_New.class,
                USSD_Code_Activity.class, Caller_Info_Activity.class, Sim_Info_Activity.class,
                Device_Info_Activity.class, Setting_Activity.class};
        // Drains any intent started while the home screen was set up, so the first tile's check
        // reads only its own.
        opened(home);
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), openedClass(home));
        }
    }

    @Test
    public void locationTilesAskForLocationWhenItIsOff() {
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        // With both GPS and network off, the three location tiles must ask for location instead of
        // opening a screen.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
        opened(home);
        for (int tile : new int[]{R.id.rl_number_location, R.id.rl_location_info, R.id.rl_near_by_place}) {
            home.findViewById(tile).performClick();
            assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
            // Dismissing matters: otherwise the next pass's latest dialog could still be this one,
            // still showing, and the check would pass even if no new dialog appeared.
            ShadowAlertDialog.getLatestAlertDialog().dismiss();
            // Nothing is started while the dialog is up.
            assertNull(opened(home));
        }
    }

    @Test
    public void backFromHomeGoesThroughExitAndThankYou() {
        Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
        opened(home);
        // Back on the home screen opens ExitActivity rather than closing.
        home.onBackPressed();
        Intent toExit = opened(home);
        assertEquals(ExitActivity.class.getName(), toExit.getComponent().getClassName());

        // Built with the intent the home screen sent, as the system would start it.
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class, toExit).setup().get();
        RecyclerView apps = exit.findViewById(R.id.rvApplist);
        assertEquals(3, apps.getAdapter().getItemCount());
        firstItem(apps).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.google.android.apps.nbu.files",
                opened(exit).getDataString());
        exit.onBackPressed();
        // Back on the exit screen shows a panel in the layout, not a Dialog, so the panel's
        // visibility is checked.
        assertEquals(View.VISIBLE, exit.findViewById(R.id.exit_dialog).getVisibility());
        exit.findViewById(R.id.id_yes).performClick();
        Intent toThanks = opened(exit);
        assertEquals(ThankyouActivity.class.getName(), toThanks.getComponent().getClassName());
        // Yes opens ThankyouActivity and finishes the exit screen.
        assertTrue(exit.isFinishing());

        ThankyouActivity thanks = Robolectric.buildActivity(ThankyouActivity.class, toThanks).setup().get();
        // No on the thank-you screen goes back to StartActivity, while yes only finishes the
        // screen.
        thanks.findViewById(R.id.id_no).performClick();
        assertEquals(StartActivity.class.getName(), openedClass(thanks));
        thanks.findViewById(R.id.id_yes).performClick();
        assertTrue(thanks.isFinishing());
    }

    @Test
    public void exitPanelNoReturnsToMainMenu() {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        // Back comes first, so the panel holding the no button is shown before the click.
        exit.onBackPressed();
        exit.findViewById(R.id.id_no).performClick();
        assertEquals(Main_Menu_Activity.class.getName(), openedClass(exit));
        assertTrue(exit.isFinishing());
    }
}
