/*
 * Shows one row per salesperson in a sales report list: user name, walk-ins, survey visitors and
 * bookings, blocked flats, follow-ups done and pending, and conversion ratio. RecyclerView asks
 * onCreateViewHolder for new rows, whose ViewHolder looks up the eight text views once, and
 * onBindViewHolder copies the bean's strings into them unchanged.
 */
package com.fenbevex.directorbuiltup.HomeNavigation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.HomeNavigation.pojo.SaleReportBean;
import com.fenbevex.directorbuiltup.serverlogin.R;

import java.util.ArrayList;

public class SaleRPTListAdapter extends RecyclerView.Adapter<SaleRPTListAdapter.ViewHolder> {
    private static final String TAG = "SaleRPTListAdapter";
    private ArrayList<SaleReportBean> mDataset;
    private Context mContext;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate a layout from our XML
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.salerptlist_adapter, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    /**
     * Each getter's string goes straight to setText with no parsing or formatting, so the ratio
     * and counts appear exactly as the bean holds them. Every field is overwritten on each bind,
     * so a recycled row keeps nothing from its previous item.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // set the data in items
        holder.txt_UserName.setText(mDataset.get(position).getUserName());
        holder.txt_WalkIns.setText(mDataset.get(position).getWalkIns());
        holder.txt_SurveyVisitors.setText(mDataset.get(position).getSurveyVisitors());
        holder.txt_SurveyBookings.setText(mDataset.get(position).getSurveyBookings());
        holder.txt_NoOfFlatBlocked.setText(mDataset.get(position).getNoOfFlatBlocked());
        holder.txt_FollowupDone.setText(mDataset.get(position).getFollowupDone());
        holder.txt_MarketingPendingFollowUps.setText(mDataset.get(position).getMarketingPendingFollowUps());
        holder.txt_ConversionRatio.setText(mDataset.get(position).getConversionRatio());
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }


    /**
     * The list is kept by reference and getItemCount reads its size on each call, so the caller
     * must notify the adapter after adding or removing beans.
     */
    public SaleRPTListAdapter(Context context, ArrayList<SaleReportBean> myDataset) {
        mDataset = myDataset;
        mContext = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_UserName, txt_WalkIns, txt_SurveyVisitors, txt_SurveyBookings, txt_NoOfFlatBlocked, txt_FollowupDone, txt_MarketingPendingFollowUps, txt_ConversionRatio;

        public ViewHolder(View v) {
            super(v);
            txt_UserName = v.findViewById(R.id.txt_UserName);
            txt_WalkIns = v.findViewById(R.id.txt_WalkIns);
            txt_SurveyVisitors = v.findViewById(R.id.txt_SurveyVisitors);
            txt_SurveyBookings = v.findViewById(R.id.txt_SurveyBookings);
            txt_NoOfFlatBlocked = v.findViewById(R.id.txt_NoOfFlatBlocked);
            txt_FollowupDone = v.findViewById(R.id.txt_FollowupDone);
            txt_MarketingPendingFollowUps = v.findViewById(R.id.txt_MarketingPendingFollowUps);
            txt_ConversionRatio = v.findViewById(R.id.txt_ConversionRatio);
        }
    }
}
