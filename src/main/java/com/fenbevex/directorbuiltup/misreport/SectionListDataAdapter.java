/*
 * Draws one cell per flat of a single group, setting each cell's flat number and a background
 * color. The color is chosen from the flat's block, investor and customer fields.
 * FlatsAvailableAdapter creates one of these for every group row it binds and lays the cells out
 * four per row.
 */
package com.fenbevex.directorbuiltup.misreport;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.serverlogin.R;

import java.util.List;

public class SectionListDataAdapter extends RecyclerView.Adapter<SectionListDataAdapter.SingleItemRowHolder>{

    private List<FlatsAvailTable> itemsList;
    private Context mContext;
    public SectionListDataAdapter(Context context, List<FlatsAvailTable> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.flats_avaiiability_rows,null);
        SingleItemRowHolder mh = new SingleItemRowHolder(v);
        return mh;
    }

    // green: available, red: sold to a customer, blue: blocked or investor flat
    @Override
    public void onBindViewHolder(SingleItemRowHolder singleItemRowHolder, int i) {
        // A null BlockFlat skips the whole decision, so that cell gets no text or color from this
        // call.
        if(itemsList.get(i).getBlockFlat()!=null) {
            // Because && short-circuits, a BlockFlat of true goes straight to the else branch
            // without reading IsInvestorFlat. Both flags must be false to reach the customer
            // check.
            if (!itemsList.get(i).getBlockFlat() && !itemsList.get(i).getIsInvestorFlat()) {
                // A CustId of 0 gives the available color, while a CustId of 42 gives the sold
                // color.
                if (itemsList.get(i).getCustId() == 0) {
                    // A null FlatNo leaves the cell untouched even though its color case was
                    // already decided.
                    if (itemsList.get(i).getFlatNo() != null) {
                        singleItemRowHolder.tvTitle.setText(itemsList.get(i).getFlatNo());
                        singleItemRowHolder.tvTitle.setBackgroundColor(Color.GREEN);
                    }
                } else {
                    if (itemsList.get(i).getFlatNo() != null) {
                        singleItemRowHolder.tvTitle.setText(itemsList.get(i).getFlatNo());
                        singleItemRowHolder.tvTitle.setBackgroundColor(Color.RED);
                    }
                }
            } else {
                if (itemsList.get(i).getFlatNo() != null) {
                    singleItemRowHolder.tvTitle.setText(itemsList.get(i).getFlatNo());
                    singleItemRowHolder.tvTitle.setBackgroundColor(Color.BLUE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty grid.
        return (null != itemsList ? itemsList.size() : 0);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView tvTitle;

        public SingleItemRowHolder(View view) {
            super(view);
            this.tvTitle = (TextView) view.findViewById(R.id.txtFlatNo);
        }
    }
}
