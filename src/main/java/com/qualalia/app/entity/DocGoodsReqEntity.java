package com.qualalia.app.entity;

/**
 * Request body of the doc goods call.
 */
public class DocGoodsReqEntity {

    public int shopPlanId;

    public int getShopPlanId() {
        return shopPlanId;
    }

    public void setShopPlanId(int shopPlanId) {
        this.shopPlanId = shopPlanId;
    }
}
