/*
 * Holds a response envelope made of a success flag, an error code and a message, with a list of
 * BodyBean rows. Each row carries a String axis and title plus BigDecimal amounts for one point.
 * Every field is public and also has a plain getter and setter, so code may read or write either
 * way, and no accessor checks or converts a value. No field has an initializer, so until set the
 * list and every BigDecimal and String are null, the flag is false and the code is 0.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

public class IndicatorWaveResEntity {

    public boolean success;
    public int errorCode;
    public String message;
    /**
     * Null until set. The getter returns this same list object, so changes made through it show up
     * in this entity.
     */
    public List<BodyBean> body;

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

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    /**
     * One row of the response. BigDecimal keeps each amount exact, without the binary rounding of
     * float or double, and each amount is stored as given.
     */
    public static class BodyBean {

        public String axis;
        public BigDecimal shopOrderQty;
        public BigDecimal dailyShopOrderQtyOfArea3;
        public BigDecimal shopLossAmt;
        public BigDecimal dailyShopNetSaleAmtOfArea3;
        public String title;
        public BigDecimal shopNetSaleAmt;
        public BigDecimal shopGrossProfitAmt;
        /**
         * Stored as given. No scale, rounding or range is applied here.
         */
        public BigDecimal targetCompletionRate;

        public String getAxis() {
            return axis;
        }

        public void setAxis(String axis) {
            this.axis = axis;
        }

        public BigDecimal getShopOrderQty() {
            return shopOrderQty;
        }

        public void setShopOrderQty(BigDecimal shopOrderQty) {
            this.shopOrderQty = shopOrderQty;
        }

        public BigDecimal getDailyShopOrderQtyOfArea3() {
            return dailyShopOrderQtyOfArea3;
        }

        public void setDailyShopOrderQtyOfArea3(BigDecimal dailyShopOrderQtyOfArea3) {
            this.dailyShopOrderQtyOfArea3 = dailyShopOrderQtyOfArea3;
        }

        public BigDecimal getShopLossAmt() {
            return shopLossAmt;
        }

        public void setShopLossAmt(BigDecimal shopLossAmt) {
            this.shopLossAmt = shopLossAmt;
        }

        public BigDecimal getDailyShopNetSaleAmtOfArea3() {
            return dailyShopNetSaleAmtOfArea3;
        }

        public void setDailyShopNetSaleAmtOfArea3(BigDecimal dailyShopNetSaleAmtOfArea3) {
            this.dailyShopNetSaleAmtOfArea3 = dailyShopNetSaleAmtOfArea3;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public BigDecimal getShopNetSaleAmt() {
            return shopNetSaleAmt;
        }

        public void setShopNetSaleAmt(BigDecimal shopNetSaleAmt) {
            this.shopNetSaleAmt = shopNetSaleAmt;
        }

        public BigDecimal getShopGrossProfitAmt() {
            return shopGrossProfitAmt;
        }

        public void setShopGrossProfitAmt(BigDecimal shopGrossProfitAmt) {
            this.shopGrossProfitAmt = shopGrossProfitAmt;
        }

        public BigDecimal getTargetCompletionRate() {
            return targetCompletionRate;
        }

        public void setTargetCompletionRate(BigDecimal targetCompletionRate) {
            this.targetCompletionRate = targetCompletionRate;
        }
    }
}
