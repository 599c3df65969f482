/*
 * Shows the exit confirmation screen with a native ad slot, a three-column grid of app entries
 * read through RemoteDatas, and a yes/no/more panel. Back presses only reveal the panel with a
 * slide-in animation and never close the screen themselves, so leaving happens through the
 * buttons. Yes moves to ThankyouActivity and no returns to Main_Menu_Activity, and both finish
 * this activity. More opens the developer link in an external viewer and keeps this screen open.
 */
package com.velridor.mobilenumberlocationtracker.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velridor.mobilenumberlocationtracker.AdView.AaniAdsAdapter_Exit;
import com.velridor.mobilenumberlocationtracker.AdView.remote.config.RemoteDatas;
import com.velridor.mobilenumberlocationtracker.AdView.remote.remoteConfig.AppsListItem2;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.Base_am_native;
import com.velridor.mobilenumberlocationtracker.R;

import java.util.List;

public class ExitActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Confirmation panel. onBackPressed reveals it only while it is GONE, so its starting
     * visibility comes from the layout.
     */
    FrameLayout exitdialog;
    Intent intent;
    ImageView more;
    TextView yes, no;
    RelativeLayout smallnative;

    RecyclerView adRecyler;
    List<AppsListItem2> adsResponces;

    private RemoteDatas remoteDatas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        SimActivity.setStatusBarGradiant(this);

        remoteDatas = new RemoteDatas(this);

        exitdialog = (FrameLayout) findViewById(R.id.exit_dialog);
        more = (ImageView) findViewById(R.id.id_ads);
        yes = (TextView) findViewById(R.id.id_yes);
        no = (TextView) findViewById(R.id.id_no);
        adRecyler = (RecyclerView)findViewById(R.id.rvApplist);

        smallnative = (RelativeLayout) findViewById(R.id.id_native);
        Base_am_native.showBig1(this, smallnative, findViewById(R.id.img_ads), null);

        if (adsResponces != null) {
            adsResponces.clear();
        }
        // getApps2 must return a non-null list, because size() is called on it next.
        adsResponces = remoteDatas.getApps2();

        // An empty list leaves the grid at whatever visibility the layout gives it. One or more
        // entries make it visible.
        if (adsResponces.size() > 0){
            adRecyler.setVisibility(View.VISIBLE);
        }
        // The grid has three columns, so seven entries, for example, fill rows of 3, 3 and 1.
        adRecyler.setLayoutManager(new GridLayoutManager(this, 3));
        adRecyler.setAdapter(new AaniAdsAdapter_Exit(this, adsResponces));

        more.setOnClickListener(this);
        yes.setOnClickListener(this);
        no.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_yes:
                intent = new Intent(this, ThankyouActivity.class);
                // CLEAR_TOP together with finish() keeps this exit screen out of the back stack
                // once the user confirms.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                startActivity(intent);
                finish();
                break;

            case R.id.id_no:
                intent = new Intent(this, Main_Menu_Activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;

            case R.id.id_ads:
                intent = new Intent(Intent.ACTION_VIEW);
                // There is no finish() here, so after the link opens the user returns to this exit
                // screen.
                intent.setData(Uri.parse(getString(R.string.developer_link)));
                startActivity(intent);
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes this screen. A second press while the panel is
        // visible does nothing.
        if (exitdialog.getVisibility() == View.GONE) {
            exitdialog.setAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_animation));
            exitdialog.setVisibility(View.VISIBLE);
        }
    }
}
