/*
 * Holds one receipt row from a JSON response, mapped by Gson through exact @SerializedName keys,
 * plus one unannotated boolean, selecteddd, that callers can set and read per row. The declared
 * types decide what each key accepts: Integer amounts need whole numbers, Boolean fields hold
 * flags, and several fields declared Object take whatever JSON type arrives. Each accessor only
 * stores and returns its field, so no total, date or approval state is computed or checked here.
 * Keys that are absent leave boxed fields null, while selecteddd starts false.
 */
package com.fenbevex.directorbuiltup.HomeNavigation.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReceiptApprovalNm {
    /**
     * A boxed Integer, so a missing or null "RecptNo" reads back as null, and a fractional value
     * such as 101.5 fails the parse.
     */
    @SerializedName("RecptNo")
    @Expose
    private Integer recptNo;
    @SerializedName("RecptDt")
    @Expose
    private String recptDt;
    @SerializedName("PayBy")
    @Expose
    private String payBy;
    @SerializedName("CheqNo")
    @Expose
    private String cheqNo;
    @SerializedName("CheqDt")
    @Expose
    private String cheqDt;
    @SerializedName("BnkBranch")
    @Expose
    private String bnkBranch;
    /**
     * Integer amount: 500 parses, but 500.25 does not, and one failed field stops parsing of the
     * whole response.
     */
    @SerializedName("DisAmt")
    @Expose
    private Integer disAmt;
    @SerializedName("DisReason")
    @Expose
    private String disReason;
    @SerializedName("OtherIf")
    @Expose
    private String otherIf;
    /**
     * Declared Object, so Gson keeps whatever arrives: a JSON number becomes a Double (1500 reads
     * as 1500.0), a string stays a String, and an object or array becomes a map or list, so
     * callers must check the type before casting.
     */
    @SerializedName("BasicAmt")
    @Expose
    private Object basicAmt;
    @SerializedName("RecptTotal")
    @Expose
    private Integer recptTotal;
    /**
     * The key "custName" is separate from "CustomerName" below because Gson matches keys by case;
     * each fills only its own field, and nothing here copies one into the other.
     */
    @SerializedName("custName")
    @Expose
    private String custName;
    @SerializedName("CustomerName")
    @Expose
    private String customerName;
    /**
     * This key is all lower case, "custid", so a response that spells it "CustId" leaves this
     * field null.
     */
    @SerializedName("custid")
    @Expose
    private Integer custid;
    @SerializedName("InterestAt")
    @Expose
    private Object interestAt;
    @SerializedName("InterestAmt")
    @Expose
    private Integer interestAmt;
    @SerializedName("CreatedBy")
    @Expose
    private String createdBy;
    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;
    /**
     * Object, so any JSON type for "ModifiedBy" parses, and a numeric value reaches callers as a
     * Double, not a String.
     */
    @SerializedName("ModifiedBy")
    @Expose
    private Object modifiedBy;
    @SerializedName("ModifiedDate")
    @Expose
    private String modifiedDate;
    @SerializedName("CompId")
    @Expose
    private Integer compId;
    @SerializedName("ModifiyNotes")
    @Expose
    private Object modifiyNotes;
    /**
     * The key "STAmtTot" is fixed by the annotation, so the lower-case s on the field and the
     * capital S in getSTAmtTot have no effect on parsing.
     */
    @SerializedName("STAmtTot")
    @Expose
    private Integer sTAmtTot;
    @SerializedName("STCheqDetails")
    @Expose
    private String sTCheqDetails;
    @SerializedName("BnkNm")
    @Expose
    private String bnkNm;
    /**
     * Text type, so an account number sent as a JSON string keeps any leading zeros.
     */
    @SerializedName("CustBankAcctNo")
    @Expose
    private String custBankAcctNo;
    @SerializedName("custAlias")
    @Expose
    private String custAlias;
    /**
     * The Boolean fields are boxed: an absent key gives null rather than false, so unboxing one in
     * a condition needs a null check first.
     */
    @SerializedName("IsEscrowReceipt")
    @Expose
    private Boolean isEscrowReceipt;
    @SerializedName("Purpose")
    @Expose
    private String purpose;
    @SerializedName("AgreeCost")
    @Expose
    private Integer agreeCost;
    @SerializedName("DepoBnkNm")
    @Expose
    private Object depoBnkNm;
    /**
     * The server must send the key spelled exactly "InculdeTDS" to fill this field, and the getter
     * and setter keep that spelling.
     */
    @SerializedName("InculdeTDS")
    @Expose
    private Boolean inculdeTDS;
    @SerializedName("ClientPayingTDS")
    @Expose
    private Boolean clientPayingTDS;
    @SerializedName("Remark")
    @Expose
    private String remark;
    @SerializedName("BounceReason")
    @Expose
    private String bounceReason;
    @SerializedName("STCheqDetails1")
    @Expose
    private String sTCheqDetails1;
    /**
     * Filled only from the JSON; setIsApproved changes this object alone and does nothing else.
     */
    @SerializedName("IsApproved")
    @Expose
    private Boolean isApproved;
    /**
     * Object like BasicAmt: a date sent as text arrives as a String, null stays null, and nothing
     * ties it to IsApproved.
     */
    @SerializedName("ApprovedOn")
    @Expose
    private Object approvedOn;
    @SerializedName("ApplicationNo")
    @Expose
    private String applicationNo;
    @SerializedName("VATIncluded")
    @Expose
    private Boolean vATIncluded;
    /**
     * Read from a separate key from "RecptNo"; the two numbers are stored independently and never
     * compared here.
     */
    @SerializedName("ManualRecptNo")
    @Expose
    private Integer manualRecptNo;
    /**
     * An Integer like the other amounts, so a fractional credit such as 99.50 fails parsing
     * instead of being rounded.
     */
    @SerializedName("ITCCreditAmount")
    @Expose
    private Integer iTCCreditAmount;
    @SerializedName("IsOCR")
    @Expose
    private Boolean isOCR;

    private boolean selecteddd;

    /**
     * Uses the is- prefix because the field is a primitive boolean, unlike the Boolean fields,
     * whose getters start with get.
     */
    public boolean isSelecteddd() {
        return selecteddd;
    }

    public void setSelecteddd(boolean selecteddd) {
        this.selecteddd = selecteddd;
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

    public String getPayBy() {
        return payBy;
    }

    public void setPayBy(String payBy) {
        this.payBy = payBy;
    }

    public String getCheqNo() {
        return cheqNo;
    }

    public void setCheqNo(String cheqNo) {
        this.cheqNo = cheqNo;
    }

    public String getCheqDt() {
        return cheqDt;
    }

    public void setCheqDt(String cheqDt) {
        this.cheqDt = cheqDt;
    }

    public String getBnkBranch() {
        return bnkBranch;
    }

    public void setBnkBranch(String bnkBranch) {
        this.bnkBranch = bnkBranch;
    }

    public Integer getDisAmt() {
        return disAmt;
    }

    public void setDisAmt(Integer disAmt) {
        this.disAmt = disAmt;
    }

    public String getDisReason() {
        return disReason;
    }

    public void setDisReason(String disReason) {
        this.disReason = disReason;
    }

    public String getOtherIf() {
        return otherIf;
    }

    public void setOtherIf(String otherIf) {
        this.otherIf = otherIf;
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

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public Integer getCustid() {
        return custid;
    }

    public void setCustid(Integer custid) {
        this.custid = custid;
    }

    public Object getInterestAt() {
        return interestAt;
    }

    public void setInterestAt(Object interestAt) {
        this.interestAt = interestAt;
    }

    public Integer getInterestAmt() {
        return interestAmt;
    }

    public void setInterestAmt(Integer interestAmt) {
        this.interestAmt = interestAmt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public Object getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(Object modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public Integer getCompId() {
        return compId;
    }

    public void setCompId(Integer compId) {
        this.compId = compId;
    }

    public Object getModifiyNotes() {
        return modifiyNotes;
    }

    public void setModifiyNotes(Object modifiyNotes) {
        this.modifiyNotes = modifiyNotes;
    }

    public Integer getSTAmtTot() {
        return sTAmtTot;
    }

    public void setSTAmtTot(Integer sTAmtTot) {
        this.sTAmtTot = sTAmtTot;
    }

    public String getSTCheqDetails() {
        return sTCheqDetails;
    }

    public void setSTCheqDetails(String sTCheqDetails) {
        this.sTCheqDetails = sTCheqDetails;
    }

    public String getBnkNm() {
        return bnkNm;
    }

    public void setBnkNm(String bnkNm) {
        this.bnkNm = bnkNm;
    }

    public String getCustBankAcctNo() {
        return custBankAcctNo;
    }

    public void setCustBankAcctNo(String custBankAcctNo) {
        this.custBankAcctNo = custBankAcctNo;
    }

    public String getCustAlias() {
        return custAlias;
    }

    public void setCustAlias(String custAlias) {
        this.custAlias = custAlias;
    }

    public Boolean getIsEscrowReceipt() {
        return isEscrowReceipt;
    }

    public void setIsEscrowReceipt(Boolean isEscrowReceipt) {
        this.isEscrowReceipt = isEscrowReceipt;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public Integer getAgreeCost() {
        return agreeCost;
    }

    public void setAgreeCost(Integer agreeCost) {
        this.agreeCost = agreeCost;
    }

    public Object getDepoBnkNm() {
        return depoBnkNm;
    }

    public void setDepoBnkNm(Object depoBnkNm) {
        this.depoBnkNm = depoBnkNm;
    }

    public Boolean getInculdeTDS() {
        return inculdeTDS;
    }

    public void setInculdeTDS(Boolean inculdeTDS) {
        this.inculdeTDS = inculdeTDS;
    }

    public Boolean getClientPayingTDS() {
        return clientPayingTDS;
    }

    public void setClientPayingTDS(Boolean clientPayingTDS) {
        this.clientPayingTDS = clientPayingTDS;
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

    public String getSTCheqDetails1() {
        return sTCheqDetails1;
    }

    public void setSTCheqDetails1(String sTCheqDetails1) {
        this.sTCheqDetails1 = sTCheqDetails1;
    }

    public Boolean getIsApproved() {
        return isApproved;
    }

    public void setIsApproved(Boolean isApproved) {
        this.isApproved = isApproved;
    }

    public Object getApprovedOn() {
        return approvedOn;
    }

    public void setApprovedOn(Object approvedOn) {
        this.approvedOn = approvedOn;
    }

    public String getApplicationNo() {
        return applicationNo;
    }

    public void setApplicationNo(String applicationNo) {
        this.applicationNo = applicationNo;
    }

    public Boolean getVATIncluded() {
        return vATIncluded;
    }

    public void setVATIncluded(Boolean vATIncluded) {
        this.vATIncluded = vATIncluded;
    }

    public Integer getManualRecptNo() {
        return manualRecptNo;
    }

    public void setManualRecptNo(Integer manualRecptNo) {
        this.manualRecptNo = manualRecptNo;
    }

    public Integer getITCCreditAmount() {
        return iTCCreditAmount;
    }

    public void setITCCreditAmount(Integer iTCCreditAmount) {
        this.iTCCreditAmount = iTCCreditAmount;
    }

    public Boolean getIsOCR() {
        return isOCR;
    }

    public void setIsOCR(Boolean isOCR) {
        this.isOCR = isOCR;
    }

}
