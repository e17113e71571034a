/*
 * Shows a grouped bar chart of total, available and sold flats per wing for one scheme, using data
 * fetched from a web service. onCreate and onConfigurationChanged read the company, scheme and
 * user values from the launching intent. If a network is available, readFlatAvailableGraph clears
 * every per-load list and starts ProcessFlatAvailable. Its background step posts the ids, parses
 * the "Table" JSON array into Building_Info rows and returns a status string. onPostExecute then
 * builds three bar data sets keyed by wing label, or shows an alert, a toast or a network dialog.
 * Tapping a bar opens CustomerList for that wing, and the Home action returns to
 * NavigationSchemeMenu.
 */
package com.fenbevex.directorbuiltup.availableflats;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.fenbevex.directorbuiltup.HomeNavigation.NavigationSchemeMenu;
import com.fenbevex.directorbuiltup.serverlogin.R;
import com.fenbevex.directorbuiltup.servicehandler.AppBaseActivity;
import com.fenbevex.directorbuiltup.servicehandler.ConnectionString;
import com.fenbevex.directorbuiltup.servicehandler.NetworkUtility;
import com.fenbevex.directorbuiltup.servicehandler.ServiceHandler;
import com.fenbevex.directorbuiltup.servicehandler.UnCaughtException;

import java.util.ArrayList;
import java.util.List;

import org.achartengine.GraphicalView;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Available_Flats extends AppBaseActivity
 {
	private ProgressDialog pDialog;
	
	Building_Info BuildingDetails;
	/**
	 * Rows parsed in the last load, in response order; that order is also the bar x-index order,
	 * which the chart tap handler uses to find a wing's id.
	 */
	ArrayList<Building_Info> flatavail =new ArrayList<Building_Info>();
	private static String url = "http://service.example/Android/MyService.asmx/getFlatAvailability_Android";
	ProgressBar progressBar;
	String message;
	ArrayList<Integer> WingnumList =new ArrayList<Integer>();
	ArrayList<Float> FlatsSoldList =new ArrayList<Float>();
	ArrayList<Float> TotalFlatsList =new ArrayList<Float>();
	ArrayList<Float> FlatsAvailableList =new ArrayList<Float>();
	ArrayList<String> WingNoList =new ArrayList<String>();
	 
	
	float FlatSold,TotalFlats,FlatAvailable;

	
	Spinner wingSpinner,bldgSpinner;
	int wingId,count=0;
	String schemeId,compId,uname,sn,userId;
	RadioButton rb;
	
	final Context context = this;
    ServiceHandler sh = new ServiceHandler();
    /**
     * Request pairs shared across loads; doInBackground fills this list and clears it right after
     * the service call, so a later load does not resend old pairs.
     */
    List<NameValuePair> paramList = new ArrayList<NameValuePair>();
    
    /**
     * Keys of the service response: a "Table" array whose objects carry these per-wing fields.
     */
    String TAG_TABLE = "Table",TAG_WING="Wing",TAG_TOTALFLATS="TotalFlats",TAG_FLATSOLDS="FlatSold",TAG_FLATAVAILABLE="FlatAvailable",TAG_WINGID="WingId";
    
    JSONArray table = null;
    int max,fsmax,famax,tfmax;
    
    /**
     * Bar entries for each series, rebuilt on every load after readFlatAvailableGraph empties
     * them.
     */
    ArrayList<BarEntry> flats_sold = new ArrayList<>();
    ArrayList<BarEntry> flats_available = new ArrayList<>();
    ArrayList<BarEntry> flats_total = new ArrayList<>();
    
    ArrayList<String> monthNamesList = new ArrayList<>();
    ArrayList<IBarDataSet> dataSets = new ArrayList<>();
    
    BarChart chart ;
    BarData data;
    BarDataSet barDataSet1,barDataSet2,barDataSet3;
	
	LinearLayout graph;
	
	Button show;
	LinearLayout layout;
	private GraphicalView mChart;
	
    ActionBar abar;
    
    
	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState)
	{
		// Registered here and unregistered in onDestroy, so the two calls pair over the activity's
		// life.
		registerBaseActivityReceiver();
		Thread.setDefaultUncaughtExceptionHandler(new UnCaughtException(this));
		super.onCreate(savedInstanceState);
		setContentView(R.layout.available_flats);
		
		// Assumes the launching intent carries these extras; the ids are passed on to the service
		// and to the screens opened from here.
		Bundle bundle=this.getIntent().getExtras();
		
		compId = bundle.getString("CompId");
        uname = bundle.getString("username");
        schemeId = bundle.getString("SchemeId");
        sn = bundle.getString("SchemeName");	
		
		// ActionBar
		abar = getActionBar();
		abar.setDisplayHomeAsUpEnabled(true);
		abar.setTitle("Available Flats");		
		abar.setIcon(R.drawable.home_icon);

		chart = (BarChart)findViewById(R.id.chart);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		 progressBar.setVisibility(View.VISIBLE);
		 if(NetworkUtility.getConnectivityStatusString(context)){
				readFlatAvailableGraph();
			}else{
				NetworkUtility.showAlertDialog(context,
                  		"Network Info",
                  		"Please check the your Internet Connection",
                  		false);
       	  }
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) 
	{
		// Re-inflating the layout creates a new, empty chart and progress bar, so both fields are
		// re-bound and the data is fetched again.
		setContentView(R.layout.available_flats);
		Bundle bundle=this.getIntent().getExtras();
		super.onConfigurationChanged(newConfig);
		
		compId = bundle.getString("CompId");
        uname = bundle.getString("username");
        schemeId = bundle.getString("SchemeId");
        sn = bundle.getString("SchemeName");
		
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		progressBar.setVisibility(View.VISIBLE);
		chart = (BarChart)findViewById(R.id.chart);
		
		if(NetworkUtility.getConnectivityStatusString(context)){
			readFlatAvailableGraph();
		}else{
			NetworkUtility.showAlertDialog(context,
                  		"Network Info",
                  		"Please check the your Internet Connection",
                  		false);
       	  }
	}

	/****************Create Menu on Action Bar*********************/
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		super.onCreateOptionsMenu(menu);
		CreateMenu(menu);
	    return true;		
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		return MenuChoice(item);
	}

	@SuppressLint("NewApi")
	private boolean MenuChoice(MenuItem item) {
		switch (item.getItemId()) {
		
		case android.R.id.home:{
			Intent intent = new Intent(this, NavigationSchemeMenu.class);
            // CLEAR_TOP brings an existing NavigationSchemeMenu forward and removes the activities
            // above it; the scheme and user values travel with it.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("CompId", compId);
            intent.putExtra("SchemeId", schemeId);
            intent.putExtra("username", uname);
            intent.putExtra("SchemeName", sn);
            startActivity(intent);
            overridePendingTransition(R.drawable.slide, R.drawable.out);
            finish();
            return true;
			}
		
		// 4 is the id given to the Logout item in CreateMenu.
		case 4:
        {
			new AlertDialog.Builder(Available_Flats.this, R.style.AlertDialogCustom)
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
		
		default:
			return false;
		}
	}

	@SuppressLint("NewApi")
	private void CreateMenu(Menu menu) {
		// Group 0, id 4, order 4; MenuChoice matches on the id 4.
		MenuItem mnu4 = menu.add(0, 4, 4, "Logout");
		{
			mnu4.setIcon(R.drawable.logout);
			mnu4.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		}
	}
	
	public void readFlatAvailableGraph(){
		// onPostExecute only appends to these lists, so without clearing them a second load, such
		// as after a rotation, would double every bar.
		flatavail.clear(); WingNoList.clear(); dataSets.clear();
		TotalFlatsList.clear(); FlatsAvailableList.clear(); FlatsSoldList.clear();
		flats_total.clear(); flats_available.clear(); flats_sold.clear();
		ProcessFlatAvailable task = new ProcessFlatAvailable();
		task.execute(String.valueOf(schemeId),String.valueOf(compId));
	}
	
	@SuppressLint("NewApi")
	private class ProcessFlatAvailable extends AsyncTask<String, String, String>  {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(Available_Flats.this);
			pDialog.setMessage("Loading Graph ...");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(false);
			// Cancel only dismisses the dialog; the background task keeps running and
			// onPostExecute still fills the chart.
			pDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
		         
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
					}
				});
			
			pDialog.show();

		}

		@Override
		protected String doInBackground(String... param) {
				// Connectivity is checked again on the background thread, because the state can
				// change after the caller's check.
				if(NetworkUtility.getConnectivityStatusString(context)){
					
					paramList.add(new BasicNameValuePair("constr",ConnectionString.getConnectonString()));
					// Ids may arrive as decimals; only the integer part is sent
					if(param[0].contains(".")){
						// For example, "12.0" splits into "12" and "0", and "12" is sent.
						String split[] = param[0].split("\\.");
						String schemeId = split[0];
						paramList.add(new BasicNameValuePair("SchemeId", schemeId));
					}else{
						String schemeId = param[0];
						paramList.add(new BasicNameValuePair("SchemeId", schemeId));	
					}

					if(param[1].contains(".")){
						String split[] = param[1].split("\\.");
						String compID = split[0];
						paramList.add(new BasicNameValuePair("compId", compID));
					}else{
						String compID = param[1];
						paramList.add(new BasicNameValuePair("compId", compID));	
					}
 
	               
	                // Making a request to url and getting response
	                String jsonStr = sh.makeServiceCall(url, ServiceHandler.POST,paramList);
	 
		                // Cleared straight after the call so the shared list starts empty on the
		                // next load.
		                paramList.clear();
	 
	      	       if(jsonStr !=null){
	      	          // Whitespace is stripped only for the empty-table test and the log; parsing
	      	          // below uses the original string.
	      	          String s=jsonStr.replaceAll("\\s","");
	      	          Log.d("Response: ", "> " + s);
	      	          
	      	        // A reply such as { "Table" : [ ] } becomes {"Table":[]} after stripping and
	      	        // yields "NO"; any other reply is parsed.
	      	        if (!s.contains("{\"Table\":[]}")){ 
	      	    		JSONObject jObj = null;
	      	    		try{
	      	    		   jObj = new JSONObject(jsonStr);
	      	    		}
	      	    		catch(JSONException e)
	      	    		{
	      	    		   Log.e("log_tag", "Error parsing data "+e.toString());
	      	    		   Log.e("log_tag", "Failed data was:\n" + jsonStr);
	      	    		   // "SIN" makes onPostExecute show the slow-connection alert.
	      	    		   return "SIN";
	      	    		}
	      	    		    		
	      	          try {
	      	          table = jObj.getJSONArray(TAG_TABLE);
	      	          
	      	           
	      	          } catch (JSONException e) {
	      	              
	      	              e.printStackTrace();
	      	              return "SIN";
	      	          }
	      	          for (int i = 0; i < table.length(); i++) {
	      	                
	      	        	  Building_Info data=new Building_Info();
	      	               
	      	        	  JSONObject t = null;
	      					try {
	      						// If this fails, t stays null and the first getString below
	      						// throws, so the outer catch skips the row.
	      						t = table.getJSONObject(i);
	      					} catch (JSONException e) {
	      						e.printStackTrace();
	      					}
	      					try{
	      	             String Wing = t.getString(TAG_WING);
	      	             
	      	             
	      	             String TotalFlats = t. getString(TAG_TOTALFLATS);
	      	             String FlatSolds = t.getString(TAG_FLATSOLDS);
	      	             String FlatAvailable = t. getString(TAG_FLATAVAILABLE);
	      	             String WingId = t.getString(TAG_WINGID);
	      	           
	      	             
	      	             if(Wing==null || Wing .isEmpty())
	      	            	 Wing = "NA";
	      	             data.setWingNo(Wing);
	      	             
	      	             // For the numeric fields, "NA" makes Integer.parseInt throw
	      	             // NumberFormatException, which the catch at the end of this block
	      	             // absorbs, so the whole row is left out; only Wing keeps "NA" as a label.
	      	             if(TotalFlats==null || TotalFlats .isEmpty())
	      	            	 TotalFlats = "NA";
	      	             data.setTotalFlats(Integer.parseInt(TotalFlats));
	      	             
	      	             if(FlatSolds==null || FlatSolds .isEmpty())
	      	            	 FlatSolds = "NA";
	      	             data.setFlatsSold(Integer.parseInt(FlatSolds));
	      	             
	      	             if(FlatAvailable==null || FlatAvailable .isEmpty())
	      	            	FlatAvailable = "NA";
	      	             data.setFlatsAvailable(Integer.parseInt(FlatAvailable));
	      	             
	      	             if(WingId==null || WingId .isEmpty())
	      	            	WingId = "NA";
	      	             data.setWingId(Integer.parseInt(WingId));
	      	             
	      	             
	      	             // Only rows whose four numeric fields all parse reach this line.
	      	             flatavail.add(data);
	      	            
	      	              
	      	             } 
	      	             catch (Exception e) {
	            	        e.printStackTrace();
	      	    	    }
	      	            
	      	        }
	      	          // "OK" is returned even if every row was skipped; the chart then gets empty
	      	          // labels and no data sets.
	      	          message="OK";
	      	        }
	      	        else{
	      	        	message="NO";
	      	        }
	      	        }
	      	       else{
	      	    	// A null reply is treated like a parse failure.
	      	    	message="SIN";   
	      	       }
			}else{
				message="No Network";
			}
			
			return message;
		}

		@Override
	      protected void onPostExecute(String message) {
			
				// Each status is tested with contains in its own if; "NO" is upper case, so "No
				// Network" matches only its own branch and each status triggers one branch.
				if(message.contains("SIN")){
					 showAlert();
				}
	      		if(message.contains("OK")){
	      			progressBar .setVisibility(View.INVISIBLE);
	   	    	 		
	    	        if(flatavail.size()>0||!flatavail.isEmpty()){
	    	        	
	    	        	// Index i lines up across WingNoList and the three count lists, and it
	    	        	// becomes the x-index of each bar below.
	    	        	for(int i=0;i<flatavail.size();i++){
	    	        		WingNoList.add(flatavail.get(i).getWingNo());
	    	        			FlatSold  =0.0f;
	    	        			TotalFlats  =0.0f;
	    	        			FlatAvailable  =0.0f;
	    	        		FlatSold  =flatavail.get(i).getFlatsSold();
	    	        		Log.d("CharBarResponseSuccess","FlatSold: "+ FlatSold);
	    	        		
	    	        		FlatAvailable  =flatavail.get(i).getFlatsAvailable();
	    	        		Log.d("CharBarResponseSuccess","FlatAvailable: "+ FlatAvailable);
	    	        		
	    	        		TotalFlats=flatavail.get(i).getTotalFlats();
	    	        		Log.d("CharBarResponseSuccess","TotalFlats: "+ TotalFlats);
	    	        		TotalFlatsList.add(TotalFlats);
	    	        		FlatsAvailableList.add(FlatAvailable);
	    	        		FlatsSoldList.add(FlatSold);
	    	        		
	    	        }//close of for
	    	        	for (int i=0;i<TotalFlatsList.size();i++){
	    	        		// BarEntry takes the value first and the x-index second; a first wing
	    	        		// "A" with 40 flats gives the entry (40, 0), drawn over the label
	    	        		// WingNoList[0], "A".
	    	        		flats_total.add(new BarEntry(TotalFlatsList.get(i), i));
	    	        		
	    	        		
	    	        	}
	    	        	 barDataSet1 = new BarDataSet(flats_total, "Total Flats");
	    	        	 barDataSet1.setColor(getResources().getColor(R.color.red));
	    	        	 
	    	        	 for (int i=0;i<FlatsAvailableList.size();i++){
	    	        			flats_available.add(new BarEntry(FlatsAvailableList.get(i), i));
	    	        		}
	    	        		 barDataSet2 = new BarDataSet(flats_available, "Available Flats");
	    	        		 barDataSet2.setColor(getResources().getColor(R.color.green));
	    	        	 
	    	        	 for (int i=0;i<FlatsSoldList.size();i++){
	    	        			flats_sold.add(new BarEntry(FlatsSoldList.get(i), i));
	    	        		}
	    	        		 barDataSet3 = new BarDataSet(flats_sold, "FlatSold");
	    	        		 barDataSet3.setColor(getResources().getColor(R.color.blue));
	    	        	 
	    	        	 // The add order sets the order of bars inside each wing's group: total,
	    	        	 // available, sold.
	    	        	 dataSets.add(barDataSet1);
	    	        	 dataSets.add(barDataSet2);
	    	        	 dataSets.add(barDataSet3);
	    	        	 
	    	        	}
	    	        // BarData pairs label i with the entries whose x-index is i in each data set.
	    	        data = new BarData(WingNoList, dataSets);
	    	        chart.setData(data);
	    	        chart.invalidate();
	    	        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
	    	        	@Override
	    	        	public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
	    	        		Intent intent = new Intent(Available_Flats.this, CustomerList.class);
	    	        		// The entry's x-index maps back to the flatavail row, so tapping any
	    	        		// of wing 0's three bars opens CustomerList with flatavail[0]'s
	    	        		// WingId.
	    	        		intent.putExtra("WingId", flatavail.get(e.getXIndex()).getWingId());
	    	        		intent.putExtra("CompId", compId);
	    	        		intent.putExtra("SchemeId", schemeId);
	    	        		intent.putExtra("username", uname);
	    	        		intent.putExtra("SchemeName", sn);
	    	        		startActivity(intent);
	    	        	}

	    	        	@Override
	    	        	public void onNothingSelected() {
	    	        	}
	    	        });
	            }
	      		if(message.contains("NO")){
	      			 Toast.makeText(Available_Flats.this, "No  Records display", Toast.LENGTH_LONG).show();
	      			 // Closes the screen when the table came back empty.
	      			 finish();
	      		}
	      		if(message.contains("No Network")){
	    			NetworkUtility.showAlertDialog(context,
	                   		"Network Info",
	                   		"Please check the your Internet Connection",
	                   		false);
	    	  }
	                // Dismissed after every status, including failures.
	                pDialog.dismiss();
	                
			}
	}
	public void showAlert()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage("Slow Internet Connection, Please try after some time...")
		       .setCancelable(false)
		       .setPositiveButton("OK", new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int id) {
		            dialog.dismiss();
		           }
		       });
		builder.create().show();
	}
	@Override
	public void onDestroy() {
        unRegisterBaseActivityReceiver();
		super.onDestroy();
		
		// Closes the loading dialog if the activity is destroyed while it is still shown.
		if (pDialog != null && pDialog.isShowing()) {
			pDialog.cancel();
		}
	}

}
