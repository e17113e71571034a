/*
 * Lists area summary rows for the scheme currently picked in NavigationSchemeMenu. onCreateView
 * takes the menu's shared context, sets up the RecyclerView and reads the connection string. When
 * online, it then calls getareasummsryy, which shows a blocking spinner and requests the summary
 * by scheme id. storeAreaSummary copies the reply, a plain list of beans, into a fresh list that
 * backs a new adapter. A failed request only dismisses the spinner and logs the HTTP status or the
 * error message.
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
import android.widget.Button;
import android.widget.EditText;

import com.fenbevex.directorbuiltup.HomeNavigation.NavigationSchemeMenu;
import com.fenbevex.directorbuiltup.HomeNavigation.adapter.aresummarylistAdapter;
import com.fenbevex.directorbuiltup.HomeNavigation.pojo.ArearsummaryBean;
import com.fenbevex.directorbuiltup.retrofit.APIService;
import com.fenbevex.directorbuiltup.retrofit.AuthenticationAPI;
import com.fenbevex.directorbuiltup.serverlogin.R;
import com.fenbevex.directorbuiltup.servicehandler.ConnectionString;
import com.fenbevex.directorbuiltup.servicehandler.NetworkUtility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;

public class AreaSummary extends Fragment {
    public static EditText et_todate_recoverysitewise, et_frmdate_recoverysitewise;
    private Context mcontext;
    private ArrayList<ArearsummaryBean> areasummarArrayList = new ArrayList<>();
    View areaSummary;
    /**
     * Connection string sent with every request; it must be read before getareasummsryy runs.
     */
    String Constr;
    ProgressDialog pDialog;
    aresummarylistAdapter adpt;
    private RecyclerView list_areasummary;
    private RecyclerView.LayoutManager mLayoutManager;
    Button btn_recoverysitewise;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        areaSummary = inflater.inflate(R.layout.areasummary, container, false);
        // Comes from the navigation menu and must be set before init, which uses it for the layout
        // manager.
        mcontext = NavigationSchemeMenu.mcontext;
        init();
        // Read before the request because getareasummsryy passes Constr straight to the API.
        Constr = ConnectionString.getConnectonString();
        // Connectivity is checked here and again inside getareasummsryy; the inner offline branch
        // is reached only if the state changes between the two checks.
        if (NetworkUtility.getConnectivityStatusString(mcontext)) {
            getareasummsryy();
        } else {
            // The last argument here is false, while getareasummsryy passes null for the same
            // alert.
            NetworkUtility.showAlertDialog(mcontext, "Network Info",
                    "Please check the your Internet Connection", false);
        }





        return areaSummary;

    }

    private void init() {
        list_areasummary = (RecyclerView) areaSummary.findViewById(R.id.list_areasummary);
        list_areasummary.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(mcontext);
        list_areasummary.setLayoutManager(mLayoutManager);

    }





    private void getareasummsryy() {
        if (NetworkUtility.getConnectivityStatusString(mcontext)) {
            pDialog = new ProgressDialog(mcontext);
            pDialog.setMessage("Please wait...");
            pDialog.setIndeterminate(false);
            pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // Not cancelable, so the screen stays blocked until one of the callbacks dismisses it.
            pDialog.setCancelable(false);
            pDialog.show();
            Log.v("time is ", "" + Calendar.getInstance().getTime());
            AuthenticationAPI api = APIService.createService(AuthenticationAPI.class);
            // The scheme id chosen in NavigationSchemeMenu selects which scheme's areas come back,
            // already mapped to a list of beans.
            api.GetAreaSummaryy(NavigationSchemeMenu.schemeId, Constr, new Callback<List<ArearsummaryBean>>() {
                @Override
                public void success(List<ArearsummaryBean> areaSummaryBeans, retrofit.client.Response response) {
                    storeAreaSummary(areaSummaryBeans);
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    // On failure the list keeps whatever adapter it had before, and this fragment
                    // has no empty-state message to show.
                    pDialog.dismiss();
                    // Network errors carry no HTTP response
                    Log.d("TAG", " response code is-->" + (retrofitError.getResponse() != null ? retrofitError.getResponse().getStatus() : retrofitError.getMessage()));

                }
            });


        } else {
            NetworkUtility.showAlertDialog(mcontext, "Network Info ", "Please Check Your Network Connection", null);
        }
    }

    private void storeAreaSummary(List<ArearsummaryBean> areaSummaryBeans) {
        areasummarArrayList.clear();

        // The null check lets storeAreaSummary run even when no dialog was ever created.
        if (pDialog != null) {
            pDialog.dismiss();
        }
        // A fresh list replaces the cleared one, so the new adapter gets a list that only this
        // fragment fills.
        areasummarArrayList = new ArrayList<>();

        // Each bean is logged by scheme name and copied in order. Example: a reply of 4 beans
        // yields 4 rows, and an empty reply yields an adapter with no rows and no message.
        for (int i = 0; i < areaSummaryBeans.size(); i++) {
            Log.d("storedata() returned: ", areaSummaryBeans.get(i).getSchemeName());
            System.out.println("storesalerpt saleReportBeen.get(i).getUserName()" + areaSummaryBeans.get(i).getSchemeName());
            areasummarArrayList.add(areaSummaryBeans.get(i));

        }

        // A new adapter is built for every reply instead of refreshing the old one.
        adpt = new aresummarylistAdapter(mcontext, areasummarArrayList);
        list_areasummary.setAdapter(adpt);
        list_areasummary.setVisibility(View.VISIBLE);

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
