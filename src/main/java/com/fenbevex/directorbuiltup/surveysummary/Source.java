/*
 * Holds one survey summary row by source of information: serial number, customer count, source
 * text, type and percentage, each read and written through a plain getter and setter with no
 * checks.
 */
package com.fenbevex.directorbuiltup.surveysummary;

public class Source {

	int SN;
	int Customers;
	
	String SourceofInfo;
	String Type;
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
		Customers = customers;
	}
	
	public String getSourceofInfo() {
		return SourceofInfo;
	}
	public void setSourceofInfo(String sourceofInfo) {
		SourceofInfo = sourceofInfo;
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
