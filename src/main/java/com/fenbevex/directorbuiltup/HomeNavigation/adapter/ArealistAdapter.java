package com.fenbevex.directorbuiltup.HomeNavigation.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.HomeNavigation.pojo.AreaPD;
import com.fenbevex.directorbuiltup.serverlogin.R;

import java.util.List;

/**
 * Shows AreaPD rows in the co-purchaser row layout: area type goes in CoPurName, square feet in
 * the date view and square metres in the PAN view.
 */
public class ArealistAdapter extends RecyclerView.Adapter<ArealistAdapter.ViewHolder> {

    private List<AreaPD> mDataset;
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

        // A null field skips its setText, so a recycled holder keeps the text from the row it
        // showed before.
        if (mDataset.get(position).getAreaType() != null) {
            // The empty-string prefix turns the value into its string form, so setText always
            // receives text.
            holder.CoPurName.setText("" + mDataset.get(position).getAreaType());
        }
        if (mDataset.get(position).getAreaSqFt() != null) {
            holder.txt_CoPurBDate.setText("" + mDataset.get(position).getAreaSqFt());
        }
        if (mDataset.get(position).getAreaSqMt() != null) {
            holder.txt_CoPurPANNo.setText("" + mDataset.get(position).getAreaSqMt());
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
    public ArealistAdapter(Context context, List<AreaPD> myDataset) {

        mDataset = myDataset;
        mContext = context;
    }
}
