/*
 * Shows a bar chart of total, sold and available tenement units for one scheme, grouped by number
 * of rooms. onCreate and onConfigurationChanged read the launch extras and, when a connection is
 * available, start ProcessRoomWiseReport. That task posts the scheme id to a web service, parses
 * the returned Table rows into RoomWise objects, and copies them into four parallel lists plus a
 * shared maximum. onPostExecute then builds three series from those lists, draws them into the
 * chart layout and empties the lists. The same extras are handed back when the user goes home.
 */
package com.fenbevex.directorbuiltup.tenementreport;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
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
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import com.fenbevex.directorbuiltup.HomeNavigation.NavigationSchemeMenu;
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
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class RomWiseGraph extends AppBaseActivity {

	/**
	 * max is the largest value across the units, sold and available counts; the other three hold
	 * each list's own maximum and serve only to pick it.
	 */
	int max, fsmax, tfmax, famax;
	final Context context=this;
	/**
	 * Refilled by the background task on each load and cleared at the start of it.
	 */
	ArrayList<RoomWise> roomWise =new ArrayList<RoomWise>();
	/**
	 * Parallel lists: index i in each describes the same room category, in the order the server
	 * returned the rows.
	 */
	ArrayList<Integer> units=new ArrayList<Integer>();
	ArrayList<String> NoofRooms=new ArrayList<String>();
	ArrayList<Integer> SoldUnits=new ArrayList<Integer>();
	ArrayList<Integer> AvailableUnit=new ArrayList<Integer>();
	private ProgressDialog pDialog;
	Button show;
	WingWise wings;
	RadioButton rb;
	private GraphicalView mChart;
	LinearLayout graph;
	ActionBar abar;
	LinearLayout layout;
	String compId,userId,message,sn,uname;
	String schemeId;
	/**
	 * Receives the scheme id and the connection string as POST form fields.
	 */
	private static String url = "http://app-service.example/Android/MyService.asmx/getRoomwiseTenements_Android";
	/**
	 * JSON keys read from the response, whose Table array holds one object per room category.
	 */
	private String TAG_TABLE = "Table";
	private String TAG_NOOFROOMS = "NoofRooms";
	private String TAG_UNITS = "Units";
	private String TAG_SOLDUNIT = "SoldUnit";
	private String TAG_AVAILABLEUNIT = "AvailableUnit";
	private String TAG_SCHEMEID = "SchemeId";
	

	JSONArray tableRows = null;
	
	ServiceHandler sh = new ServiceHandler();
	/**
	 * Reused for every request; doInBackground clears it right after the call so parameters never
	 * pile up across loads.
	 */
	List<NameValuePair> paramList = new ArrayList<NameValuePair>();
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.registerBaseActivityReceiver();

		super.onCreate(savedInstanceState);
		setContentView(R.layout.room_wise_tenemments);

		// Replaces the handler for uncaught exceptions on every thread of the process, not just
		// for this screen.
		Thread.setDefaultUncaughtExceptionHandler(new UnCaughtException(this));

		// The starting intent must carry these extras; getExtras returns null otherwise and the
		// next line would throw.
		Bundle extra=getIntent().getExtras();
		compId=extra.getString("CompId");
		uname=extra.getString("username");
		schemeId=extra.getString("SchemeId");
		sn=extra.getString("SchemeName");
		abar=getActionBar();
		abar.setDisplayHomeAsUpEnabled(true);
		abar.setTitle("Tenement Report-Roomwise");
		abar.setIcon(R.drawable.home_icon);
		graph=(LinearLayout) findViewById(R.id.chart);
		
		// Without a connection no task starts and the chart area stays empty.
		if (NetworkUtility.getConnectivityStatusString(context)) {
				
				readRoomWiseGraph();
				
				
		} else {
			
			NetworkUtility.showAlertDialog(context, "Network Info",
					"Please check the your Internet Connection", false);
			
		}

	}
	
	@Override
	public void onDestroy() {	
		this.unRegisterBaseActivityReceiver();

		  super.onDestroy();
		 
		  // The task's progress dialog may still be showing if the activity is destroyed mid-load.
		  if (pDialog != null && pDialog.isShowing()) {
		    pDialog.cancel();
		  }
		}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig){
	super.onConfigurationChanged(newConfig);
	    // Re-inflating the layout drops the old chart view, so the whole report is fetched and
	    // drawn again.
	    setContentView(R.layout.room_wise_tenemments);

	    Bundle extra=getIntent().getExtras();
		compId=extra.getString("CompId");
		uname=extra.getString("username");
		schemeId=extra.getString("SchemeId");
		sn=extra.getString("SchemeName");
		
		graph=(LinearLayout) findViewById(R.id.chart);
		
		
			if (NetworkUtility.getConnectivityStatusString(context)) {
					
					readRoomWiseGraph();
					
					
			} else {
				
				NetworkUtility.showAlertDialog(context, "Network Info",
						"Please check the your Internet Connection", false);
				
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
	private boolean MenuChoice(MenuItem item) {
		switch (item.getItemId()) {

		// 4 is the item id given to Logout in CreateMenu.
		case 4:
			new AlertDialog.Builder(this, R.style.AlertDialogCustom).setIcon(R.drawable.ic_launcher)
	          .setTitle("Director BuiltUp")
	          .setMessage("Are you sure you want to close application?")
	          .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
	              
	          @Override
	          public void onClick(DialogInterface dialog, int which) {
	        	  closeAllActivities();
	            
	          }

	      })
	      .setNegativeButton("No", null)
	      .show();
		

			return true;
		// Returns to the scheme menu, clearing activities above it and passing back the same ids
		// so that screen can rebuild its state.
		case android.R.id.home:
			Intent i=new Intent(RomWiseGraph.this,NavigationSchemeMenu.class);
			  i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			  i.putExtra("CompId", compId);
			  i.putExtra("SchemeId", schemeId);
			  i.putExtra("username", uname);
			  i.putExtra("SchemeName", sn);
			  startActivity(i);
			  overridePendingTransition(R.drawable.slide, R.drawable.out);
			  finish();
			
			    return true;
		

		default:
			return false;

		}

	}
	
	@SuppressLint("NewApi")
	private void CreateMenu(Menu menu)
	{		
		

		// Group 0, id 4, order 4; the id must match the case in MenuChoice.
		MenuItem mnu5 = menu.add(0, 4, 4, "Logout");
		mnu5.setIcon(R.drawable.logout);
		mnu5.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);

	}
	

	
	@Override
	protected void onSaveInstanceState(Bundle outBundle) {
		super.onSaveInstanceState(outBundle);
		
	}
	
	/**
	 * Shown when the service returned nothing or a response that could not be parsed.
	 */
	public void showAlert()
	{
	    


	    AlertDialog.Builder builder = new AlertDialog.Builder(context);

	    

	    builder.setMessage("Slow Internet Connection, Please try after some time...")

	           .setCancelable(false)

	           .setPositiveButton("OK",new DialogInterface.OnClickListener() {

	               @Override

	               public void onClick(DialogInterface dialog, int which) {

	                   dialog.dismiss();

	               }

	           });

	    AlertDialog alert11 = builder.create();

	    alert11.show();



	}
	public void readRoomWiseGraph()
	{
		// Each call starts a new task with schemeId as its only argument.
		new ProcessRoomWiseReport().execute(schemeId);
	}
	
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	private class ProcessRoomWiseReport extends AsyncTask<String, String, String>
	{
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(RomWiseGraph.this);
			pDialog.setMessage("Loading Graph ...");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(false);
			// Cancel only dismisses the dialog; the task keeps running and still draws the chart
			// when it finishes.
			pDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
			pDialog.show();

		}

		@Override
		protected String doInBackground(String... input) {
			
			// Returns one of OK, No, SIN or No Network, which onPostExecute matches on.
			if (NetworkUtility.getConnectivityStatusString(context)) {
				
				roomWise.clear();
				// Ids may arrive in decimal form; only the integer part is sent, so 12.0 becomes
				// 12.
				if(input[0].contains(".")){
					String array[]=input[0].split("\\.");
					paramList.add(new BasicNameValuePair("SchemeId",array[0]));
				}else{
				paramList.add(new BasicNameValuePair("SchemeId",input[0]));
				}
				paramList.add(new BasicNameValuePair("constr", ConnectionString.getConnectonString()));
			    
				String jsonStr = sh.makeServiceCall(url, ServiceHandler.POST,paramList);
				paramList.clear();
	            // Making a request to url and getting response

		       if (jsonStr != null) {
		    	     // Whitespace is stripped only for the empty-table check, so a response such
		    	     // as {"Table": []} still counts as empty; parsing uses the original text.
		    	     String s=jsonStr.replaceAll("\\s","");
		             Log.d("Response: ", "> " + s);
		             if (jsonStr != null && !s.contains("{\"Table\":[]}")) {       	        
		    JSONObject jObj = null;
		    try {
		    	jObj = new JSONObject(jsonStr);
		    } catch (JSONException e) {
		        Log.e("log_tag", "Error parsing data " + e.toString());
		        Log.e("log_tag", "Failed data was:\n" + jsonStr);
		        return "SIN";
		    }
		    try {
				tableRows = jObj.getJSONArray(TAG_TABLE);
			} catch (JSONException e) {
				e.printStackTrace();
				return "SIN";
			}
		    
			for (int i = 0; i < tableRows.length(); i++) {
				RoomWise rwise=new RoomWise();
				JSONObject c = null;
				// If a row cannot be read, c stays null and the getString calls below throw, which
				// the outer catch treats as a skipped row.
				try {
					c = tableRows.getJSONObject(i);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				try {
					String rooms = c.getString(TAG_NOOFROOMS);
					String u = c.getString(TAG_UNITS);
					String su = c.getString(TAG_SOLDUNIT);
					String au = c.getString(TAG_AVAILABLEUNIT);
					String sid = c.getString(TAG_SCHEMEID);
					
					if(rooms==null ||rooms.isEmpty()){rooms="NA";}
					rwise.setNoofRooms(rooms);
					
					// An empty count is replaced by NA, which parseInt rejects, so such a row is
					// dropped by the catch and never reaches roomWise.
					if(u==null ||u.isEmpty()){u="NA";}
					rwise.setUnits(Integer.parseInt(u));
					
					if(sid==null ||sid.isEmpty()){sid="0";}
					rwise.setSchemeId(Integer.parseInt(sid));
					
					if(su==null ||su.isEmpty()){su="NA";}
					rwise.setSoldUnit(Integer.parseInt(su));
					
					if(au==null ||au.isEmpty()){au="NA";}
					rwise.setAvailableUnit(Integer.parseInt(au));
					
			
					roomWise.add(rwise);

				} catch (Exception e) {
					
					e.printStackTrace();
				}

			}
			// If every row was skipped, the result is still OK, but the lists stay empty and max
			// keeps its previous value.
			if(roomWise.size()>0 || !roomWise.isEmpty())
			{
				for (int j = 0; j < roomWise.size(); j++) {
					units.add(roomWise.get(j).getUnits());
					NoofRooms.add(roomWise.get(j).getNoofRooms());
					SoldUnits.add(roomWise.get(j).getSoldUnit());
					AvailableUnit.add(roomWise.get(j).getAvailableUnit());
					
				}
								
				// Example: maxima of 40, 25 and 15 give max 40, which later sets a y axis running
				// from 0 to 50.
				fsmax=Collections.max(units);
				tfmax=Collections.max(SoldUnits);
				famax=Collections.max(AvailableUnit);
				// On ties the earlier branch wins, and the value is the same either way.
				if(fsmax>=tfmax && fsmax>=famax){
				     max=fsmax;
				}else if(tfmax>=fsmax && tfmax>=famax){
					max=tfmax;
				}else{
					max=famax;
				}
				
			}
			

			message="OK";
		}else{
			message="No";
		}
       
       }else {
            message="SIN";
       }
}else{
	message="No Network";
}
			return message;
		 }
		
		@SuppressWarnings("deprecation")
		@Override
		protected void onPostExecute(String result) {
			
		
			
			// Each result string matches only its own branch: OK and SIN by contains, No by
			// equals, and No Network by its full text.
			if(result.contains("SIN")){
				showAlert();
			}
			
			if(result.contains("OK"))
			{
				CategorySeries tSeries = new CategorySeries("Total");
				CategorySeries sSeries = new CategorySeries("Sold");
				CategorySeries aSeries = new CategorySeries("Available");
				// Bar group i takes units, sold and available at index i; the three lists are
				// filled together, so their lengths match.
				for(int i=0;i<SoldUnits.size();i++)
				{
					tSeries.add("Total", units.get(i));
					sSeries.add("Sold", SoldUnits.get(i));
					aSeries.add("Available", AvailableUnit.get(i));
				}

				XYMultipleSeriesDataset data = new XYMultipleSeriesDataset();
				data.addSeries(tSeries.toXYSeries());
				data.addSeries(sSeries.toXYSeries());
				data.addSeries(aSeries.toXYSeries());

				// Series renderers are added below in the same order as the series, which ties
				// yellow to Total, green to Sold and blue to Available.
				XYSeriesRenderer renderer1 = new XYSeriesRenderer();
				renderer1.setColor(Color.parseColor("#FFD732"));
				renderer1.setDisplayChartValues(true);
				renderer1.setChartValuesTextSize(20);
				renderer1.setChartValuesSpacing(20);
				renderer1.setChartValuesTextAlign(Paint.Align.CENTER);

				
				XYSeriesRenderer renderer2 = new XYSeriesRenderer();
				renderer2.setColor(Color.parseColor("#32B232"));
				renderer2.setDisplayChartValues(true);
				renderer2.setChartValuesTextSize(20);
				renderer2.setChartValuesSpacing(20);
				renderer2.setChartValuesTextAlign(Paint.Align.CENTER);
				

				XYSeriesRenderer renderer3 = new XYSeriesRenderer();
				renderer3.setColor(Color.parseColor("#3232FF"));
				renderer3.setDisplayChartValues(true);
				renderer3.setChartValuesTextSize(20);
				renderer3.setChartValuesSpacing(20);
				renderer3.setChartValuesTextAlign(Paint.Align.CENTER);
				
				XYMultipleSeriesRenderer multiRenderer = new XYMultipleSeriesRenderer();
				multiRenderer.setAxisTitleTextSize(18);
				multiRenderer.setChartTitle("Room Wise Tenemnet");
				multiRenderer.setChartTitleTextSize(20);
				multiRenderer.setXTitle("Number Of Rooms");
				multiRenderer.setXLabelsPadding(20);
				multiRenderer.setYTitle("Flats");
				multiRenderer.setYLabelsPadding(5);
				multiRenderer.setBarWidth(30);
				multiRenderer.setBarSpacing(15);
				
				// Numeric x labels are turned off and replaced by room-count text labels at x = 1
				// to n.
				multiRenderer.setXLabels(0);
				multiRenderer.setZoomButtonsVisible(true);
				for(int j = 0; j < NoofRooms.size(); j++)
		        {  
					multiRenderer.addXTextLabel((j+1), NoofRooms.get(j));
		        }
				
				multiRenderer.setMargins(new int[] { 40, 50, 20, 20});
			
				
				// The x axis spans 0 to n+1 so the edge groups are not cut off; with 3 categories
				// the labels sit at 1, 2 and 3 and the axis runs from 0 to 4. The extra 10 on y
				// leaves room for value text above the tallest bar.
				multiRenderer.setXAxisMin(0);
				multiRenderer.setXAxisMax(NoofRooms.size()+1);
				multiRenderer.setYAxisMin(0);
				multiRenderer.setYAxisMax(max+10);
				multiRenderer.setApplyBackgroundColor(true);
				multiRenderer.setBackgroundColor(Color.parseColor("#EBEBEB"));
				multiRenderer.setPanEnabled(true, true);

				multiRenderer.setYLabelsAlign(Paint.Align.RIGHT);
				multiRenderer.addSeriesRenderer(renderer1);
				multiRenderer.addSeriesRenderer(renderer2);
				multiRenderer.addSeriesRenderer(renderer3);
				
				// Panning is bounded to x from 1 to n+3 and y from -1 to max+10.
				multiRenderer.setPanLimits(new double[] { 1, NoofRooms.size() + 3, -1, max +10 });
				
				multiRenderer.setMarginsColor(Color.LTGRAY);
				multiRenderer.setXLabelsColor(Color.BLACK);
				multiRenderer.setYLabelsColor(0,Color.BLACK);
				multiRenderer.setLabelsColor(Color.BLACK);
				
				// With more than five categories the screen switches to landscape, and bar width
				// and spacing are halved so the groups fit.
				if(NoofRooms.size()>5)
				{
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
					multiRenderer.setLabelsTextSize(16);
					multiRenderer.setBarWidth(15);
					multiRenderer.setBarSpacing(7);
					multiRenderer.setXLabelsAngle(10f);
				}else
				{
					multiRenderer.setLabelsTextSize(18);
					multiRenderer.setBarWidth(30);
					multiRenderer.setBarSpacing(15);
					
				}
				

				mChart = ChartFactory.getBarChartView(RomWiseGraph.this, data,multiRenderer, BarChart.Type.DEFAULT);
				mChart.setBackgroundColor(Color.parseColor("#EBEBEB"));
				// Removes any chart from an earlier load before adding the new one.
				graph.removeAllViews();
				graph.setBackgroundColor(Color.parseColor("#EBEBEB"));
				graph.addView(mChart,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,FrameLayout.LayoutParams.FILL_PARENT));

				// Emptied after drawing so the next load does not append to this data.
				NoofRooms.clear();
				units.clear();
				SoldUnits.clear();
				AvailableUnit.clear();
					
		}
			
			
		if(result.equals("No"))
		{
			
			Toast.makeText(RomWiseGraph.this, "No  Records display", Toast.LENGTH_LONG).show();
			// With no rows, the activity shows a message and closes itself.
			finish();
		}
		if(result.contains("No Network"))
		{
			NetworkUtility.showAlertDialog(context, "Network Info",
					"Please check the your Internet Connection", false);
		}
		// Runs for every result, so the progress dialog never stays up after the task ends.
		pDialog.dismiss();

		}
	}
}
