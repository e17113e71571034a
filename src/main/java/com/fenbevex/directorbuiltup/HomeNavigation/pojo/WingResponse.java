/*
 * Wraps the wing rows found under the JSON key "Table". The list stays null if the key is missing
 * and is empty for an empty array.
 */
package com.fenbevex.directorbuiltup.HomeNavigation.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WingResponse {
    @SerializedName("Table")
    @Expose
    private List<WingNm> table = null;

    public List<WingNm> getTable() {
        return table;
    }

    public void setTable(List<WingNm> table) {
        this.table = table;
    }
}
