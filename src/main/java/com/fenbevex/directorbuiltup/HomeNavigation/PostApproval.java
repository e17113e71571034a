/*
 * Lists the bookings awaiting post or director approval for one scheme. onCreate reads the company
 * and scheme from the intent and the user type from shared preferences. The type picks the toolbar
 * title and is also sent to the server. getpostdirector fetches the rows asynchronously, and
 * storePostrpt hands them, with the company id and connection string, to PostDirectorlistAdapter
 * in the RecyclerView. A progress dialog covers the request and closes on success or failure.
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

import com.fenbevex.directorbuiltup.HomeNavigation.adapter.PostDirectorlistAdapter;
import com.fenbevex.directorbuiltup.HomeNavigation.pojo.PostDirectorListNm;
import com.fenbevex.directorbuiltup.HomeNavigation.pojo.PostDirectorListResponse;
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

public class PostApproval extends AppCompatActivity {

    String schemeId;
    String compId;
    String Connectionstring;
    String uname;
    String Type;
    String sn;

    ProgressDialog pDialog;
    private SharedPreferencesUtility appSh;
    private Context mcontext;
    Button btn_show;
    PostDirectorlistAdapter adpt;

    /**
     * The rows now shown. storePostrpt replaces this reference with the server's table instead of
     * copying rows into it.
     */
    private List<PostDirectorListNm> postDirectorListNmArrayList = new ArrayList<>();
    private RecyclerView list_DP;    // Declaring RecyclerView
    private RecyclerView.LayoutManager mLayoutManager; // Declaring Layout Manager as a linear layout manager


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_post_approval);

        ActionBar toolbar = getSupportActionBar();

        toolbar.setHomeButtonEnabled(true);
        toolbar.setDisplayHomeAsUpEnabled(true);
        mcontext = PostApproval.this;
        appSh = new SharedPreferencesUtility(mcontext);

        // If the intent has no extras, the exception is caught and the ids stay null. The request
        // below is still made with them.
        try {
            Bundle bundle = getIntent().getExtras();
            compId = bundle.getString("CompId");
            uname = bundle.getString("username");
            schemeId = bundle.getString("SchemeId");
            sn = bundle.getString("SchemeName");


        } catch (Exception e) {
            e.printStackTrace();
        }
        // Empty when no type is stored, which leads to the Director Approval title.
        Type = appSh.getString(SharedPrefernceKeys.TypeId, "");
        Connectionstring = ConnectionString.getConnectonStringFromServerLogin();
        System.out.println("response PostApproval Type=" + Type);
        System.out.println("response PostApproval Connectionstring=" + Connectionstring);
        System.out.println("response PostApproval compId=" + compId);
        System.out.println("response PostApproval schemeId=" + schemeId);

        // init must run before getpostdirector, because storePostrpt sets the adapter on list_DP.
        init();

        // The comparison ignores case, so "p" also gives the post title. Any other value,
        // including empty, gives the director title.
        if (Type.equalsIgnoreCase("P")) {
            toolbar.setTitle("Post Approval");
        } else {
            Log.d("thisIsCalling", "onCreate: Director Approval");
            toolbar.setTitle("Director Approval");
        }
        getpostdirector();
    }

    private void init() {
        list_DP = (RecyclerView) findViewById(R.id.list_DP);    // Setup the RecyclerView
        list_DP.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(mcontext);
        list_DP.setLayoutManager(mLayoutManager);

    }


    /**
     * Fetches the rows for compId, Type and schemeId. The user cannot cancel the spinner; it
     * closes in storePostrpt or in the failure callback. When offline, only an alert is shown.
     */
    private void getpostdirector() {
        if (NetworkUtility.getConnectivityStatusString(mcontext)) {
            pDialog = new ProgressDialog(mcontext);
            pDialog.setMessage("Please wait...");
            pDialog.setIndeterminate(false);
            pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pDialog.setCancelable(false);
            pDialog.show();
            Log.v("time is ", String.valueOf(Calendar.getInstance().getTime()));

            AuthenticationAPI api = APIService.createService(AuthenticationAPI.class);
            api.GetBookingForApprovall(compId, Type, Connectionstring, schemeId, new Callback<PostDirectorListResponse>() {
                @Override
                public void success(PostDirectorListResponse postDirectorListResponse, Response response) {

                    storePostrpt(postDirectorListResponse);
                }

                @Override
                public void failure(RetrofitError error) {
                    pDialog.dismiss();
                    // Network errors carry no HTTP response
                    Log.d("TAG", " response code is-->" + (error.getResponse() != null ? error.getResponse().getStatus() : error.getMessage()));
                    // Every failure, whether a server error or no reply at all, is reported as No
                    // Data Found.
                    Toast.makeText(getApplicationContext(), "No Data Found", Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            NetworkUtility.showAlertDialog(mcontext, "Network Info ",
                    "Please Check Your Network Connection", null);
        }
    }

    /**
     * Closes the spinner and clears earlier rows. A new adapter is bound only when the table has
     * rows; an empty table shows a toast instead.
     */
    private void storePostrpt(PostDirectorListResponse postDirectorListResponse) {
        pDialog.dismiss();

        postDirectorListNmArrayList.clear();
        if (postDirectorListResponse.getTable().size() > 0) {
            postDirectorListNmArrayList = postDirectorListResponse.getTable();
            System.out.println("response postDirectorListNmArrayList size = " + postDirectorListNmArrayList.size());
            adpt = new PostDirectorlistAdapter(mcontext, postDirectorListNmArrayList, compId, Connectionstring);
            list_DP.setAdapter(adpt);
            list_DP.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(getApplicationContext(), "No Data Found", Toast.LENGTH_SHORT).show();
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
