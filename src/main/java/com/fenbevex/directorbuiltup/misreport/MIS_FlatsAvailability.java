/*
 * Shows which flats of one scheme are available, allotted or blocked. On creation it reads the
 * company and scheme ids from the intent, picks a connection string, and requests every flat of
 * the scheme once, with building and wing ids of "0". The rows from that request fill the building
 * and wing spinners. Pressing Show filters the loaded rows by the chosen building id and wing
 * name, groups them by floor in numeric order for the recycler view, then requests summary figures
 * for the chosen wing and writes them into the text views. The spinner listeners, the Show handler
 * and both network callbacks share state through fields, so Show only works after the first
 * request has returned rows.
 */
package com.fenbevex.directorbuiltup.misreport;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.fenbevex.directorbuiltup.HomeNavigation.NavigationSchemeMenu;
import com.fenbevex.directorbuiltup.retrofit.APIService;
import com.fenbevex.directorbuiltup.retrofit.AuthenticationAPI;
import com.fenbevex.directorbuiltup.serverlogin.R;
import com.fenbevex.directorbuiltup.servicehandler.ConnectionString;
import com.fenbevex.directorbuiltup.servicehandler.NetworkUtility;
import com.fenbevex.directorbuiltup.utills.SharedPreferencesUtility;
import com.fenbevex.directorbuiltup.utills.SharedPrefernceKeys;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MIS_FlatsAvailability extends AppCompatActivity {
    Spinner wingsSpinner,buildSpinner;
    RecyclerView recyclerFlats;
    private Context mcontext;
    private SharedPreferencesUtility appSh;
    ProgressDialog pDialog;
    Button btnShow;
    /**
     * Rows of the last successful availability response; the success callback replaces this
     * reference with the response's own list rather than copying into it.
     */
    private List<FlatsAvailTable> flatsAvailTableArrayList=new ArrayList<FlatsAvailTable>();
    private LinearLayoutManager manager;
    String Connectionstring,user_id,schemeId,compId,sn,selectedBuilding,selectedWing;
    /**
     * Both ids go to the server as "0" in the single availability request, so the response covers
     * the whole scheme.
     */
    String BldgId="0",WingId="0";
    ArrayAdapter<CharSequence> wingsAdapter,buildAdapter;
    /**
     * Floor groups handed to the recycler adapter; cleared and rebuilt on each Show.
     */
    List<GetFlatsAvailabilityReponce> mainFlatsList=new ArrayList<GetFlatsAvailabilityReponce>();
    /**
     * Maps a floor to the building number of the last row read on that floor; only its keys are
     * used, as the set of floors to list.
     */
    Map<String, String> uniqueValue =new HashMap<>();
    Map<String, String> uniqueValue1 =new HashMap<>();
    /**
     * Maps a building number to its id; its keys fill the building spinner, so repeated numbers
     * collapse to one entry and the last row's id wins.
     */
    Map<String, Integer> uniqueBuilding =new HashMap<>();
    /**
     * Maps a wing number to its id; its keys fill the wing spinner, with the same collapsing as
     * the building map.
     */
    Map<String, Integer> uniqueWings =new HashMap<>();
    ArrayList<String> wingsList=new ArrayList<>();
    TextView blocked,total,allotted,available,soldArea,unSoldArea,holdArea,soldPer,unSoldPer,holdPer,agreeValue,totalReceive,balanceAmt,AvrgRatio;
    TextView totalUnsoldAmt,AreaTotalSet;
    /**
     * Set by the spinner listeners; Show then overwrites wingsId with the id of the matching wing
     * row before the summary request.
     */
    int buildId,wingsId;
    String buldingName,wingsName;
    /**
     * Kept between summary rows and calls so the rate step can multiply it; it starts at 0 and
     * keeps an earlier value when a row has no balance area.
     */
    int unsoldAreaValue;
    /**
     * Written by the summary callback and also incremented by the Show tallies.
     */
    int Total,Available,Allotted,Blocked;
    long UnsoldAmt;
    /**
     * Rows that pass both the building and wing filters; getData reads it when grouping by floor.
     */
    List<FlatsAvailTable> flatsWingsFilterList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mis__flats_availabality);
        ActionBar actionbar = getSupportActionBar();
        actionbar.setHomeButtonEnabled(true);
        actionbar.setDisplayHomeAsUpEnabled(true);
        mcontext = this;
        appSh = new SharedPreferencesUtility(mcontext);
        try {
            appSh = new SharedPreferencesUtility(mcontext);
            // If the intent carries no extras, getString throws, the catch below logs it, and
            // compId and schemeId stay null for the requests.
            Bundle extras = getIntent().getExtras();
            compId = extras.getString("CompId");
            schemeId = extras.getString("schemeId");
            actionbar.setTitle("Flats Availability");
            user_id = appSh.getString(SharedPrefernceKeys.USER_ID, "");
            // The connection string from the server login is preferred; otherwise the saved
            // preference is used, defaulting to an empty string.
            if (ConnectionString.getConnectonStringFromServerLogin() != null) {
                Connectionstring = ConnectionString.getConnectonStringFromServerLogin();
            } else {
                Connectionstring = appSh.getPreferenceString(SharedPrefernceKeys.ConnectionString, "");
            }

            System.out.println("response MIS_FlatsAvail user_id=" + user_id );
            System.out.println("response MIS_FlatsAvail Connectionstring=" + Connectionstring );
            System.out.println("response MIS_FlatsAvail compId=" + compId);
            System.out.println("response MIS_FlatsAvail schemeId=" + schemeId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // initUI must run first because the availability callback fills the adapters and wires the
        // button that initUI creates.
        initUI();
        getbuildingno();
    }

    private void initUI() {
        wingsSpinner =(Spinner)findViewById(R.id.spinWings);
        buildSpinner =(Spinner)findViewById(R.id.spinBuilding);
        recyclerFlats =(RecyclerView)findViewById(R.id.recyclerFlats);
        total =(TextView)findViewById(R.id.txtFlatTotal);
        blocked =(TextView)findViewById(R.id.txtFlatBlock);
        available =(TextView)findViewById(R.id.txtFlatAvailable);
        allotted =(TextView)findViewById(R.id.txtFlatAllotted);
        recyclerFlats.setHasFixedSize(true);

        btnShow =(Button)findViewById(R.id.btnShow);

        soldArea =(TextView)findViewById(R.id.txtSoldArea);
        unSoldArea =(TextView)findViewById(R.id.txtUnSoldArea);
        holdArea =(TextView)findViewById(R.id.txtHoldArea);

        AreaTotalSet =(TextView)findViewById(R.id.AreaTotalSet);
        totalUnsoldAmt =(TextView)findViewById(R.id.totalUnsoldAmt);

        soldPer =(TextView)findViewById(R.id.txtSoldPer);
        unSoldPer =(TextView)findViewById(R.id.txtUnSoldPer);
        holdPer =(TextView)findViewById(R.id.txtHoldPer);

        agreeValue =(TextView)findViewById(R.id.txtAgrValue);
        AvrgRatio =(TextView)findViewById(R.id.txtAvrgRatio);

        totalReceive =(TextView)findViewById(R.id.txtTotalRecei);
        balanceAmt =(TextView)findViewById(R.id.txtBalanceAmt);

        // Both adapters start empty and are filled in the availability callback.
        buildAdapter = new ArrayAdapter<CharSequence>(this, R.layout.my_spinner);
        buildAdapter.setDropDownViewResource(R.layout.my_spinner_itemblack);
        buildSpinner.setAdapter(buildAdapter);

        wingsAdapter = new ArrayAdapter<CharSequence>(this, R.layout.my_spinner);
        wingsAdapter.setDropDownViewResource(R.layout.my_spinner_itemblack);
        wingsSpinner.setAdapter(wingsAdapter);

        buildSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    selectedBuilding = "";
                    String  name = parent.getItemAtPosition(position).toString();
                    selectedBuilding =  name;
                    // A name missing from the map makes get return null and intValue throw; the
                    // catch logs it and buildId keeps its previous value.
                    buildId = uniqueBuilding.get(selectedBuilding).intValue();
                    Log.d("CheckIds", "buildId: "+buildId);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Wing names come from every building. When two buildings share a wing name, the id of the
        // last row read wins here; Show takes the id from the chosen building's wing of that name.
        wingsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    selectedWing = "";
                    String  name = parent.getItemAtPosition(position).toString();
                    selectedWing =  name;
                    // This id is provisional; Show replaces it with the id from the matching row
                    // of the chosen building.
                    wingsId = uniqueWings.get(selectedWing).intValue();
                    Log.d("CheckIds", "wingsId: "+wingsId);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    /**
     * Requests summary figures for one wing and writes them into the summary text views; it is
     * called by setDataToList after the flat list is shown.
     */
    private  void getSummeryDetails(final int wingsID){
        Log.d("getSummeryDetails", "wingsIDs: "+wingsID);
        Log.d("getSummeryDetails", "schemeId: "+schemeId);
        Log.d("getSummeryDetails", "Connectionstring: "+Connectionstring);
        // With no connection the request is skipped and an alert is shown instead.
        if (NetworkUtility.getConnectivityStatusString(mcontext)){
            // The wing id is sent as a string together with the scheme id and connection string.
            APIService.createService(AuthenticationAPI.class).GetSummeryDetails(schemeId,Connectionstring,String.valueOf(wingsID), new Callback<GetSummeryDetailsResponse>() {
                @Override
                public void success(final GetSummeryDetailsResponse getSummeryDetailsResponse, Response response) {
                    Log.d("MIS_SummeryDetails", " MIS_SummeryDetails success " + response.getStatus());
                    if (getSummeryDetailsResponse != null) {
                        // Each row overwrites every view, so when the response holds several rows
                        // the last one is what stays on screen.
                        if (getSummeryDetailsResponse.getTable().size() > 0) {
                            // Declared outside the loop, so a row without a total area reuses the
                            // previous row's total as the percentage denominator.
                            double maxVal = 0;
                            for (int k=0;k<getSummeryDetailsResponse.getTable().size();k++){
                                Total = 0;
                                Available=0;
                                Allotted=0;
                                UnsoldAmt=0;
                                total.setText(String.valueOf(getSummeryDetailsResponse.getTable().get(k).getTotalFlats()));
                                Total=getSummeryDetailsResponse.getTable().get(k).getTotalFlats();

                                available.setText(String.valueOf(getSummeryDetailsResponse.getTable().get(k).getBalanceFlats()));
                                Available=getSummeryDetailsResponse.getTable().get(k).getBalanceFlats();

                                allotted.setText(String.valueOf(getSummeryDetailsResponse.getTable().get(k).getTotalFlatsSold()));
                                Allotted=getSummeryDetailsResponse.getTable().get(k).getTotalFlatsSold();

                                // Flats that are neither available nor sold count as blocked
                                Blocked=(Total)-(Available+Allotted);
                                // With 120 total, 30 available and 80 sold, the view shows 10
                                // blocked.
                                blocked.setText(String.valueOf(Blocked));

                                if (getSummeryDetailsResponse.getTable().get(k).getTotalSaleableArea()!=null){
                                    String totalSaleableArea =String.valueOf(getSummeryDetailsResponse.getTable().get(k).getTotalSaleableArea());
                                    AreaTotalSet.setText(totalSaleableArea);
                                    // intValue drops any fraction, so a total of 12000.9 becomes
                                    // 12000 as the denominator; while it stays 0, the double
                                    // division gives Infinity, or NaN for 0/0.
                                    maxVal =getSummeryDetailsResponse.getTable().get(k).getTotalSaleableArea().intValue();
                                }

                                if (getSummeryDetailsResponse.getTable().get(k).getSoldSaleableArea()!=null){
                                    soldArea.setText(String.valueOf(getSummeryDetailsResponse.getTable().get(k).getSoldSaleableArea()));
                                    double sold = getSummeryDetailsResponse.getTable().get(k).getSoldSaleableArea().intValue();
                                    // With a total of 12000 and 4500 sold, 37.5 rounds to 38 and
                                    // the view shows "38%".
                                    double soldPercentage=((sold*100)/maxVal);
                                    int roundOff = Math.round((float) soldPercentage);
                                    soldPer.setText(String.valueOf(roundOff)+"%");
                                }
                                if (getSummeryDetailsResponse.getTable().get(k).getBalanceSaleableArea()!=null){
                                    unSoldArea.setText(String.valueOf(getSummeryDetailsResponse.getTable().get(k).getBalanceSaleableArea()));

                                    double unSold = getSummeryDetailsResponse.getTable().get(k).getBalanceSaleableArea().intValue();
                                    // Saved so the rate step can compute the unsold amount.
                                    unsoldAreaValue= (int) unSold;
                                    // Sold, unsold and hold percentages are rounded separately, so
                                    // three values of 33.3 each show as 33% and add up to 99%.
                                    double unSoldPercentage=((unSold*100)/maxVal);
                                    int roundOff = Math.round((float) unSoldPercentage);

                                    unSoldPer.setText(String.valueOf(roundOff)+"%");
                                }
                                if (getSummeryDetailsResponse.getTable().get(k).getHoldArea()!=null){
                                    holdArea.setText(String.valueOf(getSummeryDetailsResponse.getTable().get(k).getHoldArea()));

                                    double holdAreas = getSummeryDetailsResponse.getTable().get(k).getHoldArea().intValue();
                                    double holdAreaPercentage=((holdAreas*100)/maxVal);
                                    int roundOff = Math.round((float) holdAreaPercentage);
                                    holdPer.setText(String.valueOf(roundOff)+"%");
                                }
                                if (getSummeryDetailsResponse.getTable().get(k).getTotalAgreeCost()!=null){
                                    double t= getSummeryDetailsResponse.getTable().get(k).getTotalAgreeCost().doubleValue();
                                    // Math.round on a double returns a long and rounds halves up,
                                    // so 1250.5 is shown as 1251.
                                    long roundOff =Math.round(t);
                                    agreeValue.setText(String.valueOf(roundOff));
                                }
                                if (getSummeryDetailsResponse.getTable().get(k).getTotalCollection()!=null){
                                    double receive = getSummeryDetailsResponse.getTable().get(k).getTotalCollection().doubleValue();
                                    long roundOff = Math.round(receive);
                                    totalReceive.setText(String.valueOf(roundOff));
                                }
                                if(getSummeryDetailsResponse.getTable().get(k).getBalanceCollection()!=null){
                                    double t= getSummeryDetailsResponse.getTable().get(k).getBalanceCollection().doubleValue();
                                    long roundOff =Math.round(t);
                                    balanceAmt.setText(String.valueOf(roundOff));
                                }
                                if(getSummeryDetailsResponse.getTable().get(k).getRate()!=null){
                                    double t= getSummeryDetailsResponse.getTable().get(k).getRate().doubleValue();
                                    long roundOff =Math.round(t);
                                    int rateValue= (int) roundOff;
                                    AvrgRatio.setText(String.valueOf(rateValue));
                                    // The cast to long keeps the product from overflowing int; a
                                    // rate of 5400.6 rounds to 5401, and times 2500 unsold gives
                                    // 13502500.
                                    UnsoldAmt=((long) rateValue*unsoldAreaValue);
                                    totalUnsoldAmt.setText(String.valueOf(UnsoldAmt));

                                }
                            }
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    Log.d("MIS_SummeryDetails", "failure: "+error);
                    Log.d("MIS_SummeryDetails", "failure: "+error.getResponse());
                    if (error.getResponse() != null) {
                        Log.d("MIS_SummeryDetails", " MIS_SummeryDetails response error " + error.getResponse().getStatus());
                    }
                    // The same message is shown for any failure, including network errors with no
                    // response.
                    Toast.makeText(getApplicationContext(), "No Data Found", Toast.LENGTH_SHORT).show();
                }
            });
        }
        else {
            NetworkUtility.showAlertDialog(mcontext, "Network Info ", "Please Check Your Network Connection", null);
        }
    }

    /**
     * Loads every flat of the scheme, fills the spinners from the rows, and attaches the Show
     * handler that filters and displays them.
     */
    private void getbuildingno() {
        if (NetworkUtility.getConnectivityStatusString(mcontext)) {
            // The dialog cannot be cancelled; it is dismissed in both callbacks and in onDestroy.
            pDialog = new ProgressDialog(mcontext);
            pDialog.setMessage("Please wait...");
            pDialog.setIndeterminate(false);
            pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pDialog.setCancelable(false);
            pDialog.show();
            Calendar c = Calendar.getInstance();
            Log.v("time is ", String.valueOf(c.getTime()));

            APIService.createService(AuthenticationAPI.class).GetFlatsAvailability(schemeId,BldgId,WingId, Connectionstring, new Callback<GetFlatsAvailabilityReponce>() {
                @Override
                public void success(GetFlatsAvailabilityReponce getFlatsAvailabilityReponce, final Response response) {
                    pDialog.dismiss();
                    Log.d("MIS_FlatsAvail", " MIS_FlatsAvail success " + response.getStatus());
                    // Emptying the list first means an empty or null response leaves no rows
                    // behind.
                    flatsAvailTableArrayList.clear();

                    if (getFlatsAvailabilityReponce != null) {
                        if (getFlatsAvailabilityReponce.getTable().size()>0) {
                            flatsAvailTableArrayList = getFlatsAvailabilityReponce.getTable();
                            // Later rows overwrite earlier ones that share a floor, building
                            // number or wing number in these maps.
                            for (int x = 0; x < flatsAvailTableArrayList.size(); x++) {
                                uniqueValue.put(flatsAvailTableArrayList.get(x).getFloor(), flatsAvailTableArrayList.get(x).getBldgNo());
                                uniqueValue1.put(flatsAvailTableArrayList.get(x).getFloor(), flatsAvailTableArrayList.get(x).getWingNo());
                                uniqueBuilding.put(flatsAvailTableArrayList.get(x).getBldgNo(),flatsAvailTableArrayList.get(x).getBldgId());
                                uniqueWings.put(flatsAvailTableArrayList.get(x).getWingNo(),flatsAvailTableArrayList.get(x).getWingId());
                            }
                            // HashMap iteration order is unspecified, so the spinners do not list
                            // buildings or wings in any set order.
                            for (Map.Entry<String, Integer> entry : uniqueBuilding.entrySet()) {
                                buldingName = "";
                                buldingName = entry.getKey();
                                buildAdapter.add(buldingName);
                            }
                            buildSpinner.setAdapter(buildAdapter);
                            for (Map.Entry<String, Integer> entry : uniqueWings.entrySet()) {
                                wingsName = "";
                                wingsName = entry.getKey();
                                wingsAdapter.add(wingsName);
                            }
                            wingsSpinner.setAdapter(wingsAdapter);

                            // The handler is attached only when rows arrived, so after an empty
                            // response pressing Show does nothing.
                            btnShow.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A flat that is neither an investor flat nor blocked counts
                                    // as available when its customer id is 0 and as allotted
                                    // otherwise; every other flat counts as blocked. The tallies
                                    // add onto the current field values and are only logged.
                                    for (int x=0;x<flatsAvailTableArrayList.size();x++){
                                        if (!flatsAvailTableArrayList.get(x).getIsInvestorFlat()&&!(flatsAvailTableArrayList.get(x).getBlockFlat())) {
                                            if (flatsAvailTableArrayList.get(x).getCustId()==0){
                                                Available = Available+1;
                                                Log.d("FlatsNumbers", "Available: "+Available);
                                            }
                                            else if (flatsAvailTableArrayList.get(x).getCustId()!=0){
                                                Allotted = Allotted+1;
                                                Log.d("FlatsNumbers", "Allotted: "+Allotted);
                                            }
                                        }
                                        else {
                                            Blocked = Blocked+1;
                                            Log.d("FlatsNumbers", "Blocked: "+Blocked);

                                        }
                                    }
                                    Log.d("FlatsNumbers", "Total: "+Total);

                                    /*Spinner filter*/
                                    flatsWingsFilterList.clear();
                                    // A fresh list on each click, so earlier selections do not
                                    // leak into the result.
                                    List<FlatsAvailTable> flatsBuildFilterList;
                                    flatsBuildFilterList = new ArrayList<FlatsAvailTable>();

                                    // A row without a building id makes the whole unfiltered list
                                    // the building list and ends the loop.
                                    for (int z=0;z<flatsAvailTableArrayList.size();z++){
                                        if (flatsAvailTableArrayList.get(z).getBldgId()!=null){
                                            // The row's building id is compared by value against
                                            // the id chosen in the building spinner.
                                            if (flatsAvailTableArrayList.get(z).getBldgId()==buildId){
                                                flatsBuildFilterList.add(flatsAvailTableArrayList.get(z));
                                            }
                                        }
                                        else {
                                            // This path aliases the loaded list itself, so the
                                            // wing filter then scans rows of every building.
                                            flatsBuildFilterList =flatsAvailTableArrayList;
                                            break;
                                        }
                                    }
                                    for (int f = 0;f<flatsBuildFilterList.size();f++){
                                        // Rows with no wing id never pass the wing filter. The
                                        // wing is matched by name within the building, and its id
                                        // is taken from the matching row.
                                        if (flatsBuildFilterList.get(f).getWingId()!=null && selectedWing.equals(flatsBuildFilterList.get(f).getWingNo())){
                                            wingsId = flatsBuildFilterList.get(f).getWingId();
                                            flatsWingsFilterList.add(flatsBuildFilterList.get(f));
                                        }
                                    }
                                    // wingsId is the id from the last matching row, or the
                                    // spinner's value when no row matched.
                                    setDataToList(flatsWingsFilterList,selectedBuilding,selectedWing,wingsId);
                                }
                            });
                        }
                    }
                }
                @Override
                public void failure(RetrofitError error) {
                    pDialog.dismiss();
                    if (error.getResponse() != null) {
                        Log.d("MIS_FlatsAvail", " MIS_FlatsAvail response error " + error.getResponse().getStatus());
                    }
                    Toast.makeText(getApplicationContext(), "No Data Found", Toast.LENGTH_SHORT).show();

                }
            });
        } else {
            NetworkUtility.showAlertDialog(mcontext, "Network Info ", "Please Check Your Network Connection", null);
        }
    }

    /**
     * Builds one group per floor from the filtered rows, sorts the groups by floor number, shows
     * them, then requests the wing summary.
     */
    private void setDataToList(List<FlatsAvailTable> filteredFlats,String building,String wings,int wingsIds) {
        // Stored in the field because getData reads the filtered rows from there.
        flatsWingsFilterList=filteredFlats;
        mainFlatsList.clear();
        // Floors come from every loaded row, so a floor with no flat in the chosen building and
        // wing still gets a group with an empty table.
        for (Map.Entry<String, String> entry :uniqueValue.entrySet()) {
            GetFlatsAvailabilityReponce floorGroup = new GetFlatsAvailabilityReponce();
            String keyString = entry.getKey();
            Log.d("KeysValues", "floorNo: "+keyString);

            Log.d("KeysValues", "building: "+building);
            Log.d("KeysValues", "wingsNo: "+wings);

            floorGroup.setBuildingNO(building);
            floorGroup.setFloorNo(keyString);
            floorGroup.setWingsNo(wings);
            floorGroup.setTable(getData(keyString));
            mainFlatsList.add(floorGroup);
        }
        // Floors are compared as integers, so "2" sorts before "10"; a floor string that is not an
        // integer makes Integer.valueOf throw NumberFormatException.
        Collections.sort(mainFlatsList, new Comparator<GetFlatsAvailabilityReponce>() {
            @Override
            public int compare(GetFlatsAvailabilityReponce s1, GetFlatsAvailabilityReponce s2) {
                return Integer.valueOf(s1.getFloorNo()).compareTo(Integer.valueOf(s2.getFloorNo()));
            }
        });
        // A new adapter and layout manager are set on each Show, replacing the earlier list.
        FlatsAvailableAdapter adapter=new FlatsAvailableAdapter(this,mainFlatsList);
        recyclerFlats.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        recyclerFlats.setAdapter(adapter);
        // The summary request is sent only after the flat list has been bound.
        getSummeryDetails(wingsIds);

    }

    /**
     * Returns the filtered rows on the given floor by a linear scan, keeping their order in the
     * filtered list.
     */
    private ArrayList<FlatsAvailTable> getData(String keyString) {
        ArrayList<FlatsAvailTable> floorFlats = new ArrayList<>();
        for (int i=0;i<flatsWingsFilterList.size();i++){
            if (flatsWingsFilterList.get(i).getFloor().equals(keyString)){
                floorFlats.add(flatsWingsFilterList.get(i));
            }
        }
        return floorFlats;
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog window from outliving the activity when it is destroyed
        // during a request.
        if (pDialog != null) {
            pDialog.dismiss();
        }
        super.onDestroy();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem mi) {
        return MenuChoice(mi);
    }

    private boolean MenuChoice(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up navigation returns to the scheme menu rather than popping the back stack.
                Intent ij = new Intent(this, NavigationSchemeMenu.class);
                // CLEAR_TOP removes activities above an existing menu instance instead of stacking
                // a new one on top.
                ij.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ij.putExtra("CompId", compId);
                // The scheme id goes out under the key "SchemeId", while onCreate reads it under
                // "schemeId".
                ij.putExtra("SchemeId", schemeId);
                // User name and scheme name are read from static fields of the menu class.
                ij.putExtra("username", NavigationSchemeMenu.uname);
                ij.putExtra("SchemeName", NavigationSchemeMenu.schemeName);
                startActivity(ij);
                overridePendingTransition(R.drawable.slide, R.drawable.out);
                // Finishing ends this screen once the menu has been started.
                finish();
                return true;
            default:
                // Returning false reports the item as not handled here.
                return false;
        }
    }
}
