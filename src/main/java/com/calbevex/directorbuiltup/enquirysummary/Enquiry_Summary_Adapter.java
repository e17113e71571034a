/*
 * Binds Enquiry_Summary_Pojo items to enquiry_summary_listrow rows, showing each customer's name,
 * cellular number and e-mail, with NA in place of an empty value. The three TextViews are looked
 * up once for each inflated row and kept in a CustView holder stored as the row's tag, so recycled
 * rows skip the lookup.
 */
package com.calbevex.directorbuiltup.enquirysummary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.serverlogin.R;

import java.util.List;

public class Enquiry_Summary_Adapter extends ArrayAdapter<Enquiry_Summary_Pojo>{

	private final Activity activity;
	private final List<Enquiry_Summary_Pojo> cust;
	String c;
	static int sr;

	public Enquiry_Summary_Adapter(Activity activity, List<Enquiry_Summary_Pojo> objects) {
		// Rows are inflated from enquiry_summary_listrow in getView, not from the layout passed
		// here.
		super(activity,R.layout.enquiry_summary,objects);
		this.activity=activity;
		this.cust=objects;
	}

	@SuppressLint("NewApi")
	public View getView(int position, View convertView,ViewGroup parent) {
		CustView holder = null;
		if (convertView == null) {
			LayoutInflater inflator = activity.getLayoutInflater();
			convertView = inflator.inflate(R.layout.enquiry_summary_listrow, null);

			holder = new CustView ();
			
			holder.custName=(TextView)convertView.findViewById(R.id.displayName);
			
			holder.cellular=(TextView)convertView.findViewById(R.id.displayMobileNo);
			holder.email=(TextView)convertView.findViewById(R.id.displayMailID);
			
			
			convertView.setTag(holder);
			
		} 
		else 
		{
			holder = (CustView) convertView.getTag();
		}
		
		Enquiry_Summary_Pojo cPojo=cust.get(position);
		
		String name = cPojo.getCustName();
		// Each of the three values must be non-null, because a method is called on it before it is
		// shown. An empty string, for example a blank cellular number, is displayed as NA.
		name = name.equals("")||name.isEmpty() ? "NA":name;
		
		String cel = cPojo.getCustCellular();
		cel = cel.contentEquals("") ? "NA":cel;
		
		String email = cPojo.getCustEMail();
		email = email.contentEquals("") ? "NA":email;
		
		holder.custName.setText(name);
		holder.cellular.setText(cel);
		holder.email.setText(email);
		
		return convertView;
	}
	
	protected static class CustView {
		/**
		 * The holder keeps the three TextViews of one row, so getView sets their text without
		 * searching the row again.
		 */
		protected TextView custName,cellular,email;
	}
}
