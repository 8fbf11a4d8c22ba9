/*
 * Carries one boxed shopId, which stays null, not 0, until set.
 */
package com.qualalia.app.entity;

public class ShopRankingReqEntity {

    public Integer shopId;

    public Integer getShopId() {
        return shopId;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }
}
