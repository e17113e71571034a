/*
 * Shows a bar chart of survey customers per source for a scheme, loaded from a web service.
 * onCreate reads the scheme and user extras and, when a connection is available, readSourceGraph
 * starts ProcessSourceGraph. Its background step posts the request, parses the Source rows into
 * res, and fills the parallel lists src and customers plus custMax; its post step then builds the
 * chart into the chart layout. Tapping a bar opens CustomerList_Survey_Summary for that source
 * type. The home item returns to SurveySummaryGraph with the same extras, and the Logout item asks
 * before calling closeAllActivities.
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
import android.graphics.Paint.Align;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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
public class SourceGraph extends AppBaseActivity {

	String sn,schemeId,uname,compId;
	LinearLayout layout;
	private static String url = "http://api.example/Android/MyService.asmx/GetSurveySummary_Android";
	private GraphicalView mChart;
	LinearLayout graph;
	/**
	 * Largest customer count among charted sources, set in doInBackground and used to size the Y
	 * axis and the pan limits; it is 0 when no source has customers.
	 */
	int custMax;
	ActionBar abar;
	final Context context = this;
	/**
	 * Source type labels and their customer counts, kept as parallel lists: entry i of src labels
	 * bar i and is the type sent when bar i is tapped.
	 */
	ArrayList<String> src = new ArrayList<String>();
	ArrayList<Integer> customers = new ArrayList<Integer>();
	/**
	 * Every row parsed from the response, including rows with zero customers that are left out of
	 * the chart.
	 */
	ArrayList<Source> res = new ArrayList<Source>();
	ServiceHandler sh = new ServiceHandler();
	/**
	 * Request parameters, shared across runs and cleared right after each service call so that a
	 * later load does not resend earlier pairs.
	 */
	List<NameValuePair> paramList = new ArrayList<NameValuePair>();
	JSONArray tableArray = null;
	String TAG_TABLE = "Source";	          
	String TAG_SN = "SN";
	String TAG_SOURCEOFINFO = "SourceofInfo";
	String TAG_CUSTOMER = "Customers";
	String TAG_PER = "Per";
	String TAG_TYPE = "Type";
	/**
	 * Result code of the last background run (OK, No, SIN or No Network), which onPostExecute acts
	 * on.
	 */
	String message;
	private ProgressDialog pDialog;
	/**
	 * Passed as the Flg extra to the customer list screen opened from a bar.
	 */
	String Flg = "S";
	
	@Override
	protected void onDestroy() {
		unRegisterBaseActivityReceiver();
		super.onDestroy();
	}
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		 // The receiver registered here is unregistered in onDestroy, so the two calls stay
		 // paired.
		 registerBaseActivityReceiver();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.source_graph);
		Thread.setDefaultUncaughtExceptionHandler(new UnCaughtException(this));
		// The launching intent must carry these extras; they are forwarded unchanged to the
		// screens opened from here.
		Bundle extras = getIntent().getExtras();
		compId = extras.getString("CompId");
		uname = extras.getString("username");
		schemeId = extras.getString("SchemeId");
		sn = extras.getString("SchemeName");
		//===========ACTION BAR==================
		abar = getActionBar();
		abar.setDisplayHomeAsUpEnabled(true);
		abar.setTitle("Source Graph");
		abar.setIcon(R.drawable.home_icon);
		graph = (LinearLayout) findViewById(R.id.chart);


		// Loads only when connected; otherwise an alert is shown and the chart area stays empty.
		if(NetworkUtility.getConnectivityStatusString(context)){
			readSourceGraph();
		}
		else
		{
			NetworkUtility.showAlertDialog(context, "Network Info", "Please check the your Internet Connection", false);
		}
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {	
		
		// Re-inflating the layout replaces the chart container, so graph is looked up again and
		// the data is fetched anew to redraw the chart.
		setContentView(R.layout.source_graph);
		Bundle extras = getIntent().getExtras();
		super.onConfigurationChanged(newConfig);
		compId = extras.getString("CompId");
		uname = extras.getString("username");
		schemeId = extras.getString("SchemeId");
		sn = extras.getString("SchemeName");
		graph = (LinearLayout) findViewById(R.id.chart);


		if(NetworkUtility.getConnectivityStatusString(context)){
			readSourceGraph();
		}
		else
		{
			NetworkUtility.showAlertDialog(context, "Network Info", "Please check the your Internet Connection", false);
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
	 * Handles the up button and the Logout item, whose id 4 is the one assigned in CreateMenu; any
	 * other item returns false so the framework handles it.
	 */
	private boolean MenuChoice(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// The extras are passed back because SurveySummaryGraph reads them in onCreate; finish
			// then removes this screen from the stack.
			Intent intent = new Intent(SourceGraph.this,SurveySummaryGraph.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("CompId", compId);
			intent.putExtra("SchemeId",schemeId);
			intent.putExtra("username", uname);
			intent.putExtra("SchemeName", sn);
			startActivity(intent);
			overridePendingTransition(R.drawable.slide,R.drawable.out);
			finish();
			return true;	
		case 4:

			new AlertDialog.Builder(this,R.style.AlertDialogCustom)
			.setIcon(R.drawable.ic_launcher)
			.setTitle("Director BuiltUp")
			.setMessage("Are you sure you want to close application?")
			.setPositiveButton("Yes",new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog,int which) {
					closeAllActivities();
				}

			}).setNegativeButton("No",null).show();

			return true;
		default:
			return false;
		}
	}

	@SuppressLint("NewApi")
	private void CreateMenu(Menu menu)	{
		
		// Id 4 ties this item to case 4 in MenuChoice.
		MenuItem mnu4 = menu.add(0, 4, 4, "Logout");
		{
			mnu4.setIcon(R.drawable.logout);
			mnu4.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		}				
	}	

	
	public void readSourceGraph(){
		// The two arguments become the WalkInOnly and type request parameters.
		new ProcessSourceGraph().execute("true","Source");
	}
	
	/**
	 * Runs the fetch off the UI thread: onPreExecute shows a progress dialog, doInBackground fills
	 * the shared lists and returns a result code, and onPostExecute draws the chart or reports the
	 * result back on the UI thread.
	 */
	private class ProcessSourceGraph extends AsyncTask<String, String, String> {


		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(SourceGraph.this);
			pDialog.setMessage("Loading Graph ...");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(false);
			// Cancel only closes the dialog; the task keeps running, and onPostExecute still draws
			// the chart when it finishes.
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

			// Connectivity is checked again at run time; without it the task returns No Network
			// and no request is made.
			if (NetworkUtility.getConnectivityStatusString(context)) {

				// Clearing first keeps a repeated load from appending a second copy of the bars.
				src.clear();
				customers.clear();
				res.clear();
				
				paramList.add(new BasicNameValuePair("WalkInOnly",params[0]));
				paramList.add(new BasicNameValuePair("type", params[1]));
				paramList.add(new BasicNameValuePair("constr",ConnectionString.getConnectonString()));

				String jsonStr = sh.makeServiceCall(url, ServiceHandler.POST,paramList);
				paramList.clear();

				if (jsonStr != null) {
					// The whitespace-free copy is used only to detect an empty table and for
					// logging; the untrimmed string is what gets parsed.
					String strTrimmed = jsonStr.replaceAll("\\s", "");
					Log.d("Response: ", "> " + strTrimmed);

					// An empty Table array counts as no data and yields SIN, for which
					// onPostExecute shows nothing.
					if ((jsonStr == null || (strTrimmed.contains("{\"Table\":[]}")))) {
						message = "SIN";
					} else {

						JSONObject job = null;

						try {
							job = new JSONObject(jsonStr);
						} catch (JSONException e) {
							Log.e("log_tag", "Error parsing data " + e.toString());

							Log.e("log_tag", "Failed data was:\n" + jsonStr);
							// Unparseable JSON, or a response without a Source array, ends the run
							// with SIN.
							return "SIN";
						}

						try {
							tableArray = job.getJSONArray(TAG_TABLE);
						} catch (JSONException e) {
							e.printStackTrace();
							return "SIN";
						}

						// Each row is parsed on its own: if reading the object or converting a
						// field throws, the catch below swallows it, that row is not added, and
						// the loop continues.
						for (int i = 0; i < tableArray.length(); i++) {

							Source s = new Source();
							JSONObject c = null;
							try {
								c = tableArray.getJSONObject(i);
							} catch (JSONException e) {
								e.printStackTrace();
							}

							try {
								String tS;

								tS = c.getString(TAG_SN);

								String tSourceofInfo = c.getString(TAG_SOURCEOFINFO);
								String tCustomer = c.getString(TAG_CUSTOMER);
								String tPer = c.getString(TAG_PER);
								String tType = c.getString(TAG_TYPE);
								
								// Empty numeric fields default to 0 and empty text fields to NA,
								// so a blank value still yields a row; a non-numeric value throws
								// and drops the row.
								if (tS == null || tS.isEmpty()) {
									tS = "0";
								}

								s.setSN(Integer.parseInt(tS));
								
								if (tSourceofInfo == null || tSourceofInfo.isEmpty()) {
									tSourceofInfo = "NA";
								}

								s.setSourceofInfo(tSourceofInfo);
								
								if (tCustomer == null || tCustomer.isEmpty()) {
									tCustomer = "0";
								}

								s.setCustomers(Integer.parseInt(tCustomer));
								
								if (tPer == null || tPer.isEmpty()) {
									tPer = "0";
								}

								s.setPer(Double.parseDouble(tPer));
								
								if (tType == null || tType.isEmpty()) {
									tType = "NA";
								}

								s.setType(tType);

								res.add(s);
								
							} catch (Exception e) {
								e.printStackTrace();
							}

						}
						if (res.size() > 0 && !res.isEmpty()) {
							// only sources with at least one customer are charted
							for(int i=0;i<res.size();i++)
							{
								if(res.get(i).getCustomers()!=0)
								{
									src.add(res.get(i).getType());
									customers.add(res.get(i).getCustomers());
								}
								
							}
							
							// Example: counts 12, 0 and 40 chart two bars and give custMax 40. The
							// empty check is needed because Collections.max throws on an empty
							// list, which happens when every row has zero customers; the result is
							// still OK and an empty chart is drawn.
							custMax = customers.isEmpty() ? 0 : Collections.max(customers);
							message = "OK";

						} else {
							// No rows parsed at all gives No, which closes the screen.
							message = "No";
						}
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
		protected void onPostExecute(String msg) {
			
			if (msg.contains("OK"))
			
			{
				// One series holds every count in src order; toXYSeries places them at x = 1, 2, 3
				// and so on, which is why the text labels below are added at i + 1.
				CategorySeries categorySeries = new CategorySeries("customers");
				System.out.println(customers.size());
				for(int i=0;i<customers.size();i++)
				categorySeries.add("customers",customers.get(i));
		
		XYMultipleSeriesDataset multiTypeDataset = new XYMultipleSeriesDataset();
				
		multiTypeDataset.addSeries(categorySeries.toXYSeries());
		XYSeriesRenderer renderer = new XYSeriesRenderer();
		
		renderer.setColor(Color.BLUE);
		renderer.setDisplayChartValues(true);
		renderer.setChartValuesTextSize(20);
		renderer.setChartValuesTextAlign(Align.CENTER);
		
		XYMultipleSeriesRenderer multiRender = new XYMultipleSeriesRenderer();
		multiRender.setAxisTitleTextSize(18);
		multiRender.setChartTitle("Customer Survey Report");
		multiRender.setChartTitleTextSize(20);
		multiRender.setXTitle("Source");
		multiRender.setXLabelsPadding(20);
		multiRender.setYTitle("Customers");
		multiRender.setYLabelsPadding(5);
		multiRender.setBarWidth(30);
		multiRender.setBarSpacing(20);
		// Numeric X labels are turned off so that only the source names added below appear.
		multiRender.setXLabels(0);
		multiRender.setZoomButtonsVisible(true);
		
		for (int i= 0; i<src.size(); i++) {
			multiRender.addXTextLabel(i + 1,src.get(i));
		}
		multiRender.setMargins(new int[] { 40, 50, 20, 20 });
		
		multiRender.setXAxisMin(0);
		// Example: with 3 sources and custMax 40, the visible range is X 0 to 3 and Y 0 to 540,
		// and panning is horizontal only, within X 0 to 6 and Y -1 to 50.
		multiRender.setXAxisMax(src.size());
		multiRender.setYAxisMin(0);// For Y-axis
		multiRender.setYAxisMax(custMax+500);
		multiRender.setApplyBackgroundColor(true);
		multiRender.setBackgroundColor(Color.parseColor("#EBEBEB"));
		multiRender.setPanEnabled(true, false);

		multiRender.setYLabelsAlign(Align.RIGHT);

		multiRender.addSeriesRenderer(renderer);
		multiRender.setPanLimits(new double[] { 0,src.size()+3, -1, custMax+10 });

		multiRender.setMarginsColor(Color.LTGRAY);
		multiRender.setXLabelsColor(Color.BLACK);
		multiRender.setYLabelsColor(0, Color.BLACK);
		multiRender.setLabelsColor(Color.BLACK);
		multiRender.setClickEnabled(true);
		multiRender.setSelectableBuffer(10);
		
		// More than five sources forces landscape; the two branches differ only in label text
		// size, 18 against 20, and both replace the bar spacing of 20 set above with 15.
		if(src.size()>5)
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			
			multiRender.setLabelsTextSize(18);
			multiRender.setBarWidth(30);
			multiRender.setBarSpacing(15);
			multiRender.setXLabelsAngle(9);
		}
		else
		{
			multiRender.setLabelsTextSize(20);
			multiRender.setBarWidth(30);
			multiRender.setBarSpacing(15);
			multiRender.setXLabelsAngle(9);
		}
		
		mChart = ChartFactory.getBarChartView(SourceGraph.this,multiTypeDataset, multiRender, BarChart.Type.DEFAULT);
		mChart.setBackgroundColor(Color.parseColor("#EBEBEB"));
		// Removing the old chart first makes a reload replace the chart rather than add a second
		// one.
		graph.removeAllViews();
		graph.setBackgroundColor(Color.parseColor("#EBEBEB"));
		
		graph.addView(mChart, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT));
		
		mChart.repaint();
		mChart.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The tapped point's index maps straight into src because src and customers were
				// filled in step.
				SeriesSelection seriesSelection = mChart.getCurrentSeriesAndPoint();
				if (seriesSelection == null) {
					Toast.makeText(SourceGraph.this, "No chart element",Toast.LENGTH_SHORT).show();
				} else {
					int pos = seriesSelection.getPointIndex();
					String tSrc = src.get(pos);
					// Square brackets are stripped before the type is sent, so [Web] is sent as
					// Web; a label without both brackets is sent as is.
					if(tSrc.contains("[") && tSrc.contains("]"))
					{
						String type = tSrc.replaceAll("\\[", "").replaceAll("\\]", "");
						Intent fe = new Intent(SourceGraph.this,CustomerList_Survey_Summary.class);
						fe.putExtra("Type",type);
						fe.putExtra("CompId", compId);
						fe.putExtra("SchemeId",schemeId);
						fe.putExtra("username", uname);
						fe.putExtra("SchemeName",sn);
						fe.putExtra("Flg",Flg);
						startActivity(fe);
					}
					else
					{
						Intent fe = new Intent(SourceGraph.this,CustomerList_Survey_Summary.class);
						fe.putExtra("Type",tSrc);
						fe.putExtra("CompId", compId);
						fe.putExtra("SchemeId",schemeId);
						fe.putExtra("username", uname);
						fe.putExtra("SchemeName",sn);
						fe.putExtra("Flg",Flg);
						startActivity(fe);
					}
				}
			}
		});
			}
			
			
			// equals is used so that No Network, which contains No, does not close the screen; SIN
			// falls through all three checks and only dismisses the dialog.
			if (msg.equals("No"))
			{
				Toast.makeText(SourceGraph.this, "No  Records display",Toast.LENGTH_LONG).show();
				finish();
			}
			
			
			if (msg.contains("No Network"))
			{
				NetworkUtility.showAlertDialog(context, "Network Info", "Please check the your Internet Connection", false);
			}

			
			// The progress dialog is dismissed for every result, after any chart has been added.
			pDialog.dismiss();

		}

	}

}
