/*
 * Carries the parameters for a paged order query: a skuId, a page size and index, and a start and
 * end time, each kept in a public field with a plain getter and setter.
 */
package com.qualalia.app.entity;

/**
 * 列表查询—直营订单
 */

public class QueryOrderDetailListReq {

    public int skuId;
    /**
     * pageSize, pageIndex and skuId default to 0 and are never checked here, so an unset request
     * carries page 0 and size 0.
     */
    public int pageSize;
    public int pageIndex;
    /**
     * Both times are long with no ordering check, so endTime may precede startTime.
     */
    public long startTime;
    public long endTime;

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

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
}
