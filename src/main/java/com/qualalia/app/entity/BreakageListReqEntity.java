/*
 * Carries a time window, paging values and an optional status filter for a breakage list request.
 */
package com.qualalia.app.entity;

/**
 * Request body of the breakage list call.
 */
public class BreakageListReqEntity {

    public long beginTime;
    public long endTime;
    public int pageSize;
    public int pageIndex;
    /**
     * An Integer rather than an int, so it can stay null. The four primitive fields always hold a
     * number, 0 by default.
     */
    public Integer status;

    public long getBeginTime() {
        return beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Integer getStatus() {
        return status;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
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

    public void setStatus(Integer status) {
        this.status = status;
    }
}
