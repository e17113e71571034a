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
	

	ArrayList<Intensity_Pojo> resIntensity = new ArrayList<Intensity_Pojo>();
	public ArrayList<Intensity_Pojo>LoadIntensity()
	{
		paramList.add(new BasicNameValuePair("constr", ConnectionString.getConnectonString()));
		
		String jsonStr = sh.makeServiceCall(urlIntensity, 2,paramList);
		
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
			        	
			        	String Place1 = c.getString("IntensityId");
			        	if (Place1 == "null" || Place1.isEmpty() )
			        	{
			        		Place1 = "0";
			        	}
			        	
			        	intensityPojo.setIntensityId(Place1);
			        
			            String Status = c.getString("Intensity");
			            
			            if (Status == "null" || Status.isEmpty() )
			            {
			            	Status = "NA";
			            }
			            intensityPojo.setIntensity(Status);
			        
			            
			       
			        
			    	
			     resIntensity.add (intensityPojo);
			    	
			        }catch (Exception e) {
			        	e.printStackTrace();
			        	return null;
						
					}
			    }
	    }
	    
		
		
		
		return resIntensity;
	}
	
	ArrayList<User_Pojo> resUser = new ArrayList<User_Pojo>();
	
	public ArrayList<User_Pojo>LoadUsers(int SchemeId)
	{
		paramList.add(new BasicNameValuePair("constr", ConnectionString.getConnectonString()));
		paramList.add(new BasicNameValuePair("SchemeId", String.valueOf(SchemeId)));
		
		String jsonStr = sh.makeServiceCall(urlUsers, 2,paramList);
		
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
			        	
			        		            
			        	String Place1 = c.getString("UserName");
			        	if (Place1 == "null" || Place1.isEmpty() )
			        	{
			        		Place1 = "NA";
			        	}
			        	
			        	userPojo.setUserName(Place1);
			            
			            String Place11 = c.getString("CompId");
			            if (Place11 == "null" || Place11.isEmpty() )
			        	{
			        		Place11 = "0";
			        	}
			            userPojo.setCompId(Place11);
			            
			            String Place12 = c.getString("Userid");
			            if (Place12 == "null" || Place12.isEmpty() )
			        	{
			            	Place12 = "0";
			        	}
			            userPojo.setUserid(Place12);
			            
			            String Place13 = c.getString("AllowSMS");
			            if (Place13 == "null" || Place13.isEmpty() )
			        	{
			            	Place13 = "0";
			        	}
			            userPojo.setAllowSMS(Place13);
			            
			            String Place14 = c.getString("Mobile");
			            if (Place14 == "null" || Place14.isEmpty() )
			        	{
			            	Place14= "NA";
			        	}
			            userPojo.setMobile(Place14);
			            
			        
			  
			        
			    	
			     resUser.add (userPojo);
			    	
			        }catch (Exception e) {
			        	e.printStackTrace();
			        	return null;
						
					}
			    }

	    }
	    
		
		
		
		return resUser;
	}
	
	ArrayList<LeadConversion_Pojo> Result = new ArrayList<LeadConversion_Pojo>();
	
	public ArrayList<LeadConversion_Pojo>LeadConversion(String UserId,String SchemeId,String FromDate,String ToDate,String Intensity,String Conversion,String NotConversion)
	{
		paramList.add(new BasicNameValuePair("constr", ConnectionString.getConnectonString()));
		paramList.add(new BasicNameValuePair("UserId", UserId));
		paramList.add(new BasicNameValuePair("SchemeId", SchemeId));
		paramList.add(new BasicNameValuePair("FromDate", FromDate));
		paramList.add(new BasicNameValuePair("ToDate", ToDate));
		
		if(Intensity.equals("NA"))
			paramList.add(new BasicNameValuePair("Intensity", ""));
		else
			paramList.add(new BasicNameValuePair("Intensity", Intensity));
		
		paramList.add(new BasicNameValuePair("Converted", Conversion));
		paramList.add(new BasicNameValuePair("NotConverted", NotConversion));
		
		
		
		String jsonStr = sh.makeServiceCall(urlLeadConversion, 2,paramList);
		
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
			        	
			        		            
			        	String Place1 = c.getString("Id");
			        	if (Place1 == "null" || Place1.isEmpty() )
			        	{
			        		Place1 = "NA";
			        	}
			        	
			        	leadConversionPojo.setId(Place1);
			            
			            String Place11 = c.getString("custId");
			            if (Place11 == "null" || Place11.isEmpty() )
			        	{
			        		Place11 = "NA";
			        	}
			            leadConversionPojo.setCustId(Place11);
			            
			            String Place12 = c.getString("CustName");
			            if (Place12 == "null" || Place12.isEmpty() )
			        	{
			            	Place12 = "NA";
			        	}
			            leadConversionPojo.setCustName(Place12);
			            
			            String Place13 = c.getString("CreatedBy");
			            if (Place13 == "null" || Place13.isEmpty() )
			        	{
			            	Place13 = "NA";
			        	}
			            leadConversionPojo.setCreatedBy(Place13);
			            
			            String Place14 = c.getString("CustCellular");
			            if (Place14 == "null" || Place14.isEmpty() )
			        	{
			            	Place14= "NA";
			        	}
			            leadConversionPojo.setCustCellular(Place14);
			            
			            String Place15 = c.getString("CustEMail");
			            if (Place15 == "null" || Place15.isEmpty() )
			        	{
			            	Place15= "NA";
			        	}
			            leadConversionPojo.setCustEMail(Place15);
			            
			            String Place16 = c.getString("Conversion");
			            if (Place16 == "null" || Place16.isEmpty() )
			        	{
			            	Place16 = "0";
			        	}
			            leadConversionPojo.setConversion(Place16);
			            
			            String Place17 = c.getString("FollowupCount");
			            if (Place17 == "null" || Place17.isEmpty() )
			        	{
			            	Place17 = "0";
			        	}
			            leadConversionPojo.setFollowupCount(Place17);
			            
			            String Place18 = c.getString("FollowupDoneBy");
			            if (Place18 == "null" || Place18.isEmpty() )
			        	{
			            	Place18 = "NA";
			        	}
			            leadConversionPojo.setFollowupDoneBy(Place18);
			            
			            String Place181 = c.getString("FollowupDoneBy");
			            if (Place181 == "null" || Place181.isEmpty() )
			        	{
			            	Place181 = "NA";
			        	}
			            leadConversionPojo.setFollowupDoneBy(Place181);
			            
			            String Place19 = c.getString("FollowupNotes");
			            if (Place19 == "null" || Place19.isEmpty() )
			        	{
			            	Place19 = "NA";
			        	}
			            leadConversionPojo.setFollowupNotes(Place19);
			            
			            String Place20 = c.getString("FollowupDoneDate");
			            if (Place20 == "null" || Place20.isEmpty() )
			        	{
			            	Place20 = "NA";
			        	}
			            leadConversionPojo.setFollowupDoneDate(Place20);
			            
			            String Place21 = c.getString("Intensity");
			            if (Place21 == "null" || Place21.isEmpty() )
			        	{
			            	Place21 = "0";
			        	}
			            leadConversionPojo.setIntensity(Place21);
			            
			        
			  
			        
			    	
			     Result.add (leadConversionPojo);
			    	
			        }catch (Exception e) {
			        	e.printStackTrace();
			        	return null;
						
					}
			    }
		    	
		    	
		    

	    }
	    
	    else
    	{
    		Result=null;
    	}
		
		
		return Result;
	}
}
