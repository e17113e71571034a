/*
 * Holds one wing's unit data, with the wing name and id and its total, sold and available units.
 * All fields are read and written through getters and setters.
 */
package com.fenbevex.directorbuiltup.tenementreport;

public class WingWise {
	
	int Units,SoldUnit,AvailableUnit,WingId;
	String Wing;
	
	
	public String getWing() {
		return Wing;
	}
	public void setWing(String wing) {
		Wing = wing;
	}
	public int getUnits() {
		return Units;
	}
	public void setUnits(int units) {
		Units = units;
	}
	public int getAvailableUnit() {
		return AvailableUnit;
	}
	public void setAvailableUnit(int availableUnit) {
		AvailableUnit = availableUnit;
	}
	public int getSoldUnit() {
		return SoldUnit;
	}
	public void setSoldUnit(int soldUnit) {
		SoldUnit = soldUnit;
	}
	
	public int getWingId() {
		return WingId;
	}
	public void setWingId(int wingId) {
		WingId = wingId;
	}
		
	
	

}
