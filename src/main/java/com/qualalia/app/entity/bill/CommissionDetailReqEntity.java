/*
 * Sends one int billMonthDate as a request. It reads 0 when never set, since the field is a
 * primitive.
 */
package com.qualalia.app.entity.bill;

public class CommissionDetailReqEntity {


    /**
     * billMonthDate : 0
     */

    public int billMonthDate;

    public int getBillMonthDate() {
        return billMonthDate;
    }

    public void setBillMonthDate(int billMonthDate) {
        this.billMonthDate = billMonthDate;
    }
}
