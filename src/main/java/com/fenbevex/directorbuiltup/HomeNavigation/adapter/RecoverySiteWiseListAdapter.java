/*
 * Fills each row of a recovery list with a scheme's name, recovery, aggregate due and
 * non-aggregate due, and opens the ReceiptSummary screen for a row when its recovery figure is
 * tapped. The constructor stores the list, context and IDs. RecyclerView then calls
 * onCreateViewHolder to inflate a row and onBindViewHolder to fill it, and the click handler reads
 * the row back from the tag set during binding. The list is kept by reference, so changes the
 * caller makes to it show up only after the adapter is notified.
 */
package com.fenbevex.directorbuiltup.HomeNavigation.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.HomeNavigation.ReceiptSummary;
import com.fenbevex.directorbuiltup.HomeNavigation.pojo.RecoverySiteWiseBean;
import com.fenbevex.directorbuiltup.serverlogin.R;

import java.util.ArrayList;

public class RecoverySiteWiseListAdapter extends RecyclerView.Adapter<RecoverySiteWiseListAdapter.ViewHolder> {
    String SchemeId, CompId;
    private static final String TAG = "RecoverySiteWiseListAdapter";
    private ArrayList<RecoverySiteWiseBean> mDataset;

    private Context mContext;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate a layout from our XML
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recoverysitewise_list_adapter, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // set the data in items
        holder.txt_SchemeName.setText(mDataset.get(position).getSchemeName());
        // Recovery must be a numeric string. It is parsed and printed with no decimals, rounding
        // half up, so "1234.5" shows as 1235; aggregate due on the next line is shown as given,
        // without formatting.
        holder.txt_Recovery.setText("" + String.format("%.0f", Double.parseDouble(mDataset.get(position).getRecovery())));
        holder.txt_AggDue.setText(mDataset.get(position).getAggDue());
        holder.txt_NonAggDue.setText("" + String.format("%.0f", Double.parseDouble(mDataset.get(position).getNonAggDue())));
        // Storing the position on the view at every bind means a recycled row opens the scheme it
        // shows now, not the one it was first built for.
        holder.txt_Recovery.setTag(position);
        holder.txt_Recovery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (Integer) v.getTag();
                // Each row opens the summary of its own scheme, the bean's Id. The extra keys
                // "CompId" and "schemeId" are case-sensitive and must match what ReceiptSummary reads.
                Intent intent = new Intent(mContext, ReceiptSummary.class);
                intent.putExtra("CompId", CompId);
                intent.putExtra("schemeId", mDataset.get(position).getId());
                mContext.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public RecoverySiteWiseListAdapter(Context context, ArrayList<RecoverySiteWiseBean> myDataset, String CompId, String SchemeId) {
        mDataset = myDataset;
        mContext = context;
        this.CompId=CompId;
        this.SchemeId=SchemeId;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView  txt_SchemeName, txt_Recovery, txt_AggDue, txt_NonAggDue;

        public ViewHolder(View v) {
            super(v);
            txt_SchemeName = v.findViewById(R.id.txt_SchemeName);
            txt_Recovery = v.findViewById(R.id.txt_Recovery);
            txt_AggDue = v.findViewById(R.id.txt_AggDue);
            txt_NonAggDue = v.findViewById(R.id.txt_NonAggDue);
        }
    }
}
