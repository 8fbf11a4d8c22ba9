/*
 * Holds a paged query for the expected order items of one SKU within a time range: long startTime
 * and endTime, an int skuId, and pageIndex and pageSize.
 */
package com.qualalia.app.entity;

/**
 * Request body of the query expected order item list call.
 */
public class QueryExpectedOrderItemListReq {

    /**
     * All fields are primitives, so an unset time, SKU or page value reads 0; nothing here checks
     * that startTime is not after endTime.
     */
    public long startTime;
    public long endTime;
    public int skuId;
    public int pageIndex;
    public int pageSize;

    public long getEndTime() {
        return endTime;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getSkuId() {
        return skuId;
    }

    public long getStartTime() {
        return startTime;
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

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
