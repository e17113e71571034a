/*
 * Fetches survey lookup data from a web service and turns the JSON reply into four typed lists:
 * budgets, unit areas, unit types and information sources. LoadSurveyDetails posts the connection
 * string and returns the raw reply, which the caller then hands to each get method. Each get
 * method reads only its own array (BudgetTable, UnitAreaTable, UnitTypeTable or InfoSourceTable)
 * from that same reply. Parsed rows go into list fields kept on the instance, so rows accumulate
 * across calls, and all four parsers share one jsonArray field and follow identical rules for
 * null, empty and malformed input.
 */
package com.calbevex.directorbuiltup.enquirysummary;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.util.Log;

import com.fenbevex.directorbuiltup.servicehandler.ConnectionString;
import com.fenbevex.directorbuiltup.servicehandler.ServiceHandler;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebMethods {

	SharedPreferences sherPref;
	ServiceHandler sh = new ServiceHandler();
	/**
	 * Reused for every request; LoadSurveyDetails clears it after the call so the next request
	 * does not resend the previous constr pair.
	 */
	List<NameValuePair> paramList = new ArrayList<NameValuePair>();
	private final static String url = "http://service.example/Android/MyService.asmx/LoadSurveyDetails_Android";
	/**
	 * Shared by all four parsers and overwritten by each call, so it only holds the array from the
	 * most recent parse.
	 */
	JSONArray jsonArray = null;
	
	/**
	 * This class never clears these lists, so calling getBudget twice with the same reply yields
	 * each budget row twice.
	 */
	ArrayList<CustomerSurvey_Info_infoSource> infoSources = new ArrayList<CustomerSurvey_Info_infoSource>();
	ArrayList<CustomerSurvey_Info_UnitType> unitTypes = new ArrayList<CustomerSurvey_Info_UnitType>();
	ArrayList<CustomerSurvey_Info_UnitArea> unitAreas = new ArrayList<CustomerSurvey_Info_UnitArea>();
	ArrayList<CustomerSurvey_Info_Budget> budgets = new ArrayList<CustomerSurvey_Info_Budget>();
	
	/**
	 * Posts the single constr parameter and returns the reply text exactly as makeServiceCall
	 * gives it; the reply is meant to be passed unchanged to the four get methods.
	 */
	public String LoadSurveyDetails() {
		paramList.add(new BasicNameValuePair("constr", ConnectionString.getConnectonString()));
		String jsonStr = sh.makeServiceCall(url, ServiceHandler.POST,paramList);
		paramList.clear();
		Log.d("Response: ", "> " + jsonStr);
		return jsonStr;
	}
	
		/**
		 * Parses the BudgetTable array into budget rows. A null reply, or one containing the
		 * literal text {"Table":[]}, skips parsing and returns the list field as it stands.
		 * Malformed JSON, a missing BudgetTable key, an unreadable element or a non-numeric
		 * BudgetId each return null, though rows added before the failure stay in the list field.
		 */
		@SuppressLint("NewApi")
	public ArrayList<CustomerSurvey_Info_Budget> getBudget(String result) {

		if (result != null) {
			// This is a plain substring test on the unparsed reply, so {"Table": []} with a space
			// inside does not count as empty and goes on to parsing.
			if (!result.contains("{\"Table\":[]}")) {
				JSONObject jsonObj = null;

				try {
					jsonObj = new JSONObject(result);
				} catch (JSONException e) {
					Log.e("log_tag", "Error parsing data " + e.toString());
					Log.e("log_tag", "Failed data was:\n" + result);
					return null;
				}

				try {
					jsonArray = jsonObj.getJSONArray("BudgetTable");
				} catch (JSONException e1) {
					e1.printStackTrace();
					return null;
				}

				for (int i = 0; i < jsonArray.length(); i++) {
					CustomerSurvey_Info_Budget cc = new CustomerSurvey_Info_Budget();

					JSONObject jsonData = null;
					try {
						jsonData = jsonArray.getJSONObject(i);
					} catch (JSONException e1) {
						e1.printStackTrace();
						return null;
					}

					try {

						String Budget = jsonData.getString("Budget");
						// A JSON null comes back from getString as the text "null", so it is
						// folded into an empty name along with real empty strings.
						if (Budget == null || "null".equals(Budget) || Budget.isEmpty()) {
							Budget = "";
						}
						cc.setBudget(Budget);
						
						String BudgetId = jsonData.getString("BudgetId");
						// Null-looking ids default to "0" so parseInt gets a number; any other
						// non-numeric text, such as "12a", makes parseInt throw and the catch
						// below returns null.
						if (BudgetId == null || "null".equals(BudgetId) || BudgetId.isEmpty()) {
							BudgetId = "0";
						}
						cc.setBudgetId(Integer.parseInt(BudgetId));
						
						budgets.add(cc);
						

					} catch (Exception e) {
						e.printStackTrace();
						return null;
					}

				}

			}
		}
		// Reached on success and also when parsing was skipped, so callers get a non-null list in
		// those cases and null only on a parse failure.
		return budgets;
	}
		
	/**
	 * Same flow as getBudget, reading UnitAreaTable, with UnitArea defaulting to an empty string
	 * and UnitAreaId to 0.
	 */
	@SuppressLint("NewApi")
	public ArrayList<CustomerSurvey_Info_UnitArea> getUnitArea(String result) {

		if (result != null) {
			if (!result.contains("{\"Table\":[]}")) {
				JSONObject jsonObj = null;

				try {
					jsonObj = new JSONObject(result);
				} catch (JSONException e) {
					Log.e("log_tag", "Error parsing data " + e.toString());
					Log.e("log_tag", "Failed data was:\n" + result);
					return null;
				}

				try {
					jsonArray = jsonObj.getJSONArray("UnitAreaTable");
				} catch (JSONException e1) {
					e1.printStackTrace();
					return null;
				}

				for (int i = 0; i < jsonArray.length(); i++) {
					CustomerSurvey_Info_UnitArea cc = new CustomerSurvey_Info_UnitArea();

					JSONObject jsonData = null;
					try {
						jsonData = jsonArray.getJSONObject(i);
					} catch (JSONException e1) {
						e1.printStackTrace();
						return null;
					}

					try {

						String UnitArea = jsonData.getString("UnitArea");
						if (UnitArea == null || "null".equals(UnitArea) || UnitArea.isEmpty()) {
							UnitArea = "";
						}
						cc.setUnitArea(UnitArea);
						
						String UnitAreaId = jsonData.getString("UnitAreaId");
						if (UnitAreaId == null || "null".equals(UnitAreaId) || UnitAreaId.isEmpty()) {
							UnitAreaId = "0";
						}
						cc.setUnitAreaId(Integer.parseInt(UnitAreaId));
						
						unitAreas.add(cc);
						

					} catch (Exception e) {
						e.printStackTrace();
						return null;
					}

				}

			}
		}
		return unitAreas;
	}
	
	/**
	 * Same flow as getBudget, reading UnitTypeTable, with UnitType defaulting to an empty string
	 * and UnitTypeId to 0.
	 */
	@SuppressLint("NewApi")
	public ArrayList<CustomerSurvey_Info_UnitType> getUnitType(String result) {

		if (result != null) {
			if (!result.contains("{\"Table\":[]}")) {
				JSONObject jsonObj = null;

				try {
					jsonObj = new JSONObject(result);
				} catch (JSONException e) {
					Log.e("log_tag", "Error parsing data " + e.toString());
					Log.e("log_tag", "Failed data was:\n" + result);
					return null;
				}

				try {
					jsonArray = jsonObj.getJSONArray("UnitTypeTable");
				} catch (JSONException e1) {
					e1.printStackTrace();
					return null;
				}

				for (int i = 0; i < jsonArray.length(); i++) {
					CustomerSurvey_Info_UnitType cc = new CustomerSurvey_Info_UnitType();

					JSONObject jsonData = null;
					try {
						jsonData = jsonArray.getJSONObject(i);
					} catch (JSONException e1) {
						e1.printStackTrace();
						return null;
					}

					try {

						String UnitType = jsonData.getString("UnitType");
						if (UnitType == null || "null".equals(UnitType)
								|| UnitType.isEmpty()) {
							UnitType = "";
						}
						cc.setUnitType(UnitType);
						
						String UnitTypeId = jsonData.getString("UnitTypeId");
						if (UnitTypeId == null || "null".equals(UnitTypeId) || UnitTypeId.isEmpty()) {
							UnitTypeId = "0";
						}
						cc.setUnitTypeId(Integer.parseInt(UnitTypeId));
						
						unitTypes.add(cc);
						

					} catch (Exception e) {
						e.printStackTrace();
						return null;
					}

				}

			}
		}
		return unitTypes;
	}
	
	
	/**
	 * Same flow as getBudget, reading InfoSourceTable, with InfoSource defaulting to an empty
	 * string and InfoSourceId to 0.
	 */
	@SuppressLint("NewApi")
	public ArrayList<CustomerSurvey_Info_infoSource> getSourceInfo(String result) {

		if (result != null) {
			if (!result.contains("{\"Table\":[]}")) {
				JSONObject jsonObj = null;

				try {
					jsonObj = new JSONObject(result);
				} catch (JSONException e) {
					Log.e("log_tag", "Error parsing data " + e.toString());
					Log.e("log_tag", "Failed data was:\n" + result);
					return null;
				}

				try {
					jsonArray = jsonObj.getJSONArray("InfoSourceTable");
				} catch (JSONException e1) {
					e1.printStackTrace();
					return null;
				}

				for (int i = 0; i < jsonArray.length(); i++) {
					CustomerSurvey_Info_infoSource cc = new CustomerSurvey_Info_infoSource();

					JSONObject jsonData = null;
					try {
						jsonData = jsonArray.getJSONObject(i);
					} catch (JSONException e1) {
						e1.printStackTrace();
						return null;
					}

					try {

						String InfoSource = jsonData.getString("InfoSource");
						if (InfoSource == null || "null".equals(InfoSource)
								|| InfoSource.isEmpty()) {
							InfoSource = "";
						}
						cc.setInfoSource(InfoSource);
						
						String InfoSourceId = jsonData.getString("InfoSourceId");
						if (InfoSourceId == null || "null".equals(InfoSourceId) || InfoSourceId.isEmpty()) {
							InfoSourceId = "0";
						}
						cc.setInfoSourceId(Integer.parseInt(InfoSourceId));
						
						infoSources.add(cc);
						

					} catch (Exception e) {
						e.printStackTrace();
						return null;
					}

				}

			}
		}
		return infoSources;
	}

}
