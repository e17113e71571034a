/*
 * Holds the main booking record Gson maps from one JSON object: booking number, date and amount,
 * customer name and title, two address groups, phone numbers, cheque-style payment details, GST
 * values and notes. Each field is bound to the key in its @SerializedName annotation, and each
 * getter or setter only returns or stores the reference, so values keep exactly the types and text
 * the JSON supplied. Fields typed Object receive Gson's generic values, with numbers as Double,
 * while Integer and Boolean fields stay null when their key is absent. FullNmPDResponse holds a
 * list of these under "Table".
 */
package com.fenbevex.directorbuiltup.HomeNavigation.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FullNmPDNm {

    /**
     * Uses the same "BookingId" key as Copurcheshed.bookingId, so co-purchaser rows from the same
     * response can be paired with this record by comparing the two Integer values. Compare them
     * with equals rather than ==: outside the range -128 to 127, such as 500, two separately boxed
     * values can fail == even when the numbers match.
     */
    @SerializedName("BookingId")
    @Expose
    private Integer bookingId;
    /**
     * bookingNo is a separate key from bookingId; nothing here requires the two to hold the same
     * number.
     */
    @SerializedName("BookingNo")
    @Expose
    private Integer bookingNo;
    /**
     * The booking date stays as the raw JSON string with no parsing, so any date comparison or
     * formatting needs the caller to parse it first.
     */
    @SerializedName("BookingDate")
    @Expose
    private String bookingDate;
    @SerializedName("QuotNo")
    @Expose
    private Integer quotNo;
    @SerializedName("CustTitleId")
    @Expose
    private Integer custTitleId;
    @SerializedName("CustTitle")
    @Expose
    private String custTitle;
    @SerializedName("CustName")
    @Expose
    private String custName;
    /**
     * custAge is Integer like Copurcheshed.coPurAge, so the same whole-number rule applies: 40
     * parses, 40.5 fails the parse.
     */
    @SerializedName("CustAge")
    @Expose
    private Integer custAge;
    @SerializedName("CustOccupationTypeId")
    @Expose
    private Integer custOccupationTypeId;
    @SerializedName("CustOccupationType")
    @Expose
    private String custOccupationType;
    /**
     * custOccupationId is Integer here while the matching field in Copurcheshed is Object, so a
     * JSON 4 reads back as Integer 4 on this record but as Double 4.0 on a co-purchaser row.
     */
    @SerializedName("CustOccupationId")
    @Expose
    private Integer custOccupationId;
    @SerializedName("CustOccupation")
    @Expose
    private Object custOccupation;
    @SerializedName("CustPANNo")
    @Expose
    private String custPANNo;
    /**
     * custPerAdd is a single string, whereas the office address below spans three fields.
     */
    @SerializedName("CustPerAdd")
    @Expose
    private String custPerAdd;
    @SerializedName("CustPresCityId")
    @Expose
    private Integer custPresCityId;
    @SerializedName("CustPresCity")
    @Expose
    private String custPresCity;
    @SerializedName("CustPresStateId")
    @Expose
    private Integer custPresStateId;
    @SerializedName("CustPresState")
    @Expose
    private String custPresState;
    @SerializedName("CustPresPin")
    @Expose
    private String custPresPin;
    /**
     * custPresCountryId is Object but custOffCountryId is Integer, so the same JSON number yields
     * a Double here and an Integer there; compare them only after converting both.
     */
    @SerializedName("CustPresCountryId")
    @Expose
    private Object custPresCountryId;
    @SerializedName("CustPresCountry")
    @Expose
    private Object custPresCountry;
    /**
     * homePh, homeMobile, offPh and offMobile are independent strings; none falls back to another
     * when empty.
     */
    @SerializedName("HomePh")
    @Expose
    private String homePh;
    @SerializedName("HomeMobile")
    @Expose
    private String homeMobile;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("CustOffAdd")
    @Expose
    private String custOffAdd;
    @SerializedName("CustOffAdd1")
    @Expose
    private String custOffAdd1;
    @SerializedName("CustOffAdd2")
    @Expose
    private String custOffAdd2;
    /**
     * The office city and state fields, ids included, are Object, unlike custPresCityId and
     * custPresStateId, so a numeric id arrives as Double, for example 12 as 12.0.
     */
    @SerializedName("CustOffCityId")
    @Expose
    private Object custOffCityId;
    @SerializedName("CustOffCity")
    @Expose
    private Object custOffCity;
    @SerializedName("CustOffStateId")
    @Expose
    private Object custOffStateId;
    @SerializedName("CustOffState")
    @Expose
    private Object custOffState;
    /**
     * custOffPin is a String, so a value sent as a JSON number is stored as its text.
     */
    @SerializedName("CustOffPin")
    @Expose
    private String custOffPin;
    @SerializedName("CustOffCountryId")
    @Expose
    private Integer custOffCountryId;
    @SerializedName("CustOffCountry")
    @Expose
    private Object custOffCountry;
    @SerializedName("OffPh")
    @Expose
    private String offPh;
    @SerializedName("OffMobile")
    @Expose
    private String offMobile;
    /**
     * floorPremium is Object, so a numeric value comes back as Double and a missing one as null;
     * cast only after an instanceof check.
     */
    @SerializedName("FloorPremium")
    @Expose
    private Object floorPremium;
    /**
     * custBDate is a String but custAnnDate is Object, so the two date fields need different
     * handling by callers.
     */
    @SerializedName("CustBDate")
    @Expose
    private String custBDate;
    @SerializedName("CustAnnDate")
    @Expose
    private Object custAnnDate;
    /**
     * createdBy is a String and modifiedBy is Object; a JSON null for either simply leaves the
     * field null.
     */
    @SerializedName("CreatedBy")
    @Expose
    private String createdBy;
    @SerializedName("ModifiedBy")
    @Expose
    private Object modifiedBy;
    @SerializedName("ParkingType")
    @Expose
    private String parkingType;
    /**
     * bookingAmt is read as an int: a value above 2147483647 or with a fraction, such as 50000.5,
     * raises JsonSyntaxException and aborts parsing of the whole response, while 50000.0 is
     * accepted as 50000.
     */
    @SerializedName("BookingAmt")
    @Expose
    private Integer bookingAmt;
    /**
     * chqNo, chqDate and bankName are plain strings with no format checks; chqDate is not parsed.
     */
    @SerializedName("ChqNo")
    @Expose
    private String chqNo;
    @SerializedName("ChqDate")
    @Expose
    private String chqDate;
    @SerializedName("BankName")
    @Expose
    private String bankName;
    /**
     * rent is a Boolean that is null when the key is missing, so test it with
     * Boolean.TRUE.equals(...) rather than unboxing.
     */
    @SerializedName("Rent")
    @Expose
    private Boolean rent;
    @SerializedName("Notes")
    @Expose
    private String notes;
    @SerializedName("GSTBenefit")
    @Expose
    private Boolean gSTBenefit;
    /**
     * gSTBenefitPer and gSTBenefitAmount are independent Integers; nothing here computes one from
     * the other, so updating gSTBenefitPer leaves the amount unchanged. A fractional value such as
     * 2.5 in the JSON fails the parse.
     */
    @SerializedName("GSTBenefitPer")
    @Expose
    private Integer gSTBenefitPer;
    @SerializedName("GSTBenefitAmount")
    @Expose
    private Integer gSTBenefitAmount;
    /**
     * custAadharCardNo is stored as a String, so any leading zeros survive only if the JSON sends
     * the value as a string rather than a number.
     */
    @SerializedName("CustAadharCardNo")
    @Expose
    private String custAadharCardNo;

    public Integer getBookingId() {
        return bookingId;
    }

    public void setBookingId(Integer bookingId) {
        this.bookingId = bookingId;
    }

    public Integer getBookingNo() {
        return bookingNo;
    }

    public void setBookingNo(Integer bookingNo) {
        this.bookingNo = bookingNo;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public Integer getQuotNo() {
        return quotNo;
    }

    public void setQuotNo(Integer quotNo) {
        this.quotNo = quotNo;
    }

    public Integer getCustTitleId() {
        return custTitleId;
    }

    public void setCustTitleId(Integer custTitleId) {
        this.custTitleId = custTitleId;
    }

    public String getCustTitle() {
        return custTitle;
    }

    public void setCustTitle(String custTitle) {
        this.custTitle = custTitle;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public Integer getCustAge() {
        return custAge;
    }

    public void setCustAge(Integer custAge) {
        this.custAge = custAge;
    }

    public Integer getCustOccupationTypeId() {
        return custOccupationTypeId;
    }

    public void setCustOccupationTypeId(Integer custOccupationTypeId) {
        this.custOccupationTypeId = custOccupationTypeId;
    }

    public String getCustOccupationType() {
        return custOccupationType;
    }

    public void setCustOccupationType(String custOccupationType) {
        this.custOccupationType = custOccupationType;
    }

    public Integer getCustOccupationId() {
        return custOccupationId;
    }

    public void setCustOccupationId(Integer custOccupationId) {
        this.custOccupationId = custOccupationId;
    }

    public Object getCustOccupation() {
        return custOccupation;
    }

    public void setCustOccupation(Object custOccupation) {
        this.custOccupation = custOccupation;
    }

    public String getCustPANNo() {
        return custPANNo;
    }

    public void setCustPANNo(String custPANNo) {
        this.custPANNo = custPANNo;
    }

    public String getCustPerAdd() {
        return custPerAdd;
    }

    public void setCustPerAdd(String custPerAdd) {
        this.custPerAdd = custPerAdd;
    }

    public Integer getCustPresCityId() {
        return custPresCityId;
    }

    public void setCustPresCityId(Integer custPresCityId) {
        this.custPresCityId = custPresCityId;
    }

    public String getCustPresCity() {
        return custPresCity;
    }

    public void setCustPresCity(String custPresCity) {
        this.custPresCity = custPresCity;
    }

    public Integer getCustPresStateId() {
        return custPresStateId;
    }

    public void setCustPresStateId(Integer custPresStateId) {
        this.custPresStateId = custPresStateId;
    }

    public String getCustPresState() {
        return custPresState;
    }

    public void setCustPresState(String custPresState) {
        this.custPresState = custPresState;
    }

    public String getCustPresPin() {
        return custPresPin;
    }

    public void setCustPresPin(String custPresPin) {
        this.custPresPin = custPresPin;
    }

    public Object getCustPresCountryId() {
        return custPresCountryId;
    }

    public void setCustPresCountryId(Object custPresCountryId) {
        this.custPresCountryId = custPresCountryId;
    }

    public Object getCustPresCountry() {
        return custPresCountry;
    }

    public void setCustPresCountry(Object custPresCountry) {
        this.custPresCountry = custPresCountry;
    }

    public String getHomePh() {
        return homePh;
    }

    public void setHomePh(String homePh) {
        this.homePh = homePh;
    }

    public String getHomeMobile() {
        return homeMobile;
    }

    public void setHomeMobile(String homeMobile) {
        this.homeMobile = homeMobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCustOffAdd() {
        return custOffAdd;
    }

    public void setCustOffAdd(String custOffAdd) {
        this.custOffAdd = custOffAdd;
    }

    public String getCustOffAdd1() {
        return custOffAdd1;
    }

    public void setCustOffAdd1(String custOffAdd1) {
        this.custOffAdd1 = custOffAdd1;
    }

    public String getCustOffAdd2() {
        return custOffAdd2;
    }

    public void setCustOffAdd2(String custOffAdd2) {
        this.custOffAdd2 = custOffAdd2;
    }

    public Object getCustOffCityId() {
        return custOffCityId;
    }

    public void setCustOffCityId(Object custOffCityId) {
        this.custOffCityId = custOffCityId;
    }

    public Object getCustOffCity() {
        return custOffCity;
    }

    public void setCustOffCity(Object custOffCity) {
        this.custOffCity = custOffCity;
    }

    public Object getCustOffStateId() {
        return custOffStateId;
    }

    public void setCustOffStateId(Object custOffStateId) {
        this.custOffStateId = custOffStateId;
    }

    public Object getCustOffState() {
        return custOffState;
    }

    public void setCustOffState(Object custOffState) {
        this.custOffState = custOffState;
    }

    public String getCustOffPin() {
        return custOffPin;
    }

    public void setCustOffPin(String custOffPin) {
        this.custOffPin = custOffPin;
    }

    public Integer getCustOffCountryId() {
        return custOffCountryId;
    }

    public void setCustOffCountryId(Integer custOffCountryId) {
        this.custOffCountryId = custOffCountryId;
    }

    public Object getCustOffCountry() {
        return custOffCountry;
    }

    public void setCustOffCountry(Object custOffCountry) {
        this.custOffCountry = custOffCountry;
    }

    public String getOffPh() {
        return offPh;
    }

    public void setOffPh(String offPh) {
        this.offPh = offPh;
    }

    public String getOffMobile() {
        return offMobile;
    }

    public void setOffMobile(String offMobile) {
        this.offMobile = offMobile;
    }

    public Object getFloorPremium() {
        return floorPremium;
    }

    public void setFloorPremium(Object floorPremium) {
        this.floorPremium = floorPremium;
    }

    public String getCustBDate() {
        return custBDate;
    }

    public void setCustBDate(String custBDate) {
        this.custBDate = custBDate;
    }

    public Object getCustAnnDate() {
        return custAnnDate;
    }

    public void setCustAnnDate(Object custAnnDate) {
        this.custAnnDate = custAnnDate;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public Object getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(Object modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public String getParkingType() {
        return parkingType;
    }

    public void setParkingType(String parkingType) {
        this.parkingType = parkingType;
    }

    public Integer getBookingAmt() {
        return bookingAmt;
    }

    public void setBookingAmt(Integer bookingAmt) {
        this.bookingAmt = bookingAmt;
    }

    public String getChqNo() {
        return chqNo;
    }

    public void setChqNo(String chqNo) {
        this.chqNo = chqNo;
    }

    public String getChqDate() {
        return chqDate;
    }

    public void setChqDate(String chqDate) {
        this.chqDate = chqDate;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public Boolean getRent() {
        return rent;
    }

    public void setRent(Boolean rent) {
        this.rent = rent;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     * Returns the boxed flag, which is null when the key was absent, so unboxing it in a condition
     * throws NullPointerException.
     */
    public Boolean getGSTBenefit() {
        return gSTBenefit;
    }

    public void setGSTBenefit(Boolean gSTBenefit) {
        this.gSTBenefit = gSTBenefit;
    }

    public Integer getGSTBenefitPer() {
        return gSTBenefitPer;
    }

    public void setGSTBenefitPer(Integer gSTBenefitPer) {
        this.gSTBenefitPer = gSTBenefitPer;
    }

    public Integer getGSTBenefitAmount() {
        return gSTBenefitAmount;
    }

    public void setGSTBenefitAmount(Integer gSTBenefitAmount) {
        this.gSTBenefitAmount = gSTBenefitAmount;
    }

    public String getCustAadharCardNo() {
        return custAadharCardNo;
    }

    public void setCustAadharCardNo(String custAadharCardNo) {
        this.custAadharCardNo = custAadharCardNo;
    }

}
