/*
 * Mutable request holder with a paging pair, page and rows, an int skuId, and a date range held as
 * two long values, startDate and endDate.
 */
package com.qualalia.app.entity;

public class SelectOrderItemListReq {
    /**
     * The dates are long values, unlike the int fields. Nothing here checks that startDate is not
     * after endDate, or that page and rows are positive.
     */
    public long endDate;
    public int page;
    public int rows;
    public int skuId;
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
