/*
 * Fills a list with one row per Walkins record from walkins_rowlist, caching the row's five
 * TextViews in a CustView holder stored as the row's tag. Each bind parses the serial number and
 * replaces empty name, cellular, email or creator values with "NA" before adding fixed labels.
 * Records must carry a numeric SrNo and non-null text in those four fields.
 */
package com.fenbevex.directorbuiltup.walkins;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.serverlogin.R;

import java.util.List;

public class Walkins_Adapter extends ArrayAdapter<Walkins> {
	private final Activity activity;
	private final List<Walkins> cust;
	String text;
	public Walkins_Adapter(Activity activity, List<Walkins> cust) {
		// The layout given to super is unused for rendering, because getView inflates
		// walkins_rowlist.
		super(activity, R.layout.walkins_between_dates, cust);
		this.activity = activity;
		this.cust = cust;
	}

	@SuppressLint("NewApi")
	public View getView(int position, View convertView, ViewGroup parent) {
		CustView holder = null;
		if (convertView == null) {
			convertView = activity.getLayoutInflater().inflate(
					R.layout.walkins_rowlist, null);
			holder = new CustView();

			holder.custName = (TextView) convertView
					.findViewById(R.id.wCustName);
			holder.srno = (TextView) convertView.findViewById(R.id.SrNo);
			holder.cellular = (TextView) convertView
					.findViewById(R.id.wCustCellular);
			holder.email = (TextView) convertView
					.findViewById(R.id.wCustEmail);
			
			holder.createdBy= (TextView) convertView
					.findViewById(R.id.wCustCreatedBy);
		
			convertView.setTag(holder);

		} else {
			holder = (CustView) convertView.getTag();
		}

		Walkins oResult = cust.get(position);

		// parseInt throws NumberFormatException when SrNo is null or not all digits, for example
		// "12a"; "007" shows as 7.
		int sr= Integer.parseInt(oResult.getSrNo());
		
		String strCN = oResult.getCustName();
		// Both checks test for the empty string; a null name throws before either result matters.
		if (strCN.equals("") || strCN.isEmpty()) {
			strCN = "NA";
		}

		String strCC = oResult.getCustCellular();
		// contentEquals("") only matches empty text; a value of spaces is shown as it is.
		if (strCC.contentEquals("")) {
			strCC = "NA";
		}
		String strCE = oResult.getCustEMail();
		if (strCE.contentEquals("")) {
			strCE = "NA";
		}
		String strCB = oResult.getCreatedBy();
		
		if (strCB.contentEquals("")) {
			strCB = "NA";
		}

		// Labels are prefixed on every bind, so a recycled row never keeps an earlier record's
		// text.
		holder.srno.setText("Sr. No:- " + sr);
		holder.custName.setText("Customer Name:- " + strCN);
		holder.cellular.setText("Mobile No:-" + strCC);
		holder.email.setText("Email:- " + strCE);
		holder.createdBy.setText("Created By:- " + strCB);
		
		return convertView;
	}

	/**
	 * Holds the row's TextViews so that a recycled row reuses them without searching the layout
	 * again.
	 */
	protected static class CustView {
		protected TextView custName;
		protected TextView srno;
		protected TextView cellular;
		protected TextView email;
		protected TextView createdBy;
	}

}
