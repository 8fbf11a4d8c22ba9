/*
 * Carries the filter and paging values for a detail-row query, namely a time window, a product id,
 * an optional shop id and a page position, all stored without checks.
 */
package com.qualalia.app.entity;

public class StockDetailListReqEntity {

    public long endTime;
    /**
     * pageIndex and pageSize are not checked, so a pageSize of 0 or a negative index is kept as
     * given. The class does not say whether pages start at 0 or 1.
     */
    public int pageIndex;
    public int pageSize;
    /**
     * shopId is an Integer, unlike the other fields, so it can be null to leave the shop unset.
     * The primitive fields read 0 when unset.
     */
    public Integer shopId;
    public long skuId;
    public long startTime;

    public long getEndTime() {
        return endTime;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Integer getShopId() {
        return shopId;
    }

    public long getSkuId() {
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

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
