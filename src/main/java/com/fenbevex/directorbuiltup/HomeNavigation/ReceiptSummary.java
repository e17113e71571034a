/*
 * Shows a receipt summary report filtered by building, wing and a date range. On start the
 * activity reads the company and scheme ids from the intent extras and sets both dates to today.
 * It then requests the building list. Picking a building loads that building's wings, and the show
 * button sends the chosen ids and dates to fetch summary rows for a RecyclerView. Each of the
 * three requests runs only when the network is available and shows a non-cancelable progress
 * dialog held in pDialog, which the success handler or the failure callback dismisses. The two
 * date pickers are static nested fragments that write into the static fields et_frm, et_to,
 * FromDATE and ToDate, and that is the state they share with the activity.
 */
package com.fenbevex.directorbuiltup.HomeNavigation;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.fenbevex.directorbuiltup.HomeNavigation.adapter.SummaryRPTListAdapter;
import com.fenbevex.directorbuiltup.HomeNavigation.pojo.BuildingNm;
import com.fenbevex.directorbuiltup.HomeNavigation.pojo.BuildingResponse;
import com.fenbevex.directorbuiltup.HomeNavigation.pojo.ReceiptSummaryNm;
import com.fenbevex.directorbuiltup.HomeNavigation.pojo.ReceiptSummaryResponse;
import com.fenbevex.directorbuiltup.HomeNavigation.pojo.WingNm;
import com.fenbevex.directorbuiltup.HomeNavigation.pojo.WingResponse;
import com.fenbevex.directorbuiltup.retrofit.APIService;
import com.fenbevex.directorbuiltup.retrofit.AuthenticationAPI;
import com.fenbevex.directorbuiltup.serverlogin.R;
import com.fenbevex.directorbuiltup.servicehandler.ConnectionString;
import com.fenbevex.directorbuiltup.servicehandler.NetworkUtility;
import com.fenbevex.directorbuiltup.utills.SharedPreferencesUtility;
import com.fenbevex.directorbuiltup.utills.SharedPrefernceKeys;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * All screen state lives in this activity. The ids chosen in the spinners are kept as strings in
 * BldgId and WingId, and the dates in static fields, until the show button reads them.
 */
public class ReceiptSummary extends AppCompatActivity {

    private Context mcontext;
    Spinner spn_Buildingno, spn_wingno;
    /**
     * These are static so that the static nested picker fragments, which hold no reference to the
     * activity, can write the chosen date text into them.
     */
    static EditText et_frm, et_to;
    Button btn_showrpt, btn_rcpt_app;
    ArrayAdapter<CharSequence> buildngNmAdapter,wingNmAdapter;
    String Connectionstring,compId, schemeId,sn;
    int RecptNo, ManualRecptNo, count;
    /**
     * These are the dates sent to the server, in month/day/year order, while the text boxes show
     * day/month/year. Both are set to today in onCreate and replaced when a picker sets a date.
     */
    private static String FromDATE, ToDate;
    ProgressDialog pDialog;
    SummaryRPTListAdapter adpt;
    /**
     * This is the backing list of report rows. The adapter built in storegetsummaryRPT is given
     * this same list, so clearing it also clears the rows on screen.
     */
    private List<ReceiptSummaryNm> receiptSummaryNmArrayList = new ArrayList<>();
    private RecyclerView list_showrpt;
    private RecyclerView.LayoutManager mLayoutManager;
    private SharedPreferencesUtility appSh;
    /**
     * An empty string means nothing has been chosen yet. The values are passed to the summary
     * request exactly as they stand.
     */
    String user_id,uname,BldgId="",WingId="";
    /**
     * Holds the buildings whose id is non-null, in the order they were added to the spinner, so
     * spinner position p maps to index p-1.
     */
    ArrayList<BuildingNm> buildingNmarraylist = new ArrayList<>();
    ArrayList<WingNm> wingNmarraylist = new ArrayList<>();
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_receipt_summary);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        mcontext=this;

        appSh = new SharedPreferencesUtility(mcontext);

        // getExtras is used without a null check, so this screen has to be started with an intent
        // that carries CompId and schemeId.
        Bundle extras = getIntent().getExtras();
        compId = extras.getString("CompId");
        schemeId = extras.getString("schemeId");
        actionBar.setTitle("Summary Receipt");

        // The same connection string is passed as an argument to every request below.
        Connectionstring = ConnectionString.getConnectonStringFromServerLogin();
        System.out.println("response ReceiptSummary Connectionstring=" + Connectionstring);
        System.out.println("response ReceiptSummary compId=" + compId);
        System.out.println("response ReceiptSummary schemeId=" + schemeId);

        appSh=new SharedPreferencesUtility(mcontext);
        user_id=appSh.getString(SharedPrefernceKeys.USER_ID,"");
        System.out.println("response ReceiptSummary user_id="+user_id);

        // init has to run before the dates are written and before any request, because it looks up
        // the views and attaches the spinner adapters that the store methods fill.
        init();
        // The same moment is formatted two ways: dd/MM/yyyy for display and MM/dd/yyyy for the
        // request. If the user never touches a box, what it shows and what is sent still name the
        // same day.
        String currentDate = new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().getTime());
        FromDATE = new SimpleDateFormat("MM/dd/yyyy").format(Calendar.getInstance().getTime());
        ToDate = new SimpleDateFormat("MM/dd/yyyy").format(Calendar.getInstance().getTime());
        et_frm.setText(currentDate);
        et_to.setText(currentDate);

        // Only buildings are requested here. Wings are requested later, each time a real building
        // row is picked.
        getbuildingno();
        setlistner();
    }

    private void setlistner() {
        // The from box opens DatePickerFragment1, which writes FromDATE, and the to box opens
        // DatePickerFragment, which writes ToDate.
        et_frm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTruitonDatePickerDialog1(v);
            }
        });

        et_to.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTruitonDatePickerDialog(v);
            }
        });

        spn_Buildingno.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 is the "-Select Building NO-" placeholder, so it is ignored. Real
                // entries sit one place later than in buildingNmarraylist, which is why position-1 is
                // used.
                if (position != 0) {
                    // For example, picking spinner row 2 reads the building at index 1.
                    BldgId= String.valueOf(buildingNmarraylist.get(position-1).getBldgId());
                    // The wing chosen for the previous building does not belong to this one.
                    WingId="";
                    System.out.println("response spn_Buildingno BldgId="+BldgId);
                    // Each real building choice starts a new wing request for that BldgId.
                    getwingno();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spn_wingno.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The same placeholder offset applies here as for buildings: row 0 is skipped, and
                // row 1 takes wingNmarraylist index 0.
                if (position != 0) {
                    WingId= String.valueOf(wingNmarraylist.get(position-1).getWingId());
                    System.out.println("response spn_wingno WingId="+WingId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The summary uses whatever BldgId, WingId and the two dates hold at the moment of the
        // click. The ids are sent as empty strings if nothing was picked.
        btn_showrpt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("response btn_showrpt BldgId="+BldgId);
                System.out.println("response btn_showrpt WingId="+WingId);
                System.out.println("response btn_showrpt schemeId="+schemeId);
                System.out.println("response btn_showrpt compId="+compId);
                System.out.println("response btn_showrpt FromDATE="+FromDATE);
                System.out.println("response btn_showrpt ToDate="+ToDate);
                getsummaryRPT();
            }
        });
    }

    /**
     * Finds the views and attaches empty adapters. The spinners stay empty until the building and
     * wing replies fill them.
     */
    private void init() {
        spn_Buildingno = (Spinner) findViewById(R.id.spn_Buildingno);
        spn_wingno = (Spinner) findViewById(R.id.spn_wingno);
        et_frm = (EditText) findViewById(R.id.et_frm);
        et_to = (EditText) findViewById(R.id.et_to);
        btn_showrpt = (Button) findViewById(R.id.btn_showsalerpt);

        // The spinner adapters hold only display text. The matching objects live in the two
        // ArrayLists, which the listeners index by position.
        buildngNmAdapter = new ArrayAdapter<>(this, R.layout.my_spinner_itemblack);
        buildngNmAdapter.setDropDownViewResource(R.layout.my_spinner);
        spn_Buildingno.setAdapter(buildngNmAdapter);

        wingNmAdapter = new ArrayAdapter<>(this, R.layout.my_spinner_itemblack);
        wingNmAdapter.setDropDownViewResource(R.layout.my_spinner);
        spn_wingno.setAdapter(wingNmAdapter);

        list_showrpt = (RecyclerView) findViewById(R.id.list_showrpt);
        // Tells the RecyclerView that changes to its rows do not change its own size.
        list_showrpt.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(mcontext);
        list_showrpt.setLayoutManager(mLayoutManager);
    }

    @SuppressLint("NewApi")
    public void showTruitonDatePickerDialog1(View v) {
        // Opens the picker for the from date.
        DialogFragment newFragment = new DatePickerFragment1();
        newFragment.show(getFragmentManager(), "datePicker");
    }

    @SuppressLint("NewApi")
    public void showTruitonDatePickerDialog(View v) {
        // Opens the picker for the to date.
        DialogFragment newFragment = new DatePickerFragment();
        newFragment.show(getFragmentManager(), "datePicker");
    }

    /**
     * Fetches the buildings for schemeId. When offline, only an alert is shown: no dialog is
     * opened and the spinner stays empty.
     */
    private void getbuildingno() {
        if (NetworkUtility.getConnectivityStatusString(mcontext)) {
            pDialog = new ProgressDialog(mcontext);
            pDialog.setMessage("Please wait...");
            pDialog.setIndeterminate(false);
            pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pDialog.setCancelable(false);
            pDialog.show();
            Log.v("time is ", String.valueOf(Calendar.getInstance().getTime()));

            // The call runs asynchronously. On success the body goes to storebuildingnorpt, which
            // dismisses the dialog opened above.
            APIService.createService(AuthenticationAPI.class).GetBuildingForReceiptt(
                    schemeId,
                    Connectionstring,
            new Callback<BuildingResponse>() {
                @Override
                public void success(BuildingResponse buildingResponse, Response response) {
                    storebuildingnorpt(buildingResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                // The dialog is also dismissed here, so a failed call does not leave the screen
                // blocked.
                pDialog.dismiss();
                // Network errors carry no HTTP response
                Log.d("TAG", " response code is-->" + (error.getResponse() != null ? error.getResponse().getStatus() : error.getMessage()));
                Toast.makeText(getApplicationContext(),"No Data Found", Toast.LENGTH_SHORT).show();
            }
        });
        } else {
            NetworkUtility.showAlertDialog(mcontext, "Network Info ", "Please Check Your Network Connection", null);
        }
    }

    /**
     * Fills the building spinner. A non-empty table first adds the placeholder row, then skips any
     * entry with a null BldgId in both the list and the adapter, which keeps spinner position and
     * list index one apart. An empty table only shows a toast.
     */
    private void storebuildingnorpt(BuildingResponse buildingResponse) {
        pDialog.dismiss();
        buildingNmarraylist.clear();
        if (buildingResponse.getTable().size() > 0) {
            buildngNmAdapter.add("-Select Building NO-");
            spn_Buildingno.setSelection(0);
            for (BuildingNm buildingNm : buildingResponse.getTable()) {
                if (buildingNm.getBldgId() != null) {
                    System.out.println("response getbuildingno getBldgId = " + buildingNm.getBldgId());
                    buildingNmarraylist.add(buildingNm);
                    buildngNmAdapter.add(String.valueOf(buildingNm.getBldgNo()));
                }
            }
        } else {
            Toast.makeText(getApplicationContext(), "No Data Found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches the wings of the currently chosen BldgId within schemeId. The dialog and failure
     * handling are the same as in getbuildingno.
     */
    private void getwingno() {
        if (NetworkUtility.getConnectivityStatusString(mcontext)) {
            pDialog = new ProgressDialog(mcontext);
            pDialog.setMessage("Please wait...");
            pDialog.setIndeterminate(false);
            pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pDialog.setCancelable(false);
            pDialog.show();
            Log.v("time is ", String.valueOf(Calendar.getInstance().getTime()));

            APIService.createService(AuthenticationAPI.class).GetWingForReceiptt(
                    BldgId,
                    schemeId,
                    Connectionstring,
            new Callback<WingResponse>() {
                @Override
                public void success(WingResponse wingResponse, Response response) {
                    storewingnorpt(wingResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                pDialog.dismiss();
                // Network errors carry no HTTP response
                Log.d("TAG", " response code is-->" + (error.getResponse() != null ? error.getResponse().getStatus() : error.getMessage()));
                Toast.makeText(getApplicationContext(),"No Data Found", Toast.LENGTH_SHORT).show();
            }
        });
        } else {
            NetworkUtility.showAlertDialog(mcontext, "Network Info ", "Please Check Your Network Connection", null);
        }
    }

    /**
     * Rebuilds the wing spinner for the latest building. After clearing, an empty table leaves no
     * wing that can be picked, so WingId keeps the empty value set when the building changed.
     */
    private void storewingnorpt(WingResponse wingResponse) {
        pDialog.dismiss();
        wingNmarraylist.clear();
        // Keep spinner entries in step with wingNmarraylist when another building is chosen
        wingNmAdapter.clear();
        if (wingResponse.getTable().size() > 0) {
            wingNmAdapter.add("-Select Wing NO-");
            spn_wingno.setSelection(0);
            for (WingNm wingNm : wingResponse.getTable()) {
                if (wingNm.getWingId() != null) {
                    System.out.println("response storewingnorpt getWingId = " + wingNm.getWingId());
                    wingNmarraylist.add(wingNm);
                    wingNmAdapter.add(String.valueOf(wingNm.getWingNo()));
                }
            }
        } else {
            Toast.makeText(getApplicationContext(), "No Data Found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Requests summary rows by building, wing, scheme, company, from date and to date, in that
     * argument order. The offline and failure handling are the same as for the other two requests.
     */
    private void getsummaryRPT() {
        if (NetworkUtility.getConnectivityStatusString(mcontext)) {
            pDialog = new ProgressDialog(mcontext);
            pDialog.setMessage("Please wait...");
            pDialog.setIndeterminate(false);
            pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pDialog.setCancelable(false);
            pDialog.show();
            Log.v("time is ", String.valueOf(Calendar.getInstance().getTime()));

            APIService.createService(AuthenticationAPI.class).GetReceiptSummaryy(
                    BldgId,
                    WingId,
                    schemeId,
                    compId,
                    FromDATE,
                    ToDate,
                    Connectionstring,
            new Callback<ReceiptSummaryResponse>() {
                @Override
                public void success(ReceiptSummaryResponse receiptSummaryResponse, Response response) {
                    storegetsummaryRPT(receiptSummaryResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                pDialog.dismiss();
                // Network errors carry no HTTP response
                Log.d("TAG", " response code is-->" + (error.getResponse() != null ? error.getResponse().getStatus() : error.getMessage()));
                Toast.makeText(getApplicationContext(),"No Data Found", Toast.LENGTH_SHORT).show();
            }
        });
        } else {
            NetworkUtility.showAlertDialog(mcontext, "Network Info ", "Please Check Your Network Connection", null);
        }
    }

    /**
     * Replaces the shown rows with the reply. The old rows are cleared before the size check, so
     * an empty reply both shows a toast and blanks the list.
     */
    private void storegetsummaryRPT(ReceiptSummaryResponse receiptSummaryResponse) {
        pDialog.dismiss();
        receiptSummaryNmArrayList.clear();
        // The shown adapter holds this list, so it is told; an empty result then shows no rows.
        if (adpt != null) adpt.notifyDataSetChanged();
        if (receiptSummaryResponse.getTable().size() > 0) {
            // The rows are copied into the field list rather than the reply's own list being used,
            // so the adapter keeps reading from the one list that later calls clear.
            for (ReceiptSummaryNm receiptSummaryNm : receiptSummaryResponse.getTable()) {
                receiptSummaryNmArrayList.add(receiptSummaryNm);
            }

            System.out.println("response storegetsummaryRPT receiptSummaryNmArrayList.size=" + receiptSummaryNmArrayList.size());
            // Each non-empty reply builds a new adapter over the same list and swaps it in. For
            // example, a reply with 12 rows prints a size of 12 and shows 12 rows.
            adpt = new SummaryRPTListAdapter(mcontext, receiptSummaryNmArrayList);
            list_showrpt.setAdapter(adpt);
            list_showrpt.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(getApplicationContext(), "No Data Found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar up arrow, enabled in onCreate, closes the screen. The event is still
        // passed on to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Calls finish after the default back handling.
        super.onBackPressed();
        finish();
    }

    /**
     * Picker for the to date. It opens on today, and the month from Calendar and from onDateSet is
     * zero-based, hence the month + 1 when the text is built.
     */
    @SuppressLint("NewApi")
    public static class DatePickerFragment extends android.app.DialogFragment implements
            DatePickerDialog.OnDateSetListener {

        @SuppressLint("NewApi")
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current date as the default date in the picker
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            // Create a new instance of DatePickerDialog and return it
            return new DatePickerDialog(getActivity(), this, year, month, day);
        }

        public void onDateSet(DatePicker view, int year, int month, int day) {
            // The parts are joined without zero padding. For example, day 5 of month index 2 gives
            // "5/3/" plus the year for display and "3/5/" plus the year for the request, unlike
            // the padded MM/dd/yyyy written in onCreate.
            et_to.setText(day + "/" + (month + 1) + "/" + year);
            ToDate = (month + 1) + "/" + day + "/" + year;
            System.out.println("main onDateSet ToDate" + ToDate);
        }
    }

    /**
     * Works the same way as DatePickerFragment, but writes the from box and FromDATE. Nothing here
     * compares the from date against the to date.
     */
    @SuppressLint("NewApi")
    public static class DatePickerFragment1 extends DialogFragment implements
            DatePickerDialog.OnDateSetListener {

        @SuppressLint("NewApi")
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current date as the default date in the picker
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            // Create a new instance of DatePickerDialog and return it
            return new DatePickerDialog(getActivity(), this, year, month, day);
        }

        public void onDateSet(DatePicker view, int year, int month, int day) {
            et_frm.setText(day + "/" + (month + 1) + "/" + year);
            // Stored in month/day/year order, the same field order as the MM/dd/yyyy default that
            // onCreate sends.
            FromDATE = (month + 1) + "/" + day + "/" + year;
            System.out.println("main onDateSet FromDATE" + FromDATE);
        }
    }
}
