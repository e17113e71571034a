/*
 * Shows one scheme's report menu as an expandable list and opens a report screen when a child row
 * is tapped. onCreate reads the company id, scheme id, user name and scheme name from the starting
 * intent. It builds the nine groups and their children in prepareListData and wires the list
 * listeners. onChildClick maps each (group, child) position to one report activity and forwards
 * all four values to it as extras. The header order in listDataHeader is what ties a position to a
 * screen, so reordering headers changes which report a row opens. The action bar offers a logout
 * confirmation and an up arrow back to the main menu.
 */
package com.fenbevex.directorbuiltup.mainmenu;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.calbevex.directorbuiltup.enquirysummary.Enquiry_Summary_ByDates;
import com.fenbevex.dirctorbuiltup.amountreport.AmountReport_Wing_WiseGraph;
import com.fenbevex.directorbuiltup.availableflats.Available_Flats;
import com.fenbevex.directorbuiltup.bookingdetails.Booking_Details;
import com.fenbevex.directorbuiltup.leadconversion.LeadConversion;
import com.fenbevex.directorbuiltup.menuactivity.Menu_Activity;
import com.fenbevex.directorbuiltup.misreport.Mis_Report_Scheme_Summary;
import com.fenbevex.directorbuiltup.serverlogin.R;
import com.fenbevex.directorbuiltup.servicehandler.AppBaseActivity;
import com.fenbevex.directorbuiltup.servicehandler.UnCaughtException;
import com.fenbevex.directorbuiltup.surveysummary.SurveySummaryGraph;
import com.fenbevex.directorbuiltup.tenementreport.RomWiseGraph;
import com.fenbevex.directorbuiltup.tenementreport.WingWiseGraph;
import com.fenbevex.directorbuiltup.walkins.WalkinsBetweenDates;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Scheme_Menu extends AppBaseActivity implements ExpandableListView.OnChildClickListener{

	ActionBar abar;
	TextView tsn;
	ExpandableListView lvScheme;
	/**
	 * Built from listDataHeader and listDataChild once both are filled; onGroupExpand asks it for
	 * the group count.
	 */
	ExpandableListAdapter adpt;
	List<String> listDataHeader;
	/**
	 * Keyed by the header text itself, so two headers with identical text would end up sharing one
	 * child list.
	 */
	HashMap<String, List<String>> listDataChild;
	/**
	 * Set from the intent extras in onCreate and passed on unchanged to each report screen; compId
	 * and uname also go back to the main menu.
	 */
	String compId,schemeId,schemeName,conStr,uname;
	
	
	@SuppressLint("NewApi")
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		// Paired with unRegisterBaseActivityReceiver in onDestroy.
		registerBaseActivityReceiver();// register
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scheme_menu);
		 // This replaces the process-wide default handler, so an uncaught exception on any thread
		 // goes to an UnCaughtException built with this activity.
		 Thread.setDefaultUncaughtExceptionHandler(new
    			UnCaughtException(Scheme_Menu.this));
		 lvScheme = (ExpandableListView) findViewById(R.id.lvScheme);
		 // Must run before the adapter is created below, because it creates the header list and
		 // child map the adapter is given.
		 prepareListData();
		 // Requires the starting intent to carry extras, since getExtras returns null when it has
		 // none.
		 Bundle b=getIntent().getExtras();
		 compId=b.getString("CompId");
		 schemeId=b.getString("SchemeId");
		 uname=b.getString("username");
		 schemeName=b.getString("SchemeName");
		 abar = getActionBar();
		 abar.setDisplayHomeAsUpEnabled(true);
		 abar.setTitle("Scheme Menu");
		 abar.setIcon(R.drawable.home_icon);
		 tsn=(TextView) findViewById(R.id.tvSchemeName);
		 tsn.setText(schemeName);
		 adpt = new ExpandableListAdapter(Scheme_Menu.this, listDataHeader, listDataChild);
		 lvScheme.setAdapter(adpt);
		 // Listview Group click listener
		lvScheme.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
 
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {
				// Returning false leaves the click to the list, so tapping a header still expands
				// or collapses the group.
				return false;
			}
		 });
		
		       // Listview Group expanded listener: keeps only one group open
		lvScheme.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
			@Override
			public void onGroupExpand(int groupPosition) {
				// Example: with nine groups, expanding group 3 collapses groups 0 to 2 and 4 to 8.
				int count=adpt.getGroupCount();
				 for (int i =0; i < count; i++){
       		      if (i != groupPosition) {
   		       	   lvScheme.collapseGroup(i);
       		      }
                 }
 			}
		 });
 
		    // Listview Group collapsed listener
		lvScheme.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
 
			@Override
			public void onGroupCollapse(int groupPosition) {
			}
		});
		 
		     // Listview on child click listener
		lvScheme.setOnChildClickListener(this);
	}
  
	@Override
	protected void onDestroy() {
		unRegisterBaseActivityReceiver();// un-register
		super.onDestroy();
	}
	
		@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		return MenuChoice(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		super.onCreateOptionsMenu(menu);
		CreateMenu(menu);
		return true;
	}
	@SuppressLint("NewApi")
	private void CreateMenu(Menu menu) 
	{
		// Item id 4 is the value MenuChoice switches on for logout, so the two must change
		// together.
		MenuItem mnu1 = menu.add(0, 4, 4, "Logout");
		{
			mnu1.setIcon(R.drawable.logout);
			mnu1.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		}
	}
	
	@SuppressLint("NewApi")
	private boolean MenuChoice(MenuItem item) 
	{
		switch (item.getItemId()) 
		{
		case 4:
			new AlertDialog.Builder(Scheme_Menu.this,R.style.AlertDialogCustom).setIcon(R.drawable.ic_launcher)
			.setTitle("Director BuiltUp")
			.setMessage("Are you sure you want to close application?")
			.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface arg0,int arg1) 
				{
					// Runs only after the user confirms with Yes; the No button has no listener
					// and just closes the dialog.
					closeAllActivities();
				}

			}).setNegativeButton("No", null).show();
			return true;
		// The up arrow enabled in onCreate arrives here as android.R.id.home.
		case android.R.id.home:
			Intent nav_int=new Intent(Scheme_Menu.this,Menu_Activity.class);
			// CLEAR_TOP removes any activities above an existing main menu in the task instead of
			// stacking another one on top.
			nav_int.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// Menu_Activity reads CompId and username in its onCreate, so both must be present.
			nav_int.putExtra("CompId", compId);
			nav_int.putExtra("username", uname);
			startActivity(nav_int);
			overridePendingTransition(R.drawable.slide, R.drawable.out);
			finish();
			return true;
		default:
			// Any other item is reported as not handled.
			return false;
		}
	}

	/*
	 * Preparing the list data
	 */
	private void prepareListData() {
		// Children are added in the order onChildClick checks their positions, e.g. Tenement
		// Reports holds "By Wing" at child 0 and "By Room" at child 1.
		listDataHeader = new ArrayList<String>();
		listDataChild = new HashMap<String, List<String>>();

		// Adding child data
		List<String> walkinsItems = new ArrayList<String>();
		walkinsItems.add("Walkins Deatils");
		
		List<String> enquiryItems = new ArrayList<String>();
		enquiryItems.add("Enquiry Summary");

		List<String> tenementItems = new ArrayList<String>();
		tenementItems.add("By Wing");
		tenementItems.add("By Room");
		
		List<String> flatsItems = new ArrayList<String>();
		flatsItems.add("Show Graph");
		
		List<String> amountItems = new ArrayList<String>();
		amountItems.add("Amount Report Graph");
		
		List<String> bookingItems = new ArrayList<String>();
		bookingItems.add("Booking Between Dates");
		
		List<String> surveyItems = new ArrayList<String>();
		surveyItems.add("Customer Survey Report");
		
		List<String> misItems = new ArrayList<String>();
		misItems.add("Schemewise Summary");
		
		List<String> leadItems = new ArrayList<String>();
		leadItems.add("Lead Conversion");
		
		// Adding header data
		listDataHeader.add("Walkins");		
		// Header order fixes the group positions: 0 Walkins, 1 Enquiry Summary, 2 Flats Available,
		// 3 Tenement Reports, and so on up to 8 Lead Conversion Report.
		listDataHeader.add("Enquiry Summary");		
		listDataHeader.add("Flats Available");
		listDataHeader.add("Tenement Reports");
		listDataHeader.add("Amount Reports");	
		listDataHeader.add("Booking details");
		listDataHeader.add("Survey Summary");
		listDataHeader.add("MIS Report");
		listDataHeader.add("Lead Conversion Report");
		
		// Using listDataHeader.get(i) as the key keeps each map key identical to the header string
		// it belongs to.
		listDataChild.put(listDataHeader.get(0), walkinsItems);// Header, Child data
		listDataChild.put(listDataHeader.get(1), enquiryItems);
		listDataChild.put(listDataHeader.get(2), flatsItems);
		listDataChild.put(listDataHeader.get(3), tenementItems);// Header, Child data
		listDataChild.put(listDataHeader.get(4), amountItems);
		listDataChild.put(listDataHeader.get(5), bookingItems);
		listDataChild.put(listDataHeader.get(6), surveyItems);
		listDataChild.put(listDataHeader.get(7), misItems);
		listDataChild.put(listDataHeader.get(8), leadItems);
	}

	/**
	 * Each test below matches one (group, child) pair set in prepareListData; since no two pairs
	 * are equal, at most one screen starts per tap.
	 */
	@Override
	public boolean onChildClick(ExpandableListView parent, View v,int groupPosition, int childPosition, long id) {
			// Group 1 is Enquiry Summary; its single child opens Enquiry_Summary_ByDates.
			if(groupPosition==1 && childPosition==0)
		{
			Intent nav_int=new Intent(Scheme_Menu.this,Enquiry_Summary_ByDates.class);
			nav_int.putExtra("username", uname);
            nav_int.putExtra("CompId", compId);
			nav_int.putExtra("SchemeId", schemeId);
			nav_int.putExtra("SchemeName", schemeName);
			startActivity(nav_int);
			overridePendingTransition(R.drawable.slide, R.drawable.out);
		}

		// Group 2 is Flats Available, so its "Show Graph" child opens Available_Flats.
		if(groupPosition==2 && childPosition==0)
		{
			Intent nav_int=new Intent(Scheme_Menu.this,Available_Flats.class);
			nav_int.putExtra("username", uname);
            nav_int.putExtra("CompId", compId);
			nav_int.putExtra("SchemeId", schemeId);
			nav_int.putExtra("SchemeName", schemeName);
			startActivity(nav_int);
			overridePendingTransition(R.drawable.slide, R.drawable.out);
		}

		// Group 3 child 0 is "By Wing" and opens WingWiseGraph.
		if(groupPosition==3 && childPosition==0)
		{
			Intent nav_int=new Intent(Scheme_Menu.this,WingWiseGraph.class);
			nav_int.putExtra("username", uname);
            nav_int.putExtra("CompId", compId);
			nav_int.putExtra("SchemeId", schemeId);
			nav_int.putExtra("SchemeName", schemeName);
			startActivity(nav_int);
			overridePendingTransition(R.drawable.slide, R.drawable.out);
			
		}
		// Group 3 child 1 is "By Room" and opens RomWiseGraph.
		if(groupPosition==3 && childPosition==1)
		{
			Intent nav_int=new Intent(Scheme_Menu.this,RomWiseGraph.class);
			nav_int.putExtra("username", uname);
            nav_int.putExtra("CompId", compId);
			nav_int.putExtra("SchemeId", schemeId);
			nav_int.putExtra("SchemeName", schemeName);
			startActivity(nav_int);
			overridePendingTransition(R.drawable.slide, R.drawable.out);
		}
		if(groupPosition==4 && childPosition==0)
		{
			Intent nav_int=new Intent(Scheme_Menu.this,AmountReport_Wing_WiseGraph.class);
			nav_int.putExtra("username", uname);
            nav_int.putExtra("CompId", compId);
			nav_int.putExtra("SchemeId", schemeId);
			nav_int.putExtra("SchemeName", schemeName);
			startActivity(nav_int);
			overridePendingTransition(R.drawable.slide, R.drawable.out);
		}
		if(groupPosition==5 && childPosition==0)
		{
			Intent nav_int=new Intent(Scheme_Menu.this,Booking_Details.class);
			nav_int.putExtra("username", uname);
            nav_int.putExtra("CompId", compId);
			nav_int.putExtra("SchemeId", schemeId);
			nav_int.putExtra("SchemeName", schemeName);
			startActivity(nav_int);
			overridePendingTransition(R.drawable.slide, R.drawable.out);
		}
		if(groupPosition==6 && childPosition==0)
		{
			Intent nav_int=new Intent(Scheme_Menu.this,SurveySummaryGraph.class);
			nav_int.putExtra("username", uname);
            nav_int.putExtra("CompId", compId);
			nav_int.putExtra("SchemeId", schemeId);
			nav_int.putExtra("SchemeName", schemeName);
			startActivity(nav_int);
			overridePendingTransition(R.drawable.slide, R.drawable.out);
		}
		if(groupPosition==7 && childPosition==0)
		{
			Intent nav_int=new Intent(Scheme_Menu.this,Mis_Report_Scheme_Summary.class);
			nav_int.putExtra("username", uname);
            nav_int.putExtra("CompId", compId);
			nav_int.putExtra("SchemeId", schemeId);
			nav_int.putExtra("SchemeName", schemeName);
			startActivity(nav_int);
			overridePendingTransition(R.drawable.slide, R.drawable.out);
		}
		// Group 0 is tested here, late, but the pairs are exclusive, so the order of these tests
		// does not change the result.
		if(groupPosition==0 && childPosition==0)
		{
			Intent nav_int=new Intent(Scheme_Menu.this,WalkinsBetweenDates.class);
			nav_int.putExtra("username", uname);
            nav_int.putExtra("CompId", compId);
			nav_int.putExtra("SchemeId", schemeId);
			nav_int.putExtra("SchemeName", schemeName);
			startActivity(nav_int);
			overridePendingTransition(R.drawable.slide, R.drawable.out);
			
		}
		if(groupPosition==8 && childPosition==0)
		{
			Intent nav_int=new Intent(Scheme_Menu.this,LeadConversion.class);
			nav_int.putExtra("username", uname);
            nav_int.putExtra("CompId", compId);
			nav_int.putExtra("SchemeId", schemeId);
			nav_int.putExtra("SchemeName", schemeName);
			startActivity(nav_int);
			overridePendingTransition(R.drawable.slide, R.drawable.out);
		
		}
		
		// Returns false whether or not a report screen was started.
		return false;
		
	}

}
