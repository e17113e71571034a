/*
 * Shows one booking's customer and payment details and lets the user approve that booking. When
 * the view is built, the text views are bound first, then a lookup is sent using the company id,
 * quotation number and connection string held as statics on BookingApprovalTab. Only the first row
 * of the reply fills the text views, and its booking id is kept in a field. The approve button
 * sends that booking id with BookingApprovalTab's type id and user id, and the boolean reply
 * chooses the toast. Both requests share one progress dialog field, which is shown before each
 * call and dismissed in its callbacks.
 */
package com.fenbevex.directorbuiltup.HomeNavigation.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.fenbevex.directorbuiltup.HomeNavigation.BookingApprovalTab;
import com.fenbevex.directorbuiltup.HomeNavigation.pojo.FullNmPDResponse;
import com.fenbevex.directorbuiltup.retrofit.APIService;
import com.fenbevex.directorbuiltup.retrofit.AuthenticationAPI;
import com.fenbevex.directorbuiltup.serverlogin.R;
import com.fenbevex.directorbuiltup.servicehandler.NetworkUtility;

import java.util.Calendar;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FullNmBookingAppFragment extends Fragment{
    View fullNmBookingAppFragment;
    /**
     * Copied from BookingApprovalTab.mcontext in onCreateView. It is used for the connectivity
     * check, the progress dialog and the network alert, while the toasts use getActivity().
     */
    private static Context mcontext;

    /**
     * Replaced by a new dialog at each request. A callback dismisses whichever dialog the field
     * holds when that callback runs.
     */
    ProgressDialog pDialog;
    TextView   txt_bookingno,txt_date,txt_Name, txt_DOB, txt_age,txt_anndate,
            txt_panno, txt_AdharCardNo, txt_parkingtype, txt_GSTGiven,
            txt_Rent, txt_OccupationType,txt_OccupationDetails,
            txt_BookingAmt,txt_cheqNo,txt_dated,
            txt_drwnOn,txt_Address,txt_email,txt_teleno,txt_note,
            txt_mobileno;

    String  currentdate;
    /**
     * Set only from the first row of a lookup reply. It keeps the int default 0 until a lookup
     * returns at least one row, and the approve call sends whatever value it holds at that moment.
     */
    int Booking_id;
    Button btn_fullnameApproval;
    public FullNmBookingAppFragment() {

    }
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fullNmBookingAppFragment = inflater.inflate(R.layout.fullnmbookingfragment, container, false);
        // Read from the tab's static field, so BookingApprovalTab must have set mcontext before
        // this view is created.
        mcontext= BookingApprovalTab.mcontext;

        // init must run before the lookup and the listener below, because the lookup's reply
        // writes into the text views and the listener is set on the button that init assigns.
        init();
        // The lookup runs each time this fragment's view is created, so rebuilding the view
        // fetches the booking again.
        getFullNmPD();
        btn_fullnameApproval .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {

                // The button can be pressed before the lookup returns. In that case the approve
                // request carries Booking_id as it stands, which is 0 on the first load.
                getFullNmPDapprove();
            }
        });
        return fullNmBookingAppFragment;
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    /**
     * Binds every display field and the approval button to their ids in the inflated
     * fullnmbookingfragment layout.
     */
    private void init() {
        txt_bookingno = (TextView) fullNmBookingAppFragment.findViewById(R.id.txt_bookingno);
        txt_date = (TextView) fullNmBookingAppFragment.findViewById(R.id.txt_date);
        txt_Name = (TextView) fullNmBookingAppFragment.findViewById(R.id.txt_Name);
        txt_DOB = (TextView) fullNmBookingAppFragment.findViewById(R.id.txt_DOB);
        txt_age = (TextView) fullNmBookingAppFragment.findViewById(R.id.txt_age);
        txt_anndate = (TextView) fullNmBookingAppFragment.findViewById(R.id.txt_anndate);
        txt_panno = (TextView) fullNmBookingAppFragment.findViewById(R.id.txt_panno);
        txt_AdharCardNo = (TextView) fullNmBookingAppFragment.findViewById(R.id.txt_AdharCardNo);
        txt_parkingtype = (TextView) fullNmBookingAppFragment.findViewById(R.id.txt_parkingtype);
        txt_GSTGiven = (TextView) fullNmBookingAppFragment.findViewById(R.id.txt_GSTGiven);
        txt_Rent = (TextView) fullNmBookingAppFragment.findViewById(R.id.txt_Rent);
        txt_OccupationType = (TextView) fullNmBookingAppFragment.findViewById(R.id.txt_OccupationType);
        txt_OccupationDetails = (TextView) fullNmBookingAppFragment.findViewById(R.id.txt_OccupationDetails);
        txt_BookingAmt = (TextView) fullNmBookingAppFragment.findViewById(R.id.txt_BookingAmt);
        txt_cheqNo = (TextView) fullNmBookingAppFragment.findViewById(R.id.txt_cheqNo);
        txt_dated = (TextView) fullNmBookingAppFragment.findViewById(R.id.txt_dated);
        txt_drwnOn = (TextView) fullNmBookingAppFragment.findViewById(R.id.txt_drwnOn);
        txt_Address = (TextView) fullNmBookingAppFragment.findViewById(R.id.txt_Address);
        txt_email = (TextView) fullNmBookingAppFragment.findViewById(R.id.txt_email);
        txt_teleno = (TextView) fullNmBookingAppFragment.findViewById(R.id.txt_teleno);
        txt_mobileno = (TextView) fullNmBookingAppFragment.findViewById(R.id.txt_mobileno);
        txt_note = (TextView) fullNmBookingAppFragment.findViewById(R.id.txt_note);

        btn_fullnameApproval = (Button) fullNmBookingAppFragment.findViewById(R.id.btn_fullnameApproval);


    }

    /**
     * Sends the request only when NetworkUtility reports a connection. Otherwise it shows an
     * alert, and neither the dialog nor the request is created.
     */
    private void getFullNmPD() {
        if (NetworkUtility.getConnectivityStatusString(mcontext))
        {
            pDialog = new ProgressDialog(mcontext);


            pDialog.setMessage("Please wait...");
            pDialog.setIndeterminate(false);
            pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // The dialog cannot be closed by the user; it closes only when success or failure
            // dismisses it.
            pDialog.setCancelable(false);
            pDialog.show();
            Log.v("response is ", String.valueOf(java.util.Calendar.getInstance().getTime()));

            Log.v("response is CompId ", BookingApprovalTab.CompId);
            Log.v("response is QuotNo ", String.valueOf(BookingApprovalTab.QuotNo));
            AuthenticationAPI service = APIService.createService(AuthenticationAPI.class);
            // QuotNo is sent as its string form. The call is asynchronous, and with Retrofit 1 on
            // Android the callback runs on the main thread, which is what lets storeFullNmPD set
            // text on the views.
            service.GetFullNmPD(BookingApprovalTab.CompId,String.valueOf(BookingApprovalTab.QuotNo),BookingApprovalTab.Connectionstring, new Callback<FullNmPDResponse>() {
                @Override
                public void success(FullNmPDResponse fullNmPDResponse, Response response) {

                    storeFullNmPD(fullNmPDResponse);
                }

                @Override
                public void failure(RetrofitError error) {

                    pDialog.dismiss();
                    error.printStackTrace();
                    System.out.println("response RetrofitError error =" + error.getMessage());
                    // network errors carry no response
                    if (error.getResponse() != null)
                        Log.d("failure", " response code is-->" + error.getResponse().getStatus());

                    // This is the same message an empty reply gives, so the user cannot tell a
                    // failed request from a booking with no rows.
                    Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_SHORT).show();


                }
            });
        }else {
            NetworkUtility.showAlertDialog(mcontext, "Network Info ",
                    "Please Check Your Network Connection",null);
        }

    }
    /**
     * Dismisses the dialog first, then reads only the first row of the table. Each view is written
     * only when its field is non-null, so a null field leaves whatever text the view already had.
     * The "" + prefix turns numeric or other non-string values into text.
     */
    private void storeFullNmPD(FullNmPDResponse apiResponse) {


        pDialog.dismiss();
        System.out.println("response storeFullNmPD size = "+apiResponse.getTable().size());

        if (apiResponse.getTable() .size() > 0)
        {
            // The id is stored before any of the null checks, so a row whose display fields are
            // all null still enables approval of that booking.
            Booking_id=apiResponse.getTable() .get(0).getBookingId();

            if (apiResponse.getTable() .get(0).getBookingNo() != null)
                txt_bookingno.setText("" + apiResponse.getTable() .get(0).getBookingNo());

            if (apiResponse.getTable() .get(0).getBookingDate() != null)
                txt_date.setText("" + apiResponse.getTable() .get(0).getBookingDate());

            if (apiResponse.getTable() .get(0).getCustName() != null)
                txt_Name.setText("" + apiResponse.getTable() .get(0).getCustName());

            if (apiResponse.getTable() .get(0).getCustBDate() != null)
                txt_DOB.setText("" + apiResponse.getTable() .get(0).getCustBDate());


            if (apiResponse.getTable() .get(0).getCustAge() != null)
                txt_age.setText("" + apiResponse.getTable() .get(0).getCustAge());

            if (apiResponse.getTable() .get(0).getCustAnnDate() != null)
                txt_anndate.setText("" + apiResponse.getTable() .get(0).getCustAnnDate());

            if (apiResponse.getTable() .get(0).getCustPANNo() != null)
                txt_panno.setText("" + apiResponse.getTable() .get(0).getCustPANNo());
            if (apiResponse.getTable() .get(0).getCustAadharCardNo() != null)
                txt_AdharCardNo.setText("" + apiResponse.getTable() .get(0).getCustAadharCardNo());

            if (apiResponse.getTable() .get(0).getParkingType() != null)
                txt_parkingtype.setText("" + apiResponse.getTable() .get(0).getParkingType());

            if (apiResponse.getTable() .get(0).getGSTBenefitAmount() != null)
                txt_GSTGiven.setText("" + apiResponse.getTable() .get(0).getGSTBenefitAmount());


            // Rent is a Boolean that may be null. If it is null the view is left untouched; true
            // shows "Yes" and false shows "No".
            if (apiResponse.getTable() .get(0).getRent() != null)
            {
                if(apiResponse.getTable() .get(0).getRent()==true)
                    txt_Rent.setText(""+"Yes");
                else
                    txt_Rent.setText(""+"No");

            }

            if (apiResponse.getTable() .get(0).getCustOccupationType() != null)
                txt_OccupationType.setText("" + apiResponse.getTable() .get(0).getCustOccupationType());


            if (apiResponse.getTable() .get(0).getCustOccupation() != null)
                txt_OccupationDetails.setText("" + apiResponse.getTable() .get(0).getCustOccupation());

            if (apiResponse.getTable() .get(0).getBookingAmt() != null)
                txt_BookingAmt.setText("" + apiResponse.getTable() .get(0).getBookingAmt());

            if (apiResponse.getTable() .get(0).getChqNo() != null)
                txt_cheqNo.setText(""+apiResponse.getTable() .get(0).getChqNo());


            if (apiResponse.getTable() .get(0).getChqDate() != null)
                txt_dated.setText(""+apiResponse.getTable() .get(0).getChqDate());


            if (apiResponse.getTable() .get(0).getCustPerAdd() != null)
                txt_Address.setText(""+apiResponse.getTable() .get(0).getCustPerAdd());

            if (apiResponse.getTable() .get(0).getEmail() != null)
                txt_email.setText(""+apiResponse.getTable() .get(0).getEmail());

            if (apiResponse.getTable() .get(0).getHomePh() != null)
                txt_teleno.setText(""+apiResponse.getTable() .get(0).getHomePh());

            if (apiResponse.getTable() .get(0).getHomeMobile() != null)
                txt_mobileno.setText(""+apiResponse.getTable() .get(0).getHomeMobile());


            if (apiResponse.getTable() .get(0).getNotes() != null)
                txt_note.setText(""+apiResponse.getTable() .get(0).getNotes());


            // The bank name is written into the view bound as txt_drwnOn. It is the last field
            // copied from the row.
            if (apiResponse.getTable() .get(0).getBankName() != null)
                txt_drwnOn.setText(""+apiResponse.getTable() .get(0).getBankName());



        }
        else
        {
            // On an empty table no view changes, and Booking_id keeps any value from an earlier
            // lookup.
            System.out.println("response else  No Data Found = "+apiResponse.getTable() .size());
            Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_SHORT).show();

        }


    }
    /**
     * Follows the same pattern as getFullNmPD: a connectivity check, a new non-cancelable dialog,
     * then an asynchronous call. It sends the kept Booking_id with BookingApprovalTab's Type_Id,
     * Userid and Connectionstring.
     */
    private void getFullNmPDapprove() {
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
            service.GetFullNmPDApprove(Booking_id,BookingApprovalTab.Type_Id,BookingApprovalTab.Userid,BookingApprovalTab.Connectionstring, new Callback<Boolean>() {
                @Override
                public void success(Boolean approved, Response response) {

                    // The dialog is dismissed inside storeFullNmPDapprove, not here.
                    storeFullNmPDapprove(approved);
                }

                @Override
                public void failure(RetrofitError error) {

                    pDialog.dismiss();

                    if (error.getResponse() != null)
                        Log.d("TAG", " response code is-->" + error.getResponse().getStatus());

                    Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_SHORT).show();


                }
            });
        }else {
            NetworkUtility.showAlertDialog(mcontext, "Network Info ",
                    "Please Check Your Network Connection",null);
        }

    }
    private void storeFullNmPDapprove(Boolean apiResponse) {


        pDialog.dismiss();


        // The comparison unboxes the Boolean. true shows the save message, and false shows the
        // same "No Data Found" text used for failures.
        if (apiResponse == true)
        {
            Toast.makeText(getActivity(), "SuccessFully Data Save...", Toast.LENGTH_SHORT).show();

        }
        else
        {

            Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_SHORT).show();

        }


    }
}
