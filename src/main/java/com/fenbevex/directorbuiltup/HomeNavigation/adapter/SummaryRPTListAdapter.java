/*
 * Lists receipts in a summary table, one row per receipt with its number, date, customer name,
 * amount, what the payment was against and the unit number. onCreateViewHolder inflates the row
 * and its ViewHolder finds the six text views, then onBindViewHolder copies the matching receipt
 * fields into them.
 */
package com.fenbevex.directorbuiltup.HomeNavigation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.HomeNavigation.pojo.ReceiptSummaryNm;
import com.fenbevex.directorbuiltup.serverlogin.R;

import java.util.List;

public class SummaryRPTListAdapter extends RecyclerView.Adapter<SummaryRPTListAdapter.ViewHolder> {
    private static final String TAG = "SaleRPTListAdapter";
    private List<ReceiptSummaryNm> mDataset;
    private Context mContext;

    @Override
    public SummaryRPTListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate a layout from our XML
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.summary_rpt_horizontal, parent, false);
        SummaryRPTListAdapter.ViewHolder viewHolder = new SummaryRPTListAdapter.ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SummaryRPTListAdapter.ViewHolder holder, int position) {
        // set the data in items
        holder.txt_ReceiptNo.setText("" + mDataset.get(position).getRecptNo());
        // Prefixing with an empty string, here and on the neighbouring lines, turns each value
        // into text. If a getter returns an int, this keeps setText from treating it as a string
        // resource ID, and a null object field shows as the word null.
        holder.txt_Date.setText("" + mDataset.get(position).getRecptDt());
        holder.txt_CustomerNm.setText("" + mDataset.get(position).getCustName());
        holder.txt_Amount.setText("" + mDataset.get(position).getRecptTotal());
        holder.txt_PayAgainst.setText("" + mDataset.get(position).getPayAgainst());
        holder.txt_flatno.setText("" + mDataset.get(position).getUnitNumber());

    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }


    public SummaryRPTListAdapter(Context context, List<ReceiptSummaryNm> myDataset) {
        mDataset = myDataset;
        mContext = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_ReceiptNo, txt_CustomerNm, txt_Date, txt_Amount, txt_flatno, txt_PayAgainst;
        public TextView txt_MarketingPendingFollowUps, txt_ConversionRatio;

        public ViewHolder(View v) {
            super(v);
            // Some view IDs differ from the field names (txt_ReceiptNoo, txt_sumDate,
            // txt_sumAmount), so renaming a view in the layout means changing these lookups to
            // match.
            txt_ReceiptNo = (TextView) v.findViewById(R.id.txt_ReceiptNoo);
            txt_Date = (TextView) v.findViewById(R.id.txt_sumDate);
            txt_CustomerNm = (TextView) v.findViewById(R.id.txt_CustomerNm);
            txt_Amount = (TextView) v.findViewById(R.id.txt_sumAmount);
            txt_PayAgainst = (TextView) v.findViewById(R.id.txt_PayAgainst);
            txt_flatno = (TextView) v.findViewById(R.id.txt_flatno);

        }
    }
}
