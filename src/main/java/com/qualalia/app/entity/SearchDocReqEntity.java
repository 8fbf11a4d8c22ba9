/*
 * Mutable holder for one int value, shopPlanId, reachable as a public field or via its accessors.
 */
package com.qualalia.app.entity;

public class SearchDocReqEntity {
    public int shopPlanId;

    public int getShopPlanId() {
        return shopPlanId;
    }

    public void setShopPlanId(int shopPlanId) {
        this.shopPlanId = shopPlanId;
    }
}
