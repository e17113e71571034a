/*
 * Turns a list of flat rows into list-view rows, each showing floor, flat number, room count,
 * purpose, saleable area and total amount. getView inflates a row layout only when the ListView
 * has no recycled view to offer. It caches the six TextViews in a CustView holder stored as the
 * view's tag, so a recycled row skips the findViewById lookups. It then writes labelled text from
 * the flat at the given position.
 */
package com.fenbevex.directorbuiltup.availableflats;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.serverlogin.R;

import java.util.List;

public class GetFlatListForAvailability_Adapter extends
		ArrayAdapter<GetFlatListForAvailability> {
	String Email, moblie, custAlias, Title, FName,
			LName, MName;
	/**
	 * The holder keeps the looked-up TextViews for one row so that rebinding a recycled view needs
	 * no further findViewById calls.
	 */
	protected static class CustView {
		protected TextView floor, flatno, numerOfRooms, purpose, Area, Amt;

	}

	private final List<GetFlatListForAvailability> Customer;

	private final Activity activity;

	GetFlatListForAvailability currentCust = null;
	GetFlatListForAvailability newcurrentCust = null;

	public GetFlatListForAvailability_Adapter(Activity context,
			List<GetFlatListForAvailability> Customer) {
		// The layout id passed to the base class is not used for drawing, because getView inflates
		// its own row layout.
		super(context, R.layout.get_flat_available, Customer);
		this.activity = context;
		this.Customer = Customer;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		View rowView = view;
		final CustView holder;

		// A null view means the ListView has nothing to recycle, so a row is inflated and its
		// holder is built once and stored as the tag.
		if (rowView == null) {

			LayoutInflater inflater = activity.getLayoutInflater();
			rowView = inflater.inflate(R.layout.get_flat_available_rowlist,
					null);
			holder = new CustView();

			holder.floor = (TextView) rowView.findViewById(R.id.Floor);
			holder.flatno = (TextView) rowView.findViewById(R.id.FlatNo);
			holder.numerOfRooms = (TextView) rowView.findViewById(R.id.NoOfRooms);
			holder.purpose = (TextView) rowView.findViewById(R.id.Purpose);
			holder.Area = (TextView) rowView.findViewById(R.id.Area);
			holder.Amt = (TextView) rowView.findViewById(R.id.Amount);

			rowView.setTag(holder);
		} else {

			// A recycled row already carries the holder set when it was inflated.
			holder = (CustView) rowView.getTag();

		}
		
		currentCust = Customer.get(position);
		// Text is written only for flats with CustId 0, which is every entry in the list
		// CustomerList passes.
		if(currentCust.getCustId()==0)
		{
			holder.floor.setText("Floor-   "+currentCust.getFloor());
			holder.flatno.setText("Flat number-   "+currentCust.getFlatNo());
			holder.numerOfRooms.setText("Number of Rooms-   "+currentCust.getNoofRooms());
			holder.purpose.setText("Purpose-   "+currentCust.getPurpose());
			// %.2f rounds to two decimal places. For example, 1234.567 is shown as "Saleable Area-
			// 1234.57(Sq Ft)".
			holder.Area.setText("Saleable Area-   "+String.format("%.2f", currentCust.getArea())+"(Sq Ft)");
			holder.Amt.setText("Total Amount-   "+String.format("%.2f", currentCust.getAmount()));
		}
		

		return rowView;
	}

}
