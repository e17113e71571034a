/*
 * Describes one booking row as Gson reads it from a JSON object: identifiers, customer and unit
 * details, and amounts. Each field has @SerializedName for its exact key and @Expose, so the row
 * is still read and written when Gson is built to skip fields without @Expose. The declared types
 * decide what input parses: BookingAmt is an Integer, AgreeCost a Double, and BrokerAmount and
 * ReferalAmount are Strings. The accessors only store and return values, and keys that are absent
 * leave their fields null.
 */
package com.fenbevex.directorbuiltup.HomeNavigation.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostDirectorListNm {
    /**
     * It is a boxed Integer rather than an int, so a missing or null "BookingId" stays null
     * instead of becoming 0; callers that unbox it must check for null first.
     */
    @SerializedName("BookingId")
    @Expose
    private Integer bookingId;
    @SerializedName("BookingNo")
    @Expose
    private Integer bookingNo;
    /**
     * Kept as the raw JSON string; nothing here parses it as a date, so its format is whatever the
     * response carries.
     */
    @SerializedName("BookingDate")
    @Expose
    private String bookingDate;
    @SerializedName("QuotNo")
    @Expose
    private Integer quotNo;
    @SerializedName("CompId")
    @Expose
    private Integer compId;
    @SerializedName("CustName")
    @Expose
    private String custName;
    /**
     * Gson reads this as a whole int: 25000 parses, but 25000.5 or a value beyond the int range
     * makes parsing of the whole response fail.
     */
    @SerializedName("BookingAmt")
    @Expose
    private Integer bookingAmt;
    @SerializedName("UserName")
    @Expose
    private String userName;
    @SerializedName("UnitNumber")
    @Expose
    private String unitNumber;
    @SerializedName("WingNo")
    @Expose
    private String wingNo;
    @SerializedName("Floor")
    @Expose
    private String floor;
    @SerializedName("NoofRooms")
    @Expose
    private String noofRooms;
    /**
     * Text type, so a number sent as a JSON string keeps leading zeros and symbols that a numeric
     * field would drop.
     */
    @SerializedName("HomeMobile")
    @Expose
    private String homeMobile;
    @SerializedName("ParkingType")
    @Expose
    private String parkingType;
    @SerializedName("BookingDoneBy")
    @Expose
    private String bookingDoneBy;
    /**
     * Unlike BookingAmt, a Double accepts fractions, so 1250000.75 parses here where the same
     * value in BookingAmt would fail.
     */
    @SerializedName("AgreeCost")
    @Expose
    private Double agreeCost;
    @SerializedName("Broker")
    @Expose
    private String broker;
    /**
     * A String, so "BrokerAmount": 1500 arrives as "1500" and must be parsed before it is used in
     * sums.
     */
    @SerializedName("BrokerAmount")
    @Expose
    private String brokerAmount;
    @SerializedName("Referal")
    @Expose
    private String referal;
    @SerializedName("ReferalAmount")
    @Expose
    private String referalAmount;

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

    public Integer getCompId() {
        return compId;
    }

    public void setCompId(Integer compId) {
        this.compId = compId;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public Integer getBookingAmt() {
        return bookingAmt;
    }

    public void setBookingAmt(Integer bookingAmt) {
        this.bookingAmt = bookingAmt;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUnitNumber() {
        return unitNumber;
    }

    public void setUnitNumber(String unitNumber) {
        this.unitNumber = unitNumber;
    }

    public String getWingNo() {
        return wingNo;
    }

    public void setWingNo(String wingNo) {
        this.wingNo = wingNo;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getNoofRooms() {
        return noofRooms;
    }

    public void setNoofRooms(String noofRooms) {
        this.noofRooms = noofRooms;
    }

    public String getHomeMobile() {
        return homeMobile;
    }

    public void setHomeMobile(String homeMobile) {
        this.homeMobile = homeMobile;
    }

    public String getParkingType() {
        return parkingType;
    }

    public void setParkingType(String parkingType) {
        this.parkingType = parkingType;
    }

    public String getBookingDoneBy() {
        return bookingDoneBy;
    }

    public void setBookingDoneBy(String bookingDoneBy) {
        this.bookingDoneBy = bookingDoneBy;
    }

    public Double getAgreeCost() {
        return agreeCost;
    }

    public void setAgreeCost(Double agreeCost) {
        this.agreeCost = agreeCost;
    }

    public String getBroker() {
        return broker;
    }

    public void setBroker(String broker) {
        this.broker = broker;
    }

    public String getBrokerAmount() {
        return brokerAmount;
    }

    public void setBrokerAmount(String brokerAmount) {
        this.brokerAmount = brokerAmount;
    }

    public String getReferal() {
        return referal;
    }

    public void setReferal(String referal) {
        this.referal = referal;
    }

    public String getReferalAmount() {
        return referalAmount;
    }

    public void setReferalAmount(String referalAmount) {
        this.referalAmount = referalAmount;
    }

}
