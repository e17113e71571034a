/*
 * Lets the user filter lead conversion records by date range, intensity, user and the two
 * conversion checkboxes, fetch them from the web service, list them and open a chart of the
 * tallies. onResume runs ProcessLoadSpinners, which fills both spinners, and their listeners then
 * keep intensityId and userId current. The static picker fragments write into the shared date
 * fields. The Show button copies every filter into fields and runs LoadLeadConversion, whose
 * onPostExecute fills the list and recounts four totals. The chart button sends those totals to
 * LeadConversion_Chart, and they are all 0 until a load returns a list.
 */
package com.fenbevex.directorbuiltup.leadconversion;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import com.fenbevex.directorbuiltup.HomeNavigation.NavigationSchemeMenu;
import com.fenbevex.directorbuiltup.serverlogin.R;
import com.fenbevex.directorbuiltup.servicehandler.AppBaseActivity;
import com.fenbevex.directorbuiltup.servicehandler.NetworkUtility;
import com.fenbevex.directorbuiltup.servicehandler.UnCaughtException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/*
 * Lead Conversion Activity Class
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class LeadConversion extends AppBaseActivity implements OnClickListener 
{
	private Spinner spinIntensity;
	private Spinner spinUser;
	/**
	 * Static so the static date picker fragments, which hold no reference to this activity, can
	 * write the chosen date into these fields.
	 */
	private static EditText etFrom;
	private static EditText etTo;
	private CheckBox chkbConverted;
	private CheckBox chkbNotConverted;
	private Button btnShowLc;
	private Button btnChart;
	private Context context = this;
	private ActionBar abar;
	/**
	 * message is written by both background tasks and returned as their result, so onPostExecute
	 * branches on "OK" or "No Network".
	 */
	private String message , schemeId , compId , uname ,userId ;
	/**
	 * Filter values sent by LoadLeadConversion: from and to are copied from FromDATE and ToDate,
	 * converted and notConverted are "true" or "false", and the spinner listeners set intensityId
	 * and userId.
	 */
	private String from , to , converted , notConverted , intensityId ,sn;
	/**
	 * Dates in MM/dd/yyyy for the request, while the edit texts show dd/MM/yyyy; both start at
	 * today in onCreate and are replaced by the pickers.
	 */
	private static String FromDATE, ToDate ;
	private ArrayList<Intensity_Pojo> resInten = new ArrayList<Intensity_Pojo>();
	private ArrayList<User_Pojo>resUsers = new ArrayList<User_Pojo>();
	private ArrayList<LeadConversion_Pojo>res = new ArrayList<LeadConversion_Pojo>();
	private ListView listLc;
	private Intensity_Adapter adptInten;
	private Users_Adapter adptUser;
	private LeadConversion_Adapter adptLead;
	/**
	 * Tallies over the last loaded list, reset to 0 at the start of each successful load before
	 * recounting.
	 */
	private double totalConverted= 0,NotConverted= 0,followupDone= 0,followupNotDone= 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		registerBaseActivityReceiver();
		// Any thread without its own handler now reports uncaught exceptions to UnCaughtException
		// for this activity.
		Thread.setDefaultUncaughtExceptionHandler(new UnCaughtException(LeadConversion.this));
		super.onCreate(savedInstanceState);
		setContentView(R.layout.leadconversion);
		btnChart=(Button)findViewById(R.id.btnShowPieChart);
		etFrom = (EditText) findViewById(R.id.etFromDate);
		etTo = (EditText) findViewById(R.id.etToDate);
		// The same moment is formatted two ways, so day 7 of month 9 shows as "07/09/..." on
		// screen but is sent as "09/07/...".
		String currdt = new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().getTime());
		FromDATE= new SimpleDateFormat("MM/dd/yyyy").format(Calendar.getInstance().getTime());
		ToDate= new SimpleDateFormat("MM/dd/yyyy").format(Calendar.getInstance().getTime());
		etFrom.setText(currdt);
		etTo.setText(currdt);
		etFrom.setOnClickListener(this);
		etTo.setOnClickListener(this);
		spinIntensity = (Spinner) findViewById(R.id.spinIntensity);
		spinUser = (Spinner) findViewById(R.id.spinUser);
		chkbConverted = (CheckBox) findViewById(R.id.chkbCoverted);
		chkbNotConverted = (CheckBox) findViewById(R.id.chkbNotCoverted);
		btnShowLc = (Button) findViewById(R.id.btnShowLeadConversion);
		btnShowLc.setOnClickListener(this);
		btnChart.setOnClickListener(this);
		listLc = (ListView) findViewById(R.id.listLC);
		listLc.setOnTouchListener(new OnTouchListener() {
            // Setting on Touch Listener for handling the touch inside ScrollView
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                    // Disallow the touch request for parent scroll on touch of child view
                    switch (event.getAction()) 
                    {
                        case MotionEvent.ACTION_DOWN:
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                            break;
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                    // Forwarding the event keeps the list scrolling and taking taps; returning
                    // true keeps the rest of the gesture coming to this listener.
                    v.onTouchEvent(event); 
                    return true;
            }
		});
		
	}
	
	@Override
	protected void onResume() 
	{
	    super.onResume();
		abar = getActionBar();
	    abar.setDisplayHomeAsUpEnabled(true);
	    abar.setTitle("Lead Conversion");
	    abar.setIcon(R.drawable.home_icon);
	    // Extras are read again on every resume, and the home action forwards these same four
	    // values back to NavigationSchemeMenu.
	    Bundle extras = getIntent().getExtras();
		compId = extras.getString("CompId");
		uname = extras.getString("username");
		schemeId = extras.getString("SchemeId");
		sn = extras.getString("SchemeName");
		// The spinners are reloaded on each resume, so coming back to this screen fetches both
		// option lists again.
		if (NetworkUtility.getConnectivityStatusString(this))
		{
			LoadSpinners();
		} 
		else 
		{
			showAlertForNetworkConnection();
		}
	}

	private void LoadSpinners() 
	{
		new ProcessLoadSpinners().execute();
	}

	
	private class ProcessLoadSpinners extends AsyncTask<String, String, String> 
	{
		private ProgressDialog pDialog;

		@Override
		protected void onPreExecute() 
		{
			super.onPreExecute();
			pDialog = new ProgressDialog(LeadConversion.this);
			pDialog.setMessage("Please Wait ...");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(false);
			// Cancel only closes the dialog; the background load goes on and its results are still
			// applied.
			pDialog.setButton(DialogInterface.BUTTON_NEGATIVE,"Cancel", new DialogInterface.OnClickListener() 
			{
				@Override
				public void onClick(DialogInterface dialog,	int which) 
				{
					dialog.dismiss();
				}
			});
			pDialog.show();

		}

		@Override
		protected String doInBackground(String... params) 
		{
			// Runs off the UI thread and stores both lists in the activity's fields, which
			// onPostExecute then reads on the UI thread.
			if(NetworkUtility.getConnectivityStatusString(context)) 
			{ 
		
				WebMethodsForLeadonversion web = new WebMethodsForLeadonversion();
				resInten = web.LoadIntensity();
				// schemeId must be a numeric string, or parseInt throws NumberFormatException.
				resUsers = web.LoadUsers(Integer.parseInt(schemeId));
				message = "OK" ;
			}
			else
			{
				message = "No Network";
			}
			return message;
						
		}

		@Override
		protected void onPostExecute(String result) 
		{
			if(result.contains("OK"))
			{
				if(resInten.size()>0 || resInten != null)
				{
					adptInten = new Intensity_Adapter(LeadConversion.this, resInten);
					adptInten.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
					spinIntensity.setAdapter(adptInten);
					spinIntensity.setOnItemSelectedListener(new OnItemSelectedListener()
					{
						@Override
						public void onItemSelected(AdapterView<?> parent,View view, int position, long id) 
						{
							// Position 0 stands for no intensity filter and gives an empty string;
							// any other position takes that entry's intensity text.
							if(position!=0)
							{
								intensityId = resInten.get(position).getIntensity();
							}
							else
							{
								intensityId ="";
							}
						}
						@Override
						public void onNothingSelected(AdapterView<?> parent) 
						{
							intensityId = "";
						}
					});
				}
				if(resUsers.size()>0 || resUsers != null)
				{
					adptUser = new Users_Adapter(LeadConversion.this, resUsers);
					adptUser.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
					spinUser.setAdapter(adptUser);
					spinUser.setOnItemSelectedListener(new OnItemSelectedListener()
					{
						@Override
						public void onItemSelected(AdapterView<?> parent,View view, int position, long id) 
						{
							// Position 0 stands for all users and gives "0"; any other position
							// sends that entry's user id.
							if(position!=0)
							{
								userId = resUsers.get(position).getUserid();
							}
							else
							{
								userId ="0";
							}
						}
						@Override
						public void onNothingSelected(AdapterView<?> parent) 
						{
							userId = "0";
						}
					});
				}
			}
			if (result.contains("No Network"))
			{
				showAlertForNetworkConnection();
			}
			// Dismissed on every path, because the dialog cannot be cancelled by back press.
			pDialog.dismiss();
		}
	}
	
	private void showAlertForNetworkConnection() 
	{
		NetworkUtility.showAlertDialog(context, "Network Info","Please check the your Internet Connection", false);
	}
	
	@SuppressLint("NewApi")
	
	public void showTruitonDatePickerDialog(View v) {
		// Opens the picker that sets the from date, which reaches the screen only through the
		// static etFrom and FromDATE.
		DialogFragment newFragment = new DatePickerFragment();
		newFragment.show(getFragmentManager(), "datePicker");
	}

	@SuppressLint("NewApi")
	public static class DatePickerFragment extends DialogFragment implements
			DatePickerDialog.OnDateSetListener {
		@SuppressLint("NewApi")
		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			// The picker always opens on today, not on the date already shown in the field.
			final Calendar c = Calendar.getInstance();
			int year = c.get(Calendar.YEAR);
			int month = c.get(Calendar.MONTH);
			int day = c.get(Calendar.DAY_OF_MONTH);
			return new DatePickerDialog(getActivity(), this, year, month, day);
		}

		@Override
		public void onDateSet(DatePicker view, int year, int month, int day) {
			// DatePicker months start at 0, hence month + 1: day 5 with month index 2 gives
			// "5/3/..." on screen and "3/5/..." in FromDATE, without the zero padding of the
			// initial values.
			etFrom.setText(day + "/" + (month + 1) + "/" + year);
			FromDATE =(month + 1) + "/" + day  + "/" + year;
			System.out.println("main onDateSet FromDATE"+FromDATE);
		}
		
	}

	@SuppressLint("NewApi")
	public void showTruitonDatePickerDialog1(View v) {
		DialogFragment newFragment = new DatePickerFragment1();
		newFragment.show(getFragmentManager(), "datePicker");
	}

	@SuppressLint("NewApi")
	public static class DatePickerFragment1 extends DialogFragment implements
			DatePickerDialog.OnDateSetListener {
		@SuppressLint("NewApi")
		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			final Calendar c = Calendar.getInstance();
			int year = c.get(Calendar.YEAR);
			int month = c.get(Calendar.MONTH);
			int day = c.get(Calendar.DAY_OF_MONTH);
			return new DatePickerDialog(getActivity(), this, year, month, day);
		}

		@Override
		public void onDateSet(DatePicker view, int year, int month, int day) {
			// Works like the from-date picker but writes etTo and ToDate.
			etTo.setText(day + "/" + (month + 1) + "/" + year);
		ToDate =(month + 1) + "/" + day  + "/" + year;
		System.out.println("main onDateSet FromDATE"+FromDATE);
		}
	}

	@Override
	public void onClick(View v) 
	{
		// Both date fields open a picker on click instead of taking typed text.
		switch (v.getId())
		{
			case R.id.etFromDate: showTruitonDatePickerDialog(v);
			break;
			
			case R.id.etToDate:
				showTruitonDatePickerDialog1(v);
			break;
			
			case R.id.btnShowLeadConversion:
				// The filters are copied into fields here, so the background task reads the values
				// that were current when the button was pressed.
				from=FromDATE;
				to=ToDate;
			
				if(chkbConverted.isChecked())
				{
					converted="true";
				}
				else
				{
					converted="false";
				}
				if(chkbNotConverted.isChecked())
				{
					notConverted="true";
				}
				else
				{
					notConverted="false";
				}
				if(NetworkUtility.getConnectivityStatusString(context))
				{
					LoadLeadConversion();
				}
				else
				{
					showAlertForNetworkConnection();
				}
				break;
		
			case R.id.btnShowPieChart:
				// Arrays are ordered done then not done, and converted then not converted; before
				// any load all four values are 0.
				double[] Followup = new double[] { followupDone,followupNotDone};
				double[] Converstion = new double[] { totalConverted,NotConverted };
				Intent in=new Intent(this,LeadConversion_Chart.class);
				in.putExtra("Conversion", Converstion);
				in.putExtra("Followup", Followup);
				startActivity(in);
				break;
		}
	}

	private void LoadLeadConversion() 
	{
		new LoadLeadConversion().execute();
	}

/*
 * Load Lead Conversion for particular User
 * */
	private class LoadLeadConversion extends AsyncTask<String, String, String> 
	{
		private ProgressDialog pDialog;
		@Override
		protected void onPreExecute() 
		{
			super.onPreExecute();
			pDialog = new ProgressDialog(LeadConversion.this);
			pDialog.setMessage("Please Wait ...");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(false);
			pDialog.setButton(DialogInterface.BUTTON_NEGATIVE,"Cancel", new DialogInterface.OnClickListener() 
			{
				@Override
				public void onClick(DialogInterface dialog,	int which) 
				{
					dialog.dismiss();
				}
			});
			pDialog.show();

		}

		@Override
		protected String doInBackground(String... params) 
		{
			if(NetworkUtility.getConnectivityStatusString(context)) 
			{ 
		
				WebMethodsForLeadonversion web = new WebMethodsForLeadonversion();
				// All seven filters go as strings; intensityId and userId hold whatever the
				// spinner listeners last set.
				res = web.LeadConversion(userId, schemeId, from, to, intensityId, converted, notConverted);
				message = "OK" ;
			}
			else
			{
				message = "No Network";
			}
			return message;			
		}

		@Override
		protected void onPostExecute(String result) 
		{
			// A null result shows a toast and empties the list and the chart counts.
			if(result.contains("OK"))
			{
				// chart counts describe only the current result list
				NotConverted = 0;
				totalConverted = 0;
				followupDone = 0;
				followupNotDone = 0;
				if(res != null)
				{
					adptLead = new LeadConversion_Adapter(LeadConversion.this, res);
					listLc.setAdapter(adptLead);
					for(int i=0;i<res.size();i++)
					{
						// Only the exact text "Not Converted" counts as not converted; anything
						// else, null included, counts as converted. Rows with conversions "Not
						// Converted", "Converted" and null and followup counts "0", "2" and "1"
						// give 1 not converted, 2 converted, 2 followups done and 1 not done.
						if("Not Converted".equals(res.get(i).getConversion()))
						{
							NotConverted++;
						}
						else
						{
							totalConverted++;
						}
						// A followup count that is not an integer string makes parseInt throw
						// NumberFormatException.
						if(Integer.parseInt(res.get(i).getFollowupCount())>0)
						{
							followupDone++;
						}
						else
						{
							followupNotDone++;
						}
					}
					// The chart button appears only once a load has returned a list, so the chart
					// always gets counts from a real result.
					btnChart.setVisibility(View.VISIBLE);
				}
				else
				{
					listLc.setAdapter(null);
					Toast.makeText(context, "No Records To Display",Toast.LENGTH_LONG).show();
				}
				
			}
			if (result.contains("No Network"))
			{
				showAlertForNetworkConnection();
			}
			pDialog.dismiss();
		}
	}

	@Override
    public boolean onOptionsItemSelected(MenuItem item) 
    { 
		return MenuChoice(item);
		 
    }
	
	private boolean MenuChoice(MenuItem item) 
	{
			switch(item.getItemId()) 
			{
				case android.R.id.home: 
				{
					// CLEAR_TOP brings back an existing NavigationSchemeMenu above which this
					// screen sits, and the extras give it the same company, scheme and user it
					// passed in.
					Intent in = new Intent(this,NavigationSchemeMenu.class);
					in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					in.putExtra("CompId", compId);
					in.putExtra("SchemeId", schemeId);
					in.putExtra("username", uname);
					in.putExtra("SchemeName", sn);
					startActivity(in);
					overridePendingTransition(R.drawable.slide,R.drawable.out);
					finish();
					return true;

				}
				// Id 4 is the Logout item added in CreateMenu, so the two numbers must stay equal.
				case 4:
				{
					new AlertDialog.Builder(this,R.style.AlertDialogCustom)
					.setIcon(R.drawable.ic_launcher).setTitle("Director BuiltUp")
					.setMessage("Are you sure you want to close application?")
					.setPositiveButton("Yes", new DialogInterface.OnClickListener() 
					{
						@Override
						public void onClick(DialogInterface dialog, int which) 
						{
							// Runs only after the user confirms with Yes; No just closes the
							// dialog.
							closeAllActivities();
						}

					})
					.setNegativeButton("No", null)
					.show();
					return true;
				}
				
			} 
			// Items other than home and Logout are not handled here.
			return false;
	}
		
	@SuppressLint("NewApi")
	private void CreateMenu(Menu menu) 
	{
		// Group 0, item id 4 and order 4; the id is what MenuChoice matches to show the logout
		// dialog.
		MenuItem mnu4 = menu.add(0, 4, 4, "Logout");// Logout
	      mnu4.setIcon(R.drawable.logout);
	      mnu4.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		super.onCreateOptionsMenu(menu);
		
		CreateMenu(menu);
		return true;
	}
}
