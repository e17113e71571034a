/*
 * Describes one wing of a building as Gson reads it from JSON, holding its id, its label, the
 * scheme id, its floor count and the building number. The floor count is an Integer that stays
 * null when its key is absent, so callers must check it before looping over floors. The wing and
 * building labels are Strings and are kept exactly as sent.
 */
package com.fenbevex.directorbuiltup.HomeNavigation.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WingNm {
    @SerializedName("WingId")
    @Expose
    private Integer wingId;
    @SerializedName("WingNo")
    @Expose
    private String wingNo;
    @SerializedName("SchemeId")
    @Expose
    private Integer schemeId;
    @SerializedName("NoOfFloors")
    @Expose
    private Integer noOfFloors;
    @SerializedName("BldgNo")
    @Expose
    private String bldgNo;

    public Integer getWingId() {
        return wingId;
    }

    public void setWingId(Integer wingId) {
        this.wingId = wingId;
    }

    public String getWingNo() {
        return wingNo;
    }

    public void setWingNo(String wingNo) {
        this.wingNo = wingNo;
    }

    public Integer getSchemeId() {
        return schemeId;
    }

    public void setSchemeId(Integer schemeId) {
        this.schemeId = schemeId;
    }

    public Integer getNoOfFloors() {
        return noOfFloors;
    }

    public void setNoOfFloors(Integer noOfFloors) {
        this.noOfFloors = noOfFloors;
    }

    public String getBldgNo() {
        return bldgNo;
    }

    public void setBldgNo(String bldgNo) {
        this.bldgNo = bldgNo;
    }
}
