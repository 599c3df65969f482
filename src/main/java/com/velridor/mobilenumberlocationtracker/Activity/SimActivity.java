/*
 * A detail screen for one entry of Sim_Info_Activity.dataModels, chosen by the int extra
 * "position" that it must be started with. setView shows that entry's name and lists its titles in
 * a single-column RecyclerView through Detailadapter. The button forwards the same position to
 * USSD_Code_Activity. Back navigation waits for an interstitial that finishes the activity on
 * close or on failure. The class also holds the static status-bar helper that other screens reuse.
 */
package com.velridor.mobilenumberlocationtracker.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velridor.mobilenumberlocationtracker.Adapter.Detailadapter;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.Banner;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.InterstitialAdUtil_Main;
import com.velridor.mobilenumberlocationtracker.R;

public class SimActivity extends AppCompatActivity {

    public int position;
    TextView tv_free;
    ImageView back;
    Button txt1;
    private RecyclerView rcDetailList;
    Intent intent;
    /**
     * This placeholder of eight slots is replaced in setView by the selected entry's own titles
     * array.
     */
    String[] data = new String[8];
    private InterstitialAdUtil_Main interstial_new;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sim);
        setStatusBarGradiant(this);
        interstial_new=new InterstitialAdUtil_Main(this);
        Banner.Admob(this,(RelativeLayout) findViewById(R.id.MainContainer));
        txt1 = (Button) findViewById(R.id.txt1);
        // Built once and reused; each click puts the position extra again, overwriting the value
        // under the same key.
        intent = new Intent(SimActivity.this, USSD_Code_Activity.class);
        tv_free = findViewById(R.id.tv_free);
        // Must be read before setView runs, because setView indexes dataModels with it.
        position = getIntent().getExtras().getInt("position");
        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        txt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every branch does the same thing, so the chain only limits launching to
                // positions 0 through 8; any other value starts nothing. For example, position 3
                // launches USSD_Code_Activity with extra position=3.
                if (position==0){
                    intent.putExtra("position", position);
                    startActivity(intent);
                }else   if (position==1){
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
                else   if (position==2){
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
                else   if (position==3){
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
                else   if (position==4){
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
                else   if (position==5){
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
                else   if (position==6){
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
                else   if (position==7){
                    intent.putExtra("position", position);
                    startActivity(intent);
                }else   if (position==8){
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
            }
        });
        // Called last, after position is set.
        setView();
    }

    private void setView() {
        // The name and the titles both come from the same list element, so they always describe
        // one entry.
        tv_free.setText(Sim_Info_Activity.dataModels.get(position).getName());
        rcDetailList= findViewById(R.id.rcDetailList);
        // A span count of 1 makes the grid a single vertical column.
        rcDetailList.setLayoutManager(new GridLayoutManager(this, 1));
        data = Sim_Info_Activity.dataModels.get(position).getDatamodels1().getTitles();
        rcDetailList.setAdapter(new Detailadapter(this, data));

    }

    /**
     * Static so that any activity can call it, and it does nothing below Lollipop.
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for setStatusBarColor to take effect. With the
     * status bar transparent, the toolbar_color drawable set as the window background shows
     * through behind it.
     */
    public static void setStatusBarGradiant(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            Drawable background = activity.getResources().getDrawable(R.drawable.toolbar_color);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
    }

    /**
     * Shows an interstitial first and finishes in both callbacks, so the screen closes whether the
     * ad is dismissed or fails to show.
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
