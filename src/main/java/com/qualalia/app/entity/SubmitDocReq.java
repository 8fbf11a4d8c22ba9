/*
 * Holds a single int shopPlanId, which reads 0 until it is set.
 */
package com.qualalia.app.entity;

public class SubmitDocReq {
    public int shopPlanId;

    public int getShopPlanId() {
        return shopPlanId;
    }

    public void setShopPlanId(int shopPlanId) {
        this.shopPlanId = shopPlanId;
    }
}
