/*
 * Plain holder for one row of the survey summary response: a serial number, a customer count, a
 * percentage and two text labels, filled through setters and read back through getters by
 * UnitGraph.
 */
package com.fenbevex.directorbuiltup.surveysummary;

/**
 * This class for constructing custom objects
 * 
 **/
public class Unit {
	int SN,Customers;
	String UnitType,Type;
	double Per;
	
	public int getSN() {
		return SN;
	}
	public void setSN(int SN) {
		this.SN = SN;
	}
	public int getCustomers() {
		return Customers;
	}
	public void setCustomers(int Customers) {
		this.Customers = Customers;
	}
	public String getUnitType() {
		return UnitType;
	}
	public void setUnitType(String UnitType) {
		this.UnitType = UnitType;
	}
	public String getType() {
		return Type;
	}
	public void setType(String Type) {
		this.Type = Type;
	}
	public double getPer() {
		return Per;
	}
	public void setPer(double Per) {
		this.Per = Per;
	}
	
	
}
