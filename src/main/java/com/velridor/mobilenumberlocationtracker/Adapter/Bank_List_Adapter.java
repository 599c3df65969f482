/*
 * Fills a list of banks, one row per entry of itemname, with that entry's name and the image
 * resource at the same index. Tapping a row copies the row's inquiry and care values into the
 * static Store fields, then shows an interstitial ad. Check_Bank_Balance_Activity is started with
 * the bank name and the image as PNG bytes whether the ad closes or fails to show. The four arrays
 * are read by the same position, so the image, inquiry and care arrays must be at least as long as
 * itemname.
 */
package com.velridor.mobilenumberlocationtracker.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velridor.mobilenumberlocationtracker.Activity.Check_Bank_Balance_Activity;
import com.velridor.mobilenumberlocationtracker.Class.Store;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.InterstitialAdUtil_Main;
import com.velridor.mobilenumberlocationtracker.R;

import java.io.ByteArrayOutputStream;

public class Bank_List_Adapter extends ArrayAdapter<String> {
    private final Activity context;
    /**
     * Parallel arrays: imgid, bank_inquiry and bank_care are read at the same index as itemname,
     * and the row count comes from itemname (passed to super).
     */
    private final String[] itemname;
    private final Integer[] imgid;
    private final String[] bank_inquiry,bank_care;
    private final InterstitialAdUtil_Main interstial_new;

    public Bank_List_Adapter(Activity context,
                             String[] itemname, Integer[] imgid,String[] bank_inquiry,String[] bank_care) {
        super(context, R.layout.item_bank_list, itemname);

        this.context = context;
        this.itemname = itemname;
        this.imgid = imgid;
        this.bank_inquiry = bank_inquiry;
        this.bank_care = bank_care;

        // One interstitial helper is created per adapter and shared by every row's click handler.
        interstial_new = new InterstitialAdUtil_Main(context);

    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater inflator = context.getLayoutInflater();
        @SuppressLint("ViewHolder") View rowView = inflator.inflate(R.layout.item_bank_list, null, true);

        final TextView textView = (TextView) rowView.findViewById(R.id.textView1);
        textView.setText(itemname[position]);


        ImageView imageView = (ImageView) rowView.findViewById(R.id.imageView1);
        imageView.setImageResource(imgid[position]);

        // The image is decoded from its resource again and PNG-encoded so it can travel as a
        // byte[] intent extra; PNG is lossless, so the quality argument of 100 has no effect on
        // the result.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
                imgid[position]);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

        // Held as a final local so the click callbacks can capture the bytes built for this row.
        final byte[] byteArray = stream.toByteArray();

        LinearLayout layout =(LinearLayout) rowView.findViewById(R.id.banklist);

        layout.setOnClickListener(new View.OnClickListener() {
            private Intent intent;
            @Override
            public void onClick(View v) {

                // The Store fields are set before the ad is requested, so they already hold this
                // row's values when either callback starts the activity.
                Store.bank_inquiry = bank_inquiry[position];
                Store.bank_care = bank_care[position];

                intent = new Intent(context, Check_Bank_Balance_Activity.class);
                // Both callbacks add the same extras and start the activity, so navigation happens
                // whether the ad is closed or fails.
                interstial_new.showInterstitial(new InterstitialAdUtil_Main.Callback() {
                    @Override
                    public void OnClose() {
                        intent.putExtra("bank_name",textView.getText().toString());
                        intent.putExtra("bank_img", byteArray);
                        context.startActivity(intent);
                    }
                    @Override
                    public void OnFailed() {
                        intent.putExtra("bank_name",textView.getText().toString());
                        intent.putExtra("bank_img", byteArray);
                        context.startActivity(intent);
                    }
                });
            }
        });


        return rowView;

    }


}
