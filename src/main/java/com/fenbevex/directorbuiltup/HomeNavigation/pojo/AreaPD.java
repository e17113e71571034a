/*
 * Carries one area row for a customer as Gson binds it from the key on each field: a type label,
 * the size in square feet and in square metres, a market rate and a delete flag.
 */
package com.fenbevex.directorbuiltup.HomeNavigation.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AreaPD {

    /**
     * The key is lowercase "custid", unlike the capitalised keys on the other fields, and Gson
     * matches it case-sensitively.
     */
    @SerializedName("custid")
    @Expose
    private Integer custid;
    @SerializedName("AreaType")
    @Expose
    private String areaType;
    /**
     * AreaSqFt and AreaSqMt are both read from the payload. Nothing here converts one into the
     * other, so they can disagree.
     */
    @SerializedName("AreaSqFt")
    @Expose
    private Double areaSqFt;
    @SerializedName("AreaSqMt")
    @Expose
    private Double areaSqMt;
    /**
     * A boxed Boolean that is null when the key is absent, so a caller that tests it directly must
     * handle null.
     */
    @SerializedName("deleteFlag")
    @Expose
    private Boolean deleteFlag;
    @SerializedName("MarketRatePer")
    @Expose
    private Double marketRatePer;

    public Integer getCustid() {
        return custid;
    }

    public void setCustid(Integer custid) {
        this.custid = custid;
    }

    public String getAreaType() {
        return areaType;
    }

    public void setAreaType(String areaType) {
        this.areaType = areaType;
    }

    public Double getAreaSqFt() {
        return areaSqFt;
    }

    public void setAreaSqFt(Double areaSqFt) {
        this.areaSqFt = areaSqFt;
    }

    public Double getAreaSqMt() {
        return areaSqMt;
    }

    public void setAreaSqMt(Double areaSqMt) {
        this.areaSqMt = areaSqMt;
    }

    public Boolean getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(Boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public Double getMarketRatePer() {
        return marketRatePer;
    }

    public void setMarketRatePer(Double marketRatePer) {
        this.marketRatePer = marketRatePer;
    }

}
