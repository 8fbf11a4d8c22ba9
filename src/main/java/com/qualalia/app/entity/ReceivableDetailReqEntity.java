/*
 * Holds a receivable detail request keyed by billDate and billType, both kept as plain strings
 * with no format check and null until set.
 */
package com.qualalia.app.entity;

/**
 * Request body of the receivable detail call.
 */
public class ReceivableDetailReqEntity {

    public String billDate;
    public String billType;

    public String getBillDate() {
        return billDate;
    }

    public String getBillType() {
        return billType;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }
}
