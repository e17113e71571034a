/*
 * Holds one parsed row of the area survey summary: a serial number, a customer count, area and
 * type labels, and a percentage, each read and written through plain getters and setters.
 */
package com.fenbevex.directorbuiltup.surveysummary;

public class Area {
	int SN,Customers;
	String Area,Type;
	double Per;
	
	public int getSN() {
		return SN;
	}
	public void setSN(int sN) {
		SN = sN;
	}
	public int getCustomers() {
		return Customers;
	}
	public void setCustomers(int customers) {
		this.Customers = customers;
	}
	
	public String getArea() {
		return Area;
	}
	public void setArea(String area) {
		this.Area = area;
	}
	public String getType() {
		return Type;
	}
	public void setType(String type) {
		Type = type;
	}
	
	public double getPer() {
		return Per;
	}
	public void setPer(double per) {
		Per = per;
	}
	
}
