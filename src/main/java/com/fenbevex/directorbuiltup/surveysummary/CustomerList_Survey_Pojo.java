/*
 * Holds one customer record as a flat set of String fields, each with a getter and a setter, and
 * serves as a plain data carrier. A caller fills it through the setters, or writes the fields
 * directly, and later reads the values back through the getters. No constructor is declared, so
 * the default one leaves every field null until it is assigned. No method validates, trims, parses
 * or converts anything, so date, number, flag and contact values keep whatever text the caller
 * stored. No method is synchronized, so an instance shared across threads needs outside locking.
 */
package com.fenbevex.directorbuiltup.surveysummary;

public class CustomerList_Survey_Pojo {
    /**
     * Every field has package-level access, so any class in this package can read or change it
     * without going through the accessors; logic added to a setter therefore does not cover every
     * write.
     */
    String Id;
    String CustName;
    String CustCat;
    String CustSubCat;
    String CustAdd1;
    String CustAdd2;
    String CustAdd3;
    String CustCity;
    String CustPin;
    String CustState;
    String CustPhone2;
    String CustPhone1;
    String CustFax;
    String CustCellular;
    String CustEMail;
    String CustNotes;
    String CreatedBy;
    /**
     * Dates are kept as text with no format check, so sorting or comparing them depends entirely
     * on the strings callers supply.
     */
    String CreatedDate;
    String ModifiedBy;
    String ModifiedDate;
    String ActCustID;
    String InfoSource;
    String ModeDesc;
    String IntensityDesc;
    /**
     * PlanofPurchaseDate and NotDecided are independent; setting one does not clear the other.
     */
    String PlanofPurchaseDate;
    String NotDecided;
    String ModeOfEnquiryId;
    String Intensity;
    String Budget;
    String UnitArea;
    String UnitType;
    String Eliminate;

    String LoanAssistance;
    String OtherDetails;
    /**
     * The five timeline fields from Immediately to After1Year are separate strings, and nothing
     * here keeps them mutually exclusive, so several may be set at once.
     */
    String Immediately;
    String Within3Months;
    String Within6Months;
    String Within1Year;
    String After1Year;

    /**
     * Returns null on a fresh instance until setId is called or the field is written directly.
     */
    public String getId() {
        return Id;
    }

    /**
     * Stores the reference as given, so null or an empty string is accepted and replaces any
     * earlier id.
     */
    public void setId(String value) {
        this.Id = value;
    }

    public String getLoanAssistance() {

        return LoanAssistance;
    }

    public void setLoanAssistance(String value) {
        this.LoanAssistance = value;
    }

    public String getOtherDetails() {

        return OtherDetails;
    }

    public void setOtherDetails(String value) {
        this.OtherDetails = value;
    }

    public String getImmediately() {

        return Immediately;
    }

    public void setImmediately(String value) {
        this.Immediately = value;
    }


    public String getWithin3Months() {

        return Within3Months;
    }

    public void setWithin3Months(String value) {
        this.Within3Months = value;
    }


    public String getWithin6Months() {

        return Within6Months;
    }

    public void setWithin6Months(String value) {
        this.Within6Months = value;
    }


    public String getWithin1Year() {

        return Within1Year;
    }

    public void setWithin1Year(String value) {
        this.Within1Year = value;
    }

    public String getAfter1Year() {

        return After1Year;
    }

    public void setAfter1Year(String value) {
        this.After1Year = value;
    }


    public String getNotDecided() {

        return NotDecided;
    }

    public void setNotDecided(String value) {
        this.NotDecided = value;
    }


    public String getPlanofPurchaseDate() {

        return PlanofPurchaseDate;
    }

    public void setPlanofPurchaseDate(String value) {
        this.PlanofPurchaseDate = value;
    }

    public String getEliminate() {

        return Eliminate;
    }

    public void setEliminate(String value) {
        this.Eliminate = value;
    }

    /**
     * ModeOfEnquiryId and ModeDesc are set separately, and nothing keeps the description in step
     * with the id.
     */
    public String getModeOfEnquiryId() {

        return ModeOfEnquiryId;
    }

    public void setModeOfEnquiryId(String value) {
        this.ModeOfEnquiryId = value;
    }

    /**
     * Intensity and IntensityDesc are likewise independent, so changing one leaves the other as it
     * was.
     */
    public String getIntensity() {

        return Intensity;
    }

    public void setIntensity(String value) {
        this.Intensity = value;
    }

    /**
     * Budget is a String, so no numeric check happens; for example, setBudget with text such as
     * "n/a" is kept exactly as passed.
     */
    public String getBudget() {

        return Budget;
    }

    public void setBudget(String value) {
        this.Budget = value;
    }

    /**
     * UnitArea is stored as text too, so a caller doing arithmetic on it must parse it and handle
     * null.
     */
    public String getUnitArea() {

        return UnitArea;
    }

    public void setUnitArea(String value) {
        this.UnitArea = value;
    }

    public String getUnitType() {

        return UnitType;
    }

    public void setUnitType(String value) {
        this.UnitType = value;
    }

    public String getInfoSource() {
        return InfoSource;
    }

    public void setInfoSource(String value) {
        this.InfoSource = value;
    }

    public String getModeDesc() {

        return ModeDesc;
    }

    public void setModeDesc(String value) {
        this.ModeDesc = value;
    }

    public String getIntensityDesc() {

        return IntensityDesc;
    }

    public void setIntensityDesc(String value) {
        this.IntensityDesc = value;
    }


    public String getCustName() {
        return CustName;
    }

    public void setCustName(String value) {
        this.CustName = value;
    }

    public String getCustCat() {
        return CustCat;
    }

    public void setCustCat(String value) {
        this.CustCat = value;
    }

    public String getCustSubCat() {
        return CustSubCat;
    }

    public void setCustSubCat(String value) {
        this.CustSubCat = value;
    }


    public String getCustAdd1() {
        return CustAdd1;
    }

    public void setCustAdd1(String value) {
        this.CustAdd1 = value;
    }

    public String getCustAdd2() {
        return CustAdd2;
    }

    public void setCustAdd2(String value) {
        this.CustAdd2 = value;
    }

    public String getCustAdd3() {
        return CustAdd3;
    }

    public void setCustAdd3(String value) {
        this.CustAdd3 = value;
    }


    /**
     * Address parts are stored in separate fields with no joining or formatting done here.
     */
    public String getCustCity() {
        return CustCity;
    }

    public void setCustCity(String value) {
        this.CustCity = value;
    }


    public String getCustPin() {
        return CustPin;
    }

    public void setCustPin(String value) {
        this.CustPin = value;
    }

    public String getCustState() {
        return CustState;
    }

    public void setCustState(String value) {
        this.CustState = value;
    }


    public String getCustPhone2() {
        return CustPhone2;
    }

    public void setCustPhone2(String value) {
        this.CustPhone2 = value;
    }


    public String getCustPhone1() {
        return CustPhone1;
    }

    public void setCustPhone1(String value) {
        this.CustPhone1 = value;
    }

    /**
     * Contact values are not checked for format; any string, including null, is stored.
     */
    public String getCustFax() {
        return CustFax;
    }

    public void setCustFax(String value) {
        this.CustFax = value;
    }


    public String getCustCellular() {
        return CustCellular;
    }

    public void setCustCellular(String value) {
        this.CustCellular = value;
    }

    public String getCustEMail() {
        return CustEMail;
    }

    public void setCustEMail(String value) {
        this.CustEMail = value;
    }

    public String getCustNotes() {
        return CustNotes;
    }

    public void setCustNotes(String value) {
        this.CustNotes = value;
    }


    /**
     * The created and modified fields change only when callers set them; no other setter stamps
     * them, so updating any other field leaves ModifiedBy and ModifiedDate as they were.
     */
    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String value) {
        this.CreatedBy = value;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String value) {
        this.CreatedDate = value;
    }


    public String getModifiedBy() {
        return ModifiedBy;
    }

    public void setModifiedBy(String value) {
        this.ModifiedBy = value;
    }

    public String getModifiedDate() {
        return ModifiedDate;
    }

    public void setModifiedDate(String value) {
        this.ModifiedDate = value;
    }


    /**
     * ActCustID is kept apart from Id; no method here links or compares the two.
     */
    public String getActCustID() {
        return ActCustID;
    }

    /**
     * Like every setter here, this overwrites the previous value with no check and returns
     * nothing.
     */
    public void setActCustID(String value) {
        this.ActCustID = value;
    }


}
