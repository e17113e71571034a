/*
 * Shows walk-in customer records for a chosen date range, optionally narrowed by scheme, creating
 * user and free-text search. On start it reads the company, user and scheme details from the
 * launching intent and fills both date fields with today. When a network is present it starts two
 * background tasks that post the company id to web services and fill the scheme and user spinners
 * from the returned "Table" array. Picking a date in either dialog fragment writes the shown
 * day/month/year text and a month/day/year string kept in static fields; the details button then
 * posts those strings with the spinner selections and search text and binds the parsed rows to the
 * list. The three tasks share one parameter list, one JSON array field and one result-code string,
 * and each onPostExecute turns its code ("OK", "No", "No Network", "SIN", "Select Date") into list
 * contents, a toast or an alert.
 */
package com.fenbevex.directorbuiltup.walkins;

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
import android.widget.Toast;

import com.fenbevex.directorbuiltup.HomeNavigation.NavigationSchemeMenu;
import com.fenbevex.directorbuiltup.menuactivity.Scheme;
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
public class WalkinsBetweenDates  extends AppBaseActivity implements View.OnClickListener {
	/**
	 * Static so the static nested date picker fragments, which hold no reference to this activity,
	 * can write the picked date straight into these fields.
	 */
	static EditText etFrom,etTo;
	ActionBar abar;
	String from, to;
	/**
	 * compId, uname, schemeId and sn come from the intent extras and are passed back when
	 * navigating home; SchId holds the scheme chosen in the spinner and is "0" for the first
	 * entry.
	 */
	String compId,schemeId, uname, sn, SchId;
	ListView lis;
	Button btngetDetails,btnFrom,btnTo; 
	String message;
	/**
	 * Each endpoint is called with a form-encoded POST through ServiceHandler: url returns the
	 * walkins, urlSch the schemes and urluser the users of the company.
	 */
	private static String url="http://app.example/Android/MyService.asmx/GetDailyWalkin_Android";
	private static String urlSch="http://app.example/Android/MyService.asmx/getSchemeNames_Android";
	private static String urluser="http://app.example/Android/MyService.asmx/GetUserForWalkins_Android";
	/**
	 * Rows parsed from the walkins response and handed as is to the list adapter;
	 * reaWalkinsDetails clears it before each request.
	 */
	ArrayList<Walkins> custResult = new ArrayList<Walkins>();
	ArrayList<Double> rate = new ArrayList<Double>();
	ServiceHandler sh = new ServiceHandler();
	/**
	 * Shared by all three tasks: each adds its form fields, makes the call, then clears the list
	 * right after so the next request starts from empty.
	 */
	List<NameValuePair> paramList = new ArrayList<NameValuePair>();
	private ProgressDialog pDialog;
	/**
	 * JSON key names read from each walkins row; TAG_TABLE names the array that holds the rows in
	 * every response.
	 */
	String TAG_TABLE = "Table";
	String TAG_SrNo = "SrNo";
	String TAG_custId = "custId";
	String TAG_CustName = "CustName";
	String TAG_CustCat = "CustCat";
	String TAG_CustSubCat = "CustSubCat";
	String TAG_CustAddress = "CustAddress";
	String TAG_CustCityPin = "CustCityPin";
	String TAG_CustState = "CustState";
	String TAG_CustPhone1 = "CustPhone1";
	String TAG_CustPhone2 = "CustPhone2";
	String TAG_CustFax = "CustFax";
	String TAG_CustCellular = "CustCellular";
	String TAG_CustEMail = "CustEMail";
	String TAG_Cont1FName = "Cont1FName";
	String TAG_Cont1MName = "Cont1MName";
	String TAG_Cont1LName = "Cont1LName";
	String TAG_Cont2FName = "Cont2FName";
	String TAG_Cont2MName = "Cont2MName";
	String TAG_Cont2LName = "Cont2LName";
	String TAG_CustNotes = "CustNotes";
	String TAG_CustAdd12 = "CustAdd12";
	String TAG_CustAdd22 = "CustAdd22";
	String TAG_CustAdd32 = "CustAdd32";
	String TAG_CustCity2 = "CustCity2";
	String TAG_CustPin2 = "CustPin2";
	String TAG_CustState2 = "CustState2";
	String TAG_CustPhone12 = "CustPhone12";
	String TAG_CustPhone22 = "CustPhone22";
	String TAG_CustFax2 = "CustFax2";
	String TAG_CustCellular2 = "CustCellular2";
	String TAG_CustEMail2 = "CustEMail2";
	String TAG_CreatedBy = "CreatedBy";
	String TAG_CreatedDate = "CreatedDate";
	String TAG_ModifiedBy = "ModifiedBy";
	String TAG_ModifiedDate = "ModifiedDate";
	String TAG_ActCustID = "ActCustID";
	String TAG_CreatedDateShown = "CreatedDateShown";
	/**
	 * Holds the last parsed "Table" array; each task overwrites it before looping over it.
	 */
	JSONArray table = null;
	Double max;
	final Context context = this;
	Spinner spinScheme, spinUser;
	Scheme_Spinner_Adapter schemeAdapter;
	User_Spinner_Adapter userAdapter;
	/**
	 * Backing list for the scheme spinner; index 0 holds a null placeholder so spinner positions
	 * match list positions and position 0 means no scheme filter.
	 */
	ArrayList<Scheme> Scheme = new ArrayList<Scheme>();
	ArrayList<Scheme> Scheme1 = new ArrayList<Scheme>();
	/**
	 * Backing list for the user spinner, laid out the same way with a null at index 0.
	 */
	ArrayList<UserByCompany_Pojo> users = new ArrayList<UserByCompany_Pojo>();

	String TAG_SCHEMEID = "SchemeId";
	String TAG_SCHEMENAME = "SchemeName";
	/**
	 * Sent as CreatedBy; the empty string stands for the first spinner entry, meaning no user
	 * filter.
	 */
	String UserName = "";
	static String date;
	/**
	 * Month/day/year strings sent to the walkins service; they start as today and are replaced by
	 * the picker fragments.
	 */
	private static String FromDATE;
	private static String ToDate;

	EditText edt_walkinsdetails_search;
	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		// Registered here and unregistered in onDestroy, tying the base activity's receiver to
		// this activity's lifetime.
		registerBaseActivityReceiver();
		// Installed before super.onCreate so an exception thrown during the rest of setup also
		// reaches UnCaughtException.
		Thread.setDefaultUncaughtExceptionHandler(new UnCaughtException(WalkinsBetweenDates.this));
		super.onCreate(savedInstanceState);

		setContentView(R.layout.walkins_between_dates);
		
		// The fields show dd/MM/yyyy while the service gets MM/dd/yyyy, so both forms of today are
		// built here, zero-padded by SimpleDateFormat, unlike the strings the picker callbacks
		// build.
		String CurrentDate = new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().getTime());
		FromDATE = new SimpleDateFormat("MM/dd/yyyy").format(Calendar.getInstance().getTime());
		ToDate = new SimpleDateFormat("MM/dd/yyyy").format(Calendar.getInstance().getTime());

		// The extras must be present: b is used without a null check, and all four values are read
		// without defaults.
		Bundle b = getIntent().getExtras();
		abar=getActionBar();
		abar.setDisplayHomeAsUpEnabled(true);
		abar.setTitle("Walkins Details");
		abar.setIcon(R.drawable.home_icon);
		compId = b.getString("CompId");
		uname = b.getString("username"); 
		schemeId = b.getString("SchemeId");
		sn=b.getString("SchemeName");
		edt_walkinsdetails_search =(EditText) findViewById(R.id.edt_walkinsdetails_search);
		etFrom=(EditText) findViewById(R.id.wetFromDate);
		etFrom.setText(CurrentDate);
		etTo=(EditText) findViewById(R.id.wetToDate);
		etTo.setText(CurrentDate);
		btngetDetails=(Button) findViewById(R.id.btnGetWalkins);
		etFrom.setOnClickListener(this);
		etTo.setOnClickListener(this);
		btngetDetails.setOnClickListener(this);
		lis=(ListView)findViewById(android.R.id.list);
		spinScheme=(Spinner)findViewById(R.id.spinScheme);
		spinUser=(Spinner)findViewById(R.id.spinUser);
		
		// Both spinner loads start only when connected; otherwise an alert is shown and the
		// spinners stay empty.
		if(NetworkUtility.getConnectivityStatusString(context)){
			readScheme();
			readUsers();
		}else{
			NetworkUtility.showAlertDialog(context, "Network Info ", "Please Check For Network Connection",null);	
		}
	
		spinUser.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Position 0 is the null placeholder added by ProcessUsers, so it clears the
				// filter instead of reading a name from it.
				if(position!=0){
					UserName=users.get(position).getUserName();
				}
				else {
					UserName="";
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		
	}

	@Override
	public void onDestroy() {
		unRegisterBaseActivityReceiver();
		super.onDestroy();
		// Only the scheme task's dialog lives in this field; the users and walkins tasks keep
		// their own dialogs, which are not cancelled here.
		if (pDialog != null && pDialog.isShowing())
		{
			pDialog.cancel();
		}
	}
	@Override
	public void onConfigurationChanged(Configuration newConfig) {  
		super.onConfigurationChanged(newConfig);  

		// Called for configuration changes the activity handles itself: it re-reads the extras,
		// looks the views up again and reloads both spinners. The lists are replaced first so the
		// reloads do not add a second null placeholder or repeat entries.
		Bundle b = getIntent().getExtras();
		compId = b.getString("CompId");
		uname = b.getString("username"); 
		schemeId = b.getString("SchemeId");
		sn=b.getString("SchemeName");
		etFrom=(EditText) findViewById(R.id.wetFromDate);
		etTo=(EditText) findViewById(R.id.wetToDate);
		btngetDetails=(Button) findViewById(R.id.btnGetWalkins);
		btngetDetails.setOnClickListener(this);
		etFrom.setOnClickListener(this);
		etTo.setOnClickListener(this);
		lis=(ListView)findViewById(android.R.id.list);
		spinScheme=(Spinner)findViewById(R.id.spinScheme);
		spinUser=(Spinner)findViewById(R.id.spinUser);
		Scheme = new ArrayList<Scheme>();
		users = new ArrayList<UserByCompany_Pojo>();

		if(NetworkUtility.getConnectivityStatusString(context)){
			readScheme();
			readUsers();
		}else{
			NetworkUtility.showAlertDialog(context, "Network Info ", "Please Check For Network Connection",null);	
		}
	}
	// Creating on action layer
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		CreateMenu(menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return MenuChoice(item);
	}

	// Actions on drop down list selected  
	private boolean MenuChoice(MenuItem item) {
		// Item id 4 is the Logout item added in CreateMenu; android.R.id.home is the action bar up
		// arrow enabled in onCreate.
		switch (item.getItemId()) {
		case 4:
			// Asks before logging out; only Yes calls closeAllActivities, and No just closes the
			// dialog.
			new AlertDialog.Builder(this, R.style.AlertDialogCustom)
			.setIcon(R.drawable.ic_launcher)
			.setTitle("Director BuiltUp")
			.setMessage("Are you sure you want to close application?") 
			.setPositiveButton("Yes", new DialogInterface.OnClickListener() // Yes on alert 
			{
				public void onClick(DialogInterface dialog, int which) {
					closeAllActivities(); 
				}
			})
			.setNegativeButton("No",null)  
			.show();
			return true;
		case android.R.id.home:
			// Returns to the scheme menu with CLEAR_TOP so activities above it in the task are
			// removed, passes back the same four extras this screen received, then finishes
			// itself.
			Intent i = new Intent(WalkinsBetweenDates.this,NavigationSchemeMenu.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			i.putExtra("CompId", compId);
			i.putExtra("SchemeId", schemeId);
			i.putExtra("username", uname);
			i.putExtra("SchemeName", sn);
			startActivity(i);
			overridePendingTransition(R.drawable.slide, R.drawable.out);
			WalkinsBetweenDates.this.finish();
			return true;
		}  
		return false;
	}

	// Creating action  items on ActionBar 
	@SuppressLint("NewApi")
	private void CreateMenu(Menu menu) {

		// Group 0, id 4, order 4; the id must stay equal to the case handled in MenuChoice.
		MenuItem mnu2 = menu.add(0, 4, 4, "Logout");
		{  
			mnu2.setIcon(R.drawable.logout);
			mnu2.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		}  


	}  

	// function  for call date picker dialog
	@SuppressLint("NewApi")
	public void showTruitonDatePickerDialog(View v) {
		// Both pickers are shown under the same "datePicker" tag; which field gets updated depends
		// only on the fragment class used.
		DialogFragment newFragment = new DatePickerFragment();
		newFragment.show(getFragmentManager(), "datePicker");

	}
	@SuppressLint("NewApi")
	public void showTruitonDatePickerDialog1(View v1) {
		DialogFragment newFragment1 = new DatePickerFragment1();
		newFragment1.show(getFragmentManager(), "datePicker");
	}
	public  void reaWalkinsDetails()
	{
		// Cleared before each request so new rows replace the previous search instead of being
		// appended; FromDATE and ToDate reach the task as params[0] and params[1].
		custResult.clear();
		new ProcessWalkinsDetails().execute(FromDATE,ToDate);
	}

	@SuppressLint("NewApi")
	public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

		@SuppressLint("NewApi")
		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			// Use the current date as the default date in the picker
			final Calendar c = Calendar.getInstance();
			// Opens on today's date, not on the date already in the field; the month is zero-based
			// as Calendar returns it, which is what DatePickerDialog expects.
			int year = c.get(Calendar.YEAR);
			int month = c.get(Calendar.MONTH);
			int day = c.get(Calendar.DAY_OF_MONTH);

			// Create a new instance of DatePickerDialog and return it
			return new DatePickerDialog(getActivity(), this, year, month, day);
		}

		
		public void onDateSet(DatePicker view, int year, int month, int day) {
			// Shown as day/month/year, sent to the service as month/day/year
			etFrom.setText(day+ "/"+(month+1)+ "/"+year);
			FromDATE= (month+1)+ "/"+day+ "/"+year;
			System.out.println("main onDateSet FromDATE" + FromDATE);
		}
	}
	@SuppressLint("NewApi")
	public static class DatePickerFragment1 extends
	DialogFragment implements DatePickerDialog.OnDateSetListener {
		@SuppressLint("NewApi")
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			// Use the current date as the default date in the picker
			final Calendar c = Calendar.getInstance();
			int year = c.get(Calendar.YEAR);
			int month = c.get(Calendar.MONTH);
			int day = c.get(Calendar.DAY_OF_MONTH);

			// Create a new instance of DatePickerDialog and return it
			return new DatePickerDialog(getActivity(), this, year, month, day);
		}
 
		public void onDateSet(DatePicker view, int year, int month, int day) {
			// Same conversion as DatePickerFragment but for the end date: the field shows day
			// first and ToDate is sent month first.
			etTo.setText(day+ "/"+(month+1)+ "/"+year);
			ToDate=(month+1)+ "/"+day+ "/"+year;
			System.out.println("main onDateSet FromDATE=" + FromDATE);
			System.out.println("main onDateSet etTo=" + etTo);
		}
	}
	@Override
	public void onClick(View view) {
		// The view id picks the action: the two date fields open their pickers and the button
		// starts the walkins load.
		switch (view.getId()) {
		case R.id.wetFromDate:
			showTruitonDatePickerDialog(view);
			break;
		case R.id.wetToDate:
			showTruitonDatePickerDialog1(view);
			break;
		case R.id.btnGetWalkins:
			// Connectivity is checked here and again inside the task's doInBackground.
			if(NetworkUtility.getConnectivityStatusString(context))
			{
				reaWalkinsDetails();
				
			}
			else {
				NetworkUtility.showAlertDialog(context, "Network Info", "Please check the your Internet Connection",false);
			}
			break;
		default:
			break;
		}

	}
	
	// Show alert when we get slow connection
	public void showAlert()
	{
		// Shown for the "SIN" result code; not cancelable, so only OK closes it.
		AlertDialog.Builder alert = new AlertDialog.Builder(context);
		alert.setMessage("Slow Internet Connection, Please try after some time...")
		.setCancelable(false)
		.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		AlertDialog alertDia = alert.create();
		alertDia.show();
	}
	
	public void readScheme() {
		// A new task is created per call because an AsyncTask instance can execute only once.
		new ProcessScheme().execute();
	}
	public void readUsers() {
		new ProcessUsers().execute();
	}
	// Process Scheme Details  
	private class ProcessScheme extends AsyncTask<String, String, String> 
	{

		/**
		 * Before starting background thread Show Progress Dialog 
		 * */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Kept in the activity's pDialog field so onDestroy can cancel it; the Cancel button
			// only dismisses the dialog, the request keeps running and onPostExecute still calls
			// dismiss.
			pDialog = new ProgressDialog(WalkinsBetweenDates.this);
			pDialog.setMessage("Loading scheme ...");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(false);
			pDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			pDialog.show();
		}

		/**
		 * Fetches the scheme list of the company
		 */
		@SuppressLint("NewApi")
		@Override
		protected String doInBackground(String... params) {
			
			// Runs off the main thread; the result code it returns is handed to onPostExecute.
			if(NetworkUtility.getConnectivityStatusString(context))
			{

				// A company id with a decimal part is cut at the first dot, so "12.0" is sent as
				// "12"; an id without a dot is sent as is.
				boolean contains = compId.contains(".");
				String cid=compId;
				if (contains) {
					String[] split = compId.split("\\.");
					cid=split[0];
					System.out.println("CID:-" + cid);
					paramList.add(new BasicNameValuePair("CompID", cid));
				}
				else {
					paramList.add(new BasicNameValuePair("CompID", compId));
				}	
				// constr is sent with every request and comes from ConnectionString.
				paramList.add(new BasicNameValuePair("constr", ConnectionString.getConnectonString()));
				// Making a request to url and getting response
				String jsonStr = sh.makeServiceCall(urlSch, ServiceHandler.POST,paramList);
				// Cleared right after the call so the next task starts from an empty shared list.
				paramList.clear();
				if (jsonStr!=null) {

					// Whitespace is stripped only for the empty check and the log; parsing uses
					// the original text. A body such as { "Table" : [ ] } becomes {"Table":[]} and
					// counts as no schemes.
					String jsonStrTrim=jsonStr.replaceAll("\\s","");
					Log.d("Response: ", "> " + jsonStrTrim);

					if(jsonStr!=null && !jsonStrTrim.contains("{\"Table\":[]}") )
					{
						JSONObject jObj = null;

						try{ 
							jObj = new JSONObject(jsonStr);
							
						} catch (JSONException e) {
							Log.e("log_tag", "Error parsing data "+e.toString());
							Log.e("log_tag", "Failed data was:\n" + jsonStr);
							// A body that is not JSON, or that has no Table array, maps to "SIN",
							// which shows the slow-connection alert.
							return message="SIN";
						}
						try {
							table = jObj.getJSONArray(TAG_TABLE);

						} catch (JSONException e) {
							e.printStackTrace();
							return message="SIN";
						}
						// Placeholder for the first spinner entry
						Scheme.add(0, null);
						// A row object that cannot be read leaves c null, so the getString below
						// throws and the catch skips just that row.
						for (int k = 0; k < table.length(); k++) {

							Scheme ob = new Scheme();
							JSONObject c = null;
							try { 
								c = table.getJSONObject(k);
							} catch (JSONException e) {
								e.printStackTrace();
							}

							try{

								// A JSON null comes back from getString as the text "null" and is
								// treated like an empty value, becoming "NA"; a missing key throws
								// and the row is skipped.
								String SchemeId1 = c.getString(TAG_SCHEMEID);
								if (SchemeId1.equals("null") || SchemeId1.isEmpty()) {

									SchemeId1  = "NA";
								}
								ob.setSchemeId(SchemeId1);

								String SchemeName1 = c.getString(TAG_SCHEMENAME);
								if (SchemeName1.equals("null") || SchemeName1.isEmpty()) {
									SchemeName1  = "NA";
								}
								ob.setSchemeName(SchemeName1);
								

						        Scheme.add(ob);



							}
							catch(Exception e1)
							{
								e1.printStackTrace();
							}
						}
						// "OK" is set even when every row was skipped, leaving only the
						// placeholder in the list.
						message="OK";		
					}
					else{
						// Also reached for a table that is empty once whitespace is stripped.
						message="No";
					}	
				}
				else
				{
					message="SIN";
				}

			}
			else {
				message="No Network";
			}
			return message;
		}
		

		/**
		 * Fills the scheme spinner
		 * **/
		 
		protected void onPostExecute(String message) {

			if(message.contains("OK"))
			{
				// The adapter wraps the same Scheme list, so it also receives the null placeholder
				// at position 0.
				schemeAdapter = new Scheme_Spinner_Adapter(WalkinsBetweenDates.this, Scheme);
				schemeAdapter.setDropDownViewResource
				(android.R.layout.simple_list_item_single_choice); 
				spinScheme.setAdapter(schemeAdapter);
				// This listener is attached only after a successful load, so SchId keeps its
				// earlier value until the spinner reports a selection.
				spinScheme.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {
						if(position!=0){
							// Positions map straight into Scheme because index 0 is the
							// placeholder; "0" is sent as SchemeId when no scheme is chosen.
							SchId=Scheme.get(position).getSchemeId();
						}
						else {
							SchId="0";
						}
					}
					@Override
					public void onNothingSelected(AdapterView<?> parent) {
						 
					}
				});	
			}
			// equals rather than contains because "No Network" also contains "No"; with contains
			// the network case would also show this toast.
			if(message.equals("No"))
			{
				Toast.makeText(WalkinsBetweenDates.this, "No Scheme to display", Toast.LENGTH_LONG).show(); 	
			}
			if(message.contains("No Network"))
			{
				NetworkUtility.showAlertDialog(context, "Network Info", "Please check the your Internet Connection",false);	
			}
			if(message.contains("SIN"))
			{
				showAlert();
			}
			// Dismissed for every result code, after the spinner or message has been handled.
			pDialog.dismiss(); 
		}
	}

	
	
	// Process user Details
	private class ProcessUsers extends AsyncTask<String, String, String> 
	{
		/**
		 * Local to this task, so onDestroy does not cancel it and it does not replace the scheme
		 * task's dialog.
		 */
		ProgressDialog pDialogg;
		/**
		 * Before starting background thread Show Progress Dialog 
		 * */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialogg = new ProgressDialog(WalkinsBetweenDates.this);
			pDialogg.setMessage("Loading scheme ...");
			pDialogg.setIndeterminate(false);
			pDialogg.setCancelable(false);
			pDialogg.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			pDialogg.show();
		}

		/**
		 * Fetches the users of the company
		 */
		@SuppressLint("NewApi")
		@Override
		protected String doInBackground(String... params) {
			
			if(NetworkUtility.getConnectivityStatusString(context))
			{

				// Same company id handling as ProcessScheme, but the field is sent as CompId
				// rather than CompID.
				boolean contains = compId.contains(".");
				String cid=compId;
				if (contains) {
					String[] split = compId.split("\\.");
					cid=split[0];
					System.out.println("CID:-" + cid);
					paramList.add(new BasicNameValuePair("CompId", cid));
				}
				else {
					paramList.add(new BasicNameValuePair("CompId", compId));
				}	
				paramList.add(new BasicNameValuePair("constr", ConnectionString.getConnectonString()));
				// Making a request to url and getting response
				String jsonStr = sh.makeServiceCall(urluser, ServiceHandler.POST,paramList);
				paramList.clear();
				if (jsonStr!=null) {

					String jsonStrTrim=jsonStr.replaceAll("\\s","");
					Log.d("Response: ", "> " + jsonStrTrim);

					if(jsonStr!=null && !jsonStrTrim.contains("{\"Table\":[]}") )
					{
						JSONObject jObj = null;

						try{ 
							jObj = new JSONObject(jsonStr);
							
						} catch (JSONException e) {
							Log.e("log_tag", "Error parsing data "+e.toString());
							Log.e("log_tag", "Failed data was:\n" + jsonStr);
							return message="SIN";
						}
						try {
							table = jObj.getJSONArray(TAG_TABLE);

						} catch (JSONException e) {
							e.printStackTrace();
							return message="SIN";
						}
						// Placeholder for the first spinner entry
						users.add(0, null);
						for (int k = 0; k < table.length(); k++) {

							UserByCompany_Pojo ob = new UserByCompany_Pojo();
							JSONObject c = null;
							try { 
								c = table.getJSONObject(k);
							} catch (JSONException e) {
								e.printStackTrace();
							}
							
							try{
								// Each row needs both Userid and UserName keys; if either is
								// missing the row is dropped, and empty or "null" values become
								// "NA".
								String UserIdname = c.getString("Userid");
								String UserName1 = c.getString("UserName");
								if (UserIdname.equals("null") || UserIdname.isEmpty()) {

									UserIdname  = "NA";
								}
								ob.setUserid(UserIdname);

								if (UserName1.equals("null") || UserName1.isEmpty()) {
									UserName1  = "NA";
								}
								ob.setUserName(UserName1);
								users.add(ob);
							}
							catch(Exception e1)
							{
								e1.printStackTrace();
							}
						}
						message="OK";		
					}
					else{
						message="No";
					}	
				}
				else
				{
					message="SIN";
				}

			}
			else {
				message="No Network";
			}
			return message;
		}
		

		/**
		 * Fills the user spinner
		 * **/
		 
		protected void onPostExecute(String message) {

			if(message.contains("OK"))
			{
				// Unlike the scheme spinner, the user listener was attached in onCreate, so it is
				// already in place when this adapter is set.
				userAdapter = new User_Spinner_Adapter(WalkinsBetweenDates.this, users);
				userAdapter.setDropDownViewResource
				(android.R.layout.simple_list_item_single_choice); 
				spinUser.setAdapter(userAdapter);
			}
			if(message.equals("No"))
			{
				Toast.makeText(WalkinsBetweenDates.this, "No User to display", Toast.LENGTH_LONG).show(); 	
			}
			if(message.contains("No Network"))
			{
				NetworkUtility.showAlertDialog(context, "Network Info", "Please check the your Internet Connection",false);	
			}
			if(message.contains("SIN"))
			{
				showAlert();
			}
			pDialogg.dismiss(); 
		}
	}
	
	// Loads the walkins between the selected dates
	@SuppressLint("NewApi")
	private class ProcessWalkinsDetails extends AsyncTask<String, String, String> 
	{
		/**
		 * Shadows the activity's pDialog, so this dialog is neither seen by onDestroy nor
		 * overwrites the scheme task's dialog.
		 */
		private ProgressDialog pDialog;
		/**
		 * Before starting background thread Show Progress Dialog 
		 * */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The displayed texts are read here on the main thread and only checked for emptiness
			// in doInBackground; the dates actually sent are the month-first strings passed in as
			// params.
			from=etFrom.getText().toString();
			to=etTo.getText().toString();
			pDialog = new ProgressDialog(WalkinsBetweenDates.this);
			pDialog.setMessage("Loading Walkins details ...");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(false);
			pDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			pDialog.show();
		}

		/**
		 * Fetches the walkins for the given from and to dates
		 */
		@Override
		protected String doInBackground(String... params) {
			if(NetworkUtility.getConnectivityStatusString(context))
			{
				System.out.println("main onDateSet FromDate="+params[0]);
				System.out.println("main onDateSet ToDate="+params[1]);
				System.out.println("main onDateSet UserName="+UserName);
				System.out.println("main onDateSet SchId="+SchId);
				System.out.println("main onDateSet edt_walkinsdetails_search="+edt_walkinsdetails_search.getText().toString());
				// Both date fields must hold text; otherwise no request is made and "Select Date"
				// asks the user to pick them.
				if(!from.isEmpty()&& !to.isEmpty())
				{
					// SchId carries the scheme filter, UserName the creating user, and Search the
					// current search box text, read here on the background thread.
					paramList.add(new BasicNameValuePair("FromDate", params[0]));
					paramList.add(new BasicNameValuePair("ToDate", params[1]));
					paramList.add(new BasicNameValuePair("CreatedBy",UserName));
					paramList.add(new BasicNameValuePair("SchemeId", SchId));
					paramList.add(new BasicNameValuePair("constr", ConnectionString.getConnectonString()));
					paramList.add(new BasicNameValuePair("Search", edt_walkinsdetails_search.getText().toString()));

					// Making a request to url and getting response
					String jsonStr = sh.makeServiceCall(url, ServiceHandler.POST,paramList);
					paramList.clear();

					if (jsonStr!=null) {

						String jsonStrTrim=jsonStr.replaceAll("\\s","");
						Log.d("Response: ", "> " + jsonStrTrim);

						// In this task an empty table, a non-JSON body and a missing Table array
						// all map to "No", so the list is cleared and the no-records toast shown
						// instead of the slow-connection alert.
						if(jsonStr!=null && !jsonStrTrim.contains("{\"Table\":[]}") )
						{
							JSONObject jObj = null;
							try{ 

								jObj = new JSONObject(jsonStr);
							} catch (JSONException e) {
								Log.e("log_tag", "Error parsing data "+e.toString());
								Log.e("log_tag", "Failed data was:\n" + jsonStr);
								return message="No";
							}
							try {
								table = jObj.getJSONArray(TAG_TABLE);

							} catch (JSONException e) {
								e.printStackTrace();
								return message="No";
							}
							// One Walkins object per row; a row with any missing key throws inside
							// the try below and is dropped while the other rows still load.
							for (int i = 0; i < table.length(); i++){




								Walkins wi = new Walkins();


								JSONObject c = null;
								try { 
									c = table.getJSONObject(i);
								} catch (JSONException e) {
									e.printStackTrace();
								}
								try{


									// Empty values become "NA"; a JSON null reaches the setter as
									// the text "null", and a missing key throws and drops the row.
									String SrNo1= c.getString(TAG_SrNo);
									if (SrNo1 == null || SrNo1.isEmpty() ) {
										SrNo1 = "NA";
									}

									wi.setSrNo(SrNo1);

									String custId1= c.getString(TAG_custId);
									if (custId1 == null || custId1.isEmpty() ) {
										custId1 = "NA";
									}
									wi.setCustId(custId1);

									String CustName1= c.getString(TAG_CustName);
									if (CustName1 == null || CustName1.isEmpty() ) {
										CustName1 = "NA";
									}
									wi.setCustName(CustName1);

									String CustCat1= c.getString(TAG_CustCat);
									if (CustCat1 == null || CustCat1.isEmpty() ) {
										CustCat1 = "NA";
									}
									wi.setCustCat(CustCat1);


									String CustSubCat1 = c.getString(TAG_CustSubCat);
									if (CustSubCat1 == null || CustSubCat1.isEmpty() ) {
										CustSubCat1 = "NA";
									}
									wi.setCustSubCat(CustSubCat1);


									String CustAddress1= c.getString(TAG_CustAddress);
									if (CustAddress1 == null || CustAddress1.isEmpty() ) {
										CustAddress1 = "NA";
									}
									wi.setCustAddress(CustAddress1);


									String CustCityPin1 = c.getString(TAG_CustCityPin);
									if (CustCityPin1 == null || CustCityPin1.isEmpty() ) {
										CustCityPin1 = "NA";
									}
									wi.setCustCityPin(CustCityPin1);

									String CustState1= c.getString(TAG_CustState);
									if (CustState1 == null || CustState1.isEmpty() ) {
										CustState1 = "NA";
									}
									wi.setCustState(CustState1);

									String CustPhone11= c.getString(TAG_CustPhone1);
									if (CustPhone11 == null || CustPhone11.isEmpty() ) {
										CustPhone11 = "NA";
									}
									wi.setCustPhone1(CustPhone11);


									String CustPhone21 = c.getString(TAG_CustPhone2);
									if (CustPhone21 == null || CustPhone21.isEmpty() ) {
										CustPhone21 = "NA";
									}
									wi.setCustPhone2(CustPhone21);

									String CustFax1= c.getString(TAG_CustFax);
									if (CustFax1 == null || CustFax1.isEmpty() ) {
										CustFax1 = "NA";
									}
									wi.setCustFax(CustFax1);

									String CustCellular1= c.getString(TAG_CustCellular);
									if (CustCellular1 == null || CustCellular1.isEmpty() ) {
										CustCellular1 = "NA";
									}
									wi.setCustCellular(CustCellular1);

									String CustEMail1= c.getString(TAG_CustEMail);
									if (CustEMail1 == null || CustEMail1.isEmpty() ) {
										CustEMail1 = "NA";
									}
									wi.setCustEMail(CustEMail1);


									String Cont1FName1= c.getString(TAG_Cont1FName);
									if (Cont1FName1 == null || Cont1FName1.isEmpty() ) {
										Cont1FName1 = "NA";
									}
									wi.setCont1FName(Cont1FName1);

									String Cont1MName1= c.getString(TAG_Cont1MName);
									if (Cont1MName1 == null || Cont1MName1.isEmpty() ) {
										Cont1MName1 = "NA";
									}
									wi.setCont1MName(Cont1MName1);


									String Cont1LName1= c.getString(TAG_Cont1LName);
									if (Cont1LName1 == null || Cont1LName1.isEmpty() ) {
										Cont1LName1 = "NA";
									}
									wi.setCont1LName(Cont1LName1);

									String CustNotes1= c.getString(TAG_CustNotes);
									if (CustNotes1 == null || CustNotes1.isEmpty() ) {
										CustNotes1 = "NA";
									}
									wi.setCustNotes(CustNotes1);

									String CreatedBy1= c.getString(TAG_CreatedBy);
									if (CreatedBy1 == null || CreatedBy1.isEmpty() ) {
										CreatedBy1 = "NA";
									}
									wi.setCreatedBy(CreatedBy1);

									String CreatedDate1= c.getString(TAG_CreatedDate);
									if (CreatedDate1 == null || CreatedDate1.isEmpty() ) {
										CreatedDate1 = "NA";
									}
									wi.setCreatedDate(CreatedDate1);

									String ModifiedBy1= c.getString(TAG_ModifiedBy);
									if (ModifiedBy1 == null || ModifiedBy1.isEmpty() ) {
										ModifiedBy1 = "NA";
									}
									wi.setModifiedBy(ModifiedBy1);


									String ModifiedDate1= c.getString(TAG_ModifiedDate);
									if (ModifiedDate1 == null || ModifiedDate1.isEmpty() ) {
										ModifiedDate1= "NA";
									}
									wi.setModifiedDate(ModifiedDate1);

									String ActCustID1= c.getString(TAG_ActCustID);
									if (ActCustID1 == null || ActCustID1.isEmpty() ) {
										ActCustID1 = "NA";
									}
									wi.setActCustID(ActCustID1);
									
									// Read separately from CreatedDate; both are kept as the text
									// the service sent.
									String CreatedDateShown1= c.getString(TAG_CreatedDateShown);
									if (CreatedDateShown1 == null || CreatedDateShown1.isEmpty() ) {
										CreatedDateShown1 = "NA";
									}
									wi.setCreatedDateShown(CreatedDateShown1);

									// Added only when every field above was read without an
									// exception.
									custResult.add(wi);
								}
								catch(Exception e1)
								{
									e1.printStackTrace();
								}
							}
							// "OK" needs at least one row that survived parsing; if every row was
							// dropped the result is "No", as for an empty table.
							if (custResult.size() > 0 || !custResult.isEmpty()) {
								message = "OK";
							}
							else
							{
								message="No";
							}
						}
						else{
							message="No";
						}	
					}
					else
					{
						message="No";
					}

				}
				else
				{
					message="Select Date";
				}

			}
			else {
				message="No Network";
			}
			return message;
		}

		/**
		 * Shows the loaded walkins in the list
		 * **/
		 
		protected void onPostExecute(String message) {

			if(message.contains("OK"))
			{

				// A fresh adapter over custResult is built for each successful search.
				Walkins_Adapter ad = new Walkins_Adapter(WalkinsBetweenDates.this, custResult);
				lis.setAdapter(ad);

			}
			// Returned when either displayed date field was empty at the time the task started.
			if(message.contains("Select Date"))
			{
				Toast.makeText(WalkinsBetweenDates.this, "Please Select  From Date And To Date", Toast.LENGTH_LONG).show();	
			}
			if(message.equals("No"))
			{
				// Removing the adapter clears rows left from an earlier search, since custResult
				// was already emptied.
				lis.setAdapter(null);
				Toast.makeText(WalkinsBetweenDates.this, "No Records To Display", Toast.LENGTH_LONG).show();	
			}
			if(message.contains("No Network"))
			{
				NetworkUtility.showAlertDialog(context, "Network Info", "Please check the your Internet Connection",false);	
			}
			if(message.contains("SIN"))	
			{
				showAlert();
			}

			// Dismisses this task's own dialog whatever the result.
			pDialog.dismiss(); 
		}


	}
	

}
