/*
 * Shows the flats still open for sale in one wing of a scheme. onCreate reads the scheme, wing,
 * company and user from the launching intent. If the device is online, it starts a ProcessCustList
 * task that posts the scheme id, the wing id and a connection string to a web service. The
 * background step parses the JSON "Table" array into FlatCust and returns a status word. Back on
 * the UI thread, onPostExecute keeps only rows whose CustId is 0 and binds them to the list, or
 * reports the status with an alert, a toast or finish. The action bar offers Up, which returns to
 * Available_Flats, and a Logout item that calls the base class's closeAllActivities after a
 * confirm dialog.
 */
package com.fenbevex.directorbuiltup.availableflats;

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
public class CustomerList extends AppBaseActivity {
	String compId, uname, SchemeName, message, schemeId;
	int WingId;
	ListView lv;
	ActionBar abar;
	ProgressDialog pDialog;
	private static String url = "http://service.example/Android/MyService.asmx/GetFlatAvailabilityList_Android";
	/**
	 * Holds every parsed row, whether sold or not; AvailableFlats later receives only the rows
	 * with CustId 0, and that second list is the one the adapter shows.
	 */
	ArrayList<GetFlatListForAvailability> FlatCust = new ArrayList<GetFlatListForAvailability>();
	ArrayList<GetFlatListForAvailability> AvailableFlats = new ArrayList<GetFlatListForAvailability>();
	final Context context = this;
	ServiceHandler sh = new ServiceHandler();
	/**
	 * Request parameters are shared with the task and emptied right after each service call, so
	 * every request starts from an empty list.
	 */
	List<NameValuePair> pa = new ArrayList<NameValuePair>();
	private String TAG_Table = "Table", TAG_WingId = "WingId",
			TAG_CustId = "CustId", TAG_FlatNo = "FlatNo",
			TAG_UnitNumber = "UnitNumber", TAG_NoofRooms = "NoofRooms",
			TAG_SchemeName = "SchemeName", TAG_Floor = "Floor",
			TAG_Area = "Area", TAG_Amount = "Amount", TAG_FlatId = "FlatId",
			TAG_BldgNo = "BldgNo", TAG_WingNo = "WingNo",
			TAG_Purpose = "Purpose";

	/**
	 * Filled on the background thread from the response's "Table" array and then read row by row.
	 */
	JSONArray Table = null;

	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {

		// The receiver is registered before the base onCreate runs and is unregistered in
		// onDestroy, so the two calls stay paired over the activity's life.
		registerBaseActivityReceiver();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.customers);
		// Installs the handler as the process-wide default, so it applies to every thread that has
		// no handler of its own, not only the UI thread.
		Thread.setDefaultUncaughtExceptionHandler(new UnCaughtException(this));
		lv = (ListView) findViewById(android.R.id.list);
		abar = getActionBar();
		abar.setDisplayHomeAsUpEnabled(true);
		abar.setTitle("Available Flat List");
		abar.setIcon(R.drawable.home_icon);

		Bundle extras = getIntent().getExtras();
		// The launching intent must carry these extras. getInt returns 0 when WingId is missing,
		// and the three strings may come back null.
		WingId = extras.getInt("WingId");
		compId = extras.getString("CompId");
		uname = extras.getString("username");
		schemeId = extras.getString("SchemeId");
		SchemeName = extras.getString("SchemeName");
		if (NetworkUtility.getConnectivityStatusString(context)) {
			readCustomer();
		} else {
			NetworkUtility.showAlertDialog(context, "Network Info",
					"Please check the your Internet Connection", false);
		}

	}

	public void readCustomer() {

		// The order matters: doInBackground reads the scheme id from index 0 and the wing id from
		// index 1.
		String[] array = { schemeId, String.valueOf(WingId) };
		new ProcessCustList().execute(array);

	}

	public void showAlert() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
		alertDialog
				.setMessage(
						"Slow Internet Connection, Please try after some time...")
				.setCancelable(false)
				.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.dismiss();
							}
						});

		AlertDialog alert = alertDialog.create();
		alert.show();
	}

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

	private boolean MenuChoice(MenuItem item) {
		Intent im;
		switch (item.getItemId()) {
		case android.R.id.home:
			// Going Up passes back the company, scheme, user and scheme name but not the wing.
			// CLEAR_TOP reuses an existing Available_Flats instance on the back stack.
			im = new Intent(this, Available_Flats.class);
			im.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			im.putExtra("CompId", compId);
			im.putExtra("SchemeId", schemeId);
			im.putExtra("username", uname);
			im.putExtra("SchemeName", SchemeName);

			startActivity(im);
			overridePendingTransition(R.drawable.slide, R.drawable.out);

			finish();
			return true;
		case Menu.FIRST + 3:

			new AlertDialog.Builder(this, R.style.AlertDialogCustom)
					.setIcon(R.drawable.ic_launcher)
					.setTitle("Director BuiltUp")
					.setMessage("Are you sure you want to close application?")
					.setPositiveButton("Yes",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {

									closeAllActivities();

								}
							}).setNegativeButton("No", null).show();

			return true;
		}
		return false;
	}

	@SuppressLint("NewApi")
	private void CreateMenu(Menu menu) {

		// The id Menu.FIRST + 3 (that is, 4) must match the case in MenuChoice that opens the
		// logout confirmation.
		MenuItem mnu4 = menu.add(0, Menu.FIRST + 3, Menu.FIRST + 3, "Logout");
		{
			mnu4.setIcon(R.drawable.logout);
			mnu4.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		}

	}

	/**
	 * onPreExecute and onPostExecute run on the UI thread, and doInBackground runs on a worker
	 * thread. The worker fills FlatCust and returns one of "OK", "No", "SIN" or "No Network",
	 * which onPostExecute turns into UI actions.
	 */
	private class ProcessCustList extends AsyncTask<String, String, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			pDialog = new ProgressDialog(CustomerList.this);
			pDialog.setMessage("Loading Available Flat List ...");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(false);
			pDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "Cancel",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						};
					});

			pDialog.show();
		}

		@Override
		protected String doInBackground(String... arg0) {
			// Connectivity is checked again here because it can change between onCreate and the
			// moment the task runs.
			if (NetworkUtility.getConnectivityStatusString(context)) {
				String SchemeId = arg0[0];
				String WingId1 = arg0[1];
				pa.add(new BasicNameValuePair("SchemeId", SchemeId));
				pa.add(new BasicNameValuePair("WingId", WingId1));
				pa.add(new BasicNameValuePair("constr", ConnectionString
						.getConnectonString()));
				// 2 selects a POST request
				String jsonStr = sh.makeServiceCall(url, ServiceHandler.POST,
						pa);
				// The shared list is cleared right after the call, so a later request does not
				// send this run's parameters twice.
				pa.clear();
				if (jsonStr != null) {
					// All whitespace is removed before the empty check. For example, { "Table" : [
					// ] } becomes {"Table":[]}, matches, and yields "No".
					String allresponse = jsonStr.replaceAll("\\s", "");
					Log.d("Response: ", "> " + allresponse);
					if (jsonStr != null
							&& !allresponse.contains("{\"Table\":[]}")) {
						JSONObject jsonObj = null;
						try {
							jsonObj = new JSONObject(jsonStr);
						} catch (JSONException e) {
							Log.e("log_tag",
									"Error parsing data " + e.toString());
							Log.e("log_tag", "Failed data was:\n" + jsonStr);
							jsonObj = null;
							return "SIN";
						}

						try {
							Table = jsonObj.getJSONArray(TAG_Table);
						} catch (JSONException e1) {
							e1.printStackTrace();
							return "SIN";
						}
						// Each row is parsed on its own. An exception inside the inner try skips
						// only that row, and the loop goes on.
						for (int i = 0; i < Table.length(); i++) {
							GetFlatListForAvailability C = new GetFlatListForAvailability();
							JSONObject r = null;
							try {
								r = Table.getJSONObject(i);
							} catch (JSONException e1) {
								e1.printStackTrace();
							}
							try {
								String WingId = r.getString(TAG_WingId);
								String UnitNumber = r
										.getString(TAG_UnitNumber);
								String WingNo = r.getString(TAG_WingNo);
								String BldgNo = r.getString(TAG_BldgNo);
								String SchemeName = r.getString(TAG_SchemeName);
								String Floor = r.getString(TAG_Floor);
								String CustId = r.getString(TAG_CustId);
								String FlatNo = r.getString(TAG_FlatNo);
								String Purpose = r.getString(TAG_Purpose);
								String NoofRooms = r.getString(TAG_NoofRooms);
								String FlatId = r.getString(TAG_FlatId);
								String Area = r.getString(TAG_Area);
								String Amount = r.getString(TAG_Amount);
								// Empty text fields default to "NA", empty ids to "0" and empty
								// Area or Amount to "0.0".
								if (WingId == null || WingId.isEmpty()) {
									WingId = "NA";
								}
								C.setWingId(Integer.parseInt(WingId));
								if (UnitNumber == null || UnitNumber.isEmpty()) {
									UnitNumber = "NA";
								}
								C.setUnitNumber(UnitNumber);
								if (WingNo == null || WingNo.isEmpty()) {
									WingNo = "NA";
								}
								C.setWingNo(WingNo);
								if (BldgNo == null || BldgNo.isEmpty()) {
									BldgNo = "NA";
								}
								C.setBldgNo(BldgNo);
								if (SchemeName == null || SchemeName.isEmpty()) {
									SchemeName = "NA";
								}
								C.setSchemeName(SchemeName);
								if (Floor == null || Floor.isEmpty()) {
									Floor = "NA";
								}
								C.setFloor(Floor);
								// An empty CustId becomes 0, which later counts the flat as
								// available.
								if (CustId == null || CustId.isEmpty()) {
									CustId = "0";
								}
								C.setCustId(Integer.parseInt(CustId));
								if (FlatNo == null || FlatNo.isEmpty()) {
									FlatNo = "NA";
								}
								C.setFlatNo(FlatNo);
								if (Purpose == null || Purpose.isEmpty()) {
									Purpose = "NA";
								}
								C.setPurpose(Purpose);
								if (NoofRooms == null || NoofRooms.isEmpty()) {
									NoofRooms = "NA";
								}
								C.setNoofRooms(NoofRooms);
								if (FlatId == null || FlatId.isEmpty()) {
									FlatId = "0";
								}
								C.setFlatId(Integer.parseInt(FlatId));
								if (Area == null || Area.isEmpty()) {
									Area = "0.0";
								}
								C.setArea(Double.parseDouble(Area));
								if (Amount == null || Amount.isEmpty()) {
									Amount = "0.0";
								}

								C.setAmount(Double.parseDouble(Amount));

								FlatCust.add(C);

							} catch (Exception ex) {
								ex.printStackTrace();

							}
						}
						// "OK" is returned even when some rows were skipped, as long as the array
						// itself was read.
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

		@Override
		protected void onPostExecute(String mess) {
			// The checks are independent ifs. Equality is used for "No" so that "No Network" does
			// not also trigger the toast and finish.
			if (mess.contains("SIN")) {
				showAlert();

			}
			if (mess.contains("OK")) {
				// only flats without a customer are available
				for (int i = 0; i < FlatCust.size(); i++) {
					if (FlatCust.get(i).getCustId() == 0) {
						AvailableFlats.add(FlatCust.get(i));

					}
				}

				// Example: if five rows are parsed and two have CustId 0, the adapter gets those
				// two. If none do, the list stays unbound and a toast is shown.
				GetFlatListForAvailability_Adapter adapter = new GetFlatListForAvailability_Adapter(
						CustomerList.this, AvailableFlats);

				if (AvailableFlats.size() > 0) {
					lv.setAdapter(adapter);

				} else {
					Toast.makeText(CustomerList.this, "Flats Not available",
							Toast.LENGTH_LONG).show();
				}

			}

			if (mess.equals("No")) {
				Toast.makeText(CustomerList.this, "No  Records display",
						Toast.LENGTH_LONG).show();
				finish();
			}
			if (mess.contains("No Network")) {
				NetworkUtility.showAlertDialog(context, "Network Info",
						"Please check the your Internet Connection", false);
			}

			// This runs for every status, including after finish() in the "No" case, so the
			// loading dialog never outlives the task's result.
			pDialog.dismiss();
		}

	}

	@Override
	protected void onDestroy() {
		unRegisterBaseActivityReceiver();
		super.onDestroy();
	}

}
