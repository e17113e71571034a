/*
 * Holds one receipt row as Gson reads it from JSON, binding each field to the key named in its
 * @SerializedName, so key spelling and case must match exactly (for example "CustId" but
 * "custAlias"). The row carries receipt numbers, amounts, tax and interest figures, payment and
 * cheque details, a bounce reason and unit identifiers, and does no checking or arithmetic of its
 * own. Lists of these rows reach callers through ReceiptSummaryResponse. Any key that is absent
 * from the JSON or sent as null leaves its field null, so every getter may return null.
 */
package com.fenbevex.directorbuiltup.HomeNavigation.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every member is a plain accessor with no derived state, and each setter stores the value as
 * given, so a row built by hand needs no particular call order.
 */
public class ReceiptSummaryNm {
    /**
     * Integer fields such as this one take a JSON number or a numeric string. Gson rejects a value
     * with a real fractional part, so 12.5 fails the whole parse, while 12.0 becomes 12.
     */
    @SerializedName("CustId")
    @Expose
    private Integer custId;
    @SerializedName("custAlias")
    @Expose
    private String custAlias;
    @SerializedName("custName")
    @Expose
    private String custName;
    @SerializedName("RecptNo")
    @Expose
    private Integer recptNo;
    /**
     * The date is kept as the raw string the server sends, and nothing here parses or checks its
     * format.
     */
    @SerializedName("RecptDt")
    @Expose
    private String recptDt;
    /**
     * Because this field is typed Object, it keeps whatever JSON shape arrives. Under Gson's
     * default handling a number becomes a Double, text becomes a String and an object becomes a
     * map, so callers must check the type before using it.
     */
    @SerializedName("BasicAmt")
    @Expose
    private Object basicAmt;
    /**
     * The total is an Integer while the basic amount above is an Object, so the two cannot be
     * added without first converting the basic amount.
     */
    @SerializedName("RecptTotal")
    @Expose
    private Integer recptTotal;
    @SerializedName("STAmt")
    @Expose
    private Integer sTAmt;
    @SerializedName("VATAmount")
    @Expose
    private Integer vATAmount;
    @SerializedName("InterestAmt")
    @Expose
    private Integer interestAmt;
    /**
     * Like the basic amount, this Object field may hold a Double, a String, a map or null,
     * depending on the JSON.
     */
    @SerializedName("InterestAt")
    @Expose
    private Object interestAt;
    @SerializedName("PayBy")
    @Expose
    private String payBy;
    @SerializedName("RegNo")
    @Expose
    private String regNo;
    @SerializedName("AgreeCost")
    @Expose
    private Integer agreeCost;
    @SerializedName("PayAgainst")
    @Expose
    private String payAgainst;
    @SerializedName("OtherIf")
    @Expose
    private String otherIf;
    @SerializedName("CheqNo")
    @Expose
    private String cheqNo;
    @SerializedName("BnkNm")
    @Expose
    private String bnkNm;
    @SerializedName("BnkBranch")
    @Expose
    private String bnkBranch;
    /**
     * Of the two cheque dates, only the deposit date is an Object; the clearing date below is a
     * String, so the two are read differently.
     */
    @SerializedName("ChqDepoDt")
    @Expose
    private Object chqDepoDt;
    @SerializedName("ChqClrDt")
    @Expose
    private String chqClrDt;
    /**
     * The depositing bank name is an Object, unlike the String bank name and branch above, so its
     * value needs a type check or toString before display.
     */
    @SerializedName("DepoBnkNm")
    @Expose
    private Object depoBnkNm;
    @SerializedName("Remark")
    @Expose
    private String remark;
    @SerializedName("BounceReason")
    @Expose
    private String bounceReason;
    @SerializedName("STCheqDetails")
    @Expose
    private String sTCheqDetails;
    /**
     * The percentage is held as a whole Integer, so a fractional percentage cannot be stored here.
     */
    @SerializedName("STPer")
    @Expose
    private Integer sTPer;

    /**
     * These two identifiers are Strings, so values containing letters or leading zeros survive
     * exactly as sent.
     */
    @SerializedName("ApplicationNo")
    @Expose
    private String applicationNo;
    @SerializedName("UnitNumber")
    @Expose
    private String unitNumber;

    public String getCustAlias() {
        return custAlias;
    }

    public void setCustAlias(String custAlias) {
        this.custAlias = custAlias;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public Integer getCustId() {
        return custId;
    }

    public void setCustId(Integer custId) {
        this.custId = custId;
    }

    public Integer getRecptNo() {
        return recptNo;
    }

    public void setRecptNo(Integer recptNo) {
        this.recptNo = recptNo;
    }

    public String getRecptDt() {
        return recptDt;
    }

    public void setRecptDt(String recptDt) {
        this.recptDt = recptDt;
    }

    public Object getBasicAmt() {
        return basicAmt;
    }

    public void setBasicAmt(Object basicAmt) {
        this.basicAmt = basicAmt;
    }

    public Integer getRecptTotal() {
        return recptTotal;
    }

    public void setRecptTotal(Integer recptTotal) {
        this.recptTotal = recptTotal;
    }

    public Integer getSTAmt() {
        return sTAmt;
    }

    public void setSTAmt(Integer sTAmt) {
        this.sTAmt = sTAmt;
    }

    public Integer getVATAmount() {
        return vATAmount;
    }

    public void setVATAmount(Integer vATAmount) {
        this.vATAmount = vATAmount;
    }

    public Integer getInterestAmt() {
        return interestAmt;
    }

    public void setInterestAmt(Integer interestAmt) {
        this.interestAmt = interestAmt;
    }

    public Object getInterestAt() {
        return interestAt;
    }

    public void setInterestAt(Object interestAt) {
        this.interestAt = interestAt;
    }

    public String getPayBy() {
        return payBy;
    }

    public void setPayBy(String payBy) {
        this.payBy = payBy;
    }

    public String getRegNo() {
        return regNo;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }

    public Integer getAgreeCost() {
        return agreeCost;
    }

    public void setAgreeCost(Integer agreeCost) {
        this.agreeCost = agreeCost;
    }

    public String getPayAgainst() {
        return payAgainst;
    }

    public void setPayAgainst(String payAgainst) {
        this.payAgainst = payAgainst;
    }

    public String getOtherIf() {
        return otherIf;
    }

    public void setOtherIf(String otherIf) {
        this.otherIf = otherIf;
    }

    public String getCheqNo() {
        return cheqNo;
    }

    public void setCheqNo(String cheqNo) {
        this.cheqNo = cheqNo;
    }

    public String getBnkNm() {
        return bnkNm;
    }

    public void setBnkNm(String bnkNm) {
        this.bnkNm = bnkNm;
    }

    public String getBnkBranch() {
        return bnkBranch;
    }

    public void setBnkBranch(String bnkBranch) {
        this.bnkBranch = bnkBranch;
    }

    public Object getChqDepoDt() {
        return chqDepoDt;
    }

    public void setChqDepoDt(Object chqDepoDt) {
        this.chqDepoDt = chqDepoDt;
    }

    public String getChqClrDt() {
        return chqClrDt;
    }

    public void setChqClrDt(String chqClrDt) {
        this.chqClrDt = chqClrDt;
    }

    public Object getDepoBnkNm() {
        return depoBnkNm;
    }

    public void setDepoBnkNm(Object depoBnkNm) {
        this.depoBnkNm = depoBnkNm;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBounceReason() {
        return bounceReason;
    }

    public void setBounceReason(String bounceReason) {
        this.bounceReason = bounceReason;
    }

    public String getSTCheqDetails() {
        return sTCheqDetails;
    }

    public void setSTCheqDetails(String sTCheqDetails) {
        this.sTCheqDetails = sTCheqDetails;
    }

    public Integer getSTPer() {
        return sTPer;
    }

    public void setSTPer(Integer sTPer) {
        this.sTPer = sTPer;
    }

    public String getApplicationNo() {
        return applicationNo;
    }

    public void setApplicationNo(String applicationNo) {
        this.applicationNo = applicationNo;
    }

    public String getUnitNumber() {
        return unitNumber;
    }

    public void setUnitNumber(String unitNumber) {
        this.unitNumber = unitNumber;
    }
}
