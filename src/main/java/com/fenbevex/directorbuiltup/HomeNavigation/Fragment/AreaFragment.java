/*
 * Shows, inside the booking approval tabs, the area rows for one quotation fetched from the
 * server. onCreateView takes the shared context from BookingApprovalTab, sets up the RecyclerView
 * and the empty-state text in init, then starts the request. The request reads the company id,
 * quotation number and connection string that BookingApprovalTab holds statically. The
 * asynchronous reply goes to storeAresPd, which fills the list from the response's second table or
 * shows "No Data Found". The blocking progress dialog is dismissed on both success and failure.
 */
package com.fenbevex.directorbuiltup.HomeNavigation.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.HomeNavigation.BookingApprovalTab;
import com.fenbevex.directorbuiltup.HomeNavigation.adapter.ArealistAdapter;
import com.fenbevex.directorbuiltup.HomeNavigation.pojo.AreaPD;
import com.fenbevex.directorbuiltup.HomeNavigation.pojo.FullNmPDResponse;
import com.fenbevex.directorbuiltup.retrofit.APIService;
import com.fenbevex.directorbuiltup.retrofit.AuthenticationAPI;
import com.fenbevex.directorbuiltup.serverlogin.R;
import com.fenbevex.directorbuiltup.servicehandler.NetworkUtility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AreaFragment extends Fragment {
    View areaFragment;
    /**
     * Static, so every AreaFragment instance shares it; each onCreateView overwrites it with the
     * BookingApprovalTab context before any view or dialog is built from it.
     */
    private static Context mcontext;
    TextView txt_nodatafound;
    RecyclerView list_copurchease;
    ProgressDialog progress_dialog;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Holds the rows given to the adapter; storeAresPd replaces this reference with the response's
     * own list when that list has rows.
     */
    private List<AreaPD> areaPDArrayList = new ArrayList<>();
    ArealistAdapter adpt;
    /**
     * Spinner shown during the request; both callbacks dismiss it, so it has to exist before the
     * call is made.
     */
    ProgressDialog pDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        areaFragment = inflater.inflate(R.layout.area_fragment, container, false);
        // Must be set before init, which builds the layout manager and a dialog from this context.
        mcontext = BookingApprovalTab.mcontext;
        init();
        // Runs after init because both callbacks touch the list and the empty-state text that init
        // looks up.
        GetAresPddd();
        return areaFragment;

    }

    private void init() {
        list_copurchease = (RecyclerView) areaFragment.findViewById(R.id.list_copurchease);
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip
        // relayout of the container.
        list_copurchease.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(mcontext);
        list_copurchease.setLayoutManager(mLayoutManager);
        txt_nodatafound = (TextView) areaFragment.findViewById(R.id.txt_nodatafound);
        progress_dialog = new ProgressDialog(mcontext);
    }


    private void GetAresPddd() {
        // When offline, no request is sent and only an alert is shown, so the list stays empty.
        if (NetworkUtility.getConnectivityStatusString(mcontext)) {
            pDialog = new ProgressDialog(mcontext);
            pDialog.setMessage("Please wait...");
            pDialog.setIndeterminate(false);
            pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // Not cancelable, so the user waits until success or failure dismisses it.
            pDialog.setCancelable(false);
            pDialog.show();
            Log.v("time is ", "" + Calendar.getInstance().getTime());
            AuthenticationAPI api = APIService.createService(AuthenticationAPI.class);
            // QuotNo is sent as text because the API method takes a string; CoPurchaserFragment
            // sends the same three values to a different endpoint.
            api.GetAresPdd(BookingApprovalTab.CompId, String.valueOf(BookingApprovalTab.QuotNo), BookingApprovalTab.Connectionstring, new Callback<FullNmPDResponse>() {
                @Override
                public void success(FullNmPDResponse fullNameResponse, Response response) {
                    storeAresPd(fullNameResponse);
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    pDialog.dismiss();
                    // Network errors carry no HTTP response
                    Log.d("TAG", " response code is-->" + (retrofitError.getResponse() != null ? retrofitError.getResponse().getStatus() : retrofitError.getMessage()));
                    // A failed request shows the same empty-state message as an empty result.
                    txt_nodatafound.setVisibility(View.VISIBLE);
                    txt_nodatafound.setText("No Data Found");

                }
            });
        } else {
            NetworkUtility.showAlertDialog(mcontext, "Network Info ", "Please Check Your Network Connection", null);
        }
    }

    private void storeAresPd(FullNmPDResponse fullNmPDResponse) {
        pDialog.dismiss();
        // Clearing first empties whatever list was shown before this reply arrived.
        areaPDArrayList.clear();
        int size = fullNmPDResponse.getTable2().size();
        // Example: a second table of 3 rows gives an adapter with 3 rows, while 0 rows skips the
        // adapter and shows the message instead.
        if (size > 0) {
            System.out.println("response storeCopurched size = " + fullNmPDResponse.getTable2().size());

            // This tab reads the second table of the shared response type; the co-purchaser tab
            // reads the first table.
            areaPDArrayList = fullNmPDResponse.getTable2();
            adpt = new ArealistAdapter(mcontext, areaPDArrayList);
            list_copurchease.setAdapter(adpt);
            list_copurchease.setVisibility(View.VISIBLE);
        } else {
            txt_nodatafound.setVisibility(View.VISIBLE);
            txt_nodatafound.setText("No Data Found");
        }

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }


}
