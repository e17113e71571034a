/*
 * Shows a bar chart of how many customers fall under each budget type for a scheme, using data
 * from a web service. onCreate, and again onConfigurationChanged, reads the scheme and user extras
 * from the launching intent and, if the network is up, starts ProcessBudgetGraph. In the
 * background the task posts a request, parses the "Budget" table into Budget rows, fills the
 * shared lists bud and customers and sets custMax, then returns a status string. onPostExecute
 * acts on that string: it draws the chart into the chart layout, shows an alert, or closes the
 * screen. Tapping a bar opens the customer list for that budget type with the same extras.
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

public class BudgetGraph extends AppBaseActivity {
	String compId, schemeId;
	String uname, sn; 
	int userId;
	ActionBar abar;
	/**
	 * The activity itself, used wherever a Context is needed for dialogs and connectivity checks.
	 */
	final Context context = this;
	LinearLayout layout;
	/**
	 * Type labels of the bars; bud and customers are filled together, so index i in both refers to
	 * the same bar.
	 */
	ArrayList<String> bud=new ArrayList<String>();
	ArrayList<Integer> customers = new ArrayList<Integer>();
	/**
	 * Every row parsed from the last response, including rows with zero customers.
	 */
	ArrayList<Budget> res = new ArrayList<Budget>();
	ServiceHandler serviceHandler = new ServiceHandler();
	private ProgressDialog pDialog;
	/**
	 * Request parameters; reused by each fetch and cleared right after the service call so the
	 * next fetch starts empty.
	 */
	List<NameValuePair> paramList = new ArrayList<NameValuePair>();
	private static String url = "http://survey-service.example/Android/MyService.asmx/GetSurveySummary_Android";
	/**
	 * Largest customer count among the bars; it sets the upper Y axis and pan limits.
	 */
	int custMax;
	private GraphicalView mChart;
	LinearLayout graph;
	String message;	
	String TAG_TABLE="Budget";
	String TAG_SN="SN";
	String TAG_BUDGET="Budget";
	String TAG_CUSTOMER="Customers";
	String TAG_PER="Per";	
	String TAG_TYPE="Type";
	/**
	 * Sent as the "Flg" extra to the customer list opened from a bar.
	 */
	String Flg="B";
	JSONArray budgetTable = null;
	
	
	@Override
	protected void onDestroy() {
		// Pairs with the registerBaseActivityReceiver call in onCreate.
		unRegisterBaseActivityReceiver();
		super.onDestroy();
	}
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		registerBaseActivityReceiver();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.budget_graph);
		// Uncaught exceptions on any thread are passed to UnCaughtException with this activity.
		Thread.setDefaultUncaughtExceptionHandler(new UnCaughtException(BudgetGraph.this));
		// The launching intent must carry extras; getExtras returns null when there are none, and
		// the reads below would then throw.
		Bundle extras= getIntent().getExtras();
		compId=extras.getString("CompId");
		uname=extras.getString("username");
		schemeId=extras.getString("SchemeId");
		sn=extras.getString("SchemeName"); 
		abar = getActionBar();
		abar.setDisplayHomeAsUpEnabled(true);
		abar.setTitle("Budget Graph");
		abar.setIcon(R.drawable.home_icon);
		graph = (LinearLayout) findViewById(R.id.chart);
		// The chart stays empty when there is no connection; only the alert is shown.
		if (NetworkUtility.getConnectivityStatusString(context)){	   
			readBudgetGraph();
	    }else{
			NetworkUtility.showAlertDialog(context,"Network Info","Please check the your Internet Connection",false);
		}
	}
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Re-inflating the layout replaces the old chart view, so the chart layout is looked up
		// again and the data fetched again before anything is drawn.
		setContentView(R.layout.budget_graph);
		Bundle extras= getIntent().getExtras();
		super.onConfigurationChanged(newConfig);
		compId=extras.getString("CompId");
		uname=extras.getString("username");
		schemeId=extras.getString("SchemeId");
		sn=extras.getString("SchemeName"); 
		graph = (LinearLayout) findViewById(R.id.chart);
		if (NetworkUtility.getConnectivityStatusString(context)){
			readBudgetGraph();
		}else{
			NetworkUtility.showAlertDialog(context,"Network Info","Please check the your Internet Connection",false);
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
	@SuppressLint("NewApi")
	private boolean MenuChoice(MenuItem item) {
	    switch (item.getItemId()) {
	        // Matches the id given to the Logout item in CreateMenu.
	        case Menu.FIRST + 3:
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
                // Up navigation goes back to SurveySummaryGraph; CLEAR_TOP drops activities above
                // it if it is already in the task, and the extras are sent again so it can reload.
                Intent intent = new Intent(this, SurveySummaryGraph.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("CompId",compId);
    	    	intent.putExtra("SchemeId",schemeId);
    	    	intent.putExtra("username",uname);
    	    	intent.putExtra("SchemeName",sn);
                startActivity(intent);
                overridePendingTransition(R.drawable.slide, R.drawable.out);
                finish(); 
                return true;
	    }
	    return false;
	}
	@SuppressLint("NewApi")
	private void CreateMenu(Menu menu)
	{
		// Group 0, item id Menu.FIRST + 3, display order 4.
		MenuItem mnu4 = menu.add(0, Menu.FIRST + 3, 4, "Logout");
	    {
	        mnu4.setIcon(R.drawable.logout);
	        mnu4.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
	    }
	}
	/**
	 * Shown by onPostExecute when the task returns "SIN".
	 */
	public void showAlert(){
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage("Slow Internet Connection, Please try after some time...")
		.setCancelable(false)
		.setPositiveButton("OK", new DialogInterface.OnClickListener(){
		public void onClick(DialogInterface dialog, int id){
		dialog.dismiss();
		}
		});
		AlertDialog alert = builder.create();
		alert.show();
		}
	public void readBudgetGraph() {
        // The two arguments become the WalkInOnly and type request parameters.
        new ProcessBudgetGraph().execute("true","Budget");
    }
	
    @SuppressLint("NewApi")
	private class ProcessBudgetGraph extends AsyncTask<String, String, String> {
    	@Override
	  	protected void onPreExecute() {
			super.onPreExecute();
			// Kept in a field so onPostExecute can dismiss it; Cancel only closes the dialog, the
			// task keeps running and onPostExecute still runs.
			pDialog = new ProgressDialog(BudgetGraph.this);
			pDialog.setMessage("Loading Graph ...");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(false);
			pDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "Cancel",new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			pDialog.show();
		}	
		@Override
		protected String doInBackground(String... arg) {
			// Connectivity is checked again because the network may have dropped since onCreate.
			if (NetworkUtility.getConnectivityStatusString(context)){
				// Clearing first keeps a repeated fetch, as after a configuration change, from
				// adding bars to the old ones.
				bud.clear();
				customers.clear();
				res.clear();
				paramList.add(new BasicNameValuePair("WalkInOnly", arg[0]));
				paramList.add(new BasicNameValuePair("type", arg[1]));
				paramList.add(new BasicNameValuePair("constr", ConnectionString.getConnectonString()));
				// 2 = POST request
				String jsonStr = serviceHandler.makeServiceCall(url, ServiceHandler.POST, paramList);
				paramList.clear(); 
				if (jsonStr != null) {
				// Whitespace is removed only for logging and the empty-table check; parsing uses
				// the original jsonStr.
				String newjsonStr = jsonStr.replaceAll("\\s","");
				Log.d("Response: ", "> " + newjsonStr);
				// A response whose "Table" array is empty yields "No", so the screen closes.
				if (jsonStr != null && !newjsonStr.contains("{\"Table\":[]}")) {	
					JSONObject jObj = null;
		        	try {
		        		jObj = new JSONObject(jsonStr);
	        		}
					catch (JSONException e){
						Log.e("log_tag", "Error parsing data " + e.toString());
						Log.e("log_tag", "Failed data was:\n" + jsonStr);	
						// An unparseable response, or one without a "Budget" array, returns "SIN",
						// which shows the slow-connection alert.
						return "SIN";
			        }
					try {
						budgetTable=jObj.getJSONArray(TAG_TABLE);
					} catch (JSONException e) {
						e.printStackTrace();
						return "SIN";
					}
					// A row is skipped when it cannot be read, lacks one of the five keys, or
					// holds a non-number in SN, Customers or Per; getString or parse throws and
					// the catch below swallows it.
					for (int i = 0; i < budgetTable.length(); i++) {
						// This local bud is the row object; after the loop, bud again means the
						// label list field.
						Budget bud=new Budget();
						JSONObject c = null;
						try {
							c = budgetTable.getJSONObject(i);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						try {
							// This local sn leaves the sn field, which is sent on as SchemeName,
							// untouched.
							String sn= c.getString(TAG_SN);
							String budget= c.getString(TAG_BUDGET);
							String cust= c.getString(TAG_CUSTOMER);
							String per =c.getString(TAG_PER);
							String type =c.getString(TAG_TYPE);
								// Empty values fall back to 0 for SN, Customers and Per and to
								// "NA" for Budget and Type.
								if (sn == null || sn.isEmpty())
									sn = "0";
									bud.setSN(Integer.parseInt(sn));
								if (budget == null || budget.isEmpty())
									budget = "NA";
									bud.setBudget(budget);
								if (cust == null || cust.isEmpty())
										cust = "0";
										bud.setCustomers(Integer.parseInt(cust));
								if (per== null || per.isEmpty())
										per = "0";
										bud.setPer(Double.parseDouble(per));
								if (type== null || type.isEmpty())
												type = "NA";
												bud.setType(type);
										res.add(bud);	
						} catch (Exception e) {
									e.printStackTrace();
						}
					}
					if (res.size() > 0 || !res.isEmpty()) {
						
						// Only rows with a non-zero count become bars; rows (A,5), (B,0), (C,12)
						// give bud [A,C], customers [5,12] and custMax 12.
						for(int j=0; j<res.size();j++)
						{
							if(res.get(j).getCustomers()!=0)
							{
							bud.add(res.get(j).getType());
							customers.add(res.get(j).getCustomers());
							}
						}
						// If every row had zero customers, nothing can be drawn and the result is
						// "No".
						if (customers.isEmpty()) {
							message = "No";
						} else {
							custMax=Collections.max(customers);
							message = "OK";
						}
					} else
						message = "No";
				}else
					message="No";	
				}else
					message="SIN";
			}else 
		    	message="No Network";
			return message;
		}
		@Override 
	  	protected void onPostExecute(String result) {
			// The result codes are tested one after another, not as else branches; each one
			// triggers only its own branch.
			if (result.contains("SIN")) 
			{
				showAlert();
			} 
			if (result.contains("OK")) {
				System.out.println(customers.size());
				// toXYSeries puts the counts at x = 1..n, which lines up with the text labels
				// added at i+1 below.
				CategorySeries series = new CategorySeries("customers");
				for(int i = 0;i<customers.size();i++){
				series.add("customers", customers.get(i));
				}
				XYMultipleSeriesDataset seriesSet = new XYMultipleSeriesDataset();
				seriesSet.addSeries(series.toXYSeries());
				XYSeriesRenderer renderer = new XYSeriesRenderer();
				renderer.setColor(Color.BLUE);
				renderer.setDisplayChartValues(true);
				renderer.setChartValuesTextSize(20f);
				renderer.setChartValuesTextAlign(Paint.Align.CENTER);
				XYMultipleSeriesRenderer multiRenderer = new XYMultipleSeriesRenderer();	
				multiRenderer.setAxisTitleTextSize(18);
				multiRenderer.setChartTitle("Customer Survey Report");
				multiRenderer.setChartTitleTextSize(20);
				multiRenderer.setXTitle("Budget");	
				multiRenderer.setXLabelsPadding(20);
				multiRenderer.setYTitle("Customers");
				multiRenderer.setYLabelsPadding(5);
				multiRenderer.setBarWidth(30f);
				multiRenderer.setBarSpacing(20);
				// Zero numeric X labels leaves only the budget type text labels on the X axis.
				multiRenderer.setXLabels(0);
				multiRenderer.setZoomButtonsVisible(true);	
				for(int i = 0; i < bud.size(); i++){
					multiRenderer.addXTextLabel(i+1, bud.get(i));
					}
				multiRenderer.setMargins(new int[]{40, 50, 20, 20});
				// With custMax 12 and two bars, the X axis runs 0 to 2 and the Y axis 0 to 62.
				multiRenderer.setXAxisMin(0);
				multiRenderer.setXAxisMax(bud.size());
				multiRenderer.setYAxisMin(0);
				multiRenderer.setYAxisMax(custMax+50);
				multiRenderer.setApplyBackgroundColor(true);
				multiRenderer.setBackgroundColor(Color.parseColor("#EBEBEB"));
				// Panning is horizontal only, within x 0 to n+3 and y -1 to custMax+10.
				multiRenderer.setPanEnabled(true, false);
				multiRenderer.setYLabelsAlign(Paint.Align.RIGHT);
				multiRenderer.addSeriesRenderer(renderer);
				multiRenderer.setPanLimits(new double[]{0,bud.size()+3,-1,custMax+10});
				multiRenderer.setMarginsColor(Color.LTGRAY);
				multiRenderer.setXLabelsColor(Color.BLACK);
				multiRenderer.setYLabelsColor(0,Color.BLACK);
				multiRenderer.setLabelsColor(Color.BLACK);
				multiRenderer.setClickEnabled(true);
				multiRenderer.setSelectableBuffer(10);
				// More than five bars forces landscape; if the orientation change reaches
				// onConfigurationChanged, the data is fetched and the chart drawn again.
				if(bud.size()>5){
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
					multiRenderer.setLabelsTextSize(18);
					multiRenderer.setBarWidth(30f);
					multiRenderer.setBarSpacing(15);
					multiRenderer.setXLabelsAngle(9f);
				}
				else{
					multiRenderer.setLabelsTextSize(20);
					multiRenderer.setBarWidth(30f);
					multiRenderer.setBarSpacing(15);
					multiRenderer.setXLabelsAngle(9f);
				}
				mChart = ChartFactory.getBarChartView(
				BudgetGraph.this,seriesSet, multiRenderer,BarChart.Type.DEFAULT);
				mChart.setBackgroundColor((Color.parseColor("#EBEBEB")));
				// Old views are removed so that a redraw replaces the chart instead of stacking a
				// second one.
				graph.removeAllViews();
				graph.setBackgroundColor(Color.parseColor("#EBEBEB"));
				graph.addView(mChart, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT));
				mChart.repaint(); 
				mChart.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
				// Returns the bar under the last touch, within the 10-pixel selectable buffer set
				// above; null means no bar was hit.
				SeriesSelection seriesSelection = mChart.getCurrentSeriesAndPoint();
				if (seriesSelection == null) {
				Toast.makeText(BudgetGraph.this, "No chart element", Toast.LENGTH_SHORT).show();}
				else {
				// The point index counts from 0, so it indexes bud directly; the third bar gives
				// bud.get(2).
				int pos= seriesSelection.getPointIndex();
				String budgetType=bud.get(pos);
				// Square brackets are removed before the type is sent, so "[A]" goes as "A";
				// otherwise both branches send the same extras.
				if(budgetType.contains("[")&&budgetType.contains("]")){
					budgetType=budgetType.replaceAll("\\[", "");
					budgetType=budgetType.replaceAll("\\]", "");
					Intent intent = new Intent(BudgetGraph.this, CustomerList_Survey_Summary.class);
					intent.putExtra("Type", budgetType);
					intent.putExtra("CompId",compId);
			    	intent.putExtra("SchemeId",schemeId);
			    	intent.putExtra("username",uname);
			    	intent.putExtra("SchemeName",sn);
			    	intent.putExtra("Flg",Flg);
					startActivity(intent);}
				else{
				Intent intent = new Intent(BudgetGraph.this, CustomerList_Survey_Summary.class);
				intent.putExtra("Type", budgetType);
				intent.putExtra("CompId",compId);
		    	intent.putExtra("SchemeId",schemeId);
		    	intent.putExtra("username",uname);
		    	intent.putExtra("SchemeName",sn);
		    	intent.putExtra("Flg",Flg);
				startActivity(intent);}
				}}});	
				}
			 // An exact match, so "No Network", which also contains "No", does not close the
			 // screen here.
			 if (result.equals("No")) {
	                Toast.makeText(BudgetGraph.this, "No  Records display",
	                    Toast.LENGTH_LONG).show();
	                BudgetGraph.this.finish();
	            } if (result.contains("No Network")) {
	    	    	NetworkUtility.showAlertDialog(context,"Network Info","Please check the your Internet Connection",false);
	    	    }
		 // Runs for every result code, so the progress dialog always closes.
		 pDialog.dismiss();
		}
	}
}
