/*
 * Shows the customers of one wing of a scheme, fetched from a web service, and lets the user call
 * or text a listed customer. onCreate reads the wing, scheme and company ids from the launching
 * Intent, then readCustomer starts ProcessCustList. The task posts those ids to the service and
 * turns the "Table" array into Customer_List_By_Wing rows in custList. It returns a status string
 * that onPostExecute turns into the list, a toast, or an alert. custList, paramList, pDialog and
 * tableArray are activity fields shared between the UI thread and the background task, and
 * onItemClick indexes into custList by list position.
 */
package com.fenbevex.directorbuiltup.tenementreport;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
public class CustomerForTenementWingWise extends AppBaseActivity implements
		AdapterView.OnItemClickListener {

			/**
			 * Filled by the background task and handed to the adapter. Nothing here ever clears
			 * it, so each run of ProcessCustList appends to what an earlier run left.
			 */
			ArrayList<Customer_List_By_Wing> custList = new ArrayList<Customer_List_By_Wing>();
			ListView lis;
			ProgressDialog pDialog;
			/**
			 * Holds the activity itself, so anonymous listeners and the background task can use it
			 * as a Context.
			 */
			final Context context = this;
			String message;
			int wingId;
			String compId,uname,schemeId,sn;
			ActionBar abar;

			ServiceHandler sh = new ServiceHandler();
			/**
			 * Request parameters reused across service calls. doInBackground fills it and clears
			 * it right after the call, so each request starts empty.
			 */
			List<NameValuePair> paramList = new ArrayList<NameValuePair>();

		
			
			private static String url = "http://service.example/Android/MyService.asmx/getCustomerByWing_Android";

			/**
			 * JSON keys read from each row of the response. They must match the service's field
			 * names exactly, or getString throws and that row is dropped.
			 */
			private static String TAG_TABLE = "Table";
			private static String TAG_CUSTID = "CustId";
			private static String TAG_TITLE = "Title";
			private static String TAG_FIRSTNAME = "FirstName";
			private static String TAG_MIDDLENAME = "MiddleName";
			private static String TAG_LASTNAME = "LastName";
			private static String TAG_CELLULAR = "Cellular";
			private static String TAG_EMAIL = "EMail";
			private static String TAG_RATEADJUSTMENTAMOUNT = "RateAdjustAmount";
			private static String TAG_AGREECOST = "AgreeCost";
			private static String TAG_AREASQFT = "AreaSqFt";
			private static String TAG_BOOKINGRATE = "BookingRate";
			private static String TAG_COMPID = "compId";
			private static String TAG_CUSTPRESADD = "CustPresAdd";
			private static String TAG_CUSTPRESADD1 = "CustPresAdd1";
			private static String TAG_CUSTPRESADD2 = "CustPresAdd2";
			private static String TAG_CUSTPRESCITY = "CustPresCity";
			private static String TAG_CUSTPRESPIN = "CustPresPin";
			private static String TAG_CUSTPRESSTATE = "CustPresState";
			private static String TAG_HOMEPH = "HomePh";
			private static String TAG_SCHEMENAME = "SchemeName";
			private static String TAG_REGNO = "RegNo";
			private static String TAG_REGDATE = "RegDate";
			private static String TAG_RECPTTOTAL = "RecptTotal";
			private static String TAG_SALEABLEAREA = "SaleableArea";
			private static String TAG_TOTALAMT = "TotalAmt";
			private static String TAG_UNITNUMBER = "UnitNumber";
			private static String TAG_CUSTALIAS = "custAlias";
			private static String TAG_CUSTALIAS1 = "custAlias1";
		
			
			
			/**
			 * Set in doInBackground from the response's "Table" array and walked there to build
			 * custList.
			 */
			JSONArray tableArray = null;

		

    protected void onDestroy() {
	
		// Pairs with registerBaseActivityReceiver in onCreate, so the receiver is released when
		// the activity is destroyed.
		unRegisterBaseActivityReceiver();

		super.onDestroy();

	}
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		

		// Registered before super.onCreate and unregistered in onDestroy, so it lasts for the
		// activity's whole lifetime.
		registerBaseActivityReceiver();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.customers);
		
		

		
		// Replaces the process-wide default handler every time this screen is created, not just
		// for this activity.
		Thread.setDefaultUncaughtExceptionHandler(new UnCaughtException(this));
		
		lis = (ListView) findViewById(android.R.id.list);
		
		abar = getActionBar();
                abar.setDisplayHomeAsUpEnabled(true);
                abar.setTitle("Customer List");
                abar.setIcon(R.drawable.home_icon);
        
                // getExtras returns null if the launching Intent carries no extras, so callers
                // must always supply them. getInt("WingId") gives 0 if that key is absent.
                Bundle extras = getIntent().getExtras();
                wingId = extras.getInt("WingId");
                compId = extras.getString("CompId");
                uname = extras.getString("username");        
                schemeId = extras.getString("SchemeId");
                sn = extras.getString("SchemeName");
                System.out.println("response CustomerForTenementWingWise wingId="+wingId);
                System.out.println("response CustomerForTenementWingWise compId="+compId);
                System.out.println("response CustomerForTenementWingWise uname="+uname);
                System.out.println("response CustomerForTenementWingWise schemeId="+schemeId);
                  
	    

		// An up-front check so no progress dialog appears when offline. doInBackground checks
		// again because the connection can drop before the task runs.
		if (NetworkUtility.getConnectivityStatusString(context)) {
			readCustomer();
		} else {
			NetworkUtility.showAlertDialog(context, "Network Info",
					"Please check the your Internet Connection", false);
		}

		// List View Item Click Listener
		lis.setOnItemClickListener(this);
	}

	

	/**
	 * The argument order (wing, scheme, company) is the order doInBackground reads from
	 * args[0..2].
	 */
	public void readCustomer() {
		ProcessCustList task = new ProcessCustList();
		task.execute(String.valueOf(wingId), schemeId, compId);
	}

	

	/**
	 * Returns one of the status strings "OK", "No", "SIN" or "No Network". onPostExecute matches
	 * on these exact texts, so changing one here means changing it there too.
	 */
	private class ProcessCustList extends AsyncTask<String, String, String> {
		

		protected void onPreExecute() {
			super.onPreExecute();
			

			pDialog = new ProgressDialog(CustomerForTenementWingWise.this);
			pDialog.setMessage("Loading Customer List ...");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(false);
			// The Cancel button only dismisses the dialog and does not stop the task.
			// setCancelable(false) above keeps the back key from dismissing it.
			pDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

							dialog.dismiss();
						}
					});
			pDialog.show();

		}

		/**
		 * Runs off the UI thread but writes the activity fields paramList, tableArray, custList
		 * and message. The UI must not read custList until onPostExecute.
		 */
		protected String doInBackground(String... args) {

			if (NetworkUtility.getConnectivityStatusString(context)) {
				// Ids may arrive with a decimal part, e.g. "12.0"
				String wid;
				// The dot is escaped because split takes a regex, where a bare "." matches any
				// character. For example, "12.0" splits into ["12","0"] and "12" is sent. wingId
				// is an int here, so args[0] never has a dot; the scheme and company strings may.
				if (args[0].contains(".")) {
					String[] s = args[0].split("\\.");
					wid = s[0];
					paramList.add(new BasicNameValuePair("WingId", wid));
				} else {
					wid = args[0];
					paramList.add(new BasicNameValuePair("WingId", wid));
				}

				
				String si;
				if (!args[1].contains(".")) {
					si = args[1];
					paramList.add(new BasicNameValuePair("SchemeID", si));
				} else {
					String[] s1 = args[1].split("\\.");
					si = s1[0];
					paramList.add(new BasicNameValuePair("SchemeID", si));

				}

				String comp;
				if (args[2].contains(".")) {
					String[] s2 = args[2].split("\\.");
					comp = s2[0];
					paramList.add(new BasicNameValuePair("compId", comp));
				} else {
					comp = args[2];
					paramList.add(new BasicNameValuePair("compId", comp));

				}

				// The connection string is sent as one more POST field next to the three ids.
				paramList.add(new BasicNameValuePair("constr",ConnectionString.getConnectonString()));
				
				String jsonStr = sh.makeServiceCall(url, ServiceHandler.POST,
						paramList);

				// Cleared whether or not the call returned data, so a later request does not
				// repeat these parameters.
				paramList.clear();
				if (jsonStr != null) {
					// Whitespace is removed only for logging and the empty-table check below.
					// Parsing still uses the original jsonStr.
					String removeSpace = (jsonStr.replaceAll("\\s", ""));
					Log.d("Response: ", "> " + removeSpace);
					
					// A reply of exactly an empty "Table" array, in any spacing, counts as no
					// records. That gives "No", which makes onPostExecute close the screen.
					if (jsonStr != null&& !removeSpace.contains("{\"Table\":[]}")) {
						JSONObject jsonObj = null;
					
						try {
							jsonObj = new JSONObject(jsonStr);
						} catch (JSONException e) {
							Log.e("log_tag", "Error parsing data "+ e.toString());
							Log.e("log_tag", "Failed data was:\n" + jsonStr);
							// Unparseable JSON and a missing "Table" key are both reported as
							// "SIN", which onPostExecute shows as a slow-connection alert.
							return "SIN";
						}

						try {
							tableArray = jsonObj.getJSONArray(TAG_TABLE);
						} catch (JSONException e) {
							e.printStackTrace();
							return "SIN";
						}
						// Each row is parsed on its own. If a row fails, the catch at the end of
						// the loop body skips only that row and the loop goes on.
						for (int i = 0; i < tableArray.length(); i++) {
							Customer_List_By_Wing cust = new Customer_List_By_Wing();

							JSONObject c = null;
							// If this fails, c stays null. The getString calls below then throw
							// NullPointerException, which the general catch turns into a skipped
							// row.
							try {
								c = tableArray.getJSONObject(i);
							} catch (JSONException e) {
								e.printStackTrace();
							}

							// All keys are read before any defaults are applied. One missing key
							// makes getString throw and drops the whole row, even if the others
							// are present.
							try {

								String custAlias = c.getString(TAG_CUSTALIAS);
								String custId = c.getString(TAG_CUSTID);
								String title = c.getString(TAG_TITLE);
								String fname = c.getString(TAG_FIRSTNAME);
								String mname = c.getString(TAG_MIDDLENAME);
								String lname = c.getString(TAG_LASTNAME);
								String cust1 = c.getString(TAG_CUSTALIAS1);
								String saleArea = c.getString(TAG_SALEABLEAREA);
								String totalAmt = c.getString(TAG_TOTALAMT);
								String CompId = c.getString(TAG_COMPID);
								String unitNo = c.getString(TAG_UNITNUMBER);
								String celullar = c.getString(TAG_CELLULAR);
								String Email = c.getString(TAG_EMAIL);
								String rateAdjAmt = c.getString(TAG_RATEADJUSTMENTAMOUNT);
								String agree = c.getString(TAG_AGREECOST);
								String areaSqFt = c.getString(TAG_AREASQFT);
								String bookingRate = c.getString(TAG_BOOKINGRATE);
								String custPAdd = c.getString(TAG_CUSTPRESADD);
								String custPAdd1 = c.getString(TAG_CUSTPRESADD1);
								String custPAdd2 = c.getString(TAG_CUSTPRESADD2);
								String custPCity = c.getString(TAG_CUSTPRESCITY);
								String custPPin = c.getString(TAG_CUSTPRESPIN);
								String custPState = c.getString(TAG_CUSTPRESSTATE);
								String homePh = c.getString(TAG_HOMEPH);
								String SchemeName = c.getString(TAG_SCHEMENAME);
								String RegNo = c.getString(TAG_REGNO);
								String RegDate = c.getString(TAG_REGDATE);
								String RecptTotal = c.getString(TAG_RECPTTOTAL);

								if (custAlias == null || custAlias.isEmpty()) {
									custAlias = "NA";
								}
								cust.setCustAlias(custAlias);

								if (custId == null || custId.isEmpty()) {
									custId = "0";
								}
								// An empty id becomes 0. Text such as "12.0" would make parseInt
								// throw and drop the row, because decimals are only stripped for
								// the request parameters.
								cust.setCustId(Integer.parseInt(custId));

								if (title == null || title.isEmpty()) {
									title = "NA";

								}

								cust.setTitle(title);

								if (fname == null || fname.isEmpty()) {
									fname = "NA";
								}

								cust.setFirstName(fname);

								if (mname == null || mname.isEmpty()) {
									mname = "NA";
								}

								cust.setMiddleName(mname);

								if (lname == null || lname.isEmpty()) {
									lname = "NA";
								}

								cust.setLastName(lname);

								if (cust1 == null || cust1.isEmpty()) {
									cust1 = "NA";
								}

								cust.setCustAlias1(cust1);

								if (saleArea == null || saleArea.isEmpty()) {
									saleArea = "NA";

								}

								cust.setSaleableArea(saleArea);

								if (totalAmt == null || totalAmt.isEmpty()) {
									totalAmt = "0.0";

								}

								// Only empty text is defaulted here. Any non-numeric text,
								// including "null", makes parseDouble throw and the row is
								// dropped.
								cust.setTotalAmt(Double.parseDouble(totalAmt));
								
								
								if (CompId == null || CompId.isEmpty()) {

									CompId = "0";
								}

								cust.setCompId(Integer.parseInt(CompId));

								if (unitNo == null || unitNo.isEmpty()) {
									unitNo = "NA";

								}

								cust.setUnitNumber(unitNo);

								if (celullar == null || celullar.isEmpty()) {
									celullar = "NA";
								}

								cust.setCellular(celullar);

								if (Email == null || Email.isEmpty()) {
									Email = "NA";

								}

								cust.setEMail(Email);
								
                                                                
								
								// This field, AgreeCost and RecptTotal also map any text
								// containing "null" to zero. For example, "null" becomes "0.0" and
								// is stored as 0.0 rather than losing the row.
								if (rateAdjAmt == null || rateAdjAmt.isEmpty() || rateAdjAmt.contains("null")) {
									rateAdjAmt = "0.0";

								}

								cust.setRateAdjustAmount(Double.parseDouble(rateAdjAmt));
								

								if (agree == null || agree.isEmpty() || agree.contains("null")) {
									agree = "0.0";

								}

								cust.setAgreeCost(Double.parseDouble(agree));

								if (areaSqFt == null || areaSqFt.isEmpty()) {
									areaSqFt = "0.0";

								}

								cust.setAreaSqFt(Double.parseDouble(areaSqFt));

								if (bookingRate == null
										|| bookingRate.isEmpty()) {
									bookingRate = "0.0";

								}

								cust.setBookingRate(Double
										.parseDouble(bookingRate));

								if (custPAdd == null || custPAdd.isEmpty()) {
									custPAdd = "NA";

								}

								cust.setCustPresAdd(custPAdd);

								if (custPAdd1 == null || custPAdd1.isEmpty()) {
									custPAdd1 = "NA";

								}

								cust.setCustPresAdd1(custPAdd1);

								if (custPAdd2 == null || custPAdd2.isEmpty()) {
									custPAdd2 = "NA";

								}

								cust.setCustPresAdd2(custPAdd2);

								if (custPCity == null || custPCity.isEmpty()) {
									custPCity = "NA";

								}

								cust.setCustPresCity(custPCity);

								if (custPPin == null || custPPin.isEmpty()) {
									custPPin = "NA";

								}

								cust.setCustPresPin(custPPin);

								if (custPState == null || custPState.isEmpty()) {
									custPState = "NA";

								}

								cust.setCustPresState(custPState);

								if (homePh == null || homePh.isEmpty()) {
									homePh = "NA";

								}

								cust.setHomePh(homePh);

								if (SchemeName == null || SchemeName.isEmpty()) {
									SchemeName = "NA";

								}

								cust.setSchemeName(SchemeName);

								if (RegNo == null || RegNo.isEmpty()) {
									RegNo = "NA";

								}

								cust.setRegNo(RegNo);

								if (RegDate == null || RegDate.isEmpty()) {
									RegDate = "NA";

								}

								cust.setRegDate(RegDate);
								
								if (RecptTotal == null || RecptTotal.isEmpty() || RecptTotal.contains("null")) {
									RecptTotal = "0.0";

								}

								cust.setRecptTotal(Double.parseDouble(RecptTotal));

					
								// A row reaches the list only if every read and every number parse
								// above succeeded.
								custList.add(cust);

							} catch (Exception e) {

								// Catches everything for this row, including NullPointerException
								// and NumberFormatException, so one bad row cannot end the loop or
								// the task.
								e.printStackTrace();
							}
						}
						// Set even when every row was skipped. onPostExecute then sees an empty
						// custList and shows a toast.
						message = "OK";
					} else {
						message = "No";
					}
				} else {
					message = "SIN";

				}
			} else {
				message = "No Network";
			}
			return message;
		}

		/**
		 * Runs on the UI thread. The checks are separate ifs, not else-ifs, and the progress
		 * dialog is dismissed at the end whatever the status was.
		 */
		protected void onPostExecute(String result) {
			
			// contains is safe here: "SIN" does not occur in "OK", "No" or "No Network".
			if (result.contains("SIN")) {
				showAlert();
			}

			if (result.contains("OK")) {

				Customer_List_By_Wing_Adapter la = new Customer_List_By_Wing_Adapter(
						CustomerForTenementWingWise.this, custList);

								// A status of "OK" with no rows, because every row failed to
								// parse, gives the toast instead of an empty list.
								if (custList.size() > 0) {
					lis.setAdapter(la);
				} else {

					Toast toast = Toast.makeText(
							CustomerForTenementWingWise.this,
							"No Customer To Display", Toast.LENGTH_LONG);
					toast.show();
				}

			}

			// equals, not contains, so "No Network" does not also take this branch and close the
			// screen here.
			if (result.equals("No")) {

				Toast toast = Toast.makeText(
						CustomerForTenementWingWise.this,
						"No  Records display", Toast.LENGTH_LONG);
				toast.show();

				finish();
			}
			// The screen closes only after the user presses OK, because finish is called from the
			// button listener.
			if (result.contains("No Network")) {
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setMessage(
						"Please check for Network Connection...")
						.setCancelable(false)
						.setPositiveButton("OK",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {
										finish();
									}
								});
				// Create the alert dialog
				AlertDialog alertDialog = builder.create();
				alertDialog.show();
			}

			// Runs after finish() in the "No" case too, so the dialog is still dismissed before
			// the activity goes away.
			pDialog.dismiss();
		}

	}

	/**
	 * The Logout item comes from CreateMenu, and clicks go to MenuChoice through
	 * onOptionsItemSelected.
	 */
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

	
	

	/**
	 * Returns true for the two items handled here and false otherwise, leaving other items to the
	 * framework.
	 */
	private boolean MenuChoice(MenuItem item) {

		switch (item.getItemId()) {
		// Id 4 is the Logout item added in CreateMenu. The two numbers must stay in step.
		case 4:
			new AlertDialog.Builder(this, R.style.AlertDialogCustom)
			.setIcon(R.drawable.ic_launcher)
			.setTitle("Director BuiltUp")
			.setMessage("Are you sure you want to close application?")
			.setPositiveButton("Yes",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog,
								int which) {
							                                                     closeAllActivities();
                          
						}

					}).setNegativeButton("No", null).show();
			
			return true;
		// Respond to the action bar's Up/Home button
       case android.R.id.home:
				// CLEAR_TOP reuses an existing WingWiseGraph in the back stack and drops the
				// activities above it. The ids are passed back so that screen can rebuild its
				// data, and this screen then finishes.
				Intent intent=new Intent(this, WingWiseGraph.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("CompId",compId);
				intent.putExtra("SchemeId",schemeId);
				intent.putExtra("username",uname);
				intent.putExtra("SchemeName",sn);
				startActivity(intent);
				overridePendingTransition(R.drawable.slide,R.drawable.out);
				finish();

			return true;
	
		default:
			return false;

		}
       
	}

	@SuppressLint("NewApi")
	private void CreateMenu(Menu menu) {

		
		// Both the item id and its order are 4. MenuChoice checks for id 4.
		MenuItem mnu2 = menu.add(0, 4, 4, "Logout");
		{
			mnu2.setIcon(R.drawable.logout);
			mnu2.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);

		}
		

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {

		// pos indexes custList directly, which lines up with the adapter rows because the adapter
		// was built from this same list.
		final String mob = custList.get(pos).getCellular();

		// Parsing always stores "NA" in place of an empty number, so this check passes for every
		// parsed row and the dialog always appears.
		if (mob != null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Select Option");
			builder.setCancelable(false)
					.setPositiveButton("Make Call",
					new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int id) {

							// ACTION_CALL dials right away without showing the dialer, and Android
							// requires the CALL_PHONE permission for it.
							Intent i = new Intent(Intent.ACTION_CALL);
							i.setData(Uri.parse("tel:" + mob));
							startActivity(i);
									overridePendingTransition(R.drawable.slide, R.drawable.out);
						}
					}).setNegativeButton("Cancel",
					new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
						}
					}).setNeutralButton("Send SMS",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// Opens the messaging app through the SMS MIME type, with the
									// customer's number in the "address" extra.
									Intent i = new Intent(Intent.ACTION_VIEW);
									i.setType("vnd.android-dir/mms-sms");
									i.putExtra("address", mob);
									startActivity(i);
									overridePendingTransition(R.drawable.slide,
											R.drawable.out);
								}

							});
			AlertDialog dialog = builder.create();
			dialog.show();

		}
	}

	/**
	 * Called for the "SIN" status, which covers a null reply, unparseable JSON and a missing
	 * "Table" key. The screen stays open after OK, unlike the "No Network" alert.
	 */
	public void showAlert() {

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage("Slow Internet Connection, Please try after some time...")
				.setCancelable(false)
				.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {

								dialog.dismiss();
							}
						});

		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}

}
