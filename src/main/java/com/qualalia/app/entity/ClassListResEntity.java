/*
 * Holds the class list response: a success flag, a message and a list of per-class rows. Each row
 * has an int id, a name, a proportion kept as text, BigDecimal subtotal and profit, and a shop
 * name. Fields are public and also have getters and setters, so reading a field directly and
 * calling its getter give the same value.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * Response of the class list call: success flag, message and body.
 */
public class ClassListResEntity {

    public boolean success;
    /**
     * The row list stays null until it is set, so callers must check it before iterating.
     */
    public List<BodyBean> body;
    public String message;

    public List<BodyBean> getBody() {
        return body;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class BodyBean {

        public int classId;
        public String className;
        /**
         * Proportion is a String, not a number, so any arithmetic on it needs parsing first.
         */
        public String proportion;
        /**
         * Subtotal and profit are BigDecimal and default to null rather than zero.
         */
        public BigDecimal subTotal;
        public BigDecimal profit;
        public String shopName;

        public int getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        public BigDecimal getProfit() {
            return profit;
        }

        public String getProportion() {
            return proportion;
        }

        public String getShopName() {
            return shopName;
        }

        public BigDecimal getSubTotal() {
            return subTotal;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setProfit(BigDecimal profit) {
            this.profit = profit;
        }

        public void setProportion(String proportion) {
            this.proportion = proportion;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setSubTotal(BigDecimal subTotal) {
            this.subTotal = subTotal;
        }
    }
}
