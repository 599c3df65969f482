/*
 * Shows a list of banks built from four static arrays, which are handed whole to Bank_List_Adapter
 * in onCreate. The toolbar back view calls onBackPressed, so both it and the system back key go
 * through the interstitial helper before the activity finishes. The helper is created in onCreate,
 * before any back press can reach onBackPressed.
 */
package com.velridor.mobilenumberlocationtracker.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.velridor.mobilenumberlocationtracker.Adapter.Bank_List_Adapter;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.Banner;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.InterstitialAdUtil_Main;
import com.velridor.mobilenumberlocationtracker.R;

/**
 * List of banks; a tap opens Check_Bank_Balance_Activity for that bank. The four arrays are
 * parallel: bank name, logo, missed-call balance enquiry number and customer care number.
 */
public class Bank_Service_Activity extends AppCompatActivity {
    /**
     * Entry i of each of the four arrays describes the same bank, so all four must keep the same
     * length (ten now) and the same order. Adding a bank means adding to every array at the same
     * index.
     */
    public static String[] bank_name = {"State Bank of India", "HDFC Bank", "ICICI Bank", "Axis Bank",
            "Punjab National Bank", "Bank of Baroda", "Canara Bank", "Kotak Mahindra Bank",
            "Union Bank of India", "Yes Bank"};
    /**
     * Drawable resource ids, boxed as Integer, in the same bank order as bank_name.
     */
    public static Integer[] bank_logo = {R.drawable.ic_bank_sbi, R.drawable.ic_bank_hdfc, R.drawable.ic_bank_icici,
            R.drawable.ic_bank_axis, R.drawable.ic_bank_pnb, R.drawable.ic_bank_bob, R.drawable.ic_bank_canara,
            R.drawable.ic_bank_kotak, R.drawable.ic_bank_union, R.drawable.ic_bank_yes};
    public static String[] bank_inquiry = {"09223766666", "18002703333", "09594612612", "18004195959",
            "18001802223", "08468001111", "09015483483", "18002740110", "09223008586", "09223920000"};
    public static String[] bank_care = {"18001234", "18002026161", "18001080", "18604195555",
            "18001802222", "18005700", "18004250018", "18602662666", "18002082244", "18001200"};

    InterstitialAdUtil_Main interstial_new;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_service);
        SimActivity.setStatusBarGradiant(this);
        // Created before any listener is set, because onBackPressed calls it and is reachable as
        // soon as the back view is clickable.
        interstial_new = new InterstitialAdUtil_Main(this);
        Banner.Admob(this, (RelativeLayout) findViewById(R.id.rl_banner));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ListView list = (ListView) findViewById(R.id.bank_list);
        // Passes the four parallel arrays together; their shared index is all that ties a row's
        // name, logo and two numbers to one another.
        list.setAdapter(new Bank_List_Adapter(this, bank_name, bank_logo, bank_inquiry, bank_care));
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
