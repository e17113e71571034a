/*
 * Renders each LeadConversion_Pojo record as a six-line row: customer name, cellular number,
 * conversion status, who did the followup, its date and its notes, each after a fixed label.
 * getView and getDropDownView build the same row from leadconversion_rowlist. Each inflates the
 * row and caches a LeadView holder in its tag only when no recycled row is given. LeadConversion
 * makes a new adapter around each result list it loads, so an adapter never sees a later load.
 */
package com.fenbevex.directorbuiltup.leadconversion;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.serverlogin.R;

import java.util.List;

/*
 * Lead Conversion Adapter Class
 */
public class LeadConversion_Adapter extends ArrayAdapter<LeadConversion_Pojo>{
	private final Activity activity;
	/**
	 * Held directly, so getCount and getItem answer from this list rather than from the base
	 * class.
	 */
	private final List<LeadConversion_Pojo> lead;
	/**
	 * Scratch fields reused on every row binding; no state carries from one call to the next.
	 */
	LeadConversion_Pojo currentLead = null;
	String user;
	public LeadConversion_Adapter(Activity activity, List<LeadConversion_Pojo> res) 
	{
		super(activity, R.layout.enquiry_summary, res);
		this.activity = activity;
		this.lead = res;
	}

	/**
	 * Holds the six text views of one row so a recycled row is rebound without searching its view
	 * tree again.
	 */
	protected static class LeadView 
	{
		protected TextView LcCustomerName;
		protected TextView CustCellular;
		protected TextView Conversion;
		protected TextView FollowupDoneBy;
		protected TextView FollowupDoneDate;
		protected TextView FollowupNotes;
		
	}

	@Override
	public int getCount() {
		return lead.size();
	}

	@Override
	public LeadConversion_Pojo getItem(int position)	{
		return lead.get(position);
	}
	
	@Override
	public View getDropDownView(int position, View view, ViewGroup parent) 
	{
			// A recycled row passed in here must come from this same layout, since its tag is cast
			// to LeadView.
			View row = view;
			LeadView viewHolder = null;

			if (row == null) 
			{
				LayoutInflater inflator = activity.getLayoutInflater();
				row = inflator.inflate(R.layout.leadconversion_rowlist, null);
				viewHolder = new LeadView();
				viewHolder.LcCustomerName = (TextView) row.findViewById(R.id.LcCustomerName);
				viewHolder.CustCellular = (TextView) row.findViewById(R.id.CustCellular);
				viewHolder.Conversion = (TextView) row.findViewById(R.id.Conversion);
				viewHolder.FollowupDoneBy = (TextView) row.findViewById(R.id.FollowupDoneBy);
				viewHolder.FollowupDoneDate = (TextView) row.findViewById(R.id.FollowupDoneDate);
				viewHolder.FollowupNotes = (TextView) row.findViewById(R.id.FollowupNotes);
				row.setTag(viewHolder);
			} 
			else
			{
				viewHolder = (LeadView) row.getTag();
			}

			currentLead = lead.get(position);

			// Values are joined by string concatenation, so a null field shows as the word null,
			// for example "Name :null".
			viewHolder.LcCustomerName.setText("Name :"+currentLead.getCustName());
			viewHolder.CustCellular.setText("Cellular  :"+currentLead.getCustCellular());
			viewHolder.Conversion.setText("Conversion :"+currentLead.getConversion());
			viewHolder.FollowupDoneBy.setText("Followup Done By :"+currentLead.getFollowupDoneBy());
			viewHolder.FollowupDoneDate.setText("Followup Done Date :"+currentLead.getFollowupDoneDate());
			viewHolder.FollowupNotes.setText("Followup Notes:"+currentLead.getFollowupNotes());
	
		return row;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
			View row = convertView;
			LeadView viewHolder = null;

			if (row == null) 
			{
				LayoutInflater inflator = activity.getLayoutInflater();
				row = inflator.inflate(R.layout.leadconversion_rowlist, null);
				viewHolder = new LeadView();
				viewHolder.LcCustomerName = (TextView) row.findViewById(R.id.LcCustomerName);
				viewHolder.CustCellular = (TextView) row.findViewById(R.id.CustCellular);
				viewHolder.Conversion = (TextView) row.findViewById(R.id.Conversion);
				viewHolder.FollowupDoneBy = (TextView) row.findViewById(R.id.FollowupDoneBy);
				viewHolder.FollowupDoneDate = (TextView) row.findViewById(R.id.FollowupDoneDate);
				viewHolder.FollowupNotes = (TextView) row.findViewById(R.id.FollowupNotes);
				row.setTag(viewHolder);
			}
			else
			{
				viewHolder = (LeadView) row.getTag();
			}

			// position indexes the list given to the constructor and must be below getCount, or
			// get throws IndexOutOfBoundsException.
			currentLead = lead.get(position);
			
			// Every field is rewritten on each call, so a recycled row keeps nothing from the
			// record it showed before.
			viewHolder.LcCustomerName.setText("Name :"+currentLead.getCustName());
			viewHolder.CustCellular.setText("Cellular  :"+currentLead.getCustCellular());
			viewHolder.Conversion.setText("Conversion :"+currentLead.getConversion());
			viewHolder.FollowupDoneBy.setText("Followup Done By :"+currentLead.getFollowupDoneBy());
			viewHolder.FollowupDoneDate.setText("Followup Done Date :"+currentLead.getFollowupDoneDate());
			viewHolder.FollowupNotes.setText("Followup Notes:"+currentLead.getFollowupNotes());

		return row;
	}
}
