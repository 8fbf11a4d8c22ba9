/*
 * Holds the inputs of a paged inventory task request: a time window, a status filter, and the page
 * position and size.
 */
package com.qualalia.app.entity;

/**
 * Request body of the inventory task call.
 */
public class InventoryTaskReqEntity {

    /**
     * beginTime, endTime and status are boxed Long values, so each can stay null when unset,
     * unlike pageIndex and pageSize, which read 0 until set.
     */
    public Long beginTime;
    public Long endTime;
    public int pageIndex;
    public int pageSize;
    public Long status;

    public Long getBeginTime() {
        return beginTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Long getStatus() {
        return status;
    }

    public void setBeginTime(Long beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(Long status) {
        this.status = status;
    }
}
