/*
 * Binds each receipt row to a list item, reusing recycled item views through a CustView holder
 * stored as the view tag. getView inflates amount_report_customer_rowlist only when no view is
 * passed in for reuse, then fills the five text fields from the row at the given position.
 */
package com.fenbevex.dirctorbuiltup.amountreport;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.serverlogin.R;

import java.util.List;

public class Amount_Report_Customer_List_Adapter extends
		ArrayAdapter<Amount_Report_Customer_List> {

	private final Activity activity;
	private final List<Amount_Report_Customer_List> customer;

	String FName, MName, LName, Title, moblie, Email;
	String custAlias;
	Amount_Report_Customer_List currentCust = null;

	public Amount_Report_Customer_List_Adapter(Activity localContext,
			List<Amount_Report_Customer_List> customers) {
		super(localContext, R.layout.amount_report_customers,customers);
		this.activity = localContext;
		this.customer = customers;
	}

	/**
	 * Caches the five TextViews of one row so that a recycled view skips the findViewById lookups.
	 */
	protected static class CustView {
		protected TextView Amount, Date, custName, payAgainst, recptNo;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;

		if (convertView == null) {
			view = activity.getLayoutInflater().inflate(R.layout.amount_report_customer_rowlist, null);

			 // Configure view holder
            CustView viewHolder = new CustView();
			viewHolder.custName = ((TextView) view.findViewById(R.id.CustomerName));
			viewHolder.Amount = ((TextView) view.findViewById(R.id.CustReceivedAmt));
			viewHolder.Date = ((TextView) view.findViewById(R.id.date));
			viewHolder.payAgainst = ((TextView) view.findViewById(R.id.payAgainst));
			viewHolder.recptNo = ((TextView) view.findViewById(R.id.RecptNo));
		
			view.setTag(viewHolder);

		} else {
			view = convertView;

		}
		final CustView holder = (CustView) view.getTag();

		// A single field is reused and overwritten on every getView call; it only ever refers to
		// the row most recently bound.
		currentCust = customer.get(position);
	
		holder.custName.setText(currentCust.getCustomer());
		// Always shows two decimals, so an amount of 1500 reads Amount -1500.00.
		holder.Amount.setText("Amount -"+String.format("%.2f", currentCust.getAmount())); 
		
		String getDate = currentCust.getDate();
		// Only the text before the first T is shown, which cuts a date-time value down to its
		// date; a value with no T, such as the NA default, is shown whole.
		String[] parts = getDate.split("T");
		holder.Date.setText("Date-  "+parts[0]); 
		holder.payAgainst.setText("Pay Against  -" + currentCust.getPayAgainst());
		holder.recptNo.setText("Receipt Number  -" + currentCust.getRecptNo());

		return view;
	}

}
