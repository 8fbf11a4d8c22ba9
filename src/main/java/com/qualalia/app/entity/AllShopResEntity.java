/*
 * Holds a success flag and a list of BodyBean entries, each pairing a shop's int id with its name.
 * Every member is a plain accessor, and body stays null until it is set; nothing here replaces it
 * with an empty list.
 */
package com.qualalia.app.entity;

import java.util.List;

/**
 * Response of the all shop call: success flag, message and body.
 */
public class AllShopResEntity {

    public boolean success;
    public List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class BodyBean {

        public String shopName;
        public int id;

        public int getId() {
            return id;
        }

        public String getShopName() {
            return shopName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }
    }
}
