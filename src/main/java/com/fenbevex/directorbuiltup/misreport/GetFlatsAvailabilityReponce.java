/*
 * Groups a building number, building id, floor and wing with the FlatsAvailTable rows that
 * FlatsAvailableAdapter draws as one header row and nested grid. Only the list carries Gson
 * annotations, under the key "Table"; the other fields have none.
 */
package com.fenbevex.directorbuiltup.misreport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetFlatsAvailabilityReponce {
    private String buildingNO =null;
    private int buildID;
    private String floorNo =null;
    private String wingsNo =null;
    @SerializedName("Table")
    @Expose
    private List<FlatsAvailTable> table = null;

    public String getWingsNo() {
        return wingsNo;
    }

    /**
     * The header setters return this so a group can be filled in one chained call, while setTable
     * returns nothing.
     */
    public GetFlatsAvailabilityReponce setWingsNo(String wingsNo) {
        this.wingsNo = wingsNo;
        return this;
    }

    public int getBuildID() {
        return buildID;
    }

    public GetFlatsAvailabilityReponce setBuildID(int buildID) {
        this.buildID = buildID;
        return this;
    }

    public String getBuildingNO() {
        return buildingNO;
    }

    public GetFlatsAvailabilityReponce setBuildingNO(String buildingNO) {
        this.buildingNO = buildingNO;
        return this;
    }

    public String getFloorNo() {
        return floorNo;
    }

    public GetFlatsAvailabilityReponce setFloorNo(String floorNo) {
        this.floorNo = floorNo;
        return this;
    }

    public List<FlatsAvailTable> getTable() {
        return table;
    }

    public void setTable(List<FlatsAvailTable> table) {
        this.table = table;
    }
}
