/*
 * Holds one receipt row from the wing-wise amount report: receipt number, customer, date text,
 * what the payment was against and the amount. The activity's parser fills each row and the
 * adapter reads it.
 */
package com.fenbevex.dirctorbuiltup.amountreport;

public class Amount_Report_Customer_List {
	
	int RecptNo;
	String PayAgainst;
	public int getRecptNo() {
		return RecptNo;
	}
	public void setRecptNo(int recptNo) {
		RecptNo = recptNo;
	}
	public String getPayAgainst() {
		return PayAgainst;
	}
	public void setPayAgainst(String payAgainst) {
		PayAgainst = payAgainst;
	}
	String date;
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	String Customer;
	public String getCustomer() {
		return Customer;
	}
	public void setCustomer(String customer) {
		Customer = customer;
	}
	double Amount;
	public double getAmount() {
		return Amount;
	}
	public void setAmount(double amount) {
		Amount = amount;
	}
	

}
