/*
 * Holds a commission list query: start, end and month bill dates as nullable Integers, plus an int
 * page index and page size.
 */
package com.qualalia.app.entity.bill;

public class CommissionListReqEntity {

    /**
     * billEndDate : 0
     * billMonthDate : 0
     * billStartDate : 0
     * pageSize : 0
     * pageIndex : 0
     */

    public Integer billEndDate;
    /**
     * An Integer here but an int in CommissionDetailReqEntity, so only this request can leave the
     * month unset as null.
     */
    public Integer billMonthDate;
    public Integer billStartDate;
    /**
     * Both paging ints read 0 when unset, and no bounds are checked.
     */
    public int pageSize;
    public int pageIndex;

    public Integer getBillEndDate() {
        return billEndDate;
    }

    public Integer getBillMonthDate() {
        return billMonthDate;
    }

    public Integer getBillStartDate() {
        return billStartDate;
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

    public void setBillMonthDate(Integer billMonthDate) {
        this.billMonthDate = billMonthDate;
    }

    public void setBillStartDate(Integer billStartDate) {
        this.billStartDate = billStartDate;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
