/*
 * Lists booking records and opens BookingApprovalTab for the one tapped. onBindViewHolder fills
 * the customer, date, amount, booking number, wing-unit flat label, agreement cost and booker. It
 * then shows or hides the broker and referral blocks depending on which names are filled. The
 * row's position is stored as the item view's tag, and the click listener reads it back to pick
 * that booking's QuotNo. The listener sends QuotNo, with the compId and Connectionstring given to
 * the constructor, as Intent extras when it starts BookingApprovalTab.
 */
package com.fenbevex.directorbuiltup.HomeNavigation.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.HomeNavigation.BookingApprovalTab;
import com.fenbevex.directorbuiltup.HomeNavigation.pojo.PostDirectorListNm;
import com.fenbevex.directorbuiltup.serverlogin.R;

import java.util.List;

public class PostDirectorlistAdapter extends RecyclerView.Adapter<PostDirectorlistAdapter.ViewHolder> {

    private static final String TAG = "MktDtlListAdapter";
    private List<PostDirectorListNm> mDataset;
    private Context mContext;
    /**
     * Set only by the constructor and passed unchanged as Intent extras on each row click.
     */
    String compId, Connectionstring;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view holder
        View itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.postdirector_adapterhorizontal, parent,
                false);

        return new ViewHolder(itemview);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.txt_Name.setText(mDataset.get(position).getCustName());
        holder.txt_Date.setText(mDataset.get(position).getBookingDate());
        // Prefixing with an empty string turns the amount and booking number into text whatever
        // their type, so setText never takes them as a resource id.
        holder.txt_Amount.setText("" + mDataset.get(position).getBookingAmt());
        holder.txt_BookingNo.setText("" + mDataset.get(position).getBookingNo());

        // The flat label joins wing and unit with a hyphen, e.g. wing A and unit 304 give "A-304";
        // a null wing prints as "null".
        holder.txt_flatno.setText(mDataset.get(position).getWingNo() + "-" + mDataset.get(position).getUnitNumber());
        holder.txt_agreementcost.setText("" + mDataset.get(position).getAgreeCost());
        holder.txt_bookedby.setText(mDataset.get(position).getBookingDoneBy());


        String broker_nm = mDataset.get(position).getBroker();
        // The broker amount is converted with String.valueOf, while the referral amount is already
        // a String and is used as is.
        String BrokerCommission = String.valueOf(mDataset.get(position).getBrokerAmount());
        String reffral_nm = mDataset.get(position).getReferal();
        String refferalCommistion = mDataset.get(position).getReferalAmount();


        System.out.println("response broker_nm =" + broker_nm);
        System.out.println("response referal =" + reffral_nm);

        // show the broker and/or referral rows only when the respective name is filled
        if (broker_nm != null && !broker_nm.equalsIgnoreCase(" ") && broker_nm.length() != 0
                && reffral_nm != null && !reffral_nm.equalsIgnoreCase(" ") && reffral_nm.length() != 0) {
            // A name counts as filled when it is non-null, non-empty and not exactly one space, so
            // a value of two spaces still counts; with both filled, both blocks show and all four
            // texts are set.
            holder.linear_Brokerlabeldetail.setVisibility(View.VISIBLE);
            holder.linear_reffrallabeldetail.setVisibility(View.VISIBLE);

            holder.txt_brokernm.setText(broker_nm);
            holder.txt_BrokerCommission.setText(BrokerCommission);
            holder.txt_refferalnm.setText(reffral_nm);
            holder.txt_refferalCommission.setText(refferalCommistion);

        } else if (broker_nm != null && !broker_nm.equalsIgnoreCase(" ") && broker_nm.length() != 0) {
            // Broker only: the referral block is hidden, so its text views keep whatever a
            // recycled row last put there but stay out of sight.
            System.out.println("response !broker_nm.equalsIgnoreCase");
            holder.linear_Brokerlabeldetail.setVisibility(View.VISIBLE);
            holder.linear_reffrallabeldetail.setVisibility(View.GONE);

            holder.txt_brokernm.setText(broker_nm);
            holder.txt_BrokerCommission.setText(BrokerCommission);
        } else if (reffral_nm != null && !reffral_nm.equalsIgnoreCase(" ") && reffral_nm.length() != 0) {
            // Referral only, the mirror of the branch above, with the broker block hidden.
            System.out.println("response !referal.equalsIgnoreCase");
            holder.linear_reffrallabeldetail.setVisibility(View.VISIBLE);
            holder.linear_Brokerlabeldetail.setVisibility(View.GONE);
            holder.txt_refferalnm.setText(reffral_nm);
            holder.txt_refferalCommission.setText(refferalCommistion);
        } else {
            // Neither name is filled; both blocks are hidden explicitly because a recycled holder
            // may still be VISIBLE from an earlier row.
            System.out.println("response !both referal.equalsIgnoreCase");
            holder.linear_Brokerlabeldetail.setVisibility(View.GONE);
            holder.linear_reffrallabeldetail.setVisibility(View.GONE);
        }

        // Tagging with the bound position lets the listener below learn which row was tapped;
        // rebinding a recycled view overwrites the tag.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int getPosition = (Integer) view.getTag(); // get position of postion which is already set
                int QuotNo = mDataset.get(getPosition).getQuotNo();
                System.out.println("QuotNo itemView QuotNo=" + QuotNo);
                System.out.println("QuotNo itemView compId=" + compId);
                System.out.println("QuotNo itemView Connectionstring=" + Connectionstring);
                // Extras go under the keys "QuotNo" (an int), "compId" and "Connectionstring",
                // which the started screen must read with the same names and types.
                Intent intent = new Intent(mContext, BookingApprovalTab.class);
                intent.putExtra("QuotNo", QuotNo);
                intent.putExtra("compId", compId);
                intent.putExtra("Connectionstring", Connectionstring);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txt_Name, txt_Date, txt_Amount, txt_BookingNo, txt_flatno, txt_agreementcost, txt_bookedby,
                txt_BrokerCommission, txt_refferalCommission, txt_brokernm, txt_refferalnm;

        RelativeLayout linear_Brokerlabeldetail, linear_reffrallabeldetail;

        public ViewHolder(View itemView) {
            super(itemView);

            txt_Name = (TextView) itemView.findViewById(R.id.txt_Name);
            txt_Date = (TextView) itemView.findViewById(R.id.txt_Date);
            txt_Amount = (TextView) itemView.findViewById(R.id.txt_Amount);
            txt_BookingNo = (TextView) itemView.findViewById(R.id.txt_BookingNo);
            txt_flatno = (TextView) itemView.findViewById(R.id.txt_flatno);
            txt_agreementcost = (TextView) itemView.findViewById(R.id.txt_agreementcost);
            txt_bookedby = (TextView) itemView.findViewById(R.id.txt_bookedby);
            txt_brokernm = (TextView) itemView.findViewById(R.id.txt_brokernm);
            txt_BrokerCommission = (TextView) itemView.findViewById(R.id.txt_BrokerCommission);
            txt_refferalnm = (TextView) itemView.findViewById(R.id.txt_refferalnm);
            txt_refferalCommission = (TextView) itemView.findViewById(R.id.txt_refferalCommission);

            // Both blocks are RelativeLayouts toggled between VISIBLE and GONE in
            // onBindViewHolder, so hiding one also removes its space from the row.
            linear_Brokerlabeldetail = (RelativeLayout) itemView.findViewById(R.id.linear_Brokerlabeldetail);
            linear_reffrallabeldetail = (RelativeLayout) itemView.findViewById(R.id.linear_reffrallabeldetail);
        }

    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public PostDirectorlistAdapter(Context context, List<PostDirectorListNm> myDataset, String compId, String Connectionstring) {
        mDataset = myDataset;
        mContext = context;
        this.compId = compId;
        this.Connectionstring = Connectionstring;
    }
}
