/*
 * Holds a nullable SKU id and a nullable online flag as Integer fields, so either can be left
 * unset as null, with plain accessors.
 */
package com.qualalia.app.entity;

public class GoodsIsOnlineReqEntity {

    public Integer skuId;
    public Integer isOnline;

    public Integer getIsOnline() {
        return isOnline;
    }

    public Integer getSkuId() {
        return skuId;
    }

    public void setIsOnline(Integer isOnline) {
        this.isOnline = isOnline;
    }

    public void setSkuId(Integer skuId) {
        this.skuId = skuId;
    }
}
