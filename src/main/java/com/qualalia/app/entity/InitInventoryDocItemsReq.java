/*
 * Carries one int plan id for a request. It is 0 until set.
 */
package com.qualalia.app.entity;

public class InitInventoryDocItemsReq {
    public int shopPlanId;

    public int getShopPlanId() {
        return shopPlanId;

    }




    public void setShopPlanId(int shopPlanId) {
        this.shopPlanId = shopPlanId;

    }
}
