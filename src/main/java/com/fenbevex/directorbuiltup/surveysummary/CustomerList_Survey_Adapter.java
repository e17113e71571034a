/*
 * Fills each row of a customer list with one record's name, email, mobile number, unit type, unit
 * area and budget, each with a text prefix. getView inflates survey_customer_rowlist only when no
 * recycled view is passed in, and stores its six TextViews in a SchemeView holder kept as the
 * view's tag. Recycled rows reuse that holder and only get new text.
 */
package com.fenbevex.directorbuiltup.surveysummary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.serverlogin.R;

import java.util.List;

@SuppressLint("DefaultLocale")
public class CustomerList_Survey_Adapter extends ArrayAdapter<CustomerList_Survey_Pojo> {
	private final Activity activity;
	private final List<CustomerList_Survey_Pojo> custList;
	String c;
	public CustomerList_Survey_Adapter(Activity activity,
		List<CustomerList_Survey_Pojo> custList) {
	// The layout id given to super is not used for rows, because the overridden getView inflates
	// its own row layout.
	super(activity, R.layout.survey_customers_list, custList);
	this.activity = activity;
	this.custList = custList;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
	SchemeView holder = null;
	if (view == null) {
	LayoutInflater inflator = activity.getLayoutInflater();
	view = inflator.inflate(R.layout.survey_customer_rowlist, null);
	// configure view holder
	holder = new SchemeView();
	holder.CustName = (TextView) view.findViewById(R.id.CustName);
	holder.CustEMail = (TextView) view.findViewById(R.id.CustEmail);
	holder.CustCellular = (TextView) view.findViewById(R.id.CustCellular);
	holder.UnitType = (TextView) view.findViewById(R.id.CustUnitType);
	holder.UnitArea = (TextView) view.findViewById(R.id.CustArea);
	holder.Budget = (TextView) view.findViewById(R.id.CustBudget);
	view.setTag(holder);
	} else
	{
	// A recycled view always has a SchemeView tag, since every view this adapter creates gets one
	// before it is returned.
	holder = (SchemeView) view.getTag();
	}
	// Position indexes the same list passed to super, so the row count and the items match.
	final CustomerList_Survey_Pojo bean = custList.get(position);
	holder.CustName.setText("Name: "+bean.getCustName());
	holder.CustEMail.setText("Email ID: "+bean.getCustEMail());
	holder.CustCellular.setText("Mobile Number: "+bean.getCustCellular());
	holder.UnitType.setText("Type: "+bean.getUnitType());
	holder.UnitArea.setText("Unit Area: "+bean.getUnitArea());
	holder.Budget.setText("Budget: "+bean.getBudget());
	return view;
	}

	/**
	 * Holds the row's six TextViews so that recycled rows skip findViewById.
	 */
	protected static class SchemeView{
		protected TextView CustName,CustEMail,CustCellular,UnitType,UnitArea,Budget; 
		}
}
