/*
 * Holds a print task request: an int billId, an int type and a boxed Integer num. num can stay
 * null when unset, while billId and type read 0.
 */
package com.qualalia.app.entity;

/**
 * Request body of the print task call.
 */
public class PrintTaskReqEntity {

    public int billId;
    public int type;
    public Integer num;

    public int getBillId() {
        return billId;
    }

    public Integer getNum() {
        return num;
    }

    public int getType() {
        return type;
    }

    public void setBillId(int billId) {
        this.billId = billId;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setType(int type) {
        this.type = type;
    }
}
