/*
 * Holds one scheme's area and value summary as strings bound by Gson. It implements Serializable
 * so an instance can pass through Java serialization, for example in an Android Bundle or Intent
 * extra.
 */
package com.fenbevex.directorbuiltup.HomeNavigation.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ArearsummaryBean implements Serializable {

    @SerializedName("SchemeName")
    private String SchemeName;

    /**
     * Areas and values are Strings kept exactly as sent, so callers must parse them before doing
     * arithmetic, and parsing fails on text that is not a number.
     */
    @SerializedName("AvailableArea")
    private String AvailableArea;

    @SerializedName("SoldArea")
    private String SoldArea;

    @SerializedName("BalanceArea")
    private String BalanceArea;

    @SerializedName("SoldAreaValue")
    private String SoldAreaValue;

    @SerializedName("UnSoldAgreeCost")
    private String UnSoldAgreeCost;

    @SerializedName("AvailableAreaValue")
    private String AvailableAreaValue;

    @SerializedName("AvgInfra")
    private String AvgInfra;

    public String getSchemeName() {
        return SchemeName;
    }

    /**
     * Fields start with a capital, so the setters assign them without "this." because each
     * parameter differs only in case.
     */
    public void setSchemeName(String schemeName) {
        SchemeName = schemeName;
    }

    public String getAvailableArea() {
        return AvailableArea;
    }

    public void setAvailableArea(String availableArea) {
        AvailableArea = availableArea;
    }

    public String getSoldArea() {
        return SoldArea;
    }

    public void setSoldArea(String soldArea) {
        SoldArea = soldArea;
    }

    public String getBalanceArea() {
        return BalanceArea;
    }

    public void setBalanceArea(String balanceArea) {
        BalanceArea = balanceArea;
    }

    public String getSoldAreaValue() {
        return SoldAreaValue;
    }

    public void setSoldAreaValue(String soldAreaValue) {
        SoldAreaValue = soldAreaValue;
    }

    public String getUnSoldAgreeCost() {
        return UnSoldAgreeCost;
    }

    public void setUnSoldAgreeCost(String unSoldAgreeCost) {
        UnSoldAgreeCost = unSoldAgreeCost;
    }

    public String getAvailableAreaValue() {
        return AvailableAreaValue;
    }

    public void setAvailableAreaValue(String availableAreaValue) {
        AvailableAreaValue = availableAreaValue;
    }

    public String getAvgInfra() {
        return AvgInfra;
    }

    public void setAvgInfra(String avgInfra) {
        AvgInfra = avgInfra;
    }
}
