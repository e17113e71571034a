/*
 * Holds one building-and-wing line of a sales summary: saleable areas, agreement and collection
 * amounts, flat counts and agreement progress. It has no logic of its own; values move in and out
 * through plain getters and setters. Get_MIS_Report_Adapter reads the building and wing labels,
 * the three area figures and three of the money figures to draw one list row.
 */
package com.fenbevex.directorbuiltup.misreport;

/**
 * Fields are package-private, so other classes in this package can read them without the getters.
 */
public class Get_MIS_Report {

    String BldgNo;
    String WingNo;
    /**
     * Areas are doubles that the adapter appends straight to text, so 1250 shows as "1250.0".
     */
    double TotalSaleableArea;
    double SoldSaleableArea;
    double BalanceSaleableArea;
    /**
     * This value, TotalCollection and BalanceCollection are divided by 10,000,000 in the adapter
     * and printed with no decimals. A TotalCollection of 45,000,000 gives 4.5, which rounds
     * half-up to "5 Cr".
     */
    double TotalAgreeCost;
    double TotalCollection;
    double BalanceCollection;
    /**
     * Counts are ints. Get_MIS_Report_Adapter shows none of these counts, nor ActCost or Rate.
     */
    int TotalFlats;
    int TotalFlatsSold;
    int FlatsSoldPer;
    int BalanceFlats;
    int AgreementDone;
    int AgreementDue;
    double ActCost;
    double Rate;

    public double getActCost() {
        return ActCost;
    }

    public void setActCost(double actCost) {
        ActCost = actCost;
    }

    public int getTotalFlats() {
        return TotalFlats;
    }

    public void setTotalFlats(int totalFlats) {
        TotalFlats = totalFlats;
    }

    public int getTotalFlatsSold() {
        return TotalFlatsSold;
    }

    public void setTotalFlatsSold(int totalFlatsSold) {
        TotalFlatsSold = totalFlatsSold;
    }

    public int getFlatsSoldPer() {
        return FlatsSoldPer;
    }

    public void setFlatsSoldPer(int flatsSoldPer) {
        FlatsSoldPer = flatsSoldPer;
    }

    public int getBalanceFlats() {
        return BalanceFlats;
    }

    public void setBalanceFlats(int balanceFlats) {
        BalanceFlats = balanceFlats;
    }

    public int getAgreementDone() {
        return AgreementDone;
    }

    public void setAgreementDone(int agreementDone) {
        AgreementDone = agreementDone;
    }

    public int getAgreementDue() {
        return AgreementDue;
    }

    public void setAgreementDue(int agreementDue) {
        AgreementDue = agreementDue;
    }

    public String getBldgNo() {
        return BldgNo;
    }

    public void setBldgNo(String bldgNo) {
        BldgNo = bldgNo;
    }

    public String getWingNo() {
        return WingNo;
    }

    public void setWingNo(String wingNo) {
        WingNo = wingNo;
    }

    public double getTotalSaleableArea() {
        return TotalSaleableArea;
    }

    public void setTotalSaleableArea(double totalSaleableArea) {
        TotalSaleableArea = totalSaleableArea;
    }

    public double getSoldSaleableArea() {
        return SoldSaleableArea;
    }

    public void setSoldSaleableArea(double soldSaleableArea) {
        SoldSaleableArea = soldSaleableArea;
    }

    public double getBalanceSaleableArea() {
        return BalanceSaleableArea;
    }

    public void setBalanceSaleableArea(double balanceSaleableArea) {
        BalanceSaleableArea = balanceSaleableArea;
    }

    public double getTotalAgreeCost() {
        return TotalAgreeCost;
    }

    public void setTotalAgreeCost(double totalAgreeCost) {
        TotalAgreeCost = totalAgreeCost;
    }

    public double getTotalCollection() {
        return TotalCollection;
    }

    public void setTotalCollection(double totalCollection) {
        TotalCollection = totalCollection;
    }

    public double getBalanceCollection() {
        return BalanceCollection;
    }

    public void setBalanceCollection(double balanceCollection) {
        BalanceCollection = balanceCollection;
    }

    public double getRate() {
        return Rate;
    }

    public void setRate(double rate) {
        Rate = rate;
    }
}
