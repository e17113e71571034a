/*
 * Shows the co-purchasers recorded for one quotation within the booking approval tabs.
 * onCreateView takes BookingApprovalTab's shared context, sets up the RecyclerView and the
 * empty-state text in init, then calls getCopurchedd. That call blocks the screen with a spinner
 * and requests data using the company id, quotation number and connection string held by
 * BookingApprovalTab. storeCopurched reads the first table of the response. If it has rows, it
 * hides the message and binds a new adapter; if it has none, it shows "No Data Found", as a failed
 * request also does.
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
import com.fenbevex.directorbuiltup.HomeNavigation.adapter.CoPurchesdItemlistAdapter;
import com.fenbevex.directorbuiltup.HomeNavigation.pojo.Copurcheshed;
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

public class CoPurchaserFragment extends Fragment {
    View coPurchaserFragment;
    /**
     * Static, so all CoPurchaserFragment instances share it; each onCreateView reassigns it before
     * init uses it.
     */
    private static Context mcontext;
    TextView txt_nodatafound;
    RecyclerView list_copurchease;
    ProgressDialog progress_dialog;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Reference to the rows the adapter shows; storeCopurched swaps it for the response's list
     * when that list has rows.
     */
    private List<Copurcheshed> copurcheshedArrayList = new ArrayList<>();
    CoPurchesdItemlistAdapter adpt;
    ProgressDialog pDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        coPurchaserFragment = inflater.inflate(R.layout.co_purchase_fragment, container, false);
        // Must come before init, which builds the layout manager and dialogs from this context.
        mcontext = BookingApprovalTab.mcontext;
        init();
        // Runs after init because both callbacks need the list and the empty-state text that init
        // looks up.
        getCopurchedd();
        return coPurchaserFragment;

    }

    private void init() {
        list_copurchease = (RecyclerView) coPurchaserFragment.findViewById(R.id.list_copurchease);
        list_copurchease.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(mcontext);
        list_copurchease.setLayoutManager(mLayoutManager);
        progress_dialog = new ProgressDialog(mcontext);
        txt_nodatafound = (TextView) coPurchaserFragment.findViewById(R.id.txt_nodatafound);
    }

    private void getCopurchedd() {
        // When offline, only an alert appears and no request is sent, so the list stays empty.
        if (NetworkUtility.getConnectivityStatusString(mcontext)) {
            pDialog = new ProgressDialog(mcontext);
            pDialog.setMessage("Please wait...");
            pDialog.setIndeterminate(false);
            pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // Not cancelable, so the user cannot leave the spinner until a callback dismisses it.
            pDialog.setCancelable(false);
            pDialog.show();
            Log.v("time is ", "" + Calendar.getInstance().getTime());
            AuthenticationAPI api = APIService.createService(AuthenticationAPI.class);
            // Same company id, quotation number and connection string as AreaFragment, but a
            // different endpoint; QuotNo is sent as text.
            api.GetCopurched(BookingApprovalTab.CompId, String.valueOf(BookingApprovalTab.QuotNo), BookingApprovalTab.Connectionstring, new Callback<FullNmPDResponse>() {
                @Override
                public void success(FullNmPDResponse fullNMResponse, Response response) {
                    storeCopurched(fullNMResponse);
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    // The spinner is dismissed first so that the error path does not leave the
                    // screen blocked.
                    pDialog.dismiss();
                    // Network errors carry no HTTP response
                    Log.d("TAG", " response code is-->" + (retrofitError.getResponse() != null ? retrofitError.getResponse().getStatus() : retrofitError.getMessage()));
                    // A failed request shows the same empty-state message as an empty first table.
                    txt_nodatafound.setVisibility(View.VISIBLE);
                    txt_nodatafound.setText("No Data Found");

                }
            });
        } else {
            NetworkUtility.showAlertDialog(mcontext, "Network Info ", "Please Check Your Network Connection", null);
        }
    }

    private void storeCopurched(FullNmPDResponse fullNmPDResponse) {
        pDialog.dismiss();
        // Empties the previously shown rows before the new reply is applied.
        copurcheshedArrayList.clear();
        int size = fullNmPDResponse.getTable1().size();
        // Example: a first table of 2 rows hides the message and shows 2 rows, while 0 rows shows
        // "No Data Found".
        if (size > 0) {
            // Hidden so that a message left by an earlier empty or failed load does not stay over
            // the new rows.
            txt_nodatafound.setVisibility(View.GONE);
            System.out.println("response storeCopurched size = " + fullNmPDResponse.getTable1().size());

            // The adapter is given the response's list directly, with no copy made here.
            copurcheshedArrayList = fullNmPDResponse.getTable1();
            adpt = new CoPurchesdItemlistAdapter(mcontext, copurcheshedArrayList);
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
