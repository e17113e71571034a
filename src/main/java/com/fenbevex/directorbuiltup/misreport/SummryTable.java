/*
 * Gson fills this model by reflection from the JSON keys named in @SerializedName. Only getters
 * are offered, so callers can read a row but not change it. The flat counts are int, so an absent
 * or null key leaves 0. The areas, amounts and rate are Double and stay null when their key is
 * missing, so readers must check them before unboxing.
 */
package com.fenbevex.directorbuiltup.misreport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the scheme or wing summary shown by MIS_FlatsAvailability. The flat counts are
 * primitives, as the caller unboxes them unchecked; areas and amounts stay null when missing.
 */
public class SummryTable {

    @SerializedName("TotalFlats")
    @Expose
    private int totalFlats;
    @SerializedName("BalanceFlats")
    @Expose
    private int balanceFlats;
    @SerializedName("TotalFlatsSold")
    @Expose
    private int totalFlatsSold;
    @SerializedName("TotalSaleableArea")
    @Expose
    private Double totalSaleableArea;
    @SerializedName("SoldSaleableArea")
    @Expose
    private Double soldSaleableArea;
    @SerializedName("BalanceSaleableArea")
    @Expose
    private Double balanceSaleableArea;
    @SerializedName("HoldArea")
    @Expose
    private Double holdArea;
    @SerializedName("TotalAgreeCost")
    @Expose
    private Double totalAgreeCost;
    @SerializedName("TotalCollection")
    @Expose
    private Double totalCollection;
    @SerializedName("BalanceCollection")
    @Expose
    private Double balanceCollection;
    @SerializedName("Rate")
    @Expose
    private Double rate;

    public int getTotalFlats() {
        return totalFlats;
    }

    public int getBalanceFlats() {
        return balanceFlats;
    }

    public int getTotalFlatsSold() {
        return totalFlatsSold;
    }

    /**
     * This returns null when the key was absent, and auto-unboxing that null throws
     * NullPointerException; the same holds for every Double getter below.
     */
    public Double getTotalSaleableArea() {
        return totalSaleableArea;
    }

    public Double getSoldSaleableArea() {
        return soldSaleableArea;
    }

    public Double getBalanceSaleableArea() {
        return balanceSaleableArea;
    }

    public Double getHoldArea() {
        return holdArea;
    }

    public Double getTotalAgreeCost() {
        return totalAgreeCost;
    }

    public Double getTotalCollection() {
        return totalCollection;
    }

    public Double getBalanceCollection() {
        return balanceCollection;
    }

    public Double getRate() {
        return rate;
    }
}
