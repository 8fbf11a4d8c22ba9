/*
 * Request data pairing an order number with a SKU id; both are Integer and may be null, and a null
 * value throws NullPointerException if unboxed to int.
 */
package com.qualalia.app.entity.commodity;

public class SubmitSkuOrderInfoReqEntity {

    public Integer orderNum;
    public Integer skuId;

    public Integer getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

    public Integer getSkuId() {
        return skuId;
    }

    public void setSkuId(Integer skuId) {
        this.skuId = skuId;
    }
}
