/*
 * Shows a list of title/value pairs: each item's title is read from the static
 * Sim_Info_Activity.arr and its value from the details array passed in. The item count comes from
 * details, so arr must have at least as many entries as details.
 */
package com.velridor.mobilenumberlocationtracker.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velridor.mobilenumberlocationtracker.Activity.Sim_Info_Activity;
import com.velridor.mobilenumberlocationtracker.R;

public class Detailadapter extends RecyclerView.Adapter<Detailadapter.MyViewHolder>{

    private Activity activity;
    private LayoutInflater inflater;

    /**
     * This 8-element array is replaced by the constructor's argument, so its size does not limit
     * the list.
     */
    String details[] = new String[8];

    public  class MyViewHolder extends RecyclerView.ViewHolder{

        public final TextView txtTitle,txtdesc;

        private final LinearLayout layoutMain;

        public MyViewHolder(View itemView) {
            super(itemView);
            layoutMain = (LinearLayout)itemView.findViewById(R.id.layoutMain);
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            txtdesc = (TextView) itemView.findViewById(R.id.txtdesc);
        }
    }

    public Detailadapter(Activity activity, String[] details) {

        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.details = details;
    }




    @Override
    public int getItemCount() {
        // With an empty details array the list shows nothing.
        return details.length;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // The title and the value are matched only by index.
        holder.txtTitle.setText(Sim_Info_Activity.arr[position]);
        holder.txtdesc.setText(details[position]);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = inflater.inflate(R.layout.item2,parent,false);
        return new MyViewHolder(itemView);
    }
}
