/*
 * Lets the user choose a date range and four filters (unit type, unit area, source, budget), posts
 * them to a web service, lists the enquiries that come back, and opens a detail screen when a row
 * is tapped. InitialiseView reads the caller's extras and sets both dates to today, onStart runs
 * ProcessLoadSpinners to fill the four spinners, and the Show button runs readEnquirySurvey, which
 * starts ProcessEnquirySurvey to parse the reply into custResult and bind the list. The static
 * nested date pickers write into the static etFrom/etTo views and the FromDATE/ToDate strings. The
 * fields show day/month/year, while the strings sent to the service are month/day/year. Spinner
 * listeners store the chosen filter values in the selected* fields, which the Show path passes to
 * the query task as parameters.
 */
package com.calbevex.directorbuiltup.enquirysummary;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.fenbevex.directorbuiltup.HomeNavigation.NavigationSchemeMenu;
import com.fenbevex.directorbuiltup.serverlogin.R;
import com.fenbevex.directorbuiltup.servicehandler.AppBaseActivity;
import com.fenbevex.directorbuiltup.servicehandler.ConnectionString;
import com.fenbevex.directorbuiltup.servicehandler.NetworkUtility;
import com.fenbevex.directorbuiltup.servicehandler.ServiceHandler;
import com.fenbevex.directorbuiltup.servicehandler.UnCaughtException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class Enquiry_Summary_ByDates extends  AppBaseActivity  implements View.OnClickListener {

	/**
	 * Endpoint that ProcessEnquirySurvey posts its form pairs to; the reply is read as a JSON
	 * object holding a "Table" array.
	 */
	private static String url = "http://service.example/Android/MyService.asmx/GetEnquirySummary_Android"; 
	final Context context = this;
	Enquiry_Summary_Adapter adpt;
	CustomerSurvey_Adapter_UnitType unitTypeAdapter;
	CustomerSurvey_Adapter_UnitArea unitAreaAdapter;
	CustomerSurvey_Adapter_infoSource infoSourceAdapter;
	CustomerSurvey_Adapter_Budget budgetAdapter;
	Button btnFrom,btnTo,btnShow;
	/**
	 * Static so that the static DatePickerFragment classes, which hold no reference to this
	 * activity, can write the chosen date into the fields; they point at the views from the most
	 * recent InitialiseView call.
	 */
	static EditText etFrom,etTo;
	static String date;

	private ProgressDialog pDialog;
	/**
	 * Service-format dates, month first; InitialiseView sets them zero-padded, and the pickers set
	 * them without padding.
	 */
	private static String FromDATE,ToDate;
	/**
	 * Set only by the spinner listeners built in ProcessLoadSpinners; readEnquirySurvey passes
	 * them to ProcessEnquirySurvey as parameters 2 to 5.
	 */
	String selectedUnitArea,selectedUnitType,selectedSource,selectedBudget;
	Spinner unitArea,unitType,budget,source;
	ArrayList<CustomerSurvey_Info_UnitType> unitTypes;
	ArrayList<CustomerSurvey_Info_UnitArea> unitAreas;
	ArrayList<CustomerSurvey_Info_infoSource> infoSources;
	ArrayList<CustomerSurvey_Info_Budget> budgets;
	/**
	 * Rows parsed by ProcessEnquirySurvey, shared by reference with the list adapter;
	 * GetCustDetails indexes it by the tapped list position.
	 */
	ArrayList<Enquiry_Summary_Pojo> custResult =new ArrayList<Enquiry_Summary_Pojo>();
	/**
	 * Carries the tapped row's sixteen fields in a fixed order, sent to the detail screen as one
	 * string list.
	 */
	ArrayList<String> custDtls = new ArrayList<String>();
	ArrayList<Double> rate = new ArrayList<Double>();
	String compId,schemeId,from,to,uname;
	Double max;
	ListView lis;
	EditText edt_enq_search;
	ServiceHandler sh = new ServiceHandler();
	/**
	 * Reused for every query; doInBackground fills it and clears it right after the service call
	 * so the next request starts empty.
	 */
	List<NameValuePair> paramList = new ArrayList<NameValuePair>(); 

	TextView txt_noofwalkint;
	// JSON keys
	String TAG_TABLE = "Table";
	String TAG_Id = "Id";
	String TAG_custId = "CustId";
	String TAG_CustName = "CustName";
	String TAG_CustAddress = "CustAddress";
	String TAG_CustCity="CustCity";
	String TAG_CustCellular = "CustCellular";
	String TAG_CustEMail = "CustEMail";
	String TAG_TypeofUnit = "TypeofUnit";
	String TAG_AreaofUnit  = "AreaofUnit";
	String TAG_Source="Source";
	String TAG_Budget = "Budget";
	String TAG_PlanofPurchase = "PlanofPurchase";
	String TAG_CreatedBy = "CreatedBy";
	String TAG_CreatedOn = "CreatedOn";
	String TAG_ModeDesc = "ModeDesc";
	String TAG_Intensity= "IntensityDesc";
	ActionBar abar;
	String message,sn;
	SharedPreferences sherPref;
	
	/**
	 * Holds the Table array of the latest reply and is overwritten on each query.
	 */
	JSONArray tableArray = null;
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		registerBaseActivityReceiver();
		// The default handler is process-wide, so it also receives exceptions thrown on the
		// AsyncTask worker threads.
		Thread.setDefaultUncaughtExceptionHandler(new UnCaughtException(this));
		super.onCreate(savedInstanceState);
		setContentView(R.layout.enquiry_summary);
		// Reads the launch intent's extras without a null check, so this screen must be started
		// with CompId, username, SchemeId and SchemeName extras.
		InitialiseView();

		// These empty lists are replaced wholesale by the lists WebMethods returns in
		// ProcessLoadSpinners.
		infoSources = new ArrayList<CustomerSurvey_Info_infoSource>();
		unitTypes = new ArrayList<CustomerSurvey_Info_UnitType>();
		unitAreas = new ArrayList<CustomerSurvey_Info_UnitArea>();
		budgets = new ArrayList<CustomerSurvey_Info_Budget>();
	}
	@Override
	protected void onStart() {
		// onStart runs on every return to this screen, so the spinners are refetched and rebound
		// each time, and the selected* values are reset by the new listeners.
		super.onStart();


		context.getSharedPreferences("Enquiry", Context.MODE_PRIVATE);
		if (NetworkUtility.getConnectivityStatusString(context)) {
			LoadSpinners();	
		} else {
			showAlertForNetworkConnection();
		}
	}
	@Override
	public void onDestroy()
	{
		unRegisterBaseActivityReceiver();	
		super.onDestroy();
		if ((pDialog != null) && pDialog.isShowing()) 
			pDialog.cancel();
	}
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		InitialiseView();
		if (NetworkUtility.getConnectivityStatusString(context)) {

			LoadSpinners();

		} else {
			showAlertForNetworkConnection();
		}
	}

	/**
	 * Builds two formats from the current time: dd/MM/yyyy for the visible fields and MM/dd/yyyy
	 * for the service strings. For example, the 5th of the 3rd month shows as 05/03/… and is sent
	 * as 03/05/….
	 */
	private void InitialiseView() {
		abar = getActionBar();
		abar.setDisplayHomeAsUpEnabled(true);
		abar.setTitle("Enquiry Summary");
		abar.setIcon(R.drawable.home_icon);
		Calendar c1 = Calendar.getInstance();
		SimpleDateFormat df1 = new SimpleDateFormat("dd/MM/yyyy");
		String currentDate1 = df1.format(c1.getTime());

		Calendar c = Calendar.getInstance();
		SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy");
		String currentDate = df.format(c.getTime());
		FromDATE = currentDate;

		Calendar c3 = Calendar.getInstance();
		SimpleDateFormat df3 = new SimpleDateFormat("MM/dd/yyyy");
		String currentDate3 = df3.format(c3.getTime());
		ToDate = currentDate3;
		// These four extras are passed on unchanged to the detail screen and to the home
		// navigation screen.
		Bundle extras = getIntent().getExtras();
		compId = extras.getString("CompId");
		uname = extras.getString("username");
		schemeId = extras.getString("SchemeId");
		sn = extras.getString("SchemeName"); 
		txt_noofwalkint =(TextView)findViewById(R.id.txt_noofwalkint);
		etFrom = (EditText) findViewById(R.id.fromdate_ES);
		etFrom.setText(currentDate1);
		etTo = (EditText) findViewById(R.id.todate_ES);
		etTo.setText(currentDate1);
		btnShow = (Button) findViewById(R.id.btnShow_ES);
		unitArea = (Spinner)findViewById(R.id.spinner_UnitArea);
		unitType = (Spinner)findViewById(R.id.spinner_UnitType);
		budget = (Spinner)findViewById(R.id.spinner_Budget);
		source = (Spinner)findViewById(R.id.spinner_SourceInfo);
		edt_enq_search = (EditText) findViewById(R.id.edt_enq_search);
		// The date fields open picker dialogs on click, so dates reach FromDATE/ToDate only
		// through the pickers, not through typed text.
		etFrom.setOnClickListener(this);
		etTo.setOnClickListener(this);
		btnShow.setOnClickListener(this);
		lis  = (ListView)findViewById(android.R.id.list);
	}

	private void showAlertForNetworkConnection() {
		NetworkUtility.showAlertDialog(
				context, "Network Info",
				"Please check the your Internet Connection", false);
	}

	/**
	 * Runs the spinner load off the UI thread; results are bound in its onPostExecute.
	 */
	private void LoadSpinners() {
		new ProcessLoadSpinners().execute();
	}

/**
 * Saves the current range under FromDate/ToDate in the "Enquiry" preferences, then starts the
 * query. The parameter order (from, to, unit type, unit area, source, budget) must match the
 * indexes that doInBackground maps to the FromDate, ToDate, Unit, Area, Source and Budget form
 * keys.
 */
public void readEnquirySurvey()
{custResult.clear();

sherPref = getSharedPreferences("Enquiry", Context.MODE_PRIVATE);
SharedPreferences.Editor edt=sherPref.edit(); 
edt.putString("FromDate", FromDATE);
edt.putString("ToDate", ToDate);
edt.commit();

new ProcessEnquirySurvey().execute(FromDATE,ToDate,selectedUnitType,selectedUnitArea,selectedSource,selectedBudget);
}


/**
 * pos comes from the list click and indexes custResult directly, since the adapter was built on
 * that same list.
 */
private void GetCustDetails(int pos) {

	String custName= custResult.get(pos).getCustName();
	String custId=  custResult.get(pos).getCustId();
	String id= custResult.get(pos).getId();
	String custAddress= custResult.get(pos).getCustAddress();
	String custCity = custResult.get(pos).getCustCity();
	String custCellular = custResult.get(pos).getCustCellular();
	String custEMail = custResult.get(pos).getCustEMail();
	String typeofUnit = custResult.get(pos).getTypeofUnit();
	String areaofUnit = custResult.get(pos).getAreaofUnit();
	String source = custResult.get(pos).getSource();
	String budget = custResult.get(pos).getBudget();
	String planofPurchase = custResult.get(pos).getPlanofPurchase();
	String createdBy = custResult.get(pos).getCreatedBy();
	String createdOn = custResult.get(pos).getCreatedOn();
	String modeDesc  = custResult.get(pos).getModeDesc();
	String intensity = custResult.get(pos).getIntensity();

	// Index order is the contract with the detail screen: 0 name, 1 CustId, 2 Id, 3 address, 4
	// city, 5 cellular, 6 e-mail, 7 unit type, 8 unit area, 9 source, 10 budget, 11 plan of
	// purchase, 12 created by, 13 created on, 14 mode, 15 intensity.
	custDtls.add(0, custName);
	custDtls.add(1, custId);
	custDtls.add(2, id);
	custDtls.add(3, custAddress);
	custDtls.add(4, custCity);
	custDtls.add(5, custCellular); 
	custDtls.add(6, custEMail);
	custDtls.add(7, typeofUnit);
	custDtls.add(8, areaofUnit);
	custDtls.add(9, source);
	custDtls.add(10, budget);
	custDtls.add(11, planofPurchase);
	custDtls.add(12, createdBy);
	custDtls.add(13, createdOn);
	custDtls.add(14, modeDesc);
	custDtls.add(15, intensity);


	Intent intent = new Intent(getApplicationContext(),Enquiry_Summary_CustDetails.class);
	intent.putStringArrayListExtra("CustDtls", custDtls);
	intent.putExtra("CompId", compId);
	intent.putExtra("SchemeId", schemeId);
	intent.putExtra("username", uname);
	intent.putExtra("SchemeName", sn);
	startActivity(intent);
}

@Override
public void onClick(View v) {
	switch(v.getId())
	{
	case R.id.todate_ES:
		showTruitonDatePickerDialog1(v);
		break;
	case R.id.fromdate_ES:
		showTruitonDatePickerDialog(v);
		break;
	// The old rows and adapter are cleared only when custResult is non-empty. That happens only
	// after an "OK" result, which is also the only path that creates adpt.
	case R.id.btnShow_ES:	
		if(custResult.size()>0)
		{
			custResult.clear();
			adpt.clear();
		}
		readEnquirySurvey();
		break;
	}
}


@SuppressLint("NewApi")
public void showTruitonDatePickerDialog(View v) {
	// Both pickers use the same fragment tag; which field gets updated depends only on the
	// fragment class.
	DialogFragment newFragment = new DatePickerFragment();
	newFragment.show(getFragmentManager(), "datePicker");
}

@SuppressLint("NewApi")
public void showTruitonDatePickerDialog1(View v) {
	DialogFragment newFragment = new DatePickerFragment1();
	newFragment.show(getFragmentManager(), "datePicker");
}
@SuppressLint("NewApi")
public static class DatePickerFragment extends DialogFragment
implements DatePickerDialog.OnDateSetListener {

	@SuppressLint("NewApi")
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Use the current date as the default date in the picker
		final Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);

		// Create a new instance of DatePickerDialog and return it
		return new DatePickerDialog(getActivity(), this, year, month, day);
	}

	/**
	 * DatePicker months are zero-based, hence the +1, and nothing is zero-padded. Month index 0
	 * and day 9 show as 9/1/year and are stored as 1/9/year.
	 */
	public void onDateSet(DatePicker view, int year, int month, int day) {
		// Shown as day/month/year, sent to the service as month/day/year
		etFrom.setText(day+ "/" + (month + 1) + "/" + year);
		FromDATE=(month + 1)+"/"+ day+"/"+year;
		System.out.println("main onDateSet FromDATE"+FromDATE);
	}
}

@SuppressLint("NewApi")
public static class DatePickerFragment1 extends DialogFragment
implements DatePickerDialog.OnDateSetListener {

	@SuppressLint("NewApi")
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Use the current date as the default date in the picker
		final Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);

		// Create a new instance of DatePickerDialog and return it
		return new DatePickerDialog(getActivity(), this, year, month, day);
	}

	/**
	 * Same conversion as the From picker, but it writes etTo and ToDate.
	 */
	public void onDateSet(DatePicker view, int year, int month, int day) {
		// Shown as day/month/year, sent to the service as month/day/year
		etTo.setText(day + "/" + (month + 1) + "/" + year);
		ToDate=(month + 1)+"/"+ day+"/"+year;
		System.out.println("main onDateSet ToDate"+ToDate);
	}
}
@Override
public boolean onOptionsItemSelected(MenuItem item) {
	return  MenuChoice(item);
}

/**
 * Home rebuilds NavigationSchemeMenu with CLEAR_TOP and the same four extras, then finishes this
 * screen. Id 4 is the Logout item added in CreateMenu and asks for confirmation before
 * closeAllActivities. Any other id returns false so the framework can handle it.
 */
private boolean MenuChoice(MenuItem item) {
	switch (item.getItemId()) 
	{
	case android.R.id.home:
		Intent intent = new Intent(this, NavigationSchemeMenu.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("CompId", compId);
		intent.putExtra("SchemeId", schemeId);
		intent.putExtra("username", uname);
		intent.putExtra("SchemeName", sn);
		startActivity(intent);			
		overridePendingTransition(R.drawable.slide,R.drawable.out);
		finish();
		
		return true;
	case 4:
		new AlertDialog.Builder(Enquiry_Summary_ByDates.this, R.style.AlertDialogCustom).setIcon(R.drawable.ic_launcher)
		.setTitle("Director BuiltUp")
		.setMessage("Are you sure you want to close application?")		
		.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				closeAllActivities();

			}
		})
		.setNegativeButton("No", null)
		.show();
		return true;
	}
	return false;
}

@SuppressLint("NewApi")
private void CreateMenu(Menu menu)
{
	// The item id 4 must stay equal to the case 4 label in MenuChoice.
	MenuItem mnu4 = menu.add(0, 4, 4, "Logout");
	mnu4.setIcon(R.drawable.logout);
	mnu4.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
}

@Override
public boolean onCreateOptionsMenu(Menu menu) {
	super.onCreateOptionsMenu(menu);
	CreateMenu(menu);		
	return true;
}

/**
 * Shown when the query task returns "SIN", meaning there was no reply or the reply did not parse.
 */
public void showAlert(){
	AlertDialog.Builder builder = new AlertDialog.Builder(context);
	builder.setMessage("Slow Internet Connection, Please try after some time...")
	.setCancelable(false)
	.setPositiveButton("OK", new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int id) {
			dialog.dismiss();
		}});


	AlertDialog alert = builder.create();
	alert.show();
}


/**
 * Fetches the survey lookup data once and splits it into the four spinner lists. Its own pDialog
 * shadows the activity's field.
 */
private class ProcessLoadSpinners extends AsyncTask<String, String, String> {
	private ProgressDialog pDialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			from = FromDATE;
			to = ToDate;
			pDialog = new ProgressDialog(Enquiry_Summary_ByDates.this);
			pDialog.setMessage("Please Wait ...");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(false);
			// Cancel only dismisses the dialog; the background work continues, and onPostExecute
			// still binds the spinners and dismisses the dialog again.
			pDialog.setButton(ProgressDialog.BUTTON_NEGATIVE,"Cancel" , new DialogInterface.OnClickListener() 
			{

				@Override
				public void onClick(DialogInterface dialog, int which) 
				{
					dialog.dismiss();	
				}
			});
			pDialog.show();
		}

		@Override
		protected String doInBackground(String... args) {
			// Connectivity is checked again on the worker thread because it may have changed since
			// onStart.
			if (NetworkUtility.getConnectivityStatusString(context)) {

				WebMethods webMethods = new WebMethods(); 

				// A single LoadSurveyDetails response feeds all four parsers, so one request fills
				// every spinner.
				String response=webMethods.LoadSurveyDetails();
				unitTypes = webMethods.getUnitType(response);
				unitAreas = webMethods.getUnitArea(response); 
				infoSources = webMethods.getSourceInfo(response); 
				budgets = webMethods.getBudget(response);

				// message is an activity field shared with ProcessEnquirySurvey, which also writes
				// it.
				message = "OK";
			}else {
				message = "No Network";

			}
			return message;

		}
		protected void onPostExecute(String result) 
		{			
			if(result.contains("OK"))
			{	
				if(unitAreas.size()>0||unitAreas!=null)
				{
					unitAreaAdapter= new CustomerSurvey_Adapter_UnitArea(Enquiry_Summary_ByDates.this, unitAreas);
					unitAreaAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
					unitArea.setAdapter(unitAreaAdapter);
					
					unitArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
					{
						@Override
						public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) 
						{
					    
							// Maps the spinner position straight into unitAreas, which is the list
							// the adapter was built on. onNothingSelected falls back to the first
							// entry, which requires the list to be non-empty.
							selectedUnitArea=unitAreas.get(position).getUnitArea();

						}

						@Override
						public void onNothingSelected(AdapterView<?> parentView) 
						{
							
							selectedUnitArea=unitAreas.get(0).getUnitArea();

						}
					});
				}
				if(unitTypes.size()>0||unitTypes!=null)
				{
					unitTypeAdapter= new CustomerSurvey_Adapter_UnitType(Enquiry_Summary_ByDates.this, unitTypes);
					unitTypeAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
					unitType.setAdapter(unitTypeAdapter);
					
					unitType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
					{
						@Override
						public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) 
						{
					    
							// Same position-to-list mapping as the unit area spinner, over
							// unitTypes.
							selectedUnitType=unitTypes.get(position).getUnitType();

						}

						@Override
						public void onNothingSelected(AdapterView<?> parentView) 
						{
							
							selectedUnitType=unitTypes.get(0).getUnitType();

						}
					});
				}
				
				if(infoSources.size()>0||infoSources!=null)
				{
					infoSourceAdapter= new CustomerSurvey_Adapter_infoSource(Enquiry_Summary_ByDates.this, infoSources);
					infoSourceAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
					source.setAdapter(infoSourceAdapter);
					source.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
					{
						@Override
						public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) 
						{
					    
							// Same position-to-list mapping as the unit area spinner, over
							// infoSources.
							selectedSource=infoSources.get(position).getInfoSource();

						}

						@Override
						public void onNothingSelected(AdapterView<?> parentView) 
						{
							
							selectedSource=infoSources.get(0).getInfoSource();

						}
					});
				}
				if(budgets.size()>0||budgets!=null)
				{
					budgetAdapter= new CustomerSurvey_Adapter_Budget(Enquiry_Summary_ByDates.this, budgets);
					budgetAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
					budget.setAdapter(budgetAdapter);
					budget.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
					{
						@Override
						public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) 
						{
					    
							// Same position-to-list mapping as the unit area spinner, over
							// budgets.
							selectedBudget=budgets.get(position).getBudget();

						}

						@Override
						public void onNothingSelected(AdapterView<?> parentView) 
						{
							
							selectedBudget=budgets.get(0).getBudget();

						}
					});
				}
				
		   }
		   if (result.contains("No Network")) {
		   showAlertForNetworkConnection();
		    }

		    // Dismissed on every result, including "No Network".
		    pDialog.dismiss();

		
	}

}




/**
 * Posts the range, the filters and the search text, turns each Table row into an
 * Enquiry_Summary_Pojo in custResult, and reports one of the codes "OK", "No", "SIN", "Select
 * Date" or "No Network" to onPostExecute.
 */
@SuppressLint("NewApi")
private class ProcessEnquirySurvey extends
AsyncTask<String, String, String> {

private ProgressDialog pDialog;

@Override
protected void onPreExecute() {
	super.onPreExecute();
	// Snapshots taken on the UI thread; doInBackground only tests them for emptiness, while the
	// values it sends come from params[0] and params[1].
	from = FromDATE;
	to = ToDate;
	pDialog = new ProgressDialog(Enquiry_Summary_ByDates.this);
	pDialog.setMessage("Loading Enquiry Summary ...");
	pDialog.setIndeterminate(false);
	pDialog.setCancelable(false);
	pDialog.setButton(ProgressDialog.BUTTON_NEGATIVE,"Cancel" , new DialogInterface.OnClickListener() 
	{

		@Override
		public void onClick(DialogInterface dialog, int which) 
		{
			dialog.dismiss();	
		}
	});
	pDialog.show();
}

@Override
protected String doInBackground(String... params)
{
	if (NetworkUtility.getConnectivityStatusString(context)) {
		// Both dates must be non-empty; otherwise the result is "Select Date" and no request is
		// made.
		if(!from.isEmpty() && !to.isEmpty()) 
		{
			paramList.add(new BasicNameValuePair("FromDate", params[0]));
			paramList.add(new BasicNameValuePair("ToDate", params[1]));
			paramList.add(new BasicNameValuePair("Unit", params[2]));
			paramList.add(new BasicNameValuePair("Area", params[3]));
			paramList.add(new BasicNameValuePair("Source", params[4]));
			paramList.add(new BasicNameValuePair("Budget", params[5]));
			// constr is sent with every query, and Search carries whatever is typed in
			// edt_enq_search, empty included.
			paramList.add(new BasicNameValuePair("constr", ConnectionString.getConnectonString())); 
			paramList.add(new BasicNameValuePair("Search", edt_enq_search.getText().toString())); 
			// Calling service
			String jsonStr = sh.makeServiceCall(url, ServiceHandler.POST,paramList);
			paramList.clear();


			if (jsonStr != null) 
			{
				Log.d("Response: ", "> " + jsonStr);

				// A reply containing the literal empty table {"Table":[]} is treated as "No"
				// without being parsed.
				if(jsonStr!=null && !jsonStr.contains("{\"Table\":[]}"))
				{
					JSONObject jsonObj = null;
					try 
					{
						jsonObj = new JSONObject(jsonStr);
					} 
					catch (JSONException e) 
					{
						Log.e("log_tag", "Error parsing data " + e.toString()); 
						Log.e("log_tag", "Failed data was:\n" + jsonStr);
						// Text that is not a JSON object returns "SIN" at once, so onPostExecute
						// shows the slow-connection alert.
						return message = "SIN";
					}

					try 
					{
						// A reply without a Table key also yields "SIN".
						tableArray = jsonObj.getJSONArray(TAG_TABLE);

					} 
					catch (JSONException e)
					{
						e.printStackTrace();
						return message = "SIN";
					}

					// looping through All nodes
					for (int i = 0; i < tableArray.length(); i++)
					{

						Enquiry_Summary_Pojo pojo = new Enquiry_Summary_Pojo();

						JSONObject o = null;
						try 
						{
							// If a row cannot be read, o stays null and the next block's catch
							// skips that row.
							o = tableArray.getJSONObject(i);
						} 
						catch (JSONException e) 
						{
							e.printStackTrace();
						}	
						try
						{
							// A missing key throws and skips the whole row, because the pojo is
							// added only after all sixteen fields are read. An empty value is
							// stored as "NA".
							String Id = o.getString(TAG_Id); 
							Id = (Id == "null" || Id.isEmpty()) ? "NA" : Id;     
							pojo.setId(Id);  

							String CustId = o.getString(TAG_custId);
							CustId = (CustId == "null" || CustId.isEmpty()) ? "NA" : CustId; 
							pojo.setCustId(CustId); 

							String CustName = o.getString(TAG_CustName);
							CustName = (CustName == "null" || CustName.isEmpty()) ? "NA" : CustName; 
							pojo.setCustName(CustName);

							String CustAddress = o.getString(TAG_CustAddress);
							CustAddress = (CustAddress == "null" || CustAddress.isEmpty()) ? "NA" : CustAddress; 
							pojo.setCustAddress(CustAddress);

							String CustCity = o.getString(TAG_CustCity);
							CustCity = (CustCity == "null" || CustCity.isEmpty()) ? "NA" : CustCity; 
							pojo.setCustCity(CustCity);

							String CustCellular = o.getString(TAG_CustCellular);
							CustCellular = (CustCellular == "null" || CustCellular.isEmpty()) ? "NA" : CustCellular; 
							pojo.setCustCellular(CustCellular);

							String CustEMail = o.getString(TAG_CustEMail);
							CustEMail = (CustEMail == "null" || CustEMail.isEmpty()) ? "NA" : CustEMail; 
							pojo.setCustEMail(CustEMail);

							String TypeofUnit = o.getString(TAG_TypeofUnit);
							TypeofUnit = (TypeofUnit == "null" || TypeofUnit.isEmpty()) ? "NA" : TypeofUnit; 
							pojo.setTypeofUnit(TypeofUnit);

							String AreaofUnit = o.getString(TAG_AreaofUnit);
							AreaofUnit = (AreaofUnit == "null" || AreaofUnit.isEmpty()) ? "NA" : AreaofUnit; 
							pojo.setAreaofUnit(AreaofUnit);

							String Source = o.getString(TAG_Source);
							Source = (Source == "null" || Source.isEmpty()) ? "NA" : Source;  
							pojo.setSource(Source);

							String Budget = o.getString(TAG_Budget);
							Budget = (Budget == "null" || Budget.isEmpty()) ? "NA" : Budget; 
							pojo.setBudget(Budget); 

							String PlanofPurchase = o.getString(TAG_PlanofPurchase);
							PlanofPurchase = (PlanofPurchase == "null" || PlanofPurchase.isEmpty()) ? "NA" : PlanofPurchase; 
							pojo.setPlanofPurchase(PlanofPurchase);  


							String CreatedBy = o.getString(TAG_CreatedBy);
							CreatedBy = (CreatedBy == "null" || CreatedBy.isEmpty()) ? "NA" : CreatedBy; 
							pojo.setCreatedBy(CreatedBy);

							String CreatedOn = o.getString(TAG_CreatedOn);
							CreatedOn = (CreatedOn == "null" || CreatedOn.isEmpty()) ? "NA" : CreatedOn; 
							pojo.setCreatedOn(CreatedOn); 

							String ModeDesc = o.getString(TAG_ModeDesc);
							ModeDesc = (ModeDesc == "null" || ModeDesc.isEmpty()) ? "NA" : ModeDesc; 
							pojo.setModeDesc(ModeDesc);

							String Intensity = o.getString(TAG_Intensity);
							Intensity = (Intensity == "null" || Intensity.isEmpty()) ? "NA" : Intensity; 
							pojo.setIntensity(Intensity);


							custResult.add(pojo);
						}
						catch(Exception e){
							e.printStackTrace();
						}
					}
					// Reaches "No" when every row was skipped, even though the reply had a table.
					if(custResult.size() <= 0 && custResult.isEmpty())
					{
						message = "No";
					}
					else{
						message = "OK";
					}
				}
				else
				{
					message = "No";
				}
			} 
			else 
			{
				message = "SIN";
			}
		}
		else
		{
			message = "Select Date";
		}
	}
	else 
	{
		message = "No Network";

	}
	return message;

}

protected void onPostExecute(String result) 
{	
	// Codes are tested with contains, except "No", which uses equals so that "No Network" does not
	// also trigger the no-records branch.
	if(result.contains("SIN"))
	{
		showAlert();
	}
	if(result.contains("OK"))
    {	
		// The walk-in count is the number of rows parsed, not the number of rows in the reply.
		txt_noofwalkint.setText("No Of Walkin :"+custResult.size());
		System.out.println("main onBindViewHolder No Of Walkin"+custResult.size());
		adpt = new Enquiry_Summary_Adapter(Enquiry_Summary_ByDates.this,custResult);
		lis.setAdapter(adpt);	

		// A new listener is set on each successful query; positions index the custResult that the
		// new adapter shares.
		lis.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parentView, View itemView,
					int position, long id) {
				GetCustDetails(position);

			}
		});

    }  
	if (result.contains("Select Date"))
		Toast.makeText(Enquiry_Summary_ByDates.this, "Please Select  From Date And To Date", Toast.LENGTH_LONG).show();

	if (result.equals("No")) {
		// Shows the count of parsed rows, which is zero on this path, along with the no-records
		// toast.
		txt_noofwalkint.setText("No Of Walkin :"+custResult.size());
		Toast.makeText(Enquiry_Summary_ByDates.this, "No Records To Display", Toast.LENGTH_LONG).show();
	}

	if (result.contains("No Network")) {
		showAlertForNetworkConnection();
	}
	// Dismisses this task's own dialog for every result code.
	pDialog.dismiss();
}
}
	
}
