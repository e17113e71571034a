/*
 * Lists the schemes for the signed-in company and opens a scheme's navigation menu when one is
 * tapped. onCreate reads the company id and user name from the intent and, if the network check
 * passes, starts ProcessScheme. That task shows a progress dialog, then in the background posts
 * the company id and a connection string to a web service. It parses the reply's "Table" array
 * into Scheme objects in the shared schemes list and returns a status string. onPostExecute turns
 * that status into a filled list, a toast followed by finish, or an alert. The action bar offers a
 * logout confirmation and an up arrow back to LoginActivity.
 */
package com.fenbevex.directorbuiltup.menuactivity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenbevex.directorbuiltup.HomeNavigation.NavigationSchemeMenu;
import com.fenbevex.directorbuiltup.serverlogin.R;
import com.fenbevex.directorbuiltup.servicehandler.AppBaseActivity;
import com.fenbevex.directorbuiltup.servicehandler.ConnectionString;
import com.fenbevex.directorbuiltup.servicehandler.NetworkUtility;
import com.fenbevex.directorbuiltup.servicehandler.ServiceHandler;
import com.fenbevex.directorbuiltup.servicehandler.UnCaughtException;
import com.fenbevex.directorbuiltup.userlogin.LoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

	public class Menu_Activity extends AppBaseActivity implements AdapterView.OnItemClickListener
	{
			ActionBar abar;
		/**
		 * Endpoint that ProcessScheme posts the company id and connection string to.
		 */
		private static String url ="http://builtup.example/Android/MyService.asmx/getSchemeNames_Android";
		private ProgressDialog pDialog;
		private ListView lis;
		/**
		 * Created only in onPostExecute after a successful load.
		 */
		Scheme_Adapter adpt;
		String conStr,uname;
		/**
		 * Status set in doInBackground to "OK", "NO", "SIN" or "No Network"; onPostExecute chooses
		 * its reaction from it.
		 */
		String compId,message;
		TextView tv;
		HashMap<String, List<String>> listDataChild;
		List<String> listDataHeader;
		/**
		 * Filled by doInBackground and indexed by list position in onItemClick, so row i of the
		 * list is schemes.get(i).
		 */
		ArrayList<Scheme> schemes = new ArrayList<Scheme>();
		ArrayList<String> SchemeNames = new ArrayList<String>();
	    final Context context = this;
	    ServiceHandler sh = new ServiceHandler();
	    /**
	     * Shared across calls and cleared right after each service call, so a later request starts
	     * without the previous parameters.
	     */
	    List<NameValuePair> paramList = new ArrayList<NameValuePair>();
	     /**
	      * Key names read from the JSON reply: the array under "Table", then each row's id and
	      * name.
	      */
	     String TAG_TABLE = "Table";
	     String TAG_SCHEMEID = "SchemeId";
		 String TAG_SCHEMENAME = "SchemeName";
		 JSONArray table = null;
	  @SuppressLint("NewApi")
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	  {
		 registerBaseActivityReceiver();// register
		 super.onCreate(savedInstanceState);
	     setContentView(R.layout.menu_activity);
	     Thread.setDefaultUncaughtExceptionHandler(new
	    			UnCaughtException(Menu_Activity.this));
	     lis= (ListView)findViewById(android.R.id.list);
		 tv=(TextView)findViewById(R.id.tvUser);
		 abar = getActionBar();
		 abar.setDisplayHomeAsUpEnabled(true);
		 abar.setTitle("Main Menu");
		 abar.setIcon(R.drawable.home_icon);
		 lis= (ListView)findViewById(android.R.id.list);
		 // Requires the starting intent to carry extras, since getExtras returns null when it has
		 // none.
		 Bundle b=getIntent().getExtras();
		 compId=b.getString("CompId");
		 uname=b.getString("username");
		 tv.setText("Welcome-  "+uname);
		 // read the scheme names 
		if (NetworkUtility.getConnectivityStatusString(context)) 
		{
			readScheme();
			} else {
			NetworkUtility.showAlertDialog(context, "Network Info",
			"Please check the your Internet Connection", false);
			}
       lis.setOnItemClickListener(this);
      	}

	@Override
	public void onDestroy() {
		unRegisterBaseActivityReceiver();// un-register
		super.onDestroy();
		// Dismiss the progressbar after application closure
		if (pDialog != null && pDialog.isShowing()) {
			pDialog.cancel();
	      }
    }
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		super.onCreateOptionsMenu(menu);
		CreateMenu(menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		return MenuChoice(item);
	}
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private boolean MenuChoice(MenuItem item) 
	{
		switch (item.getItemId()) 
		{
		
		// Id 4 is the Logout item added in CreateMenu.
		case 4:
			new AlertDialog.Builder(Menu_Activity.this,R.style.AlertDialogCustom).setIcon(R.drawable.ic_launcher)
			.setTitle("Director BuiltUp")
			.setMessage("Are you sure you want to close application?")
			.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface arg0,int arg1) 
				{
					closeAllActivities();
				}

			}).setNegativeButton("No", null).show();
			return true;
			case android.R.id.home:
			// Goes back to the login screen with CLEAR_TOP, so activities above an existing login
			// screen are removed.
			Intent nav_int=new Intent(Menu_Activity.this,LoginActivity.class);
			nav_int.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			nav_int.putExtra("username", uname);
            nav_int.putExtra("compId", compId);
			startActivity(nav_int);
			overridePendingTransition(R.drawable.slide, R.drawable.out);
			finish();
		return true;
		}
		// Any other item id is reported as not handled.
		return false;
	}
	@SuppressLint("NewApi")
	private void CreateMenu(Menu menu) 
	{
		MenuItem mnu1 = menu.add(0, 4, 4, "Logout");
		{
			mnu1.setIcon(R.drawable.logout);
			mnu1.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		}
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
		// Indexing schemes by position holds because the list's adapter was built on this same
		// list in onPostExecute.
		String schemeId =schemes.get(position).getSchemeId();
		String schemeName = schemes.get(position).getSchemeName();
		Intent nav_int=new Intent(Menu_Activity.this,NavigationSchemeMenu.class);
		nav_int.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		nav_int.putExtra("username", uname);
        nav_int.putExtra("CompId", compId);
		nav_int.putExtra("SchemeId", schemeId);
		nav_int.putExtra("SchemeName", schemeName);
		startActivity(nav_int);
		overridePendingTransition(R.drawable.slide, R.drawable.out);
	}
	// Timeout Dialog
	public void showAlert() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage("Slow Internet Connection, Please try after some time...")
		.setCancelable(false)
		.setPositiveButton("OK", new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int id) {
			dialog.dismiss();
		}
			});
			AlertDialog alert = builder.create();
			alert.show();
			}
	public void readScheme() {
		// A fresh task is created on each call because an AsyncTask instance can be executed only
		// once.
		new ProcessScheme().execute();
	}

	/**
	 * Background Async Task to load the scheme names by making HTTP Request
	 */
	private class ProcessScheme extends AsyncTask<String, String, String> {

		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(Menu_Activity.this);
			pDialog.setMessage("Loading scheme ...");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(false);
			// The Cancel button only dismisses the dialog; the task is not cancelled, so
			// onPostExecute still runs when it finishes.
			pDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
					new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int which) {
					dialog.dismiss();
				}
			});
			pDialog.show();
		}

		@SuppressLint("NewApi")
		@Override
		protected String doInBackground(String... args)
		{
			// check for Internet status
			if (NetworkUtility.getConnectivityStatusString(context)) {
			
				
				// Example: a company id of "12.0" is split at the dot and only "12" is sent; an id
				// without a dot is sent unchanged.
				if (compId.contains(".")) 
				{
					String[] val = compId.split("\\.");
					String c1 = val[0];
					System.out.println("CID:-" + c1);

					paramList.add(new BasicNameValuePair("CompID", c1));
				}
				else 
				{
					paramList.add(new BasicNameValuePair("CompID", compId));
				}				
				paramList.add(new BasicNameValuePair("constr", ConnectionString.getConnectonString()));
				String jsonStr=sh.makeServiceCall(url, ServiceHandler.POST,paramList);
				
				// Cleared straight after the call so the parameters are not sent twice by a later
				// request.
				paramList.clear();
				
				if (jsonStr != null) 
				{
					// Whitespace is stripped only for the empty-table test, so a reply like {
					// "Table" : [ ] } also counts as empty; parsing uses the original text.
					String str = jsonStr.replaceAll("\\s","");
					Log.d("Response: ", "> " + str);
					if (jsonStr != null&& !str.contains("{\"Table\":[]}"))
					{
						JSONObject jobj = null;
						try {
							// A reply that is not a JSON object ends the task with "SIN".
							jobj = new JSONObject(jsonStr);
						} catch (JSONException e) {
							Log.e("log_tag", "Error parsing data "+ e.toString());
							Log.e("log_tag", "Failed data was:\n" + jsonStr);
							return message = "SIN";
						}
						try {
							// A reply without a "Table" array also ends with "SIN".
							table = jobj.getJSONArray(TAG_TABLE);

						} catch (JSONException e) {
							e.printStackTrace();
							return message = "SIN";
						}
						for (int i = 0; i < table.length(); i++) {
							Scheme sobj=new Scheme();
							JSONObject c = null;
							try {
								c = table.getJSONObject(i);
							} catch (JSONException e1) {
								e1.printStackTrace();
							}
							// Any exception while reading a row, such as a missing key or a row
							// that failed to load, skips only that row; the others still load.
							try 
							{
								// both keys must be present before the row is used
								c.getString(TAG_SCHEMEID);
								c.getString(TAG_SCHEMENAME);
								String strSchemeId = c.getString(TAG_SCHEMEID);
								// An empty id or name is stored as "NA".
								if (strSchemeId == null
										|| strSchemeId.isEmpty()) {
									strSchemeId = "NA";
								}
								sobj.setSchemeId(strSchemeId);
								String strSchemeName = c.getString(TAG_SCHEMENAME);
								if (strSchemeName == null
										|| strSchemeName.isEmpty()) {
									strSchemeName = "NA";
								}
								sobj.setSchemeName(strSchemeName);
								schemes.add(sobj);
								} catch (Exception e) {
									e.printStackTrace();
								}
						    }
						 		// Set even when every row was skipped, in which case the list is
						 		// shown empty.
						 		message="OK";
							} else {
								// An empty "Table" gives "NO", which makes onPostExecute show a
								// toast and close this screen.
								message="NO";
								}
					} else 
							{
								// SERVER IS NOT RESPONDING					
								 message="SIN";
								}} else {	
												message = "No Network";
										}
			return message;
			}

		/**
		 * After completing background task
		 * **/
		protected void onPostExecute(String message) {
			// doInBackground sets exactly one of the four statuses, so only one of these branches
			// runs.
			if (message.contains("OK")) 
			{
				adpt = new Scheme_Adapter(Menu_Activity.this,schemes);
				adpt.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
				lis.setAdapter(adpt);
			        }
				if (message.equals("NO")) 
				{
					Toast.makeText(Menu_Activity.this,"No Scheme to display",Toast.LENGTH_LONG).show();
					// With no schemes there is nothing to pick, so the screen closes after the
					// toast.
					finish();
				}
				if (message.contains("No Network")) 
				{
					// display alert for no network
					NetworkUtility.showAlertDialog(context, "Network Info","Please check the your Internet Connection", false);
				}
				// A check to prevention of server crash
				if (message.contains("SIN")) 
				{
					// SERVER IS NOT RESPONDING
					showAlert();
				}
			// dismiss the dialog after loading the schemes
			pDialog.dismiss();
		}
	}
	}
