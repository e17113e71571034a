/*
 * Shows a bar chart of survey customer counts per plan type for one scheme, fetched from a web
 * service. onCreate (and again onConfigurationChanged) reads the scheme extras from the launching
 * intent, checks connectivity and starts ProcessPlanGraph. That task posts the request off the UI
 * thread and parses each row into res. It then keeps only rows with a non-zero customer count,
 * filling plan and customers in the same order. onPostExecute draws the chart from those two
 * lists, and tapping a bar opens the customer list for that plan type with the same scheme extras.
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

@SuppressLint("NewApi")
public class PlanGraph extends AppBaseActivity {

	/**
	 * Built in onPostExecute; the tap listener asks it which bar was hit.
	 */
	private GraphicalView mChart;
	/**
	 * Shown in onPreExecute and dismissed at the end of onPostExecute.
	 */
	private ProgressDialog pDialog;
	private static String url="http://service.example/Android/MyService.asmx/GetSurveySummary_Android";
	LinearLayout graph;
	final Context context = this;
	String compId;
	String schemeId;
	String sn;
	ActionBar abar;
	/**
	 * Status handed from doInBackground to onPostExecute: OK, No, SIN or No Network.
	 */
	String message;
	String uname;
	int userId;
	/**
	 * Largest value in customers, or 0 when the list is empty; it sets the y-axis and pan limits.
	 */
	int custMax;
	/**
	 * Parallel lists: plan.get(i) labels bar i+1 and customers.get(i) is its height, so both must
	 * be filled in the same order.
	 */
	ArrayList<String> plan=new ArrayList<String>();
	ArrayList<Integer> customers=new ArrayList<Integer>();
	LinearLayout layout;
	
	
	/**
	 * Every parsed row, including rows with zero customers that never become bars.
	 */
	ArrayList<Plan> res=new ArrayList<Plan>();
	
	ServiceHandler sh=new ServiceHandler();
	/**
	 * Shared request parameters, cleared after each call so a reload does not send duplicates.
	 */
	List<NameValuePair> paramList=new ArrayList<NameValuePair>();
	/**
	 * JSON keys: TAG_TABLE names the response array, and the others are the fields read from each
	 * row.
	 */
	String TAG_TABLE="Plan";
	String TAG_SN="SN";
	String TAG_PRPLAN="PrPlan";
	String TAG_CUSTOMER="Customers";
	String TAG_PER="Per";
	String TAG_TYPE="Type";
	/**
	 * Passed unchanged to the customer list screen as the Flg extra.
	 */
	String Flg="P";
	JSONArray table=null;

	@Override
	protected void onDestroy() {
		// Pairs with registerBaseActivityReceiver in onCreate.
		unRegisterBaseActivityReceiver();
		super.onDestroy();
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		registerBaseActivityReceiver();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.plan_graph);
		Thread.setDefaultUncaughtExceptionHandler(new UnCaughtException(PlanGraph.this));
		// The launching intent must carry these extras, because b is used without a null check;
		// they are forwarded to every screen opened from here.
		Bundle b=getIntent().getExtras();
		compId=b.getString("CompId");
		uname=b.getString("username");
		schemeId=b.getString("SchemeId");
		sn=b.getString("SchemeName");
		
		abar=getActionBar();
		abar.setDisplayHomeAsUpEnabled(true);
		abar.setTitle("Plan Graph");
		abar.setIcon(R.drawable.home_icon);
		
		graph=(LinearLayout)findViewById(R.id.chart);
		
		// With no connection the task never starts, so only the alert is shown and the chart stays
		// empty.
		if (NetworkUtility.getConnectivityStatusString(context)) {
						
			readPlanGraph();
		} else {
			NetworkUtility
					.showAlertDialog(
							context,
							"Network Info",
							"Please check the your Internet Connection",
							false);

		}
			

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Inflating the layout again replaces the chart container, so graph is looked up afresh
		// and the data is fetched and drawn from scratch.
		setContentView(R.layout.plan_graph);
		Bundle b=getIntent().getExtras();
		super.onConfigurationChanged(newConfig);
		compId=b.getString("CompId");
		uname=b.getString("username");
		schemeId=b.getString("SchemeId");
		sn=b.getString("SchemeName");
		
		graph=(LinearLayout)findViewById(R.id.chart);
		if (NetworkUtility.getConnectivityStatusString(context)) {
						
			readPlanGraph();
		} else {
			NetworkUtility
					.showAlertDialog(
							context,
							"Network Info",
							"Please check the your Internet Connection",
							false);

		}

	}

	// create menu
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		CreateMenu(menu);

		return true;
	}

	// passes the menu chosen
	public boolean onOptionsItemSelected(MenuItem item) {
		return MenuChoice(item);
	}

	private boolean MenuChoice(MenuItem item) {
		switch (item.getItemId()) {

		case android.R.id.home:

			 // CLEAR_TOP returns to an existing SurveySummaryGraph instead of stacking a new one,
			 // and the scheme extras let it rebuild its view.
			 Intent in = new Intent(this
			 ,SurveySummaryGraph.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			 in.putExtra("CompId", compId);
			 in.putExtra("SchemeId", schemeId);
			 in.putExtra("username", uname);
			 in.putExtra("SchemeName", sn);
			 startActivity(in);
			 overridePendingTransition(R.drawable.slide, R.drawable.out);
			 finish();
			 return true;

		// Id 4 is the Logout item added in CreateMenu.
		case 4:
			new AlertDialog.Builder(this, R.style.AlertDialogCustom)
					.setIcon(R.drawable.ic_launcher)
					.setTitle("Director BuiltUp")
					.setMessage("Are you sure you want to close application?")
					.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							closeAllActivities();
						}
					}).setNegativeButton("No", null).show();
			return true;

		}
		return false;
	}

	@SuppressLint("NewApi")
	private void CreateMenu(Menu menu) {
		// Group 0, id 4, order 4; MenuChoice matches on the id.
		MenuItem mnu4 = menu.add(0, 4, 4, "Logout");
		{
			mnu4.setIcon(R.drawable.logout);
			mnu4.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		}

	}

	public void readPlanGraph(){
		
		// The two arguments are sent as WalkInOnly=true and type=Plan.
		new ProcessPlanGraph().execute(new String[]{"true","Plan"});
		
	}
	
	
	/**
	 * Shown when the task reports SIN, meaning no usable response arrived.
	 */
	public void showAlert() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(
				"Slow Internet Connection, Please try after some time...")
				.setCancelable(false)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}
	

	
	private class ProcessPlanGraph extends AsyncTask<String, String, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			
			// Showing progress dialog
			pDialog = new ProgressDialog(PlanGraph.this);
			pDialog.setMessage("Loading Graph ...");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(false);
			// Cancel only closes the dialog; the task keeps running, and onPostExecute still draws
			// or reports its result.
			pDialog
					.setButton(ProgressDialog.BUTTON_NEGATIVE, "Cancel",
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int which) {
									dialog.dismiss();
								}
							});
			pDialog.show();
		}

		protected String doInBackground(String... args) {
			String jsonStr = "";
			
			// Connectivity is checked again because it may have dropped since onCreate.
			if (NetworkUtility.getConnectivityStatusString(context)) {
				
				// Cleared first so a reload replaces the earlier data instead of appending to it.
				plan.clear();
				customers.clear();
				res.clear();
				
				paramList.add(new BasicNameValuePair("WalkInOnly", args[0]));
				paramList.add(new BasicNameValuePair("type", args[1]));
				paramList.add(new BasicNameValuePair("constr", ConnectionString.getConnectonString()));
				
				// 2 = POST
				jsonStr=sh.makeServiceCall(url, ServiceHandler.POST,paramList);
				paramList.clear();
				
				JSONObject jsonObj=null;
				
				if(jsonStr!=null){
					// Whitespace is stripped only for the empty-table test, so a spaced-out empty
					// table also counts as empty; parsing uses the original text.
					String str=jsonStr.replaceAll("\\s","");
					Log.d("Response: ","> " + str);
					
					if (jsonStr != null && !str.contains("{\"Table\":[]}")) {
						

						// try parse the string to a JSON object
						try {
							jsonObj = new JSONObject(jsonStr);
						} catch (JSONException e) {
							Log.e("log_tag", "Error parsing data " + e.toString());
							Log.e("log_tag", "Failed data was:\n" + jsonStr);
							// A parse failure returns SIN directly without setting message.
							return "SIN";
						}
						try {
							table = jsonObj.getJSONArray(TAG_TABLE);
						} catch (JSONException e) {
							e.printStackTrace();
							return "SIN";
						}
						
						
						// A row with a missing key or a non-numeric number throws into the catch
						// below and is skipped, while later rows are still read.
						for (int i = 0; i < table.length(); i++) {
							Plan c = new Plan();

							JSONObject o = null;
							try {
								// create a JSONObject for fetching a single plan row
								o = table.getJSONObject(i);
							} catch (JSONException e) {
								e.printStackTrace();
							}

							
							try {
								
								String strSN=o.getString(TAG_SN);
								String strPrPlan=o.getString(TAG_PRPLAN);
								String strCustomers=o.getString(TAG_CUSTOMER);
								String strPer=o.getString(TAG_PER);
								String strType=o.getString(TAG_TYPE);
								
								// Blank fields fall back to 0 or NA; for example, an empty
								// Customers value gives 0, so the row stays in res but is filtered
								// out of the chart.
								if(strSN==null || strSN.isEmpty()){
									strSN="0";
								}
								c.setSN(Integer.parseInt(strSN));
								
								if(strPrPlan==null || strPrPlan.isEmpty()){
									strPrPlan="NA";
								}
								c.setPrPlan(strPrPlan);
								
								
								if(strCustomers==null || strCustomers.isEmpty()){
									strCustomers="0";
								}
								c.setCustomers(Integer.parseInt(strCustomers));
								
								if(strPer==null || strPer.isEmpty()){
									strPer="0";
								}
								c.setPer(Double.parseDouble(strPer));
								
								if(strType==null || strType.isEmpty())
									strType="NA";
								c.setType(strType);
								
								
								res.add(c);

							} 
							catch (Exception er) {
								er.printStackTrace();
							}
						
						}
						// Only rows with customers are charted. Example: rows (TypeA, 12), (TypeB,
						// 0), (TypeC, 30) give plan [TypeA, TypeC], customers [12, 30] and custMax
						// 30.
						if (res.size() > 0 && res.isEmpty()==false) {
							
								for(int i=0;i<res.size();i++){
									if(res.get(i).getCustomers()!=0){
										plan.add(res.get(i).getType());
										customers.add(res.get(i).getCustomers());
										
									}
								}
								
								custMax = customers.isEmpty() ? 0 : Collections.max(customers);
								// If every row had zero customers the result is No, and the screen
								// closes instead of showing an empty chart.
								message = customers.isEmpty() ? "No" : "OK";
							}
						else{
							message = "No";
						}
					}else{
						// An empty Table is reported as SIN, which leads to the slow-connection
						// alert.
						message = "SIN";
					}


				}
				
			 else {
				// A null response is also reported as SIN.
				message = "SIN";
			}
			
			} else {
				message = "No Network";
			}
			return message;

		}

		/**
		 * After completing background task Dismiss the progress dialog
		 * **/
		protected void onPostExecute(String result) {
			// The result checks are separate ifs, but each status string triggers only one of
			// them.
			if(result.contains("SIN")){
			
				showAlert();
				
			}
			
			if(result.contains("OK")){
			

				// toXYSeries places values at x = 1, 2, …, which matches the addXTextLabel(i+1, …)
				// labels below.
				CategorySeries series=new CategorySeries("customers");
				for (int i=0; i<customers.size();i++){
				series.add("customers",customers.get(i));
				
				}
				

				XYMultipleSeriesDataset dataset= new XYMultipleSeriesDataset();
				dataset.addSeries(series.toXYSeries());

				
				/*Creating Renderer*/
				XYSeriesRenderer renderer= new XYSeriesRenderer();
				renderer.setColor(Color.BLUE);		
								
				renderer.setDisplayChartValues(true);
				renderer.setChartValuesTextSize(20);
				renderer.setChartValuesTextAlign(Paint.Align.CENTER);

				XYMultipleSeriesRenderer mrenderer= new XYMultipleSeriesRenderer();
				
				mrenderer.setAxisTitleTextSize(18);
					
				mrenderer.setChartTitle("Customer Survey Report");
				mrenderer.setChartTitleTextSize(20);
				mrenderer.setXTitle("Plan");	
				mrenderer.setXLabelsPadding(20);

				
				mrenderer.setYTitle("Customers");
				mrenderer.setYLabelsPadding(5);
				mrenderer.setBarWidth(30);
				mrenderer.setBarSpacing(20);				
				// Zero numeric x labels, so only the plan text labels appear under the bars.
				mrenderer.setXLabels(0);
				
				mrenderer.setZoomButtonsVisible(true);
			
								
				/* Adding the Functional Label */
				for(int i=0;i<plan.size();i++){
										
					mrenderer.addXTextLabel(i+1, plan.get(i));
				}
				
				
				
				// Margins in pixels, in the order top, left, bottom, right.
				mrenderer.setMargins(new int[]{40, 50, 20, 20});
				
				/*Setting axis range*/
				mrenderer.setXAxisMin(0);
				// With two bars the x range is 0 to 2 and the y range is 0 to 80 (custMax 30 plus
				// 50).
				mrenderer.setXAxisMax(plan.size());
				mrenderer.setYAxisMin(0);
				mrenderer.setYAxisMax(custMax+50);
				
				/*Background of Graph*/
				mrenderer.setApplyBackgroundColor(true);
				mrenderer.setBackgroundColor(Color.parseColor("#EBEBEB"));
							
				mrenderer.setPanEnabled(true, false);
				mrenderer.setYLabelsAlign(Paint.Align.RIGHT);
				
				mrenderer.addSeriesRenderer(renderer);
				// Panning is limited to x from 0 to plan.size()+3 and y from -1 to custMax+10;
				// setPanEnabled above allows only horizontal panning.
				mrenderer.setPanLimits(new double[]{0,plan.size()+3,-1,custMax+10});
				mrenderer.setMarginsColor(Color.LTGRAY);
				mrenderer.setXLabelsColor(Color.BLACK);		
				mrenderer.setYLabelsColor(0, Color.BLACK);
				mrenderer.setLabelsColor(Color.BLACK);
				mrenderer.setClickEnabled(true);
				mrenderer.setSelectableBuffer(10);
				 
				/*Screen Width Change*/
				if(plan.size()> 5){
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
					
					mrenderer.setLabelsTextSize(18);
					mrenderer.setBarWidth(30);
					mrenderer.setBarSpacing(15);
					mrenderer.setXLabelsAngle((float) 9.0);
									
				}
				else{
									
					mrenderer.setLabelsTextSize(20);
					mrenderer.setBarWidth(30);
					mrenderer.setBarSpacing(15);
					mrenderer.setXLabelsAngle((float) 9.0);
				}
				
				/*Create bar graph view inside the chart layout*/
				mChart = ChartFactory.getBarChartView(PlanGraph.this, dataset, mrenderer, BarChart.Type.DEFAULT);
				mChart.setBackgroundColor(Color.parseColor("#EBEBEB"));
				
				
				// Removes any earlier chart so a reload shows only the new one.
				graph.removeAllViews();
				graph.setBackgroundColor(Color.parseColor("#EBEBEB"));
				graph.addView(mChart,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT));
				mChart.repaint();
				
				mChart.setOnClickListener(new View.OnClickListener() {
					
					public void onClick(View v) {
					
							// Null when the tap is not on a bar, within the selectable buffer of
							// 10 set above.
							SeriesSelection seriesSelection = mChart.getCurrentSeriesAndPoint();
					        if (seriesSelection == null) {
					          Toast.makeText(PlanGraph.this, "No chart element", Toast.LENGTH_SHORT).show();
					        } else {
					         
					          // The zero-based point index matches the plan index because the
					          // series was filled from customers in the same loop order.
					          int seriesIndex = seriesSelection.getPointIndex();				        
					        	
					          	String PlanSelected=plan.get(seriesIndex);
					          				          	
					          		// A type wrapped in square brackets is passed on with the
					          		// brackets removed; otherwise it is passed unchanged.
					          		if(PlanSelected.contains("[") && PlanSelected.contains("]")){
					          			PlanSelected=PlanSelected.replaceAll("\\[", "");
					          			PlanSelected=PlanSelected.replaceAll("\\]", "");
					          			
					          			Intent intent = new Intent(PlanGraph.this,
												CustomerList_Survey_Summary.class);					          			
										intent.putExtra("Type", PlanSelected);										
										intent.putExtra("CompId", compId);
										intent.putExtra("SchemeId", schemeId);
										intent.putExtra("username", uname);
										intent.putExtra("SchemeName", sn);
										intent.putExtra("Flg", Flg);
										
										startActivity(intent);
									
					          		}
					          		else{
					          			Intent intent = new Intent(PlanGraph.this,
												CustomerList_Survey_Summary.class);					          			
										intent.putExtra("Type", PlanSelected);										
										intent.putExtra("CompId", compId);
										intent.putExtra("SchemeId", schemeId);
										intent.putExtra("username", uname);
										intent.putExtra("SchemeName", sn);
										intent.putExtra("Flg", Flg);
										
										startActivity(intent);
					          			
					          		}				          	
					          
					        }
					      
					    }	
				});
				
		
			}
			// equals rather than contains, so that "No Network" does not match here.
			if(result.equals("No")){
				Toast.makeText(PlanGraph.this, "No  Records display", Toast.LENGTH_LONG).show();
				finish();
				
			}
			
			if(result.contains("No Network")){
				NetworkUtility
				.showAlertDialog(
						context,
						"Network Info",
						"Please check the your Internet Connection",
						false);
				
			}
			
			// Runs on every outcome, including No, where the activity is already finishing.
			pDialog.dismiss();

		}

	}
	
}
