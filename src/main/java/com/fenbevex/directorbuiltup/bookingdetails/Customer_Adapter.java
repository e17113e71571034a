/*
 * Binds each Customers record to a list row showing customer name, scheme alias, quotation and
 * booking dates, agreement cost and booking rate. getView inflates customer_rowlist only when no
 * recycled view is passed in. It caches the six TextViews of a new row in a CustView holder stored
 * as the view's tag, so recycled rows skip the findViewById lookups. It then fills them from the
 * list entry at the given position.
 */
package com.fenbevex.directorbuiltup.bookingdetails;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.serverlogin.R;

import java.util.List;

public class Customer_Adapter extends ArrayAdapter<Customers>{
String c;
	private final Activity activity;
	private final List<Customers> cust;

	public Customer_Adapter(Activity activity,List<Customers> cust)
	{
		// The resource given to super is not what rows use, because the overridden getView
		// inflates customer_rowlist itself.
		super(activity, R.layout.booking_details, cust);
		this.activity=activity;
		this.cust = cust;
	
	}
	 /**
	  * Holds a row's TextViews so a recycled row can reuse them through its tag.
	  */
	 protected static class CustView{
    	protected TextView custName;
    	protected TextView schemeName;
		protected TextView qtionDate;
    	protected TextView bookingDate;
		protected TextView agreementcost;
    	protected TextView bookingRate;
    }
	@Override
    public View getView(int position, View convertView, ViewGroup parent)
{
		CustView viewholder = null;
		if(convertView==null)
		{
			LayoutInflater inflator = activity.getLayoutInflater();
			convertView = inflator.inflate(R.layout.customer_rowlist, null);
			viewholder = new CustView();
			viewholder.custName = (TextView)convertView.findViewById(R.id.CustomerName);
			viewholder.schemeName = (TextView)convertView.findViewById(R.id.CustSchemeName);
			viewholder.qtionDate = (TextView)convertView.findViewById(R.id.CustQutationDate);
			viewholder.bookingDate = (TextView)convertView.findViewById(R.id.CustBookingDate);
		    viewholder.agreementcost = (TextView)convertView.findViewById(R.id.CustAgreeCost);
		    viewholder.bookingRate = (TextView)convertView.findViewById(R.id.CustBookingRate);
			convertView.setTag(viewholder);
			
		}
		else{
			// A recycled row always carries a CustView tag, because every row built above sets one
			// before it is returned.
			viewholder = (CustView) convertView.getTag();
		}
		
		
		Customers current = cust.get(position);
		// keep only the date part of the "yyyy-MM-ddTHH:mm:ss" values
		String bookingdtArray []=current.getBookingDt().split("T");
		String qutdtArray []=current.getQuotDt().split("T");
		viewholder.custName.setText("Customer Name:- "+(current.getCustName()));
		viewholder.schemeName.setText("Scheme Name:- "+(current.getCustAlias()));
		viewholder.qtionDate.setText("Qutation Date:-"+qutdtArray[0]);
		viewholder.bookingDate.setText("Booking Date:-"+bookingdtArray[0]);
		// "%.0f" rounds half up to a whole number with no decimals, e.g. 1234.56 becomes "1235",
		// using the default locale's formatting.
		viewholder.agreementcost.setText("Agreement Cost:-"+String.format("%.0f",(current.getAgreeCost())));
		viewholder.bookingRate.setText("Booking Rate:-"+String.format("%.0f",(current.getBookingRate())));
		
		
		return convertView;
}
}
