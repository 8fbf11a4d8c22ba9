/*
 * A request pair of two int ids, priceId and skuId, both reading 0 until set.
 */
package com.qualalia.app.entity;

public class PricePrintReq {

    public int priceId;
    public int skuId;

    public int getPriceId() {
        return priceId;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setPriceId(int priceId) {
        this.priceId = priceId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }
}
