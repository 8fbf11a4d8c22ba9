/*
 * Carries a single skuId, boxed as Integer so it stays null until set.
 */
package com.qualalia.app.entity.promotion;

/**
 * 商品利润
 */

public class GoodsProfitPriceReqEntity {
    public Integer skuId;

    public Integer getSkuId() {
        return skuId;
    }

    public void setSkuId(Integer skuId) {
        this.skuId = skuId;
    }
}
