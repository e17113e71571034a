/*
 * Turns a list of Get_MIS_Report entries into rows of labeled text for an Android list. Each row
 * shows building, wing, three saleable areas and three money amounts scaled to crores. Rows reuse
 * views through a holder object stored in the view's tag, so findViewById runs only when a row is
 * first inflated.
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

/**
 * Suppresses the lint warning for String.format without an explicit Locale, which getView uses;
 * the device's default locale decides the number format.
 */
@SuppressLint({"DefaultLocale"})
public class Get_MIS_Report_Adapter extends ArrayAdapter<Get_MIS_Report> {

    private final List<Get_MIS_Report> mis;
    private final Activity activity;

    String name;

    public Get_MIS_Report_Adapter(Activity activity, List<Get_MIS_Report> mis) {
        super(activity, R.layout.mis_report_schemewise_details, mis);
        this.activity = activity;
        this.mis = mis;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        MisView view;
        // A null convertView means no recycled row is available, so the layout is inflated and its
        // eight TextViews are looked up once and cached in the tag.
        if (convertView == null) {
            convertView = this.activity.getLayoutInflater().inflate(R.layout.mis_report_schemewise_details_rowlist, null);
            view = new MisView();
            view.building = (TextView) convertView.findViewById(R.id.building);
            view.wing = (TextView) convertView.findViewById(R.id.wing);
            view.totalsaleble_area= (TextView) convertView.findViewById(R.id.totalsaleblearea);
            view.soldsaleble_area= (TextView) convertView.findViewById(R.id.soldsaleblearea);
            view.balsaleble_area=(TextView) convertView.findViewById(R.id.balsaleblearea);
            view.totalaggrement_cost=(TextView) convertView.findViewById(R.id.totalaggrementcost);
            view.total_collection=(TextView) convertView.findViewById(R.id.totalcollection);
            view.bal_collection=(TextView) convertView.findViewById(R.id.balcollection);

            convertView.setTag(view);
        } else {
            // A recycled row already carries its MisView in the tag. Every field is rewritten
            // below, which replaces the previous entry's text.
            view = (MisView) convertView.getTag();
        }
        Get_MIS_Report get_mis_report = this.mis.get(position);
        view.building.setText("Building : "+get_mis_report.getBldgNo());
        view.wing.setText("Wing : "+get_mis_report.getWingNo());
        view.totalsaleble_area.setText("Total saleble area : "+get_mis_report.getTotalSaleableArea());
        view.soldsaleble_area.setText("Sold Saleble area : "+get_mis_report.getSoldSaleableArea());
        view.balsaleble_area.setText(" Balance Salebal area: "+get_mis_report.getBalanceSaleableArea());
        // amounts are shown in crores (1 Cr = 10,000,000)
        view.totalaggrement_cost.setText("Total Agreement Cost: "+ String.format("%.0f", get_mis_report.getTotalAgreeCost()/ 10000000)+ " Cr");
        // 123,456,789 divided by 10,000,000 is about 12.35, which "%.0f" prints as "12 Cr". Any
        // amount under 5,000,000 prints as "0 Cr".
        view.total_collection.setText("Total Collection : "+ String.format("%.0f", get_mis_report.getTotalCollection()/ 10000000)+ " Cr");
        view.bal_collection.setText("Balance Collection : "+ String.format("%.0f", get_mis_report.getBalanceCollection()/ 10000000)+ " Cr");
        return convertView;
    }

    protected static class MisView {
        protected TextView building,wing,totalsaleble_area,soldsaleble_area,balsaleble_area,totalaggrement_cost,
                           total_collection,bal_collection;

    }

}
