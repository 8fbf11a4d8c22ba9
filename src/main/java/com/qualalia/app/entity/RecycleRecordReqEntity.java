/*
 * Holds a time range, paging values and an optional status for a record list request, each read
 * and set through plain accessors with no checks.
 */
package com.qualalia.app.entity;

/**
 * Request body of the recycle record call.
 */
public class RecycleRecordReqEntity {

    public long sTime;
    public long eTime;
    public int pageIndex;
    /**
     * Boxed so it can be left null when unset, while the primitive fields default to 0.
     */
    public Integer status;
    public int pageSize;

    public long getETime() {
        return eTime;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public long getSTime() {
        return sTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void seteTime(long eTime) {
        this.eTime = eTime;
    }

    public void setsTime(long sTime) {
        this.sTime = sTime;
    }
}
