/*
 * Plain mutable holder for two int values, shopPlanId and skuId, each reachable as a public field
 * or through its getter and setter.
 */
package com.qualalia.app.entity;

public class SearchDocItemReq {
    public int shopPlanId;

    public int skuId;

    public int getShopPlanId() {
        return shopPlanId;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setShopPlanId(int shopPlanId) {
        this.shopPlanId = shopPlanId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }
}
