/*
 * Shows promoted apps in a RecyclerView, storing each one as a three-string array of icon, name
 * and package name. The public constructor copies an AppsListItem list into those arrays, while
 * subclasses use the protected constructor and add to feed in other item types. Binding loads the
 * icon with Glide, sets the name and, on a tap, opens the Play Store details page for the package.
 */
package com.velridor.mobilenumberlocationtracker.AdView;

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

import com.bumptech.glide.Glide;
import com.velridor.mobilenumberlocationtracker.AdView.remote.remoteConfig.AppsListItem;
import com.velridor.mobilenumberlocationtracker.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The configured apps: icon and name; a tap opens the app's store page.
 */
public class AaniAdsAdapter_Start extends RecyclerView.Adapter<AaniAdsAdapter_Start.ViewHolder> {
    private final Context context;
    /**
     * In each entry, [0] is the icon source passed to Glide, [1] is the label and [2] is the
     * package id. List order is display order.
     */
    private final List<String[]> apps = new ArrayList<>();

    public AaniAdsAdapter_Start(Context context, List<AppsListItem> list) {
        this(context);
        for (AppsListItem item : list) {
            add(item.getAppIcon(), item.getAppName(), item.getAppPackageName());
        }
    }

    /**
     * Leaves the list empty for a subclass to fill through add.
     */
    protected AaniAdsAdapter_Start(Context context) {
        this.context = context;
    }

    protected void add(String icon, String name, String packageName) {
        apps.add(new String[]{icon, name, packageName});
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_app, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final String[] app = apps.get(position);
        Glide.with(context).load(app[0]).into(holder.img_icon);
        holder.tv_name.setText(app[1]);
        // The listener is replaced on every bind, so a recycled row opens the app it currently
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Package com.example.app gives ...details?id=com.example.app. The id is appended
                // as it is, without encoding.
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + app[2]));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_icon;
        TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
            img_icon = itemView.findViewById(R.id.img_icon);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
