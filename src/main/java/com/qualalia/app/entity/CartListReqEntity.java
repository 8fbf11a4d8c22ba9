/*
 * Carries one shopId for a cart list request; if unset, it is 0.
 */
package com.qualalia.app.entity;

public class CartListReqEntity {

    public int shopId;

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }
}
