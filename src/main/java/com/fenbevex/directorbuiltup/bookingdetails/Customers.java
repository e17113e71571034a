/*
 * Plain data holder for one booking row: customer id, name and alias, quotation and booking dates
 * kept as text, agreement cost and booking rate. Customer_Adapter reads it through its getters.
 */
package com.fenbevex.directorbuiltup.bookingdetails;

public class Customers {

	 /**
	  * The fields are package-private, so code in this package can set them without the setters.
	  */
	 double AgreeCost;
	 String custName;
	 /**
	  * The date strings are split on "T" by the adapter, so only the part before the first "T" is
	  * displayed.
	  */
	 String QuotDt;
	 String BookingDt;
	 double BookingRate;
	 int CustId;
	 String custAlias;
	 
	 
	public String getCustAlias() {
		return custAlias;
	}
	public void setCustAlias(String custAlias) {
		this.custAlias = custAlias;
	}
	
	
	public String getCustName() {
		return custName;
	}
	public void setCustName(String custName) {
		this.custName = custName;
	}
	
	
	public String getQuotDt() {
		return QuotDt;
	}
	public void setQuotDt(String quotDt) {
		QuotDt = quotDt;
	}
	
	
	public String getBookingDt() {
		return BookingDt;
	}
	public void setBookingDt(String bookingDt) {
		BookingDt = bookingDt;
	}
	
	
	public double getAgreeCost() {
		return AgreeCost;
	}
	public void setAgreeCost(double agreeCost) {
		AgreeCost = agreeCost;
	}
	
	
	public double getBookingRate() {
		return BookingRate;
	}
	public void setBookingRate(double bookingRate) {
		BookingRate = bookingRate;
	}
	
	
	public int getCustId() {
		return CustId;
	}
	public void setCustId(int custId) {
		CustId = custId;
	}
	
}
