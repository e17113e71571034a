/*
 * Fetches the area-wise survey summary from a web service on a background task and draws it as a
 * bar chart, with one bar per returned row that has a nonzero customer count. onCreate and
 * onConfigurationChanged read the intent extras and, when the network is up, call readAreaGraph,
 * which starts ProcessAreaGraph. Its doInBackground fills the shared fields res, area, customers,
 * custMax and message, and onPostExecute reads those same fields on the UI thread to build the
 * chart or show an alert. Tapping a bar opens CustomerList_Survey_Summary for that bar's label,
 * and the Up button returns to SurveySummaryGraph with the same extras.
 */
package com.fenbevex.directorbuiltup.surveysummary;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.AlertDialog;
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
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.fenbevex.directorbuiltup.serverlogin.R;
import com.fenbevex.directorbuiltup.servicehandler.AppBaseActivity;
import com.fenbevex.directorbuiltup.servicehandler.ConnectionString;
import com.fenbevex.directorbuiltup.servicehandler.NetworkUtility;
import com.fenbevex.directorbuiltup.servicehandler.ServiceHandler;
import com.fenbevex.directorbuiltup.servicehandler.UnCaughtException;

import java.util.ArrayList;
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
public class AreaGraph extends AppBaseActivity {

	ActionBar abar;
	final Context context = this;
	String compId, uname, schemeId,sn,message;
	/**
	 * Bar labels are taken from each row's Type, not its Area, and are kept index-aligned with
	 * customers; the click handler maps a tapped point index back into this list.
	 */
	ArrayList<String> area = new ArrayList<String>();
	ArrayList<Integer> customers = new ArrayList<Integer>();
	/**
	 * Every row parsed from the last response, before rows with zero customers are dropped.
	 */
	ArrayList<Area> res = new ArrayList<Area>();
	LinearLayout graph, layout;
	private GraphicalView mChart;
	ServiceHandler sh = new ServiceHandler();
	/**
	 * Shared request parameters; doInBackground adds three pairs and clears the list after the
	 * call, so repeated loads don't pile up duplicate parameters.
	 */
	List<NameValuePair> paramList = new ArrayList<NameValuePair>();
	private static String url = "http://survey-service.example/Android/MyService.asmx/GetSurveySummary_Android";
	/**
	 * Passed as the Flg extra to the customer list screen on every bar tap.
	 */
	String Flg ="A";
	private ProgressDialog pDialog;
	/**
	 * Key of the JSON array read from the response; TAG_AREA has the same text but names a field
	 * inside each row.
	 */
	String TAG_TABLE = "Area";
	String TAG_SN="SN";
	String TAG_AREA = "Area";
	String TAG_CUSTOMER = "Customers";
	String TAG_PER = "Per";
	String TAG_TYPE = "Type";
	JSONArray tableArray = null;
	/**
	 * Largest plotted customer count, used for the Y axis top and the pan limit; it is 0 when no
	 * bar qualifies.
	 */
	int custMax;

	
	
	@Override
	protected void onDestroy() {
		// Undoes the receiver registration made at the start of onCreate.
		unRegisterBaseActivityReceiver();
		super.onDestroy();
	}
	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {

		this.registerBaseActivityReceiver();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.area_graph);
		// Installs UnCaughtException as the default handler for uncaught exceptions on any thread
		// of the process.
		Thread.setDefaultUncaughtExceptionHandler(new UnCaughtException(this));
		Bundle param = getIntent().getExtras();

		// These four extras are forwarded unchanged to whichever screen this activity opens next.
		compId = param.getString("CompId");
		uname = param.getString("username");
		schemeId = param.getString("SchemeId");
		sn = param.getString("SchemeName");
		abar = getActionBar();
		abar.setDisplayHomeAsUpEnabled(true);
		abar.setTitle("Area Graph");
		abar.setIcon(R.drawable.home_icon);
		graph = (LinearLayout) findViewById(R.id.chart);
		// The chart is requested only when connectivity is reported; otherwise the alert is shown
		// and the chart container stays empty.
		if (NetworkUtility.getConnectivityStatusString(context)) {
			this.readAreaGraph();
     
		} else {
			NetworkUtility.showAlertDialog(
					context,
					"Network Info",
					"Please check the your Internet Connection",
					false);

		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// The layout is inflated again here, so graph must be looked up again before the new fetch
		// draws into it.
		setContentView(R.layout.area_graph);
		Bundle param = getIntent().getExtras();
		super.onConfigurationChanged(newConfig);
		compId = param.getString("CompId");
		uname = param.getString("username");
		schemeId = param.getString("SchemeId");
		sn = param.getString("SchemeName");
		graph = (LinearLayout) findViewById(R.id.chart);

		if (NetworkUtility.getConnectivityStatusString(context)) {
			this.readAreaGraph();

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
		super.onCreateOptionsMenu(menu);
		CreateMenu(menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return MenuChoice(item);
	}

	/**
	 * Handles the Up button and item id 4, the Logout item added in CreateMenu; any other item
	 * returns false so default handling applies.
	 */
	private boolean MenuChoice(MenuItem item) {

		int itemId = item.getItemId();

		switch (itemId) {

		case android.R.id.home:
			Intent i = new Intent(AreaGraph.this, SurveySummaryGraph.class);
			// CLEAR_TOP reuses an existing SurveySummaryGraph in the task and removes the
			// activities above it, instead of stacking a new copy.
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			i.putExtra("CompId", compId);
			i.putExtra("SchemeId", schemeId);
			i.putExtra("username", uname);
			i.putExtra("SchemeName",sn);
			startActivity(i);
			overridePendingTransition(R.drawable.slide, R.drawable.out);
			finish();
			return true;
			
			// Logout
		case 4:
			new AlertDialog.Builder(
					AreaGraph.this,
					R.style.AlertDialogCustom)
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
		}
		return false;

	}

	@SuppressLint("NewApi")
	private void CreateMenu(Menu menu) {

		// Group 0, item id 4, order 4; the id must match case 4 in MenuChoice.
		MenuItem mnu = menu.add(0, 4, 4, "Logout");
		{
			mnu.setIcon(R.drawable.logout);
			mnu.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		}
	}

	/**
	 * Shown from onPostExecute for the SIN result: a null response, an empty Table array,
	 * unparsable JSON, or a missing Area array.
	 */
	public void showAlert() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(context);
		dialog.setMessage(
				"Slow Internet Connection, Please try after some time...")
				.setCancelable(false)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		AlertDialog alertDialog = dialog.create();
		alertDialog.show();

	}

	public void readAreaGraph() {
	
		// The first argument is sent as WalkInOnly and the second as type in the request.
		new ProcessAreaGraph().execute("true", "Area");
		
	}
	
	
	/**
	 * Runs the service call and JSON parsing off the UI thread, then draws on the UI thread; the
	 * returned string (OK, No, SIN or No Network) selects the outcome.
	 */
	private class ProcessAreaGraph extends AsyncTask<String, String, String>{

		   @Override
		protected void onPreExecute() {
			super.onPreExecute();
			 // Stored in the activity field so onPostExecute can dismiss it; the Cancel button
			 // only closes the dialog and does not stop the task.
			 pDialog = new ProgressDialog(AreaGraph.this);
	            pDialog.setMessage("Loading Graph ...");
	            pDialog.setIndeterminate(false);
	            pDialog.setCancelable(false);
	            pDialog.setButton(ProgressDialog.BUTTON_NEGATIVE,
	    				"Cancel", new DialogInterface.OnClickListener() {
	    					@Override
	    					public void onClick(DialogInterface dialog, int which) {
	    						dialog.dismiss();
	    					}
	    				});
	            pDialog.show();
	      }

		@Override
		protected String doInBackground(String... param) {
			// Connectivity is checked again here; if it is down, no request is made and the result
			// is No Network.
			if (NetworkUtility.getConnectivityStatusString(context)) {
				 // The shared lists are emptied first, so a refetch such as the one in
				 // onConfigurationChanged doesn't add bars to the previous set.
				 area.clear();
				 customers.clear();
				 res.clear();
				paramList.add(new BasicNameValuePair("WalkInOnly", param[0]));
				paramList.add(new BasicNameValuePair("type", param[1]));
				paramList.add(new BasicNameValuePair("constr", ConnectionString.getConnectonString()));
				// A null reply is reported as SIN, which produces the slow-connection alert.
				String jsonStr = sh.makeServiceCall(url, ServiceHandler.POST, paramList);
				paramList.clear();
				if (jsonStr != null) {
					
					// whitespace is stripped only for logging and the empty-table check
					String strippedStr = jsonStr.replaceAll("\\s", "");
					Log.d("Response: ", "> " + strippedStr);
					// A response whose whitespace-free text contains an empty Table array counts
					// as SIN, not No; the rows themselves are read from the Area key.
					if(jsonStr != null && (!strippedStr.contains("{\"Table\":[]}"))){

					JSONObject jsonObj = null;
					try {
						jsonObj = new JSONObject(jsonStr);
					} catch (JSONException e) {
						Log.e("log_tag", "Error parsing data " + e.toString());
						Log.e("log_tag", "Failed data was:\n" + jsonStr);
						// Unparsable JSON ends the task at once with SIN; the returned value, not
						// the message field, is what onPostExecute receives.
						return "SIN";
					}

					try {
						tableArray = jsonObj.getJSONArray(TAG_TABLE);
					} catch (JSONException e2) {
						e2.printStackTrace();
						return "SIN";
					}

					// Each JSON row becomes one Area object; a row that fails to read or parse is
					// skipped by the catch below, so res can be shorter than the array.
					for (int j = 0; j < tableArray.length(); j++) {

						Area results = new Area();
						JSONObject row = null;

						try {
							row = tableArray.getJSONObject(j);
						} catch (JSONException e1) {
							e1.printStackTrace();
						}

						try {

							String sno = row.getString(TAG_SN);
							String Area = row
									.getString(TAG_AREA);

							String Customers = row
									.getString(TAG_CUSTOMER);
							String Per = row
									.getString(TAG_PER);

							String Type = row.getString(TAG_TYPE);

						     
							// Empty values fall back before parsing: "" becomes 0 for numbers and
							// NA for labels, while a non-numeric value still throws and drops the
							// whole row.
							if(sno != null && !sno.isEmpty())sno = sno;else sno="0";
							results.setSN(Integer.parseInt(sno));
							if(Area != null && !Area.isEmpty())Area = Area;else Area="NA";
							results.setArea(Area);
							if(Customers != null && !Customers.isEmpty())Customers = Customers;else Customers="0";
							results.setCustomers(Integer.parseInt(Customers));
							if(Per != null && !Per.isEmpty())Per = Per;else Per="0";
							results.setPer(Double.parseDouble(Per));
							if(Type != null && !Type.isEmpty())Type = Type;else Type="NA";
							results.setType(Type);
							res.add(results);
 
		
						} catch (Exception e) {
							e.printStackTrace();
						}

					}

					// Only rows with nonzero customers become bars: for rows with counts 12, 0 and
					// 7, the chart gets two bars labelled with the first and third Type values,
					// and custMax is 12.
					if (res.size() > 0 && !res.isEmpty()) {

						for (int l = 0; l < res.size(); l++) {

							if (res.get(l).getCustomers() != 0) {

								area.add(res.get(l).getType());
								customers.add(res.get(l).getCustomers());
								
							}

						}
						custMax = customers.isEmpty() ? 0 : Collections.max(customers);
						// If every row had zero customers, the result is No instead of an empty
						// chart.
						message = customers.isEmpty() ? "No" : "OK";
					
					}
				                    else{
				           	message = "No";
				          }
							
					}else{

						message = "SIN";
						
					}
				  
					}else{
						message = "SIN";
					}
       
		}else{
			message = "No Network";
		}
			return message;
			
			
	}
		
		/**
		 * Result strings are tested in order: SIN shows the slow-connection alert, OK draws the
		 * chart, No shows a toast and finishes, and No Network shows the network dialog; the
		 * progress dialog is dismissed at the end in each case.
		 */
		@Override
		protected void onPostExecute(String output) {
		
			
			
			if (output.contains("SIN")){
				showAlert();			
			}
			
			if (output.contains("OK")) {
				CategorySeries series = new CategorySeries("customers");
				
				// All counts go into one series, which the chart places at x = 1, 2, 3…, matching
				// the text labels added at j + 1 below.
				for (int i = 0; i < customers.size(); i++) {
				
					series.add("customers", customers.get(i));

				}
				XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
				dataset.addSeries(series.toXYSeries());
				// create a new renderer for the new series
				XYSeriesRenderer renderer = new XYSeriesRenderer();
				renderer.setColor(Color.BLUE);
				renderer.setDisplayChartValues(true);
				renderer.setChartValuesTextSize(20);
				renderer.setChartValuesTextAlign(Paint.Align.CENTER);

				// set to the series renderer
				XYMultipleSeriesRenderer mRenderer = new XYMultipleSeriesRenderer();
				mRenderer.setAxisTitleTextSize(18);
				mRenderer.setChartTitle("Customer Survey Report");
				mRenderer.setChartTitleTextSize(20);
				mRenderer.setXTitle("Area");
				mRenderer.setXLabelsPadding(20);
				mRenderer.setYTitle("Customers");
				mRenderer.setYLabelsPadding(5);
				mRenderer.setBarWidth(30);
				mRenderer.setBarSpacing(20);
				// Zero numeric X labels leaves only the text labels added below.
				mRenderer.setXLabels(0);
				mRenderer.setZoomButtonsVisible(true);
				
				for (int j = 0; j < area.size(); j++) {
				
					mRenderer.addXTextLabel((j + 1), area.get(j));
				}

				// space around chart
				mRenderer.setMargins(new int[] { 40, 50, 20, 20 });

				// With 3 bars, X spans 0 to 3 and shows bars at 1, 2 and 3; Y tops out 50 above
				// the largest count, so a maximum of 12 gives 62.
				mRenderer.setXAxisMin(0);
				mRenderer.setXAxisMax(area.size());
				mRenderer.setYAxisMin(0);
				mRenderer.setYAxisMax((custMax+50));
				mRenderer.setApplyBackgroundColor(true);

				mRenderer.setBackgroundColor(Color.parseColor("#EBEBEB"));
				// Panning is horizontal only, within x from 0 to bar count plus 3 and y from -1 to
				// custMax plus 10.
				mRenderer.setPanEnabled(true, false);
				mRenderer.setYLabelsAlign(Paint.Align.RIGHT);
				mRenderer.addSeriesRenderer(renderer);
				mRenderer.setPanLimits(new double[] { 0, (area.size() + 3), -1,
						(custMax+ 10) });
				mRenderer.setMarginsColor(Color.LTGRAY);
				mRenderer.setXLabelsColor(Color.BLACK);
				mRenderer.setYLabelsColor(0, Color.BLACK);
				mRenderer.setLabelsColor(Color.BLACK);
				// Clicks must be enabled, with a selection buffer of 10, for
				// getCurrentSeriesAndPoint in the listener below to return the bar near a tap.
				mRenderer.setClickEnabled(true);
				mRenderer.setSelectableBuffer(10);

				// more than five bars switch the screen to landscape
				if (area.size() <= 5) {

					mRenderer.setLabelsTextSize(20);
					mRenderer.setBarWidth(30);
					mRenderer.setBarSpacing(15);
					mRenderer.setXLabelsAngle(9);

				} else {
					AreaGraph.this
							.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
					// Besides the orientation request, the two branches differ only in label text
					// size.
					mRenderer.setLabelsTextSize(18);
					mRenderer.setBarWidth(30);
					mRenderer.setBarSpacing(15);
					mRenderer.setXLabelsAngle(9);
				}

				mChart = ChartFactory.getBarChartView(AreaGraph.this, dataset,
						mRenderer, BarChart.Type.DEFAULT);
				mChart.setBackgroundColor(Color.parseColor("#EBEBEB"));
				// Earlier chart views are removed first, so a refetch replaces the chart instead
				// of adding a second one.
				graph.removeAllViews();

				graph.setBackgroundColor(Color.parseColor("#EBEBEB"));
				graph.addView(mChart, new FrameLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));

				mChart.repaint();

				mChart.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						SeriesSelection seriesSelection = mChart
								.getCurrentSeriesAndPoint();
						if (seriesSelection == null) {

							Toast.makeText(AreaGraph.this, "No chart element",
									Toast.LENGTH_SHORT).show();
						} else {

							// The point index counts from 0 in the order bars were added, so it
							// indexes area directly.
							int id = seriesSelection.getPointIndex();
							String Type = area.get(id);
							// Square brackets are removed from the label before it is sent as
							// Type; for example, [North] is sent as North. The two branches
							// otherwise send the same extras.
							if (Type.contains("[") && Type.contains("]")) {
								Type = Type.replaceAll("\\[", "").replaceAll(
										"\\]", "");

								Intent i = new Intent(AreaGraph.this,
										CustomerList_Survey_Summary.class);
								i.putExtra("Type", Type);
								i.putExtra("CompId", compId);
								i.putExtra("SchemeId", schemeId);
								i.putExtra("username", uname);
								i.putExtra("SchemeName", sn);
								i.putExtra("Flg",Flg);
								startActivity(i);

							} else {

								Intent inp = new Intent(AreaGraph.this,
										CustomerList_Survey_Summary.class);
								inp.putExtra("Type", Type);
								inp.putExtra("CompId", compId);
								inp.putExtra("SchemeId", schemeId);
								inp.putExtra("username", uname);
								inp.putExtra("SchemeName",sn);
								inp.putExtra("Flg", Flg);
								startActivity(inp);
							}
						}

					}
				});

				
				}else if(output.equals("No")){
				           // No means there are no plottable rows, so the activity closes after
				           // the toast.
				           Toast.makeText(AreaGraph.this, "No  Records display",
								Toast.LENGTH_LONG).show();
                           AreaGraph.this.finish();
				           	
				          }
			if (output.contains("No Network")) {
		 				NetworkUtility.showAlertDialog(
 			 					context,
 			 					"Network Info",
 			 					"Please check the your Internet Connection",
 			 					false);
 			}
 		        // Dismissed last, so the dialog stays up while the chart is built or the alert is
 		        // raised.
 		        pDialog.dismiss();
		  }

	   }
}
