/*
 * Holds a receive time range, paging values and two optional filters for a supplier list request,
 * each read and set through plain accessors with no checks or conversions.
 */
package com.qualalia.app.entity;

/**
 * Request body of the reject supplier call.
 */
public class RejectSupplierReqEntity {

    /**
     * Both ends of the range are longs; nothing here checks that the begin is not after the end.
     */
    public long receiveBeginTime;
    public long receiveEndTime;
    public int pageIndex;
    public int pageSize;
    /**
     * skuId and skuType are boxed so either can be left null when unset, while the primitive
     * fields default to 0.
     */
    public Integer skuId;
    public Integer skuType;

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public long getReceiveBeginTime() {
        return receiveBeginTime;
    }

    public long getReceiveEndTime() {
        return receiveEndTime;
    }

    public Integer getSkuId() {
        return skuId;
    }

    public Integer getSkuType() {
        return skuType;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setReceiveBeginTime(long receiveBeginTime) {
        this.receiveBeginTime = receiveBeginTime;
    }

    public void setReceiveEndTime(long receiveEndTime) {
        this.receiveEndTime = receiveEndTime;
    }

    public void setSkuId(Integer skuId) {
        this.skuId = skuId;
    }

    public void setSkuType(Integer skuType) {
        this.skuType = skuType;
    }
}
