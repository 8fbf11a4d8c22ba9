/*
 * Carries a product id and a start and end time for a totals query, stored without checks.
 */
package com.qualalia.app.entity;

public class StockDetailTotalReqEntity {

    public long endTime;
    /**
     * skuId is an int here but a long in StockDetailListReqEntity, so a long id must be narrowed
     * before it is set; for example, (int) 3000000000L gives -1294967296.
     */
    public int skuId;
    public long startTime;

    public long getEndTime() {
        return endTime;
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

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
