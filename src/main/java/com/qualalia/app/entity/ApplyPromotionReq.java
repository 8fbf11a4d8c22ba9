/*
 * Gathers the inputs of a promotion application for one shop and SKU: a reason code, a start and
 * end time, a price, a profit rate and a real-time inventory figure. Fields are public with
 * matching accessors. Nothing here checks that startTime comes before endTime or that amounts are
 * positive.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;

public class ApplyPromotionReq {

    /**
     * Primitive ints and longs default to 0, so an unset shopId, skuId, reason code or time is
     * sent as 0 rather than left out.
     */
    public int applyReasonCode;
    public long endTime;
    public BigDecimal price;
    public BigDecimal profitRate;
    public BigDecimal realTimeInventory;
    public int shopId;
    public int skuId;
    public long startTime;

    public int getApplyReasonCode() {
        return applyReasonCode;
    }

    public long getEndTime() {
        return endTime;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getProfitRate() {
        return profitRate;
    }

    public BigDecimal getRealTimeInventory() {
        return realTimeInventory;
    }

    public int getShopId() {
        return shopId;
    }

    public int getSkuId() {
        return skuId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setApplyReasonCode(int applyReasonCode) {
        this.applyReasonCode = applyReasonCode;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setProfitRate(BigDecimal profitRate) {
        this.profitRate = profitRate;
    }

    public void setRealTimeInventory(BigDecimal realTimeInventory) {
        this.realTimeInventory = realTimeInventory;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }


}
