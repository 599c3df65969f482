/*
 * Shows a list of Ussddetailsmodel items in which each item's own view type decides whether it
 * becomes a place row or an AdMob banner row. Place rows show the item's first name as text and an
 * icon found by treating the second name as a drawable resource name. Tapping a place row opens a
 * maps search URL built from the first name. Banner rows request their ad once, when the holder is
 * created, and need nothing at bind time.
 */
package com.velridor.mobilenumberlocationtracker.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.velridor.mobilenumberlocationtracker.Activity.Near_By_Place_Activity;
import com.velridor.mobilenumberlocationtracker.R;
import com.velridor.mobilenumberlocationtracker.Ussddetailsmodel;

import java.util.ArrayList;

public class NearByPlaceAdaptr extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Items whose getViewType equals 1 become place rows; any other value is treated as an ad row.
     */
    private static final int CONTENT_TYPE=1;
    private static final int AD_TYPE=2;
    Context context;
    ArrayList<Ussddetailsmodel> ussdModels;

    public NearByPlaceAdaptr(Near_By_Place_Activity context, ArrayList<Ussddetailsmodel> ussdModels){
        this.context=context;
        this.ussdModels=ussdModels;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == CONTENT_TYPE) {
            return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.near_by_place_item, parent, false));
        } else {
            return new MyHolderAdmob(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_admob, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType==CONTENT_TYPE){
            MyHolder myHolder = ((MyHolder) holder);
            myHolder.textViewName.setText(ussdModels.get(position).getName_1());
            int sim_image = data_image(ussdModels.get(position).getName_2());
            myHolder.imageView.setImageResource(sim_image);
            myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item's first name is appended as-is to the query URL, and the resulting
                    // view intent is started from the stored context.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.co.in/maps?q=" + ussdModels.get(position).getName_1())));
                }
            });
        }else {
            MyHolderAdmob myHolderAdmob = ((MyHolderAdmob) holder);
        }

    }
    /**
     * Looks the name up among this app's drawables. Resources.getIdentifier returns 0 when no
     * drawable has that name.
     */
    public final int data_image(String data_name) {
        return context.getResources().getIdentifier(data_name, "drawable", context.getPackageName());
    }

    @Override
    public int getItemCount() {
        return ussdModels.size();
    }
    @Override
    public int getItemViewType(int position) {
        if (ussdModels.get(position).getViewType()==CONTENT_TYPE) {
            return CONTENT_TYPE;
        } else {
            return AD_TYPE;
        }
    }

    public class MyHolder extends RecyclerView.ViewHolder {
       ImageView imageView;
        TextView textViewName;
        public MyHolder(@NonNull View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.imageView);
            textViewName=itemView.findViewById(R.id.textViewName);
        }
    }


    /**
     * Extends MyHolder, so its constructor also looks up the place-row views inside the ad layout.
     * A fresh AdRequest is loaded for each new ad holder, not on each bind.
     */
    private class MyHolderAdmob extends MyHolder {
        private final AdView adview;

        public MyHolderAdmob(View view_holder) {
            super(view_holder);
            adview = view_holder.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adview.loadAd(adRequest);
        }

    }




}
