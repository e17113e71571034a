/*
 * Feeds a list of Get_SchemeFor_Spinner entries to a spinner, showing only each scheme's name. The
 * closed spinner and its open drop-down list both inflate the same scheme_spinner layout and fill
 * its single TextView the same way. Both reuse recycled views through a holder kept in the view
 * tag.
 */
package com.fenbevex.directorbuiltup.misreport;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.serverlogin.R;

import java.util.List;

@SuppressLint({"DefaultLocale"})
public class Get_SchemeFor_Spinner_Adapter extends ArrayAdapter<Get_SchemeFor_Spinner> {

    private final List<Get_SchemeFor_Spinner> scheme;
    private final Activity activity;

    String name;

    public Get_SchemeFor_Spinner_Adapter(Activity activity, List<Get_SchemeFor_Spinner> scheme) {
        super(activity, R.layout.mis_report_schemewise_details, scheme);
        this.activity = activity;
        this.scheme = scheme;
    }
    // Called for each row of the open list, while getView below draws the selected item in the
    // closed spinner.
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        SchemeView mview;
        if (convertView == null) {
            convertView = this.activity.getLayoutInflater().inflate(R.layout.scheme_spinner, null);
            mview = new SchemeView();
            mview.schemeName = (TextView) convertView.findViewById(R.id.scheme);

            convertView.setTag(mview);
        } else {
            mview = (SchemeView) convertView.getTag();
        }
        // The shared name field is overwritten on every call and holds only the last name bound.
        name = scheme.get(position).getSchemeName();
        mview.schemeName.setText(name);
        return convertView;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        SchemeView mview;
        if (convertView == null) {
            convertView = this.activity.getLayoutInflater().inflate(R.layout.scheme_spinner, null);
            mview = new SchemeView();
            mview.schemeName = (TextView) convertView.findViewById(R.id.scheme);
            // Caching the holder here lets later calls skip findViewById when the spinner hands
            // this view back.
            convertView.setTag(mview);
        } else {
            mview = (SchemeView) convertView.getTag();
        }
        name = scheme.get(position).getSchemeName();
        mview.schemeName.setText(name);
        return convertView;
    }

    protected static class SchemeView {
        protected TextView schemeName;

    }

 }
