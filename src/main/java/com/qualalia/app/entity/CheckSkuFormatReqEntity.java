/*
 * Carries a SKU id and an expected weight, and its getters and setters only read or assign the
 * public fields.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;

public class CheckSkuFormatReqEntity {

    public BigDecimal expectWeight;
    /**
     * This is a primitive, so it reads 0 until set, while expectWeight reads null.
     */
    public int skuId;

    public BigDecimal getExpectWeight() {
        return expectWeight;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setExpectWeight(BigDecimal expectWeight) {
        this.expectWeight = expectWeight;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }
}
