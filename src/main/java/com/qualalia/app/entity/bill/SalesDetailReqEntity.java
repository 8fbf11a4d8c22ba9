/*
 * Sends one sales detail query made of a long billDate and an operatingLine string. billDate reads
 * 0 and operatingLine reads null when they are not set.
 */
package com.qualalia.app.entity.bill;

public class SalesDetailReqEntity {

    /**
     * billDate : 0
     * operatingLine : string
     */

    public long billDate;
    public String operatingLine;  //平台

    public long getBillDate() {
        return billDate;
    }

    public String getOperatingLine() {
        return operatingLine;
    }

    public void setBillDate(long billDate) {
        this.billDate = billDate;
    }

    public void setOperatingLine(String operatingLine) {
        this.operatingLine = operatingLine;
    }
}
