/*
 * Shows a user's assigned schemes in a spinner and, when the button is pressed, fetches and lists
 * building-wise MIS figures for the chosen scheme. onCreate reads the caller's extras and, if
 * online, starts ProcessScheme, which posts company and user to the scheme service and fills
 * schemeResult for the spinner adapter. Picking a spinner entry stores its scheme id in scId, and
 * the button passes it through readMIsReport to ProcessMisDetails, which fills misResult, sums
 * sold area and agreement cost, and sets the list adapter and two summary labels. Both tasks share
 * paramList, table, message and pDialog, and each reports one of the status strings "OK", "No",
 * "SIN" or "No Network" to its onPostExecute.
 */
package com.fenbevex.directorbuiltup.misreport;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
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

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class Mis_Report_Scheme_Summary extends AppBaseActivity implements android.widget.AdapterView.OnItemSelectedListener, View.OnClickListener
{

	/**
	 * Progress dialog that is replaced by whichever task starts last and dismissed at the end of
	 * that task's onPostExecute.
	 */
	ProgressDialog pDialog;
	/**
	 * Service endpoint that returns the schemes assigned to a company and user, posted to by
	 * ProcessScheme.
	 */
	private static String url = "http://service.example/Android/MyService.asmx/GetAssignedScheme_Android";
	/**
	 * Service endpoint that returns the MIS rows for one scheme, posted to by ProcessMisDetails.
	 */
	private static String misUrl="http://service.example/Android/MyService.asmx/GetMisDetails_Android";
	/**
	 * Rows shown in the spinner; onItemSelected indexes this list by spinner position, so it must
	 * stay in the same order as the adapter built from it.
	 */
	ArrayList<Get_SchemeFor_Spinner> schemeResult=new ArrayList<Get_SchemeFor_Spinner>();
	/**
	 * Rows for the MIS list, replaced with a fresh list by readMIsReport before each fetch.
	 */
	ArrayList<Get_MIS_Report>misResult=new ArrayList<Get_MIS_Report>();
	String compId,uname;
	ActionBar abar;
	Context context=this;
	String sn;
	/** Table Tags **/
	private final String TAG_TABLE = "Table";
	private final String TAG_SCHEMEID = "SchemeId";
	private final String TAG_SCHEMENAME = "SchemeName";
	private final String TAG_USERNAME = "UserName";
	private final String TAG_BLDGNO = "BldgNo";
	private final String TAG_WINGNO = "WingNo";
	private final String TAG_TOTALFLATS = "TotalFlats";
	private final String TAG_TOTALFLATSSOLD = "TotalFlatsSold";
	private final String TAG_FLATSSOLDPER = "FlatsSoldPer";
	private final String TAG_BALANCEFLATS = "BalanceFlats";
	private final String TAG_TOTALSALEABLEAREA = "TotalSaleableArea";
	private final String TAG_SOLDSALEABLEAREA = "SoldSaleableArea";
	private final String TAG_BALANCESALEABLEAREA = "BalanceSaleableArea";
	private final String TAG_TOTALAGREECOST = "TotalAgreeCost";
	private final String TAG_TOTALCOLLECTION = "TotalCollection";
	private final String TAG_BALANCECOLLECTION = "BalanceCollection";
	private final String TAG_AGREEMENTDONE = "AgreementDone";
	private final String TAG_AGREEMENTDUE = "AgreementDue";
	private final String TAG_ACTCOST = "ActCost";
	private final String TAG_RATE = "Rate";
	
	ListView list;
	String message;
	/**
	 * Scheme id of the current spinner selection; it stays 0 until onItemSelected runs, and
	 * onClick sends it as text.
	 */
	int scId;
	String schemeId;
	Spinner spinScheme;
	Get_SchemeFor_Spinner_Adapter adpt;
	Get_MIS_Report_Adapter misadpt;
	Button btnShow;
	/**
	 * Parsed "Table" array, written by whichever task parsed a response last.
	 */
	JSONArray table = null;
	ServiceHandler sh = new ServiceHandler();
	/**
	 * Request parameters shared by both tasks; each task clears the list right after its service
	 * call, so the next request starts empty.
	 */
	List<NameValuePair> paramList = new ArrayList<NameValuePair>();
	TextView txt_avginfra;
	TextView txt_totalagreementcost;
	/**
	 * Running totals summed in ProcessMisDetails.onPostExecute and reset to 0 by readMIsReport, so
	 * totals from one button press never carry into the next.
	 */
	double soldablearea=0;
	double totalareementcost=0;
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		// Registered before super.onCreate and matched by unRegisterBaseActivityReceiver in
		// onDestroy.
		registerBaseActivityReceiver();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mis_report_schemewise_details);
		// Sets the default handler for uncaught exceptions on every thread, not just this
		// activity.
		Thread.setDefaultUncaughtExceptionHandler(new UnCaughtException(Mis_Report_Scheme_Summary.this));
		abar=getActionBar();
		abar.setDisplayHomeAsUpEnabled(true);
		abar.setTitle("Customer List");
		abar.setIcon(R.drawable.home_icon);
		// Expects the extras CompId, username, SchemeId and SchemeName; the same four are passed
		// back when navigating home.
		Bundle extras=getIntent().getExtras();
		compId=extras.getString("CompId");
		uname=extras.getString("username");
		schemeId=extras.getString("SchemeId");
		sn=extras.getString("SchemeName");
		list = (ListView) findViewById(android.R.id.list);
		spinScheme = (Spinner)findViewById(R.id.spinScheme);
		btnShow=(Button)findViewById(R.id.btnShow);
		txt_avginfra=(TextView)findViewById(R.id.txt_avginfra);
		txt_totalagreementcost=(TextView)findViewById(R.id.txt_totalagreementcost);
		
		// The scheme list loads only when a connection is reported; otherwise the spinner stays
		// empty and only the alert is shown.
		if (NetworkUtility.getConnectivityStatusString(context))
		{
			readScheme();
		}
		else
		{
			NetworkUtility.showAlertDialog(context, "Network Info", "Please check the your Internet Connection",false);
		}
		
		// Listeners are attached after the load is started; the spinner fires onItemSelected once
		// its adapter is set in ProcessScheme.onPostExecute.
		spinScheme.setOnItemSelectedListener(this);
		btnShow.setOnClickListener(this);
		
	}
	
	//Create menu
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		CreateMenu(menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{

		return MenuChoice(item);
	}
	//Item selected in menu
	private boolean MenuChoice(MenuItem item) 
	{
		switch (item.getItemId())
		{
		// Id 4 is the Logout item added in CreateMenu; closing runs only after the user confirms
		// with Yes.
		case 4:
			new AlertDialog.Builder(Mis_Report_Scheme_Summary.this,R.style.AlertDialogCustom).setIcon(R.drawable.ic_launcher)
			.setTitle("Director BuiltUp")
			.setMessage("Are you sure you want to close application?")
			.setPositiveButton("Yes", new DialogInterface.OnClickListener() 
			{
				public void onClick(DialogInterface dialog, int whichButton) 
				{	
					closeAllActivities();	
				}
			}).setNegativeButton("No", null).show();
			return true;
		// The action bar's up button returns to the scheme menu, clearing activities above it and
		// passing the caller's extras back before finishing this one.
		case android.R.id.home:
			Intent intent = new Intent(Mis_Report_Scheme_Summary.this, NavigationSchemeMenu.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("CompId", compId);
			intent.putExtra("SchemeId", schemeId);
			intent.putExtra("username", uname);
			intent.putExtra("SchemeName", sn);
			startActivity(intent);						
			overridePendingTransition(R.drawable.slide, R.drawable.out);
			finish();
			return true;
		}		
		return false;
	}

	@SuppressLint("NewApi")
	private void CreateMenu(Menu menu)
	{
		// Group 0, id 4, order 4; the id must match the case in MenuChoice.
		MenuItem mnu5 = menu.add(0, 4, 4, "Logout");
		{
			mnu5.setIcon(R.drawable.logout);
			mnu5.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		}
	}

	/**
	 * Used when a task reports "SIN", meaning there was no response or the JSON could not be read.
	 */
	public void showAlert()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage("Slow Internet Connection, Please try after some time...")
		.setCancelable(false)
		.setPositiveButton("OK", new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog, int id) {

				dialog.dismiss();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}

	public void readScheme()
	{
		new ProcessScheme().execute(compId,uname);
	}
	/**
	 * Resets the list and both totals before starting the task, because onPostExecute adds to
	 * soldablearea and totalareementcost instead of assigning them.
	 */
	public void readMIsReport(String schemeid)
	{
		misResult=new ArrayList<Get_MIS_Report>();
		soldablearea=0;
		totalareementcost=0;
		new ProcessMisDetails().execute(schemeid);
	}

	private class ProcessScheme extends AsyncTask<String,String,String>
	{	
		@Override
		protected void onPreExecute() 
		{
			super.onPreExecute();
			pDialog = new ProgressDialog(Mis_Report_Scheme_Summary.this);
			pDialog.setMessage("Loading scheme ...");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(false);
			pDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
					new DialogInterface.OnClickListener() 
			{

				@Override
				public void onClick(DialogInterface dialog, int which) 
				{
					dialog.dismiss();

				}
			});
			pDialog.show();
		}

		/**
		 * Returns "No Network" when offline, "SIN" on a null response or a JSON error, "No" for an
		 * empty table or when no row parsed, and "OK" when at least one scheme was added.
		 */
		@Override
		protected String doInBackground(String... args) {

			if (NetworkUtility.getConnectivityStatusString(context))
			{
				String compname,company[]=null;
				// A company id containing a dot is cut to the part before the first dot, so
				// "12.abc" is posted as CompId "12".
				if (args[0].contains("."))
				{
					company = args[0].split("\\.");
					compname=company[0];
					paramList.add(new BasicNameValuePair("CompId", compname));
				}
				else
				{
					paramList.add(new BasicNameValuePair("CompId",args[0]));
				}
				paramList.add(new BasicNameValuePair("Username",args[1]));
				paramList.add(new BasicNameValuePair("constr",ConnectionString.getConnectonString()));

				// Making a request to url and getting response
				String jsonStr = sh.makeServiceCall(url, ServiceHandler.POST,
						paramList);

				paramList.clear();
				if (jsonStr != null) {

					// Whitespace is removed so the empty-table check below matches however the
					// server spaces its JSON.
					String responseStrip = jsonStr.replaceAll("\\s", "");
					Log.d("Response: ", "> " + responseStrip);

					if (jsonStr != null)
					{
						// An empty table skips parsing and reports "No", which closes the
						// activity.
						if (responseStrip.contains("{\"Table\":[]}"))
						{
							message = "No";
						}
						else
						{
							JSONObject jObj = null;
							// try parse the string to a JSON object
							try {
								jObj = new JSONObject(jsonStr);
							} catch (JSONException e) {
								Log.e("log_tag", "Error parsing data " + e.toString());
								Log.e("log_tag", "Failed data was:\n" + jsonStr);
								return "SIN";
							}
							try {
								table =jObj.getJSONArray(TAG_TABLE);
							} catch (JSONException e) {
								e.printStackTrace();
								return "SIN";
							}

							// looping through all rows of the table
							for (int i = 0; i < table.length(); i++) 
							{
								Get_SchemeFor_Spinner items = new Get_SchemeFor_Spinner();

								// If a row cannot be fetched, c stays null and the next try
								// throws, which its catch absorbs, so that row is skipped.
								JSONObject c = null;
								try {
									c = table.getJSONObject(i);
								} catch (JSONException e) {
									e.printStackTrace();
								}
								// A row with a missing key or a non-numeric SchemeId throws and is
								// skipped whole; an empty SchemeId becomes "NA", which parseInt
								// also rejects, so that row is dropped too.
								try {
									String schemeId = c.getString(TAG_SCHEMEID);
									String schemeName = c.getString(TAG_SCHEMENAME);
									String username = c.getString(TAG_USERNAME);
									if (schemeId == null || schemeId.isEmpty()) {
										schemeId = "NA";
									}
									items.setSchemeId(Integer.parseInt(schemeId));
									if (schemeName == null || schemeName.isEmpty()) {
										schemeName = "NA";
									}
									items.setSchemeName(schemeName);
									if (username == null || username.isEmpty()) {
										username = "NA";
									}
									items.setUserName(username);		
									schemeResult.add(items);
								} 
								catch (Exception e) 
								{
									e.printStackTrace();
								}
							}
							// Reports "No" when every row was skipped, even if the table had
							// entries.
							if(schemeResult.isEmpty() || schemeResult.size() <= 0)
							{
								message = "No";
							}
							else
							{
								message = "OK";
							}
						}
					}
				} else {
					message = "SIN";
				}
			}
			else
			{
				message = "No Network";
			}
			return message;
		}

		@Override
		protected void onPostExecute(String msg)
		{
			try 
			{

				if (msg != null)
				{
					// The branches are independent ifs; "No" uses equals because "No Network" also
					// contains "No".
					if (msg.contains("SIN"))
					{
						showAlert();
					}
					if (msg.contains("OK"))
					{
						// The adapter wraps schemeResult, so the spinner positions match the
						// indexes used in onItemSelected.
						adpt=new Get_SchemeFor_Spinner_Adapter(Mis_Report_Scheme_Summary.this ,schemeResult);
						adpt.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
						spinScheme.setAdapter(adpt);
					}
					if (msg.equals("No")) {
						Toast.makeText(Mis_Report_Scheme_Summary.this,
								"No company to display", Toast.LENGTH_LONG).show();
						// No usable schemes means nothing to report, so the toast is shown and the
						// activity closes.
						finish();
					}
					if (msg.contains("No Network"))
					{
						NetworkUtility.showAlertDialog(context, "Network Info", "Please check the your Internet Connection",false);
					}
				}
				pDialog.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	@Override
	public void onItemSelected(AdapterView<?> spinner, View v, int position, long id) 
	{
		// Only the id is kept; nothing is fetched until the button is pressed.
		scId=schemeResult.get(position).getSchemeId();
		
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}
	
	/**
	 * Loads MIS rows for one scheme id, passed as the single string argument, into misResult.
	 */
	private class ProcessMisDetails extends AsyncTask<String,String,String>
	{	
		@Override
		protected void onPreExecute() 
		{
			super.onPreExecute();
			pDialog = new ProgressDialog(Mis_Report_Scheme_Summary.this);
			pDialog.setMessage("Loading MIS Details ...");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(false);
			pDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
					new DialogInterface.OnClickListener() 
			{

				@Override
				public void onClick(DialogInterface dialog, int which) 
				{
					dialog.dismiss();

				}
			});
			pDialog.show();
		}

		/**
		 * Follows the same status rules as ProcessScheme.doInBackground: "No Network", "SIN", "No"
		 * or "OK".
		 */
		@Override
		protected String doInBackground(String... args) {

			if (NetworkUtility.getConnectivityStatusString(context))
			{
				paramList.add(new BasicNameValuePair("SchemeId",args[0]));
				paramList.add(new BasicNameValuePair("constr",ConnectionString.getConnectonString()));

				// Making a request to url and getting response
				String jsonStr = sh.makeServiceCall(misUrl, ServiceHandler.POST,
						paramList);

				paramList.clear();
				if (jsonStr != null) {

					String responseStrip = jsonStr.replaceAll("\\s", "");
					Log.d("Response: ", "> " + responseStrip);

					if (jsonStr != null)
					{
						if (responseStrip.contains("{\"Table\":[]}"))
						{
							message = "No";
						}
						else
						{
							JSONObject jObj = null;
							// try parse the string to a JSON object
							try {
								jObj = new JSONObject(jsonStr);
							} catch (JSONException e) {
								Log.e("log_tag", "Error parsing data " + e.toString());
								Log.e("log_tag", "Failed data was:\n" + jsonStr);
								return "SIN";
							}
							try {
								table =jObj.getJSONArray(TAG_TABLE);
							} catch (JSONException e) {
								e.printStackTrace();
								return "SIN";
							}

							// looping through all rows of the table
							for (int i = 0; i < table.length(); i++) 
							{
								Get_MIS_Report items = new Get_MIS_Report();

								JSONObject c = null;
								try {
									c = table.getJSONObject(i);
								} catch (JSONException e) {
									e.printStackTrace();
								}
								// All fields are read before any default is applied, so a row
								// missing any key is skipped whole by the catch below.
								try {
									String bldgNo = c.getString(TAG_BLDGNO);
									String wingNo = c.getString(TAG_WINGNO);
									String totalFlats = c.getString(TAG_TOTALFLATS);
									String totalFlatsSold = c.getString(TAG_TOTALFLATSSOLD);
									String flatsSoldPer = c.getString(TAG_FLATSSOLDPER);
									String balanceFlats = c.getString(TAG_BALANCEFLATS);
									String totalSaleableArea = c.getString(TAG_TOTALSALEABLEAREA);
									String soldSaleableArea = c.getString(TAG_SOLDSALEABLEAREA);
									String balanceSaleableArea = c.getString(TAG_BALANCESALEABLEAREA);
									String totalAgreeCost = c.getString(TAG_TOTALAGREECOST);
									String totalCollection = c.getString(TAG_TOTALCOLLECTION);
									String balanceCollection = c.getString(TAG_BALANCECOLLECTION);
									String agreementDone = c.getString(TAG_AGREEMENTDONE);
									String agreementDue = c.getString(TAG_AGREEMENTDUE);
									String rate = c.getString(TAG_RATE);
									String actCost = c.getString(TAG_ACTCOST);
									// Blank fields default to "0" or "0.0" so the parses below
									// succeed; text that is not a number still throws and drops
									// the row.
									if (bldgNo == null || bldgNo.isEmpty()) 
									{
										bldgNo = "0";
									}
									items.setBldgNo(bldgNo);

									if (wingNo == null || wingNo.isEmpty()) 
									{
										wingNo = "NA";
									}
									items.setWingNo(wingNo);

									if (totalFlats == null || totalFlats.isEmpty()) 
									{
										totalFlats = "0";
									}
									items.setTotalFlats(Integer.parseInt(totalFlats));

									if (totalFlatsSold == null || totalFlatsSold.isEmpty()) 
									{
										totalFlatsSold = "0.0";
									}
									// Flat counts and the sold percentage arrive as decimal text
									// and are cut toward zero, so "12.7" is stored as 12.
									items.setTotalFlatsSold((int) Double.parseDouble(totalFlatsSold));

									if (flatsSoldPer == null || flatsSoldPer.isEmpty()) 
									{
										flatsSoldPer = "0.0";
									}
									items.setFlatsSoldPer((int) Double.parseDouble(flatsSoldPer));

									if (balanceFlats == null || balanceFlats.isEmpty()) 
									{
										balanceFlats = "0.0";
									}
									items.setBalanceFlats((int) Double.parseDouble(balanceFlats));

									if (totalSaleableArea == null || totalSaleableArea.isEmpty()) 
									{
										totalSaleableArea = "0.0";
									}
									items.setTotalSaleableArea(Double.parseDouble(totalSaleableArea));

									if (soldSaleableArea == null || soldSaleableArea.isEmpty()) 
									{
										soldSaleableArea = "0.0";
									}
									items.setSoldSaleableArea(Double.parseDouble(soldSaleableArea));


									if (balanceSaleableArea == null || balanceSaleableArea.isEmpty()) 
									{
										balanceSaleableArea = "0.0";
									}
									items.setBalanceSaleableArea(Double.parseDouble(balanceSaleableArea));


									if (totalAgreeCost == null || totalAgreeCost.isEmpty()) 
									{
										totalAgreeCost = "0.0";
									}
									items.setTotalAgreeCost(Double.parseDouble(totalAgreeCost));

									if (totalCollection == null || totalCollection.isEmpty()) 
									{
										totalCollection = "0.0";
									}
									items.setTotalCollection(Double.parseDouble(totalCollection));

									if (balanceCollection == null || balanceCollection.isEmpty()) 
									{
										balanceCollection = "0.0";
									}
									items.setBalanceCollection(Double.parseDouble(balanceCollection));

									if (agreementDone == null || agreementDone.isEmpty()) 
									{
										agreementDone = "0";
									}
									items.setAgreementDone(Integer.parseInt(agreementDone));

									if (agreementDue == null || agreementDue.isEmpty()) 
									{
										agreementDue = "0";
									}
									items.setAgreementDue(Integer.parseInt(agreementDue));

									if (rate == null || rate.isEmpty()) 
									{
										rate = "0.0";
									}
									items.setRate(Double.parseDouble(rate));

									if (actCost == null || actCost.isEmpty()) 
									{
										actCost = "0.0";
									}
									items.setActCost(Double.parseDouble(actCost));

									misResult.add(items);

								} 
								catch (Exception e) 
								{
									e.printStackTrace();
								}
							}
							// An empty misResult here means every row failed to parse.
							if(misResult.isEmpty() || misResult.size() <= 0)
							{
								message = "No";
							}
							else
							{
								message = "OK";
							}
						}
					}
				} else {
					message = "SIN";
				}
			}
			else
			{
				message = "No Network";
			}
			return message;
		}

		@Override
		protected void onPostExecute(String msg)
		{
				if (msg != null)
				{
					if (msg.contains("SIN"))
					{
						showAlert();
					}
					if (msg.contains("OK"))
					{
						// total agreement cost in crores
						double totalareementcostshow=0;
						// Each row adds its sold saleable area and agreement cost to the running
						// totals, plus its cost in crores to the display total; with rows costing
						// 25,000,000 and 40,000,000 that total is 2.5 + 4.0 = 6.5.
						for(int i=0; i<misResult.size(); i++)
						{
							soldablearea=soldablearea+Double.parseDouble(String.valueOf(misResult.get(i).getSoldSaleableArea()));
							totalareementcost=totalareementcost+Double.parseDouble(String.valueOf(misResult.get(i).getTotalAgreeCost()));
							
							totalareementcostshow=totalareementcostshow+Double.parseDouble(String.valueOf(misResult.get(i).getTotalAgreeCost()/10000000));
							System.out.println("onPostExecute soldablearea"+soldablearea);
							System.out.println("onPostExecute totalareementcost"+totalareementcost);
							System.out.println("onPostExecute totalareementcostshow"+totalareementcostshow);
						}
						// Average cost per sold area, rounded to a whole number by "%.0f" and
						// parsed back, so 50,000,000 / 10,000 shows as "5000.0"; if the sold area
						// sums to zero the division gives Infinity or NaN, which format and parse
						// back unchanged.
						double result=Double.parseDouble(String.format("%.0f",totalareementcost/soldablearea));
						System.out.println("onPostExecute result"+result);
						txt_avginfra.setText("Average with infra : "+result);
						// "%.0f" rounds half up, so a crore total of 6.5 shows as "7Cr".
						txt_totalagreementcost.setText("The Total Agreement Cost:"+String.format("%.0f",totalareementcostshow)+"Cr");
						
						// A new adapter is built on every press because readMIsReport replaces
						// misResult with a new list.
						misadpt=new Get_MIS_Report_Adapter(Mis_Report_Scheme_Summary.this ,misResult);
						list.setAdapter(misadpt);
					}
					// An empty MIS result closes the activity after the toast, the same way an
					// empty scheme list does.
					if (msg.equals("No")) {
						Toast.makeText(Mis_Report_Scheme_Summary.this,
								"No company to display", Toast.LENGTH_LONG).show();
						finish();
					}
					if (msg.contains("No Network"))
					{
						NetworkUtility.showAlertDialog(context, "Network Info", "Please check the your Internet Connection",false);
					}
				}
				// Runs whatever status came back, including null, so the dialog started in
				// onPreExecute always closes.
				pDialog.dismiss();
			
		}

	}

	@Override
	public void onClick(View view)
	{
		// Connectivity is checked here and again inside the task, so a connection lost in between
		// still returns "No Network".
		if (NetworkUtility.getConnectivityStatusString(context))
		{
			readMIsReport(String.valueOf(scId));
		}
		else
		{
			NetworkUtility.showAlertDialog(context, "Network Info", "Please check the your Internet Connection",false);
		}
		
	}
	
	@Override
	protected void onDestroy() 
	{
		// Unregisters the receiver registered at the start of onCreate before the base class tears
		// down.
		unRegisterBaseActivityReceiver();
		super.onDestroy();
	}

}
