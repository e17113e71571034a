/*
 * Holds one co-purchaser row that Gson fills from a JSON object, matching each field to the key
 * named in its @SerializedName annotation. Every getter and setter only stores or returns the
 * field reference, with no checks, conversion or defaults, so a key missing from the JSON leaves
 * its field null. Rows are linked to a booking by bookingId, and FullNmPDResponse carries a list
 * of them under the "Table1" key.
 */
package com.fenbevex.directorbuiltup.HomeNavigation.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Copurcheshed {

    @SerializedName("BookingCoPurDtlsId")
    @Expose
    private Integer bookingCoPurDtlsId;
    /**
     * Boxed Integer rather than int, so an absent or null key stays null; unboxing it into an int
     * then throws NullPointerException.
     */
    @SerializedName("BookingId")
    @Expose
    private Integer bookingId;
    @SerializedName("CoPurTitleId")
    @Expose
    private Integer coPurTitleId;
    @SerializedName("CoPurTitle")
    @Expose
    private String coPurTitle;
    @SerializedName("CoPurName")
    @Expose
    private String coPurName;
    @SerializedName("CoPurMiddleName")
    @Expose
    private String coPurMiddleName;
    @SerializedName("CoPurLastName")
    @Expose
    private String coPurLastName;
    /**
     * The occupation type id and its text are separate keys and separate fields; setting one never
     * updates the other, so changing one leaves the other as it was.
     */
    @SerializedName("CoPurOccupationTypeId")
    @Expose
    private Integer coPurOccupationTypeId;
    @SerializedName("CoPurOccupationType")
    @Expose
    private String coPurOccupationType;
    /**
     * Typed Object, so Gson's default handling applies: a JSON number arrives as a Double, a
     * string as a String and a nested object as a map. For example the value 3 reads back as 3.0,
     * so callers must check the runtime type before casting.
     */
    @SerializedName("CoPurOccupationId")
    @Expose
    private Object coPurOccupationId;
    @SerializedName("CoPurOccupation")
    @Expose
    private Object coPurOccupation;
    /**
     * Gson reads this as an int: 30 or 30.0 gives 30, but a fractional value such as 30.5 raises
     * JsonSyntaxException and fails the whole parse, not just this field.
     */
    @SerializedName("CoPurAge")
    @Expose
    private Integer coPurAge;
    /**
     * String field: Gson also accepts a bare JSON number here and stores its text, so 12345
     * becomes "12345"; leading zeros survive only when the value is sent as a JSON string.
     */
    @SerializedName("CoPurCell")
    @Expose
    private String coPurCell;
    @SerializedName("CoPurEmail")
    @Expose
    private String coPurEmail;
    @SerializedName("CoPurPANNo")
    @Expose
    private String coPurPANNo;
    /**
     * Kept as whatever JSON value arrives, with no date parsing; a caller needing a date must
     * convert it.
     */
    @SerializedName("CoPurBDate")
    @Expose
    private Object coPurBDate;
    /**
     * The address is held as three separate strings; nothing here joins them or requires any of
     * them to be set.
     */
    @SerializedName("CoPurAdd")
    @Expose
    private String coPurAdd;
    @SerializedName("CoPurAdd1")
    @Expose
    private String coPurAdd1;
    @SerializedName("CoPurAdd2")
    @Expose
    private String coPurAdd2;
    @SerializedName("CoPurCityId")
    @Expose
    private Integer coPurCityId;
    @SerializedName("CoPurCity")
    @Expose
    private String coPurCity;
    @SerializedName("CoPurPin")
    @Expose
    private String coPurPin;
    @SerializedName("CoPurStateId")
    @Expose
    private Integer coPurStateId;
    @SerializedName("CoPurState")
    @Expose
    private String coPurState;
    @SerializedName("CoPurCountryId")
    @Expose
    private Object coPurCountryId;
    @SerializedName("CoPurCountry")
    @Expose
    private Object coPurCountry;
    /**
     * Three states: true, false, or null when the key is absent or null.
     */
    @SerializedName("CoPurchkCust")
    @Expose
    private Boolean coPurchkCust;

    public Integer getBookingCoPurDtlsId() {
        return bookingCoPurDtlsId;
    }

    public void setBookingCoPurDtlsId(Integer bookingCoPurDtlsId) {
        this.bookingCoPurDtlsId = bookingCoPurDtlsId;
    }

    public Integer getBookingId() {
        return bookingId;
    }

    public void setBookingId(Integer bookingId) {
        this.bookingId = bookingId;
    }

    public Integer getCoPurTitleId() {
        return coPurTitleId;
    }

    public void setCoPurTitleId(Integer coPurTitleId) {
        this.coPurTitleId = coPurTitleId;
    }

    public String getCoPurTitle() {
        return coPurTitle;
    }

    public void setCoPurTitle(String coPurTitle) {
        this.coPurTitle = coPurTitle;
    }

    public String getCoPurName() {
        return coPurName;
    }

    public void setCoPurName(String coPurName) {
        this.coPurName = coPurName;
    }

    public String getCoPurMiddleName() {
        return coPurMiddleName;
    }

    public void setCoPurMiddleName(String coPurMiddleName) {
        this.coPurMiddleName = coPurMiddleName;
    }

    public String getCoPurLastName() {
        return coPurLastName;
    }

    public void setCoPurLastName(String coPurLastName) {
        this.coPurLastName = coPurLastName;
    }

    public Integer getCoPurOccupationTypeId() {
        return coPurOccupationTypeId;
    }

    public void setCoPurOccupationTypeId(Integer coPurOccupationTypeId) {
        this.coPurOccupationTypeId = coPurOccupationTypeId;
    }

    public String getCoPurOccupationType() {
        return coPurOccupationType;
    }

    public void setCoPurOccupationType(String coPurOccupationType) {
        this.coPurOccupationType = coPurOccupationType;
    }

    public Object getCoPurOccupationId() {
        return coPurOccupationId;
    }

    public void setCoPurOccupationId(Object coPurOccupationId) {
        this.coPurOccupationId = coPurOccupationId;
    }

    public Object getCoPurOccupation() {
        return coPurOccupation;
    }

    public void setCoPurOccupation(Object coPurOccupation) {
        this.coPurOccupation = coPurOccupation;
    }

    public Integer getCoPurAge() {
        return coPurAge;
    }

    public void setCoPurAge(Integer coPurAge) {
        this.coPurAge = coPurAge;
    }

    public String getCoPurCell() {
        return coPurCell;
    }

    public void setCoPurCell(String coPurCell) {
        this.coPurCell = coPurCell;
    }

    public String getCoPurEmail() {
        return coPurEmail;
    }

    public void setCoPurEmail(String coPurEmail) {
        this.coPurEmail = coPurEmail;
    }

    public String getCoPurPANNo() {
        return coPurPANNo;
    }

    public void setCoPurPANNo(String coPurPANNo) {
        this.coPurPANNo = coPurPANNo;
    }

    public Object getCoPurBDate() {
        return coPurBDate;
    }

    public void setCoPurBDate(Object coPurBDate) {
        this.coPurBDate = coPurBDate;
    }

    public String getCoPurAdd() {
        return coPurAdd;
    }

    public void setCoPurAdd(String coPurAdd) {
        this.coPurAdd = coPurAdd;
    }

    public String getCoPurAdd1() {
        return coPurAdd1;
    }

    public void setCoPurAdd1(String coPurAdd1) {
        this.coPurAdd1 = coPurAdd1;
    }

    public String getCoPurAdd2() {
        return coPurAdd2;
    }

    public void setCoPurAdd2(String coPurAdd2) {
        this.coPurAdd2 = coPurAdd2;
    }

    public Integer getCoPurCityId() {
        return coPurCityId;
    }

    public void setCoPurCityId(Integer coPurCityId) {
        this.coPurCityId = coPurCityId;
    }

    public String getCoPurCity() {
        return coPurCity;
    }

    public void setCoPurCity(String coPurCity) {
        this.coPurCity = coPurCity;
    }

    public String getCoPurPin() {
        return coPurPin;
    }

    public void setCoPurPin(String coPurPin) {
        this.coPurPin = coPurPin;
    }

    public Integer getCoPurStateId() {
        return coPurStateId;
    }

    public void setCoPurStateId(Integer coPurStateId) {
        this.coPurStateId = coPurStateId;
    }

    public String getCoPurState() {
        return coPurState;
    }

    public void setCoPurState(String coPurState) {
        this.coPurState = coPurState;
    }

    public Object getCoPurCountryId() {
        return coPurCountryId;
    }

    public void setCoPurCountryId(Object coPurCountryId) {
        this.coPurCountryId = coPurCountryId;
    }

    public Object getCoPurCountry() {
        return coPurCountry;
    }

    public void setCoPurCountry(Object coPurCountry) {
        this.coPurCountry = coPurCountry;
    }

    /**
     * Returns the boxed value; using it directly in an if condition unboxes it and throws
     * NullPointerException when the field is null.
     */
    public Boolean getCoPurchkCust() {
        return coPurchkCust;
    }

    public void setCoPurchkCust(Boolean coPurchkCust) {
        this.coPurchkCust = coPurchkCust;
    }

}
