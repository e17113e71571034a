/*
 * Wraps the receipt rows Gson reads from the JSON array under "Table". A missing key leaves the
 * list null, and an empty array gives an empty list.
 */
package com.fenbevex.directorbuiltup.HomeNavigation.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReceiptSummaryResponse {
    @SerializedName("Table")
    @Expose
    private List<ReceiptSummaryNm> table = null;

    public List<ReceiptSummaryNm> getTable() {
        return table;
    }

    public void setTable(List<ReceiptSummaryNm> table) {
        this.table = table;
    }
}
