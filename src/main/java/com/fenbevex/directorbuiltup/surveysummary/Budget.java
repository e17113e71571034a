/*
 * Holds one row of a budget summary in the same shape as the area row: serial number, customer
 * count, budget and type labels, and a percentage, behind plain getters and setters.
 */
package com.fenbevex.directorbuiltup.surveysummary;

public class Budget {
	int SN,Customers;
	String Budget,Type;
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

	public String getBudget() {
		return Budget;
	}

	public void setBudget(String budget) {
		Budget = budget;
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
