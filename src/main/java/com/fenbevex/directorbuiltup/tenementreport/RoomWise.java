/*
 * Holds one row of the room-wise report: the room-count label, the total, sold and available unit
 * counts, and the scheme id. RomWiseGraph's parser fills it through the setters.
 */
package com.fenbevex.directorbuiltup.tenementreport;

public class RoomWise {
	int Units,SoldUnit,AvailableUnit,SchemeId;
	String NoofRooms;
	
	public int getUnits() {
		return Units;
	}
	public void setUnits(int units) {
		Units = units;
	}
	public int getSoldUnit() {
		return SoldUnit;
	}
	public void setSoldUnit(int soldUnit) {
		SoldUnit = soldUnit;
	}
	public int getAvailableUnit() {
		return AvailableUnit;
	}
	public void setAvailableUnit(int availableUnit) {
		AvailableUnit = availableUnit;
	}
	public String getNoofRooms() {
		return NoofRooms;
	}
	public void setNoofRooms(String noofRooms) {
		NoofRooms = noofRooms;
	}
	
	public int getSchemeId() {
		return SchemeId;
	}
	public void setSchemeId(int schemeId) {
		SchemeId = schemeId;
	}
	
	
	
	
	
}
