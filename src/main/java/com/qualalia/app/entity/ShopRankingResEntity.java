/*
 * Wraps one shop ranking result in a success, errorCode and message envelope with a single
 * BodyBean, all held as plain mutable fields with matching getters and setters. Nothing here
 * checks that body is present when success is true or that errorCode agrees with success, so
 * callers must test each.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;

public class ShopRankingResEntity {

    public BodyBean body;
    public int errorCode;
    public String message;
    public boolean success;

    /**
     * Returns the stored body or null; no default object is created.
     */
    public BodyBean getBody() {
        return body;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Named isSuccess, so the JavaBeans property is success; left unset it reads false.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class BodyBean {

        /**
         * Amounts are BigDecimal and null until set; equals also compares scale, so 2.0 and 2.00
         * are unequal while compareTo returns 0 for them.
         */
        public BigDecimal customerPrice;
        public String mangerName;
        public int shopId;
        public String shopName;
        /**
         * sort and totalOrderCount are ints defaulting to 0, so an absent value and a real 0 look
         * alike.
         */
        public int sort;
        public int totalOrderCount;
        public BigDecimal totalPrice;
        public BigDecimal yesterTotalPrice;
        /**
         * Spelled with a lowercase c, and its getter and setter keep that exact spelling, so the
         * bean property is yestercustomerPrice.
         */
        public BigDecimal yestercustomerPrice;

        public BigDecimal getCustomerPrice() {
            return customerPrice;
        }

        public String getMangerName() {
            return mangerName;
        }

        public int getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public int getSort() {
            return sort;
        }

        public int getTotalOrderCount() {
            return totalOrderCount;
        }

        public BigDecimal getTotalPrice() {
            return totalPrice;
        }

        public BigDecimal getYesterTotalPrice() {
            return yesterTotalPrice;
        }

        public BigDecimal getYestercustomerPrice() {
            return yestercustomerPrice;
        }

        public void setCustomerPrice(BigDecimal customerPrice) {
            this.customerPrice = customerPrice;
        }

        public void setMangerName(String mangerName) {
            this.mangerName = mangerName;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setTotalOrderCount(int totalOrderCount) {
            this.totalOrderCount = totalOrderCount;
        }

        public void setTotalPrice(BigDecimal totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setYesterTotalPrice(BigDecimal yesterTotalPrice) {
            this.yesterTotalPrice = yesterTotalPrice;
        }

        public void setYestercustomerPrice(BigDecimal yestercustomerPrice) {
            this.yestercustomerPrice = yestercustomerPrice;
        }
    }
}
