/*
 * Calls three web-service endpoints by POST and turns each JSON reply into a list of
 * Intensity_Pojo, User_Pojo or LeadConversion_Pojo. Each method puts the connection string and its
 * own parameters into the shared paramList, sends them through ServiceHandler and clears the list.
 * It then reads the "Table" array row by row, swapping empty column values for "NA" or "0", and
 * returns null on any parse error. The param list, the table array and the three result lists are
 * instance fields, so one instance should serve one call at a time.
 */
package com.fenbevex.directorbuiltup.leadconversion;

import android.annotation.TargetApi;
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

@TargetApi(9)
public class WebMethodsForLeadonversion 
{
	/**
	 * paramList below is shared by every method: each one adds its parameters, sends them and
	 * clears the list right after the call, so two calls running at once on one instance would mix
	 * their parameters.
	 */
	ServiceHandler sh= new ServiceHandler();
	//Make Blank List which parameters are send to server
	List<NameValuePair> paramList= new ArrayList<NameValuePair>();
	
	
	//DataTable (JSON Array Results) shared by all methods
	JSONArray table = null;

	SharedPreferences sherPref;
	

	
////////////////////////WEB METHODS/////////////////////////////////////////
	
	private static final String urlIntensity ="http://service.example/Android/MyService.asmx/GetIntensity_Android";
	private static final String urlUsers ="http://service.example/Android/MyService.asmx/GetUsers_Android";
	private static final String urlLeadConversion ="http://service.example/Android/MyService.asmx/GetLeadConversion_Android";
	

	/**
	 * Kept as a field, not a local, and never cleared, so each LoadIntensity call on the same
	 * instance appends to the rows already there.
	 */
	ArrayList<Intensity_Pojo> resIntensity = new ArrayList<Intensity_Pojo>();
	public ArrayList<Intensity_Pojo>LoadIntensity()
	{
		paramList.add(new BasicNameValuePair("constr", ConnectionString.getConnectonString()));
		
		// makeServiceCall receives the filled list before the next line clears it; clearing
		// earlier would send no parameters.
		String jsonStr = sh.makeServiceCall(urlIntensity, ServiceHandler.POST,paramList);
		
		//Clear List After Using
		paramList.clear();
	
	    Log.d("Response: ", "> " + jsonStr);
	    // A null reply, or one containing an empty Table, skips parsing and returns the list as it
	    // stands, which is empty on a first call; only a malformed reply returns null.
	    if (jsonStr!=null  && !jsonStr.contains("{\"Table\":[]}"))
	    {
	    	
		    JSONObject jsonObj=null;
		    try
		    {
		         jsonObj = new JSONObject(jsonStr);
		    	
		    }
		    catch (JSONException e) {
		    	Log.e("log_tag", "Error parsing data "+e.toString());
				Log.e("log_tag", "Failed data was:\n" + jsonStr);
				return null;
		    	
			}
		    

		    try
		    {
		    	
		        // The reply must be an object with a "Table" array; a missing key throws and the
		        // method returns null.
		        table = jsonObj.getJSONArray("Table");
		    } catch (JSONException e) {
		    	e.printStackTrace();
		    	return null;
				
			}
		    
		 
			    // Reading stops with null at the first bad row, but rows added before it stay in
			    // resIntensity.
			    for (int i = 0; i < table.length(); i++) 
			    {
			    	
			    	
			        JSONObject c = null;
			        Intensity_Pojo intensityPojo = new Intensity_Pojo();
			        try
			        {
			            c = table.getJSONObject(i);
			        } catch (JSONException e) {
			        	e.printStackTrace();
			        	return null;
						
					}
			    
			        
			        try
			        {
			        	
			        	// getString throws when the key is absent, and the catch below turns that
			        	// into a null result. An empty IntensityId is stored as "0" and an empty
			        	// Intensity as "NA".
			        	String intensityId = c.getString("IntensityId");
			        	if (intensityId == "null" || intensityId.isEmpty() )
			        	{
			        		intensityId = "0";
			        	}
			        	
			        	intensityPojo.setIntensityId(intensityId);
			        
			            String intensity = c.getString("Intensity");
			            
			            if (intensity == "null" || intensity.isEmpty() )
			            {
			            	intensity = "NA";
			            }
			            intensityPojo.setIntensity(intensity);
			        
			            
			       
			        
			    	
			     resIntensity.add (intensityPojo);
			    	
			        }catch (Exception e) {
			        	e.printStackTrace();
			        	return null;
						
					}
			    }
	    }
	    
		
		
		
		return resIntensity;
	}
	
	/**
	 * Like resIntensity, this list lives on the instance and grows across LoadUsers calls.
	 */
	ArrayList<User_Pojo> resUser = new ArrayList<User_Pojo>();
	
	public ArrayList<User_Pojo>LoadUsers(int SchemeId)
	{
		paramList.add(new BasicNameValuePair("constr", ConnectionString.getConnectonString()));
		// SchemeId is sent as decimal text, e.g. 5 becomes "5".
		paramList.add(new BasicNameValuePair("SchemeId", String.valueOf(SchemeId)));
		
		String jsonStr = sh.makeServiceCall(urlUsers, ServiceHandler.POST,paramList);
		
		//Clear List After Using
		paramList.clear();
	
	    Log.d("Response: ", "> " + jsonStr);
	    // As in LoadIntensity, a null reply or an empty Table returns resUser unchanged rather
	    // than null.
	    if (jsonStr!=null  && !jsonStr.contains("{\"Table\":[]}"))
	    {
	    	
		    JSONObject jsonObj=null;
		    try
		    {
		         jsonObj = new JSONObject(jsonStr);
		    	
		    }
		    catch (JSONException e) {
		    	Log.e("log_tag", "Error parsing data "+e.toString());
				Log.e("log_tag", "Failed data was:\n" + jsonStr);
				return null;
		    	
			}
		    

		    try
		    {
		    	
		        table = jsonObj.getJSONArray("Table");
		    } catch (JSONException e) {
		    	e.printStackTrace();
		    	return null;
				
			}
		    
		    
			    for (int i = 0; i < table.length(); i++) 
			    {
			    	
			    	
			        JSONObject c = null;
			        User_Pojo userPojo = new User_Pojo();
			        try
			        {
			            c = table.getJSONObject(i);
			        } catch (JSONException e) {
			        	e.printStackTrace();
			        	return null;
						
					}
			    
			        
			        try
			        {
			        	
			        		            
			        	// An empty UserName becomes "NA", which Users_Adapter shows as blank text.
			        	// Empty CompId, Userid and AllowSMS become "0", and an empty Mobile
			        	// becomes "NA".
			        	String userName = c.getString("UserName");
			        	if (userName == "null" || userName.isEmpty() )
			        	{
			        		userName = "NA";
			        	}
			        	
			        	userPojo.setUserName(userName);
			            
			            String compId = c.getString("CompId");
			            if (compId == "null" || compId.isEmpty() )
			        	{
			        		compId = "0";
			        	}
			            userPojo.setCompId(compId);
			            
			            String userid = c.getString("Userid");
			            if (userid == "null" || userid.isEmpty() )
			        	{
			            	userid = "0";
			        	}
			            userPojo.setUserid(userid);
			            
			            String allowSMS = c.getString("AllowSMS");
			            if (allowSMS == "null" || allowSMS.isEmpty() )
			        	{
			            	allowSMS = "0";
			        	}
			            userPojo.setAllowSMS(allowSMS);
			            
			            String mobile = c.getString("Mobile");
			            if (mobile == "null" || mobile.isEmpty() )
			        	{
			            	mobile= "NA";
			        	}
			            userPojo.setMobile(mobile);
			            
			        
			  
			        
			    	
			     resUser.add (userPojo);
			    	
			        }catch (Exception e) {
			        	e.printStackTrace();
			        	return null;
						
					}
			    }

	    }
	    
		
		
		
		return resUser;
	}
	
	/**
	 * Unlike the other two methods, this result list is replaced with null when the reply has no
	 * rows; see the else branch below.
	 */
	ArrayList<LeadConversion_Pojo> Result = new ArrayList<LeadConversion_Pojo>();
	
	public ArrayList<LeadConversion_Pojo>LeadConversion(String UserId,String SchemeId,String FromDate,String ToDate,String Intensity,String Conversion,String NotConversion)
	{
		paramList.add(new BasicNameValuePair("constr", ConnectionString.getConnectonString()));
		paramList.add(new BasicNameValuePair("UserId", UserId));
		paramList.add(new BasicNameValuePair("SchemeId", SchemeId));
		paramList.add(new BasicNameValuePair("FromDate", FromDate));
		paramList.add(new BasicNameValuePair("ToDate", ToDate));
		
		// Intensity must be non-null here. The "NA" placeholder, which LoadIntensity stores for an
		// empty intensity name, is sent as an empty string; any other value is sent unchanged.
		if(Intensity.equals("NA"))
			paramList.add(new BasicNameValuePair("Intensity", ""));
		else
			paramList.add(new BasicNameValuePair("Intensity", Intensity));
		
		paramList.add(new BasicNameValuePair("Converted", Conversion));
		paramList.add(new BasicNameValuePair("NotConverted", NotConversion));
		
		
		
		// All seven parameters go in one POST; the dates are sent exactly as the caller formatted
		// them, with no parsing here.
		String jsonStr = sh.makeServiceCall(urlLeadConversion, ServiceHandler.POST,paramList);
		
		//Clear List After Using
		paramList.clear();
	
	    Log.d("Response: ", "> " + jsonStr);
	    if (jsonStr!=null  && !jsonStr.contains("{\"Table\":[]}"))
	    {
	    	
		    JSONObject jsonObj=null;
		    try
		    {
		         jsonObj = new JSONObject(jsonStr);
		    	
		    }
		    catch (JSONException e) {
		    	Log.e("log_tag", "Error parsing data "+e.toString());
				Log.e("log_tag", "Failed data was:\n" + jsonStr);
				return null;
		    	
			}
		    

		    try
		    {
		    	
		        table = jsonObj.getJSONArray("Table");
		    } catch (JSONException e) {
		    	e.printStackTrace();
		    	return null;
				
			}
		    
		 
			    for (int i = 0; i < table.length(); i++) 
			    {
			    	
			    	
			        JSONObject c = null;
			        LeadConversion_Pojo leadConversionPojo = new LeadConversion_Pojo();
			        try
			        {
			            c = table.getJSONObject(i);
			        } catch (JSONException e) {
			        	e.printStackTrace();
			        	return null;
						
					}
			    
			        
			        try
			        {
			        	
			        		            
			        	// Identifier, name, contact and follow-up fields default to "NA" when
			        	// empty, while Conversion, FollowupCount and Intensity default to "0".
			        	// Intensity here becomes "0", whereas LoadIntensity uses "NA" for its
			        	// Intensity column.
			        	String id = c.getString("Id");
			        	if (id == "null" || id.isEmpty() )
			        	{
			        		id = "NA";
			        	}
			        	
			        	leadConversionPojo.setId(id);
			            
			            String custId = c.getString("custId");
			            if (custId == "null" || custId.isEmpty() )
			        	{
			        		custId = "NA";
			        	}
			            leadConversionPojo.setCustId(custId);
			            
			            String custName = c.getString("CustName");
			            if (custName == "null" || custName.isEmpty() )
			        	{
			            	custName = "NA";
			        	}
			            leadConversionPojo.setCustName(custName);
			            
			            String createdBy = c.getString("CreatedBy");
			            if (createdBy == "null" || createdBy.isEmpty() )
			        	{
			            	createdBy = "NA";
			        	}
			            leadConversionPojo.setCreatedBy(createdBy);
			            
			            String custCellular = c.getString("CustCellular");
			            if (custCellular == "null" || custCellular.isEmpty() )
			        	{
			            	custCellular= "NA";
			        	}
			            leadConversionPojo.setCustCellular(custCellular);
			            
			            String custEMail = c.getString("CustEMail");
			            if (custEMail == "null" || custEMail.isEmpty() )
			        	{
			            	custEMail= "NA";
			        	}
			            leadConversionPojo.setCustEMail(custEMail);
			            
			            String conversion = c.getString("Conversion");
			            if (conversion == "null" || conversion.isEmpty() )
			        	{
			            	conversion = "0";
			        	}
			            leadConversionPojo.setConversion(conversion);
			            
			            String followupCount = c.getString("FollowupCount");
			            if (followupCount == "null" || followupCount.isEmpty() )
			        	{
			            	followupCount = "0";
			        	}
			            leadConversionPojo.setFollowupCount(followupCount);
			            
			            String followupDoneBy = c.getString("FollowupDoneBy");
			            if (followupDoneBy == "null" || followupDoneBy.isEmpty() )
			        	{
			            	followupDoneBy = "NA";
			        	}
			            leadConversionPojo.setFollowupDoneBy(followupDoneBy);
			            
			            String followupNotes = c.getString("FollowupNotes");
			            if (followupNotes == "null" || followupNotes.isEmpty() )
			        	{
			            	followupNotes = "NA";
			        	}
			            leadConversionPojo.setFollowupNotes(followupNotes);
			            
			            String followupDoneDate = c.getString("FollowupDoneDate");
			            if (followupDoneDate == "null" || followupDoneDate.isEmpty() )
			        	{
			            	followupDoneDate = "NA";
			        	}
			            leadConversionPojo.setFollowupDoneDate(followupDoneDate);
			            
			            String intensity = c.getString("Intensity");
			            if (intensity == "null" || intensity.isEmpty() )
			        	{
			            	intensity = "0";
			        	}
			            leadConversionPojo.setIntensity(intensity);
			            
			        
			  
			        
			    	
			     // Only a fully read row is added; a failure on a later row returns null, with the
			     // earlier rows left in Result.
			     Result.add (leadConversionPojo);
			    	
			        }catch (Exception e) {
			        	e.printStackTrace();
			        	return null;
						
					}
			    }
		    	
		    	
		    

	    }
	    
	    else
    	{
    		// Reached for both a null reply and an empty Table, so "no reply" and "no matching
    		// rows" both reach the caller as null, just like a parse error.
    		Result=null;
    	}
		
		
		return Result;
	}
}
