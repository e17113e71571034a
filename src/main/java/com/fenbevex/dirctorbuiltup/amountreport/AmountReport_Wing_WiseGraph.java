/*
 * Shows the amount received per wing as a bar chart for a chosen date range, and opens a customer
 * list for the wing whose bar is tapped. Tapping the graph button calls readAmtWingWiseGraph,
 * which starts ProcessWingWiseReport. Its background step posts the ids, dates and connection
 * string, then parses the JSON rows into AmtReceived and from there into the parallel lists
 * ReceiptTotal and WingNo, plus total and max. It returns a short result code, and onPostExecute
 * branches on that code to show a message, close the activity or build the chart. The two static
 * date picker fragments share state with the task through the static fields etFrom, etTo, FromDATE
 * and ToDate: the fields show the dates day first, while the service is sent them month first.
 */
package com.fenbevex.dirctorbuiltup.amountreport;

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
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.BarChart;
import org.achartengine.model.CategorySeries;
import org.achartengine.model.SeriesSelection;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class AmountReport_Wing_WiseGraph extends AppBaseActivity implements
		View.OnTouchListener, View.OnClickListener {
	/**
	 * message carries the background task's result code (DateNotselected, OK, No, Empty, SIN or No
	 * Network) back to onPostExecute.
	 */
	String compId, uname, schemeId, sn, message;
	/**
	 * Holds one parsed row per table entry; ReceiptTotal and WingNo are filled from it in the same
	 * order, so index i in both lists describes the same wing.
	 */
	ArrayList<Amount_Report_Wing_Wise> AmtReceived = new ArrayList<Amount_Report_Wing_Wise>();
	ArrayList<Double> ReceiptTotal = new ArrayList<Double>();
	/**
	 * Sum of all receipt totals from the last successful request, shown in tvTotal.
	 */
	double total = 0;
	ArrayList<String> WingNo = new ArrayList<String>();
	/**
	 * Static so the static picker fragments can write them; they hold month-first dates, which are
	 * the values sent to the service.
	 */
	private static String FromDATE, ToDate;
	String From, To;
	/**
	 * Static so the static picker fragments, which hold no activity reference, can set their text;
	 * onConfigurationChanged repoints them at the new views.
	 */
	static EditText etFrom, etTo;
	Button show, btnGraph;
	
	LinearLayout layout;
	ActionBar abar;
	XYMultipleSeriesDataset dataset;
	XYMultipleSeriesRenderer mRenderer;
	XYSeriesRenderer renderer;
	public GraphicalView mChart;
	LinearLayout graph;
	/**
	 * Largest receipt total; the Y axis top and the pan limit are both max + 10.
	 */
	double max;
	Context c = this;
	final Context context = this;
	ServiceHandler sh = new ServiceHandler();
	/**
	 * Reused for every request and cleared right after each service call, so parameters from one
	 * request never carry into the next.
	 */
	List<NameValuePair> paramList = new ArrayList<NameValuePair>();
	String TAG_TABLE = "Table";
	String TAG_RECEIPTTOTAL = "ReceiptTotal";
	String TAG_WINGNO = "WingNo";
	JSONArray tableArray = null;
	TextView tvTotal;
	String wingNo;
	private static String url = "http://reports.example/Android/MyService.asmx/getAmtRecedWingWise_Android";

	/**
	 * Created in onPreExecute, dismissed at the end of onPostExecute, and cancelled in onDestroy
	 * if it is still showing.
	 */
	private ProgressDialog pDialog;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Paired with unRegisterBaseActivityReceiver in onDestroy.
		registerBaseActivityReceiver();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.amount_report_wingwise);

		// Sends uncaught exceptions from any thread to UnCaughtException.
		Thread.setDefaultUncaughtExceptionHandler(new UnCaughtException(this));

		// The launching intent must carry extras; getExtras returns null otherwise, and the
		// getString calls below would then throw.
		Bundle getdata = getIntent().getExtras();
		compId = getdata.getString("CompId");
		uname = getdata.getString("username");
		schemeId = getdata.getString("SchemeId");
		sn = getdata.getString("SchemeName");

		abar = getActionBar();
		 abar.setDisplayHomeAsUpEnabled(true);
		 abar.setTitle("Amount Report-Wingwise");
		 abar.setIcon(R.drawable.home_icon);
		btnGraph = (Button) findViewById(R.id.btnGraph);

		etFrom = (EditText) findViewById(R.id.eTFromDate);
		// With focus turned off, a tap triggers the click listener, which opens a date picker,
		// instead of bringing up the keyboard.
		etFrom.setFocusable(false);
		etTo = (EditText) findViewById(R.id.eTToDate);
		etTo.setFocusable(false);

		etFrom.setOnClickListener(this);
		etTo.setOnClickListener(this);
		btnGraph.setOnClickListener(this);
		tvTotal = (TextView) findViewById(R.id.total);
		graph = (LinearLayout) findViewById(R.id.chart);
	
		// Both dates default to today: day first for the visible fields, month first for the
		// values sent to the service.
		String formattedDate = new SimpleDateFormat("dd/MM/yyyy")
				.format(Calendar.getInstance().getTime());
		FromDATE = new SimpleDateFormat("MM/dd/yyyy").format(Calendar
				.getInstance().getTime());
		ToDate = new SimpleDateFormat("MM/dd/yyyy").format(Calendar
				.getInstance().getTime());
	
		etFrom.setText(formattedDate);
		etTo.setText(formattedDate);

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// the new layout shows the picked dates, which FromDATE and ToDate still hold
		CharSequence from = etFrom.getText(), to = etTo.getText();
		// Inflating the layout again replaces every view, so each view reference and listener
		// below must be looked up and attached anew.
		setContentView(R.layout.amount_report_wingwise);
		Bundle getdata = getIntent().getExtras();
		compId = getdata.getString("CompId");
		uname = getdata.getString("username");
		schemeId = getdata.getString("SchemeId");
		sn = getdata.getString("SchemeName");

		btnGraph = (Button) findViewById(R.id.btnGraph);

		etFrom = (EditText) findViewById(R.id.eTFromDate);
		etFrom.setFocusable(false);
		etTo = (EditText) findViewById(R.id.eTToDate);
		etTo.setFocusable(false);

		etFrom.setOnClickListener(this);
		etTo.setOnClickListener(this);
		btnGraph.setOnClickListener(this);
		tvTotal = (TextView) findViewById(R.id.total);
		graph = (LinearLayout) findViewById(R.id.chart);

		// The new views start with the layout's default text, so the dates captured before
		// inflation are put back.
		etFrom.setText(from);
		etTo.setText(to);
		if (mChart != null) readAmtWingWiseGraph(); // draws the report again in the new layout

	}

	@SuppressLint("NewApi")
	public void showTruitonDatePickerDialog(View v) {

		// The picker's onDateSet writes both etFrom and FromDATE.
		DialogFragment newFragment = new DatePickerFragment();

		newFragment.show(getFragmentManager(), "datePicker");

	}

	@SuppressLint("NewApi")
	public void showTruitonDatePickerDialog1(View v) {

		DialogFragment newFragment = new DatePickerFragment1();

		newFragment.show(getFragmentManager(), "datePicker");

	}

	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Adds the Logout item whose id, 4, MenuChoice handles.
		CreateMenu(menu);
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		return MenuChoice(item);
	}

	@Override
	public void onDestroy(){
		unRegisterBaseActivityReceiver();
		super.onDestroy();
		// Cancels a progress dialog left open by a task that is still running when the activity is
		// destroyed.
		if (pDialog != null && pDialog.isShowing()) {
			pDialog.cancel();
		}
	}


	public void readAmtWingWiseGraph() {
		

		// Each call starts a new task; the dates passed are whatever FromDATE and ToDate hold at
		// that moment.
		new ProcessWingWiseReport().execute(compId, schemeId,
				FromDATE, ToDate);

	}

	/**
	 * Shown for the SIN result, which comes from a null response or JSON that cannot be read.
	 */
	public void showAlert() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(
				"Slow Internet Connection, Please try after some time...")
				.setCancelable(false)
				.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.dismiss();
							}
						});
		AlertDialog alert = builder.create();
		alert.show();
	}
	private boolean MenuChoice(MenuItem item) {
		switch (item.getItemId()) {
		// Matches the Logout item id set in CreateMenu.
		case 4:
			new AlertDialog.Builder(this,R.style.AlertDialogCustom)
			.setIcon(R.drawable.ic_launcher)
			.setTitle("Director BuiltUp")
			.setMessage("Are you sure you want to close application?")
			.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					closeAllActivities();
				}
			})
			.setNegativeButton("No", null)
			.show();
			return true;
		case android.R.id.home:
			// Returns to NavigationSchemeMenu with the same extras. CLEAR_TOP plus finish()
			// removes this screen from the back stack.
			Intent i = new Intent(this,
					NavigationSchemeMenu.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			i.putExtra("CompId", compId);
			i.putExtra("SchemeId", schemeId);
			i.putExtra("username", uname);
			i.putExtra("SchemeName", sn);
			startActivity(i);
			overridePendingTransition(R.drawable.slide, R.drawable.out);
			finish();
			return true;
		}
		// Other items return false, so the system's default handling runs.
		return false;
	}

	@SuppressLint("NewApi")
	private void CreateMenu(Menu menu) {
		MenuItem mnu3 = menu.add(0, 4, 4, "Logout");
		{
			 mnu3.setIcon(R.drawable.logout);
		 mnu3.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.eTFromDate:
			showTruitonDatePickerDialog(v);
			break;

		case R.id.eTToDate:
			showTruitonDatePickerDialog1(v);
			break;

		case R.id.btnGraph:
			// Connectivity is checked here and again in doInBackground.
			if (NetworkUtility.getConnectivityStatusString(context)) {
				readAmtWingWiseGraph();
			} else {
				NetworkUtility.showAlertDialog(context, "Network Info",
						"Please check the your Internet Connection", false);
			}
			break;
		}
	}

	/**
	 * Takes compId, schemeId, fromDate and toDate in that order, and returns the result code
	 * stored in message.
	 */
	private class ProcessWingWiseReport extends
			AsyncTask<String, String, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(AmountReport_Wing_WiseGraph.this);
			pDialog.setMessage("Loading Graph ...");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(false);
			// Cancel only dismisses the dialog; the task keeps running and onPostExecute still
			// handles its result.
			pDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
				    new DialogInterface.OnClickListener() {
				        public void onClick(DialogInterface dialog, int which) {
				            dialog.dismiss();
				        }
				    });
			pDialog.show();
		}

		@Override
		protected String doInBackground(String... aurl) {
			
			if (NetworkUtility.getConnectivityStatusString(context)) {
				

				// When a date field is empty, the result is DateNotselected: a toast is shown and
				// no request is sent.
				if (((etFrom.getText().toString()).isEmpty()
						|| (etFrom.getText().toString()).length() == 0)
						|| ((etTo.getText().toString()).isEmpty() || (etTo
								.getText().toString()).length() == 0)) {
					message = "DateNotselected";
				} else {
					// Ids may arrive as decimals; only the integer part is sent
					if (aurl[0].contains(".")) {
						// split takes a regex, so the dot is escaped; for example, "12.0" gives
						// ["12", "0"], and "12" is sent.
						String[] separated = aurl[0].split("\\.");
						paramList.add(new BasicNameValuePair("compId",
								separated[0]));
					} else {
						paramList.add(new BasicNameValuePair("compId", aurl[0]));
					}
					if (aurl[1].contains(".")) {
						String[] separated = aurl[1].split("\\.");
						paramList.add(new BasicNameValuePair("SchemeId",
								separated[0]));
					} else {
						paramList.add(new BasicNameValuePair("SchemeId",
								aurl[1]));
					}
					paramList.add(new BasicNameValuePair("FromDate", aurl[2]));
					paramList.add(new BasicNameValuePair("ToDate", aurl[3]));
					paramList.add(new BasicNameValuePair("constr", ConnectionString.getConnectonString()));

					String response = sh.makeServiceCall(url, ServiceHandler.POST,
							paramList);
					
					paramList.clear();
					
					if (response != null) {
						// Whitespace is removed only for the log and the empty-table test, so a
						// reply with spaces inside an empty Table still counts as Empty; the
						// unmodified response is what gets parsed.
						String compactResponse = response.replaceAll("\\s", "");
						Log.d("Response: ", "> " + compactResponse);
						if (response != null
								&& !compactResponse.contains("{\"Table\":[]}")) {
							JSONObject jsonObj = null;
							try {
								jsonObj = new JSONObject(response);
							} catch (JSONException e) {
								Log.e("log_tag",
										"Error parsing data " + e.toString());
								 Log.e("log_tag", "Failed data was:\n" + response);
								 // A parse failure returns SIN directly, without setting message.
								 return "SIN";
							}
							try {
								tableArray = jsonObj.getJSONArray(TAG_TABLE);
							} catch (JSONException e2) {
								e2.printStackTrace();
								return "SIN";
							}

							// each request starts a fresh report
							AmtReceived.clear();
							ReceiptTotal.clear();
							WingNo.clear();
							total = 0;
							
							// A failure to read a row leaves c null, so the getString call below
							// throws and is caught at the generic catch, which skips that row.
							for (int i = 0; i < tableArray.length(); i++) {
								Amount_Report_Wing_Wise report = new Amount_Report_Wing_Wise();
								JSONObject c = null;
								try {
									c = tableArray.getJSONObject(i);
								} catch (JSONException e1) {
									e1.printStackTrace();
								}

								try {
									// These locals hide the list fields of the same names inside
									// this try block.
									String ReceiptTotal = c
											.getString(TAG_RECEIPTTOTAL);
									String WingNo = c.getString(TAG_WINGNO);
									// A blank total becomes 0.0 and a blank wing becomes "NA"; a
									// non-numeric total makes parseDouble throw, and the row is
									// skipped.
									if (ReceiptTotal == null
											|| ReceiptTotal.isEmpty()) {
										ReceiptTotal = "0.0";
									}
									report.setReceiptTotal(Double
											.parseDouble(ReceiptTotal));
									if (WingNo == null || WingNo.isEmpty()) {
										WingNo = "NA";
									}
									report.setWingNo(WingNo);
									AmtReceived.add(report);
								} catch (Exception e) {
									e.printStackTrace();
								}

							}

							if (AmtReceived.size() > 0
									|| !AmtReceived.isEmpty()) {
								// For example, rows (A, 2.5) and (B, 4.0) give total 6.5,
								// ReceiptTotal [2.5, 4.0], WingNo [A, B] and max 4.0.
								for (int k = 0; k < AmtReceived.size(); k++) {
									total = total
											+ AmtReceived.get(k)
													.getReceiptTotal();
									ReceiptTotal
											.add(AmtReceived.get(k)
													.getReceiptTotal());
									WingNo.add(AmtReceived.get(k)
											.getWingNo());
								}

								// The list is non-empty in this branch, so Collections.max has a
								// value to return.
								max = Collections.max(ReceiptTotal);
								message = "OK";

							} else {
								// Reached when the table held rows but none of them survived
								// parsing.
								message = "No";
							}

						} else {
							// The service replied with a table that has no rows.
							message = "Empty";
						}

					} else {
						message = "SIN";
					}
				}
			} else {
				message = "No Network";
			}

			return message;
		}

		@SuppressWarnings("deprecation")
		@Override
		protected void onPostExecute(String result) {
			if(result.contains("SIN")){
				showAlert();
			}
			if (result.contains("Empty")) {
				Toast.makeText(AmountReport_Wing_WiseGraph.this,
						"No  Records display", Toast.LENGTH_LONG).show();
				// The activity closes after the toast.
				AmountReport_Wing_WiseGraph.this.finish();
			}

			if (result.contains("OK")) {

				tvTotal.setVisibility(View.VISIBLE);
				// For example, a total of 6.5 shows as "Total Amount:-6.5(Lakh)".
				tvTotal.setText("Total Amount:-" + total + "(Lakh)");

				CategorySeries series = new CategorySeries("Received Amount");
				for (int i = 0; i < ReceiptTotal.size(); i++) {
					// Every point shares one category name; the wing names come from the text
					// labels added below.
					series.add("Received Amount", ReceiptTotal.get(i));
				}

				XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
				dataset.addSeries(series.toXYSeries());

				XYSeriesRenderer renderer = new XYSeriesRenderer();
				renderer.setColor(Color.parseColor("#32B232"));
				renderer.setDisplayChartValues(true);
				renderer.setChartValuesTextSize(20f);
				renderer.setChartValuesTextAlign(Paint.Align.RIGHT);

				XYMultipleSeriesRenderer mRenderer = new XYMultipleSeriesRenderer();
				mRenderer.setAxisTitleTextSize(18);
				mRenderer.setChartTitle(" Amount Received Wingwise (In Lakh)");
				mRenderer.setChartTitleTextSize(20);
				 mRenderer.setXTitle("Wing");
				mRenderer.setXLabelsPadding(20);
				mRenderer.setYTitle("Amount Received");
				mRenderer.setYLabelsPadding(5);
				
				mRenderer.setBarWidth(30);
				mRenderer.setBarSpacing(15d);
				// Zero numeric X labels means only the wing text labels appear on the X axis.
				mRenderer.setXLabels(0);
				mRenderer.setZoomButtonsVisible(true);
				for (int i = 0; i < WingNo.size(); i++) {
					// Labels sit at x = 1 through n, one per wing in list order; with 3 wings, the
					// X axis below runs from 0 to 3.
					mRenderer.addXTextLabel(i + 1, WingNo.get(i));
				}
				mRenderer.setMargins(new int[] { 40, 50, 20, 20 });
				mRenderer.setXAxisMin(0);
				mRenderer.setXAxisMax(WingNo.size());
				mRenderer.setYAxisMin(0);
				// For example, max 4.0 gives a Y axis from 0 to 14.0.
				mRenderer.setYAxisMax(max + 10);
				mRenderer.setApplyBackgroundColor(true);
				mRenderer.setBackgroundColor(Color.parseColor("#EBEBEB"));
				mRenderer.setPanEnabled(true, true);
				mRenderer.setYLabelsAlign(Paint.Align.RIGHT);
				mRenderer.addSeriesRenderer(renderer);
				
				// The limits are {xMin, xMax, yMin, yMax}: X may pan from 0 to the wing count + 3,
				// and Y from -1 to max + 10.
				mRenderer
						.setPanLimits(new double[] { 0, WingNo.size() + 3, -1, max + 10 });
				mRenderer.setMarginsColor(Color.LTGRAY);
				mRenderer.setXLabelsColor(Color.BLACK);
				mRenderer.setYLabelsColor(0, Color.BLACK);

				mRenderer.setLabelsColor(Color.BLACK);
				// With more than five wings, bars are narrowed, labels are angled and the screen
				// is locked to landscape; the lock stays for the rest of the activity's life.
				if (WingNo.size() > 5) {
					mRenderer.setLabelsTextSize(16f);
					 mRenderer.setBarWidth(15);
					 mRenderer.setBarSpacing(7d);
					mRenderer.setXLabelsAngle(12f);
					
						setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

			} else {
				 mRenderer.setLabelsTextSize(16f);
					 mRenderer.setBarWidth(30);
					 mRenderer.setBarSpacing(15d);
			}
				
				mRenderer.setOrientation(XYMultipleSeriesRenderer.Orientation.HORIZONTAL);
				mRenderer.setClickEnabled(true);
				// Widens the area around each bar that still counts as a tap on it.
				mRenderer.setSelectableBuffer(10);
			

				 mChart = ChartFactory.getBarChartView(c, dataset,
				 mRenderer, BarChart.Type.DEFAULT);
				 mChart.setBackgroundColor(Color.parseColor("#EBEBEB"));

				 // Clearing first makes a repeated request replace the old chart instead of adding
				 // a second one.
				 graph.removeAllViews();
				graph.setBackgroundColor(Color.parseColor("#EBEBEB"));
				
				graph.addView(mChart, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
						FrameLayout.LayoutParams.MATCH_PARENT));
				mChart.repaint();
				
				mChart.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						SeriesSelection seriesSelection = mChart
								.getCurrentSeriesAndPoint();
						// There is no selection when the tap did not land on a bar.
						if (seriesSelection == null) {
							Toast.makeText(AmountReport_Wing_WiseGraph.this,
									"No chart element", Toast.LENGTH_SHORT)
									.show();
						} else {
							From = FromDATE;
							To = ToDate;

							// The index counts from zero in series order, which matches WingNo, so
							// it gives the wing of the tapped bar.
							int pointIndex = seriesSelection.getPointIndex();

							wingNo = WingNo.get(pointIndex);

							final Intent i = new Intent(
									AmountReport_Wing_WiseGraph.this,
									AmountReportCustomerList.class);
							// Brings an existing customer list instance to the front instead of
							// creating another.
							i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
							i.putExtra("wingNo", wingNo);
							i.putExtra("CompId", compId);
							i.putExtra("username", uname);
							i.putExtra("SchemeId", schemeId);
							i.putExtra("SchemeName", sn);
							// The month-first strings are passed on, not the dates shown in the
							// fields.
							i.putExtra("FromDate", From);
							i.putExtra("ToDate", To);
							startActivity(i);
						}
					}
				});

			}

			// equals rather than contains, because "No Network" also contains "No".
			if (result.equals("No")) {
				Toast.makeText(AmountReport_Wing_WiseGraph.this,
						"No  Records display", Toast.LENGTH_LONG).show();
				finish();
			}

			if (result.contains("DateNotselected")) {
				Toast.makeText(AmountReport_Wing_WiseGraph.this,
						"Please Select Dates", Toast.LENGTH_LONG).show();
			}

			if (result.contains("No Network")) {
					NetworkUtility.showAlertDialog(context, "Network Info",
									"Please check the your Internet Connection", false);
			}
			// Runs after every branch, including those that have already called finish().
			pDialog.dismiss();
		}
	}

	@SuppressLint("NewApi")
	public static class DatePickerFragment extends DialogFragment implements
			DatePickerDialog.OnDateSetListener {

		@SuppressLint("NewApi")
		@Override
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

			// DatePicker months count from zero, hence the + 1. No zero padding is added, so day 7
			// of month index 2 shows as "7/3/<year>" and is stored as "3/7/<year>".
			String selectedDate = day + "/" + (month + 1) + "/" + year;

			// Writes through the static reference, which points at the current activity's field.
			etFrom.setText(selectedDate);

			selectedDate = (month + 1) + "/" + day + "/" + year;
			FromDATE = selectedDate;

			System.out.println("main onDateSet FromDATE" + FromDATE);

		}
	}

	@SuppressLint("NewApi")
	public static class DatePickerFragment1 extends DialogFragment implements
			DatePickerDialog.OnDateSetListener {

		@SuppressLint("NewApi")
		@Override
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

			// Works like DatePickerFragment.onDateSet but writes etTo and ToDate.
			String selectedDate = day + "/" + (month + 1) + "/" + year;
			
			etTo.setText(selectedDate);

			selectedDate = (month + 1) + "/" + day + "/" + year;
			ToDate = selectedDate;

			System.out.println("main onDateSet FromDATE" + FromDATE);

		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Runs the same connectivity check and request as the graph button's click path.
		if (v.getId() == R.id.btnGraph) {
			if (NetworkUtility.getConnectivityStatusString(context)) {
				readAmtWingWiseGraph();
			} else {
				NetworkUtility
						.showAlertDialog(context, "Network Info",
								"Please check the your Internet Connection",
								false);
			}
		}
		// Returning false leaves the event unconsumed, so normal touch handling continues.
		return false;
	}

}
