/*
 * Supplies CustomerSurvey_Info_UnitArea items to an adapter view and shows each item's getUnitArea
 * text in one TextView per row. getView and getDropDownView share their logic. Each one reuses or
 * inflates a unitarea_rowlist row, finds its TextView once through a BuildingView holder stored as
 * the row's tag, and then binds the item at the requested position. getCount and getItem read the
 * same list that was passed to the ArrayAdapter constructor.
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

public class CustomerSurvey_Adapter_UnitArea extends ArrayAdapter<CustomerSurvey_Info_UnitArea> {
    private final Activity activity;
    private final List<CustomerSurvey_Info_UnitArea> unitAreas;
    /**
     * These are scratch values, replaced on every bind by the item and text of the row being
     * drawn.
     */
    CustomerSurvey_Info_UnitArea currentUnitArea = null;
    String unitArea;

    public CustomerSurvey_Adapter_UnitArea(Activity activity, List<CustomerSurvey_Info_UnitArea> objects) {
        // Rows are not built from this layout, since both row methods inflate unitarea_rowlist
        // instead.
        super(activity, R.layout.enquiry_summary, objects);
        this.activity = activity;
        this.unitAreas = objects;
    }

    /**
     * The count comes directly from the shared list, so items added to it are counted on the next
     * call.
     */
    public int getCount() {
        return unitAreas.size();
    }

    public CustomerSurvey_Info_UnitArea getItem(int position) {
        return unitAreas.get(position);
    }

    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        BuildingView holder;
        // Inflation and the lookup happen only for a new row; a recycled row returns its cached
        // holder through getTag.
        if (convertView == null) {
            LayoutInflater inflator = activity.getLayoutInflater();
            convertView = inflator.inflate(R.layout.unitarea_rowlist, null);

            holder = new BuildingView();

            holder.UnitArea = (TextView) convertView
                    .findViewById(R.id.UnitArea);

            convertView.setTag(holder);
        } else {
            holder = (BuildingView) convertView.getTag();
        }

        currentUnitArea = unitAreas.get(position);
        unitArea = currentUnitArea.getUnitArea();
        // A null unit area becomes an empty string, which clears any text left in a recycled row
        // from an earlier item.
        if (unitArea == null) {
            holder.UnitArea.setText("");
        } else {
            holder.UnitArea.setText(unitArea);
        }
        return convertView;
    }

    // Inner Class of ViewHolder which replace or reuse list of view
    protected static class BuildingView {
        protected TextView UnitArea;
    }

    /**
     * The selected view is bound the same way as dropdown rows, so both show identical text for a
     * position.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        BuildingView holder;
        if (convertView == null) {
            LayoutInflater inflator = activity.getLayoutInflater();
            convertView = inflator.inflate(R.layout.unitarea_rowlist, null);

            holder = new BuildingView();

            holder.UnitArea = (TextView) convertView
                    .findViewById(R.id.UnitArea);

            convertView.setTag(holder);
        } else {
            holder = (BuildingView) convertView.getTag();
        }
        currentUnitArea = unitAreas.get(position);
        unitArea = currentUnitArea.getUnitArea();
        if (unitArea == null) {
            holder.UnitArea.setText("");
        } else {
            holder.UnitArea.setText(unitArea);
        }
        return convertView;
    }
}
