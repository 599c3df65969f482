/*
 * Shows one promoted app whose icon, name, description and package name all come from
 * RemoteDatas.getOptionalApp(). Tapping the card opens that app's store listing. The page URL is
 * built once in onCreate and captured by the click listener.
 */
package com.velridor.mobilenumberlocationtracker.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.velridor.mobilenumberlocationtracker.AdView.remote.config.RemoteDatas;
import com.velridor.mobilenumberlocationtracker.AdView.remote.remoteConfig.OptionalApp;
import com.velridor.mobilenumberlocationtracker.R;

public class OfflineDataActivity extends AppCompatActivity {

    CardView play_link;
    TextView tv_appname,tv_appdecription;
    ImageView img_logo;
    private Intent intent;
    RemoteDatas remoteDatas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_data);
        remoteDatas=new RemoteDatas(OfflineDataActivity.this);
        OptionalApp optionalApp=remoteDatas.getOptionalApp();
        img_logo=findViewById(R.id.img_logo);
        play_link=findViewById(R.id.play_link);
        tv_appname=findViewById(R.id.tv_appname);
        tv_appdecription=findViewById(R.id.tv_appdecription);
        // Glide fetches the icon asynchronously and sets it on img_logo when it arrives, so the
        // text fields below fill in without waiting for the image.
        Glide.with(OfflineDataActivity.this).load(optionalApp.getAppIcon()).into(img_logo);
        tv_appname.setText(optionalApp.getAppName());
        tv_appdecription.setText(optionalApp.getAppDescription());
        // The package name is appended after the fixed details-page prefix, so package
        // com.example.app ends the URL with id=com.example.app.
        String playStoreUrl= "https://play.google.com/store/apps/details?id="+optionalApp.getAppPackageName();
        Log.e("valgettt",playStoreUrl);
        play_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                  // An ACTION_VIEW intent with only a URI lets the system pick the handler, such
                  // as the store app or a browser.
                  intent = new Intent(Intent.ACTION_VIEW);
                  intent.setData(Uri.parse(playStoreUrl));
                  startActivity(intent);
            }
        });
    }
}
