/*
 * Tests the number location part of the app under Robolectric: the hub that links three lookup
 * screens, STD and ISD code lookups in both directions, and the mobile number search. Lookups go
 * through the fields' autocomplete. pick types a value, waits for its suggestions and selects the
 * single match, while other steps type a full value without picking. Results are read back from
 * the screen's text views. For STD, they are also read from the std_code_detail table the search
 * writes through DbHelper. The remote configuration is stored before each test, as on a real
 * launch.
 */
package com.velridor.mobilenumberlocationtracker.Number_Location;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.velridor.mobilenumberlocationtracker.Activity.Search_User_Activity;
import com.velridor.mobilenumberlocationtracker.Database_Class.DbHelper;
import com.velridor.mobilenumberlocationtracker.R;
import com.velridor.mobilenumberlocationtracker.TestConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NumberLocationTest {

    @Before
    public void setUp() {
        TestConfig.store();
    }

    /**
     * Types a value that matches one suggestion and picks it from the field's dropdown. Robolectric
     * keeps the window's visibility GONE, so the dropdown a device opens by itself is opened here.
     */
    private static void pick(AutoCompleteTextView field, String value) throws InterruptedException {
        field.setText(value);
        // Filtering runs off the main thread, so this polls up to 100 times, 10 ms apart, idling
        // the main looper each time to deliver results, until exactly one suggestion remains. If
        // that never happens, it falls through and picks the first suggestion anyway.
        for (int i = 0; i < 100 && field.getAdapter().getCount() != 1; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        field.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        // Selects row 0 and completes with it, as a tap on the suggestion would.
        field.setListSelection(0);
        field.performCompletion();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void hubOpensItsThreeScreens() {
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        // GPS is on, so the hub's entries open screens instead of asking for location.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Activity hub = Robolectric.buildActivity(Number_Location_Activity.class).setup().get();
        // entries[i] must open screens[i]; the arrays are paired by index.
        int[] entries = {R.id.rl_number_location1, R.id.rl_std_code, R.id.rl_isd_code};
        Class<?>[] screens = {Search_User_Activity.class, STD_Code_Activity.class, ISD_Code_Activity.class};
        for (int i = 0; i < entries.length; i++) {
            hub.findViewById(entries[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes what it returns, so each pass reads only the intent
            // its own click started.
            assertEquals(screens[i].getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void stdCityGivesItsCodeAndTheSearchIsStored() throws Exception {
        Activity std = Robolectric.buildActivity(STD_Code_Activity.class).setup().get();
        // The default mode searches by city name.
        pick((AutoCompleteTextView) std.findViewById(R.id.autoNumber), "Lucknow");
        std.findViewById(R.id.imgSearch).performClick();
        assertEquals("Lucknow", text(std, R.id.city_name));
        assertEquals("0522", text(std, R.id.std_code));
        // moveToLast reads the newest row, so whatever rows came before do not matter.
        Cursor row = new DbHelper(std).getReadableDatabase().rawQuery("SELECT name, code FROM std_code_detail", null);
        assertTrue(row.moveToLast());
        assertEquals("Lucknow", row.getString(0));
        assertEquals("0522", row.getString(1));
    }

    @Test
    public void stdCodeGivesItsCity() throws Exception {
        Activity std = Robolectric.buildActivity(STD_Code_Activity.class).setup().get();
        // Switches the field to code search before picking.
        std.findViewById(R.id.find_std).performClick();
        pick((AutoCompleteTextView) std.findViewById(R.id.autoNumber), "0522");
        std.findViewById(R.id.imgSearch).performClick();
        assertEquals("Lucknow", text(std, R.id.city_name));
        Cursor row = new DbHelper(std).getReadableDatabase().rawQuery("SELECT name, code FROM std_code_detail", null);
        assertTrue(row.moveToLast());
        assertEquals("Lucknow", row.getString(0));
        assertEquals("0522", row.getString(1));

        // A name typed in full without a pick is looked up too, not the code picked before.
        std.findViewById(R.id.find_city).performClick();
        ((AutoCompleteTextView) std.findViewById(R.id.autoNumber)).setText("Delhi");
        std.findViewById(R.id.imgSearch).performClick();
        // Delhi resolves to 011.
        assertEquals("Delhi", text(std, R.id.city_name));
        assertEquals("011", text(std, R.id.std_code));
    }

    @Test
    public void stdEmptyFieldGivesToast() {
        Activity std = Robolectric.buildActivity(STD_Code_Activity.class).setup().get();
        // With nothing typed, the search stops with a toast.
        std.findViewById(R.id.imgSearch).performClick();
        assertEquals("Please Enter City Name", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void isdCodeGivesItsCountry() throws Exception {
        Activity isd = Robolectric.buildActivity(ISD_Code_Activity.class).setup().get();
        // Picking the code 91 gives India, shown with a leading plus.
        pick((AutoCompleteTextView) isd.findViewById(R.id.autoNumber1), "91");
        isd.findViewById(R.id.imgSearch1).performClick();
        assertEquals("India", text(isd, R.id.city_name1));
        assertEquals("+91", text(isd, R.id.std_code1));

        // Typed in full without a pick, in either mode.
        isd.findViewById(R.id.find_city1).performClick();
        ((AutoCompleteTextView) isd.findViewById(R.id.autoNumber1)).setText("Japan");
        isd.findViewById(R.id.imgSearch1).performClick();
        assertEquals("Japan", text(isd, R.id.city_name1));
        // After a name search, the code is shown without a plus: Japan gives 81.
        assertEquals("81", text(isd, R.id.std_code1));
        // Back in code mode, 49 gives Germany.
        isd.findViewById(R.id.find_std1).performClick();
        ((AutoCompleteTextView) isd.findViewById(R.id.autoNumber1)).setText("49");
        isd.findViewById(R.id.imgSearch1).performClick();
        assertEquals("Germany", text(isd, R.id.city_name1));
    }

    @Test
    public void numberShowsItsCircleAndOperator() {
        Activity search = Robolectric.buildActivity(Search_User_Activity.class).setup().get();
        EditText number = search.findViewById(R.id.edtNumber);
        // Both number forms resolve, the +91 prefix with spaces here and a leading 0 below, and
        // the result lines carry Circle and Operator labels.
        number.setText("+91 98100 12345");
        search.findViewById(R.id.imgSearchNumber).performClick();
        assertEquals("Circle: Delhi", text(search, R.id.tv_circle));
        assertEquals("Operator: Airtel", text(search, R.id.tv_operator));
        number.setText("09444012345");
        search.findViewById(R.id.imgSearchNumber).performClick();
        assertEquals("Circle: Chennai", text(search, R.id.tv_circle));
        assertEquals("Operator: BSNL", text(search, R.id.tv_operator));
    }

    @Test
    public void emptyNumberGivesToast() {
        Activity search = Robolectric.buildActivity(Search_User_Activity.class).setup().get();
        search.findViewById(R.id.imgSearchNumber).performClick();
        assertEquals("Please Enter Mobile Number", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownSeriesSaysSo() {
        Activity search = Robolectric.buildActivity(Search_User_Activity.class).setup().get();
        ((EditText) search.findViewById(R.id.edtNumber)).setText("1234567890");
        search.findViewById(R.id.imgSearchNumber).performClick();
        // For an unmatched number, the circle line names its first four digits as the series.
        assertEquals("Series 1234 is not in the list", text(search, R.id.tv_circle));
    }
}
