/*
 * Shows a scheme's allotments that are waiting for approval, and sends an approval for each
 * customer the user ticks. onCreate reads the scheme from the intent and the user from shared
 * preferences. getAllotmentForApproval then fetches the list, and storeAllotmentForApproval shows
 * it in the RecyclerView through Allotment_App_listAdapter. Ticks are kept in static maps on that
 * adapter, and the button handler reads them to send one getApproveAllotmentt request per ticked
 * customer. Those requests share the count field and a single progress dialog, and
 * storeApproveAllotment acts only once the last of them has answered.
 */
package com.fenbevex.directorbuiltup.HomeNavigation;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.fenbevex.directorbuiltup.HomeNavigation.adapter.Allotment_App_listAdapter;
import com.fenbevex.directorbuiltup.HomeNavigation.pojo.AllotmentApprovalNm;
import com.fenbevex.directorbuiltup.HomeNavigation.pojo.AllotmentApprovalResponse;
import com.fenbevex.directorbuiltup.retrofit.APIService;
import com.fenbevex.directorbuiltup.retrofit.AuthenticationAPI;
import com.fenbevex.directorbuiltup.serverlogin.R;
import com.fenbevex.directorbuiltup.servicehandler.ConnectionString;
import com.fenbevex.directorbuiltup.servicehandler.NetworkUtility;
import com.fenbevex.directorbuiltup.utills.SharedPreferencesUtility;
import com.fenbevex.directorbuiltup.utills.SharedPrefernceKeys;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AllotmentApproval extends AppCompatActivity {

    private SharedPreferencesUtility appSh;
    private Context mcontext;
    String compId;
    String schemeId;
    String uname;
    String Connectionstring;
    String user_id;
    String sn;
    /**
     * Approval requests sent but not yet answered. getApproveAllotmentt raises it and
     * storeApproveAllotment lowers it, so it is back to 0 once every request in a batch has
     * replied.
     */
    int count;

    ProgressDialog pDialog;
    Allotment_App_listAdapter adpt;
    /**
     * The rows now shown. storeAllotmentForApproval replaces this reference with the server's
     * table instead of copying rows into it.
     */
    private List<AllotmentApprovalNm> allotmentApprovalNmArrayList = new ArrayList<>();

    private RecyclerView list_rcpt_app;    // Declaring RecyclerView
    private RecyclerView.LayoutManager mLayoutManager; // Declaring Layout Manager as a linear layout manager
    Button btn_rcpt_app;
    int RecptNo;
    int ManualRecptNo;
    /**
     * Customer id for the next approval request. The click loop rewrites it before each
     * getApproveAllotmentt call.
     */
    String cust_id = "";
    String manaualreceptno = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allotment_approval);

        ActionBar toolbar = getSupportActionBar();

        toolbar.setHomeButtonEnabled(true);
        toolbar.setDisplayHomeAsUpEnabled(true);

        mcontext = AllotmentApproval.this;
        appSh = new SharedPreferencesUtility(mcontext);

        Bundle bundle = getIntent().getExtras();
        compId = bundle.getString("CompId");
        uname = bundle.getString("username");
        schemeId = bundle.getString("SchemeId");
        sn = bundle.getString("SchemeName");

        toolbar.setTitle("Allotment Approval Details");
        // The server connection string comes from ConnectionString rather than from the intent. It
        // is sent with every request on this screen.
        Connectionstring = ConnectionString.getConnectonStringFromServerLogin();
        System.out.println("response ReceiptApproval Connectionstring=" + Connectionstring);
        System.out.println("response ReceiptApproval compId=" + compId);
        System.out.println("response ReceiptApproval schemeId=" + schemeId);
        appSh = new SharedPreferencesUtility(mcontext);
        // Empty when no user id is stored. It is then passed on unchanged to GetApproveAllotment.
        user_id = appSh.getString(SharedPrefernceKeys.USER_ID, "");
        System.out.println("response ReceiptApproval user_id=" + user_id);
        // init() has to run first. It assigns list_rcpt_app, which storeAllotmentForApproval
        // uses, and btn_rcpt_app, which gets the click listener below.
        init();
        // The selection maps are static on the adapter, so they outlive this activity. Clearing
        // them here stops ticks from an earlier visit being sent by the next click.
        Allotment_App_listAdapter.allotselectlist.clear();
        Allotment_App_listAdapter.allotbooleannselectlist.clear();
        getAllotmentForApproval();

        btn_rcpt_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cust_id = "";
                // Send an approval request for every selected customer
                for (Integer i : Allotment_App_listAdapter.allotbooleannselectlist.keySet()) {
                    // Keys are customer ids and values say whether that row is ticked; entries
                    // mapped to false are skipped.
                    if (Allotment_App_listAdapter.allotbooleannselectlist.get(i)) {
                        System.out.println("response btn_rcpt_app Integer i: keySet one time calling");
                        cust_id = String.valueOf(i);
                        System.out.println("response btn_rcpt_app for keySet cust_id=" + cust_id);
                        // Each call builds its own request from the current cust_id and user_id.
                        // Three ticked customers mean three requests under one progress dialog.
                        getApproveAllotmentt();
                    }
                }


            }
        });

    }

    private void init() {
        list_rcpt_app = (RecyclerView) findViewById(R.id.list_rcpt_app);    // Setup the RecyclerView
        list_rcpt_app.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(mcontext);
        list_rcpt_app.setLayoutManager(mLayoutManager);

        btn_rcpt_app = (Button) findViewById(R.id.btn_rcpt_app);
    }

    /**
     * Fetches the allotments awaiting approval for schemeId. The call is asynchronous, so this
     * returns at once with the spinner showing, and the reply arrives through the callback.
     * Without a network connection it only shows an alert and makes no request.
     */
    private void getAllotmentForApproval() {
        if (NetworkUtility.getConnectivityStatusString(mcontext)) {
            pDialog = new ProgressDialog(mcontext);
            pDialog.setMessage("Please wait...");
            pDialog.setIndeterminate(false);
            pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // The user cannot dismiss the spinner; it is closed in storeAllotmentForApproval or on
            // failure.
            pDialog.setCancelable(false);
            pDialog.show();
            Log.v("time is ", String.valueOf(Calendar.getInstance().getTime()));

            AuthenticationAPI api = APIService.createService(AuthenticationAPI.class);
            api.GetAllotmentForApproval(schemeId, Connectionstring, new Callback<AllotmentApprovalResponse>() {
                @Override
                public void success(AllotmentApprovalResponse allotmentApprovalResponse, Response response) {

                    storeAllotmentForApproval(allotmentApprovalResponse);
                }

                @Override
                public void failure(RetrofitError error) {
                    pDialog.dismiss();
                    error.printStackTrace();
                    System.out.println("response RetrofitError error =" + error.getMessage());
                    // Network errors carry no HTTP response
                    Log.d("failure", " response code is-->" + (error.getResponse() != null ? error.getResponse().getStatus() : error.getMessage()));

                    // Every failure, whether a server error or no reply at all, is shown to the
                    // user as No Data Found.
                    Toast.makeText(mcontext, "No Data Found", Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            NetworkUtility.showAlertDialog(mcontext, "Network Info ",
                    "Please Check Your Network Connection", null);
        }
    }


    /**
     * Closes the fetch spinner and clears any earlier rows. A non-empty table gets a new adapter
     * on list_rcpt_app; an empty one only shows a toast.
     */
    private void storeAllotmentForApproval(AllotmentApprovalResponse allotmentApprovalResponse) {
        pDialog.dismiss();

        allotmentApprovalNmArrayList.clear();
        if (allotmentApprovalResponse.getTable().size() > 0) {
            allotmentApprovalNmArrayList = allotmentApprovalResponse.getTable();
            System.out.println("response allotmentApprovalNmArrayList size = " + allotmentApprovalNmArrayList.size());
            adpt = new Allotment_App_listAdapter(mcontext, allotmentApprovalNmArrayList);
            list_rcpt_app.setAdapter(adpt);
            list_rcpt_app.setVisibility(View.VISIBLE);

        } else {
            Toast.makeText(getApplicationContext(), "No Data Found", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Sends one approval for the customer in cust_id on behalf of user_id, and the server answers
     * with a Boolean. When offline, no request goes out and count is not raised.
     */
    private void getApproveAllotmentt() {
        if (NetworkUtility.getConnectivityStatusString(mcontext)) {
            // count holds the requests still waiting for an answer. One dialog covers them all: a
            // later call closes the earlier one's, and storeApproveAllotment closes it after the last.
            if (count++ > 0) pDialog.dismiss();
            pDialog = new ProgressDialog(mcontext);
            pDialog.setMessage("Please wait...");
            pDialog.setIndeterminate(false);
            pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pDialog.setCancelable(false);
            pDialog.show();
            Log.v("time is ", String.valueOf(Calendar.getInstance().getTime()));
            System.out.println("response getApproveAllotmentt cust_id = " + cust_id);
            System.out.println("response getApproveAllotmentt user_id = " + user_id);
            System.out.println("response getApproveAllotmentt Connectionstring = " + Connectionstring);

            AuthenticationAPI api = APIService.createService(AuthenticationAPI.class);
            api.GetApproveAllotment(cust_id, user_id, Connectionstring, new Callback<Boolean>() {
                @Override
                public void success(Boolean approved, Response response) {

                    storeApproveAllotment(approved);
                }

                @Override
                public void failure(RetrofitError error) {
                    error.printStackTrace();
                    System.out.println("response RetrofitError error =" + error.getMessage());
                    // Network errors carry no HTTP response
                    Log.d("failure", " response code is-->" + (error.getResponse() != null ? error.getResponse().getStatus() : error.getMessage()));

                    // A failure is passed on as a negative reply, so count still drops and the
                    // shared dialog can close.
                    storeApproveAllotment(false);
                }
            });

        } else {
            NetworkUtility.showAlertDialog(mcontext, "Network Info ",
                    "Please Check Your Network Connection", null);
        }
    }

    /**
     * After the last answer the dialog closes; a true reply then closes the activity. A false
     * reply or a failure shows a toast and keeps the screen open.
     */
    private void storeApproveAllotment(Boolean approved) {
        // Example: three ticked customers raise count to 3. The first two replies bring it to 2
        // and then 1 and return here. The third brings it to 0, so only that last reply's value
        // decides between the success toast with finish and the No Data Found toast.
        if (--count > 0) {
            return;
        }
        pDialog.dismiss();

        if (approved) {

            Toast.makeText(mcontext, "SuccessFully Data Save...", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(mcontext, "No Data Found", Toast.LENGTH_SHORT).show();

        }


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();


        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }


}
