/*
 * Wraps the receipt rows that arrive under the JSON key "Table" as a list of ReceiptApprovalNm.
 */
package com.fenbevex.directorbuiltup.HomeNavigation.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReceiptApprovalResponse {
    /**
     * Null, not an empty list, when "Table" is absent, so check it before iterating.
     */
    @SerializedName("Table")
    @Expose
    private List<ReceiptApprovalNm> table = null;

    public List<ReceiptApprovalNm> getTable() {
        return table;
    }

    public void setTable(List<ReceiptApprovalNm> table) {
        this.table = table;
    }
}
