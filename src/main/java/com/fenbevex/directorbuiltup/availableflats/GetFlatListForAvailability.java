/*
 * Carries one flat row with its ids, text labels, area and amount. CustomerList fills it through
 * the setters while parsing the service JSON, and the adapter reads it through the getters to draw
 * a list row. A CustId of 0 marks a flat with no customer, and both the filter and the adapter
 * check for it.
 */
package com.fenbevex.directorbuiltup.availableflats;

public class GetFlatListForAvailability {

	/**
	 * These int fields start at 0 when their setters are never called, so an unset CustId reads as
	 * an available flat.
	 */
	int  WingId,CustId,FlatId;
	String UnitNumber,WingNo,BldgNo,SchemeName,Floor,FlatNo,Purpose,NoofRooms;
	/**
	 * The adapter prints both values with two decimals. For example, an area of 850.5 is shown as
	 * "850.50(Sq Ft)".
	 */
	double Area,Amount;
	
	
	
	
	public double getAmount() {
		return Amount;
	}
	public void setAmount(double amount) {
		Amount = amount;
	}
	public int getFlatId() {
		return FlatId;
	}
	public void setFlatId(int flatId) {
		FlatId = flatId;
	}
	public double getArea() {
		return Area;
	}
	public void setArea(double area) {
		Area = area;
	}
	public int getWingId() {
		return WingId;
	}
	public void setWingId(int wingId) {
		WingId = wingId;
	}
	public int getCustId() {
		return CustId;
	}
	public void setCustId(int custId) {
		CustId = custId;
	}
	public String getUnitNumber() {
		return UnitNumber;
	}
	public void setUnitNumber(String unitNumber) {
		UnitNumber = unitNumber;
	}
	public String getWingNo() {
		return WingNo;
	}
	public void setWingNo(String wingNo) {
		WingNo = wingNo;
	}
	public String getBldgNo() {
		return BldgNo;
	}
	public void setBldgNo(String bldgNo) {
		BldgNo = bldgNo;
	}
	public String getSchemeName() {
		return SchemeName;
	}
	public void setSchemeName(String schemeName) {
		SchemeName = schemeName;
	}
	public String getFloor() {
		return Floor;
	}
	public void setFloor(String floor) {
		Floor = floor;
	}
	public String getFlatNo() {
		return FlatNo;
	}
	public void setFlatNo(String flatNo) {
		FlatNo = flatNo;
	}
	public String getPurpose() {
		return Purpose;
	}
	public void setPurpose(String purpose) {
		Purpose = purpose;
	}
	public String getNoofRooms() {
		return NoofRooms;
	}
	public void setNoofRooms(String noofRooms) {
		NoofRooms = noofRooms;
	}
	
}
