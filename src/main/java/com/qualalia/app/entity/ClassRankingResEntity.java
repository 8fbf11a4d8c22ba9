/*
 * Wraps a status (error code, message, success flag) around a list of per-SKU rows. Each row holds
 * an id, a name and a format string, a set of BigDecimal money figures and an untyped sort value.
 * No field is computed here: every getter returns what was last set or assigned, and this code
 * derives none of the figures from another.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

public class ClassRankingResEntity {

    public int errorCode;
    public String message;
    public boolean success;
    /**
     * This is null until set, so callers must check it before iterating.
     */
    public List<BodyBean> body;

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<BodyBean> getBody() {
        return body;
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

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    /**
     * Because it is static nested, a row is created without an outer ClassRankingResEntity
     * instance.
     */
    public static class BodyBean {

        /**
         * This is primitive, so a row built without an id reads 0, and that cannot be told apart
         * from an id of 0.
         */
        public int skuId;
        public String skuName;
        public String skuFormat;
        /**
         * Every money figure in the row is a BigDecimal reference and reads null when absent, so a
         * sum over rows needs a null check before calling add. BigDecimal keeps exact decimal
         * digits, so adding 0.1 and 0.2 gives 0.3.
         */
        public BigDecimal total;
        public BigDecimal subTotal;
        public BigDecimal profit;
        public BigDecimal allSubTotal;
        public BigDecimal allTotal;
        /**
         * The third-prefixed figures, the online-prefixed figures and the all-prefixed totals are
         * separate fields, and nothing here keeps them consistent with total, subTotal or profit.
         */
        public BigDecimal thirdBalanceAmt;
        public BigDecimal thirdPurchaseAmt;
        public BigDecimal thirdTotal;
        public BigDecimal thirdSubTotal;
        public BigDecimal thirdProfit;
        public BigDecimal onlineTotal;
        public BigDecimal onlineSubTotal;
        public BigDecimal onlineProfit;
        /**
         * This is spelled allprofit with a lowercase p, so its accessors are getAllprofit and
         * setAllprofit, unlike the camel case of the other names.
         */
        public BigDecimal allprofit;
        /**
         * This is declared as Object, so any value type can be stored. Reading it as a number or
         * string needs an instanceof check, or a cast that can throw ClassCastException.
         */
        public Object sort;

        public int getSkuId() {
            return skuId;
        }

        public String getSkuName() {
            return skuName;
        }

        public String getSkuFormat() {
            return skuFormat;
        }

        public BigDecimal getTotal() {
            return total;
        }

        public BigDecimal getSubTotal() {
            return subTotal;
        }

        public BigDecimal getProfit() {
            return profit;
        }

        public BigDecimal getAllSubTotal() {
            return allSubTotal;
        }

        public BigDecimal getAllTotal() {
            return allTotal;
        }

        public BigDecimal getThirdBalanceAmt() {
            return thirdBalanceAmt;
        }

        public BigDecimal getThirdPurchaseAmt() {
            return thirdPurchaseAmt;
        }

        public BigDecimal getThirdTotal() {
            return thirdTotal;
        }

        public BigDecimal getThirdSubTotal() {
            return thirdSubTotal;
        }

        public BigDecimal getThirdProfit() {
            return thirdProfit;
        }

        public BigDecimal getOnlineTotal() {
            return onlineTotal;
        }

        public BigDecimal getOnlineSubTotal() {
            return onlineSubTotal;
        }

        public BigDecimal getOnlineProfit() {
            return onlineProfit;
        }

        public BigDecimal getAllprofit() {
            return allprofit;
        }

        public Object getSort() {
            return sort;
        }


        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public void setSkuFormat(String skuFormat) {
            this.skuFormat = skuFormat;
        }

        public void setTotal(BigDecimal total) {
            this.total = total;
        }

        public void setSubTotal(BigDecimal subTotal) {
            this.subTotal = subTotal;
        }

        public void setProfit(BigDecimal profit) {
            this.profit = profit;
        }

        public void setAllSubTotal(BigDecimal allSubTotal) {
            this.allSubTotal = allSubTotal;
        }

        public void setAllTotal(BigDecimal allTotal) {
            this.allTotal = allTotal;
        }

        public void setThirdBalanceAmt(BigDecimal thirdBalanceAmt) {
            this.thirdBalanceAmt = thirdBalanceAmt;
        }

        public void setThirdPurchaseAmt(BigDecimal thirdPurchaseAmt) {
            this.thirdPurchaseAmt = thirdPurchaseAmt;
        }

        public void setThirdTotal(BigDecimal thirdTotal) {
            this.thirdTotal = thirdTotal;
        }

        public void setThirdSubTotal(BigDecimal thirdSubTotal) {
            this.thirdSubTotal = thirdSubTotal;
        }

        public void setThirdProfit(BigDecimal thirdProfit) {
            this.thirdProfit = thirdProfit;
        }

        public void setOnlineTotal(BigDecimal onlineTotal) {
            this.onlineTotal = onlineTotal;
        }

        public void setOnlineSubTotal(BigDecimal onlineSubTotal) {
            this.onlineSubTotal = onlineSubTotal;
        }

        public void setOnlineProfit(BigDecimal onlineProfit) {
            this.onlineProfit = onlineProfit;
        }

        public void setAllprofit(BigDecimal allprofit) {
            this.allprofit = allprofit;
        }

        public void setSort(Object sort) {
            this.sort = sort;
        }
    }
}
