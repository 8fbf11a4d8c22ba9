/*
 * Request body holding a quantity, a shop id and a SKU id, each with a getter and setter.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;

/**
 * <pre>
 *     desc  : 描    述：确认收货实体
 * </pre>
 */

public class AllotConfirmGoodsReq {

    /**
     * BigDecimal keeps fractional quantities exact; it is null until set.
     */
    public BigDecimal num;
    public int shopId;
    /**
     * Declared long, unlike the int shopId, so ids above 2147483647 fit. It reads 0 when unset.
     */
    public long skuId;

    public BigDecimal getNum() {
        return num;
    }

    public int getShopId() {
        return shopId;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setNum(BigDecimal num) {
        this.num = num;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }
}
