/*
 * A request carrying a single int skuId that defaults to 0.
 */
package com.qualalia.app.entity;

public class ProductDetailReqEntity {

    public int skuId;

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }
}
