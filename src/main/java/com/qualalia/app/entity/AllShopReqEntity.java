package com.qualalia.app.entity;

/**
 * Request body of the all shop call.
 */
public class AllShopReqEntity {

    public String shopName;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
