/*
 * Lists STD codes with their place names and supports filtering by name. The displayed list is the
 * caller's own list object. A private copy of every item, taken at construction, is the source
 * that filter rebuilds the displayed list from.
 */
package com.velridor.mobilenumberlocationtracker.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velridor.mobilenumberlocationtracker.Number_Location.STD_Code_Activity;
import com.velridor.mobilenumberlocationtracker.R;
import com.velridor.mobilenumberlocationtracker.STDModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StdAdapter extends RecyclerView.Adapter<StdAdapter.MyHolder>{
    Context context;
    /**
     * This is the list passed to the constructor, not a copy. filter clears and refills it, so the
     * caller's list changes too.
     */
    List<STDModel> arraylis;
    private LayoutInflater inflater;
    /**
     * Holds the full set of items as they were at construction; later changes to the caller's list
     * do not reach it.
     */
    private ArrayList<STDModel> arraylist = new ArrayList<STDModel>();

    public StdAdapter(STD_Code_Activity context, List<STDModel> arrayList){
        this.context=context;
        this.arraylis=arrayList;
        arraylist.addAll(arrayList);
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.std_item, parent, false);
        MyHolder viewHolder = new MyHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.btn_code.setText(arraylis.get(position).getCode());
        holder.tv_name.setText(arraylis.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return arraylis.size();
    }



    public class MyHolder extends RecyclerView.ViewHolder {
        TextView btn_code;
        TextView tv_name;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            btn_code=itemView.findViewById(R.id.btn_code);
            tv_name=itemView.findViewById(R.id.tv_name);
        }
    }
    public void filter(String charText) {
        // Matches case-insensitively as a substring, in the default locale: "del" keeps a name
        // such as "New Delhi". An empty query restores every item.
        charText = charText.toLowerCase(Locale.getDefault());
        arraylis.clear();
        if (charText.length() == 0) {
            arraylis.addAll(arraylist);
        } else {
            for (STDModel home : arraylist) {
                if (home.getName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    arraylis.add(home);
                }
            }
        }
        // Uses a full refresh because any number of rows may have been added or removed.
        notifyDataSetChanged();
    }
}
