/*
 * Holds five query values in public fields with getters and setters that only read or write them,
 * so direct field access and the accessors do the same thing. Nothing is validated, and an
 * instance that was never written to reports zero for all five values, both time bounds included.
 */
package com.qualalia.app.entity;

public class SelectReturnOrderItemListReq {
    public long endDate;//结束时间
    public int page;
    public int rows;
    public int skuId;//商品id
    public long startDate;

    public long getEndDate() {
        return endDate;
    }

    public int getPage() {
        return page;
    }

    public int getRows() {
        return rows;
    }

    public int getSkuId() {
        return skuId;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }
}
