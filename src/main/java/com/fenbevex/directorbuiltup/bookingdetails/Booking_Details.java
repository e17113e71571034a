/*
 * Shows a company scheme's bookings for a chosen date range and can chart their booking rates. The
 * two date fields open picker fragments, which write display text into the static fields etFrom
 * and etTo and request dates into FromDATE and ToDate. onClick then starts ProcessBookingDetails,
 * which posts the ids and the range to the web service, parses the Table array into Customers
 * objects kept in custResult, and fills the totals and the list. ProcessRateGraph reads that same
 * custResult, so it has data to chart only after a fetch has filled it, and it opens an
 * AChartEngine line chart. Both tasks report through a status string that onPostExecute maps to
 * toasts, alerts or the chart.
 */
package com.fenbevex.directorbuiltup.bookingdetails;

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
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.achartengine.ChartFactory;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class Booking_Details extends AppBaseActivity implements View.OnClickListener {

	/**
	 * Static so the static DatePickerFragment classes, which hold no reference to the activity,
	 * can write the chosen date into these views. onCreate and onConfigurationChanged rebind them
	 * to the current layout.
	 */
	static EditText etFrom, etTo;
	Button btnFrom, btnTo, btngetDetails, btnRate;
	ActionBar abar;
	private static String url = "http://service.example/Android/MyService.asmx/getMonthBookings_Android";
	final Context context = this;
	/**
	 * Rows parsed by the last fetch. readBookingDetails clears them before each run, and both the
	 * list adapter and ProcessRateGraph read them.
	 */
	ArrayList<Customers> custResult = new ArrayList<Customers>();
	String compId, schemeId, uname, sn;
	String from, to;
	String message;
	ListView lis;
	TextView txt_agreecst, txt_noofbooking;

	/**
	 * Filled by ProcessRateGraph from custResult. max holds the largest rate and sets the chart's
	 * vertical range.
	 */
	ArrayList<Double> rate = new ArrayList<Double>();
	Double max;

	/**
	 * Used only by ProcessRateGraph. ProcessBookingDetails declares its own dialog, so onDestroy
	 * cancels just this one.
	 */
	private ProgressDialog pDialog;
	ServiceHandler sh = new ServiceHandler();
	/**
	 * Shared form-field list. doInBackground appends five pairs and clears the list right after
	 * the service call, so the next request starts empty.
	 */
	List<NameValuePair> paramList = new ArrayList<NameValuePair>();
	/**
	 * Request dates in month/day/year order, while the text fields show day/month/year. They are
	 * static so the pickers can set them.
	 */
	private static String FromDATE, ToDate;
	static String date;
	/**
	 * JSON keys: the response's array name, then the fields read from each row of that array.
	 */
	String TAG_TABLE = "Table";
	String TAG_CUSTALIAS = "custAlias";
	String TAG_CUSTNAME = "custName";
	String TAG_QUOTDATE = "QuotDt";
	String TAG_BOOKINGDATE = "BookingDt";
	String TAG_AGREECOST = "AgreeCost";
	String TAG_BOOKINGRATE = "BookingRate";
	String TAG_CUSTID = "CustId";
	JSONArray tableArray = null;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Paired with unRegisterBaseActivityReceiver in onDestroy.
		registerBaseActivityReceiver();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.booking_details);
		Thread.setDefaultUncaughtExceptionHandler(new UnCaughtException(this));
		Bundle b = getIntent().getExtras();

		abar = getActionBar();

		abar.setDisplayHomeAsUpEnabled(true);
		abar.setTitle("Booking Details");
		abar.setIcon(R.drawable.home_icon);

		compId = b.getString("CompId");
		uname = b.getString("username");
		schemeId = b.getString("SchemeId");
		sn = b.getString("SchemeName");
		// Both fields start at today's date shown as dd/MM/yyyy, while FromDATE and ToDate hold
		// the same day as MM/dd/yyyy for the request.
		String date_n = new SimpleDateFormat("dd/MM/yyyy").format(Calendar
				.getInstance().getTime());

		FromDATE = new SimpleDateFormat("MM/dd/yyyy").format(Calendar
				.getInstance().getTime());
		ToDate = new SimpleDateFormat("MM/dd/yyyy").format(Calendar
				.getInstance().getTime());

		etFrom = (EditText) findViewById(R.id.etFromDate);
		etFrom.setText(date_n);
		etTo = (EditText) findViewById(R.id.etToDate);
		etTo.setText(date_n);
		btngetDetails = (Button) findViewById(R.id.btnGetBookingDetails);
		btnRate = (Button) findViewById(R.id.btnRateGraph);
		txt_agreecst = (TextView) findViewById(R.id.txt_agreecst);
		txt_noofbooking = (TextView) findViewById(R.id.txt_noofbooking);
		etFrom.setOnClickListener(this);
		etTo.setOnClickListener(this);

		btngetDetails.setOnClickListener(this);
		btnRate.setOnClickListener(this);
		lis = (ListView) findViewById(android.R.id.list);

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
		// Repeats the setup from onCreate, so a configuration change resets both dates to today
		// and drops any range picked earlier.
		Bundle b = getIntent().getExtras();

		compId = b.getString("CompId");
		uname = b.getString("username");
		schemeId = b.getString("SchemeId");
		sn = b.getString("SchemeName");

		String date_n = new SimpleDateFormat("dd/MM/yyyy").format(Calendar
				.getInstance().getTime());

		FromDATE = new SimpleDateFormat("MM/dd/yyyy").format(Calendar
				.getInstance().getTime());
		ToDate = new SimpleDateFormat("MM/dd/yyyy").format(Calendar
				.getInstance().getTime());

		etFrom = (EditText) findViewById(R.id.etFromDate);
		etFrom.setText(date_n);
		etTo = (EditText) findViewById(R.id.etToDate);
		etTo.setText(date_n);
		btngetDetails = (Button) findViewById(R.id.btnGetBookingDetails);
		btnRate = (Button) findViewById(R.id.btnRateGraph);
		btngetDetails.setOnClickListener(this);
		btnRate.setOnClickListener(this);
		etFrom.setOnClickListener(this);
		etTo.setOnClickListener(this);
		lis = (ListView) findViewById(android.R.id.list);
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		CreateMenu(menu);
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		return MenuChoice(item);
	}

	private boolean MenuChoice(MenuItem item) {

		switch (item.getItemId()) {

		// Up navigation returns to NavigationSchemeMenu with the same four extras. CLEAR_TOP
		// closes activities stacked above an existing instance of it.
		case android.R.id.home:
			Intent intent = new Intent(this, NavigationSchemeMenu.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("CompId", compId);
			intent.putExtra("SchemeId", schemeId);
			intent.putExtra("username", uname);
			intent.putExtra("SchemeName", sn);

			startActivity(intent);
			overridePendingTransition(R.drawable.slide, R.drawable.out);
			finish();

			return true;

		// Id 4 is the Logout item added in CreateMenu. Activities are closed only after the user
		// confirms.
		case 4:
			AlertDialog.Builder dialog = new AlertDialog.Builder(this,
					R.style.AlertDialogCustom);
			dialog.setIcon(R.drawable.ic_launcher)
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

		default:
			return false;
		}
	}
	
	@SuppressLint("NewApi")
	private void CreateMenu(Menu menu) {

		// The item id 4 must match the case handled in MenuChoice.
		MenuItem itemlogout = menu.add(0, 4, 4, "Logout");
		itemlogout.setIcon(R.drawable.logout);
		itemlogout.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);

	}

	@SuppressLint("NewApi")
	public void showTruitonDatePickerDialog(View v) {
		DialogFragment newFragment = new DatePickerFragment();
		newFragment.show(getFragmentManager(), "datePicker");
	}

	@SuppressLint("NewApi")
	public void showTruitonDatePickerDialog1(View v) {
		DialogFragment newFragment = new DatePickerFragment1();
		newFragment.show(getFragmentManager(), "datePicker");
	}

	/**
	 * Old rows are cleared on the UI thread before the task starts, so results from an earlier
	 * range are not mixed in. The task reads its params in the order company, scheme, from, to.
	 */
	public void readBookingDetails() {
		custResult.clear();
		new ProcessBookingDetails().execute(compId, schemeId, FromDATE, ToDate);
	}

	@SuppressLint("NewApi")
	public static class DatePickerFragment extends DialogFragment implements
			DatePickerDialog.OnDateSetListener {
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

		@SuppressLint("NewApi")
		public void onDateSet(DatePicker view, int year, int month, int day) {

			// DatePicker months are zero-based, hence the +1. Day 5 with month 2 gives the field
			// text 5/3/ and the request date 3/5/, each followed by the year, with no zero
			// padding.
			etFrom.setText(day + "/" + (month + 1) + "/" + year);
			FromDATE = (month + 1) + "/" + day + "/" + year;
			System.out.println("main onDateSet FromDATE" + FromDATE);
		}
	}

	/**
	 * Shown when the booking task returns SIN: no response, unparsable JSON, or no Table array.
	 */
	public void showAlert() {

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(
				"Slow Internet Connection, Please try after some time...")
				.setCancelable(false)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}

	public void readRateGraph() {
		new ProcessRateGraph().execute();
	}

	private class ProcessRateGraph extends AsyncTask<String, String, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(Booking_Details.this);
			pDialog.setMessage("Loading Booking details ...");
			pDialog.setIndeterminate(false);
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

		@Override
		protected String doInBackground(String... params) {
			if (NetworkUtility.getConnectivityStatusString(context)) {

				// Needs rows from an earlier ProcessBookingDetails run. Without them the result is
				// No and onPostExecute closes the activity.
				if (!(custResult.isEmpty()) && custResult.size() > 0) {
					rate.clear();
					for (int i = 0; i < custResult.size(); i++) {
						rate.add(custResult.get(i).getBookingRate());
					}
					// Collections.max needs a non-empty list, which this branch guarantees.
					max = Collections.max(rate);

					message = "OK";
				} else {
					message = "No";
				}
			} else {
				message = "No Network";
			}
			return message;
		}

		@Override
		protected void onPostExecute(String result) {
			if (result.contains("OK")) {
				XYSeries series = new XYSeries("Rate");
				// x is the row index. Each rate is rounded to two decimals, so 1234.567 plots as
				// 1234.57.
				for (int k = 0; k < rate.size(); k++) {
					series.add(k, Double.parseDouble(String.format(Locale.US, "%.2f",
							rate.get(k))));
				}
				XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
				dataset.addSeries(series);

				XYSeriesRenderer renderer = new XYSeriesRenderer();
				renderer.setColor(Color.RED);

				renderer.setChartValuesTextAlign(Paint.Align.LEFT);
				renderer.setChartValuesTextSize(20);
				renderer.setChartValuesSpacing((float) 10.0);
				renderer.setDisplayChartValuesDistance(0);
				renderer.setPointStyle(PointStyle.CIRCLE);
				renderer.setFillPoints(true);
				renderer.setLineWidth((float) 2.0);
				renderer.setDisplayChartValues(true);

				XYMultipleSeriesRenderer multiplerenderer = new XYMultipleSeriesRenderer();
				// Hides numeric x labels, so points are placed only by row index.
				multiplerenderer.setXLabels(0);
				multiplerenderer.setChartTitle("Rate Chart");
				multiplerenderer.setYTitle("Amount");
				multiplerenderer.setYLabelsPadding((float) 10.0);
				multiplerenderer.setChartTitleTextSize(20);
				multiplerenderer.setYAxisAlign(Paint.Align.LEFT, 0);
				multiplerenderer.setZoomButtonsVisible(true);
				multiplerenderer.setApplyBackgroundColor(true);
				multiplerenderer.setBackgroundColor(Color.parseColor("#EBEBEB"));
				multiplerenderer.setLabelsTextSize(20);

				multiplerenderer.addSeriesRenderer(renderer);

				multiplerenderer.setMarginsColor(Color.LTGRAY);
				multiplerenderer.setXLabelsColor(Color.BLACK);
				multiplerenderer.setYLabelsColor(0, Color.BLACK);
				multiplerenderer.setLabelsColor(Color.BLACK);
				multiplerenderer.setYAxisMin(0);
				multiplerenderer.setMargins(new int[] { 40, 50, 20, 20 });
				// The y axis runs from 0 to max plus 1000. Panning is bounded to x from 0 to the
				// row count plus 3, and y from -1 to that same top. With four rates and a max of
				// 5000, the limits are x 0 to 7 and y -1 to 6000.
				multiplerenderer.setYAxisMax(max + 1000);

				multiplerenderer.setPanLimits(new double[] { 0,
						(rate.size() + 3), -1, max + 1000 });

				// More than five points switches the screen to landscape before the chart opens.
				if (rate.size() > 5) {
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				}
				Intent intent = ChartFactory.getLineChartIntent(getBaseContext(),
						dataset, multiplerenderer);
				startActivity(intent);
			}
			// Uses equals rather than contains, so a No Network result does not also trigger this
			// branch and close the activity.
			if (result.equals("No")) {
				Toast.makeText(Booking_Details.this, "No  Records display",
						Toast.LENGTH_LONG).show();
				finish();
			}
			if (result.contains("No Network")) {
				NetworkUtility
						.showAlertDialog(
								context,
								"Network Info",
								"Please check the your Internet Connection",
								false);
			}
			// Reached for every result, so the dialog always closes.
			pDialog.dismiss();
		}

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.etFromDate:
			showTruitonDatePickerDialog(v);
			break;

		case R.id.etToDate:
			showTruitonDatePickerDialog1(v);
			break;

		case R.id.btnGetBookingDetails:

			if (NetworkUtility.getConnectivityStatusString(context)) {

				readBookingDetails();
				// The rate button is shown as soon as the fetch starts, before its rows arrive.
				btnRate.setVisibility(View.VISIBLE);
			} else {

				NetworkUtility
						.showAlertDialog(
								context,
								"Network Info",
								"Please check the your Internet Connection",
								false);

			}

			break;

		case R.id.btnRateGraph:
			readRateGraph();
			break;
		}

	}

	@SuppressLint("NewApi")
	public static class DatePickerFragment1 extends DialogFragment implements
			DatePickerDialog.OnDateSetListener {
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

		@SuppressLint("NewApi")
		public void onDateSet(DatePicker view, int year, int month, int day) {
			// Do something with the date chosen by the user

			etTo.setText(day + "/" + (month + 1) + "/" + year);
			ToDate = (month + 1) + "/" + day + "/" + year;
			System.out.println("main onDateSet FromDATE" + FromDATE);
		}
	}

	@SuppressLint("NewApi")
	private class ProcessBookingDetails extends AsyncTask<String, String, String> {

		/**
		 * Shadows the activity's pDialog, so onDestroy does not reach this dialog.
		 */
		private ProgressDialog pDialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Snapshot of the request dates for the empty check in doInBackground. The task params
			// carry the same values.
			from = FromDATE;
			to = ToDate;
			pDialog = new ProgressDialog(Booking_Details.this);
			pDialog.setMessage("Loading Booking details ...");
			pDialog.setIndeterminate(false);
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

		@Override
		protected String doInBackground(String... params) {

			if (NetworkUtility.getConnectivityStatusString(context)) {

				if (from.isEmpty() == false && to.isEmpty() == false) {

					// An id that arrives as a decimal string keeps only the part before the first
					// dot, so 12.0 is sent as 12.
					if (params[0].contains(".")) {
						String delimiter2 = "\\.";
						String temp2[] = params[0].split(delimiter2);
						paramList.add(new BasicNameValuePair("compId",
								temp2[0]));
					} else {
						paramList.add(new BasicNameValuePair("compId",
								params[0]));
					}
					if (params[1].contains(".")) {
						String delimiter2 = "\\.";
						String temp1[] = params[1].split(delimiter2);
						paramList.add(new BasicNameValuePair("SchemeId",
								temp1[0]));
					} else {
						paramList.add(new BasicNameValuePair("SchemeId",
								params[1]));
					}

					paramList.add(new BasicNameValuePair("FromDate", params[2]));
					paramList.add(new BasicNameValuePair("ToDate", params[3]));
					paramList.add(new BasicNameValuePair("constr",
							ConnectionString.getConnectonString()));

					// Runs on the background thread. A null response becomes SIN.
					String jsonStr = sh.makeServiceCall(url, ServiceHandler.POST, paramList);
					paramList.clear();

					if (jsonStr != null) {

						// Whitespace is removed only for the empty-table check and the log, so a
						// response with spaces inside an empty Table array still counts as no
						// rows. Parsing uses the original text.
						String compactResponse = jsonStr.replaceAll("\\s", "");
						Log.d("Response: ", "> " + compactResponse);

						if (jsonStr != null
								&& !compactResponse.contains("{\"Table\":[]}")) {
							JSONObject jsonObj = null;
							try {
								jsonObj = new JSONObject(jsonStr);
							} catch (JSONException e) {
								Log.e("log_tag",
										"Error parsing data " + e.toString());
								Log.e("log_tag", "Failed data was:\n"
										+ jsonStr);
								return "SIN";
							}

							try {
								tableArray = jsonObj.getJSONArray(TAG_TABLE);
							} catch (JSONException e1) {
								e1.printStackTrace();
								return "SIN";
							}

							// A row that fails to read or parse is skipped by the catch below,
							// including when jObj stays null. custResult can therefore end up
							// shorter than tableArray.
							for (int i = 0; i < tableArray.length(); i++) {
								Customers bDetails = new Customers();

								JSONObject jObj = null;
								try {
									jObj = tableArray.getJSONObject(i);
								} catch (JSONException e) {
									e.printStackTrace();
								}

								try {
									String custAlias = jObj
											.getString(TAG_CUSTALIAS);
									String custName = jObj
											.getString(TAG_CUSTNAME);
									String custQuotDt = jObj
											.getString(TAG_QUOTDATE);
									String BookingDt = jObj
											.getString(TAG_BOOKINGDATE);
									String agreecost = jObj
											.getString(TAG_AGREECOST);
									String bookingRt = jObj
											.getString(TAG_BOOKINGRATE);
									String custId = jObj
											.getString(TAG_CUSTID);

									// Blank text fields become NA and blank numbers become 0.0 or
									// 0, so the parses below do not fail on empty strings. A
									// non-numeric value still throws and drops the row.
									if (custAlias == null
											|| custAlias.isEmpty() == true) {
										custAlias = "NA";
									}

									bDetails.setCustAlias(custAlias);
									if (custName == null
											|| custName.isEmpty() == true) {
										custName = "NA";
									}
									bDetails.setCustName(custName);

									if (custQuotDt == null
											|| custQuotDt.isEmpty() == true) {
										custQuotDt = "NA";
									}
									bDetails.setQuotDt(custQuotDt);
									if (BookingDt == null
											|| BookingDt.isEmpty() == true) {
										BookingDt = "NA";
									}
									bDetails.setBookingDt(BookingDt);
									if (agreecost == null
											|| agreecost.isEmpty() == true) {
										agreecost = "0.0";
									}
									bDetails.setAgreeCost(Double
											.parseDouble(agreecost));

									if (bookingRt == null
											|| bookingRt.isEmpty() == true) {
										bookingRt = "0.0";
									}
									bDetails.setBookingRate(Double
											.parseDouble(bookingRt));

									if (custId == null
											|| custId.isEmpty() == true) {
										custId = "0";
									}
									bDetails.setCustId(Integer
											.parseInt(custId));

									custResult.add(bDetails);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}

						
							// Resolves to No only when custResult is empty, for example when every
							// row failed to parse.
							if (!(custResult.size() > 0 || !(custResult
									.isEmpty()))) {
								message = "No";
							} else {
								message = "OK";
							}
						} else {
							message = "No";
						}
					} else {
						message = "SIN";
					}
				} else {
					message = "Select Date";
				}
			} else {
				message = "No Network";
			}

			return message;
		}

		@Override
		protected void onPostExecute(String result) {
			double agreementcst = 0.0;
			// Each status string matches exactly one of these branches. No is tested with equals
			// so that No Network does not match it.
			if (result.contains("SIN")) {
				showAlert();
			}
			if (result.contains("OK")) {
				for (int j = 0; j < custResult.size(); j++) {
					// Each agreement cost is divided by 10^7 before summing, and the total is
					// shown with a Cr suffix.
					agreementcst += Double.parseDouble(String
							.valueOf(custResult.get(j).getAgreeCost() / 1E07));
					System.out.println("onPostExecute agreementcst"
							+ agreementcst);
					System.out.println("onPostExecute custResult.size()"
							+ custResult.size());
				}

				// The total is rounded to a whole number, so 2.6 becomes 3.0 and shows as 3.0Cr.
				double agreementCrores = Double.parseDouble(String.format(Locale.US, "%.0f",
						agreementcst));
				txt_agreecst.setText("Total Agreement Cost :" + agreementCrores + "Cr");
				txt_noofbooking.setText("The Total no of booking :"
						+ custResult.size());

				System.out.println("onPostExecute result" + agreementCrores);
				System.out.println("onPostExecute custResult.size() booking"
						+ custResult.size());

				Customer_Adapter adp = new Customer_Adapter(Booking_Details.this,
						custResult);
				lis.setAdapter(adp);

			}
			if (result.contains("Select Date")) {
				Toast.makeText(Booking_Details.this,
						"Please Select  From Date And To Date",
						Toast.LENGTH_LONG).show();
			}
			// A No result shows a toast and closes the activity.
			if (result.equals("No")) {
				Toast.makeText(Booking_Details.this, "No company to display",
						Toast.LENGTH_LONG).show();
				finish();
			}
			if (result.contains("No Network")) {
				NetworkUtility
						.showAlertDialog(
								context,
								"Network Info",
								"Please check the your Internet Connection",
								false);
			}
			pDialog.dismiss();
		}
	}
}
