/*
 * Request holder for a single skuId, boxed so it is null until set.
 */
package com.qualalia.app.entity;

public class ShopSkuSellReqEntity {

    public Integer skuId;

    public Integer getSkuId() {
        return skuId;
    }

    public void setSkuId(Integer skuId) {
        this.skuId = skuId;
    }
}
