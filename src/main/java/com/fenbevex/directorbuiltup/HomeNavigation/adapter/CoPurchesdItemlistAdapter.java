package com.fenbevex.directorbuiltup.HomeNavigation.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.HomeNavigation.pojo.Copurcheshed;
import com.fenbevex.directorbuiltup.serverlogin.R;

import java.util.List;

/**
 * Binds co-purchaser rows: name, birth date and PAN number, each into the views of
 * copurcheditemlist_row.
 */
public class CoPurchesdItemlistAdapter extends RecyclerView.Adapter<CoPurchesdItemlistAdapter.ViewHolder> {

    private List<Copurcheshed> mDataset;
    private Context mContext;
    private Activity activity;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view holder
        View itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.copurcheditemlist_row, parent, false);

        return new ViewHolder(itemview);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Each view is set only when its guard field is non-null, so a recycled holder keeps the
        // previous row's text where a field is null.
        if (mDataset.get(position).getCoPurName() != null) {
            holder.CoPurName.setText("" + mDataset.get(position).getCoPurName());
        }
        if (mDataset.get(position).getCoPurBDate() != null) {
            holder.txt_CoPurBDate.setText("" + mDataset.get(position).getCoPurBDate());
        }
        if (mDataset.get(position).getCoPurPANNo() != null) {
            holder.txt_CoPurPANNo.setText("" + mDataset.get(position).getCoPurPANNo());
        }
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null; an empty list gives zero rows.
        return mDataset.size();
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView CoPurName, txt_CoPurBDate, txt_CoPurPANNo;

        public ViewHolder(View itemView) {
            super(itemView);

            CoPurName = (TextView) itemView.findViewById(R.id.CoPurName);
            txt_CoPurBDate = (TextView) itemView.findViewById(R.id.txt_CoPurBDate);
            txt_CoPurPANNo = (TextView) itemView.findViewById(R.id.txt_CoPurPANNo);
        }

    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public CoPurchesdItemlistAdapter(Context context, List<Copurcheshed> myDataset) {

        mDataset = myDataset;
        mContext = context;
    }
}
