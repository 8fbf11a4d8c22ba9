/*
 * Carries a shop and SKU pair plus two BigDecimal promotion prices for a promotion price request.
 * Each value sits in a public field with an unchecked getter and setter, and all four start as
 * null.
 */
package com.qualalia.app.entity.promotion;

import java.math.BigDecimal;

public class PromotionPriceReqEntity {

    public BigDecimal canUseProPrice;
    public BigDecimal lockProPrice;
    /**
     * Boxed, so an unset shop reads null rather than 0.
     */
    public Integer shopId;
    public Integer skuId;

    public BigDecimal getCanUseProPrice() {
        return canUseProPrice;
    }

    public BigDecimal getLockProPrice() {
        return lockProPrice;
    }

    public Integer getShopId() {
        return shopId;
    }

    public Integer getSkuId() {
        return skuId;
    }

    public void setCanUseProPrice(BigDecimal canUseProPrice) {
        this.canUseProPrice = canUseProPrice;
    }

    public void setLockProPrice(BigDecimal lockProPrice) {
        this.lockProPrice = lockProPrice;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setSkuId(Integer skuId) {
        this.skuId = skuId;
    }
}
