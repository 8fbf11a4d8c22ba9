/*
 * Holds a response envelope of an error code, a success flag, a message and a list of rows, each
 * row a BodyBean of BigDecimal amounts plus a name, a format and a sort value. The outer object
 * and its rows are plain mutable holders with public fields, so values can be set through the
 * setters or written directly. Nothing here computes, checks or relates any amount.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

public class HomeTopResEntity {

    /**
     * Primitive int and boolean default to 0 and false, so an instance whose fields were never set
     * reports errorCode 0 with success false, and an unset flag cannot be told apart from an
     * explicit false.
     */
    public int errorCode;
    public String message;
    public boolean success;
    /**
     * Null until set; a null list and an empty list are different states, so check for null before
     * iterating.
     */
    public List<BodyBean> body;

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through the result
     * changes this response.
     */
    public List<BodyBean> getBody() {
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

    /**
     * Stores the given list reference as is, so later changes to the caller's list show through
     * getBody.
     */
    public void setBody(List<BodyBean> body) {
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
     * One row of amounts. Every BigDecimal field starts null, so arithmetic such as
     * total.add(profit) throws NullPointerException unless both were set. Compare amounts with
     * compareTo, because equals also checks scale: new BigDecimal("1.0").equals(new
     * BigDecimal("1.00")) is false, while compareTo returns 0.
     */
    public static class BodyBean {

        public BigDecimal allSubTotal;
        /**
         * The unprefixed, online-, third- and all-prefixed fields form parallel name groups, but
         * no code here derives one group from another or keeps their sums consistent; each field
         * holds exactly what was set.
         */
        public BigDecimal allTotal;
        public BigDecimal allprofit;
        public BigDecimal balanceAmt;
        public BigDecimal balanceAmtTotal;
        public BigDecimal cPurchaseAmt;
        public BigDecimal onlineBalanceAmt;
        public BigDecimal onlineProfit;
        public BigDecimal onlinePurchaseAmt;
        public BigDecimal onlineSubTotal;
        public BigDecimal onlineTotal;
        public BigDecimal profit;
        public BigDecimal purchaseAmt;
        public String skuFormat;
        public String skuName;
        /**
         * Primitive int, unlike the boxed Integer sort in HomeTopReqEntity, so an absent value
         * reads as 0 and cannot be told apart from an explicit 0.
         */
        public int sort;
        public BigDecimal subTotal;
        public BigDecimal thirdBalanceAmt;
        public BigDecimal thirdProfit;
        public BigDecimal thirdPurchaseAmt;
        public BigDecimal thirdSubTotal;
        public BigDecimal thirdTotal;
        public BigDecimal total;


        public BigDecimal getAllSubTotal() {
            return allSubTotal;
        }

        public BigDecimal getAllTotal() {
            return allTotal;
        }

        public BigDecimal getAllprofit() {
            return allprofit;
        }

        public BigDecimal getBalanceAmt() {
            return balanceAmt;
        }

        public BigDecimal getBalanceAmtTotal() {
            return balanceAmtTotal;
        }

        public BigDecimal getOnlineBalanceAmt() {
            return onlineBalanceAmt;
        }

        public BigDecimal getOnlineProfit() {
            return onlineProfit;
        }

        public BigDecimal getOnlinePurchaseAmt() {
            return onlinePurchaseAmt;
        }

        public BigDecimal getOnlineSubTotal() {
            return onlineSubTotal;
        }

        public BigDecimal getOnlineTotal() {
            return onlineTotal;
        }

        public BigDecimal getProfit() {
            return profit;
        }

        public BigDecimal getPurchaseAmt() {
            return purchaseAmt;
        }

        public String getSkuFormat() {
            return skuFormat;
        }

        public String getSkuName() {
            return skuName;
        }

        public int getSort() {
            return sort;
        }

        public BigDecimal getSubTotal() {
            return subTotal;
        }

        public BigDecimal getThirdBalanceAmt() {
            return thirdBalanceAmt;
        }

        public BigDecimal getThirdProfit() {
            return thirdProfit;
        }

        public BigDecimal getThirdPurchaseAmt() {
            return thirdPurchaseAmt;
        }

        public BigDecimal getThirdSubTotal() {
            return thirdSubTotal;
        }

        public BigDecimal getThirdTotal() {
            return thirdTotal;
        }

        public BigDecimal getTotal() {
            return total;
        }

        /**
         * The accessor names keep the lowercase c after get and set. A JavaBeans introspector maps
         * getcPurchaseAmt to the property cPurchaseAmt, whereas getCPurchaseAmt would map to
         * CPurchaseAmt.
         */
        public BigDecimal getcPurchaseAmt() {
            return cPurchaseAmt;
        }

        public void setAllSubTotal(BigDecimal allSubTotal) {
            this.allSubTotal = allSubTotal;
        }

        public void setAllTotal(BigDecimal allTotal) {
            this.allTotal = allTotal;
        }

        public void setAllprofit(BigDecimal allprofit) {
            this.allprofit = allprofit;
        }

        public void setBalanceAmt(BigDecimal balanceAmt) {
            this.balanceAmt = balanceAmt;
        }

        public void setBalanceAmtTotal(BigDecimal balanceAmtTotal) {
            this.balanceAmtTotal = balanceAmtTotal;
        }

        public void setOnlineBalanceAmt(BigDecimal onlineBalanceAmt) {
            this.onlineBalanceAmt = onlineBalanceAmt;
        }

        public void setOnlineProfit(BigDecimal onlineProfit) {
            this.onlineProfit = onlineProfit;
        }

        public void setOnlinePurchaseAmt(BigDecimal onlinePurchaseAmt) {
            this.onlinePurchaseAmt = onlinePurchaseAmt;
        }

        public void setOnlineSubTotal(BigDecimal onlineSubTotal) {
            this.onlineSubTotal = onlineSubTotal;
        }

        public void setOnlineTotal(BigDecimal onlineTotal) {
            this.onlineTotal = onlineTotal;
        }

        public void setProfit(BigDecimal profit) {
            this.profit = profit;
        }

        public void setPurchaseAmt(BigDecimal purchaseAmt) {
            this.purchaseAmt = purchaseAmt;
        }

        public void setSkuFormat(String skuFormat) {
            this.skuFormat = skuFormat;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setSubTotal(BigDecimal subTotal) {
            this.subTotal = subTotal;
        }

        public void setThirdBalanceAmt(BigDecimal thirdBalanceAmt) {
            this.thirdBalanceAmt = thirdBalanceAmt;
        }

        public void setThirdProfit(BigDecimal thirdProfit) {
            this.thirdProfit = thirdProfit;
        }

        public void setThirdPurchaseAmt(BigDecimal thirdPurchaseAmt) {
            this.thirdPurchaseAmt = thirdPurchaseAmt;
        }

        public void setThirdSubTotal(BigDecimal thirdSubTotal) {
            this.thirdSubTotal = thirdSubTotal;
        }

        public void setThirdTotal(BigDecimal thirdTotal) {
            this.thirdTotal = thirdTotal;
        }

        public void setTotal(BigDecimal total) {
            this.total = total;
        }

        public void setcPurchaseAmt(BigDecimal cPurchaseAmt) {
            this.cPurchaseAmt = cPurchaseAmt;
        }
    }
}
