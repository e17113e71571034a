package com.fenbevex.directorbuiltup.HomeNavigation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.HomeNavigation.pojo.AllotmentApprovalNm;
import com.fenbevex.directorbuiltup.serverlogin.R;

import java.util.HashMap;
import java.util.List;

/**
 * Binds each AllotmentApprovalNm row with a checkbox. Selections live in the two static maps at
 * the bottom, keyed by customer id, so every instance of this adapter shares them.
 */
public class    Allotment_App_listAdapter extends RecyclerView.Adapter<Allotment_App_listAdapter.ViewHolder> {

    private static final String TAG = "MktDtlListAdapter";
    private List<AllotmentApprovalNm> mDataset;
    private Context mContext;
    String compId,Connectionstring;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view holder
        View itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.allotment_app_adapterhorizontal, parent,
                false);


        return new ViewHolder(itemview);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // If reading any of the first three fields throws, the trace is printed and binding
        // carries on with the remaining fields.
        try {
            holder.txt_custonm.setText(mDataset.get(position).getCustName());
            holder.txt_AllotmentAmount.setText(String.valueOf(mDataset.get(position).getTotalAmt()));
            holder.txt_agreementcost.setText(String.valueOf(mDataset.get(position).getAgreeCost()));

            Log.d("AllMenrt", "txt_custonm: " + mDataset.get(position).getCustName());
            Log.d("AllMenrt", "txt_AllotmentAmount: " + mDataset.get(position).getTotalAmt());
            Log.d("AllMenrt", "txt_agreementcost: " + mDataset.get(position).getAgreeCost());

        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.flatNo.setText(mDataset.get(position).getCustAlias());
        holder.parkingType.setText(mDataset.get(position).getParkingType());
        holder.regiterCharrges.setText(String.valueOf(mDataset.get(position).getRegCharge()));
        holder.stampDuty.setText(String.valueOf(mDataset.get(position).getStampDuty()));
        holder.mantinace.setText(String.valueOf(mDataset.get(position).getActualOtherCharges()));

        // Both tags hold the adapter position from this bind; the checkbox listener reads the row
        // back through the tag when it fires.
        holder.itemView.setTag(position);
        holder.chk_rp_list.setTag(position); //set chkbox tag value

        // a stored selection for this customer overrides the item's own flag
        if (allotbooleannselectlist.containsKey(mDataset.get(position).getCustId())) {
            holder.chk_rp_list.setChecked(allotbooleannselectlist.get(mDataset.get(position).getCustId()));
        } else {
            holder.chk_rp_list.setChecked(mDataset.get(position).isSelecteddd());
        }

        holder.chk_rp_list.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                int getPosition = (Integer) compoundButton.getTag(); // get position of postion which is already set

                // Keeps the last checked state per customer, including false, so the block above
                // can restore it when the row is bound again after scrolling.
                allotbooleannselectlist.put(mDataset.get(getPosition).getCustId(), isChecked);
                // The amount is stored before the branch, so unchecking removes it again below and
                // a checked row always ends with its TotalAmt in the map.
                allotselectlist.put(mDataset.get(getPosition).getCustId(), mDataset.get(getPosition).getTotalAmt());

                if (isChecked == true) {
                    allotselectlist.put(mDataset.get(getPosition).getCustId(), mDataset.get(getPosition).getTotalAmt());
                    System.out.println("response onCheckedChanged chked  getRecptNo = " + mDataset.get(position).getCustId());
                    System.out.println("response onCheckedChanged chked  getManualRecptNo = " + mDataset.get(position).getTotalAmt());


                } else {
                    int custId = mDataset.get(getPosition).getCustId();
                    System.out.println("response onCheckedChanged chked else getCustId = " + custId);
                    // remove on an absent key is a no-op, so this check only guards the log lines.
                    if (allotselectlist.containsKey(custId)) { // check MAP item present or not
                        allotselectlist.remove(custId); // if present, remove it from the map by customer id
                    }
                    System.out.println("response onCheckedChanged remove chked else CustId = " + custId);
                }

            }
        });

    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null; an empty list gives zero rows.
        return mDataset.size();
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txt_BookingNo, txt_ReceiptNo, txt_custonm, txt_AllotmentAmount, txt_agreementcost;
        public TextView flatNo, parkingType, mantinace, stampDuty, regiterCharrges;

        CheckBox chk_rp_list;

        public ViewHolder(View itemView) {
            super(itemView);

            txt_custonm = (TextView) itemView.findViewById(R.id.txt_custonm);
            txt_AllotmentAmount = (TextView) itemView.findViewById(R.id.txt_AllotmentAmount);
            txt_agreementcost = (TextView) itemView.findViewById(R.id.txt_agreementcost);

            flatNo = (TextView) itemView.findViewById(R.id.txt_flatNo);
            parkingType = (TextView) itemView.findViewById(R.id.txt_parkingType);
            mantinace = (TextView) itemView.findViewById(R.id.txt_maintenanceCharge);
            stampDuty = (TextView) itemView.findViewById(R.id.txt_Stampduty);
            regiterCharrges = (TextView) itemView.findViewById(R.id.txt_registerCharge);

            chk_rp_list = (CheckBox) itemView.findViewById(R.id.chk_rp_list);


        }

    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public Allotment_App_listAdapter(Context context, List<AllotmentApprovalNm> myDataset) {
        mDataset = myDataset;
        mContext = context;
    }

    /**
     * Customer id to TotalAmt for rows currently checked. Static; AllotmentApproval clears both
     * maps when it opens, so each visit starts with no ticks.
     */
    public static HashMap<Integer, Double> allotselectlist = new HashMap<>();
    /**
     * Customer id to the last checked state, true or false. A customer found here takes precedence
     * over the item's own isSelecteddd flag when binding.
     */
    public static HashMap<Integer, Boolean> allotbooleannselectlist = new HashMap<>();
}
