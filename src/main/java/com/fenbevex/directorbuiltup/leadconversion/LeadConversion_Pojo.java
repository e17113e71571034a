/*
 * Holds one lead row returned by WebMethodsForLeadonversion.LeadConversion, with every column kept
 * as a string behind plain getters and setters.
 */
package com.fenbevex.directorbuiltup.leadconversion;

public class LeadConversion_Pojo 
{

	/**
	 * Filled from one JSON row, where empty text becomes "NA" except for Conversion, FollowupCount
	 * and Intensity, which become "0". Counts are stored as text, so callers must parse them
	 * before doing arithmetic.
	 */
	String CustName,CreatedBy,CustCellular,CustEMail,Id,custId,
	Conversion,FollowupCount,FollowupNotes,FollowupDoneDate,FollowupDoneBy,Intensity;

	
	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}

	public String getCustId() {
		return custId;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

	public String getCustName() {
		return CustName;
	}

	public void setCustName(String custName) {
		CustName = custName;
	}

	public String getCreatedBy() {
		return CreatedBy;
	}

	public void setCreatedBy(String createdBy) {
		CreatedBy = createdBy;
	}


	public String getCustCellular() {
		return CustCellular;
	}

	public void setCustCellular(String custCellular) {
		CustCellular = custCellular;
	}

	public String getCustEMail() {
		return CustEMail;
	}

	public void setCustEMail(String custEMail) {
		CustEMail = custEMail;
	}

	public String getConversion() {
		return Conversion;
	}

	public void setConversion(String conversion) {
		Conversion = conversion;
	}

	public String getFollowupCount() {
		return FollowupCount;
	}

	public void setFollowupCount(String followupCount) {
		FollowupCount = followupCount;
	}

	public String getFollowupDoneBy() {
		return FollowupDoneBy;
	}


	public void setFollowupDoneBy(String followupDoneBy) {
		FollowupDoneBy = followupDoneBy;
	}

	public String getFollowupNotes() {
		return FollowupNotes;
	}

	public void setFollowupNotes(String followupNotes) {
		FollowupNotes = followupNotes;
	}

	public String getFollowupDoneDate() {
		return FollowupDoneDate;
	}

	public void setFollowupDoneDate(String followupDoneDate) {
		FollowupDoneDate = followupDoneDate;
	}

	public String getIntensity() {
		return Intensity;
	}

	public void setIntensity(String intensity) {
		Intensity = intensity;
	}

	
	
}
