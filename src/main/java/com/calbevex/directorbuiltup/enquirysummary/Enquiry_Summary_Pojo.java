/*
 * Holds one enquiry record as sixteen string properties, each with a plain getter and setter that
 * store and return the value without checks. Enquiry_Summary_Adapter reads the name, cellular and
 * e-mail values from it when drawing a row.
 */
package com.calbevex.directorbuiltup.enquirysummary;

public class Enquiry_Summary_Pojo {

	
	
	/**
	 * Every field starts as null and stays null until its setter is called, so a getter can return
	 * null for a record that was only partly filled.
	 */
	private String Id  ;	
	private String CustId  ;	
	private String CustName  ;	
	private String CustAddress  ;
	private String CustCity  ;	
	private String CustCellular  ;	
	private String CustEMail ;
	private String TypeofUnit  ;	
	private String AreaofUnit  ;
	private String Source  ;	
	private String Budget  ;
	private String PlanofPurchase  ;	
	private String CreatedBy  ;	
	private String CreatedOn  ;
	private String ModeDesc  ;	
	private String Intensity  ;
	
	
	
	
	public String getId() 
	{
		return Id ;
	}
	public void setId(String value) 
	{
		Id = value;
	}
	
	public String getCustId() 
	{
		return CustId ;
	}
	public void setCustId(String value) 
	{
		CustId = value;
	}

	/**
	 * Enquiry_Summary_Adapter reads this value, shows NA when it is empty and calls a method on
	 * it, so it must be a non-null string by the time the record is displayed.
	 */
	public String getCustName()
	{
		return CustName;
	}
	public void setCustName(String value)
	{
		CustName = value;
	}
	
	public String getCustAddress() 
	{
		return CustAddress ;
	}
	public void setCustAddress(String value) 
	{
		CustAddress = value;
	}

	public String getCustCity()
	{
		return CustCity;
	}
	public void setCustCity(String value)
	{
		CustCity = value;
	}
	
	/**
	 * The adapter also reads this value; setting it to an empty string makes the row show NA.
	 */
	public String getCustCellular() 
	{
		return CustCellular ;
	}
	public void setCustCellular(String value) 
	{
		CustCellular = value;
	}

	/**
	 * The e-mail follows the same rule as the cellular number: the adapter displays an empty value
	 * as NA.
	 */
	public String getCustEMail()
	{
		return CustEMail;
	}
	public void setCustEMail(String value)
	{
		CustEMail = value;
	}
	
	public String getTypeofUnit() 
	{
		return TypeofUnit ;
	}
	public void setTypeofUnit(String value)
	{
		TypeofUnit = value;
	}
	
	public String getAreaofUnit() 
	{
		return AreaofUnit ;
	}
	public void setAreaofUnit(String value) 
	{
		AreaofUnit = value;
	}
	
	public String getSource() 
	{
		return Source ;
	}
	public void setSource(String value) 
	{
		Source = value;
	}
	
	public String getBudget() 
	{
		return Budget ;
	}
	public void setBudget(String value) 
	{
		Budget = value;
	}
	
	public String getPlanofPurchase() 
	{
		return PlanofPurchase ;
	}
	public void setPlanofPurchase(String value) 
	{
		PlanofPurchase = value;
	}
	
	public String getCreatedBy() 
	{
		return CreatedBy ;
	}
	public void setCreatedBy(String value) 
	{
		CreatedBy = value;
	}
	
	public String getCreatedOn() 
	{
		return CreatedOn ;
	}
	public void setCreatedOn(String value) 
	{
		CreatedOn = value;
	}
	
	public String getModeDesc() 
	{
		return ModeDesc ;
	}
	public void setModeDesc(String value) 
	{
		ModeDesc = value;
	}
	
	public String getIntensity() 
	{
		return Intensity ;
	}
	public void setIntensity(String value) 
	{
		Intensity = value;
	}
}//end of class pojo
