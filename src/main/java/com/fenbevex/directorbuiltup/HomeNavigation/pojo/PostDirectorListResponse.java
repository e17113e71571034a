/*
 * Wraps the booking rows that arrive under the JSON key "Table" as a list of PostDirectorListNm.
 */
package com.fenbevex.directorbuiltup.HomeNavigation.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostDirectorListResponse {
    /**
     * Stays null, not an empty list, when the response has no "Table" key.
     */
    @SerializedName("Table")
    @Expose
    private List<PostDirectorListNm> table = null;

    public List<PostDirectorListNm> getTable() {
        return table;
    }

    public void setTable(List<PostDirectorListNm> table) {
        this.table = table;
    }

}
