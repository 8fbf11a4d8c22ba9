package com.qualalia.app.entity;

/**
 * Request body of the sku day sale call.
 */
public class SkuDaySaleReqEntity {

    public int skuId;

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }
}
