/*
 * Lists the receipts collected for one wing of a scheme within a date range. onCreate reads the
 * wing, company, scheme and date extras and, when the network is up, starts ProcessCustList. That
 * task posts the extras to the web service off the main thread and parses the Table array into
 * Amount_Report_Customer_List rows. It returns a status string (OK, No, SIN or No Network), and
 * onPostExecute uses it to choose between the list, a toast, a slow-connection alert or a network
 * alert. The menu's Logout asks for confirmation before closing all activities.
 */
package com.fenbevex.dirctorbuiltup.amountreport;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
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
public class AmountReportCustomerList extends AppBaseActivity {
	
	ListView lis;
	String WingNo,compId,uname,schemeId,sn,fromDate,toDate;
	/**
	 * Filled by the background task and handed to the adapter in onPostExecute; it is never
	 * cleared, so a second run of readCustomer appends duplicate rows.
	 */
	ArrayList<Amount_Report_Customer_List> custmer = new ArrayList<Amount_Report_Customer_List>();
	final Context context = this;
	ServiceHandler sh = new ServiceHandler();
	private static String url ="http://service.example/Android/MyService.asmx/getCustomerAmtRecedWingWise_Android";
	
	ActionBar abar;
	ProgressDialog pDialog;
	/**
	 * Built up in doInBackground and cleared right after the service call, so a later run starts
	 * with no leftover pairs.
	 */
	List<NameValuePair> paramList = new ArrayList<NameValuePair>();
	String message;

	/**
	 * JSON key names expected in the reply: the array under Table, and the fields in each of its
	 * rows.
	 */
	String TAG_TABLE = "Table";
	String TAG_RECPTNO = "RecptNo";
	String TAG_AMOUNT = "Amount";
	String TAG_CUSTOMER = "Customer";
	String TAG_DATE = "Date";
	String TAG_PAYAGAINST = "PayAgainst";
	
	JSONArray jsonArray = null;
	
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		
		// Paired with unRegisterBaseActivityReceiver in onDestroy.
		registerBaseActivityReceiver();
		super.onCreate(savedInstanceState);
		
		// Installs UnCaughtException as the process-wide default handler for exceptions no thread
		// handles itself.
		Thread.setDefaultUncaughtExceptionHandler(new UnCaughtException(this));
		
		setContentView(R.layout.amount_report_customers);

		lis = (ListView) findViewById(android.R.id.list);
		
		abar = getActionBar();
		abar.setDisplayHomeAsUpEnabled(true);
		abar.setTitle("Customer List");
		abar.setIcon(R.drawable.home_icon);
		
		
		// All the extras are read as strings; getExtras returns null when the intent carries none,
		// so this screen must be started with them.
		Bundle b = getIntent().getExtras();
		WingNo = b.getString("wingNo");
		compId = b.getString("CompId");
    	uname = b.getString("username");
    	schemeId = b.getString("SchemeId");
    	sn =  b.getString("SchemeName");
    	 
    	fromDate = b.getString("FromDate");
    	toDate = b.getString("ToDate");
    	
    	System.out.println("response AmountReportCustomerList WingNo="+WingNo);
    	System.out.println("response AmountReportCustomerList compId="+compId);
    	System.out.println("response AmountReportCustomerList schemeId="+schemeId);
    	System.out.println("response AmountReportCustomerList fromDate="+fromDate);
    	System.out.println("response AmountReportCustomerList toDate="+toDate);
		
		System.out.println("SchemeId:-"+schemeId);
		
		// The connectivity check is repeated in doInBackground, which returns No Network if the
		// connection drops before the task runs.
		if (NetworkUtility.getConnectivityStatusString(context)) {
			 readCustomer();
		} else {
			 NetworkUtility.showAlertDialog(context, "Network Info","Please check the your Internet Connection", false);
		}
	
	}

	/**
	 * The argument order fixes the params indexes doInBackground relies on: 0 scheme, 1 company, 2
	 * wing, 3 from date, 4 to date.
	 */
	public void readCustomer(){
		
		ProcessCustList list = new ProcessCustList();
		// 0			1		2	    3	     4
		list.execute(schemeId,compId,WingNo,fromDate,toDate);
	}
	
	private class ProcessCustList extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			pDialog = new ProgressDialog(AmountReportCustomerList.this);
			pDialog.setMessage("Loading Customer List ...");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(false);
			// Cancel only dismisses the dialog; the task keeps running and onPostExecute still
			// acts on its result.
			pDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			
			pDialog.show();
		}

		/**
		 * Runs off the main thread, so it only builds the request and fills custmer; all UI work
		 * waits for onPostExecute, which branches on the returned status string.
		 */
		@Override
		protected String doInBackground(String... params) {
			
		if (NetworkUtility.getConnectivityStatusString(context)) {
			
			// To Get schemeId
			
						if(params[0].contains(".")){
							String[] schemeID1;
							String Delimiter = "\\."; 
						    
						    // Splitting on a literal dot keeps only the whole-number part: 12.0 is
						    // sent as 12, while an id without a dot is sent unchanged.
						    schemeID1= params[0].split(Delimiter);  
						    System.out.println("response if doInBackground schemeID1="+schemeID1);
						    paramList.add(new BasicNameValuePair("SchemeId",schemeID1[0]));
						}else{
							 String schemeID = params[0];
							 System.out.println("response else doInBackground schemeID="+schemeID);
							 paramList.add(new BasicNameValuePair("SchemeId",schemeID));
						 }
					
						
						// To Get compId
					
						if(params[1].contains(".")){
							String[] CompID1;
							String Delimiter = "\\."; 
						    
							// Same dot stripping as for the scheme id.
							CompID1= params[1].split(Delimiter);  
							paramList.add(new BasicNameValuePair("compId", CompID1[0]));
							System.out.println("response if doInBackground CompID1="+CompID1[0]);
						}else{
							String CompID = params[1];
							System.out.println("response else doInBackground CompID="+CompID);
							paramList.add(new BasicNameValuePair("compId", CompID));
						 }
					
						paramList.add(new BasicNameValuePair("WingNo", params[2]));
						paramList.add(new BasicNameValuePair("FromDate", params[3]));	
						paramList.add(new BasicNameValuePair("ToDate", params[4]));
						paramList.add(new BasicNameValuePair("constr", ConnectionString.getConnectonString()));
				
				System.out.println("response else doInBackground WingNo="+params[2]);
				System.out.println("response else doInBackground FromDate="+params[3]);
				System.out.println("response else doInBackground ToDate="+params[4]);
						
				String jsonStr = sh.makeServiceCall(url, ServiceHandler.POST,paramList);
				// Cleared immediately so the shared list is empty even if parsing below returns
				// early.
				paramList.clear();

				if (jsonStr != null) {

					// Whitespace is stripped only for the empty-table test and the log; parsing
					// still uses the original jsonStr. A reply of { "Table" : [ ] } therefore
					// counts as empty.
					String s = jsonStr.replaceAll("\\s", "");
					Log.d("Response: ", "> " + s);

						if (jsonStr != null && !s.contains("{\"Table\":[]}")) {

							JSONObject jsonObj = null;

							try {
								jsonObj = new JSONObject(jsonStr);
							} catch (JSONException e) {
								Log.e("log_tag", "Error parsing data "+ e.toString());
								Log.e("log_tag", "Failed data was:\n"+ jsonStr);
								// Unparseable JSON and a missing Table key both report SIN, which
								// onPostExecute turns into the slow-connection alert.
								return "SIN";
							}

							// Getting JSON Array node
							try {
								jsonArray = jsonObj.getJSONArray(TAG_TABLE);
							} catch (JSONException e) {
								e.printStackTrace();
								return "SIN";
							}

							for (int i = 0; i < jsonArray.length(); i++) {
								
								Amount_Report_Customer_List cc = new Amount_Report_Customer_List();

								JSONObject c = null;

								try {
									c = jsonArray.getJSONObject(i);
								} catch (JSONException e) {
									
									// If element i cannot be read, c stays null and the first
									// getString below throws; the catch at the bottom of the loop
									// swallows that, so the row is skipped and the loop goes on.
									e.printStackTrace();
								}

								try {

									String RecptNo = c.getString(TAG_RECPTNO);
									String Customer = c.getString(TAG_CUSTOMER); 
									String Date = c.getString(TAG_DATE);
									String PayAgainst = c.getString(TAG_PAYAGAINST);
									String Amount = c.getString(TAG_AMOUNT);
									
									// Only null or empty values get defaults; a JSON null arrives
									// as the text "null", which parseInt rejects, so such a row is
									// dropped by the catch below.
									if (RecptNo == null || RecptNo.isEmpty()) {
										RecptNo = "0";
									} 
									cc.setRecptNo(Integer.parseInt(RecptNo));
									
									if (Amount == null || Amount.isEmpty()) {
										// Text defaults to "0.0" so parseDouble always has a
										// number; an empty amount shows as 0.00 in the adapter.
										Amount = "0.0";
									}
									cc.setAmount(Double.parseDouble(Amount));
									
									if (Customer == null || Customer.isEmpty()) {
										Customer = "NA";
									}
									cc.setCustomer(Customer);
									
									if (Date == null || Date.isEmpty()) {
										Date = "NA";
									}
									cc.setDate(Date);
									
									if (PayAgainst == null || PayAgainst.isEmpty()) {
										PayAgainst = "NA";
									}
									cc.setPayAgainst(PayAgainst);
									
									custmer.add(cc);

								}catch (Exception e) {
									
										e.printStackTrace();
								}

							}// Loop End

							// OK is set even when the array had no rows, in which case
							// onPostExecute shows the No Customer toast.
							message = "OK";
						} else
							message = "No";
				} else {
					// A null reply from makeServiceCall is also reported as SIN.
					message = "SIN";
				}
		}else {
			message = "No Network";
		}
		return message;
		} 
		

		// After completing background task Dismiss the progress dialog.
		protected void onPostExecute(String results) {
			
			// The checks are separate ifs, not else-if. No is matched with equals so that No
			// Network, which also contains No, does not also close the screen.
			if (results.contains("SIN")) {

				showAlert();

			}
			if (results.contains("OK")) {

				Amount_Report_Customer_List_Adapter adapter = new Amount_Report_Customer_List_Adapter(AmountReportCustomerList.this, custmer);

				if (custmer.size()>0) {
					lis.setAdapter(adapter);

				} else {
					Toast.makeText(AmountReportCustomerList.this,"No Customer To Display", Toast.LENGTH_LONG).show();
				}
			}
			if (results.equals("No")) {

				Toast.makeText(AmountReportCustomerList.this,"No  Records display", Toast.LENGTH_LONG).show();
				// With no records the screen closes right after the toast.
				finish();

			}
			
			if (results.contains("No Network")) {

				NetworkUtility.showAlertDialog(context, "Network Info","Please check the your Internet Connection", false);

			}

			// Dismissed on every outcome, after the matching message or list has been shown.
			pDialog.dismiss();// dismiss the dialog once done
		}
	}

	/**
	 * Shown for every SIN outcome, which covers malformed JSON as well as a null reply.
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

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		super.onCreateOptionsMenu(menu);

		CreateMenu(menu);

		return true;
	}

	/**
	 * When a menu item is selected from main menu.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		return MenuChoice(item);
	}

	/**
	 * When a particular menu item is selected.
	 */

	private boolean MenuChoice(MenuItem item) {

		switch (item.getItemId()) {
		// Matches the item id 4 given to Logout in CreateMenu.
		case 4:

			new AlertDialog.Builder(this, R.style.AlertDialogCustom)
					.setIcon(R.drawable.ic_launcher)
					.setTitle("Director BuiltUp")
					.setMessage("Are you sure you want to close application?")
					.setPositiveButton("Yes",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,int whichButton) {
									closeAllActivities();

								}
							}).setNegativeButton("No", null).show();

			return true;
		// The up arrow enabled in onCreate simply closes this screen.
		case android.R.id.home:

			finish();
			return true;
		}

		return false;
	}

	/**
	 * Creating and filling values in main menu options.
	 */
	@SuppressLint("NewApi")
	private void CreateMenu(Menu menu) {

		// Id 4 is the value MenuChoice switches on; the braces below form a plain block.
		MenuItem mnu4 = menu.add(0, 4, 4, "Logout");
		{
			mnu4.setIcon(R.drawable.logout);
			mnu4.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);

		}

	}
	@Override
	protected void onDestroy() {
		unRegisterBaseActivityReceiver();
		super.onDestroy();
	}

}
