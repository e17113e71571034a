/*
 * Holds one wing's receipt total as a wing number and a double amount.
 */
package com.fenbevex.dirctorbuiltup.amountreport;

public class Amount_Report_Wing_Wise {
	
	String WingNo;
	double ReceiptTotal;
	public double getReceiptTotal() {
		return ReceiptTotal;
	}
	public void setReceiptTotal(double receiptTotal) {
		ReceiptTotal = receiptTotal;
	}
	public String getWingNo() {
		return WingNo;
	}
	public void setWingNo(String wingNo) {
		WingNo = wingNo;
	}

}
