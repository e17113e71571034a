/*
 * Shows one customer's enquiry details, taken from the launching intent, on a read-only screen
 * with an up arrow and a Logout action. onCreate installs an uncaught-exception handler, registers
 * the base activity's receiver and sets the layout. It then runs three steps in a fixed order:
 * InitialiseView finds the TextViews, GetData copies the extras into string fields, and setData
 * writes those strings into the views. The receiver registered in onCreate is unregistered in
 * onDestroy, and Logout asks for confirmation before it calls closeAllActivities.
 */
package com.calbevex.directorbuiltup.enquirysummary;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.serverlogin.R;
import com.fenbevex.directorbuiltup.servicehandler.AppBaseActivity;
import com.fenbevex.directorbuiltup.servicehandler.UnCaughtException;

import java.util.ArrayList;

public class Enquiry_Summary_CustDetails extends AppBaseActivity 
{
	TextView custName,custAdd,custCity,custCell,custEmail,tyUnit,areaUnit,srcInfo,budgetInfo,popInfo,createdby,createdon,mode,inten;
	String dcustName,dcustAdd,dcustCity,dcustCell,dcustEmail,dtyUnit,dareaUnit,dsrcInfo,dbudgetInfo,dpopInfo,dcreatedby,dcreatedon,dmode,dinten;	
	String uname,sn,compId,schemeId;
	ActionBar abar;
	/**
	 * GetData replaces this with the list from the extras, so the initial empty list is never
	 * read.
	 */
	ArrayList<String> arr=new ArrayList<String>();
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// This is installed as the default handler before the setup steps below run, so an
		// exception thrown by any of them is passed to UnCaughtException along with this activity.
		Thread.setDefaultUncaughtExceptionHandler(new UnCaughtException(
				Enquiry_Summary_CustDetails.this));
		// register base activity broadcast receiver
		registerBaseActivityReceiver();
		
		setContentView(R.layout.enquiry_summary_cust_dtls);
		
		// InitialiseView must run before setData, which writes into the views it finds, and
		// GetData must also run before setData, which reads the fields it fills.
		InitialiseView();
		GetData();

		setData();
	}
	
	private void setData() 
	{
		custName.setText(dcustName);
		custAdd.setText(dcustAdd);
		custCity.setText(dcustCity);
		custCell.setText(dcustCell);
		custEmail.setText(dcustEmail);	
		tyUnit.setText(dtyUnit);
		areaUnit.setText(dareaUnit);
		srcInfo.setText(dsrcInfo);
		budgetInfo.setText(dbudgetInfo);
		popInfo.setText(dpopInfo);
		createdby.setText(dcreatedby);
		createdon.setText(dcreatedon);
		mode.setText(dmode);
		inten.setText(dinten);
	}
	
	/**
	 * The extras must be present and CustDtls must hold at least 16 entries, because indices up to
	 * 15 are read; entries 1 and 2 are skipped. For example, arr.get(5) becomes the cellular
	 * number and arr.get(15) the intensity. compId, uname, schemeId and sn are stored but not
	 * shown on this screen.
	 */
	private void GetData()
	{		
		Bundle bundle = getIntent().getExtras();
		 compId=bundle.getString("CompId");	
		 uname=bundle.getString("username");
		 schemeId=bundle.getString("SchemeId");
		 sn=bundle.getString("SchemeName");	 	
		 arr=bundle.getStringArrayList("CustDtls");	
				
		dcustName=arr.get(0);
		dcustAdd=arr.get(3);
		dcustCity=arr.get(4);
		dcustCell=arr.get(5);
		dcustEmail=arr.get(6);
		dtyUnit=arr.get(7);
		dareaUnit=arr.get(8);
		dsrcInfo=arr.get(9);
		dbudgetInfo=arr.get(10);
		dpopInfo=arr.get(11);
		dcreatedby=arr.get(12);
		dcreatedon=arr.get(13);
		dmode=arr.get(14);
		dinten=arr.get(15);
	}
	
	@SuppressLint("NewApi")
	private void InitialiseView() 
	{
	    // The action bar from getActionBar is used directly, so the activity's theme must provide
	    // one. The up arrow enabled here arrives in MenuChoice as android.R.id.home.
	    abar=getActionBar();		         
	    abar.setDisplayHomeAsUpEnabled(true);
		abar.setTitle("Enquiry Summary");
		abar.setIcon(R.drawable.home_icon);
			
		custName=(TextView) findViewById(R.id.custname);
		custAdd=(TextView) findViewById(R.id.CustAddress);	
		custCity=(TextView) findViewById(R.id.CustCity);
		custCell=(TextView) findViewById(R.id.CustCellular);
		custEmail=(TextView) findViewById(R.id.CustEMailD);
		tyUnit=(TextView) findViewById(R.id.TypeofUnit);
		areaUnit=(TextView) findViewById(R.id.AreaofUnit);
		srcInfo=(TextView) findViewById(R.id.SourceInfo);
		budgetInfo=(TextView) findViewById(R.id.BudgetInfo);
		popInfo=(TextView) findViewById(R.id.PlanofPurchase);
		createdby=(TextView) findViewById(R.id.CreatedBy);
		createdon=(TextView) findViewById(R.id.CreatedOn);	
		mode=(TextView) findViewById(R.id.ModeOfDescription);
		inten=(TextView) findViewById(R.id.CustIntensity);
		
	}//end of InitialiseView
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		super.onCreateOptionsMenu(menu);
		CreateMenu(menu);
		return true;
	}//end of onCreateOptionsMenu

	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		// call method to match menu item
		return MenuChoice(item);
	}//end of onOptionsItemSelected

	/**
	 * Handles two ids: home finishes this screen, and 4, the Logout item added in CreateMenu,
	 * opens a confirmation dialog. Any other id returns false without the superclass being
	 * consulted.
	 */
	@SuppressLint("NewApi")
	private boolean MenuChoice(MenuItem item) 
	{
		// match and select menu item
		switch (item.getItemId()) 
		{
			case android.R.id.home:
				finish();
				return true;
				
			case 4:
				new AlertDialog.Builder(this,R.style.AlertDialogCustom)
			    .setIcon(R.drawable.ic_launcher)
			    .setTitle("Director BuiltUp")
			    .setMessage("Are you sure you want to close application?")
			    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			        public void onClick(DialogInterface dialog, int which) {
			            	// Only Yes ends the activities; No passes a null listener, which just
			            	// dismisses the dialog.
			            	closeAllActivities();
			        }
			     })
			    .setNegativeButton("No", null)
			    .show();
			
				return true;
			default:
		}
		return false;
	}//end of MenuChoice

	/**
	 * The id 4 given here must match case 4 in MenuChoice. SHOW_AS_ACTION_IF_ROOM places the item
	 * in the action bar when there is space for it.
	 */
	@SuppressLint("NewApi")
	private void CreateMenu(Menu menu) 
	{
		// create menu
		MenuItem mnu4 = menu.add(0, 4, 4, "Logout");
		{
			mnu4.setIcon(R.drawable.logout);
			mnu4.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		}
	}//end of CreateMenu

	/**
	 * This pairs with registerBaseActivityReceiver in onCreate, so the receiver is released before
	 * the activity is torn down.
	 */
	@Override
	protected void onDestroy()
	{
			// unregister receiver
			unRegisterBaseActivityReceiver();
			// call super method
			super.onDestroy();
	}
}//end of class
