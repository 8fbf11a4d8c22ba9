/*
 * Gathers the inputs for one check: shop and sku ids, a start and end time, and three BigDecimal
 * prices. Every field is boxed, so any of them can stay null until set.
 */
package com.qualalia.app.entity.promotion;

import java.math.BigDecimal;

/**
 * 校验清仓差额
 **/
public class PromotionDiffReqEntity {
    public Integer shopId;
    public Integer skuId;
    /**
     * Times are held as Long with no conversion. Nothing here checks that startTime comes before
     * endTime.
     */
    public Long startTime;
    public Long endTime;
    /**
     * The prices are BigDecimal, so amounts keep their exact decimal digits, which a double would
     * not.
     */
    public BigDecimal canUseProPrice;
    public BigDecimal lockProPrice;
    public BigDecimal promotionPrice;

    public BigDecimal getCanUseProPrice() {
        return canUseProPrice;
    }

    public Long getEndTime() {
        return endTime;
    }

    public BigDecimal getLockProPrice() {
        return lockProPrice;
    }

    public BigDecimal getPromotionPrice() {
        return promotionPrice;
    }

    public Integer getShopId() {
        return shopId;
    }

    public Integer getSkuId() {
        return skuId;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setCanUseProPrice(BigDecimal canUseProPrice) {
        this.canUseProPrice = canUseProPrice;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setLockProPrice(BigDecimal lockProPrice) {
        this.lockProPrice = lockProPrice;
    }

    public void setPromotionPrice(BigDecimal promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setSkuId(Integer skuId) {
        this.skuId = skuId;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }
}
