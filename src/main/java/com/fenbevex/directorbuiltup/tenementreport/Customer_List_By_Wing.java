/*
 * Holds one customer's record for the wing-wise customer list: identifiers, name parts, unit
 * details, contact and address strings, registration details and money amounts. Every member is a
 * plain getter or setter that stores or returns the value as given, with no validation or
 * conversion. The list adapter reads several of these values to fill one row per customer, so the
 * setters must run before the row is drawn. The fields are package-private, so code in the same
 * package can also read or write them directly.
 */
package com.fenbevex.directorbuiltup.tenementreport;

public class Customer_List_By_Wing {

	/**
	 * Both ids stay 0 until their setters run.
	 */
	int CustId,compId;

	/**
	 * These strings are null until set. The adapter calls contains on Cellular and EMail, and
	 * passes UnitNumber as an argument to contains, so those three need values before a row is
	 * shown.
	 */
	String Title,
		      FirstName,
		      MiddleName,
		      LastName,
		      custAlias,
		      custAlias1,
		      SaleableArea,
		      UnitNumber,
		      Cellular,
		      EMail,
		      CustPresAdd,
		      CustPresAdd1,
		      CustPresAdd2,
		      CustPresCity,
		      CustPresPin,
		      CustPresState,
		      HomePh,SchemeName, RegNo, RegDate;

	/**
	 * Amounts default to 0.0. The adapter prints AgreeCost and BookingRate with two decimals, for
	 * example 1250000.5 becomes 1250000.50.
	 */
	double 
	AgreeCost,
	AreaSqFt,
	BookingRate,
	RateAdjustAmount;
	
	
	
	/**
	 * RecptTotal is what the adapter shows as the received amount. TotalAmt is kept separately and
	 * is not read by that adapter.
	 */
	double TotalAmt,RecptTotal;

	public double getRecptTotal() {
		return RecptTotal;
	}

	/**
	 * Stores any value, including a negative one, without checks.
	 */
	public void setRecptTotal(double recptTotal) {
		RecptTotal = recptTotal;
	}

	public String getCustAlias() {
		return custAlias;
	}

	public void setCustAlias(String custAlias) {
		this.custAlias = custAlias;
	}

	public double getTotalAmt() {
		return TotalAmt;
	}

	public void setTotalAmt(double totalAmt) {
		TotalAmt = totalAmt;
	}

	public double getRateAdjustAmount() {
		return RateAdjustAmount;
	}

	public void setRateAdjustAmount(double rateAdjustAmount) {
		RateAdjustAmount = rateAdjustAmount;
	}

	public double getAgreeCost() {
		return AgreeCost;
	}

	public void setAgreeCost(double agreeCost) {
		AgreeCost = agreeCost;
	}

	public double getAreaSqFt() {
		return AreaSqFt;
	}

	public void setAreaSqFt(double areaSqFt) {
		AreaSqFt = areaSqFt;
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

	public int getCompId() {
		return compId;
	}

	public void setCompId(int compId) {
		this.compId = compId;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public String getFirstName() {
		return FirstName;
	}

	public void setFirstName(String firstName) {
		FirstName = firstName;
	}

	public String getMiddleName() {
		return MiddleName;
	}

	public void setMiddleName(String middleName) {
		MiddleName = middleName;
	}

	public String getLastName() {
		return LastName;
	}

	public void setLastName(String lastName) {
		LastName = lastName;
	}

	/**
	 * The adapter shows this value with the prefix "Building Details:-".
	 */
	public String getCustAlias1() {
		return custAlias1;
	}

	public void setCustAlias1(String custAlias1) {
		this.custAlias1 = custAlias1;
	}

	public String getSaleableArea() {
		return SaleableArea;
	}

	public void setSaleableArea(String saleableArea) {
		SaleableArea = saleableArea;
	}

	public String getUnitNumber() {
		return UnitNumber;
	}

	public void setUnitNumber(String unitNumber) {
		UnitNumber = unitNumber;
	}

	public String getCellular() {
		return Cellular;
	}

	public void setCellular(String cellular) {
		Cellular = cellular;
	}

	public String getEMail() {
		return EMail;
	}

	public void setEMail(String eMail) {
		EMail = eMail;
	}

	public String getCustPresAdd() {
		return CustPresAdd;
	}

	public void setCustPresAdd(String custPresAdd) {
		CustPresAdd = custPresAdd;
	}

	public String getCustPresAdd1() {
		return CustPresAdd1;
	}

	public void setCustPresAdd1(String custPresAdd1) {
		CustPresAdd1 = custPresAdd1;
	}

	public String getCustPresAdd2() {
		return CustPresAdd2;
	}

	public void setCustPresAdd2(String custPresAdd2) {
		CustPresAdd2 = custPresAdd2;
	}

	public String getCustPresCity() {
		return CustPresCity;
	}

	public void setCustPresCity(String custPresCity) {
		CustPresCity = custPresCity;
	}

	public String getCustPresPin() {
		return CustPresPin;
	}

	public void setCustPresPin(String custPresPin) {
		CustPresPin = custPresPin;
	}

	public String getCustPresState() {
		return CustPresState;
	}

	public void setCustPresState(String custPresState) {
		CustPresState = custPresState;
	}

	public String getHomePh() {
		return HomePh;
	}

	public void setHomePh(String homePh) {
		HomePh = homePh;
	}

	public String getSchemeName() {
		return SchemeName;
	}

	public void setSchemeName(String schemeName) {
		SchemeName = schemeName;
	}

	public String getRegNo() {
		return RegNo;
	}

	public void setRegNo(String regNo) {
		RegNo = regNo;
	}

	public String getRegDate() {
		return RegDate;
	}

	public void setRegDate(String regDate) {
		RegDate = regDate;
	}

	
	
	
	
}
