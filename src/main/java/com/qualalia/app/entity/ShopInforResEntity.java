/*
 * Models the shop infor response as a success flag and a nested body whose only field is the shop
 * name; each level exposes public fields and bean accessors.
 */
package com.qualalia.app.entity;

/**
 * Response of the shop infor call: success flag, message and body.
 */
public class ShopInforResEntity {

    public boolean success;
    /**
     * Stays null until set, so code reading the shop name must check body first.
     */
    public com.qualalia.app.entity.ShopInforResEntity.BodyBean body;

    public com.qualalia.app.entity.ShopInforResEntity.BodyBean getBody() {
        return body;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBody(com.qualalia.app.entity.ShopInforResEntity.BodyBean body) {
        this.body = body;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class BodyBean {

        public String shopName;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }
    }
}
