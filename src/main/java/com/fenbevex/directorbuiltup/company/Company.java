/*
 * Data holder for one company as parsed by Comapny_Menu from the service's "Table" rows. It holds
 * address lines, city, state, country, tax and registration numbers, phone, fax, e-mail, website,
 * a database name, three boolean flags, an integer id and a display name. Comapny_Menu fills every
 * field through the setters before adding the object to its list. The text fields then hold "NA"
 * instead of an empty value. Comapny_Adapter displays only compName. onItemClick reads compId,
 * compName and DataBaseName to pick the database and start the login screen.
 */
package com.fenbevex.directorbuiltup.company;

public class Company {

	/**
	 * All text fields stay null until set, but objects built by Comapny_Menu never hold empty
	 * strings, because empty values become "NA".
	 */
	String Add1;
	String Add2;
	String Add3;
	String City;
	String State;
	String BSTNo;
	String Country;
	String CSTNo;
	String EMail;
	String FaxNo;
	String PAN;
	String PinCode;
	String TAN;
	String TelNo1;
	String TelNo2;
	String TelNo3;
	String WebSite;
	/**
	 * Spliced into the connection string as the database name when a company is chosen, unless it
	 * is "NA".
	 */
	String DataBaseName;
	/**
	 * Each flag is true only when the service sent the text "true", in any letter case.
	 */
	boolean IsEscrowReceiptAllowed;
	boolean AllowBooking;
	boolean IsMailInPDF;
	/**
	 * The integer part of the service's id, e.g. "12.0" becomes 12. Rows whose id cannot be parsed
	 * never reach this object.
	 */
	int compId;
	String compName;
	
	
	
	public String getAdd1() {
		return Add1;
	}
	public void setAdd1(String add1) {
		Add1 = add1;
	}

	
	
	public String getAdd2() {
		return Add2;
	}
	public void setAdd2(String add2) {
		Add2 = add2;
	}

	
	
	public String getAdd3() {
		return Add3;
	}
	public void setAdd3(String add3) {
		Add3 = add3;
	}

	
	public String getCity() {
		return City;
	}
	public void setCity(String city) {
		City = city;
	}

	
	public String getState() {
		return State;
	}
	public void setState(String state) {
		State = state;
	}

	
	
	public String getBSTNo() {
		return BSTNo;
	}
	public void setBSTNo(String bstNo) {
		BSTNo = bstNo;
	}

	
	
	public String getCountry() {
		return Country;
	}
	public void setCountry(String country) {
		Country = country;
	}

	
	public String getCSTNo() {
		return CSTNo;
	}
	public void setCSTNo(String cstNo) {
		CSTNo = cstNo;
	}

	
	public String getEMail() {
		return EMail;
	}
	public void setEMail(String eMail) {
		EMail = eMail;
	}

	
	public String getFaxNo() {
		return FaxNo;
	}
	public void setFaxNo(String faxNo) {
		FaxNo = faxNo;
	}

	
	
	public String getPAN() {
		return PAN;
	}
	public void setPAN(String pan) {
		PAN = pan;
	}

	
	public String getPinCode() {
		return PinCode;
	}
	public void setPinCode(String pinCode) {
		PinCode = pinCode;
	}

	
	public String getTAN() {
		return TAN;
	}
	public void setTAN(String tan) {
		TAN = tan;
	}

	
	
	public String getTelNo1() {
		return TelNo1;
	}
	public void setTelNo1(String telNo1) {
		TelNo1 = telNo1;
	}

	
	public String getTelNo2() {
		return TelNo2;
	}
	public void setTelNo2(String telNo2) {
		TelNo2 = telNo2;
	}

	
	public String getTelNo3() {
		return TelNo3;
	}
	public void setTelNo3(String telNo3) {
		TelNo3 = telNo3;
	}

	
	
	public String getWebSite() {
		return WebSite;
	}
	public void setWebSite(String webSite) {
		WebSite = webSite;
	}

	
	
	public String getDataBaseName() {
		return DataBaseName;
	}
	public void setDataBaseName(String dataBaseName) {
		DataBaseName = dataBaseName;
	}

	
	
	public boolean isIsEscrowReceiptAllowed() {
		return IsEscrowReceiptAllowed;
	}
	public void setIsEscrowReceiptAllowed(boolean isEscrowReceiptAllowed) {
		IsEscrowReceiptAllowed = isEscrowReceiptAllowed;
	}

	
	
	public boolean isAllowBooking() {
		return AllowBooking;
	}
	public void setAllowBooking(boolean allowBooking) {
		AllowBooking = allowBooking;
	}

	
	
	public boolean isIsMailInPDF() {
		return IsMailInPDF;
	}
	public void setIsMailInPDF(boolean isMailInPDF) {
		IsMailInPDF = isMailInPDF;
	}

	
	
	public int getCompId() {
		return compId;
	}
	public void setCompId(int compId) {
		this.compId = compId;
	}

	
	
	public String getCompName() {
		return compName;
	}
	public void setCompName(String compName) {
		this.compName = compName;
	}

}
