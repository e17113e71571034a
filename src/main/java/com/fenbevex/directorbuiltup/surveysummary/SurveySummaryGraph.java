/*
 * Shows the survey summary menu, where five buttons each open one graph screen for the current
 * scheme and the action bar offers a way back to the scheme menu plus a Logout item. onCreate
 * reads the company, user and scheme extras once, and onClick forwards the same four extras to
 * whichever graph is chosen, so the launching intent must carry them. onConfigurationChanged
 * repeats the view setup because re-inflating the layout creates new buttons that need their
 * listeners again.
 */
package com.fenbevex.directorbuiltup.surveysummary;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.fenbevex.directorbuiltup.HomeNavigation.NavigationSchemeMenu;
import com.fenbevex.directorbuiltup.serverlogin.R;
import com.fenbevex.directorbuiltup.servicehandler.AppBaseActivity;
import com.fenbevex.directorbuiltup.servicehandler.UnCaughtException;

public class SurveySummaryGraph extends AppBaseActivity implements
		View.OnClickListener {

	/**
	 * Each button's click is routed to this activity's onClick, which picks the target screen by
	 * view id.
	 */
	Button btnUnit,btnArea,btnPlan,btnSource,btnBudget;
	String sn, schemeId, uname, compId;
	Context Context = this;
	ActionBar abar;
	
	@Override
	protected void onDestroy() {
		unRegisterBaseActivityReceiver();
		super.onDestroy();
	}
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		 // The receiver registered here is unregistered in onDestroy.
		 registerBaseActivityReceiver();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.survey_surmmary);
		Thread.setDefaultUncaughtExceptionHandler(new UnCaughtException(this));
		//===========ACTION BAR==================
		abar = getActionBar();
		abar.setDisplayHomeAsUpEnabled(true);
		abar.setTitle("Survey Summary");
		abar.setIcon(R.drawable.home_icon);
		
		btnUnit = (Button) findViewById(R.id.btnunit);
		btnArea = (Button) findViewById(R.id.btnarea);
		btnPlan = (Button) findViewById(R.id.btnplan);
		btnSource = (Button) findViewById(R.id.btnsource);
		btnBudget = (Button) findViewById(R.id.btnbudget);
		
		// These values are read before the listeners are attached, so every click handler sees
		// them.
		Bundle extras = getIntent().getExtras();
		compId = extras.getString("CompId");
		uname = extras.getString("username");
		schemeId = extras.getString("SchemeId");
		sn = extras.getString("SchemeName");
		
		btnUnit.setOnClickListener(this);
		btnArea.setOnClickListener(this);
		btnPlan.setOnClickListener(this);
		btnSource.setOnClickListener(this);
		btnBudget.setOnClickListener(this);
		
		
	}

	@SuppressLint("NewApi")
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Re-inflating replaces every view, so the action bar setup, button lookups and listener
		// wiring from onCreate are all repeated; without this the new buttons would not respond to
		// clicks.
		super.onConfigurationChanged(newConfig);
		setContentView(R.layout.survey_surmmary);
		//===========ACTION BAR==================
				abar = getActionBar();
				abar.setDisplayHomeAsUpEnabled(true);
				abar.setTitle("Survey Summary");
				abar.setIcon(R.drawable.home_icon);
				
				btnUnit = (Button) findViewById(R.id.btnunit);
				btnArea = (Button) findViewById(R.id.btnarea);
				btnPlan = (Button) findViewById(R.id.btnplan);
				btnSource = (Button) findViewById(R.id.btnsource);
				btnBudget = (Button) findViewById(R.id.btnbudget);
				
				Bundle extras = getIntent().getExtras();
				compId = extras.getString("CompId");
				uname = extras.getString("username");
				schemeId = extras.getString("SchemeId");
				sn = extras.getString("SchemeName");
				
				btnUnit.setOnClickListener(this);
				btnArea.setOnClickListener(this);
				btnPlan.setOnClickListener(this);
				btnSource.setOnClickListener(this);
				btnBudget.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		
		
		// Each case opens its graph with the same four extras and the slide transition, and leaves
		// this screen on the back stack, which lets SourceGraph's home button return here.
		switch (v.getId()) {
		
		case R.id.btnunit:
			
			Intent ei = new Intent(SurveySummaryGraph.this,UnitGraph.class);
			ei.putExtra("username", uname);
			ei.putExtra("CompId", compId);
			ei.putExtra("SchemeId", schemeId);
			ei.putExtra("SchemeName", sn);
			startActivity(ei);
			overridePendingTransition(R.drawable.slide,R.drawable.out);
			break;
			
		case R.id.btnarea:
			
			Intent ai = new Intent(SurveySummaryGraph.this,AreaGraph.class);
			ai.putExtra("username", uname);
			ai.putExtra("CompId", compId);
			ai.putExtra("SchemeId", schemeId);
			ai.putExtra("SchemeName", sn);
			startActivity(ai);
			overridePendingTransition(R.drawable.slide,R.drawable.out);
			break;
			
		case R.id.btnplan:
			
			Intent pi = new Intent(SurveySummaryGraph.this,PlanGraph.class);
			pi.putExtra("username", uname);
			pi.putExtra("CompId", compId);
			pi.putExtra("SchemeId", schemeId);
			pi.putExtra("SchemeName", sn);
			startActivity(pi);
			overridePendingTransition(R.drawable.slide,R.drawable.out);
			break;
			
		case R.id.btnsource:
			
			Intent si = new Intent(SurveySummaryGraph.this,SourceGraph.class);
			si.putExtra("username", uname);
			si.putExtra("CompId", compId);
			si.putExtra("SchemeId", schemeId);
			si.putExtra("SchemeName", sn);
			startActivity(si);
			overridePendingTransition(R.drawable.slide,R.drawable.out);
			break;
			
		case R.id.btnbudget:
			
			Intent bi = new Intent(SurveySummaryGraph.this,BudgetGraph.class);
			bi.putExtra("username", uname);
			bi.putExtra("CompId", compId);
			bi.putExtra("SchemeId", schemeId);
			bi.putExtra("SchemeName", sn);
			startActivity(bi);
			overridePendingTransition(R.drawable.slide,R.drawable.out);
			break;

		// Clicks from views other than the five buttons are ignored.
		default:
			break;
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
		// The up button returns to NavigationSchemeMenu with CLEAR_TOP and the scheme extras, then
		// finishes this screen.
		switch (item.getItemId()) {
		case android.R.id.home:
			Intent intent = new Intent(SurveySummaryGraph.this,
					NavigationSchemeMenu.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("CompId", compId);
			intent.putExtra("SchemeId", schemeId);
			intent.putExtra("username", uname);
			intent.putExtra("SchemeName", sn);
			startActivity(intent);
			overridePendingTransition(R.drawable.slide,R.drawable.out);
			finish();
			return true;		
			
		// Id 4 is the Logout item added in CreateMenu; Yes calls closeAllActivities and No only
		// dismisses the dialog.
		case 4:

			new AlertDialog.Builder(this, R.style.AlertDialogCustom)
					.setIcon(R.drawable.ic_launcher)
					.setTitle("Director BuiltUp")
					.setMessage("Are you sure you want to close application?")
					.setPositiveButton("Yes",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog, int which) {
									closeAllActivities();
								}

							}).setNegativeButton("No", null).show();

			return true;
		default:
			return false;
		}
	}

	@SuppressLint("NewApi")
	private void CreateMenu(Menu menu) {

		// Shown in the action bar when there is room; its id 4 is matched in MenuChoice.
		MenuItem mnu4 = menu.add(0, 4, 4, "Logout");
		{
			mnu4.setIcon(R.drawable.logout);
			mnu4.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		}
	}

}
