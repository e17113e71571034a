/*
 * Lists marketing detail rows for the scheme chosen in NavigationSchemeMenu, between a from date
 * and a to date. When the view is created, both dates default to today: the edit texts show
 * dd/MM/yyyy, while FromDATE and ToDate hold the MM/dd/yyyy form that the request sends, and the
 * list is fetched at once. Two static dialog fragments let the user pick dates, and each writes
 * its edit text and its date string through static fields. The show button fetches again, and each
 * successful reply replaces the list and installs a new adapter on the RecyclerView.
 */
package com.fenbevex.directorbuiltup.HomeNavigation.Fragment;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import com.fenbevex.directorbuiltup.HomeNavigation.NavigationSchemeMenu;
import com.fenbevex.directorbuiltup.HomeNavigation.adapter.MktDtlListAdapter;
import com.fenbevex.directorbuiltup.HomeNavigation.pojo.MarketingDtlBean;
import com.fenbevex.directorbuiltup.retrofit.APIService;
import com.fenbevex.directorbuiltup.retrofit.AuthenticationAPI;
import com.fenbevex.directorbuiltup.serverlogin.R;
import com.fenbevex.directorbuiltup.servicehandler.ConnectionString;
import com.fenbevex.directorbuiltup.servicehandler.NetworkUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MarketingDtlWise extends Fragment implements
        View.OnClickListener{

    View mktdtlSiteWise;
    Button btn_showemktdtl;
    private RecyclerView list_showemktdtl;
    MktDtlListAdapter adpt;
    private Context mcontext;
    /**
     * Replaced by a new instance on each successful reply. A failure clears whichever list is
     * current.
     */
    private ArrayList<MarketingDtlBean>mktdtlArrayList=new ArrayList<>();
    private RecyclerView.LayoutManager mLayoutManager;

    /**
     * Static so the static picker classes can write to them. They point at the views of the most
     * recently created fragment view.
     */
    public static EditText et_FromDatemktdtl, et_ToDateemktdtl;
    String Constr;
    /**
     * The request always sends these strings, never the edit text contents. A pick changes the
     * shown text and the matching string together.
     */
    private static String FromDATE,ToDate;
    ProgressDialog pDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mktdtlSiteWise = inflater.inflate(R.layout.marketing_dtlwisehorizontal,container,
                false);

        mcontext = NavigationSchemeMenu.mcontext;
        init();
        // The display form is day first, while FromDATE and ToDate put the month first.
        // SimpleDateFormat pads to two digits, but the pickers do not, so day 5 of month index 2
        // is first sent as 03/05/year and, after a pick, as 3/5/year.
        String currentdate = new SimpleDateFormat("dd/MM/yyyy").
                format(Calendar.getInstance().getTime());
        FromDATE = new SimpleDateFormat("MM/dd/yyyy").format(Calendar.getInstance().getTime());
        ToDate = new SimpleDateFormat("MM/dd/yyyy").format(Calendar.getInstance().getTime());
        et_FromDatemktdtl.setText(currentdate);
        et_ToDateemktdtl.setText(currentdate);
        // The connection string is read once per view creation and reused by every later fetch.
        Constr= ConnectionString.getConnectonString();

        // This check decides between fetching and alerting. GetMarketingDtlll then checks
        // connectivity again itself.
        if(NetworkUtility.getConnectivityStatusString(mcontext))
        {
            GetMarketingDtlll();
        }
        else
            NetworkUtility.showAlertDialog(mcontext,"Network Info", "Please check the your Internet Connection",false);



        return mktdtlSiteWise;
    }


    private void init() {
        et_FromDatemktdtl = (EditText) mktdtlSiteWise. findViewById(R.id.et_FromDatemktdtl);
        et_ToDateemktdtl = (EditText) mktdtlSiteWise. findViewById(R.id.et_ToDateemktdtl);

        btn_showemktdtl = (Button) mktdtlSiteWise.findViewById(R.id.btn_showemktdtl);

        list_showemktdtl = (RecyclerView) mktdtlSiteWise.findViewById(R.id.list_showemktdtl);
        list_showemktdtl.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(mcontext);
        list_showemktdtl.setLayoutManager(mLayoutManager);

        et_FromDatemktdtl.setOnClickListener(this);
        et_ToDateemktdtl.setOnClickListener(this);
        btn_showemktdtl.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        // Branches on the id of the clicked view. The from field opens DatePickerFragment1, the to
        // field opens DatePickerFragment, and the button fetches again with the current static
        // dates.
        switch (v.getId()) {
            case R.id.et_FromDatemktdtl:
                showTruitonDatePickerDialog1(v);

                break;
            case R.id.et_ToDateemktdtl:

                showTruitonDatePickerDialog(v);
                break;

            case R.id.btn_showemktdtl:

                if(NetworkUtility.getConnectivityStatusString(mcontext))
                {

                    GetMarketingDtlll();
                }
                else
                    NetworkUtility.showAlertDialog(mcontext,"Network Info", "Please check the your Internet Connection",false);
                break;
            default:
                break;
        }
    }

    // class to select todate from date picker
    @SuppressLint("NewApi")
    public static class DatePickerFragment extends DialogFragment implements
            DatePickerDialog.OnDateSetListener {

        /**
         * The picker always opens on today's date, not on the date already chosen.
         */
        @SuppressLint("NewApi")
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final Calendar c = Calendar.getInstance();

            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            return new DatePickerDialog(getActivity(), this, year, month, day);
        }

        /**
         * DatePicker months are 0-based, hence month + 1. The text is written day/month/year and
         * ToDate month/day/year, both without zero padding.
         */
        public void onDateSet(DatePicker view, int year, int month, int day) {
            et_ToDateemktdtl.setText(day + "/" + (month + 1) + "/" + year);
            ToDate=(month + 1) + "/" + day + "/" + year;
            System.out.println("main onDateSet ToDate"+ToDate);
        }
    }

    // show the to-date picker dialog.
    @SuppressLint("NewApi")
    public void showTruitonDatePickerDialog(View v) {

        DialogFragment newFragment = new DatePickerFragment();
        // Both pickers are shown under the same "datePicker" tag.
        newFragment.show(getFragmentManager(), "datePicker");

    }

    // class to select fromdate from date picker
    @SuppressLint("NewApi")
    public static class DatePickerFragment1 extends DialogFragment implements
            DatePickerDialog.OnDateSetListener {

        @SuppressLint("NewApi")
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            return new DatePickerDialog(getActivity(), this, year, month, day);
        }

        /**
         * Mirrors the to-date picker but writes the from field and FromDATE.
         */
        public void onDateSet(DatePicker view, int year, int month, int day) {
            et_FromDatemktdtl.setText(day + "/" + (month + 1) + "/" + year);
            FromDATE=(month + 1) + "/" + day + "/" + year;
            System.out.println("main onDateSet FromDATE"+FromDATE);
        }
    }

    @SuppressLint("NewApi")
    public void showTruitonDatePickerDialog1(View v) {
        DialogFragment newFragment = new DatePickerFragment1();
        newFragment.show(getFragmentManager(), "datePicker");
    }


    /**
     * Sends the scheme id, connection string and both date strings. There is no check that the
     * from date comes before the to date.
     */
    private void GetMarketingDtlll() {
        if (NetworkUtility.getConnectivityStatusString(mcontext))
        {
            pDialog = new ProgressDialog(mcontext);


            pDialog.setMessage("Please wait...");
            pDialog.setIndeterminate(false);
            pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pDialog.setCancelable(false);
            pDialog.show();
            Log.v("time is ", String.valueOf(java.util.Calendar.getInstance().getTime()));
            AuthenticationAPI service = APIService.createService(AuthenticationAPI.class);
            service.GetMarketingDtll(NavigationSchemeMenu.schemeId,Constr,FromDATE,ToDate, new Callback<List<MarketingDtlBean>>() {
                @Override
                public void success(List<MarketingDtlBean> marketingDtlBeans, Response response) {

                    storeMarketingDtl(marketingDtlBeans);
                }

                @Override
                public void failure(RetrofitError error) {

                    pDialog.dismiss();

                    // network errors carry no response
                    if (error.getResponse() != null)
                        Log.d("TAG", " response code is-->" + error.getResponse().getStatus());
                    // The rows of the earlier dates do not belong to the dates now asked for.
                    mktdtlArrayList.clear();
                    // adpt is null only before the first successful reply. Notifying it makes the
                    // RecyclerView show the now-empty list.
                    if (adpt != null) adpt.notifyDataSetChanged();
                    Toast.makeText(mcontext, "No Data Found", Toast.LENGTH_SHORT).show();

                }
            });
        }else {
            NetworkUtility.showAlertDialog(mcontext, "Network Info ",
                    "Please Check Your Network Connection",null);
        }

    }
    /**
     * Clearing first empties the list that the previous adapter holds, and then a fresh list is
     * built. Rows are copied in reply order, with each scheme name logged. The null check on
     * pDialog covers a call made before any dialog exists.
     */
    private void storeMarketingDtl(List<MarketingDtlBean> apiResponse) {

        mktdtlArrayList.clear();
        if(pDialog!=null)
        pDialog.dismiss();

        mktdtlArrayList=new ArrayList<>();

        for (int i=0;i<apiResponse.size();i++){
            Log.d("storedata() returned: ", apiResponse.get(i).getSchemeName());

            System.out.println("storesalerpt saleReportBeen.get(i).getUserName()" +    apiResponse.get(i).getSchemeName());


            MarketingDtlBean objmarketing=apiResponse.get(i);
            mktdtlArrayList.add(objmarketing);

        }

        // A new adapter is made on every reply instead of notifying the old one. The list is made
        // visible again in case it was hidden.
        adpt=new MktDtlListAdapter( mcontext,
                mktdtlArrayList);

        list_showemktdtl.setAdapter(adpt);
        list_showemktdtl.setVisibility(View.VISIBLE);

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
