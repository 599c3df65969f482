/*
 * Reads SIM and network facts from TelephonyManager once, in onCreate, and shows each one as an
 * expanded group of an ExpandableListView. addDetail appends each label to an ordered header list
 * and maps it to a one-item list holding its value, turning null or empty readings into "Not
 * Available". Three helpers turn the integer codes for SIM state, network type and phone type into
 * text. Sim_Details_Adapter receives the list and the map together, so the list's order is the
 * on-screen order. Back goes through the interstitial before the activity finishes.
 */
package com.velridor.mobilenumberlocationtracker.Activity;

import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.velridor.mobilenumberlocationtracker.Adapter.Sim_Details_Adapter;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.Banner;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.InterstitialAdUtil_Main;
import com.velridor.mobilenumberlocationtracker.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The phone's SIM and network details from TelephonyManager, one group per detail with its value
 * as the only child.
 */
public class Caller_Info_Activity extends AppCompatActivity {
    ExpandableListView elv_caller_info;
    TelephonyManager telephonyManager;
    /**
     * Group order for the adapter; each entry is also a key in Sim_details.
     */
    List<String> Sim_details_header = new ArrayList<>();
    /**
     * Maps each label to its single value; its keys are the entries of Sim_details_header.
     */
    HashMap<String, List<String>> Sim_details = new HashMap<>();
    InterstitialAdUtil_Main interstial_new;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caller_info);
        SimActivity.setStatusBarGradiant(this);
        interstial_new = new InterstitialAdUtil_Main(this);
        Banner.Admob(this, (RelativeLayout) findViewById(R.id.rl_banner));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // All values are read once here and are not refreshed while the screen stays open.
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        addDetail("SIM Operator", telephonyManager.getSimOperatorName());
        addDetail("SIM Country", telephonyManager.getSimCountryIso());
        addDetail("SIM State", simState(telephonyManager.getSimState()));
        addDetail("Network Operator", telephonyManager.getNetworkOperatorName());
        addDetail("Network Type", networkType());
        addDetail("Phone Type", phoneType(telephonyManager.getPhoneType()));
        // isNetworkRoaming returns a boolean, so it is turned into text here instead of by a
        // helper.
        addDetail("Roaming", telephonyManager.isNetworkRoaming() ? "Yes" : "No");

        elv_caller_info = (ExpandableListView) findViewById(R.id.elv_caller_info);
        elv_caller_info.setAdapter(new Sim_Details_Adapter(this, Sim_details_header, Sim_details));
        // Runs after setAdapter, since group i exists only once the adapter reports it. Expanding
        // every group shows all values without a tap.
        for (int i = 0; i < Sim_details_header.size(); i++) {
            elv_caller_info.expandGroup(i);
        }
    }

    /**
     * The order of the calls sets the group order. A repeated header would be listed twice, while
     * the map would keep only the last value for both. TextUtils.isEmpty treats null and "" alike,
     * so an empty operator name shows "Not Available".
     */
    private void addDetail(String header, String value) {
        Sim_details_header.add(header);
        Sim_details.put(header, Collections.singletonList(TextUtils.isEmpty(value) ? "Not Available" : value));
    }

    /**
     * Maps the five listed SIM_STATE constants to text. Any other state, SIM_STATE_UNKNOWN
     * included, falls through to "Unknown".
     */
    private String simState(int state) {
        switch (state) {
            case TelephonyManager.SIM_STATE_ABSENT:
                return "Absent";
            case TelephonyManager.SIM_STATE_READY:
                return "Ready";
            case TelephonyManager.SIM_STATE_PIN_REQUIRED:
                return "PIN Required";
            case TelephonyManager.SIM_STATE_PUK_REQUIRED:
                return "PUK Required";
            case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
                return "Network Locked";
            default:
                return "Unknown";
        }
    }

    /**
     * Groups network types by generation. For example, NETWORK_TYPE_HSPAP falls through the 3G
     * cases and returns "3G", while NETWORK_TYPE_UNKNOWN, or any type not listed, returns
     * "Unknown".
     */
    private String networkType() {
        int type;
        // getNetworkType throws SecurityException without phone-state permission (API 30+).
        try {
            type = telephonyManager.getNetworkType();
        } catch (SecurityException e) {
            return "Not Available";
        }
        switch (type) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G (LTE)";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G (NR)";
            default:
                return "Unknown";
        }
    }

    /**
     * PHONE_TYPE_NONE and any value not listed come back as "None".
     */
    private String phoneType(int type) {
        switch (type) {
            case TelephonyManager.PHONE_TYPE_GSM:
                return "GSM";
            case TelephonyManager.PHONE_TYPE_CDMA:
                return "CDMA";
            case TelephonyManager.PHONE_TYPE_SIP:
                return "SIP";
            default:
                return "None";
        }
    }

    /**
     * Both callbacks finish, so the activity closes whether the ad was seen or could not be shown.
     */
    @Override
    public void onBackPressed() {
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
