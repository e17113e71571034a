/*
 * Supplies rows for a list or spinner of Company objects, showing only the company name. getView
 * and getDropDownView share one body. Each inflates company_rowlist when no recycled view is
 * given, keeps its TextView in a BuildingView holder set as the view's tag, and writes the name of
 * the company at the given position. The holder tag lets recycled views skip the lookup.
 */
package com.fenbevex.directorbuiltup.company;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.serverlogin.R;

import java.util.List;

public class Comapny_Adapter extends ArrayAdapter<Company> {
	private final Activity activity;
	private final List<Company> company;
	/**
	 * Name and currentCompany are overwritten on every bind and only hold the last row drawn.
	 * Nothing else here reads them.
	 */
	String Name;
	Company currentCompany = null;
	public Comapny_Adapter(Activity activity,List<Company> company) {
		// The layout given to super is not used for rows, since both overridden methods inflate
		// company_rowlist themselves.
		super(activity, R.layout.company_menu_activity, company);
		this.activity=activity;
		this.company = company;
	}
	
	 protected static class BuildingView{
    	protected TextView companyName;
}

	
    /**
     * Because this override inflates its own layout, a drop-down resource set on the adapter (as
     * Comapny_Menu does) does not change how drop-down rows look.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent)
 {
		BuildingView viewholder = null;
		if(convertView==null)
		{
			LayoutInflater inflator = activity.getLayoutInflater();
			convertView = inflator.inflate(R.layout.company_rowlist, null);
			viewholder = new BuildingView();
			viewholder.companyName = (TextView)convertView.findViewById(R.id.CompanyName);	 
			convertView.setTag(viewholder);
			
		}
		else{
			// Any view built by either method carries a BuildingView tag, so the cast holds for
			// views recycled between the two.
			viewholder = (BuildingView) convertView.getTag();
		}
		
		currentCompany = company.get(position);
		Name = currentCompany.getCompName();
		viewholder.companyName.setText(Name);
	
		
		
		return convertView;
 }
	
	
	@Override
   public View getView(int position, View convertView, ViewGroup parent)
{
		BuildingView viewholder = null;
		if(convertView==null)
		{
			LayoutInflater inflator = activity.getLayoutInflater();
			convertView = inflator.inflate(R.layout.company_rowlist, null);
			viewholder = new BuildingView();
			viewholder.companyName = (TextView)convertView.findViewById(R.id.CompanyName);
				 
			convertView.setTag(viewholder);
			
		}
		else{
			viewholder = (BuildingView) convertView.getTag();
		}
		
		
		
		currentCompany = company.get(position);
		Name = currentCompany.getCompName();
		viewholder.companyName.setText(Name);
		
		return convertView;
}
	
}
