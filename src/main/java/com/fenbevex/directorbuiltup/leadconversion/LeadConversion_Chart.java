/*
 * Shows two pie charts in this activity's layout: one splits leads into converted and
 * non-converted, the other into follow-ups done and not done. onCreate reads the two count arrays
 * from the launching intent's extras into dist and dist1. showChart then turns each array into an
 * AChartEngine CategorySeries plus a DefaultRenderer and places the resulting views into the chart
 * and chart1 containers. The options menu holds a single Logout item, created in CreateMenu with
 * id 4 and matched in MenuChoice, which asks for confirmation before finishing the activity.
 */
package com.fenbevex.directorbuiltup.leadconversion;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.fenbevex.directorbuiltup.serverlogin.R;
import com.fenbevex.directorbuiltup.servicehandler.AppBaseActivity;
import com.fenbevex.directorbuiltup.servicehandler.UnCaughtException;

import java.text.NumberFormat;

import org.achartengine.ChartFactory;
import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;

public class LeadConversion_Chart extends AppBaseActivity
{
	ActionBar abar;
	/**
	 * Slice values for the two charts, set only from the intent in onCreate. showChart reads
	 * indexes 0 and 1 of each array and colours slice i with color[i] from a two-entry array, so
	 * each array needs exactly two entries, e.g. {12.0, 30.0} for 12 converted and 30 not
	 * converted.
	 */
	double dist[],dist1[];
	
	 private View mChart;
	 private View mChart1;

	    @SuppressLint("NewApi")
		@Override
	    protected void onCreate(Bundle savedInstanceState) {
	    	
	    	 super.registerBaseActivityReceiver();
	    	 // Installed before super.onCreate, so any uncaught exception from here on is passed
	    	 // to UnCaughtException, including one thrown while showChart builds the charts.
	    	 Thread.setDefaultUncaughtExceptionHandler(new UnCaughtException(this));
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.lead_conversion_chart);
	        abar = getActionBar();
			abar.setDisplayHomeAsUpEnabled(true);
			abar.setTitle("Pie Chart");
			abar.setIcon(R.drawable.home_icon);
			
			// Both extras must be present: getDoubleArray returns null for a missing key, and
			// showChart would then fail when it indexes dist or dist1.
			Bundle b1 = this.getIntent().getExtras();
			dist=b1.getDoubleArray("Conversion");
			dist1=b1.getDoubleArray("Followup");
			
	        showChart();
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

			// Only item id 4 is handled here; any other id returns false and is left to default
			// handling, including the action bar home button enabled in onCreate.
			switch (item.getItemId()) {	
			
			case 4: //logout	
				// The base receiver is unregistered as soon as Logout is tapped, before the user
				// answers; choosing No only dismisses the dialog.
				super.unRegisterBaseActivityReceiver();
				new AlertDialog.Builder(LeadConversion_Chart.this, R.style.AlertDialogCustom)
				 .setIcon(android.R.drawable.ic_delete)
				 .setTitle("Director BuiltUp")
				 .setMessage("Do you want to close Chart ?")
				 .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					 @Override
					 public void onClick(DialogInterface dialog, int which) {
						 finish();
					 }
				
				 })
				 .setNegativeButton("No", null)
				 .show();
				
				return true;	
				
				
			default:
				return false;
			}
		}
		
		@SuppressLint("NewApi")
		private void CreateMenu(Menu menu) {
				
			
				 // Logout
		    		MenuItem logout = menu.add(0, 4, 4, "Logout");
		    		{ logout.setIcon(android.R.drawable.ic_delete); logout.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);}
		    		
		    		
		    
		   }
		
		/**
		 * Builds both charts and replaces whatever is in the two containers; it relies on dist and
		 * dist1 having been set in onCreate.
		 */
		private void showChart()
		{
			
			// Pie Chart Section Names
	        String[] code = new String[] {"Converted","Non Converted"};	
	        
	        // Color of each Pie Chart Section
	        int[] color = new int[] {Color.BLUE,Color.parseColor("#e47e25")};
	        
	        
	        String[] code1 = new String[] {"Folloup Done","Folloup Not Done"};	
	        
	        // Instantiating CategorySeries to plot Pie Chart
	        CategorySeries distributionSeries = new CategorySeries(" Conversion Breakdown ");
	        for(int i=0 ;i < code.length; i++){
	            // Adding a slice with its values and name to the Pie Chart
	        	distributionSeries.add(code[i] +" ("+dist[i]+" )", dist[i]);
	        }
	 
	        // Instantiating a renderer for the Pie Chart
	        DefaultRenderer defaultRenderer = new DefaultRenderer();
	        // One SimpleSeriesRenderer is added per slice, in the same order as the series
	        // entries, because AChartEngine pairs the i-th renderer with the i-th slice.
	        for(int i = 0 ;i<dist.length;i++){
	            SimpleSeriesRenderer seriesRenderer = new SimpleSeriesRenderer();
	            seriesRenderer.setColor(color[i]);
	            seriesRenderer.setDisplayBoundingPoints(true);
	            seriesRenderer.setChartValuesFormat(NumberFormat.getPercentInstance()); // percentage appearance
	            defaultRenderer.setBackgroundColor(Color.GRAY);
	            defaultRenderer.setApplyBackgroundColor(true);
	            // Adding a renderer for a slice
	            defaultRenderer.addSeriesRenderer(seriesRenderer);
	        }
	 
	        defaultRenderer.setChartTitle("Conversion Breakdown");
	        defaultRenderer.setChartTitleTextSize(20);
	        defaultRenderer.setLabelsTextSize(16);
	        defaultRenderer.setLegendTextSize(16);
	        defaultRenderer.setZoomButtonsVisible(false);
	        
	        
	        
	        // Instantiating CategorySeries to plot the second Pie Chart
	        CategorySeries distributionSeries1 = new CategorySeries("Followup Status");
	        for(int i=0 ;i < code1.length; i++){
	            // Adding a slice with its values and name to the Pie Chart
	        	distributionSeries1.add(code1[i] +" ("+dist1[i]+")", dist1[i]);
	        }
	 
	        // Instantiating a renderer for the Pie Chart
	        DefaultRenderer defaultRenderer1 = new DefaultRenderer();
	        for(int i = 0 ;i<dist1.length;i++){
	            SimpleSeriesRenderer seriesRenderer1 = new SimpleSeriesRenderer();
	            // Reuses the same two colours as the first chart, so done and not done get blue
	            // and orange in the same order as converted and non-converted.
	            seriesRenderer1.setColor(color[i]);
	           
	            seriesRenderer1.setDisplayBoundingPoints(true);
	            seriesRenderer1.setChartValuesFormat(NumberFormat.getPercentInstance()); // percentage appearance
	           defaultRenderer1.setBackgroundColor(Color.GRAY);
	            defaultRenderer1.setApplyBackgroundColor(true);
	            // Adding a renderer for a slice
	            defaultRenderer1.addSeriesRenderer(seriesRenderer1);
	        }
	 
	        defaultRenderer1.setChartTitle("Followup Status");
	        defaultRenderer1.setChartTitleTextSize(20);
	        defaultRenderer1.setZoomButtonsVisible(false);
	        defaultRenderer1.setLabelsTextSize(16);
	        defaultRenderer1.setLegendTextSize(16);
	        
	        LinearLayout chartContainer = (LinearLayout) findViewById(R.id.chart);
	        LinearLayout chartContainer1 = (LinearLayout) findViewById(R.id.chart1);
	        // Clearing first keeps a repeated showChart call from stacking a second chart under
	        // the first.
	        chartContainer.removeAllViews();
	        chartContainer1.removeAllViews();
	        // Creating the pie chart views
	         mChart = ChartFactory.getPieChartView(getBaseContext(), distributionSeries, defaultRenderer);
	         mChart1 = ChartFactory.getPieChartView(getBaseContext(), distributionSeries1, defaultRenderer1);
	 
	        // Adding the Pie Charts to the View
	         chartContainer.addView(mChart);
	         chartContainer1.addView(mChart1);
	        
		}
		
	
	
}
