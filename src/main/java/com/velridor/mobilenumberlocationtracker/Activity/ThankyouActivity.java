/*
 * Exit prompt shown with a large native ad. Yes closes the app's activities through
 * finishAffinity. No shows an interstitial and then opens StartActivity. The system Back key is
 * ignored, so the user has to pick one of the two.
 */
package com.velridor.mobilenumberlocationtracker.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velridor.mobilenumberlocationtracker.OldAds.admob.Base_am_native;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.InterstitialAdUtil_Main;
import com.velridor.mobilenumberlocationtracker.R;

public class ThankyouActivity extends AppCompatActivity implements View.OnClickListener {
    RelativeLayout bignative;
    ImageView img;
    Intent intent;
    InterstitialAdUtil_Main interstial_new;
    TextView no;
    TextView yes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thankyou);
        SimActivity.setStatusBarGradiant(this);
        this.interstial_new = new InterstitialAdUtil_Main(this);
        this.bignative = (RelativeLayout) findViewById(R.id.amNative_big);
        this.yes = (TextView) findViewById(R.id.id_yes);
        this.no = (TextView) findViewById(R.id.id_no);
        this.img = (ImageView) findViewById(R.id.id_img);
        Base_am_native.showLong(this, this.bignative, findViewById(R.id.id_img), null);
        this.yes.setOnClickListener(this);
        this.no.setOnClickListener(this);
    }

    /**
     * Left empty, so Back does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // This screen is not finished here, so it stays in the back stack under StartActivity once
        // the ad closes or fails.
        if (id == R.id.id_no) {
            this.intent = new Intent(this, StartActivity.class);
            this.interstial_new.showInterstitial(new InterstitialAdUtil_Main.Callback() {
                @Override
                public void OnClose() {
                    ThankyouActivity.this.startActivity(ThankyouActivity.this.intent);
                }

                @Override
                public void OnFailed() {
                    ThankyouActivity.this.startActivity(ThankyouActivity.this.intent);
                }
            });
        } else if (id == R.id.id_yes) {
            // Finishes this activity and the ones below it in the task that share its affinity.
            finishAffinity();
        }
    }
}
