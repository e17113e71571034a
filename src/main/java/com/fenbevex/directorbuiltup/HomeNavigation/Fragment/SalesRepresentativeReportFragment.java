/*
 * Shows a per-user sales report with column totals for the scheme and company held in
 * NavigationSchemeMenu over a from/to date range. onCreateView sets both date fields to today,
 * fetches at once and wires the show button. The date fields open static nested picker fragments
 * that write into the static EditTexts and the static FromDATE and ToDate strings.
 * getSalesRepresentativeReport sends those dates with schemeId, compId and the connection string.
 * storesalerpt binds the rows to a new adapter and writes seven summed totals to the TextViews. A
 * failed request only logs, so earlier rows and totals stay on screen.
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
import android.widget.TextView;

import com.fenbevex.directorbuiltup.HomeNavigation.NavigationSchemeMenu;
import com.fenbevex.directorbuiltup.HomeNavigation.adapter.SaleRPTListAdapter;
import com.fenbevex.directorbuiltup.HomeNavigation.pojo.SaleReportBean;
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

public class SalesRepresentativeReportFragment extends Fragment
        implements View.OnClickListener {
    private Context mcontext;
    SaleRPTListAdapter adpt;
    View salesRepresentativeReportFragment;

    /*Total views*/
    TextView txt_WalkInstotal,
            txt_SurveyVisitorstotal,
            txt_SurveyBookingstotal,
            txt_NoOfFlatBlockedtotal,
            txt_FollowupDonetotal,
            txt_MarketingPendingFollowUpstotal,
            txt_ConversionRatiototal;

    Button btn_showsalerpt;
    private RecyclerView list_showsalerpt;
    /**
     * These are static so the static nested pickers can write the chosen date into them. They
     * point at the most recently inflated view, because init reassigns them.
     */
    public static EditText et_FromDatesalerpt, et_ToDatesalerpt;
    ProgressDialog pDialog;

    /*RecyclerView*/

    private RecyclerView.LayoutManager mLayoutManager;

    /*Calender variable*/

    private static String FromDATE;
    /**
     * Together with FromDATE, this holds the month-first request date. Both are static so the
     * nested pickers can set them, and each onCreateView resets them to today.
     */
    private static String ToDate;

    /**
     * Holds the rows the current adapter shows; storesalerpt replaces it with a new list on each
     * successful fetch.
     */
    private ArrayList<SaleReportBean> salerptArrayList = new ArrayList<SaleReportBean>();


    String Constr;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        salesRepresentativeReportFragment = inflater.inflate(R.layout.activity_afragment,
                container, false);

        // The context comes from the static NavigationSchemeMenu.mcontext and must already be set,
        // because init uses it right away for the layout manager.
        mcontext = NavigationSchemeMenu.mcontext;
        init();

        // The connection string is read once here and reused by every fetch, including later ones
        // from the button.
        Constr = ConnectionString.getConnectonString();
        // The fields show the date day first while the request strings are month first: on 5 March
        // 2024 the fields read "05/03/2024" and the server is sent "03/05/2024".
        String date = new SimpleDateFormat("dd/MM/yyyy").format(Calendar
                .getInstance().getTime());
        FromDATE = new SimpleDateFormat("MM/dd/yyyy").format(Calendar
                .getInstance().getTime());
        ToDate = new SimpleDateFormat("MM/dd/yyyy").format(Calendar
                .getInstance().getTime());
        et_FromDatesalerpt.setText(date);
        et_ToDatesalerpt.setText(date);

        if (NetworkUtility.getConnectivityStatusString(mcontext)) {
            getSalesRepresentativeReport();
        } else {
            NetworkUtility
                    .showAlertDialog(
                            mcontext,
                            "Network Info",
                            "Please check the your Internet Connection",
                            false);
        }

        // The button gets its own anonymous listener here instead of the fragment's onClick, which
        // handles only the two date fields. It fetches with whatever dates the pickers last set.
        btn_showsalerpt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("response FromDATE=" + FromDATE);
                System.out.println("response ToDate" + ToDate);
                if (NetworkUtility.getConnectivityStatusString(mcontext)) {
                    getSalesRepresentativeReport();
                } else {
                    NetworkUtility
                            .showAlertDialog(
                                    mcontext,
                                    "Network Info",
                                    "Please check the your Internet Connection",
                                    false);
                }
            }
        });

        return salesRepresentativeReportFragment;
    }

    public SalesRepresentativeReportFragment() {
        // Required empty public constructor
    }

    /**
     * Must run after inflation, since every lookup goes through the inflated view; it also has to
     * come before the date fields are set in onCreateView.
     */
    private void init() {
        et_FromDatesalerpt = salesRepresentativeReportFragment.findViewById(R.id.et_FromDatesalerpt);
        et_ToDatesalerpt = salesRepresentativeReportFragment.findViewById(R.id.et_ToDatesalerpt);
        btn_showsalerpt = salesRepresentativeReportFragment.findViewById(R.id.btn_showsalerpt);

        txt_WalkInstotal = salesRepresentativeReportFragment.findViewById(R.id.txt_WalkInstotal);
        txt_SurveyVisitorstotal = salesRepresentativeReportFragment.findViewById(R.id.txt_SurveyVisitorstotal);
        txt_SurveyBookingstotal = salesRepresentativeReportFragment.findViewById(R.id.txt_SurveyBookingstotal);
        txt_NoOfFlatBlockedtotal = salesRepresentativeReportFragment.findViewById(R.id.txt_NoOfFlatBlockedtotal);
        txt_FollowupDonetotal = salesRepresentativeReportFragment.findViewById(R.id.txt_FollowupDonetotal);
        txt_MarketingPendingFollowUpstotal = salesRepresentativeReportFragment.findViewById(R.id.txt_MarketingPendingFollowUpstotal);
        txt_ConversionRatiototal = salesRepresentativeReportFragment.findViewById(R.id.txt_ConversionRatiototal);


        list_showsalerpt = salesRepresentativeReportFragment.findViewById(R.id.list_showsalerpt);
        list_showsalerpt.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(mcontext);
        list_showsalerpt.setLayoutManager(mLayoutManager);

        // Only the date fields use the fragment as listener; the button is wired separately in
        // onCreateView.
        et_FromDatesalerpt.setOnClickListener(this);
        et_ToDatesalerpt.setOnClickListener(this);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_FromDatesalerpt:
                showTruitonDatePickerDialog1(view);
                break;
            case R.id.et_ToDatesalerpt:
                showTruitonDatePickerDialog(view);
                break;
        }
    }

    /**
     * Both pickers are shown under the same tag, "datePicker".
     */
    @SuppressLint("NewApi")
    public void showTruitonDatePickerDialog1(View v) {
        DialogFragment newFragment = new DatePickerFragment1();
        newFragment.show(getFragmentManager(), "datePicker");
    }

    @SuppressLint("NewApi")
    public void showTruitonDatePickerDialog(View v) {
        DialogFragment newFragment = new DatePickerFragment();
        newFragment.show(getFragmentManager(), "datePicker");
    }

    /**
     * Picker for the to-date; it always opens on today's date, whatever the field shows.
     */
    @SuppressLint("NewApi")
    public static class DatePickerFragment extends DialogFragment
            implements DatePickerDialog.OnDateSetListener {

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

        /**
         * month arrives zero-based, hence the +1, and the parts are not zero-padded: picking 5
         * March 2024 shows "5/3/2024" and sets ToDate to "3/5/2024". Nothing is fetched here; the
         * new date is used on the next button press.
         */
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {

            et_ToDatesalerpt.setText(day + "/" + (month + 1) + "/" + year);
            ToDate = (month + 1) + "/" + day + "/" + year;
            System.out.println("main onDateSet ToDate" + ToDate);

        }
    }

    /**
     * Picker for the from-date; it works like DatePickerFragment but writes et_FromDatesalerpt and
     * FromDATE.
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

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {

            et_FromDatesalerpt.setText(day + "/" + (month + 1) + "/" + year);
            FromDATE = (month + 1) + "/" + day + "/" + year;
            System.out.println("main onDateSet FromDATE" + FromDATE);

        }
    }

    /**
     * Shows a spinner the user cannot cancel, which is dismissed in storesalerpt on success or in
     * failure. The request takes the FromDATE and ToDate values current at call time.
     */
    private void getSalesRepresentativeReport() {
        if (NetworkUtility.getConnectivityStatusString(mcontext)) {
            pDialog = new ProgressDialog(mcontext);
            pDialog.setMessage("Please wait...");
            pDialog.setIndeterminate(false);
            pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pDialog.setCancelable(false);
            pDialog.show();

            Log.v("time is ", String.valueOf(Calendar.getInstance().getTime()));

            AuthenticationAPI api = APIService.createService(AuthenticationAPI.class);
            // The arguments go in this order: schemeId, compId, connection string, from-date, then
            // to-date, each a month-first string.
            api.getSalesRepresentativeReport(NavigationSchemeMenu.schemeId, NavigationSchemeMenu.compId, Constr, FromDATE, ToDate, new Callback<List<SaleReportBean>>() {

                @Override
                public void success(List<SaleReportBean> saleReportBeen, Response response) {
                    storesalerpt(saleReportBeen);

                }


                @Override
                public void failure(RetrofitError error) {

                    // Only the spinner is dismissed here: salerptArrayList, the adapter and the
                    // totals are left as they were after the last successful fetch.
                    pDialog.dismiss();
                    // Network errors carry no HTTP response
                    Log.d("TAG", " response code is-->" + (error.getResponse() != null
                            ? String.valueOf(error.getResponse().getStatus()) : error.getMessage()));
                }
            });


        } else {
            NetworkUtility.showAlertDialog(mcontext,
                    "Network Info ",
                    "Please Check Your Network Connection", null);
        }
    }

    /**
     * The clear empties the list the old adapter still holds, then a new list and adapter are
     * built, so the old rows are dropped even before the new adapter is bound.
     */
    private void storesalerpt(List<SaleReportBean> saleReportBeen) {
        salerptArrayList.clear();
        if (pDialog != null) {
            pDialog.dismiss();
        }

        salerptArrayList = new ArrayList<>();

        // Copies the rows in server order; getUserName is logged for each row.
        for (int i = 0; i < saleReportBeen.size(); i++) {
            Log.d("storedata() returned: ", saleReportBeen.get(i).getUserName());

            System.out.println("storesalerpt saleReportBeen.get(i).getUserName()" + saleReportBeen.get(i).getUserName());

            SaleReportBean saleReportBean = saleReportBeen.get(i);


            salerptArrayList.add(saleReportBean);

        }

        // Totals are kept as doubles and start at zero, so an empty response shows "0.0" in all
        // seven fields.
        double totalwalkingg = 0;
        double SurveyVisitorstotall = 0;
        double SurveyBookingstotall = 0;
        double NoOfFlatBlockedtotall = 0;
        double FollowupDonee = 0;
        double MarketingPendingFollowUpss = 0;
        double ConversionRatiototall = 0;


        for (int j = 0; j < saleReportBeen.size(); j++) {

            // Each value is turned into text and parsed, so a getter returning a number or numeric
            // text both work. If a value's text is not a number, Double.parseDouble throws
            // NumberFormatException. The method then stops with the spinner already gone and the
            // totals and adapter left unchanged.
            totalwalkingg = totalwalkingg + Double.parseDouble(String.valueOf(saleReportBeen.get(j).getWalkIns()));
            SurveyVisitorstotall = SurveyVisitorstotall + Double.parseDouble(String.valueOf(saleReportBeen.get(j).getSurveyVisitors()));
            SurveyBookingstotall = SurveyBookingstotall + Double.parseDouble(String.valueOf(saleReportBeen.get(j).getSurveyBookings()));
            NoOfFlatBlockedtotall = NoOfFlatBlockedtotall + Double.parseDouble(String.valueOf(saleReportBeen.get(j).getNoOfFlatBlocked()));
            FollowupDonee = FollowupDonee + Double.parseDouble(String.valueOf(saleReportBeen.get(j).getFollowupDone()));
            MarketingPendingFollowUpss = MarketingPendingFollowUpss + Double.parseDouble(String.valueOf(saleReportBeen.get(j).getMarketingPendingFollowUps()));
            // The conversion ratio is summed like the counts, not averaged: rows with 0.5 and 0.25
            // show 0.75.
            ConversionRatiototall = ConversionRatiototall + Double.parseDouble(String.valueOf(saleReportBeen.get(j).getConversionRatio()));

            System.out.println("onPostExecute totalwalking" + totalwalkingg);
            System.out.println("onPostExecute SurveyVisitorstotal" + SurveyVisitorstotall);
            System.out.println("onPostExecute SurveyBookingstotal" + SurveyBookingstotall);
            System.out.println("onPostExecute NoOfFlatBlockedtotal" + NoOfFlatBlockedtotall);
            System.out.println("onPostExecute FollowupDone" + FollowupDonee);
            System.out.println("onPostExecute MarketingPendingFollowUps" + MarketingPendingFollowUpss);
            System.out.println("onPostExecute ConversionRatiototal" + ConversionRatiototall);

        }

        // String.valueOf on a double always prints a decimal part, so rows with 3 and 4 walk-ins
        // show "7.0".
        txt_WalkInstotal.setText(String.valueOf(totalwalkingg));
        txt_SurveyVisitorstotal.setText(String.valueOf(SurveyVisitorstotall));
        txt_SurveyBookingstotal.setText(String.valueOf(SurveyBookingstotall));
        txt_NoOfFlatBlockedtotal.setText(String.valueOf(NoOfFlatBlockedtotall));
        txt_FollowupDonetotal.setText(String.valueOf(FollowupDonee));
        txt_MarketingPendingFollowUpstotal.setText(String.valueOf(MarketingPendingFollowUpss));
        txt_ConversionRatiototal.setText(String.valueOf(ConversionRatiototall));

        // A new adapter is built on every successful fetch rather than the old one being
        // refreshed.
        adpt = new SaleRPTListAdapter(mcontext,
                salerptArrayList);

        list_showsalerpt.setAdapter(adpt);
        list_showsalerpt.setVisibility(View.VISIBLE);
    }
}
