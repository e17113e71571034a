/*
 * Shows marketing summary rows, one per MarketingDtlBean, in mktdtl_list_adapterhorizontal items.
 * onCreateViewHolder inflates a row, and its ViewHolder looks up eight text views once.
 * onBindViewHolder then copies the scheme, building, wing, flat counts and agreements from the
 * bean at that position, plus a rounded average infra figure.
 */
package com.fenbevex.directorbuiltup.HomeNavigation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.HomeNavigation.pojo.MarketingDtlBean;
import com.fenbevex.directorbuiltup.serverlogin.R;

import java.util.ArrayList;

public class MktDtlListAdapter extends RecyclerView.Adapter<MktDtlListAdapter.ViewHolder> {

    private static final String TAG = "MktDtlListAdapter";
    /**
     * Kept as the caller's list reference, not a copy; getItemCount and every bind read it, so
     * edits to that list show once the caller notifies the adapter.
     */
    private ArrayList<MarketingDtlBean> mDataset;
    private Context mContext;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view holder
        View itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.mktdtl_list_adapterhorizontal, parent,
                false);

        return new ViewHolder(itemview);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.txt_SchemeName.setText(mDataset.get(position).getSchemeName());
        holder.txt_BldgNo.setText(mDataset.get(position).getBldgNo());
        holder.txt_WingNo.setText(mDataset.get(position).getWingNo());
        holder.txt_TotalFlats.setText(mDataset.get(position).getTotalFlats());
        holder.txt_TotalFlatsSold.setText(mDataset.get(position).getTotalFlatsSold());
        holder.txt_BalanceFlats.setText(mDataset.get(position).getBalanceFlats());
        holder.txt_AgreementDone.setText(mDataset.get(position).getAgreementDone());
        // AvgInfra arrives as text, is parsed to a double and formatted with no decimals, rounding
        // half up, so "1234.5" shows as 1235 and "87.4" as 87; a null or non-numeric value throws
        // out of the bind since nothing here catches it.
        holder.txt_AvgInfra.setText("" + String.format("%.0f", Double.parseDouble(mDataset.get(position).getAvgInfra())));
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txt_SchemeName, txt_BldgNo, txt_WingNo, txt_TotalFlats, txt_TotalFlatsSold, txt_BalanceFlats,
                txt_AgreementDone, txt_AvgInfra, txt_TotalSaleableArea, txt_SoldSaleableArea, txt_FlatsSoldPer,
                txt_BalanceSaleableArea, txt_Rate, txt_ActCost, txt_TotalAgreeCost, txt_AgreementDue,
                txt_TotalCollection, txt_BalanceCollection;

        public ViewHolder(View itemView) {
            super(itemView);

            // These lookups run once per inflated row, so a recycled row reuses the same
            // references on every later bind.
            txt_SchemeName = (TextView) itemView.findViewById(R.id.txt_SchemeName);
            txt_BldgNo = (TextView) itemView.findViewById(R.id.txt_BldgNo);
            txt_WingNo = (TextView) itemView.findViewById(R.id.txt_WingNo);
            txt_TotalFlats = (TextView) itemView.findViewById(R.id.txt_TotalFlats);
            txt_TotalFlatsSold = (TextView) itemView.findViewById(R.id.txt_TotalFlatsSold);
            txt_BalanceFlats = (TextView) itemView.findViewById(R.id.txt_BalanceFlats);
            txt_AgreementDone = (TextView) itemView.findViewById(R.id.txt_AgreementDone);
            txt_AvgInfra = (TextView) itemView.findViewById(R.id.txt_AvgInfra);
        }

    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public MktDtlListAdapter(Context context, ArrayList<MarketingDtlBean> myDataset) {
        mDataset = myDataset;
        mContext = context;
    }
}
