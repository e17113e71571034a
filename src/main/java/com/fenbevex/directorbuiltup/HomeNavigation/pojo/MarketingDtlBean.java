/*
 * Holds one row of scheme, building and wing sales and collection figures, filled by Gson from a
 * JSON object whose keys must match the @SerializedName values exactly. Every field is a String,
 * so numeric figures are kept as their JSON text and any arithmetic is left to callers, who must
 * parse them first. The accessors only read and write fields; nothing derives one figure from
 * another or checks them against each other.
 */
package com.fenbevex.directorbuiltup.HomeNavigation.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java object serialization can write instances because every field is a String, which is itself
 * serializable.
 */
public class MarketingDtlBean implements Serializable {

    /**
     * Gson matches the key exactly, case included, so "Id" fills this field while "id" or "ID" is
     * ignored and leaves it null.
     */
    @SerializedName("Id")
    private String Id;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        // The parameter differs from the field only in case, which is why the bare assignment
        // reaches the field; giving both the same spelling would make it assign the parameter to
        // itself.
        Id = id;
    }

    public String getSchemeId() {
        return SchemeId;
    }

    public void setSchemeId(String schemeId) {
        SchemeId = schemeId;
    }

    public String getSchemeName() {
        return SchemeName;
    }

    public void setSchemeName(String schemeName) {
        SchemeName = schemeName;
    }

    public String getBldgNo() {
        return BldgNo;
    }

    public void setBldgNo(String bldgNo) {
        BldgNo = bldgNo;
    }

    public String getWingNo() {
        return WingNo;
    }

    public void setWingNo(String wingNo) {
        WingNo = wingNo;
    }

    public String getTotalFlats() {
        return TotalFlats;
    }

    public void setTotalFlats(String totalFlats) {
        TotalFlats = totalFlats;
    }

    public String getTotalFlatsSold() {
        return TotalFlatsSold;
    }

    public void setTotalFlatsSold(String totalFlatsSold) {
        TotalFlatsSold = totalFlatsSold;
    }

    public String getFlatsSoldPer() {
        return FlatsSoldPer;
    }

    public void setFlatsSoldPer(String flatsSoldPer) {
        FlatsSoldPer = flatsSoldPer;
    }

    public String getBalanceFlats() {
        return BalanceFlats;
    }

    public void setBalanceFlats(String balanceFlats) {
        BalanceFlats = balanceFlats;
    }

    public String getTotalSaleableArea() {
        return TotalSaleableArea;
    }

    public void setTotalSaleableArea(String totalSaleableArea) {
        TotalSaleableArea = totalSaleableArea;
    }

    public String getSoldSaleableArea() {
        return SoldSaleableArea;
    }

    public void setSoldSaleableArea(String soldSaleableArea) {
        SoldSaleableArea = soldSaleableArea;
    }

    public String getBalanceSaleableArea() {
        return BalanceSaleableArea;
    }

    public void setBalanceSaleableArea(String balanceSaleableArea) {
        BalanceSaleableArea = balanceSaleableArea;
    }

    public String getTotalAgreeCost() {
        return TotalAgreeCost;
    }

    public void setTotalAgreeCost(String totalAgreeCost) {
        TotalAgreeCost = totalAgreeCost;
    }

    public String getTotalCollection() {
        return TotalCollection;
    }

    public void setTotalCollection(String totalCollection) {
        TotalCollection = totalCollection;
    }

    public String getBalanceCollection() {
        return BalanceCollection;
    }

    public void setBalanceCollection(String balanceCollection) {
        BalanceCollection = balanceCollection;
    }

    public String getAgreementDone() {
        return AgreementDone;
    }

    public void setAgreementDone(String agreementDone) {
        AgreementDone = agreementDone;
    }

    public String getAgreementDue() {
        return AgreementDue;
    }

    public void setAgreementDue(String agreementDue) {
        AgreementDue = agreementDue;
    }

    public String getActCost() {
        return ActCost;
    }

    public void setActCost(String actCost) {
        ActCost = actCost;
    }

    public String getRate() {
        return Rate;
    }

    public void setRate(String rate) {
        Rate = rate;
    }

    public String getAvgInfra() {
        return AvgInfra;
    }

    public void setAvgInfra(String avgInfra) {
        AvgInfra = avgInfra;
    }

    /**
     * Gson binds by annotation and not by position, so these fields sitting below the accessors
     * does not affect parsing.
     */
    @SerializedName("SchemeId")

    private String SchemeId;
    @SerializedName("SchemeName")

    private String SchemeName;
    @SerializedName("BldgNo")

    private String BldgNo;
    @SerializedName("WingNo")

    private String WingNo;
    /**
     * A JSON number is kept as its literal text: "TotalFlats": 120 is stored as "120" and 120.0 as
     * "120.0", so code that compares or sums must parse it and handle either form.
     */
    @SerializedName("TotalFlats")

    private String TotalFlats;
    @SerializedName("TotalFlatsSold")

    private String TotalFlatsSold;
    /**
     * No code here computes this value from TotalFlats and TotalFlatsSold; it holds whatever the
     * response carried, or null when the key is missing.
     */
    @SerializedName("FlatsSoldPer")

    private String FlatsSoldPer;
    @SerializedName("BalanceFlats")

    private String BalanceFlats;
    @SerializedName("TotalSaleableArea")

    private String TotalSaleableArea;
    @SerializedName("SoldSaleableArea")

    private String SoldSaleableArea;
    @SerializedName("BalanceSaleableArea")

    private String BalanceSaleableArea;
    @SerializedName("TotalAgreeCost")

    private String TotalAgreeCost;
    @SerializedName("TotalCollection")

    private String TotalCollection;
    @SerializedName("BalanceCollection")

    private String BalanceCollection;
    @SerializedName("AgreementDone")

    private String AgreementDone;
    @SerializedName("AgreementDue")

    private String AgreementDue;
    @SerializedName("ActCost")

    private String ActCost;
    @SerializedName("Rate")

    private String Rate;


    /**
     * Mapped like the fields above it; a response without "AvgInfra" leaves getAvgInfra returning
     * null, which a caller must handle before parsing.
     */
    @SerializedName("AvgInfra")

    private String AvgInfra;
}
