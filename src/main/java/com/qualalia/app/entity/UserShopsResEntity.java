/*
 * Models a result whose body wraps a list of shop entries, each pairing a shop name and int shop
 * id with a long user id. Reaching a shop goes through getBody() and then getUserShops(), and
 * either step yields null when that part was never set.
 */
package com.qualalia.app.entity;

import java.util.List;

/**
 * Response of the user shops call: success flag, message and body.
 */
public class UserShopsResEntity {

    public boolean success;
    public BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class BodyBean {

        /**
         * Written with the fully qualified nested name, it is the same UserShopsBean type declared
         * below; the setter keeps the list reference it is given, so later changes to that list
         * show through the getter.
         */
        public List<com.qualalia.app.entity.UserShopsResEntity.BodyBean.UserShopsBean> userShops;

        public List<com.qualalia.app.entity.UserShopsResEntity.BodyBean.UserShopsBean> getUserShops() {
            return userShops;
        }

        public void setUserShops(List<com.qualalia.app.entity.UserShopsResEntity.BodyBean.UserShopsBean> userShops) {
            this.userShops = userShops;
        }

        public static class UserShopsBean {

            public String shopName;
            /**
             * shopId is an int while userId is a long, so the two ids have different ranges; an
             * unset value of either reads 0.
             */
            public int shopId;
            public long userId;

            public int getShopId() {
                return shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public long getUserId() {
                return userId;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }
        }
    }
}
