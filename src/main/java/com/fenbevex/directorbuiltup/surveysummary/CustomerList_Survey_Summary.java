/*
 * Shows a list of customer survey records fetched from a web service, and lets the user call or
 * text a customer's mobile number by tapping a row. onCreate, and again onConfigurationChanged,
 * reads the launch extras into fields, checks connectivity and starts ProcessCustSurveySummary.
 * That task posts the type and Flg values with a fixed WalkInOnly value and a connection string,
 * then turns the "Table" array into CustomerList_Survey_Pojo items in custList. It returns a
 * status string that onPostExecute maps to an alert, the list adapter, a toast followed by finish,
 * or a network dialog. The home button goes back to SurveySummaryGraph, and menu item 4 asks for
 * confirmation before closing all activities.
 */
package com.fenbevex.directorbuiltup.surveysummary;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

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
public class CustomerList_Survey_Summary extends AppBaseActivity implements
		AdapterView.OnItemClickListener {

	/**
	 * Filled from the launch extras "CompId", "username", "SchemeId", "SchemeName", "Type" and
	 * "Flg". Only type and Flg go to the service; the other four are passed back when the home
	 * button is pressed.
	 */
	String compId, uname, schemeId, sn, type, Flg;
	ListView list;
	CustomerList_Survey_Adapter apt;
	ActionBar abar;
	/**
	 * Written by the background task and then read by the adapter and by onItemClick. A tapped
	 * row's position indexes straight into this list because the adapter is built on this same
	 * instance.
	 */
	ArrayList<CustomerList_Survey_Pojo> custList = new ArrayList<CustomerList_Survey_Pojo>();

	/**
	 * Keeps a reference to this activity so that anonymous listeners and the worker thread can
	 * pass it to NetworkUtility and to dialogs.
	 */
	final Context context = this;

	private static String url = "http://service.example/Android/MyService.asmx/GetCustomerSurveySummary_Android";
	ServiceHandler sh = new ServiceHandler();
	/**
	 * Reused for each request, so doInBackground clears it right after the service call. Otherwise
	 * a later request would also carry the earlier pairs.
	 */
	List<NameValuePair> paramList = new ArrayList<NameValuePair>();
	ProgressDialog pDialog;
	/**
	 * Holds the task's status code: "OK", "No" (empty table), "SIN" (null or unparseable response)
	 * or "No Network".
	 */
	String message;

	// JSON Node names
	private final String TAG_TABLE = "Table";
	private final String TAG_ID = "Id";
	private final String TAG_LoanAssistance = "LoanAssistance";
	private final String TAG_OtherDetails = "OtherDetails";
	private final String TAG_Immediately = "Immediately";
	private final String TAG_Within3Months = "Within3Months";
	private final String TAG_Within6Months = "Within6Months";
	private final String TAG_Within1Year = "Within1Year";
	private final String TAG_After1Year = "After1Year";
	private final String TAG_NotDecided = "NotDecided";
	private final String TAG_PlanofPurchaseDate = "PlanofPurchaseDate";
	private final String TAG_Eliminate = "Eliminate";
	private final String TAG_ModeOfEnquiryId = "ModeOfEnquiryId";
	private final String TAG_Intensity = "Intensity";
	private final String TAG_Budget = "Budget";
	private final String TAG_UnitArea = "UnitArea";
	private final String TAG_UnitType = "UnitType";
	private final String TAG_InfoSource = "InfoSource";
	private final String TAG_ModeDesc = "ModeDesc";
	private final String TAG_IntensityDesc = "IntensityDesc";
	private final String TAG_CustName = "CustName";
	private final String TAG_CustCat = "CustCat";
	private final String TAG_CustSubCat = "CustSubCat";
	private final String TAG_CustAdd1 = "CustAdd1";
	private final String TAG_CustAdd2 = "CustAdd2";
	private final String TAG_CustAdd3 = "CustAdd3";
	private final String TAG_CustCity = "CustCity";
	private final String TAG_CustPin = "CustPin";
	private final String TAG_CustState = "CustState";
	private final String TAG_CustPhone2 = "CustPhone2";
	private final String TAG_CustPhone1 = "CustPhone1";
	private final String TAG_CustFax  = "CustFax";
	private final String TAG_CustCellular = "CustCellular";
	private final String TAG_CustEMail  = "CustEMail";
	private final String TAG_CustNotes = "CustNotes";
	private final String TAG_CreatedBy = "CreatedBy";
	private final String TAG_CreatedDate = "CreatedDate";
	private final String TAG_ModifiedBy = "ModifiedBy";
	private final String TAG_ModifiedDate = "ModifiedDate";
	private final String TAG_ActCustID = "ActCustID";
	

	/**
	 * Holds the array parsed by the latest task run and is replaced on each run.
	 */
	JSONArray table = null;

	@Override
	protected void onDestroy() {
		// Unregisters before super.onDestroy, which pairs with the registration at the start of
		// onCreate.
		this.unRegisterBaseActivityReceiver();
		super.onDestroy();
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.registerBaseActivityReceiver();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.survey_customers_list);
		// Installs the handler for every thread in the process that has no handler of its own, not
		// only for this activity.
		Thread.setDefaultUncaughtExceptionHandler(new UnCaughtException(
				CustomerList_Survey_Summary.this));
		abar = getActionBar();
		abar.setDisplayHomeAsUpEnabled(true);
		abar.setTitle("Customer List");
		abar.setIcon(R.drawable.home_icon);
		list = (ListView) findViewById(android.R.id.list);

		// Requires the launching intent to carry extras; without them be is null and the getString
		// calls below fail.
		Bundle be = getIntent().getExtras();
		compId = be.getString("CompId");
		uname = be.getString("username");
		schemeId = be.getString("SchemeId");
		sn = be.getString("SchemeName");
		type = be.getString("Type");
		Flg = be.getString("Flg");
		// When offline, only the dialog is shown and the list stays empty; no later retry is made
		// here.
		if (NetworkUtility.getConnectivityStatusString(context)) {
			readCustSurvey();
		} else {
			NetworkUtility.showAlertDialog(context, "Network Info",
					"Please check the your Internet Connection", false);
		}
		// The listener is set before any data arrives, but rows only exist once onPostExecute has
		// attached the adapter.
		list.setOnItemClickListener(this);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		// Re-inflating the layout replaces the ListView, so the listener has to be set again.
		// custList is cleared before the reload so that the new task does not append a second copy
		// of the earlier rows.
		setContentView(R.layout.survey_customers_list);
		list = (ListView) findViewById(android.R.id.list);
		list.setOnItemClickListener(this);
		custList.clear();
		Bundle be = getIntent().getExtras();
		compId = be.getString("CompId");
		uname = be.getString("username");
		schemeId = be.getString("SchemeId");
		sn = be.getString("SchemeName");
		type = be.getString("Type");
		Flg = be.getString("Flg");
		if (NetworkUtility.getConnectivityStatusString(context)) {
			readCustSurvey();
		} else {
			NetworkUtility.showAlertDialog(context, "Network Info",
					"Please check the your Internet Connection", false);
		}
	}

	/**
	 * Used for the "SIN" status, meaning a null or unparseable response.
	 */
	public void showAlert() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(
				"Slow Internet Connection, Please try after some time...")
				.setCancelable(false)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}

	public void readCustSurvey() {
		// The arguments become params[0..2] in doInBackground, in this order: WalkInOnly is always
		// "true", then type, then Flg.
		new ProcessCustSurveySummary().execute("true", type, Flg);
	}

	private class ProcessCustSurveySummary extends
			AsyncTask<String, String, String> {

		/**
		 * Before starting background thread Show Progress Dialog
		 * */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Stored in a field so that onPostExecute can dismiss it.
			pDialog = new ProgressDialog(CustomerList_Survey_Summary.this);
			pDialog.setMessage("Loading Customer List ...");
			pDialog.setIndeterminate(false);
			// Back cannot close the dialog; the Cancel button only dismisses it and does not stop
			// the running task.
			pDialog.setCancelable(false);
			pDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
			pDialog.show();
		}

		/**
		 * Fetches the customer survey list and fills custList
		 * */
		@Override
		protected String doInBackground(String... params) {
			// Connectivity is checked again on the worker thread, because it may have dropped
			// since the check in onCreate.
			if (NetworkUtility.getConnectivityStatusString(context)) {
				// Request parameters
				paramList.add(new BasicNameValuePair("WalkInOnly", params[0]));
				paramList.add(new BasicNameValuePair("type", params[1]));
				paramList.add(new BasicNameValuePair("flg", params[2]));
				
				// The service also receives the connection string from ConnectionString under the
				// key "constr".
				paramList.add(new BasicNameValuePair("constr",
						ConnectionString.getConnectonString()));
				// Getting JSON from URL
				String json = sh.makeServiceCall(url, ServiceHandler.POST,
						paramList);
				paramList.clear();
				if (json != null) {
					// Whitespace is stripped only for the log and the empty-table test; parsing
					// uses the original json. For example, "{ \"Table\" : [ ] }" becomes
					// "{\"Table\":[]}", matches the test, and yields "No".
					String res = json.replaceAll("\\s", "");
					Log.d("Response: ", "> " + res);
					if (json != null && !res.contains("{\"Table\":[]}")) {

						JSONObject jsonObj = null;
						try {
							jsonObj = new JSONObject(json);
						} catch (JSONException e1) {
							Log.e("log_tag", "Error parsing data "
									+ e1.toString());
							Log.e("log_tag", "Failed data was:\n" + json);
							// An unparseable body gives the same "SIN" result as a null body, and
							// custList is left untouched.
							return message = "SIN";
						}
						try {
							table = jsonObj.getJSONArray(TAG_TABLE);
						} catch (JSONException e) {
							e.printStackTrace();
							return message = "SIN";
						}
						for (int j = 0; j < table.length(); j++) {
							CustomerList_Survey_Pojo customer = new CustomerList_Survey_Pojo();
							JSONObject c = null;
							try {
								// If this lookup fails, c stays null, the first getString below
								// throws, and the catch at the end of the row drops that row.
								c = table.getJSONObject(j);
							} catch (JSONException e) {
								e.printStackTrace();
							}
							try {
								// getString returns the text "null" for a JSON null, so both that
								// and "" are replaced by a default. Flag-like fields fall back to
								// "false", ModeOfEnquiryId and Intensity to "0", and all others to
								// "". For example, "Immediately": null is stored as "false".
								String Id = c.getString(TAG_ID);
								if ("null".equals(Id) || Id.isEmpty())
									Id = "";
								customer.setId(Id);

								String LoanAssistance = c
										.getString(TAG_LoanAssistance);
								if ("null".equals(LoanAssistance)
										|| LoanAssistance.isEmpty())
									LoanAssistance = "false";
								customer.setLoanAssistance(LoanAssistance);
								
								String OtherDetails = c.getString(TAG_OtherDetails);
								if ("null".equals(OtherDetails)
										|| OtherDetails.isEmpty())
									OtherDetails = "";
								customer.setOtherDetails(OtherDetails);
								
								String Immediately = c.getString(TAG_Immediately);
								if ("null".equals(Immediately)
										|| Immediately.isEmpty())
									Immediately = "false";
								customer.setImmediately(Immediately);
								
								String Within3Months = c.getString(TAG_Within3Months);
								if ("null".equals(Within3Months)
										|| Within3Months.isEmpty())
									Within3Months = "false";
								customer.setWithin3Months(Within3Months);
								
								String Within6Months = c.getString(TAG_Within6Months);
								if ("null".equals(Within6Months)
										|| Within6Months.isEmpty())
									Within6Months = "false";
								customer.setWithin6Months(Within6Months);

								
								String Within1Year = c.getString(TAG_Within1Year);
								if ("null".equals(Within1Year)
										|| Within1Year.isEmpty())
									Within1Year = "false";
								customer.setWithin1Year(Within1Year);
								
								String After1Year = c.getString(TAG_After1Year);
								if ("null".equals(After1Year)
										|| After1Year.isEmpty())
									After1Year = "false";
								customer.setAfter1Year(After1Year);
								
								String NotDecided = c.getString(TAG_NotDecided);
								if ("null".equals(NotDecided)
										|| NotDecided.isEmpty())
									NotDecided = "";
								customer.setNotDecided(NotDecided);
								
								String PlanofPurchaseDate = c.getString(TAG_PlanofPurchaseDate);
								if ("null".equals(PlanofPurchaseDate)
										|| PlanofPurchaseDate.isEmpty())
									PlanofPurchaseDate = "";
								customer.setPlanofPurchaseDate(PlanofPurchaseDate);
								
								String Eliminate = c.getString(TAG_Eliminate);
								if ("null".equals(Eliminate)
										|| Eliminate.isEmpty())
									Eliminate = "false";
								customer.setEliminate(Eliminate);
								
								// Unlike the text fields, these two fall back to "0" instead of
								// "".
								String ModeOfEnquiryId = c.getString(TAG_ModeOfEnquiryId);
								if ("null".equals(ModeOfEnquiryId)
										|| ModeOfEnquiryId.isEmpty())
									ModeOfEnquiryId = "0";
								customer.setModeOfEnquiryId(ModeOfEnquiryId);
								
								String Intensity = c.getString(TAG_Intensity);
								if ("null".equals(Intensity)
										|| Intensity.isEmpty())
									Intensity = "0";
								customer.setIntensity(Intensity);
								

								String Budget = c.getString(TAG_Budget);
								if ("null".equals(Budget)
										|| Budget.isEmpty())
									Budget = "";
								customer.setBudget(Budget);
								
								String UnitArea = c.getString(TAG_UnitArea);
								if ("null".equals(UnitArea)
										|| UnitArea.isEmpty())
									UnitArea = "";
								customer.setUnitArea(UnitArea);
								
								String UnitType = c.getString(TAG_UnitType);
								if ("null".equals(UnitType)
										|| UnitType.isEmpty())
									UnitType = "";
								customer.setUnitType(UnitType);
								
								String InfoSource = c.getString(TAG_InfoSource);
								if ("null".equals(InfoSource)
										|| InfoSource.isEmpty())
									InfoSource = "";
								customer.setInfoSource(InfoSource);
								
								String ModeDesc = c.getString(TAG_ModeDesc);
								if ("null".equals(ModeDesc)
										|| ModeDesc.isEmpty())
									ModeDesc = "";
								customer.setModeDesc(ModeDesc);
								
								String IntensityDesc = c.getString(TAG_IntensityDesc);
								if ("null".equals(IntensityDesc)
										|| IntensityDesc.isEmpty())
									IntensityDesc = "";
								customer.setIntensityDesc(IntensityDesc);
								
								String CustName = c.getString(TAG_CustName);
								if ("null".equals(CustName)
										|| CustName.isEmpty())
									CustName = "";
								customer.setCustName(CustName);
								
								String CustCat = c.getString(TAG_CustCat);
								if ("null".equals(CustCat)
										|| CustCat.isEmpty())
									CustCat = "";
								customer.setCustCat(CustCat);
								
								String CustSubCat = c.getString(TAG_CustSubCat);
								if ("null".equals(CustSubCat)
										|| CustSubCat.isEmpty())
									CustSubCat = "";
								customer.setCustSubCat(CustSubCat);
								
								String CustAdd1 = c.getString(TAG_CustAdd1);
								if ("null".equals(CustAdd1)
										|| CustAdd1.isEmpty())
									CustAdd1 = "";
								customer.setCustAdd1(CustAdd1);
								
								String CustAdd2 = c.getString(TAG_CustAdd2);
								if ("null".equals(CustAdd2)
										|| CustAdd2.isEmpty())
									CustAdd2 = "";
								customer.setCustAdd2(CustAdd2);
								
								String CustAdd3 = c.getString(TAG_CustAdd3);
								if ("null".equals(CustAdd3)
										|| CustAdd3.isEmpty())
									CustAdd3 = "";
								customer.setCustAdd3(CustAdd3);
								
								String CustCity = c.getString(TAG_CustCity);
								if ("null".equals(CustCity)
										|| CustCity.isEmpty())
									CustCity = "";
								customer.setCustCity(CustCity);
								
								String CustPin = c.getString(TAG_CustPin);
								if ("null".equals(CustPin)
										|| CustPin.isEmpty())
									CustPin = "";
								customer.setCustPin(CustPin);
								
								String CustState = c.getString(TAG_CustState);
								if ("null".equals(CustState)
										|| CustState.isEmpty())
									CustState = "";
								customer.setCustState(CustState);
								
								String CustPhone2 = c.getString(TAG_CustPhone2);
								if ("null".equals(CustPhone2)
										|| CustPhone2.isEmpty())
									CustPhone2 = "";
								customer.setCustPhone2(CustPhone2);
								
								String CustPhone1 = c.getString(TAG_CustPhone1);
								if ("null".equals(CustPhone1)
										|| CustPhone1.isEmpty())
									CustPhone1 = "";
								customer.setCustPhone1(CustPhone1);
								
								String CustFax = c.getString(TAG_CustFax);
								if ("null".equals(CustFax)
										|| CustFax.isEmpty())
									CustFax = "";
								customer.setCustFax(CustFax);

								String CustCellular = c.getString(TAG_CustCellular);
								if ("null".equals(CustCellular)
										|| CustCellular.isEmpty())
									CustCellular = "";
								customer.setCustCellular(CustCellular);
								
								String CustEMail = c.getString(TAG_CustEMail);
								if ("null".equals(CustEMail)
										|| CustEMail.isEmpty())
									CustEMail = "";
								customer.setCustEMail(CustEMail);
								
								String CustNotes = c.getString(TAG_CustNotes);
								if ("null".equals(CustNotes)
										|| CustNotes.isEmpty())
									CustNotes = "";
								customer.setCustNotes(CustNotes);
								
								String CreatedBy = c.getString(TAG_CreatedBy);
								if ("null".equals(CreatedBy)
										|| CreatedBy.isEmpty())
									CreatedBy = "";
								customer.setCreatedBy(CreatedBy);
								
								String CreatedDate = c.getString(TAG_CreatedDate);
								if ("null".equals(CreatedDate)
										|| CreatedDate.isEmpty())
									CreatedDate = "";
								customer.setCreatedDate(CreatedDate);
								
								String ModifiedBy = c.getString(TAG_ModifiedBy);
								if ("null".equals(ModifiedBy)
										|| ModifiedBy.isEmpty())
									ModifiedBy = "";
								customer.setModifiedBy(ModifiedBy);
								
								String ModifiedDate = c.getString(TAG_ModifiedDate);
								if ("null".equals(ModifiedDate)
										|| ModifiedDate.isEmpty())
									ModifiedDate = "";
								customer.setModifiedDate(ModifiedDate);

								String ActCustID = c.getString(TAG_ActCustID);
								if ("null".equals(ActCustID)
										|| ActCustID.isEmpty())
									ActCustID = "";
								customer.setActCustID(ActCustID);

								// A row is added only after every field has been read. Any failure
								// above skips the add, so partly filled customers never reach the
								// list.
								custList.add(customer);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
						// The status is "OK" even if every row was skipped; the adapter then
						// receives an empty list.
						message = "OK";
					} else {
						// Reached when the compacted body contains an empty Table; onPostExecute
						// then shows a toast and closes the activity.
						message = "No";
					}
				} else {
					// A null response from the service call counts as a failed request.
					message = "SIN";
				}
			} else {
				// Set when connectivity was lost between the check in onCreate and this worker
				// check.
				message = "No Network";
			}
			return message;
		}

		/**
		 * After completing background task Dismiss the progress dialog
		 * **/
		@Override
		protected void onPostExecute(String message) {
			// The checks are independent ifs. "No Network" contains "No", but the "No" branch uses
			// equals, so a lost network shows the dialog without finishing the activity.
			if (message.contains("SIN")) {
				showAlert();
			}
			if (message.contains("OK")) {
				apt = new CustomerList_Survey_Adapter(
						CustomerList_Survey_Summary.this, custList);
				// The adapter is built on custList itself, which keeps list positions aligned with
				// custList indexes for onItemClick.
				list.setAdapter(apt);
			}
			if (message.equals("No")) {
				Toast.makeText(CustomerList_Survey_Summary.this,
						"No  Records display", Toast.LENGTH_LONG).show();
				finish();
			}
			if (message.contains("No Network")) {
				NetworkUtility.showAlertDialog(context, "Network Info",
						"Please check the your Internet Connection", false);
			}
			// The progress dialog is dismissed after whichever branch ran, including after
			// finish() in the "No" case.
			pDialog.dismiss();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		// Adds the single Logout item, whose id 4 is handled in MenuChoice.
		CreateMenu(menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return MenuChoice(item);
	}

	private boolean MenuChoice(MenuItem item) {
		switch (item.getItemId()) {
		// The up button returns to SurveySummaryGraph with CLEAR_TOP and passes back the company,
		// scheme, user and scheme name (not Type or Flg), then finishes this screen.
		case android.R.id.home:
			Intent intent = new Intent(CustomerList_Survey_Summary.this,
					SurveySummaryGraph.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			intent.putExtra("CompId", compId);
			intent.putExtra("SchemeId", schemeId);
			intent.putExtra("username", uname);
			intent.putExtra("SchemeName", sn);
			startActivity(intent);
			overridePendingTransition(R.drawable.slide, R.drawable.out);
			finish();
			return true;
		// This id must match the one given to menu.add in CreateMenu.
		case 4:
			new AlertDialog.Builder(CustomerList_Survey_Summary.this,
					R.style.AlertDialogCustom) 
			.setIcon(R.drawable.ic_launcher)
					.setTitle("Director BuiltUp")
					.setMessage("Are you sure you want to close application?")
					.setPositiveButton("Yes",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// closeAllActivities comes from AppBaseActivity.
									closeAllActivities();
								}
							}).setNegativeButton("No", null).show();
			return true;
		}
		// Returning false for other items lets the framework handle them.
		return false;
	}

	@SuppressLint("NewApi")
	private void CreateMenu(Menu menu) {

		// Uses group 0, item id 4 and order 4; the id is what MenuChoice switches on.
		MenuItem mnu2 = menu.add(0, 4, 4, "Logout");
		{

			mnu2.setIcon(R.drawable.logout);
			mnu2.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long arg3) {

		// The dialog opens only when the getter returns non-null; rows are looked up by the
		// clicked position in custList.
		final String number = custList.get(position).getCustCellular();

		if (number != null) {
			AlertDialog.Builder alert = new AlertDialog.Builder(
					CustomerList_Survey_Summary.this);
			alert.setTitle("Select Option");
			alert.setCancelable(false)
					.setPositiveButton("Make Call",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {

									// ACTION_CALL dials immediately rather than opening the
									// dialer, and needs the call-phone permission.
									Intent callIntent = new Intent(
											Intent.ACTION_CALL);

									callIntent.setData(Uri.parse("tel:"
											+ number));

									startActivity(callIntent);
									overridePendingTransition(
											R.drawable.slide, R.drawable.out);
								}
							})
					.setNeutralButton("Cancel",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.dismiss();
								}
							})
					.setNegativeButton("Send SMS",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// Opens the messaging app through the
									// "vnd.android-dir/mms-sms" type, with the number passed in
									// the "address" extra.
									Intent i = new Intent();
									i.setAction(Intent.ACTION_VIEW);
									i.setType("vnd.android-dir/mms-sms");
									i.putExtra("address", number);
									startActivity(i);
									overridePendingTransition(R.drawable.slide,
											R.drawable.out);
								}
							});
			AlertDialog alertD = alert.create();
			alertD.show();
		}

	}

}
