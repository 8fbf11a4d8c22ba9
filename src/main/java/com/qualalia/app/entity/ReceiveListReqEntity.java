/*
 * Holds the request parameters for a receive list: a delivery time window and paging values, each
 * read and written through public fields or plain accessors.
 */
package com.qualalia.app.entity;

public class ReceiveListReqEntity {

    //开始时间时间戳
    public long deliveryBeginTime;
    //结束时间时间戳
    public long deliveryEndTime;
    /**
     * Boxed Integer, unlike the long time fields, so pageIndex and pageSize stay null until set,
     * while the times default to 0.
     */
    public Integer pageIndex;
    public Integer pageSize;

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

    public Integer getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
