/*
 * Plain data holder for one row of purchase-plan summary data: serial number, customer count, plan
 * text, type and a percentage.
 */
package com.fenbevex.directorbuiltup.surveysummary;

public class Plan {

	int SN;
	int Customers;
	String PrPlan;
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

	public String getPrPlan() {
		return PrPlan;
	}

	public void setPrPlan(String prPlan) {
		PrPlan = prPlan;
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
