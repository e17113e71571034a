/*
 * Binds a list of customer records to rows of cust_rowlist. It uses a view holder so that recycled
 * rows reuse their TextView lookups. For each position, getView reads the record, writes the full
 * name, building details and three amounts formatted to two decimals, then hides the mobile number
 * or email when it only repeats the unit number or the mobile.
 */
package com.fenbevex.directorbuiltup.tenementreport;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.serverlogin.R;

import java.util.List;

public class Customer_List_By_Wing_Adapter extends ArrayAdapter<Customer_List_By_Wing>  {
	

	
	private final Activity activity;
	private final List<Customer_List_By_Wing> customer;
	
	/**
	 * Scratch fields shared across calls: each getView overwrites them, so they only hold meaning
	 * during that call.
	 */
	Customer_List_By_Wing currentCust = null;
	String FName,MName,LName,custAlias,moblie,Email,Title;

	public Customer_List_By_Wing_Adapter(Activity activity, List<Customer_List_By_Wing> customer) {
		// The layout passed here is not used for rows, because getView inflates cust_rowlist
		// itself.
		super(activity, R.layout.customers, customer);
		this.activity = activity;
		this.customer = customer;
		
		
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		CustView view1;
		if (view== null) {
			LayoutInflater inflator = activity.getLayoutInflater();
			view = inflator.inflate(R.layout.cust_rowlist, null);
			
			view1 = new CustView();
			view1.CustName = (TextView) view.findViewById(R.id.CustomerName);
			view1.custAlias = (TextView)view.findViewById(R.id.tvAlias);
			view1.cellular= (TextView)view.findViewById(R.id.tvCellNumber);
			view1.email= (TextView)view.findViewById(R.id.tvEmail);
			view1.totalAmt= (TextView)view.findViewById(R.id.tvTotalAmount);
			view1.agreementCost= (TextView)view.findViewById(R.id.tvAgreementCost);
			view1.bookingRate= (TextView)view.findViewById(R.id.tvBookingRate);
			// The holder is stored in the tag, so a recycled view reaches the else branch and
			// skips the findViewById calls.
			view.setTag(view1);
		} else {
			view1 = (CustView) view.getTag();
		}
		
		currentCust = customer.get(position);
		FName = currentCust.getFirstName();
		MName = currentCust.getMiddleName();
		LName = currentCust.getLastName();
		custAlias = currentCust.getCustAlias1();
		moblie = currentCust.getCellular();
		Email = currentCust.getEMail();
		System.out.println();
		// String concatenation turns a null name part into the word "null".
		view1.CustName.setText(FName+" "+
							   MName+" "+
							   LName);
		view1.custAlias.setText("Building Details:-"+custAlias);
		// Shows RecptTotal, not TotalAmt, even though the holder field is named totalAmt.
		view1.totalAmt.setText("Received Amount:-"+String.format("%.2f", currentCust.getRecptTotal()));
		view1.agreementCost.setText("Agreement Cost:-"+String.format("%.2f", currentCust.getAgreeCost()));
		view1.bookingRate.setText("Booking Rate:-"+String.format("%.2f", currentCust.getBookingRate()));
		// Contact values that only repeat the unit number (or mobile) are placeholders and are hidden
		if(moblie.contains(currentCust.getUnitNumber())){
			view1.cellular.setText(" ");
		}else{
			view1.cellular.setText("Mobile No.:-"+moblie);
			
		}
		// This check uses the raw mobile even when the mobile itself was hidden. For example, unit
		// "101" and email "flat101@mail" gives a blank email line.
		if(Email.contains(moblie)||Email.contains(currentCust.getUnitNumber())){
			view1.email.setText(" ");
		}else{
			view1.email.setText("Email:-"+Email);
		
		}
		return view;
	}
	/**
	 * Caches one row's TextViews so they are looked up only when the row is first inflated.
	 */
	protected static class CustView {
		protected TextView CustName,custAlias,email,cellular,totalAmt,agreementCost,
		bookingRate;
	}
	
}
