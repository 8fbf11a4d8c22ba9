/*
 * Holds a single billCode string, which is null until set and is read and assigned through its
 * accessors.
 */
package com.qualalia.app.entity;

public class CommissionDetailNewReqEntity {

    public String billCode;

    public String getBillCode() {
        return billCode;
    }

    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }
}
