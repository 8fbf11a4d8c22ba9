/*
 * Carries a single int skuId for a request, readable through the public field or through its
 * getter and setter.
 */
package com.qualalia.app.entity;

public class VipPriceDateReqEntity {

    /**
     * skuid
     */
    public int skuId;

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }
}
