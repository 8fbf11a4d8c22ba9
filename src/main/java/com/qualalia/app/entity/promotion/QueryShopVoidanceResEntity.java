/*
 * Holds one response: a status envelope (errorCode, message, success) around a single BodyBean
 * with numeric figures for one shop and class1 entry. Every field is public and also has a plain
 * getter and setter, so code may read or write it either way with the same effect. Nothing here
 * validates or derives any value. Money-like values use BigDecimal, so they keep exact decimal
 * scale and avoid binary floating-point rounding.
 */
package com.qualalia.app.entity.promotion;

import java.math.BigDecimal;

public class QueryShopVoidanceResEntity {
    public BodyBean body;
    /**
     * A primitive int, so when no value is set it reads 0, which looks the same as an explicit 0
     * code.
     */
    public int errorCode;
    public String message;
    /**
     * Defaults to false until set, so a freshly built instance looks like a failed call.
     */
    public boolean success;

    public BodyBean getBody() {
        return body;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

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

    /**
     * Every field is an object type, so any value that is never set stays null rather than zero;
     * callers must null-check before arithmetic such as BigDecimal.add.
     */
    public static class BodyBean {
        /**
         * class1Id : 0
         * class1Name : class1Name
         * inValue : 0
         * outRate : 0
         * outValue : 0
         * reward : 0
         * shopId : 0
         * target : 0
         */

        public Integer class1Id;
        public String class1Name;
        public BigDecimal inValue;
        public BigDecimal outRate;
        public BigDecimal outValue;
        public BigDecimal reward;
        public Long shopId;
        public BigDecimal target;

        public Integer getClass1Id() {
            return class1Id;
        }

        public String getClass1Name() {
            return class1Name;
        }

        public BigDecimal getInValue() {
            return inValue;
        }

        public BigDecimal getOutRate() {
            return outRate;
        }

        public BigDecimal getOutValue() {
            return outValue;
        }

        public BigDecimal getReward() {
            return reward;
        }

        public Long getShopId() {
            return shopId;
        }

        public BigDecimal getTarget() {
            return target;
        }

        public void setClass1Id(Integer class1Id) {
            this.class1Id = class1Id;
        }

        public void setClass1Name(String class1Name) {
            this.class1Name = class1Name;
        }

        public void setInValue(BigDecimal inValue) {
            this.inValue = inValue;
        }

        public void setOutRate(BigDecimal outRate) {
            this.outRate = outRate;
        }

        public void setOutValue(BigDecimal outValue) {
            this.outValue = outValue;
        }

        public void setReward(BigDecimal reward) {
            this.reward = reward;
        }

        public void setShopId(Long shopId) {
            this.shopId = shopId;
        }

        public void setTarget(BigDecimal target) {
            this.target = target;
        }
    }
}
