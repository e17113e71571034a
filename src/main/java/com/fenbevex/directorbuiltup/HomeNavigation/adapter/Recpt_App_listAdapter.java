package com.fenbevex.directorbuiltup.HomeNavigation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.HomeNavigation.pojo.ReceiptApprovalNm;
import com.fenbevex.directorbuiltup.serverlogin.R;

import java.util.HashMap;
import java.util.List;

public class Recpt_App_listAdapter extends RecyclerView.Adapter<Recpt_App_listAdapter.ViewHolder> {
    private static final String TAG = "MktDtlListAdapter";
    private List<ReceiptApprovalNm> mDataset;

    private Context mContext;
    /**
     * Both maps are static and cleared by ReceiptApproval when it opens, so a visit starts with no
     * ticks. Both are keyed by receipt number, not row position. selectlist maps receipt number
     * to manual receipt number and holds only checked receipts.
     */
    public static HashMap<Integer, Integer> selectlist = new HashMap<Integer, Integer>();
    /**
     * Remembers the last checked state the user gave each receipt, including false.
     */
    public static HashMap<Integer, Boolean> booleannselectlist = new HashMap<Integer, Boolean>();
    String Connectionstring;
    String compId;
    // Provide a suitable constructor (depends on the kind of dataset)

    public Recpt_App_listAdapter(Context context, List<ReceiptApprovalNm> myDataset) {
        mDataset = myDataset;
        mContext = context;
    }


    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.receipt_app_adapterhorizontal, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // set the data in items

        holder.txt_ReceiptNo.setText("" + mDataset.get(position).getRecptNo());
        holder.txt_custonm.setText("" + mDataset.get(position).getCustName());
        holder.txt_RcptAmount.setText("" + mDataset.get(position).getRecptTotal());

        // Holding the position to get the list item
        holder.itemView.setTag(position);
        // The tag must be set before setChecked below. A recycled checkbox still has its old
        // listener, which fires on setChecked and reads this tag to find its row.
        holder.chk_rp_list.setTag(position);

        // Set Checkbox value
        if (booleannselectlist.containsKey(mDataset.get(position).getRecptNo())) {
            holder.chk_rp_list.setChecked(booleannselectlist.get(mDataset.get(position).getRecptNo()));
        } else {
            holder.chk_rp_list.setChecked(mDataset.get(position).isSelecteddd());
        }


        // Check Chekbox
        holder.chk_rp_list.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton cb, boolean isChecked) {

                int getPosition = (Integer) cb.getTag();


                // The state is recorded on every change, so a rebind after scrolling restores it.
                booleannselectlist.put(mDataset.get(getPosition).getRecptNo(), isChecked);

                //To Get selected list
                selectlist.put(mDataset.get(getPosition).getRecptNo(),mDataset.get(getPosition).getManualRecptNo());
                System.out.println("response chk_rp_list onCheckedChanged chked= "+isChecked);
                System.out.println("response chk_rp_list onCheckedChanged getRecptNo= "+mDataset.get(getPosition).getRecptNo());



                if (isChecked) {
                    System.out.println("response onCheckedChanged chked  getRecptNo = "+mDataset.get(position).getRecptNo());
                    System.out.println("response onCheckedChanged chked  getManualRecptNo = "+mDataset.get(position).getManualRecptNo());

                }else{

                    int mRecptNo = mDataset.get(getPosition).getRecptNo();
                    System.out.println("response onCheckedChanged chked else getRecptNo = "+mRecptNo);
                    // A receipt unchecked here stays in booleannselectlist as false. It is removed
                    // only from selectlist.
                    if (selectlist.containsKey(mRecptNo)) {
                        selectlist.remove(mRecptNo);

                    }

                    System.out.println("response onCheckedChanged remove chked else getRecptNo = "+mRecptNo);
                }

            }
        });


    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_ReceiptNo, txt_custonm, txt_RcptAmount, txt_BookingNo;
        CheckBox chk_rp_list;

        public ViewHolder(View v) {
            super(v);
            txt_ReceiptNo = (TextView) v.findViewById(R.id.txt_ReceiptNo);
            txt_custonm = (TextView) v.findViewById(R.id.txt_custonm);
            txt_RcptAmount = (TextView) v.findViewById(R.id.txt_RcptAmount);
            chk_rp_list = (CheckBox) v.findViewById(R.id.chk_rp_list);

        }
    }

}
