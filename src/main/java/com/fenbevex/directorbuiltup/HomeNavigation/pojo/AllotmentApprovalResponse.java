/*
 * Wraps the JSON object whose "Table" key holds an array of allotment records, which Gson turns
 * into a list of AllotmentApprovalNm.
 */
package com.fenbevex.directorbuiltup.HomeNavigation.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllotmentApprovalResponse {

    @SerializedName("Table")
    @Expose
    private List<AllotmentApprovalNm> table = null;

    public List<AllotmentApprovalNm> getTable() {
        return table;
    }

    public void setTable(List<AllotmentApprovalNm> table) {
        this.table = table;
    }

}
