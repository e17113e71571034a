/*
 * Loads the list of companies from a web service, shows them in a list, and on a tap points the
 * shared connection string at the chosen company's database before opening the login screen with
 * that company's id. onCreate checks connectivity and starts ProcessCompany. Its background step
 * posts the stored connection string and parses the "Table" array into Company objects appended to
 * the result field. It returns a status code that onPostExecute turns into binding the adapter, a
 * toast and finish, a network alert or a slow-connection alert. The progress dialog field is
 * shared by the task and onPause, so both null-check it. onItemClick reads result by position.
 */
package com.fenbevex.directorbuiltup.company;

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
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.fenbevex.directorbuiltup.serverlogin.R;
import com.fenbevex.directorbuiltup.serverlogin.Server_Login;
import com.fenbevex.directorbuiltup.servicehandler.AppBaseActivity;
import com.fenbevex.directorbuiltup.servicehandler.ConnectionString;
import com.fenbevex.directorbuiltup.servicehandler.NetworkUtility;
import com.fenbevex.directorbuiltup.servicehandler.ServiceHandler;
import com.fenbevex.directorbuiltup.servicehandler.UnCaughtException;
import com.fenbevex.directorbuiltup.userlogin.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class Comapny_Menu extends AppBaseActivity implements AdapterView.OnItemClickListener {
	
	    /**
	     * Filled on the background thread and then read on the UI thread by onPostExecute and
	     * onItemClick. Each readCompany run appends to it and never clears it.
	     */
	    ArrayList<Company> result = new ArrayList<Company>();
	    ActionBar abar;
	   	ArrayAdapter<Company> adpt;
	   	String compId;
	   	String compName;
	   	private String DataBaseName;
		private String conStr;
		/**
		 * Keeps its previous value (0 at first) when neither database key is found, so the rewrite
		 * in onItemClick then starts at the first '=' in the string.
		 */
		private int startIndex;
		ListView lis;
		String message;
		ProgressDialog pDCompany;  
		final Context context = this;
		ServiceHandler sh = new ServiceHandler();
		private static String url ="http://service.example/Android/MyService.asmx/getCompanyNames_Android";
		/**
		 * Shared request parameters; they are cleared after each call so the next request does not
		 * resend the old pair.
		 */
		List<NameValuePair> paramList = new ArrayList<NameValuePair>();
		String TAG_TABLE="Table";
		String TAG_COMPID="compId";
	   	String TAG_COMPNAME="compName";
	   	 JSONArray table=null;
		
	@Override
	 protected void onCreate(Bundle savedInstanceState) {
	  // Paired with unRegisterBaseActivityReceiver in onDestroy.
	  registerBaseActivityReceiver();
	abar=getActionBar();
	abar.setDisplayHomeAsUpEnabled(true);
	abar.setTitle("Company");
	abar.setIcon(R.drawable.home_icon);
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.company_menu_activity);
	  // Replaces the default handler for uncaught exceptions on every thread of the process, not
	  // just this activity's.
	  Thread.setDefaultUncaughtExceptionHandler(new UnCaughtException(this));
	  lis=(ListView)findViewById(android.R.id.list);
	  
	  // Connectivity is checked here and again in doInBackground. The network alert shows only
	  // when this first check fails.
	  if(NetworkUtility.getConnectivityStatusString(context))
	  {
		  readCompany();
	  }
	  else 
		  NetworkUtility.showAlertDialog(context, "Network Info","Please check the your Internet Connection", false);
	  
	  // The listener is attached even when no load was started. In that case the list stays empty
	  // and no click can reach onItemClick.
	  lis.setOnItemClickListener(this);
	 }
	 
	
	 
	 public void onPause() {
			super.onPause();

			// Nulling the field after dismissing makes onPostExecute's null checks skip the dialog
			// if the task finishes after a pause.
			if (pDCompany != null)
				pDCompany.dismiss();

			pDCompany = null;
		}
	 
	public void readCompany()
	{
		// A new task runs on every call, each adding its rows to result.
		new ProcessCompany().execute();
		
	}
	
	private class ProcessCompany extends AsyncTask<String, String, String> {

		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			
			pDCompany = new ProgressDialog(Comapny_Menu.this);
			pDCompany.setMessage("Loading Company ...");
			pDCompany.setIndeterminate(false);
			// Not cancelable, so the back key cannot close it. The Cancel button is the only way
			// out, and it finishes the activity.
			pDCompany.setCancelable(false);

			pDCompany.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							finish();
						}
					});

			pDCompany.show();
		}

		@Override
		protected String doInBackground(String... params) {

			if (NetworkUtility.getConnectivityStatusString(context)) {

				// The "constr" parameter carries the current connection string to the service.
				paramList.add(new BasicNameValuePair("constr",ConnectionString.getConnectonStringFromServerLogin()));

				String json = sh.makeServiceCall(url, ServiceHandler.POST,paramList);

				paramList.clear();
				
				// Whitespace is removed only for the empty-table test below, so a reply like {
				// "Table" : [ ] } still counts as empty. Parsing uses the original json.
				String removedWhiteSpace = json != null ? json.replaceAll("\\s", "") : null;

				if (removedWhiteSpace != null) {
					// A reply with an empty "Table" array yields "NO", which makes onPostExecute
					// show a toast and close the activity.
					if (json != null && !removedWhiteSpace.contains("{\"Table\":[]}")) {

						JSONObject jObj;
						try {
							jObj = new JSONObject(json);
						} catch (JSONException e) {
							Log.e("log_tag", "Error parsing data " + e.toString());
							Log.e("log_tag", "Failed data was:\n" + json);
							jObj = null;
							// A reply that is not valid JSON is treated like a null reply ("SIN"),
							// which leads to the slow-connection alert.
							return message = "SIN";
						}
						try {
							table = jObj.getJSONArray(TAG_TABLE);
							
						} catch (JSONException e) {
							e.printStackTrace();
							return message = "SIN";
						}
						
						for (int i = 0; i < table.length(); i++) {
							Company cmp = new Company();
							
							JSONObject obj = null;
							try {
								// If this fails, obj stays null and the first getString below
								// throws. The catch at the end of the loop body then skips the
								// row.
								obj = table.getJSONObject(i);
							} catch (JSONException e) {
								e.printStackTrace();
							}
							
							try {
								// getString throws when a key is missing, and the catch at the end
								// of the loop drops the whole company. So every field read here
								// must be present in each row.
								String krishIsMailInPDF = obj.getString("IsMailInPDF");

								if (krishIsMailInPDF==null || krishIsMailInPDF.isEmpty()) {
									krishIsMailInPDF = "0"; 
								}
								// Boolean.parseBoolean is true only for "true" in any case. "True"
								// gives true, while "1" and the default "0" both give false.
								cmp.setIsMailInPDF(Boolean.parseBoolean(krishIsMailInPDF));
								
								String krishAllowBooking = obj.getString("AllowBooking");

								if (krishAllowBooking==null || krishAllowBooking.isEmpty()) {
									krishAllowBooking = "0"; 
								}
								cmp.setAllowBooking(Boolean.parseBoolean(krishAllowBooking));
								 
								String krishIsEscrowReceiptAllowed = obj.getString("IsEscrowReceiptAllowed");

								if (krishIsEscrowReceiptAllowed==null || krishIsEscrowReceiptAllowed.isEmpty()) {
									krishIsEscrowReceiptAllowed = "0"; 
								}
								cmp.setIsEscrowReceiptAllowed(Boolean.parseBoolean(krishIsEscrowReceiptAllowed));
								
								String krishDataBaseName = obj.getString("DataBaseName");

								// Text fields that come back empty are stored as "NA". For
								// DataBaseName, onItemClick treats "NA" as "keep the current
								// connection string".
								if (krishDataBaseName==null || krishDataBaseName.isEmpty()) {
									krishDataBaseName = "NA"; 
								}
								cmp.setDataBaseName(krishDataBaseName);
								
								String krishWebSite = obj.getString("WebSite");

								if (krishWebSite==null || krishWebSite.isEmpty()) {
									krishWebSite = "NA"; 
								}
								cmp.setWebSite(krishWebSite);
								
								String krishTelNo3 = obj.getString("TelNo3");

								if (krishTelNo3==null || krishTelNo3.isEmpty()) {
									krishTelNo3 = "NA"; 
								}
								cmp.setTelNo3(krishTelNo3);
								
								String krishTelNo2 = obj.getString("TelNo2");

								if (krishTelNo2==null || krishTelNo2.isEmpty()) {
									krishTelNo2 = "NA"; 
								}
								cmp.setTelNo2(krishTelNo2);
								
								String krishTelNo1 = obj.getString("TelNo1");

								if (krishTelNo1==null || krishTelNo1.isEmpty()) {
									krishTelNo1 = "NA"; 
								}
								cmp.setTelNo1(krishTelNo1);
								
								String krishTAN = obj.getString("TAN");

								if (krishTAN==null || krishTAN.isEmpty()) {
									krishTAN = "NA"; 
								}
								cmp.setTAN(krishTAN);
								
								String krishPinCode = obj.getString("PinCode");

								if (krishPinCode==null || krishPinCode.isEmpty()) {
									krishPinCode = "NA"; 
								}
								cmp.setPinCode(krishPinCode);
								
								String krishPAN = obj.getString("PAN");

								if (krishPAN==null || krishPAN.isEmpty()) {
									krishPAN = "NA"; 
								}
								cmp.setPAN(krishPAN);
								
								String krishFaxNo = obj.getString("FaxNo");

								if (krishFaxNo==null || krishFaxNo.isEmpty()) {
									krishFaxNo = "NA"; 
								}
								cmp.setFaxNo(krishFaxNo);
								
								String krishEMail = obj.getString("EMail");

								if (krishEMail==null || krishEMail.isEmpty()) {
									krishEMail = "NA"; 
								}
								cmp.setEMail(krishEMail);
								
								String krishCSTNO = obj.getString("CSTNo");

								if (krishCSTNO==null || krishCSTNO.isEmpty()) {
									krishCSTNO = "NA"; 
								}
								cmp.setCSTNo(krishCSTNO);
								
								String krishCountry = obj.getString("Country");

								if (krishCountry==null || krishCountry.isEmpty()) {
									krishCountry = "NA"; 
								}
								cmp.setCountry(krishCountry);
								
								String krishBSTNo = obj.getString("BSTNo");

								if (krishBSTNo==null || krishBSTNo.isEmpty()) {
									krishBSTNo = "NA"; 
								}
								cmp.setBSTNo(krishBSTNo);
								
								String krishState = obj.getString("State");

								if (krishState==null || krishState.isEmpty()) {
									krishState = "NA"; 
								}
								cmp.setState(krishState);
								
								String krishcity = obj.getString("City");

								if (krishcity==null || krishcity.isEmpty()) {
									krishcity = "NA"; 
								}
								cmp.setCity(krishcity);
								
								String krishAdd3 = obj.getString("Add3");

								if (krishAdd3==null || krishAdd3.isEmpty()) {
									krishAdd3 = "NA"; 
								}
								cmp.setAdd3(krishAdd3);
								
								String krishAdd2 = obj.getString("Add2");

								if (krishAdd2==null || krishAdd2.isEmpty()) {
									krishAdd2 = "NA"; 
								}
								cmp.setAdd2(krishAdd2);
								
								String krishAdd1 = obj.getString("Add1");

								if (krishAdd1==null || krishAdd1.isEmpty()) {
									krishAdd1 = "NA"; 
								}
								cmp.setAdd1(krishAdd1);
								
								String krishCompName = obj.getString(TAG_COMPNAME);

								if (krishCompName==null || krishCompName.isEmpty()) {
									krishCompName = "NA"; 
								}
								cmp.setCompName(krishCompName);
								
								String krishCompID = obj.getString(TAG_COMPID);
								
								if (krishCompID==null || krishCompID.isEmpty()) {
									krishCompID = "NA"; 
								}
								// Keeps the text before the first dot, e.g. "12.0" becomes 12. An
								// empty id becomes "NA", which makes parseInt throw and drops the
								// row.
								cmp.setCompId(Integer.parseInt(krishCompID.split("\\.")[0]));
								
								result.add(cmp);
							} catch (Exception e) {
								e.printStackTrace();
							}

						}
						// "OK" is returned even if every row was dropped, in which case an empty
						// list is bound.
						message="OK";
					}
					else 
						 {
							 message="NO";
					 
						 }
				}
				else{
					// A null reply from makeServiceCall lands here.
					message="SIN";//Slow Internet Conntecton
				}
					

			} else {
				
				message = "No Network";
			}

			return message;
		}

		protected void onPostExecute(String result) {
			// The parameter shadows the field, so the list is reached through
			// Comapny_Menu.this.result.
			if (result.contains("OK")) {
				adpt = new Comapny_Adapter(Comapny_Menu.this, Comapny_Menu.this.result);
				// Comapny_Adapter overrides getDropDownView and inflates its own layout, so this
				// resource does not change how rows look.
				adpt.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
				
				lis.setAdapter(adpt);
		}
			
			// On "NO" the dialog is dismissed before finish, since the final block below is not
			// reached after finish returns control.
			if (result.equals("No") || result.equals("NO")) {
				if (pDCompany != null) pDCompany.dismiss();
				Toast.makeText(Comapny_Menu.this,"No company to display", Toast.LENGTH_LONG).show();
				finish();
			}
			if (result.contains("No Network")) 
			{
				NetworkUtility.showAlertDialog(context, "Network Info","Please check the your Internet Connection", false);
				}
			if (result.contains("SIN")) 
			{
				showAlert();
				}
			// Closes the dialog for every outcome not handled above. The null check covers the
			// case where onPause already dismissed it.
			if (pDCompany != null && pDCompany.isShowing()) {
				pDCompany.dismiss();
				pDCompany = null;
			}
			
		}
	}
	
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		
		
		// The position indexes result directly, which matches the rows because the adapter wraps
		// that same list.
		compId=String.valueOf(result.get(position).getCompId());
		compName=result.get(position).getCompName();
		DataBaseName=result.get(position).getDataBaseName();
		
		conStr=ConnectionString.getConnectonStringFromServerLogin();
		System.out.println("response Comapny_Menu onItemClick compId="+compId);
		System.out.println("response Comapny_Menu onItemClick compName="+compName);
		System.out.println("response Comapny_Menu onItemClick DataBaseName="+DataBaseName);
		System.out.println("response Comapny_Menu onItemClick conStr="+conStr);

		// "NA" marks a company with no database name of its own, so the stored string is re-saved
		// unchanged in the else branch.
		if (!DataBaseName.equals("NA")) {



			// "Initial Catalog" is looked for before "Database", each with or without a space
			// before "=". Only the first match's position is used.
			if (conStr.contains("Initial Catalog=")
					|| conStr.contains("Initial Catalog =")) {
				
				if (conStr.contains("Initial Catalog="))
					startIndex = conStr.indexOf("Initial Catalog=");
				else if (conStr.contains("Initial Catalog ="))
					startIndex = conStr.indexOf("Initial Catalog =");
				
			} else if (conStr.contains("Database=")
					|| conStr.contains("Database =")) {

				
				if (conStr.contains("Database="))
					startIndex = conStr.indexOf("Database=");
				else if (conStr.contains("Database ="))
					startIndex = conStr.indexOf("Database =");
			}

			// the database name starts right after the key's '='
			String afterKey = conStr.substring(conStr.indexOf('=', startIndex) + 1);
			// Takes everything after that '=' up to and including the next ';', or the whole tail
			// if there is none. For "Data Source=s;Initial Catalog=Old;User ID=u" it yields
			// "Old;", and the replace gives "Data Source=s;Initial Catalog=NewDb;User ID=u".
			// String.replace swaps every occurrence of that text in the string.
			String oldDataBaseName = afterKey.indexOf(';') < 0 ? afterKey : afterKey.substring(0, afterKey.indexOf(';') + 1);

			String strNew = conStr.replace(oldDataBaseName, DataBaseName + ";");
			ConnectionString.setConnectonString(strNew);
			
			


			Intent in = new Intent(Comapny_Menu.this, LoginActivity.class);
			// With CLEAR_TOP, if LoginActivity is already in the task, the activities above it are
			// removed instead of stacking a new copy.
			in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// The id travels as a string extra, converted from the int stored in Company.
			in.putExtra("compId", compId);
	  		startActivity(in);
		} else {
			ConnectionString.setConnectonString(conStr);
			Intent in = new Intent(Comapny_Menu.this, LoginActivity.class);
			in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			in.putExtra("compId", compId);
	  		startActivity(in);
		}
		
		
	}
	
	@Override
	 public boolean onCreateOptionsMenu(Menu menu) {
	  super.onCreateOptionsMenu(menu);
	
	  // Returning true lets the options menu be shown. The only handled item is the action-bar
	  // home button.
	  return true;
	 }
	
	  @Override
	  public boolean onOptionsItemSelected(MenuItem item) {
	        return MenuChoice(item);
	}
	private boolean MenuChoice(MenuItem item) {
		switch (item.getItemId()) {
		// The home (up) button returns to Server_Login with CLEAR_TOP and a slide transition, then
		// finishes this screen.
		case android.R.id.home:
			Intent in=new Intent(Comapny_Menu.this,Server_Login.class);
			 in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			 startActivity(in);
			 overridePendingTransition(R.drawable.slide,R.drawable.out);
			finish();
			
			return true;

		
		}
		// Returning false leaves any other item to default handling.
		return false;
	}
	
	@Override
	protected void onDestroy(){
		unRegisterBaseActivityReceiver();
		super.onDestroy();
	}
	 /**
	  * Shown for the "SIN" status. Its only button dismisses the dialog and leaves the activity
	  * open with whatever list it has.
	  */
	 public void showAlert()
	    {
	    	AlertDialog.Builder builder = new AlertDialog.Builder(context);
	        builder.setMessage("Slow Internet Connection, Please try after some time...")
	               .setCancelable(false)
	               .setPositiveButton("OK", new DialogInterface.OnClickListener() {
	                   public void onClick(final DialogInterface dialog, final int id) {
	                        dialog.dismiss();
	                        
	                   }
	               });
	        final AlertDialog alert = builder.create();
	        alert.show();
	    }
	
}
