/*
 * Shows one row per Simmodal, each with its name and an image resource. Tapping a row shows an
 * interstitial ad and then opens SimActivity, passing the row's position as the "position" extra.
 * The activity is opened whether the ad closes or fails to show. A single intent field is reused
 * across clicks: each click overwrites it before the ad callback reads it.
 */
package com.velridor.mobilenumberlocationtracker.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velridor.mobilenumberlocationtracker.Activity.SimActivity;
import com.velridor.mobilenumberlocationtracker.Class.Simmodal;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.InterstitialAdUtil_Main;
import com.velridor.mobilenumberlocationtracker.R;

import java.util.ArrayList;
import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.MyViewHolder> {

    public Activity activity;


    private LayoutInflater inflater;

    /**
     * Shared by all rows; assigned on each click and read later in the ad callback.
     */
    private Intent intent;


    List<Simmodal> data = new ArrayList<>();
    InterstitialAdUtil_Main interstitialAdUtil;

    public ItemAdapter(Activity activity, List<Simmodal> data) {

        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.data = data;
        // One interstitial helper is shared by all rows.
        interstitialAdUtil = new InterstitialAdUtil_Main(this.activity);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = inflater.inflate(R.layout.recyclerview_row_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {


        holder.txtName.setText(data.get(position).getName());
        // getImage() is used as a drawable resource id.
        holder.imgLogo.setImageResource(data.get(position).getImage());

        holder.layoutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built before the ad is shown so that either callback can add the extra and
                // launch it.
                intent = new Intent(activity, SimActivity.class);

                interstitialAdUtil.showInterstitial(new InterstitialAdUtil_Main.Callback() {
                    @Override
                    public void OnClose() {
                        // position is the value captured when this row was bound, so rows that
                        // moved since binding pass their old index.
                        intent.putExtra("position", position);
                        activity.startActivity(intent);
                    }

                    @Override
                    public void OnFailed() {
                        intent.putExtra("position", position);
                        activity.startActivity(intent);
                    }
                });

            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView txtName;
        public final ImageView imgLogo;
        FrameLayout native_add;
        public final LinearLayout layoutMain;

        public MyViewHolder(View itemView) {
            super(itemView);

            layoutMain = (LinearLayout) itemView.findViewById(R.id.layoutMain);
            imgLogo = (ImageView) itemView.findViewById(R.id.imgLogo);
            txtName = (TextView) itemView.findViewById(R.id.textViewName);
            native_add = itemView.findViewById(R.id.native_add);



        }



    }
}
