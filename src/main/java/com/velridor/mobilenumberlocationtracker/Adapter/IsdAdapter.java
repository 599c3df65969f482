/*
 * Shows a searchable list of code/name entries backed by the list the caller passes in. The
 * constructor keeps a separate copy of those entries. filter() rebuilds the caller's list in place
 * from that copy and refreshes the view, so the caller's own list object changes with every
 * search.
 */
package com.velridor.mobilenumberlocationtracker.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velridor.mobilenumberlocationtracker.Number_Location.ISD_Code_Activity;
import com.velridor.mobilenumberlocationtracker.R;
import com.velridor.mobilenumberlocationtracker.STDModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public  class IsdAdapter extends RecyclerView.Adapter<IsdAdapter.MyHolder>{

    Context context;
    List<STDModel> arraylis;
    /**
     * A snapshot taken at construction; entries added to the caller's list afterwards are dropped
     * by the next filter call.
     */
    private ArrayList<STDModel> arraylist = new ArrayList<STDModel>();
    private LayoutInflater inflater;

    public IsdAdapter(ISD_Code_Activity activity, List<STDModel> arraylis) {
        this.context =  activity;
        this.arraylis = arraylis;
        this.arraylist.addAll(arraylis);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.std_item,parent,false);
        IsdAdapter.MyHolder holder = new IsdAdapter.MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {

        holder.btn_code.setText(arraylis.get(position).getCode());
        holder.tv_name.setText(arraylis.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return arraylis.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder{


        TextView btn_code,tv_name;

        public MyHolder(View itemView) {
            super(itemView);

            btn_code = itemView.findViewById(R.id.btn_code);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }


    /**
     * Case-insensitive substring match on the name, lower-cased with the default locale; for
     * example "ind" keeps "India" and "Indonesia", while an empty string restores every entry from
     * the snapshot.
     */
    public void filter(String text) {
        text = text.toLowerCase(Locale.getDefault());
        // Clearing the shown list first means repeated searches always start from the full
        // snapshot rather than from the previous result.
        arraylis.clear();
        if (text.length() == 0) {
            arraylis.addAll(arraylist);
        } else {
            for (STDModel wp : arraylist) {

                if (wp.getName().toLowerCase(Locale.getDefault()).contains(text)) {
                    arraylis.add(wp);
                }
            }
        }
        // Needed because the list contents were changed outside the adapter's own notifications.
        notifyDataSetChanged();
    }
}
