/*
 * Holds query parameters: a delivery time window as two longs, a page position and size, and a SKU
 * id, all as plain mutable fields with accessors that neither validate nor derive anything.
 */
package com.qualalia.app.entity;

public class SelectReceiveDetailReq {

    /**
     * Nothing checks that deliveryBeginTime is not after deliveryEndTime; both default to 0.
     */
    public long deliveryBeginTime;
    public long deliveryEndTime;
    public int pageIndex;
    public int pageSize;
    public int skuId;

    public long getDeliveryBeginTime() {
        return deliveryBeginTime;
    }

    public void setDeliveryBeginTime(long deliveryBeginTime) {
        this.deliveryBeginTime = deliveryBeginTime;
    }

    public long getDeliveryEndTime() {
        return deliveryEndTime;
    }

    public void setDeliveryEndTime(long deliveryEndTime) {
        this.deliveryEndTime = deliveryEndTime;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }
}
