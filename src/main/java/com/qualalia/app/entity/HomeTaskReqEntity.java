/*
 * Carries a home task request: a shop id and a time range given as begin and end values held as
 * longs.
 */
package com.qualalia.app.entity;

/**
 * Request body of the home task call.
 */
public class HomeTaskReqEntity {

    public int shopId;
    /**
     * Nothing here checks that beginTime comes before endTime, and both default to 0 when unset.
     */
    public long beginTime;
    public long endTime;

    public long getBeginTime() {
        return beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getShopId() {
        return shopId;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }
}
