/*
 * Carries the price history query: a nullable boxed shop id and a primitive sku id, as public
 * fields with accessors.
 */
package com.qualalia.app.entity;

/**
 * Request body of the shop price history call.
 */
public class ShopPriceHistoryReqEntity {

    public Integer shopId;
    public int skuId;

    public Integer getShopId() {
        return shopId;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }
}
