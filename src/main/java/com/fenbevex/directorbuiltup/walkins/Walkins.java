/*
 * Plain record for one customer walk-in entry: every field is a String that stays null until its
 * setter runs, with matching getters and setters and no validation or conversion. Walkins_Adapter
 * reads five of its values to build a list row: serial number, name, cellular number, email and
 * creator.
 */
package com.fenbevex.directorbuiltup.walkins;

public class Walkins {

	/**
	 * All fields are package-private Strings, including the numeric and date-like ones such as
	 * SrNo, CreatedDate and ModifiedDate, which are kept as text. Fields ending in 2 are separate
	 * from their unsuffixed counterparts, and setting one never changes the other.
	 */
	String custId, CustName, CustCat, CustSubCat, CustAddress, CustCityPin,
			CustState, CustPhone1, CustPhone2, CustFax, CustCellular,
			CustEMail, Cont1FName, Cont1MName, Cont1LName, Cont2FName,
			Cont2MName, Cont2LName, CustNotes, CustAdd12, CustAdd22, CustAdd32,
			CustCity2, CustPin2, CustState2, CustPhone12, CustPhone22,
			CustFax2, CustCellular2, CustEMail2, CreatedBy, CreatedDate,
			ModifiedBy, ModifiedDate, ActCustID, SrNo, CreatedDateShown;

	/**
	 * Walkins_Adapter runs this value through Integer.parseInt, so a record shown there needs
	 * digits here; "07" would display as 7.
	 */
	public String getSrNo() {
		return SrNo;
	}

	/**
	 * Only the field is assigned; nothing checks that the text is numeric.
	 */
	public void setSrNo(String srNo) {
		SrNo = srNo;
	}

	public String getCustId() {
		return custId;
	}

	/**
	 * this is required here because the lower-case field shares its name with the parameter; the
	 * other setters assign directly because their capitalized fields differ from their parameters.
	 */
	public void setCustId(String custId) {
		this.custId = custId;
	}

	/**
	 * Walkins_Adapter calls equals on this value, so a null name stops that row from binding,
	 * while an empty one displays as "NA".
	 */
	public String getCustName() {
		return CustName;
	}

	public void setCustName(String custName) {
		CustName = custName;
	}

	public String getCustCat() {
		return CustCat;
	}

	public void setCustCat(String custCat) {
		CustCat = custCat;
	}

	public String getCustSubCat() {
		return CustSubCat;
	}

	public void setCustSubCat(String custSubCat) {
		CustSubCat = custSubCat;
	}

	public String getCustAddress() {
		return CustAddress;
	}

	public void setCustAddress(String custAddress) {
		CustAddress = custAddress;
	}

	public String getCustCityPin() {
		return CustCityPin;
	}

	public void setCustCityPin(String custCityPin) {
		CustCityPin = custCityPin;
	}

	public String getCustState() {
		return CustState;
	}

	public void setCustState(String custState) {
		CustState = custState;
	}

	public String getCustPhone1() {
		return CustPhone1;
	}

	public void setCustPhone1(String custPhone1) {
		CustPhone1 = custPhone1;
	}

	public String getCustPhone2() {
		return CustPhone2;
	}

	public void setCustPhone2(String custPhone2) {
		CustPhone2 = custPhone2;
	}

	public String getCustFax() {
		return CustFax;
	}

	public void setCustFax(String custFax) {
		CustFax = custFax;
	}

	/**
	 * Walkins_Adapter tests this with contentEquals(""), so an empty string shows "NA" and null
	 * cannot be bound.
	 */
	public String getCustCellular() {
		return CustCellular;
	}

	public void setCustCellular(String custCellular) {
		CustCellular = custCellular;
	}

	/**
	 * Same rule as the cellular value: empty text becomes "NA" in the list row and a null value
	 * cannot be displayed.
	 */
	public String getCustEMail() {
		return CustEMail;
	}

	public void setCustEMail(String custEMail) {
		CustEMail = custEMail;
	}

	public String getCont1FName() {
		return Cont1FName;
	}

	public void setCont1FName(String cont1fName) {
		Cont1FName = cont1fName;
	}

	public String getCont1MName() {
		return Cont1MName;
	}

	public void setCont1MName(String cont1mName) {
		Cont1MName = cont1mName;
	}

	public String getCont1LName() {
		return Cont1LName;
	}

	public void setCont1LName(String cont1lName) {
		Cont1LName = cont1lName;
	}

	public String getCont2FName() {
		return Cont2FName;
	}

	public void setCont2FName(String cont2fName) {
		Cont2FName = cont2fName;
	}

	public String getCont2MName() {
		return Cont2MName;
	}

	public void setCont2MName(String cont2mName) {
		Cont2MName = cont2mName;
	}

	public String getCont2LName() {
		return Cont2LName;
	}

	public void setCont2LName(String cont2lName) {
		Cont2LName = cont2lName;
	}

	public String getCustNotes() {
		return CustNotes;
	}

	public void setCustNotes(String custNotes) {
		CustNotes = custNotes;
	}

	public String getCustAdd12() {
		return CustAdd12;
	}

	public void setCustAdd12(String custAdd12) {
		CustAdd12 = custAdd12;
	}

	public String getCustAdd22() {
		return CustAdd22;
	}

	public void setCustAdd22(String custAdd22) {
		CustAdd22 = custAdd22;
	}

	public String getCustAdd32() {
		return CustAdd32;
	}

	public void setCustAdd32(String custAdd32) {
		CustAdd32 = custAdd32;
	}

	public String getCustCity2() {
		return CustCity2;
	}

	public void setCustCity2(String custCity2) {
		CustCity2 = custCity2;
	}

	public String getCustPin2() {
		return CustPin2;
	}

	public void setCustPin2(String custPin2) {
		CustPin2 = custPin2;
	}

	public String getCustState2() {
		return CustState2;
	}

	public void setCustState2(String custState2) {
		CustState2 = custState2;
	}

	public String getCustPhone12() {
		return CustPhone12;
	}

	public void setCustPhone12(String custPhone12) {
		CustPhone12 = custPhone12;
	}

	public String getCustPhone22() {
		return CustPhone22;
	}

	public void setCustPhone22(String custPhone22) {
		CustPhone22 = custPhone22;
	}

	public String getCustFax2() {
		return CustFax2;
	}

	public void setCustFax2(String custFax2) {
		CustFax2 = custFax2;
	}

	public String getCustCellular2() {
		return CustCellular2;
	}

	public void setCustCellular2(String custCellular2) {
		CustCellular2 = custCellular2;
	}

	public String getCustEMail2() {
		return CustEMail2;
	}

	public void setCustEMail2(String custEMail2) {
		CustEMail2 = custEMail2;
	}

	/**
	 * The list row prints this after "Created By:- ", with "NA" substituted when it is empty; it
	 * must not be null there.
	 */
	public String getCreatedBy() {
		return CreatedBy;
	}

	public void setCreatedBy(String createdBy) {
		CreatedBy = createdBy;
	}

	/**
	 * Kept as whatever text the setter received; the class never parses or formats it.
	 */
	public String getCreatedDate() {
		return CreatedDate;
	}

	public void setCreatedDate(String createdDate) {
		CreatedDate = createdDate;
	}

	public String getModifiedBy() {
		return ModifiedBy;
	}

	public void setModifiedBy(String modifiedBy) {
		ModifiedBy = modifiedBy;
	}

	public String getModifiedDate() {
		return ModifiedDate;
	}

	public void setModifiedDate(String modifiedDate) {
		ModifiedDate = modifiedDate;
	}

	/**
	 * Stored independently of custId; the class does not keep the two in step.
	 */
	public String getActCustID() {
		return ActCustID;
	}

	public void setActCustID(String actCustID) {
		ActCustID = actCustID;
	}

	/**
	 * A second date string beside CreatedDate; neither setter fills the other, so both must be set
	 * if both are read.
	 */
	public String getCreatedDateShown() {
		return CreatedDateShown;
	}

	public void setCreatedDateShown(String createdDateShown) {
		CreatedDateShown = createdDateShown;
	}
	
	

}
