/*
 * Carries a time window and a page request for the allot in list query. All four fields default to
 * zero until set. Nothing ties them together, so a begin after the end, or a zero page size,
 * passes through unchanged.
 */
package com.qualalia.app.entity;

/**
 * Request body of the allot in list call.
 */
public class AllotInListReqEntity {

    public long beginTime;
    public long endTime;
    public int pageIndex;
    public int pageSize;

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
}
