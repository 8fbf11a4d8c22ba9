package com.qualalia.app.entity;

/**
 * Request body of the sku recovery by sku id call.
 */
public class SkuRecoveryBySkuIdReqEntity {

    public Integer skuId;

    public Integer getSkuId() {
        return skuId;
    }

    public void setSkuId(Integer skuId) {
        this.skuId = skuId;
    }
}
