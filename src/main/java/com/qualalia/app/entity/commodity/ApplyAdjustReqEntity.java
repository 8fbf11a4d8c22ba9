/*
 * Carries an adjustment request: the sku id and the expected quantity, both boxed Integers that
 * stay null until set, with no validation or default applied here.
 */
package com.qualalia.app.entity.commodity;

/**
 * 请求实体类
 *
 */
public class ApplyAdjustReqEntity {


    /**
     * expectedAmount : 预期数量
     * skuId : skuid
     */

    public Integer expectedAmount;
    public Integer skuId;

    public Integer getExpectedAmount() {
        return expectedAmount;
    }

    public Integer getSkuId() {
        return skuId;
    }

    public void setExpectedAmount(Integer expectedAmount) {
        this.expectedAmount = expectedAmount;
    }

    public void setSkuId(Integer skuId) {
        this.skuId = skuId;
    }
}
