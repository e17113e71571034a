/*
 * Shows a bar chart of total, sold and available units per wing for one scheme, and opens a
 * per-wing customer list when a bar is tapped. onCreate, and again onConfigurationChanged, read
 * the scheme and user from the intent extras and start ProcessWingWiseReport when the device is
 * online. Its background step posts the scheme id to the web service and parses the Table rows
 * into WingWise objects. It then copies those objects into parallel lists and finds the largest of
 * the three counts. onPostExecute builds the chart from those lists and then empties them, keeping
 * WingId so that a tapped bar's index can still be mapped to its wing id.
 */
package com.fenbevex.directorbuiltup.tenementreport;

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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import com.fenbevex.directorbuiltup.mainmenu.Scheme_Menu;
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
public class WingWiseGraph extends AppBaseActivity {
	private GraphicalView mChart;String uname,sn;
	LinearLayout layout,graph;
	ActionBar abar;
	RadioButton rb;
	/**
	 * max is the largest of fsmax (total), tfmax (sold) and famax (available), set in
	 * doInBackground and used to size the Y axis; wingId holds the id of the last tapped bar.
	 */
	int max,fsmax,tfmax,famax,wingId;
	Button show;
	final Context context = this;
	String message,schemeId,compId,userId;
	/**
	 * wingWise holds one parsed row per wing; the lists below are filled from it in the same
	 * order, so index i in each list refers to the same wing and the same bar.
	 */
	ArrayList<WingWise> wingWise=new ArrayList<WingWise>();
	WingWise wings;
	ArrayList<Integer> units= new ArrayList<Integer>();
	ArrayList<String>Wing=new ArrayList<String>();
	ArrayList<Integer>SoldUnits=new ArrayList<Integer>();
	ArrayList<Integer>AvailableUnit=new ArrayList<Integer>();
	ArrayList<Integer>WingId=new ArrayList<Integer>();
	private ProgressDialog pDialog;
	private static String url = "http://service.example/Android/MyService.asmx/getWingwiseTenements_Android";
	private String TAG_TABLE = "Table";
	private String TAG_UNIT = "Units";
	private String TAG_WING = "Wing";
	private String TAG_SOLDUNIT = "SoldUnit";
	private String TAG_AVAILABLEUNIT = "AvailableUnit";
	private String TAG_WINGID = "WingId";
	
	JSONArray tableRows = null;		
	ServiceHandler sh = new ServiceHandler();
	/**
	 * Shared across runs: it is filled just before each service call and cleared right after, so
	 * parameters never pile up between loads.
	 */
	List<NameValuePair> paramList = new ArrayList<NameValuePair>();
	
	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		registerBaseActivityReceiver();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wing_wise_tenemments);
		Thread.setDefaultUncaughtExceptionHandler(new UnCaughtException(this));
		
		// These four extras are kept because both the home action and a bar click pass them on to
		// the next screen.
		Bundle b=getIntent().getExtras();
		compId=b.getString("CompId");
		uname=b.getString("username");
		schemeId=b.getString("SchemeId");
		sn=b.getString("SchemeName");
		
       abar = getActionBar();
        abar.setDisplayHomeAsUpEnabled(true);
        abar.setTitle("Tenement Report-Wingwise");
        abar.setIcon(R.drawable.home_icon);
        	
	  graph = (LinearLayout) findViewById(R.id.chart);
	 
	 // The load starts only when connected; otherwise an alert is shown and the chart area stays
	 // empty.
	 if (NetworkUtility.getConnectivityStatusString(context)) {
		 readWingWiseGraph();
	 } else {
		 NetworkUtility.showAlertDialog(context, "Network Info","Please check the your Internet Connection", false);
	 }
	}
	/**
	 * The layout is inflated again here, so graph must be looked up afresh and the chart rebuilt
	 * by a new load.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
	    super.onConfigurationChanged(newConfig);		
	    setContentView(R.layout.wing_wise_tenemments);
	    
	    Bundle b=getIntent().getExtras();		
		compId=b.getString("CompId");
		uname=b.getString("username");
		schemeId=b.getString("SchemeId");
		sn=b.getString("SchemeName");
		
	  graph = (LinearLayout) findViewById(R.id.chart);
	 
	 if (NetworkUtility.getConnectivityStatusString(context)) {
		 readWingWiseGraph();
	 } else {
		 NetworkUtility.showAlertDialog(context, "Network Info","Please check the your Internet Connection", false);
	 }
	}
	
	@Override	
	public boolean onCreateOptionsMenu(Menu menu) {
		 super.onCreateOptionsMenu(menu);
		CreateMenu(menu);
		return true;
	}
		
	 @Override	    
	    public boolean onOptionsItemSelected(MenuItem item){		    			
			return MenuChoice(item);	        
	    }
	 
	 @Override
	    public void onDestroy() {
	        unRegisterBaseActivityReceiver();	     
	        super.onDestroy();
            // Cancels the progress dialog if a load is still showing it when the activity goes
            // away.
            if (pDialog!=null && pDialog.isShowing())
            pDialog.cancel();
	       
	    }
	
	/**
	 * Home returns to Scheme_Menu with CLEAR_TOP and the same four extras, then finishes this
	 * screen. Id 4 is the Logout item added in CreateMenu and asks for confirmation before
	 * closeAllActivities. Any other item returns false so the framework handles it.
	 */
	private boolean MenuChoice(MenuItem item) {
		switch (item.getItemId()) {
		 	
	        case android.R.id.home:
	        	Intent intent = new Intent(this,Scheme_Menu.class);
	            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	            intent.putExtra("CompId", compId);
	            intent.putExtra("SchemeId", schemeId);
	            intent.putExtra("username", uname);
	            intent.putExtra("SchemeName", sn);
	            startActivity(intent);	            
	            overridePendingTransition(R.drawable.slide, R.drawable.out);
	            finish();
	            return true;
	        case 4:
	        	final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this,R.style.AlertDialogCustom);
			     alertDialog.setIcon(R.drawable.ic_launcher); 
			     alertDialog.setTitle("Director BuiltUp");
			     alertDialog.setMessage("Are you sure you want to close application?");	
			     alertDialog.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
			     public void onClick(DialogInterface dialog,int which) {   	    
			    	  closeAllActivities();
			    } });
			     alertDialog.setNegativeButton("No", null).show();             
	        	
	        	return true;
	        default:
	            return false;
	    }
		
	}
	  @SuppressLint("NewApi")
		private void CreateMenu(Menu menu)
		{	
			// Item id 4 must match case 4 in MenuChoice.
			MenuItem mnu4 = menu.add(0, 4, 4, "Logout");
			mnu4.setIcon(R.drawable.logout);		
			mnu4.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM); 	
		}
	  @Override
		protected void onSaveInstanceState(Bundle outState)
		{
		    super.onSaveInstanceState(outState);
		    
		}
	public void readWingWiseGraph()
	{	 
		 
		 // Each call creates a new task instance, since an AsyncTask can be executed only once.
		 new ProcessWingWiseReport().execute(schemeId);
			
	  
	}	
	/**
	 * Shown by onPostExecute when the task reports SIN, meaning no response, JSON that cannot be
	 * parsed, or no Table array.
	 */
	public void showAlert() {
		   AlertDialog.Builder builder = new AlertDialog.Builder(context);
		   builder.setMessage("Slow Internet Connection, Please try after some time...")
		          .setCancelable(false)
		          .setPositiveButton("OK", new DialogInterface.OnClickListener() {
		              @Override
		              public void onClick(DialogInterface dialog, int which) {
		                  dialog.dismiss();
		               } });
		   AlertDialog alert = builder.create();
		   alert.show();
		}
	//Async task Class
	private class ProcessWingWiseReport extends AsyncTask<String, String, String>
	  {
		  @Override
		    protected void onPreExecute()
		    {
		        super.onPreExecute();
		        // Back and outside touches do not close this dialog; only its Cancel button
		        // dismisses it, and that hides the dialog without stopping the task.
		        pDialog = new ProgressDialog(WingWiseGraph.this);
		        pDialog.setMessage("Loading Graph ...");
		        pDialog.setIndeterminate(false);
		        pDialog.setCancelable(false);
		        pDialog.setButton(DialogInterface.BUTTON_NEGATIVE,"Cancel",new DialogInterface.OnClickListener()
		    			{							
		    				@Override
		    				public void onClick(DialogInterface arg0, int arg1) 
		    				{															
		    					arg0.dismiss();
		    				}
						});
		        pDialog.show();
		    }
			@Override
			protected String doInBackground(String... params)
			{
	         // Returns one status string: OK when the Table had rows, No for an empty Table, SIN
	         // for no response or bad JSON, and No Network when offline.
	         if (NetworkUtility.getConnectivityStatusString(context)) {	
				
				// Only wingWise and WingId are reset here; Wing, units, SoldUnits and
				// AvailableUnit are emptied at the end of onPostExecute instead.
				wingWise.clear();
				WingId.clear();
				// Only the part before the first dot is sent, so a scheme id such as 12.0 goes out
				// as 12.
				if (params[0].contains(".")) {
					String[] sstrs = params[0].split("\\.");
					paramList.add(new BasicNameValuePair("SchemeId", sstrs[0]));
				} else
				{	
					paramList.add(new BasicNameValuePair("SchemeId", params[0]));
				}
				
				paramList.add(new BasicNameValuePair("constr",ConnectionString.getConnectonString()));
				String jsonStr = sh.makeServiceCall(url, ServiceHandler.POST,paramList);
				paramList.clear();
				if (jsonStr != null) 
				{						
					 // Whitespace is stripped so that the empty-table check below matches however
					 // the service spaces its JSON.
					 String compactStr = jsonStr.replaceAll("\\s","");
					Log.d("Response: ", "> " + compactStr); 
					
					JSONObject jsonRoot = null;					
					// Any response whose compact form contains an empty Table array is reported as
					// No without being parsed.
					if (jsonStr != null 
							&& !(compactStr.contains("{\"Table\":[]}")))					
					{
						
						try 
						{
							jsonRoot = new JSONObject(jsonStr);							
						}  
						catch(JSONException e) 
						{
					Log.e("log_tag", "Error parsing data " + e.toString());
					Log.e("log_tag", "Failed data was:\n" + jsonStr);
					return "SIN";
						}
						// Getting JSON Array node						
						try {							
							tableRows = jsonRoot.getJSONArray(TAG_TABLE);
						} 
						catch (JSONException e) {
							e.printStackTrace();
							return "SIN";
						}

						for (int i = 0; i < tableRows.length(); i++) 
						{
							WingWise wings=new WingWise();							
							JSONObject c = null;
							try {
								
								
								// If a row cannot be read, c stays null and the getString calls
								// below throw, so the catch skips that row.
								c = tableRows.getJSONObject(i);							
								
							} 
							catch (JSONException e) 
							{								
								e.printStackTrace();
							}
							// Storing  JSON item in a Variable
							try 
							{
								String id =c.getString(TAG_WINGID);								
								String units =c.getString(TAG_UNIT);
								String wing = c.getString(TAG_WING);
								String SoldUnit=c.getString(TAG_SOLDUNIT);
								String AvailableUnit=c.getString(TAG_AVAILABLEUNIT);
								
								// A missing key makes getString throw, and an empty value becomes
								// NA, which Integer.parseInt rejects. Either way the catch drops
								// the whole row, so only rows with every numeric field present
								// reach wingWise.
								if(id==null||id.isEmpty()) { id="NA"; }								
								wings.setWingId(Integer.parseInt(id));

								if(units==null||units.isEmpty()) { units="NA"; }
								wings.setUnits(Integer.parseInt(units));

								if(wing==null||wing.isEmpty()) { wing="NA"; }								
								wings.setWing(wing);	
								
								if(SoldUnit==null||SoldUnit.isEmpty()) { SoldUnit="NA"; }								
								wings.setSoldUnit(Integer.parseInt(SoldUnit));
								
								if(AvailableUnit==null||AvailableUnit.isEmpty()) { AvailableUnit="NA"; }								
								wings.setAvailableUnit(Integer.parseInt(AvailableUnit));

								wingWise.add(wings);
							}
							catch(Exception jex)
							{								
								jex.printStackTrace();
							}
						}						
						// The parallel lists and max are filled only when at least one row
						// survived. With none, max keeps its previous value (0 on the first load)
						// and the chart is drawn with no bars.
						if(wingWise.size()>0 || !wingWise.isEmpty()) 
						{
							for (int i=0; i<wingWise.size(); i++)
							{								
								units.add(wingWise.get(i).getUnits());
								Wing.add(wingWise.get(i).getWing());	
								SoldUnits.add(wingWise.get(i).getSoldUnit());
								AvailableUnit.add(wingWise.get(i).getAvailableUnit());								
								WingId.add(wingWise.get(i).getWingId());
							}
							
							// For maxima of 40 total, 25 sold and 15 available, the first branch
							// picks max = 40, and the chart's Y axis then runs from 0 to 50.
							fsmax = Collections.max(units);
							tfmax=Collections.max(SoldUnits);
							famax=Collections.max(AvailableUnit);
							  System.out.println(fsmax+" "+tfmax+" "+famax);
								 if (fsmax >= tfmax && fsmax >= famax) 
								 {
									 max = fsmax;									 
								 }
								 else if (tfmax >= fsmax && tfmax >= famax) 
								 {
									 max = tfmax;									
								}
								 else {
									 max = famax;									
								}	
						}
						message = "OK";
					} else 
					{
						message = "No";
					}
				} else 
				{
					message = "SIN";
				}
	         } else
				{
					message = "No Network";
				}
				return message;
			}
			@Override
		    protected void onPostExecute(String response) 
		    {	
				// These status checks are separate ifs; each status string matches only its own
				// block, and "No" is compared with equals so that it does not also match "No
				// Network".
				if(response.contains("SIN"))
				 {
					 showAlert();
				 }
				 if (response.contains("OK"))
				 {
					CategorySeries TenementSeries = new CategorySeries("Total");					
					CategorySeries TenementSoldSeries = new CategorySeries("Sold");				
					CategorySeries available = new CategorySeries("Available");				
					
					// All four lists were filled together, so they have the same length. Each
					// series gets one value per wing, in response order.
					for (int i = 0; i < SoldUnits.size(); i++)
					{						
						TenementSeries.add("Total", units.get(i));
						TenementSoldSeries.add("Sold", SoldUnits.get(i));
						available.add("Available", AvailableUnit.get(i));
					}			
					XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
					// The order of the series here must match the order in which renderers are
					// added to mRenderer below, because each series is drawn with the renderer at
					// the same position.
					dataset.addSeries(TenementSeries.toXYSeries());
					dataset.addSeries(TenementSoldSeries.toXYSeries());
					dataset.addSeries(available.toXYSeries());
					
					// first Series
					XYSeriesRenderer TenementRenderer = new XYSeriesRenderer();
					TenementRenderer.setColor(Color.parseColor("#FFD732"));			
					TenementRenderer.setDisplayChartValues(true);
					TenementRenderer.setChartValuesTextSize(20);
					TenementRenderer.setChartValuesTextAlign(Paint.Align.RIGHT);			
					
					XYSeriesRenderer TenementSoldRenderer = new XYSeriesRenderer();
					TenementSoldRenderer.setColor(Color.parseColor("#32B232"));
					TenementSoldRenderer.setDisplayChartValues(true);
					TenementSoldRenderer.setChartValuesTextSize(20);
					TenementSoldRenderer.setChartValuesTextAlign(Paint.Align.CENTER);			
					
					XYSeriesRenderer availableRenderer = new XYSeriesRenderer();
					availableRenderer.setColor(Color.parseColor("#3232FF"));
					availableRenderer.setDisplayChartValues(true);
					availableRenderer.setChartValuesTextSize(20);
					availableRenderer.setChartValuesTextAlign(Paint.Align.RIGHT);			
					
					// Creating a XYMultipleSeriesRenderer to customize the whole chart
					XYMultipleSeriesRenderer mRenderer = new XYMultipleSeriesRenderer();
					mRenderer.setAxisTitleTextSize(18);
					mRenderer.setChartTitle("Wingwise Tenemnet");
					mRenderer.setChartTitleTextSize(20);
					mRenderer.setXTitle("Wing");
					mRenderer.setXLabelsPadding(20);		
					mRenderer.setYTitle("Flats");
					mRenderer.setYLabelsPadding(5);
					mRenderer.setBarWidth(30);
					mRenderer.setBarSpacing(15);
					// Zero numeric X labels leaves only the wing names added below on the axis.
					mRenderer.setXLabels(0);
					
					mRenderer.setZoomButtonsVisible(true);
					
					for (int i = 0; i <Wing.size(); i++)					
					{
						// Bars sit at x = 1 to n, so label i+1 names wing i.
						mRenderer.addXTextLabel(i+1, Wing.get(i));					
					}
														
					mRenderer.setMargins(new int[] { 40,50,20,20 });
					mRenderer.setXAxisMin(0.0);
					mRenderer.setXAxisMax(Wing.size());					
					mRenderer.setYAxisMin(0.0);
					// Ten units of headroom above the largest count keep the tallest bar and its
					// value label inside the plot.
					mRenderer.setYAxisMax(max+10);
					mRenderer.setApplyBackgroundColor(true);
					mRenderer.setBackgroundColor(Color.parseColor("#EBEBEB"));
					
					mRenderer.setPanEnabled(true,true);					
					mRenderer.setYLabelsAlign(Paint.Align.RIGHT);
					
					mRenderer.addSeriesRenderer(TenementRenderer);
					mRenderer.addSeriesRenderer(TenementSoldRenderer);
					mRenderer.addSeriesRenderer(availableRenderer);
					// Panning may reach 10 positions past the last wing horizontally, and from -1
					// up to max+50 vertically.
					mRenderer.setPanLimits(new double[] {0.0,Wing.size()+10,-1.0,max+50});	
					
					mRenderer.setMarginsColor(Color.LTGRAY);
					mRenderer.setXLabelsColor(Color.BLACK);
					mRenderer.setYLabelsColor(0,Color.BLACK);
					mRenderer.setLabelsColor(Color.BLACK);
					
					// More than five wings switches to landscape and halves the bar width and
					// spacing so the bars fit; otherwise the 30/15 sizes are kept and labels are
					// larger.
					if(Wing.size()>5)
					{						
						setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); 
						
						mRenderer.setBarWidth(15);
						mRenderer.setBarSpacing(7);
						mRenderer.setLabelsTextSize(16);						
						mRenderer.setXLabelsAngle(12);
					}
					else
					{						
						mRenderer.setLabelsTextSize(20);
						mRenderer.setBarWidth(30);
						mRenderer.setBarSpacing(15);
					}		
					
					mRenderer.setOrientation(XYMultipleSeriesRenderer.Orientation.HORIZONTAL);
					mRenderer.setClickEnabled(true);  			// enabling click event
					mRenderer.setSelectableBuffer(10);
					mChart = ChartFactory.getBarChartView(WingWiseGraph.this, dataset, mRenderer, BarChart.Type.DEFAULT);
					mChart.setBackgroundColor(Color.parseColor("#EBEBEB"));
					graph.removeAllViews();  // important to update new view of chart
					graph.setBackgroundColor(Color.parseColor("#EBEBEB"));
					graph.addView(mChart, new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
					mChart.setOnClickListener(new View.OnClickListener()
					{					
						@Override
						public void onClick(View v)
						{
							// Returns the bar under the touch, within the 10-pixel selectable
							// buffer set above, or null when no bar is there.
							SeriesSelection seriesSelection = mChart.getCurrentSeriesAndPoint();        
							if (seriesSelection == null) {
					        Toast.makeText(WingWiseGraph.this, "No chart element", Toast.LENGTH_SHORT).show();
							} 
							else 
							{							   
							    // The point index is the wing's position in response order, the
							    // same order WingId was filled in, so it maps straight to the wing
							    // id. WingId is not emptied after drawing, which keeps this lookup
							    // valid until the next load.
							    int pointIndex = seriesSelection.getPointIndex();
							    wingId=WingId.get(pointIndex);
							    System.out.println("response mChart.setOnClickListen wingId="+wingId);
						        Intent intent = new Intent(WingWiseGraph.this,CustomerForTenementWingWise.class);
						        intent.putExtra("CompId", compId);
								intent.putExtra("WingId", wingId);
								intent.putExtra("username", uname);
								intent.putExtra("SchemeId",schemeId);
								intent.putExtra("SchemeName",sn);
								startActivity(intent);
								Wing.clear();
								units.clear();
								SoldUnits.clear();
								AvailableUnit.clear();  						    
						    }		              
						}
					});
					// Emptied because doInBackground only appends to these lists, so the next load
					// starts from empty lists; WingId is left for the click handler.
					Wing.clear();
					units.clear();  
					SoldUnits.clear();
					AvailableUnit.clear();  					 
				}
				if (response.equals("No"))
				{
					// An empty table closes the screen after the toast.
					Toast.makeText(WingWiseGraph.this, "No  Records display", Toast.LENGTH_LONG).show();	
					finish();
				}
				if (response.contains("No Network"))
				{
					NetworkUtility.showAlertDialog(context, "Network Info","Please check the your Internet Connection", false);
				}
				
				// Reached for every status, so the progress dialog closes once the task finishes.
				pDialog.dismiss();
				}
	  }	
}
