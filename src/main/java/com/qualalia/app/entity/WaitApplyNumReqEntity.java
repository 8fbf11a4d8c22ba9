/*
 * Carries one int shopId for a request. It reads 0 if never set, since the field is a primitive.
 */
package com.qualalia.app.entity;

public class WaitApplyNumReqEntity {
    /**
     * shopId
     */

    public int shopId;

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }
}
