/*
 * Holds one allotment record as Gson reads it from JSON, with each field bound to the key named in
 * its @SerializedName, plus one local selection flag that no annotation names. Money, rate and
 * area values are boxed Doubles, ids are Integers and dates are plain Strings. Any of them is null
 * when the payload leaves the key out or sends null. The accessors only read and write fields,
 * with no checks, conversion or arithmetic.
 */
package com.fenbevex.directorbuiltup.HomeNavigation.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllotmentApprovalNm {

    /**
     * Gson matches keys case-sensitively, so "ApplicationNo" here and "custAlias" below must be
     * spelled exactly as the payload spells them. The Java field name plays no part in the match.
     */
    @SerializedName("ApplicationNo")
    @Expose
    private String applicationNo;
    @SerializedName("custAlias")
    @Expose
    private String custAlias;
    /**
     * Boxed, so a missing CustId stays null instead of becoming 0. Unboxing that null into an int
     * throws NullPointerException.
     */
    @SerializedName("CustId")
    @Expose
    private Integer custId;
    @SerializedName("CreatedBy")
    @Expose
    private String createdBy;
    /**
     * Kept as the raw text the payload sends, since nothing in this class parses dates.
     */
    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;
    @SerializedName("CustName")
    @Expose
    private String custName;
    /**
     * Each amount from here down is copied from the payload on its own. The class derives none
     * from another, so for example BalanceAmt is never checked against TotalAmt or AgreeCost.
     */
    @SerializedName("TotalAmt")
    @Expose
    private Double totalAmt;
    @SerializedName("Rate")
    @Expose
    private Double rate;
    @SerializedName("SaleableArea")
    @Expose
    private Double saleableArea;
    @SerializedName("ActualOtherCharges")
    @Expose
    private Double actualOtherCharges;
    @SerializedName("AgreeCost")
    @Expose
    private Double agreeCost;
    @SerializedName("BalanceAmt")
    @Expose
    private Double balanceAmt;
    @SerializedName("RateAdjustAmount")
    @Expose
    private Double rateAdjustAmount;
    @SerializedName("Realised")
    @Expose
    private Double realised;
    @SerializedName("NotRealised")
    @Expose
    private Double notRealised;
    @SerializedName("BalanceOtherCharges")
    @Expose
    private Double balanceOtherCharges;
    @SerializedName("ServiceTaxReceived")
    @Expose
    private Double serviceTaxReceived;
    /**
     * VATReceive and VATReceived further down are two different keys bound to two different
     * fields, each with its own accessor pair.
     */
    @SerializedName("VATReceive")
    @Expose
    private Double vATReceive;
    @SerializedName("RegCharge")
    @Expose
    private Double regCharge;
    @SerializedName("StampDuty")
    @Expose
    private Double stampDuty;
    @SerializedName("SchemeId")
    @Expose
    private Integer schemeId;
    /**
     * This key starts in lowercase, like custAlias, unlike most keys here.
     */
    @SerializedName("compId")
    @Expose
    private Integer compId;
    @SerializedName("OutstandingAmt")
    @Expose
    private Double outstandingAmt;
    @SerializedName("ServiceTax")
    @Expose
    private Double serviceTax;
    @SerializedName("VAT")
    @Expose
    private Double vAT;
    @SerializedName("VATReceived")
    @Expose
    private Double vATReceived;
    @SerializedName("Cellular")
    @Expose
    private String cellular;
    @SerializedName("EMail")
    @Expose
    private String eMail;
    @SerializedName("RegDate")
    @Expose
    private String regDate;
    @SerializedName("RegNo")
    @Expose
    private String regNo;
    /**
     * Stored as the Integer the payload sends, and this class gives the number no further meaning.
     */
    @SerializedName("PayIntencity")
    @Expose
    private Integer payIntencity;
    @SerializedName("TDSAmount")
    @Expose
    private Double tDSAmount;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("MarketValue")
    @Expose
    private Double marketValue;
    @SerializedName("PMSchemeAmount")
    @Expose
    private Double pMSchemeAmount;
    /**
     * Boolean rather than boolean, so it can be true, false or null when the key is absent.
     */
    @SerializedName("PMAwasYojana")
    @Expose
    private Boolean pMAwasYojana;

    private boolean selecteddd;

    /**
     * The field name is capitalised, but the JSON key comes from the annotation, so renaming the
     * field would not change parsing.
     */
    @SerializedName("ParkingType")
    @Expose
    private String ParkingType;

    @SerializedName("QuotAgreeCost")
    @Expose
    private Double quotAgreeCost;

    @SerializedName("CarpetArea")
    @Expose
    private Double CarpetArea;

    public String getParkingType() {
        return ParkingType;
    }

    /**
     * The parameter differs from the capitalised field only in case, which is why no "this." is
     * needed.
     */
    public void setParkingType(String parkingType) {
        ParkingType = parkingType;
    }

    public boolean isSelecteddd() {
        return selecteddd;
    }

    /**
     * Only code outside this class writes this flag; the setters of the bound fields leave it
     * untouched.
     */
    public void setSelecteddd(boolean selecteddd) {
        this.selecteddd = selecteddd;
    }

    /**
     * Returns null rather than 0 when CustId was absent.
     */
    public Integer getCustId() {
        return custId;
    }

    public void setCustId(Integer custId) {
        this.custId = custId;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    /**
     * Null when TotalAmt was absent, so a caller that unboxes it into a double must check first.
     */
    public Double getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(Double totalAmt) {
        this.totalAmt = totalAmt;
    }

    public Double getRateAdjustAmount() {
        return rateAdjustAmount;
    }

    public void setRateAdjustAmount(Double rateAdjustAmount) {
        this.rateAdjustAmount = rateAdjustAmount;
    }

    public Double getRealised() {
        return realised;
    }

    public void setRealised(Double realised) {
        this.realised = realised;
    }

    public Double getNotRealised() {
        return notRealised;
    }

    public void setNotRealised(Double notRealised) {
        this.notRealised = notRealised;
    }

    public Double getBalanceAmt() {
        return balanceAmt;
    }

    public void setBalanceAmt(Double balanceAmt) {
        this.balanceAmt = balanceAmt;
    }

    public Double getAgreeCost() {
        return agreeCost;
    }

    public void setAgreeCost(Double agreeCost) {
        this.agreeCost = agreeCost;
    }

    public Double getRate() {
        return rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public Double getActualOtherCharges() {
        return actualOtherCharges;
    }

    public void setActualOtherCharges(Double actualOtherCharges) {
        this.actualOtherCharges = actualOtherCharges;
    }

    public Double getBalanceOtherCharges() {
        return balanceOtherCharges;
    }

    public void setBalanceOtherCharges(Double balanceOtherCharges) {
        this.balanceOtherCharges = balanceOtherCharges;
    }

    public Double getServiceTaxReceived() {
        return serviceTaxReceived;
    }

    public void setServiceTaxReceived(Double serviceTaxReceived) {
        this.serviceTaxReceived = serviceTaxReceived;
    }

    public Double getVATReceive() {
        return vATReceive;
    }

    public void setVATReceive(Double vATReceive) {
        this.vATReceive = vATReceive;
    }

    public Double getRegCharge() {
        return regCharge;
    }

    public void setRegCharge(Double regCharge) {
        this.regCharge = regCharge;
    }

    public Double getStampDuty() {
        return stampDuty;
    }

    public void setStampDuty(Double stampDuty) {
        this.stampDuty = stampDuty;
    }

    public String getCustAlias() {
        return custAlias;
    }

    public void setCustAlias(String custAlias) {
        this.custAlias = custAlias;
    }

    public Integer getSchemeId() {
        return schemeId;
    }

    public void setSchemeId(Integer schemeId) {
        this.schemeId = schemeId;
    }

    public Integer getCompId() {
        return compId;
    }

    public void setCompId(Integer compId) {
        this.compId = compId;
    }

    public Double getSaleableArea() {
        return saleableArea;
    }

    public void setSaleableArea(Double saleableArea) {
        this.saleableArea = saleableArea;
    }

    public String getCellular() {
        return cellular;
    }

    public void setCellular(String cellular) {
        this.cellular = cellular;
    }

    public String getEMail() {
        return eMail;
    }

    public void setEMail(String eMail) {
        this.eMail = eMail;
    }

    /**
     * Read straight from OutstandingAmt; nothing here computes it from the balance fields.
     */
    public Double getOutstandingAmt() {
        return outstandingAmt;
    }

    public void setOutstandingAmt(Double outstandingAmt) {
        this.outstandingAmt = outstandingAmt;
    }

    public Double getServiceTax() {
        return serviceTax;
    }

    public void setServiceTax(Double serviceTax) {
        this.serviceTax = serviceTax;
    }

    /**
     * Returns the VAT key's value, which is kept apart from both received VAT amounts.
     */
    public Double getVAT() {
        return vAT;
    }

    public void setVAT(Double vAT) {
        this.vAT = vAT;
    }

    public Double getVATReceived() {
        return vATReceived;
    }

    public void setVATReceived(Double vATReceived) {
        this.vATReceived = vATReceived;
    }

    public String getRegNo() {
        return regNo;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public Integer getPayIntencity() {
        return payIntencity;
    }

    public void setPayIntencity(Integer payIntencity) {
        this.payIntencity = payIntencity;
    }

    /**
     * Accessor names spell TDS, VAT and PM in capitals while the fields start in lowercase. Gson
     * reads fields, not accessors, so the difference does not affect parsing.
     */
    public Double getTDSAmount() {
        return tDSAmount;
    }

    public void setTDSAmount(Double tDSAmount) {
        this.tDSAmount = tDSAmount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Double getMarketValue() {
        return marketValue;
    }

    public void setMarketValue(Double marketValue) {
        this.marketValue = marketValue;
    }

    public Double getPMSchemeAmount() {
        return pMSchemeAmount;
    }

    public void setPMSchemeAmount(Double pMSchemeAmount) {
        this.pMSchemeAmount = pMSchemeAmount;
    }

    /**
     * Can return null as well as true or false, and unboxing null in a condition throws
     * NullPointerException.
     */
    public Boolean getPMAwasYojana() {
        return pMAwasYojana;
    }

    public void setPMAwasYojana(Boolean pMAwasYojana) {
        this.pMAwasYojana = pMAwasYojana;
    }

    public String getApplicationNo() {
        return applicationNo;
    }

    public void setApplicationNo(String applicationNo) {
        this.applicationNo = applicationNo;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public Double getCarpetArea() {
        return CarpetArea;
    }

    /**
     * Like the ParkingType setter, this assigns the capitalised field without "this." because the
     * parameter name differs by case.
     */
    public void setCarpetArea(Double carpetArea) {
        CarpetArea = carpetArea;
    }

    /**
     * A separate payload value from AgreeCost; neither is derived from the other here.
     */
    public Double getQuotAgreeCost() {
        return quotAgreeCost;
    }

    public void setQuotAgreeCost(Double quotAgreeCost) {
        this.quotAgreeCost = quotAgreeCost;
    }
}
