/*
 * Feeds an ExpandableListView with one group per header string and, under each group, the strings
 * mapped to that header. Group views show the header in bold, and child views show one string
 * each. Views are inflated only when no recycled view is passed in. Group and child ids are simply
 * their positions.
 */
package com.velridor.mobilenumberlocationtracker.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.velridor.mobilenumberlocationtracker.R;

import java.util.HashMap;
import java.util.List;

public class Sim_Details_Adapter extends BaseExpandableListAdapter {
    private Context cntx;
    private List<String> Sim_details_header;
    /**
     * Child lists keyed by header text. getChildrenCount treats a header with no key as having no
     * children, while getChild requires the key to exist.
     */
    private HashMap<String, List<String>> Sim_details;

    public Sim_Details_Adapter(Context cntx, List<String> Sim_details_header, HashMap<String, List<String>> Sim_details) {
        this.cntx = cntx;
        this.Sim_details_header = Sim_details_header;
        this.Sim_details = Sim_details;
    }

    /**
     * A header with no map entry throws NullPointerException.
     */
    public Object getChild(int groupPosition, int childPosititon) {
        List<String> list = this.Sim_details.get(this.Sim_details_header.get(groupPosition));
        return list.get(childPosititon);
    }

    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        String childText = (String) getChild(groupPosition, childPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.cntx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so the row root's layout parameters are not resolved
            // against the list.
            convertView = inflater.inflate(R.layout.item_sim_list_back, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_list_header)).setText(childText);
        return convertView;
    }

    public int getChildrenCount(int groupPosition) {
        List<String> list = this.Sim_details.get(this.Sim_details_header.get(groupPosition));
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public Object getGroup(int groupPosition) {
        return this.Sim_details_header.get(groupPosition);
    }

    public int getGroupCount() {
        return this.Sim_details_header.size();
    }

    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String headerTitle = (String) getGroup(groupPosition);


        // A new header view is inflated only when none is recycled and the device runs KitKat or
        // later.
        if (convertView == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            LayoutInflater inflater = (LayoutInflater) this.cntx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_sim_details, null);
        }

        TextView lblList = (TextView) convertView.findViewById(R.id.tv_list_lbl);
        lblList.setTypeface(null, Typeface.BOLD);
        lblList.setText(headerTitle);
        return convertView;
    }

    /**
     * Ids are positions, so they shift whenever the data changes; that is why stable ids are
     * reported as false.
     */
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Every child row accepts selection and click events.
     */
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
