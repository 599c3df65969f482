/*
 * Looks up the telecom circle and operator for a typed mobile number. The search tap strips
 * whitespace, drops one leading +91 or 0, and takes the first four digits as the series. It then
 * scans Common.numberseries, where each row holds series, circle and operator. The first match
 * fills both result fields; a miss says the series is not in the list. The result area starts
 * hidden and becomes visible from the first non-empty search onward.
 */
package com.velridor.mobilenumberlocationtracker.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.velridor.mobilenumberlocationtracker.Class.Common;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.Banner;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.InterstitialAdUtil_Main;
import com.velridor.mobilenumberlocationtracker.R;

/**
 * Shows where a mobile number is from: its series (the first four digits after an optional +91
 * or 0) is looked up in Common.numberseries for the telecom circle and operator.
 */
public class Search_User_Activity extends AppCompatActivity {
    EditText edtNumber;
    ImageView imgSearch;
    LinearLayout layoutResult;
    TextView tv_circle, tv_operator;
    private InterstitialAdUtil_Main interstial_new;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_user);
        SimActivity.setStatusBarGradiant(this);
        interstial_new = new InterstitialAdUtil_Main(this);
        Banner.Admob(this, (RelativeLayout) findViewById(R.id.id_banner));

        edtNumber = (EditText) findViewById(R.id.edtNumber);
        imgSearch = (ImageView) findViewById(R.id.imgSearchNumber);
        layoutResult = (LinearLayout) findViewById(R.id.layoutResultNumber);
        tv_circle = (TextView) findViewById(R.id.tv_circle);
        tv_operator = (TextView) findViewById(R.id.tv_operator);
        // INVISIBLE, not GONE, so the result area keeps its space in the layout before any search.
        layoutResult.setVisibility(View.INVISIBLE);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes every whitespace character, so "12345 67890" becomes "1234567890".
                String number = edtNumber.getText().toString().replaceAll("\\s", "");
                // Only a field that is empty after stripping is rejected. Letters or other
                // characters go on to the lookup and simply find no match.
                if (number.isEmpty()) {
                    Toast.makeText(Search_User_Activity.this, "Please Enter Mobile Number", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only one prefix is removed. "+911234567890" and "01234567890" both become
                // "1234567890", and "+910…" keeps its 0 after the +91 is dropped.
                if (number.startsWith("+91")) {
                    number = number.substring(3);
                } else if (number.startsWith("0")) {
                    number = number.substring(1);
                }
                // Four characters or fewer are used whole, so "12" searches for series "12".
                String series = number.length() > 4 ? number.substring(0, 4) : number;
                // Made visible before the scan, so both a match and a miss are shown.
                layoutResult.setVisibility(View.VISIBLE);
                // A linear scan: the first row whose series equals the input wins and returns, so
                // any later duplicate row is never used.
                for (String[] row : Common.numberseries) {
                    if (row[0].equals(series)) {
                        tv_circle.setText("Circle: " + row[1]);
                        tv_operator.setText("Operator: " + row[2]);
                        return;
                    }
                }
                tv_circle.setText("Series " + series + " is not in the list");
                tv_operator.setText("Operator: unknown");
            }
        });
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
