/*
 * Holds paging and filter values for a query: a start and end time as long, a page index and size
 * as int, and a nullable status.
 */
package com.qualalia.app.entity;

public class DelayReqEntity {

    public long endTime;
    public int pageIndex;
    public int pageSize;
    public long startTime;
    /**
     * The only boxed field, so null can leave status out, while the primitive fields read 0 when
     * unset.
     */
    public Integer status;

    public long getEndTime() {
        return endTime;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public long getStartTime() {
        return startTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
