/*
 * Carries filter and paging parameters for a list query: a time range, a page index and size, a
 * supplyType and a status, each in a public field with a plain getter and setter.
 */
package com.qualalia.app.entity;

/**
 * 查询退货单列表入参
 */

public class QueryReturnTicketReqEntity {

    /**
     * startTime and endTime are long and unchecked, so nothing here stops endTime from preceding
     * startTime.
     */
    public long startTime;
    public long endTime;
    public int pageIndex;
    public int pageSize;
    public int supplyType;
    /**
     * status is Integer while supplyType is int, so status alone can be null, whereas an unset
     * supplyType reads 0.
     */
    public Integer status;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getSupplyType() {
        return supplyType;
    }

    public void setSupplyType(int supplyType) {
        this.supplyType = supplyType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
