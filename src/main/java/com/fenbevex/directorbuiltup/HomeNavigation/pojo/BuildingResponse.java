/*
 * Wraps the "Table" array of a building payload as a list of BuildingNm; the list is null when
 * that key is absent.
 */
package com.fenbevex.directorbuiltup.HomeNavigation.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BuildingResponse {

    @SerializedName("Table")
    @Expose
    private List<BuildingNm> table = null;

    public List<BuildingNm> getTable() {
        return table;
    }

    public void setTable(List<BuildingNm> table) {
        this.table = table;
    }

}
