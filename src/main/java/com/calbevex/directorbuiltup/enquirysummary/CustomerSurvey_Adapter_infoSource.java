/*
 * Supplies CustomerSurvey_Info_infoSource items to an adapter view and shows each item's
 * getInfoSource text in one TextView per row. getView and getDropDownView repeat the same logic.
 * Each one reuses or inflates an infosource_rowlist row, looks up its TextView once through a
 * BuildingView holder stored as the row's tag, and then binds the item at the given position.
 * getCount and getItem read the same list that was passed to the ArrayAdapter constructor.
 */
package com.calbevex.directorbuiltup.enquirysummary;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.serverlogin.R;

import java.util.List;

public class CustomerSurvey_Adapter_infoSource extends ArrayAdapter<CustomerSurvey_Info_infoSource> {
    private final Activity activity;
    private final List<CustomerSurvey_Info_infoSource> infoSources;
    /**
     * These are scratch values, reassigned on every bind with the item and text of the row being
     * drawn.
     */
    CustomerSurvey_Info_infoSource currentInfoSource = null;
    String infoSource;

    public CustomerSurvey_Adapter_infoSource(Activity activity, List<CustomerSurvey_Info_infoSource> objects) {
        // Rows never use this layout, because both row methods below inflate infosource_rowlist
        // directly.
        super(activity, R.layout.enquiry_summary, objects);
        this.activity = activity;
        this.infoSources = objects;
    }

    /**
     * The count is read straight from the shared list, so items added to it are counted on the
     * next call.
     */
    public int getCount() {
        return infoSources.size();
    }

    public CustomerSurvey_Info_infoSource getItem(int position) {
        return infoSources.get(position);
    }

    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        BuildingView holder;
        // Only a new row is inflated and searched with findViewById; a recycled row hands back its
        // holder through getTag.
        if (convertView == null) {
            LayoutInflater inflator = activity.getLayoutInflater();
            convertView = inflator.inflate(R.layout.infosource_rowlist, null);

            holder = new BuildingView();

            holder.InfoSource = (TextView) convertView
                    .findViewById(R.id.InfoSource);

            convertView.setTag(holder);
        } else {
            holder = (BuildingView) convertView.getTag();
        }

        currentInfoSource = infoSources.get(position);
        infoSource = currentInfoSource.getInfoSource();
        // A null source is written as an empty string, so a reused row does not keep the text of
        // an earlier item.
        if (infoSource == null) {
            holder.InfoSource.setText("");
        } else {
            holder.InfoSource.setText(infoSource);
        }
        return convertView;
    }

    // Inner Class of ViewHolder which replace or reuse list of view
    protected static class BuildingView {
        protected TextView InfoSource;
    }

    /**
     * The closed view binds a position exactly as the dropdown does, so the two always show the
     * same text for it.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        BuildingView holder;
        if (convertView == null) {
            LayoutInflater inflator = activity.getLayoutInflater();
            convertView = inflator.inflate(R.layout.infosource_rowlist, null);

            holder = new BuildingView();

            holder.InfoSource = (TextView) convertView
                    .findViewById(R.id.InfoSource);

            convertView.setTag(holder);
        } else {
            holder = (BuildingView) convertView.getTag();
        }
        currentInfoSource = infoSources.get(position);
        infoSource = currentInfoSource.getInfoSource();
        if (infoSource == null) {
            holder.InfoSource.setText("");
        } else {
            holder.InfoSource.setText(infoSource);
        }
        return convertView;
    }
}
