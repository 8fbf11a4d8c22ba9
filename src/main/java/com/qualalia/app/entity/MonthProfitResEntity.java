/*
 * Holds a response whose body carries four BigDecimal monthly figures alongside the common success
 * flag, error code and message. The outer class and its nested BodyBean are plain holders: public
 * fields plus matching getters and setters, with no parsing, validation or derived values. Any
 * field that is never set stays at its Java default: false or 0 for primitives and null for body
 * and the BigDecimal fields.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;

public class MonthProfitResEntity {

    public boolean success;
    public int errorCode;
    public String message;
    public BodyBean body;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Each BigDecimal here may be null when the value was never supplied, so code that adds or
     * compares these figures has to check for null first.
     */
    public static class BodyBean {

        public BigDecimal monthOnlineProfit;
        public BigDecimal monthSubProfit;
        public BigDecimal monthThirdProfit;
        /**月度门店利润*/
        public BigDecimal monthProfit;

        public BigDecimal getMonthOnlineProfit() {
            return monthOnlineProfit;
        }

        public void setMonthOnlineProfit(BigDecimal monthOnlineProfit) {
            this.monthOnlineProfit = monthOnlineProfit;
        }

        public BigDecimal getMonthSubProfit() {
            return monthSubProfit;
        }

        public void setMonthSubProfit(BigDecimal monthSubProfit) {
            this.monthSubProfit = monthSubProfit;
        }

        public BigDecimal getMonthThirdProfit() {
            return monthThirdProfit;
        }

        public void setMonthThirdProfit(BigDecimal monthThirdProfit) {
            this.monthThirdProfit = monthThirdProfit;
        }

        public BigDecimal getMonthProfit() {
            return monthProfit;
        }

        public void setMonthProfit(BigDecimal monthProfit) {
            this.monthProfit = monthProfit;
        }
    }
}
