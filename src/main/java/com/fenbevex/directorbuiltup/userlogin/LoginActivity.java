/*
 * Shows a login form for a company picked earlier and checks the typed credentials against a web
 * service. onCreate reads the company id from the launching intent and prefills the username saved
 * under the "LoginActivity" preferences. A click passes through onClick, which checks
 * connectivity, then readLogin, which checks for blank fields, and then the ProcessLogin task,
 * which posts the credentials and scans the returned "Table" rows. A matching row saves the user
 * id and type and opens Menu_Activity. The task leaves a result code in the shared message field,
 * and onPostExecute turns that code into a toast or an alert. The progress dialog is a field so
 * that onPause can also dismiss it.
 */
package com.fenbevex.directorbuiltup.userlogin;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.AlertDialog;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.fenbevex.directorbuiltup.company.Comapny_Adapter;
import com.fenbevex.directorbuiltup.company.Comapny_Menu;
import com.fenbevex.directorbuiltup.company.Company;
import com.fenbevex.directorbuiltup.menuactivity.Menu_Activity;
import com.fenbevex.directorbuiltup.serverlogin.R;
import com.fenbevex.directorbuiltup.servicehandler.AppBaseActivity;
import com.fenbevex.directorbuiltup.servicehandler.ConnectionString;
import com.fenbevex.directorbuiltup.servicehandler.NetworkUtility;
import com.fenbevex.directorbuiltup.servicehandler.ServiceHandler;
import com.fenbevex.directorbuiltup.servicehandler.UnCaughtException;
import com.fenbevex.directorbuiltup.utills.SharedPreferencesUtility;
import com.fenbevex.directorbuiltup.utills.SharedPrefernceKeys;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class LoginActivity extends AppBaseActivity implements
		View.OnClickListener {

	private ProgressDialog pDialog;
	private SharedPreferencesUtility appSh;
	private Context mcontext;
	ActionBar abar;
	EditText usernameET, passwordET;
	Spinner company;
	Button login;
	String uname;
	String pass;
	/**
	 * Company id taken from the "compId" intent extra. It is posted to the server as CompID and
	 * passed on to Menu_Activity as "CompId".
	 */
	String CompId;
	/**
	 * Result code written by doInBackground ("NO", "SIN", "Ok" or "invalidUandPass").
	 * onPostExecute reads it back through substring checks.
	 */
	String message;
	SharedPreferences mPreferencesE;
	String username;
	ArrayList<Company> schemeList=new ArrayList<Company>();
	ArrayList<String> CompanyNames=new ArrayList<String>();
	ArrayList<Company> CompanyResult;
	Comapny_Adapter adpt;
	final Context context = this;

	String TAG_TABLE = "Table";
	String TAG_USERNAME = "Username";
	String TAG_UserType = "UserType";
	String TAG_Userid = "Userid";
	private static final String url = "http://app.example/Android/MyService.asmx/UserLogin_Android";
	ServiceHandler sh = new ServiceHandler();
	private ProgressDialog pDCompany;
	int cid;

	/**
	 * Form fields for the request. The list is filled and then cleared inside each doInBackground
	 * run, so every attempt starts with an empty list.
	 */
	List<NameValuePair> paramList = new ArrayList<NameValuePair>();
	JSONArray table = null;
	/**
	 * Gets one map per parsed row (Username, Userid, UserType) and is never emptied, so it grows
	 * across attempts.
	 */
	ArrayList<HashMap<String, String>> contactList = new ArrayList<HashMap<String, String>>();

	@Override
	protected void onDestroy() {
		// Undoes the registerBaseActivityReceiver call made in onCreate, before the activity is
		// torn down.
		unRegisterBaseActivityReceiver();
		super.onDestroy();
	}
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		registerBaseActivityReceiver();
		super.onCreate(savedInstanceState);

		
		 abar = getActionBar();
			abar.setDisplayHomeAsUpEnabled(true);
			abar.setTitle("Login");
			abar.setIcon(R.drawable.home_icon);
		mcontext = this;
		// The launching intent must carry extras. Without them getExtras() returns null and this
		// line throws.
		CompId=getIntent().getExtras().getString("compId");
		System.out.println("response LoginActivity CompId="+CompId);
		setContentView(R.layout.activity_login);
		// Sets the default handler for every thread in the process, including the AsyncTask
		// worker, not just this screen.
		Thread.setDefaultUncaughtExceptionHandler(new UnCaughtException(LoginActivity.this));

		appSh = new SharedPreferencesUtility(mcontext);

		// username yahan lo
		usernameET = (EditText) findViewById(R.id.etUsername);	
		
		// password yahan lo
		passwordET = (EditText) findViewById(R.id.etPassword);
		
		SharedPreferences sh_Pref = context.getSharedPreferences(
				"LoginActivity", Context.MODE_PRIVATE);

		// doInBackground removes "PassWord1" on each attempt, so after any attempt the password
		// lookup returns null and only the username is refilled.
		String USER_NAME = sh_Pref.getString("UserName1", null);
		String USER_PASSWORD = sh_Pref.getString(
				"PassWord1", null);
		if (USER_NAME != null) {
			usernameET.setText(USER_NAME);
			passwordET.setText(USER_PASSWORD);
		} else {
			usernameET.setText("");
			passwordET.setText("");
		}

		login = (Button) findViewById(R.id.btnLogin);
		
		
		
		// The activity handles the click itself in onClick, which checks connectivity before
		// calling readLogin.
		login.setOnClickListener(this);

	}

	@SuppressLint("NewApi")
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// setContentView builds fresh views, so the field references, the action bar setup and the
		// click listener are all set up again. Any text the user typed is replaced with the saved
		// preference values.
		if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			setContentView(R.layout.activity_login);
			 abar = getActionBar();
				abar.setDisplayHomeAsUpEnabled(true);
				abar.setTitle("Login");
				abar.setIcon(R.drawable.home_icon);
			 usernameET = (EditText) findViewById(R.id.etUsername);	
			 	// password yahan lo
				passwordET = (EditText) findViewById(R.id.etPassword);

			SharedPreferences sh_Pref = context.getSharedPreferences(
					"LoginActivity", Context.MODE_PRIVATE);

			String USER_NAME = sh_Pref.getString("UserName1", null);
			String USER_PASSWORD = sh_Pref.getString(
					"PassWord1", null);
			if (USER_NAME != null) {
				usernameET.setText(USER_NAME);
				passwordET.setText(USER_PASSWORD);
			} else {
				usernameET.setText("");
				passwordET.setText("");
			}

			login = (Button) findViewById(R.id.btnLogin);
			login.setOnClickListener(this);
			
			
		} else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			setContentView(R.layout.activity_login);
			 abar = getActionBar();
				abar.setDisplayHomeAsUpEnabled(true);
				abar.setTitle("Login");
				abar.setIcon(R.drawable.home_icon);
			 usernameET = (EditText) findViewById(R.id.etUsername);	
			 	// password yahan lo
				passwordET = (EditText) findViewById(R.id.etPassword);
				login = (Button) findViewById(R.id.btnLogin);
				SharedPreferences sh_Pref = context.getSharedPreferences(
						"LoginActivity", Context.MODE_PRIVATE);

				String USER_NAME = sh_Pref.getString("UserName1", null);
				String USER_PASSWORD = sh_Pref.getString(
						"PassWord1", null);
				if (USER_NAME != null) {
					usernameET.setText(USER_NAME);
					passwordET.setText(USER_PASSWORD);
				} else {
					usernameET.setText("");
					passwordET.setText("");
				}
				login.setOnClickListener(this);
		}
	}

	// this method called when login button is clicked
	public void readLogin(View view) {
		// check that both username and password are entered
		uname = usernameET.getText().toString();
		pass = passwordET.getText().toString();

		// The check is isEmpty without trimming, so input made only of spaces still goes to the
		// server.
		if (uname.isEmpty() || pass.isEmpty()) {
			Toast.makeText(getApplicationContext(),
					"Please Enter Username/Password..", Toast.LENGTH_LONG)
					.show();
		} else {

			// The array becomes params in doInBackground: index 0 is the username and index 1 the
			// password.
			new ProcessLogin().execute(new String[] { uname, pass });
		}
	}

	/**
	 * A subclass of AsyncTask that deals with making an http call. takes input
	 * as username and password and returns message depending on
	 * whether it is able to authenticate or not from the server
	 */

	private class ProcessLogin extends AsyncTask<String, String, String> {

		/**
		 * Runs on the UI thread before the request. The dialog goes into the outer pDialog field
		 * so that onPostExecute or onPause can close it.
		 */
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(LoginActivity.this);
			pDialog.setMessage("Loading Home ...");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(false);
			// Cancel only dismisses the dialog. The task keeps running and its result is still
			// handled.
			pDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
			pDialog.show();
		}

		@SuppressLint("NewApi")
		protected String doInBackground(String... params) {
			String userName = params[0]; // username yahan dali hai
			String password = params[1];

			// Runs on the worker thread. It saves the username and drops any saved password before
			// the request is sent; commit writes synchronously.
			mPreferencesE = getSharedPreferences(
					"LoginActivity",
					Context.MODE_PRIVATE);

			SharedPreferences.Editor edit = mPreferencesE.edit();
			edit.putString("UserName1", userName);
			edit.remove("PassWord1");
			edit.commit();

			Log.d("", "doInBackground: ");

			// The four POST fields are username, password, the connection string from
			// ConnectionString and the company id.
			paramList.add(new BasicNameValuePair("userNm", userName));
			paramList.add(new BasicNameValuePair("userPwd", password));
			paramList.add(new BasicNameValuePair("constr", ConnectionString
					.getConnectonString()));
			paramList.add(new BasicNameValuePair("CompID", CompId));

			String result = sh.makeServiceCall(
					url,
							ServiceHandler.POST, paramList);
			paramList.clear();
			// Whitespace is stripped so the empty-table check matches however the server formats
			// it; for example { "Table" : [ ] } becomes {"Table":[]}. JSON parsing still uses the
			// unstripped result.
			String removedWhiteSpace = result != null ? result.replaceAll("\\s", "") : null;

			if (removedWhiteSpace != null) {
				Log.d("Response: ", "> " + removedWhiteSpace);
				// && binds tighter than ||, and removedWhiteSpace is already non-null here, so in
				// practice this tests only the empty-table string.
				if (result != null && removedWhiteSpace.contains("{\"Table\":[]}")|| removedWhiteSpace == null) {
					message = "NO";
				}else {
				JSONObject jsonObj = null;
				try {
					jsonObj = new JSONObject(result);
				} catch (JSONException e) {
					Log.e("log_tag",
							"Error parsing data " + e.toString());
					Log.e("log_tag", "Failed data was:\n" + result);
					// A response that cannot be parsed is treated like no response at all. "SIN"
					// leads to the slow-connection alert.
					return message = "SIN";
				}
				try {
					table = jsonObj.getJSONArray(TAG_TABLE);
				} catch (JSONException e1) {
					e1.printStackTrace();
					return message = "SIN";
				}

				// message is reassigned for every row. With several rows, the value returned comes
				// from the last row checked.
				for (int i = 0; i < table.length(); i++) {

					JSONObject jsonObject = null;
					try {
						// If this fails, jsonObject stays null. The getString below then throws,
						// the catch at the end of the row absorbs it, and the row is skipped.
						jsonObject = table.getJSONObject(i);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					try {
						String username = jsonObject
								.getString(TAG_USERNAME);
						Log.d("Username ", username);
						
						String Userid = jsonObject.getString(TAG_Userid);
						Log.d("Userid ", Userid);
						
						String userType = jsonObject
								.getString(TAG_UserType);
						Log.d("userType ", userType);
						
						HashMap<String, String> contact = new HashMap<String, String>();
						
						contact.put(TAG_USERNAME, username);
						contact.put(TAG_Userid, Userid);
						contact.put(TAG_UserType, userType);
						
						contactList.add(contact);
						// Compares case-insensitively, so typing "ADMIN" matches a row with
						// Username "admin". On a match the row's Userid and UserType are saved
						// through appSh, and Menu_Activity is started directly from the worker
						// thread.
						if (userName.equalsIgnoreCase(username)) {
							message = "Ok";
							
							String id1 = contact.get(
									TAG_Userid);
							
							String userT = contact.get(
									TAG_UserType);
							System.out.println("response serverlogin Userid1 = " + id1);
							appSh.setString(SharedPrefernceKeys.USER_ID,id1);
							appSh.setString(SharedPrefernceKeys.UserType,userT);
							
							Intent intent = new Intent(
									LoginActivity.this,
									Menu_Activity.class);
							intent.putExtra("username", username);
							intent.putExtra("CompId", CompId);
							startActivity(intent);
							overridePendingTransition(
									R.drawable.slide,
									R.drawable.out);
						} else {
							message = "invalidUandPass";
							
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		} else {
			message = "SIN";
		}
			return message;
		}

		@SuppressWarnings("deprecation")
		protected void onPostExecute(String result) {

			// The first chain uses contains, so only the first matching branch runs. "Ok" clears
			// the fields without a toast.
			if (result.contains("textFieldBlank")) {

				usernameET.setText("");
				passwordET.setText("");
				Toast.makeText(LoginActivity.this, "Invalid Username/Password", Toast.LENGTH_LONG).show();

			} else if (result.contains("blank")) {
				usernameET.setText("");
				passwordET.setText("");
				Toast.makeText(LoginActivity.this, "Invalid Username/Password",Toast.LENGTH_LONG).show();
			} else if (result.contains("invalidUandPass")) {
				usernameET.setText("");
				passwordET.setText("");
				Toast.makeText(LoginActivity.this, "Invalid Username/Password",Toast.LENGTH_LONG).show();
			} else if (result.contains("Ok")) {
				usernameET.setText("");
				passwordET.setText("");
			}
			// These two checks stand apart from the chain above, so they run whatever the earlier
			// branches did.
			if (result.contains("NO")) {
				usernameET.setText("");
				passwordET.setText("");
				Toast.makeText(LoginActivity.this, "Invalid Username/Password",Toast.LENGTH_LONG).show();
			}
			if (result.contains("SIN")) {
				showAlert();
			}
			// The dialog is closed after the result is handled. It is set to null so onPause does
			// not dismiss it a second time.
			if (pDialog != null && pDialog.isShowing()) {
				pDialog.dismiss();
				pDialog = null;
			}

		}

	}

	

	@Override
	public void onPause() {
		super.onPause();
		// Dismisses any open dialog when the activity leaves the foreground, and nulls the fields
		// either way.
		if (pDCompany != null) {
			pDCompany.dismiss();
		}
		pDCompany = null;

		if (pDialog != null) {
			pDialog.dismiss();
		}
		pDialog = null;
	}

	@Override
	public void onClick(View v) {
		// Only a true connectivity status lets the request go ahead. Otherwise a notice dialog is
		// shown and nothing is sent.
		if (NetworkUtility.getConnectivityStatusString(context)) {
			readLogin(v);
		} else {
			NetworkUtility.showAlertDialog(
					context,
					"Network Info",
					"Please check the your Internet Connection",
					false);
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// No menu is inflated. Returning true still allows option handling such as the action bar
		// home button.
		super.onCreateOptionsMenu(menu);
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		return MenuChoice(item);
	}

	private boolean MenuChoice(MenuItem item) {
		switch (item.getItemId()) {
		// The action bar up button returns to Comapny_Menu. FLAG_ACTIVITY_CLEAR_TOP reuses an
		// existing instance and clears what sits above it, and finish removes this screen.
		case android.R.id.home:
			Intent myIntent = new Intent(this, Comapny_Menu.class);
			myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(myIntent);
			overridePendingTransition(R.drawable.slide,R.drawable.out);
			finish();
			return true;

		}

		// Every other item returns false without calling super.
		return false;
	}
	/**
	 * Shown for the "SIN" code. The dialog cannot be cancelled, so only OK closes it.
	 */
	public void showAlert() {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				context);
		builder.setMessage(
				"Slow Internet Connection, Please try after some time...")
				.setCancelable(false)
				.setPositiveButton(
						"OK",
						new DialogInterface.OnClickListener() {
							public void onClick(
									final DialogInterface dialog,
									final int id) {

								dialog.dismiss();
							}
						});
		/* Building Alert Dialog */
		AlertDialog alert = builder.create();
		alert.show();
	}
}
