/*
 * Binds a list of Scheme objects to a spinner. Both the closed view and the drop-down rows inflate
 * scheme_spin_row and keep its TextView in a SchemeView holder set as the view's tag, so a
 * recycled row skips findViewById. Position 0 always shows "--Select--" whatever its Scheme holds,
 * so the list's first entry acts only as a placeholder and real scheme names appear from index 1.
 */
package com.fenbevex.directorbuiltup.walkins;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.menuactivity.Scheme;
import com.fenbevex.directorbuiltup.serverlogin.R;

import java.util.List;

@SuppressLint("DefaultLocale")
public class Scheme_Spinner_Adapter extends ArrayAdapter<Scheme> {
    private final Activity activity;
    private final List<Scheme> scheme;
    /**
     * Holds the label last written by either view method; it is shared across calls and carries no
     * per-row state.
     */
    String text;

    public Scheme_Spinner_Adapter(Activity activity, List<Scheme> scheme) {
        // The layout passed to super is never used to render, because both view methods inflate
        // their own row; super still keeps the list for item count and lookup.
        super(activity, R.layout.walkins_between_dates, scheme);
        this.activity = activity;
        this.scheme = scheme;

    }

    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        SchemeView holder = null;
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(
                    R.layout.scheme_spin_row, null);
            holder = new SchemeView();

            holder.schemeName = (TextView) convertView
                    .findViewById(R.id.textScheme);
            convertView.setTag(holder);

        } else {
            holder = (SchemeView) convertView.getTag();
        }

        // The item is fetched before the position check, so index 0 must exist even though its
        // name is never shown.
        Scheme sResult = scheme.get(position);
        if (position == 0) {
            text = "--Select--";
            holder.schemeName.setText(text);
        } else {
            text = sResult.getSchemeName();
            holder.schemeName.setText(text);

        }

        return convertView;
    }

    protected static class SchemeView {
        protected TextView schemeName;

    }

    /**
     * Mirrors getDropDownView, so the closed spinner also reads "--Select--" while item 0 is
     * selected.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        SchemeView holder = null;
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(
                    R.layout.scheme_spin_row, null);
            holder = new SchemeView();

            holder.schemeName = (TextView) convertView
                    .findViewById(R.id.textScheme);
            convertView.setTag(holder);

        } else {
            holder = (SchemeView) convertView.getTag();
        }

        Scheme sResult = scheme.get(position);
        if (position == 0) {
            text = "--Select--";
            holder.schemeName.setText(text);
        } else {
            text = sResult.getSchemeName();
            holder.schemeName.setText(text);

        }

        return convertView;
    }
}
