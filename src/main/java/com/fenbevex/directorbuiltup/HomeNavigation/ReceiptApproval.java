/*
 * Shows the receipts of the scheme passed in the intent that await approval, and sends approvals
 * for the ticked ones. onCreate reads the extras, clears the adapter's static selection maps and
 * then fetches the list, which fills a RecyclerView through Recpt_App_listAdapter. On the button,
 * one GetApproveReceipt request goes out per entry of Recpt_App_listAdapter.selectlist, and the
 * field count tracks how many replies are still awaited. pDialog serves both the fetch and the
 * approval round. Retrofit delivers the callbacks on the main thread, so count is only touched
 * from one thread.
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

import com.fenbevex.directorbuiltup.HomeNavigation.adapter.Recpt_App_listAdapter;
import com.fenbevex.directorbuiltup.HomeNavigation.pojo.ReceiptApprovalNm;
import com.fenbevex.directorbuiltup.HomeNavigation.pojo.ReceiptApprovalResponse;
import com.fenbevex.directorbuiltup.retrofit.APIService;
import com.fenbevex.directorbuiltup.retrofit.AuthenticationAPI;
import com.fenbevex.directorbuiltup.serverlogin.R;
import com.fenbevex.directorbuiltup.servicehandler.ConnectionString;
import com.fenbevex.directorbuiltup.servicehandler.NetworkUtility;
import com.fenbevex.directorbuiltup.utills.SharedPreferencesUtility;
import com.fenbevex.directorbuiltup.utills.SharedPrefernceKeys;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Lists the receipts of one scheme awaiting approval. Pressing the button sends a separate
 * approval request for each receipt ticked in the list.
 */
public class ReceiptApproval extends AppCompatActivity {

    private SharedPreferencesUtility appSh;
    private Context mcontext;
    String compId;
    String schemeId;
    String uname;
    String Connectionstring;
    String user_id;
    String sn;
    /**
     * Replies still awaited in the current approval round. The click sets it to the number of
     * ticked receipts, and storeApproveReceipt takes one off per reply.
     */
    int count;

    ProgressDialog pDialog;
    Recpt_App_listAdapter adpt;
    private List<ReceiptApprovalNm> receiptApprovalNmArrayList = new ArrayList<>();

    private RecyclerView list_rcpt_app;
    private RecyclerView.LayoutManager mLayoutManager;
    Button btn_rcpt_app;
    /**
     * These hold the receipt pair of the request about to be sent. The loop writes them just
     * before each getApproveReceiptt call, which reads them at once, so each request carries its
     * own pair.
     */
    int RecptNo;
    int ManualRecptNo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt_approval);

        ActionBar toolbar = getSupportActionBar();

        toolbar.setHomeButtonEnabled(true);
        toolbar.setDisplayHomeAsUpEnabled(true);

        mcontext = ReceiptApproval.this;
        appSh = new SharedPreferencesUtility(mcontext);

        Bundle bundle = getIntent().getExtras();
        compId = bundle.getString("CompId");
        uname = bundle.getString("username");
        schemeId = bundle.getString("SchemeId");
        sn = bundle.getString("SchemeName");

        toolbar.setTitle("Receipt Approval Details");
        Connectionstring = ConnectionString.getConnectonStringFromServerLogin();
        user_id = appSh.getString(SharedPrefernceKeys.USER_ID, "");
        init();
        // The selection maps are static and outlive this activity. Clearing them before the list
        // loads keeps ticks from an earlier visit out of this round.
        Recpt_App_listAdapter.selectlist.clear();
        Recpt_App_listAdapter.booleannselectlist.clear();
        getReceiptForApprovall();

        btn_rcpt_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectlist holds only the ticked receipts: receipt no. to manual receipt no.
                count = Recpt_App_listAdapter.selectlist.size();
                // With nothing ticked, count is 0, so no dialog is shown and the loop below sends
                // nothing.
                if (count > 0) {
                    pDialog = new ProgressDialog(mcontext);
                    pDialog.setMessage("Please wait...");
                    pDialog.setCancelable(false);
                    pDialog.show();
                }
                // For example, with two ticked entries count is 2. The first reply brings it to 1
                // and returns early; the second brings it to 0 and ends the round.
                for (Integer i : Recpt_App_listAdapter.selectlist.keySet()) {
                    RecptNo = i;
                    ManualRecptNo = Recpt_App_listAdapter.selectlist.get(i);
                    getApproveReceiptt();
                }
            }
        });

    }

    private void init() {
        list_rcpt_app = (RecyclerView) findViewById(R.id.list_rcpt_app);
        list_rcpt_app.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(mcontext);
        list_rcpt_app.setLayoutManager(mLayoutManager);

        btn_rcpt_app = (Button) findViewById(R.id.btn_rcpt_app);
    }

    /**
     * Fetches the receipts awaiting approval for schemeId.
     */
    private void getReceiptForApprovall() {
        // When offline, only an alert is shown: no dialog opens and no request is made, so the
        // list stays empty.
        if (NetworkUtility.getConnectivityStatusString(mcontext)) {
            pDialog = new ProgressDialog(mcontext);
            pDialog.setMessage("Please wait...");
            pDialog.setIndeterminate(false);
            pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pDialog.setCancelable(false);
            pDialog.show();

            AuthenticationAPI api = APIService.createService(AuthenticationAPI.class);
            api.GetReceiptForApproval(schemeId, Connectionstring, new Callback<ReceiptApprovalResponse>() {
                @Override
                public void success(ReceiptApprovalResponse receiptApprovalResponse, Response response) {

                    // The dialog opened above is dismissed inside storeReceiptForApproval, not
                    // here.
                    storeReceiptForApproval(receiptApprovalResponse);
                }

                @Override
                public void failure(RetrofitError error) {
                    // On failure, no adapter is set and the list stays as it was.
                    pDialog.dismiss();
                    Log.d("failure", " response error is-->" + error.getMessage());

                    Toast.makeText(mcontext, "No Data Found", Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            NetworkUtility.showAlertDialog(mcontext, "Network Info ",
                    "Please Check Your Network Connection", null);
        }
    }


    /**
     * This is reached only from the success callback, so it must dismiss the dialog that
     * getReceiptForApprovall opened.
     */
    private void storeReceiptForApproval(ReceiptApprovalResponse receiptApprovalResponse) {
        pDialog.dismiss();

        receiptApprovalNmArrayList.clear();
        if (receiptApprovalResponse.getTable().size() > 0) {
            // On a non-empty reply, the field is pointed at the response's own list, which the new
            // adapter then shows; the clear above only matters when the reply is empty.
            receiptApprovalNmArrayList = receiptApprovalResponse.getTable();
            adpt = new Recpt_App_listAdapter(mcontext, receiptApprovalNmArrayList);
            list_rcpt_app.setAdapter(adpt);
            list_rcpt_app.setVisibility(View.VISIBLE);
        } else {
            // An empty table leaves no adapter on the RecyclerView, so nothing is listed.
            Toast.makeText(getApplicationContext(), "No Data Found", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Approves the receipt held in RecptNo and ManualRecptNo on behalf of user_id. The server
     * replies with a Boolean; offline, the request fails and is counted like any other answer.
     */
    private void getApproveReceiptt() {
        AuthenticationAPI api = APIService.createService(AuthenticationAPI.class);
        // RecptNo and ManualRecptNo are read and boxed at this call, so later writes by the click
        // loop do not change this request.
        api.GetApproveReceipt(RecptNo, ManualRecptNo, user_id, Connectionstring, new Callback<Boolean>() {
            @Override
            public void success(Boolean approved, Response response) {

                storeApproveReceipt(approved);
            }

            @Override
            public void failure(RetrofitError error) {
                Log.d("failure", " response error is-->" + error.getMessage());
                // A failed request counts as a false reply, so count still reaches zero and the
                // dialog closes.
                storeApproveReceipt(false);
            }
        });
    }

    /**
     * After the last answer the dialog closes; a true reply then closes the activity, and the
     * approved receipts are gone from the list when it is opened again.
     */
    private void storeApproveReceipt(Boolean approved) {
        // The reply that brings count to 0 is the last one, and only that reply goes on to dismiss
        // the dialog.
        if (--count > 0) {
            return;
        }
        pDialog.dismiss();

        // Only the last reply to arrive decides the outcome, because earlier ones leave through
        // the early return. For example, replies of true then false show the "No Data Found" toast
        // and keep the activity open.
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

        // The up arrow enabled in onCreate arrives as android.R.id.home and closes this screen.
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
