/*
 * Holds one user row from WebMethodsForLeadonversion.LoadUsers as strings; an empty UserName or
 * Mobile arrives as "NA", and an empty CompId, Userid or AllowSMS arrives as "0".
 */
package com.fenbevex.directorbuiltup.leadconversion;

public class User_Pojo 
{
	String AllowSMS,UserName,Userid,CompId,Mobile;

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	public String getCompId() {
		return CompId;
	}

	public void setCompId(String compId) {
		CompId = compId;
	}

	public String getUserid() {
		return Userid;
	}

	public void setUserid(String userid) {
		Userid = userid;
	}

	public String getAllowSMS() {
		return AllowSMS;
	}

	public void setAllowSMS(String allowSMS) {
		AllowSMS = allowSMS;
	}

	public String getMobile() {
		return Mobile;
	}

	public void setMobile(String mobile) {
		Mobile = mobile;
	}


}
