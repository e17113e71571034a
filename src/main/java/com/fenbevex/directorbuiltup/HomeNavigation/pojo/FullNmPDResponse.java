/*
 * Top-level result Gson builds from a JSON object holding three arrays: "Table" of FullNmPDNm
 * booking records, "Table1" of Copurcheshed rows and "Table2" of AreaPD items.
 */
package com.fenbevex.directorbuiltup.HomeNavigation.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FullNmPDResponse {

    /**
     * An absent or null key leaves a list null, while an empty array gives an empty list, so
     * callers check both before reading index 0.
     */
    @SerializedName("Table")
    @Expose
    private List<FullNmPDNm> table = null;
    @SerializedName("Table1")
    @Expose
    private List<Copurcheshed> table1 = null;
    @SerializedName("Table2")
    @Expose
    private List<AreaPD> table2 = null;

    public List<FullNmPDNm> getTable() {
        return table;
    }

    public void setTable(List<FullNmPDNm> table) {
        this.table = table;
    }

    public List<Copurcheshed> getTable1() {
        return table1;
    }

    public void setTable1(List<Copurcheshed> table1) {
        this.table1 = table1;
    }

    public List<AreaPD> getTable2() {
        return table2;
    }

    public void setTable2(List<AreaPD> table2) {
        this.table2 = table2;
    }

}
