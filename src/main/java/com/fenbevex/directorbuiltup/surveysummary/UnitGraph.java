/*
 * Shows a bar chart of customers per unit type for one scheme, and opens a customer list when a
 * bar is tapped. On creation or a handled configuration change it reads the scheme extras from the
 * launching Intent and, if online, starts ProcessUnitGraph. That task posts to the survey summary
 * service off the UI thread, parses rows into Unit objects, fills the shared units, customers and
 * custMax fields, and returns a status word. onPostExecute then draws the chart, shows an alert,
 * or finishes with a toast. The received extras are passed on unchanged to the next screen or back
 * to SurveySummaryGraph.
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
public class UnitGraph extends AppBaseActivity {

	ActionBar abar;
	private ProgressDialog pDialog;
	LinearLayout graph,layout;
	/**
	 * Held so the dialogs, connectivity checks and background task can use the activity as their
	 * Context.
	 */
	final Context context = this;
	private GraphicalView mChart;
	/**
	 * sn holds the scheme name from the extras, not a row serial number; the parsing loop declares
	 * its own local sn that shadows it.
	 */
	String message,sn,compId,uname,schemeId;	 
	/**
	 * units and customers are parallel lists: index i in both describes the same plotted bar, and
	 * the click handler relies on that to map a bar back to its label.
	 */
	ArrayList<String> units=new ArrayList<String>();
	ArrayList<Integer> customers=new ArrayList<Integer>();
	/**
	 * Largest customer count among the plotted bars; it sets the top of the Y axis and of the pan
	 * limits.
	 */
	int custMax;
	
	//***************************************************
	ArrayList<Unit> res=new ArrayList<Unit>();
	private static String url = "http://service.example/Android/MyService.asmx/GetSurveySummary_Android";
	ServiceHandler sh = new ServiceHandler();
	/**
	 * Reused for every request; doInBackground adds the three parameters, makes the call and
	 * clears the list, so parameters do not pile up across reloads.
	 */
	List<NameValuePair> paramList = new ArrayList<NameValuePair>();
	/**
	 * Passed unchanged as the "Flg" extra to CustomerList_Survey_Summary.
	 */
	String Flg="T";
	int userId; 
	
	// Response Tag
	String TAG_TABLE = "Unit";
	String TAG_SN = "SN",TAG_UNITTYPE="UnitType",TAG_CUSTOMER="Customers",TAG_PER="Per",TAG_TYPE="Type";
	// Unit table array
	JSONArray tableArray = null;
	//***************************************************
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Registered before super.onCreate and unregistered in onDestroy, so the receiver lives
		// exactly as long as this activity.
		registerBaseActivityReceiver();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.unit_graph);
		
		// This sets the handler for every thread in the process, not just this activity.
		Thread.setDefaultUncaughtExceptionHandler(new UnCaughtException(UnitGraph.this));
		
		// All four extras are required; getExtras returns null when the launching Intent carries
		// none, and the getString calls would then throw.
		Bundle b = getIntent().getExtras();
		compId = b.getString("CompId");
		uname = b.getString("username");
		schemeId = b.getString("SchemeId");
		sn = b.getString("SchemeName");
		
		abar = getActionBar();
		abar.setDisplayHomeAsUpEnabled(true);
		abar.setTitle("Unit Graph");
		abar.setIcon(R.drawable.home_icon);

		graph = (LinearLayout) findViewById(R.id.chart);
		if (NetworkUtility.getConnectivityStatusString(context)) {
			// With no connection, only the dialog is shown and the chart area stays empty.
			readUnitGraph();
		} else {
			NetworkUtility.showAlertDialog(context, "Network Info","Please check the your Internet Connection", false);
		}
	}

	/**
	 * Shown from onPostExecute when the task returns "SIN".
	 */
	public void showAlert() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage("Slow Internet Connection, Please try after some time...")
				.setCancelable(false)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
					}
				});

		final AlertDialog alert = builder.create();
		alert.show();
	}
	
	protected void onDestroy() {
		unRegisterBaseActivityReceiver();
		super.onDestroy();
	}
	
	/**
	 * Repeats the onCreate setup and starts a fresh request, so the lists are rebuilt and the
	 * chart is drawn again.
	 */
	public void onConfigurationChanged(Configuration newConfig) {
	    super.onConfigurationChanged(newConfig);
	    Bundle b = getIntent().getExtras();
		compId = b.getString("CompId");
		uname = b.getString("username");
		schemeId = b.getString("SchemeId");
		sn = b.getString("SchemeName");
		
		abar = getActionBar();
		abar.setDisplayHomeAsUpEnabled(true);
		abar.setTitle("Unit Graph");
		abar.setIcon(R.drawable.home_icon);

		graph = (LinearLayout) findViewById(R.id.chart);
		
		if (NetworkUtility.getConnectivityStatusString(context)) {
			readUnitGraph();
		} else {
			NetworkUtility.showAlertDialog(context, "Network Info","Please check the your Internet Connection", false);
		}
	}
	
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		CreateMenu(menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		return MenuChoice(item);
	}
	
	/**
	 * Item id 4 matches the Logout item added in CreateMenu; any other id returns false so the
	 * framework can handle it.
	 */
	private boolean MenuChoice(MenuItem item) {
		switch (item.getItemId()) {
		case 4:
			// Logout
			new AlertDialog.Builder(this, R.style.AlertDialogCustom)
					.setIcon(R.drawable.ic_launcher)
					.setTitle("Director BuiltUp")
					.setMessage("Are you sure you want to close application?")
					.setPositiveButton("Yes",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
									// Runs only after the user confirms with "Yes"; "No" just
									// closes the dialog.
									closeAllActivities();
								}
							}).setNegativeButton("No", null).show();
			return true;
		case android.R.id.home:
			// CLEAR_TOP plus the same four extras returns to the summary screen for this scheme,
			// and finish removes this screen from the back stack.
			Intent i = new Intent(this,SurveySummaryGraph.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);		
			i.putExtra("CompId",compId);
			i.putExtra("SchemeId",schemeId);
			i.putExtra("username",uname);
			i.putExtra("SchemeName",sn);
			startActivity(i);
			overridePendingTransition(R.drawable.slide, R.drawable.out);
			finish();
			return true;
		}
		return false;
	}
	@SuppressLint("NewApi")
	private void CreateMenu(Menu menu) {
		
		MenuItem mnu5 = menu.add(0, 4, 4, "Logout");
		mnu5.setIcon(R.drawable.logout);
		mnu5.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
	}
	
	public void readUnitGraph(){
		// params[0] becomes the WalkInOnly request value and params[1] the type value in
		// doInBackground.
		new ProcessUnitGraph().execute("true","Unit");
	}
	
	private class ProcessUnitGraph extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The Cancel button only dismisses the dialog; the task keeps running and
			// onPostExecute still updates the screen.
			pDialog = new ProgressDialog(UnitGraph.this);
			pDialog.setMessage("Loading Graph ...");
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
			// Connectivity is checked again here because it can drop between onCreate and the task
			// running.
			if (!NetworkUtility.getConnectivityStatusString(context)) {
				message = "No Network";
			} else {
				// Clears the shared results from any earlier run before refilling them.
				units.clear();
				customers.clear();
				res.clear();
				//**************************************************************
				paramList.add(new BasicNameValuePair("WalkInOnly",params[0]));
				paramList.add(new BasicNameValuePair("type",params[1]));
				paramList.add(new BasicNameValuePair("constr",ConnectionString.getConnectonString()));
				String jsonStr = sh.makeServiceCall(url,ServiceHandler.POST,paramList);
				paramList.clear();
				if (jsonStr != null) {
					// Whitespace is removed only for the empty-table check below; parsing uses the
					// original jsonStr.
					String s = jsonStr.replaceAll("\\s", "");
					Log.d("Response: ","> " + s);
					// A response with an empty Table array is reported as "No" without parsing.
					if(jsonStr!=null && s.contains("{\"Table\":[]}")==false){
						JSONObject jsonObj = null;
						try {
						    jsonObj = new JSONObject(jsonStr);
						} catch (JSONException e) {
						    Log.e("log_tag", "Error parsing data "+e.toString());
						    Log.e("log_tag","Failed data was:\n" + jsonStr );
						    return "SIN";
						}
						
						// Getting Array of Table
						try {
							// Rows are read from the array under TAG_TABLE ("Unit"); if that key
							// is absent the task returns "SIN".
							tableArray = jsonObj.getJSONArray(TAG_TABLE);
						} catch (JSONException e) {
							e.printStackTrace();
							return "SIN";
						}
						
						// looping through All
				        for (int j = 0; j < tableArray.length(); j++) {
				            Unit u=new Unit();
				            JSONObject c = null;
							try {
								// If this fails, c stays null and the getString calls below throw;
								// the catch then skips that row.
								c = tableArray.getJSONObject(j);
							} catch (JSONException e) {
								e.printStackTrace();
							}
				 
				            // Storing each json item value in variable
				            String sn,unitType,customer,per,type;
				            try {
				            	
								// getString throws when a key is missing, so any row lacking one
								// of the five keys is dropped, not defaulted.
								sn = c.getString(TAG_SN);
								unitType = c.getString(TAG_UNITTYPE);
								customer = c.getString(TAG_CUSTOMER);
								per = c.getString(TAG_PER);
								type = c.getString(TAG_TYPE);
								
								// Empty values fall back to "0" or "NA", but a non-numeric SN,
								// Customers or Per makes the parse throw and the row is skipped.
								if (sn == null || (sn.isEmpty())) {
									sn = "0";
								}
								u.setSN(Integer.parseInt(sn));
								if (unitType == null || (unitType.isEmpty())) {
									unitType = "NA";
								}
								u.setUnitType(unitType);
								if (customer == null || (customer.isEmpty())) {
									customer = "0";
								}
								u.setCustomers(Integer.parseInt(customer));
								
								if (per == null || (per.isEmpty())) {
									per = "0";
								}
								u.setPer(Double.parseDouble(per));
								
								if (type == null || (type.isEmpty())) {
									type = "NA";
								}
								u.setType(type);
								
								res.add(u);
							} catch (Exception e) {
								e.printStackTrace();
							}
				        }
				        
				        // Status words returned to onPostExecute: "No" when nothing can be
				        // plotted, "OK" when at least one bar exists, and "SIN" or "No Network"
				        // from the other branches.
				        if (res.size() <= 0 || res.isEmpty()) {
							message = "No";
						} else {
							for (int i = 0; i < res.size(); i++) {
								// Rows with zero customers are left out of the chart, and the
								// label comes from Type, not UnitType.
								if (res.get(i).getCustomers() != 0) {
									units.add(res.get(i).getType());
									customers.add(res.get(i).getCustomers());
								}
							}
							// Example: counts 3, 12 and 7 give custMax 12; if every row had zero
							// customers the lists stay empty and the result is "No".
							custMax = customers.isEmpty() ? 0 : Collections.max(customers);
							message = customers.isEmpty() ? "No" : "OK";
						}
					} else {
						message = "No";
					}
				} else {
					message = "SIN";
				}
				//**************************************************************
			}
			return message;
		}
		
		@Override
		protected void onPostExecute(String result) {
			// The checks are separate ifs, not else-ifs; since "No Network" contains "No", the
			// exact equals("No") below keeps that case from finishing the activity.
			if (result.contains("SIN")) {
				showAlert();
			}
			if (result.contains("OK")) {
				
				CategorySeries series = new CategorySeries("customers");
				for (int i = 0; i < customers.size(); i++) {
					// Every value goes into one series, so there is one bar per entry in
					// customers, in list order.
					series.add("customers",customers.get(i));
				}

				XYMultipleSeriesDataset mDataset = new XYMultipleSeriesDataset();
				mDataset.addSeries(series.toXYSeries());
				
				//Rendering with colors on chart
				XYSeriesRenderer renderer = new XYSeriesRenderer();
				renderer.setColor(Color.BLUE);
				renderer.setDisplayChartValues(true);
				renderer.setChartValuesTextSize(20);
				renderer.setChartValuesTextAlign(Paint.Align.CENTER);
				
				XYMultipleSeriesRenderer mRenderer = new XYMultipleSeriesRenderer();
				mRenderer.setAxisTitleTextSize(18);
				mRenderer.setChartTitle("Customer Survey Report"); 
				mRenderer.setChartTitleTextSize(20);
				mRenderer.setXTitle("Units");
				mRenderer.setXLabelsPadding(20);
				mRenderer.setYTitle("Customers");
				mRenderer.setYLabelsPadding(5);
				mRenderer.setBarWidth(30);
				mRenderer.setBarSpacing(20);
				// Zero numeric X labels, so only the text labels added below appear under the
				// bars.
				mRenderer.setXLabels(0);
				
				mRenderer.setZoomButtonsVisible(true);
				for (int i = 0; i < units.size(); i++) {
					// Labels go at x = i+1, so bar i is labelled with units.get(i).
					mRenderer.addXTextLabel((i+1), units.get(i));
				}
				
				mRenderer.setMargins(new int[] { 40, 50, 20, 20 });
				mRenderer.setXAxisMin(0);
				// Example: with 3 units and custMax 12, the X axis spans 0 to 3 and the Y axis 0
				// to 62.
				mRenderer.setXAxisMax(units.size());
				mRenderer.setYAxisMin(0);
				mRenderer.setYAxisMax(custMax+50);
				mRenderer.setApplyBackgroundColor(true);
				mRenderer.setBackgroundColor(Color.parseColor("#EBEBEB"));
				mRenderer.setPanEnabled(true, false);

				mRenderer.setYLabelsAlign(Paint.Align.RIGHT);
				mRenderer.addSeriesRenderer(renderer);
				/**
				 * adding minX, maxX, minY, maxY
				 */
				mRenderer.setPanLimits(new double[] {0, units.size()+3,-1,custMax+10});
				
				mRenderer.setMarginsColor(Color.LTGRAY);
			    
			    //Changing Axis Colors
				mRenderer.setXLabelsColor(Color.BLACK);
				mRenderer.setYLabelsColor(0,Color.BLACK);
				
				//Changing Text color
				mRenderer.setLabelsColor(Color.BLACK);
			    
			    //Enable click on chart.
			    mRenderer.setClickEnabled(true);
			    //Enable the selectable buffer which tells how far away from a point the click can still happen
			    mRenderer.setSelectableBuffer(10);
			    
			    //If the total units in dataset is more than 5 then change the orientation of chart 
			    if(units.size()>5){
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
					mRenderer.setLabelsTextSize(18);
					mRenderer.setBarWidth(30);  // float values
					mRenderer.setBarSpacing(15);
					mRenderer.setXLabelsAngle(9);
				} else{
					mRenderer.setLabelsTextSize(20);
					mRenderer.setBarWidth(30);
					mRenderer.setBarSpacing(15);
					mRenderer.setXLabelsAngle(9);
				}
			    
				mChart = ChartFactory.getBarChartView(UnitGraph.this, mDataset,mRenderer, BarChart.Type.DEFAULT);
				mChart.setBackgroundColor(Color.parseColor("#EBEBEB"));
				// Removes any chart from an earlier load so a reload does not stack a second
				// chart.
				graph.removeAllViews();
				graph.setBackgroundColor(Color.parseColor("#EBEBEB"));
				graph.addView(mChart, new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.FILL_PARENT,FrameLayout.LayoutParams.FILL_PARENT));
				mChart.repaint();
				
				mChart.setOnClickListener(new View.OnClickListener() {
			        
		            @Override
		            public void onClick(View v) {
		                //Get the on screen data point that is selected
		            	SeriesSelection seriesSelection = mChart.getCurrentSeriesAndPoint();
		            	
		                // A null selection means the tap did not land near a bar within the
		                // selectable buffer.
		                if (seriesSelection == null) {
		                    //Show the message
		                    Toast.makeText(UnitGraph.this, "No chart element", Toast.LENGTH_SHORT).show();
		                } else {
		                    //Otherwise show the details from the series selection object.
		                    int unitIndex = seriesSelection.getPointIndex();
		                    //Set the Unit type to type variable 
		                    //based on the corresponding index of selected data from ArrayList units
		                    String ty = units.get(unitIndex);

		                    // Both branches build the same Intent; the only difference is that a
		                    // label wrapped in square brackets is sent without them, e.g. "[A]"
		                    // becomes "A".
		                    if (ty.contains("[") && ty.contains("]")) {
		                    	ty = ty.replaceAll("\\[", "").replaceAll("\\]", "").trim();

		                    	Log.d("Values for ty,compId,sid,uname,sn,flg:-",ty + "," + compId + "," + schemeId+ "," + uname + "," + sn + "," + Flg);
			                    //If the Unit type contains "[" and "]" then send the value without the brackets to Activity CustomerList_Survey_Summary through Intent object
								Intent i = new Intent(UnitGraph.this,CustomerList_Survey_Summary.class);
								i.putExtra("Type", ty);
								i.putExtra("CompId", compId);
								i.putExtra("SchemeId", schemeId);
								i.putExtra("username", uname);
								i.putExtra("SchemeName", sn);
								i.putExtra("Flg", Flg);

								// Calling New Activity Taking Intent parameters
								startActivity(i);
							} else {
								//If the Unit type is without Brackets then send the selected unit type value to Activity CustomerList_Survey_Summary through Intent object
								Intent i = new Intent(UnitGraph.this,CustomerList_Survey_Summary.class);
								i.putExtra("Type", ty);
								i.putExtra("CompId", compId);
								i.putExtra("SchemeId", schemeId);
								i.putExtra("username", uname);
								i.putExtra("SchemeName", sn);
								i.putExtra("Flg", Flg);

								// Calling New Activity Taking Intent parameters
								startActivity(i);
							}
		                    
		                    
		                }
		            }
		        });

			}
			// Only the exact word "No" ends the screen after the toast.
			if (result.equals("No")) {
				Toast.makeText(UnitGraph.this, "No  Records display", Toast.LENGTH_LONG)
				.show();
				finish();
			}
			if (result.contains("No Network")) {
				NetworkUtility.showAlertDialog(context, "Network Info",
						"Please check the your Internet Connection", false);
			}
			// Dismissed on every result, including after finish has been called.
			pDialog.dismiss();
		}
	}
}
