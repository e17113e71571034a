/*
 * Shows a site-wise recovery list for the scheme held in NavigationSchemeMenu over a from/to date
 * range. onCreateView fills both date fields with today and fetches at once. Tapping a date field
 * opens a picker dialog, and the button fetches again. The two static nested picker fragments
 * write the chosen date into the static EditTexts and into the static FromDATE and ToDate strings,
 * which GetRecoverySiteWisee sends to the API along with the connection string. A successful
 * response replaces the list and binds a new adapter; a failed one empties the list and shows a
 * toast.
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
import com.fenbevex.directorbuiltup.HomeNavigation.adapter.RecoverySiteWiseListAdapter;
import com.fenbevex.directorbuiltup.HomeNavigation.pojo.RecoverySiteWiseBean;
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

public class RecoverySiteWise extends Fragment implements View.OnClickListener {
	private Context mcontext;
	RecoverySiteWiseListAdapter adpt;
	View recoverySiteWise;

	Button btn_recoverysitewise;
	private RecyclerView list_recoverysitewise;
	/**
	 * These are static so the static nested picker fragments can reach them. They point at the
	 * views of the most recently created view, because each onCreateView reassigns them through
	 * init.
	 */
	public static EditText et_frmdate_recoverysitewise, et_todate_recoverysitewise;
	ProgressDialog pDialog;

	private RecyclerView.LayoutManager mLayoutManager;

	/**
	 * The month-first request dates are static and shared with both pickers. They keep their last
	 * value across fragment instances until onCreateView resets them to today.
	 */
	private static String FromDATE;
	private static String ToDate;

	/**
	 * Holds the rows the adapter shows; storeRecoverySiteWise replaces it with a new list on each
	 * successful fetch.
	 */
	private ArrayList<RecoverySiteWiseBean> recoverysitewiseArrayList = new ArrayList<>();
	String Constr;

	public RecoverySiteWise() {
		// Required empty public constructor
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		recoverySiteWise = inflater.inflate(R.layout.activity_recovery_sitewisefragment,
				container, false);

		// The context comes from the static NavigationSchemeMenu.mcontext, not from onAttach, so
		// it must already be set before this view is built; init uses it at once for the layout
		// manager.
		mcontext = NavigationSchemeMenu.mcontext;
		// init has to run before the setText calls below, because it is what assigns the static
		// EditTexts.
		init();
		// The field shows the date day first, while the request strings are month first: on 5
		// March 2024 the fields read "05/03/2024" and the server is sent "03/05/2024".
		String date = new SimpleDateFormat("dd/MM/yyyy").format(Calendar
				.getInstance().getTime());
		FromDATE = new SimpleDateFormat("MM/dd/yyyy").format(Calendar
				.getInstance().getTime());
		ToDate = new SimpleDateFormat("MM/dd/yyyy").format(Calendar
				.getInstance().getTime());
		et_frmdate_recoverysitewise.setText(date);
		et_todate_recoverysitewise.setText(date);
		// Constr is read once per view creation and reused by every later fetch from the button.
		Constr = ConnectionString.getConnectonString();
		if (NetworkUtility.getConnectivityStatusString(mcontext)) {
			GetRecoverySiteWisee();
		} else {
			NetworkUtility
					.showAlertDialog(
							mcontext,
							"Network Info",
							"Please check the your Internet Connection",
							false);
		}
		return recoverySiteWise;

	}

	private void init() {
		et_frmdate_recoverysitewise = (EditText) recoverySiteWise.findViewById(R.id.et_frmdate_recoverysitewise);
		et_todate_recoverysitewise = (EditText) recoverySiteWise.findViewById(R.id.et_todate_recoverysitewise);
		btn_recoverysitewise = (Button) recoverySiteWise.findViewById(R.id.btn_recoverysitewise);


		list_recoverysitewise = (RecyclerView) recoverySiteWise.findViewById(R.id.list_recoverysitewise);
		list_recoverysitewise.setHasFixedSize(true);
		mLayoutManager = new LinearLayoutManager(mcontext);
		list_recoverysitewise.setLayoutManager(mLayoutManager);

		et_frmdate_recoverysitewise.setOnClickListener(this);
		et_todate_recoverysitewise.setOnClickListener(this);

		btn_recoverysitewise.setOnClickListener(this);

	}

	@Override
	public void onClick(View view) {
		// The button and both date fields all share this one listener and are told apart by view
		// id.
		switch (view.getId()) {
			case R.id.et_frmdate_recoverysitewise:
				showTruitonDatePickerDialog1(view);
				break;
			case R.id.et_todate_recoverysitewise:
				showTruitonDatePickerDialog(view);
				break;
			case R.id.btn_recoverysitewise:
				if (NetworkUtility.getConnectivityStatusString(mcontext)) {
					GetRecoverySiteWisee();
				} else {
					NetworkUtility
							.showAlertDialog(
									mcontext,
									"Network Info",
									"Please check the your Internet Connection",
									false);
				}
				break;
		}
	}

	/**
	 * Picker for the to-date; it opens on today's date whatever the field currently shows.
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
		 * March 2024 shows "5/3/2024" and sets ToDate to "3/5/2024". It only updates state;
		 * nothing is fetched until the button is pressed.
		 */
		@Override
		public void onDateSet(DatePicker view, int year, int month, int day) {

			et_todate_recoverysitewise.setText(day + "/" + (month + 1) + "/"
					+ year);
			ToDate = (month + 1) + "/" + day + "/" + year;
			System.out.println("main onDateSet ToDate" + ToDate);

		}
	}

	/**
	 * Picker for the from-date; it works like DatePickerFragment but writes
	 * et_frmdate_recoverysitewise and FromDATE.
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

			et_frmdate_recoverysitewise.setText(day + "/" + (month + 1) + "/"
					+ year);
			FromDATE = (month + 1) + "/" + day + "/" + year;
			System.out.println("main onDateSet FromDATE" + FromDATE);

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
	 * Shows a spinner the user cannot cancel, which stays up until success (via
	 * storeRecoverySiteWise) or failure dismisses it. The request uses whatever FromDATE and
	 * ToDate hold at the moment of the call.
	 */
	private void GetRecoverySiteWisee() {
		if (NetworkUtility.getConnectivityStatusString(mcontext)) {
			pDialog = new ProgressDialog(mcontext);
			pDialog.setMessage("Please wait...");
			pDialog.setIndeterminate(false);
			pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			pDialog.setCancelable(false);
			pDialog.show();

			Log.v("time is ", String.valueOf(Calendar.getInstance().getTime()));

			AuthenticationAPI api = APIService.createService(AuthenticationAPI.class);
			api.GetRecoverySiteWisee(NavigationSchemeMenu.schemeId, Constr, FromDATE, ToDate, new Callback<List<RecoverySiteWiseBean>>() {

				@Override
				public void success(List<RecoverySiteWiseBean> recoverySiteWiseBeen, Response response) {
					storeRecoverySiteWise(recoverySiteWiseBeen);

				}


				@Override
				public void failure(RetrofitError error) {

					pDialog.dismiss();
					// Network errors carry no HTTP response
					Log.d("TAG", " response code is-->" + (error.getResponse() != null
							? String.valueOf(error.getResponse().getStatus()) : error.getMessage()));
					// The rows of the earlier dates do not belong to the dates now asked for.
					recoverysitewiseArrayList.clear();
					// adpt stays null until the first successful fetch, so it is only notified
					// when it already exists.
					if (adpt != null) adpt.notifyDataSetChanged();
					Toast.makeText(mcontext, "No Data Found", Toast.LENGTH_SHORT).show();
				}
			});


		} else {
			NetworkUtility.showAlertDialog(mcontext,
					"Network Info ",
					"Please Check Your Network Connection", null);
		}
	}

	/**
	 * The clear empties the list the previous adapter still holds, then a new list and a new
	 * adapter replace both.
	 */
	private void storeRecoverySiteWise(List<RecoverySiteWiseBean> recoverySiteWiseBeen) {
		recoverysitewiseArrayList.clear();
		if (pDialog != null) {
			pDialog.dismiss();
		}

		recoverysitewiseArrayList = new ArrayList<>();

		// Copies the rows in server order; an empty response leaves the list empty and binds an
		// adapter with no rows.
		for (int i = 0; i < recoverySiteWiseBeen.size(); i++) {
			Log.d("storedata() returned: ", recoverySiteWiseBeen.get(i).getSchemeName());

			System.out.println("storesalerpt saleReportBeen.get(i).getUserName()" + recoverySiteWiseBeen.get(i).getSchemeName());

			RecoverySiteWiseBean recoverySiteWiseBean = recoverySiteWiseBeen.get(i);


			recoverysitewiseArrayList.add(recoverySiteWiseBean);

		}


		// The adapter also receives compId and schemeId from NavigationSchemeMenu, in addition to
		// the rows.
		adpt = new RecoverySiteWiseListAdapter(mcontext,
				recoverysitewiseArrayList,
				NavigationSchemeMenu.compId, NavigationSchemeMenu.schemeId);

		list_recoverysitewise.setAdapter(adpt);
		list_recoverysitewise.setVisibility(View.VISIBLE);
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
