/*
 * Holds the filters and paging for a sales list request: a start and an end bill date, an optional
 * month, the operatingLine platform string, and the page index and size. The setters store values
 * without checking them.
 */
package com.qualalia.app.entity.bill;

public class ChannelSalesListReqEntity {

    /**
     * billStartDate : 0
     * billEndDate : 0
     * operatingLine : string  平台
     * pageSize : 0
     * month : 0
     * pageIndex : 0
     */
    public Integer billStartDate;
    /**
     * The dates and the month are Integers, so each can be left null to leave that filter unset.
     * The int paging fields below instead default to 0.
     */
    public Integer billEndDate;
    public String operatingLine; //平台
    /**
     * Nothing here checks the paging values. An unset pageSize or pageIndex reads as 0.
     */
    public int pageSize;
    public Integer month;
    public int pageIndex;

    public Integer getBillEndDate() {
        return billEndDate;
    }

    public Integer getBillStartDate() {
        return billStartDate;
    }

    public Integer getMonth() {
        return month;
    }

    public String getOperatingLine() {
        return operatingLine;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setBillEndDate(Integer billEndDate) {
        this.billEndDate = billEndDate;
    }

    public void setBillStartDate(Integer billStartDate) {
        this.billStartDate = billStartDate;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public void setOperatingLine(String operatingLine) {
        this.operatingLine = operatingLine;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
