/*
 * Walks the USSD and SIM info screens under Robolectric: taps on RecyclerView rows are captured as
 * intents, those intents build the detail screens, and the codes shown are compared by position.
 * It covers per-operator code lists, the dial action a code opens, the per-category lists with one
 * entry for each operator, and the link from a category screen back to the operator grid.
 */
package com.velridor.mobilenumberlocationtracker.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velridor.mobilenumberlocationtracker.R;
import com.velridor.mobilenumberlocationtracker.TestConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UssdSimInfoTest {

    @Before
    public void setUp() {
        TestConfig.store();
    }

    /** Taps a row of the activity's RecyclerView and returns the screen it starts. */
    private static Intent tapRow(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // findViewHolderForAdapterPosition returns null for rows not laid out, so only positions
        // on screen after setup can be tapped.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static String codeShown(Activity details, int position) {
        ListView codes = details.findViewById(R.id.lv_codes);
        // getChildAt counts visible children, which equals the list position only while the list
        // is unscrolled.
        return ((TextView) codes.getChildAt(position).findViewById(R.id.txtdesc)).getText().toString();
    }

    @Test
    public void operatorsShowTheirOwnCodesAndATapDialsIt() {
        Activity grid = Robolectric.buildActivity(USSD_Code_Activity.class).setup().get();
        // Grid positions 0 and 2 are Airtel and Aircel; their different first codes show each
        // screen loads its own operator.
        Activity airtel = Robolectric.buildActivity(UssdDetailsActivity.class, tapRow(grid, R.id.rcy_data, 0)).setup().get();
        Activity aircel = Robolectric.buildActivity(UssdDetailsActivity.class, tapRow(grid, R.id.rcy_data, 2)).setup().get();
        assertEquals("*123#", codeShown(airtel, 0));
        assertEquals("*125#", codeShown(aircel, 0));

        shadowOf((ListView) airtel.findViewById(R.id.lv_codes)).performItemClick(0);
        Intent dial = shadowOf(airtel).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // "#" is encoded as %23 in the URI since a raw "#" would start a fragment and cut the
        // code.
        assertEquals("tel:*123%23", dial.getDataString());
    }

    @Test
    public void categoriesShowOneCodePerOperator() {
        Activity categories = Robolectric.buildActivity(Sim_Info_Activity.class).setup().get();
        Activity balance = Robolectric.buildActivity(SimActivity.class, tapRow(categories, R.id.rcy_data, 0)).setup().get();
        Activity data = Robolectric.buildActivity(SimActivity.class, tapRow(categories, R.id.rcy_data, 2)).setup().get();
        RecyclerView balanceCodes = balance.findViewById(R.id.rcDetailList);
        RecyclerView dataCodes = data.findViewById(R.id.rcDetailList);

        // One row per entry of USSD_Code_Activity.sim_name, whatever the category.
        assertEquals(USSD_Code_Activity.sim_name.length, balanceCodes.getAdapter().getItemCount());
        assertEquals(USSD_Code_Activity.sim_name.length, dataCodes.getAdapter().getItemCount());
        assertEquals("Airtel", text(balanceCodes, 0, R.id.txtTitle));
        assertEquals("*123#", text(balanceCodes, 0, R.id.txtdesc));
        // Category 2 gives Airtel's data code, category 0 its balance code.
        assertEquals("*123*10#", text(dataCodes, 0, R.id.txtdesc));
    }

    @Test
    public void txt1OpensTheOperatorGrid() {
        // Built directly with a position extra, without going through the category list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimActivity.class).putExtra("position", 1);
        Activity sim = Robolectric.buildActivity(SimActivity.class, intent).setup().get();
        sim.findViewById(R.id.txt1).performClick();
        assertEquals(USSD_Code_Activity.class.getName(), shadowOf(sim).getNextStartedActivity().getComponent().getClassName());
    }
}
