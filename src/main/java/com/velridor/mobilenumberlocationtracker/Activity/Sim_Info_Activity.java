/*
 * Holds the app's shared USSD code table and lists its categories in a RecyclerView. The static
 * block fills dataModels once, when the class is loaded. Each Simmodal carries a category name, an
 * icon and a Datamodel whose array holds one code per operator. arr and every row's code array
 * share indexes, so adding an operator means adding a code to each row at the same position. Back
 * goes through the interstitial before finishing.
 */
package com.velridor.mobilenumberlocationtracker.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velridor.mobilenumberlocationtracker.Adapter.ItemAdapter;
import com.velridor.mobilenumberlocationtracker.Class.Datamodel;
import com.velridor.mobilenumberlocationtracker.Class.Simmodal;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.Banner;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.InterstitialAdUtil_Main;
import com.velridor.mobilenumberlocationtracker.R;

import java.util.ArrayList;

/**
 * Lists the USSD code categories. A tap opens SimActivity with that category's position.
 */
public class Sim_Info_Activity extends AppCompatActivity {
    /**
     * The operators, in the order of each category's codes below.
     */
    public static String[] arr = USSD_Code_Activity.sim_name;
    /**
     * The USSD code table: one category per row, its codes in the order of arr. UssdDetailsActivity
     * reads it by operator.
     */
    public static ArrayList<Simmodal> dataModels = new ArrayList<>();

    static {
        // Airtel, BSNL, Aircel, Idea, Reliance, Telenor, Vodafone, Tata Docomo
        dataModels.add(new Simmodal("Main Balance", R.drawable.ic_main_balance, new Datamodel(new String[]{"*123#", "*123#", "*125#", "*130#", "*367#", "*222*2#", "*111#", "*111#"})));
        // Eight codes, like every row, each at the same index as its operator in arr.
        dataModels.add(new Simmodal("Own Number", R.drawable.ic_own_number, new Datamodel(new String[]{"*282#", "*222#", "*888#", "*131*1#", "*1#", "*1#", "*111*2#", "*580#"})));
        dataModels.add(new Simmodal("Data Balance", R.drawable.ic_data_balance, new Datamodel(new String[]{"*123*10#", "*124#", "*126*1#", "*125#", "*367*3#", "*3#", "*111*6#", "*111*1#"})));
        // Customer care entries are plain numbers, with no * or #.
        dataModels.add(new Simmodal("Customer Care", R.drawable.ic_customer_care, new Datamodel(new String[]{"121", "1503", "121", "12345", "198", "121", "199", "121"})));
    }

    RecyclerView rcy_data;
    InterstitialAdUtil_Main interstial_new;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sim_info);
        SimActivity.setStatusBarGradiant(this);
        interstial_new = new InterstitialAdUtil_Main(this);
        Banner.Admob(this, (RelativeLayout) findViewById(R.id.rl_banner));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        rcy_data = (RecyclerView) findViewById(R.id.rcy_data);
        rcy_data.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the static list. The static block runs once per loaded class, so
        // recreating the activity adds no duplicate rows.
        rcy_data.setAdapter(new ItemAdapter(this, dataModels));
    }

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
