/*
 * Checks two screens under Robolectric: each operator row of the recharge list opens a web search
 * named after that operator, and the caller-info groups show the values the shadow
 * TelephonyManager reports, in a fixed group order. shownValues performs setup, so telephony
 * values must be set on the controller first.
 */
package com.velridor.mobilenumberlocationtracker.Activity;

import android.content.Context;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.velridor.mobilenumberlocationtracker.R;
import com.velridor.mobilenumberlocationtracker.TestConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RechargeCallerInfoTest {

    @Before
    public void setUp() {
        TestConfig.store();
    }

    private static String searchOf(Recharge_Activity_New activity, int position) {
        shadowOf((ListView) activity.findViewById(R.id.lv_operator)).performItemClick(position);
        Uri search = shadowOf(activity).getNextStartedActivity().getData();
        // getQueryParameter returns the decoded query value, so the comparison is with plain
        // spaces.
        return search.getQueryParameter("q");
    }

    @Test
    public void operatorsOpenSearchesForTheirOwnPlans() {
        Recharge_Activity_New recharge = Robolectric.buildActivity(Recharge_Activity_New.class).setup().get();
        assertEquals("Airtel recharge plans", searchOf(recharge, 0));
        // Position 6 is Vodafone, showing rows map to operators by index.
        assertEquals("Vodafone recharge plans", searchOf(recharge, 6));
    }

    /** The values the caller-info groups show, in group order. */
    private static List<Object> shownValues(ActivityController<Caller_Info_Activity> controller) {
        // setup() creates the screen here, so it reads whatever telephony values were set before
        // this call.
        ExpandableListView groups = controller.setup().get().findViewById(R.id.elv_caller_info);
        ExpandableListAdapter adapter = groups.getExpandableListAdapter();
        List<Object> values = new ArrayList<>();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            // Each group's value is its first child.
            values.add(adapter.getChild(i, 0));
        }
        return values;
    }

    private static ShadowTelephonyManager telephony(ActivityController<Caller_Info_Activity> controller) {
        // controller.get() exists before setup, letting the shadow be configured ahead of
        // creation.
        return shadowOf((TelephonyManager) controller.get().getSystemService(Context.TELEPHONY_SERVICE));
    }

    @Test
    public void callerInfoShowsTheTelephonyValues() {
        ActivityController<Caller_Info_Activity> controller = Robolectric.buildActivity(Caller_Info_Activity.class);
        ShadowTelephonyManager telephony = telephony(controller);
        telephony.setSimOperatorName("Airtel");
        telephony.setSimCountryIso("in");
        telephony.setSimState(TelephonyManager.SIM_STATE_READY);
        telephony.setNetworkOperatorName("Airtel IN");
        telephony.setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        telephony.setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
        telephony.setIsNetworkRoaming(true);
        // Group order: SIM operator, country ISO, SIM state, network operator, network type, phone
        // type, roaming. Constants become labels, e.g. SIM_STATE_READY to "Ready",
        // NETWORK_TYPE_LTE to "4G (LTE)", true roaming to "Yes".
        assertEquals(Arrays.asList("Airtel", "in", "Ready", "Airtel IN", "4G (LTE)", "GSM", "Yes"), shownValues(controller));
    }

    @Test
    public void networkTypeWithoutPhoneStatePermissionIsNotAvailable() {
        ActivityController<Caller_Info_Activity> controller = Robolectric.buildActivity(Caller_Info_Activity.class);
        // With the permission check failing, index 4, the network type group, shows "Not
        // Available".
        telephony(controller).setReadPhoneStatePermission(false);
        assertEquals("Not Available", shownValues(controller).get(4));
    }
}
