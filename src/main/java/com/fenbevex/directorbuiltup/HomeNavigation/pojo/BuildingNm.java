/*
 * Pairs a building's numeric id from BldgId with its BldgNo text, both bound by Gson. BldgNo is a
 * String, so it can hold more than digits.
 */
package com.fenbevex.directorbuiltup.HomeNavigation.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BuildingNm {

    @SerializedName("BldgId")
    @Expose
    private Integer bldgId;
    @SerializedName("BldgNo")
    @Expose
    private String bldgNo;

    public Integer getBldgId() {
        return bldgId;
    }

    public void setBldgId(Integer bldgId) {
        this.bldgId = bldgId;
    }

    public String getBldgNo() {
        return bldgNo;
    }

    public void setBldgNo(String bldgNo) {
        this.bldgNo = bldgNo;
    }

}
