/*
 * Lists USSD entries by SIM name and image. Tapping a row shows an interstitial ad and then opens
 * UssdDetailsActivity. The ad helper is created once per adapter from the activity. The details
 * screen is started from the ad callback, whether the ad closes or fails, and receives the row's
 * SIM name as the "name" extra.
 */
package com.velridor.mobilenumberlocationtracker.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velridor.mobilenumberlocationtracker.Activity.USSD_Code_Activity;
import com.velridor.mobilenumberlocationtracker.Activity.UssdDetailsActivity;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.InterstitialAdUtil_Main;
import com.velridor.mobilenumberlocationtracker.R;
import com.velridor.mobilenumberlocationtracker.UssdModel;

import java.util.ArrayList;

public class UssdCodeAdaptr extends RecyclerView.Adapter<UssdCodeAdaptr.MyHolder> {

    Context context;
    ArrayList<UssdModel> ussdModels;
    InterstitialAdUtil_Main interstial_new;
    /**
     * Shared by all rows. Each tap replaces it, and the ad callbacks read whichever intent was set
     * last.
     */
    private Intent intent;


    public UssdCodeAdaptr(USSD_Code_Activity context, ArrayList<UssdModel> ussdModels){
        this.context=context;
        this.ussdModels=ussdModels;
        // One interstitial helper serves the whole list and is built with the hosting activity as
        // its context.
        interstial_new = new InterstitialAdUtil_Main(context);

    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ussd_item,parent,false));

    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.tv_sim_name.setText(ussdModels.get(position).getSim_name());
            holder.img_sim.setImageResource(ussdModels.get(position).getSim_image());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(context, UssdDetailsActivity.class);
                // The activity is started only from these callbacks, so navigation waits until the
                // ad is dismissed or fails to show.
                interstial_new.showInterstitial(new InterstitialAdUtil_Main.Callback() {
                    @Override
                    public void OnClose() {
                        intent.putExtra("name",ussdModels.get(position).getSim_name());
                        context.startActivity(intent);
                    }

                    @Override
                    public void OnFailed() {
                        // The failure path puts the same extra and starts the same screen as the
                        // close path, so the user reaches the details screen either way.
                        intent.putExtra("name",ussdModels.get(position).getSim_name());
                        context.startActivity(intent);
                    }
                });

            }
        });
    }

    @Override
    public int getItemCount() {
        return ussdModels.size();
    }


    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView img_sim;
        TextView tv_sim_name;
        public MyHolder(@NonNull View itemView) {
            super(itemView);
            img_sim=itemView.findViewById(R.id.img_sim);
            tv_sim_name=itemView.findViewById(R.id.tv_sim_name);
        }
    }
}
