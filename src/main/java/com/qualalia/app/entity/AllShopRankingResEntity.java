/*
 * Response model with an envelope of errorCode, message and success wrapping a body list of
 * per-shop rows held in BodyBean. Every field is public and also has a bean-style getter and
 * setter, so code can read it either way. Most row values are BigDecimal and form parallel
 * families with plain, online, sub and third prefixes, each family with a yester counterpart. All
 * of them are null when not set.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * <pre>
 *     desc  : 描    述：所有门店销售数据
 * </pre>
 */

public class AllShopRankingResEntity {

    /**
     * Primitive, so an unset code reads as 0 and cannot be told apart from an explicit 0.
     */
    public int errorCode;
    public String message;
    /**
     * Defaults to false when unset. Nothing here ties it to body, so a reader still has to handle
     * a null body even when this is true.
     */
    public boolean success;
    /**
     * One BodyBean per shop row. It is null until set, and setBody stores the list reference as
     * given.
     */
    public List<BodyBean> body;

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
     * Static nested class, so rows can be created without an outer instance. Each row carries
     * shopId and shopName plus the value families below, and only shopId is primitive.
     */
    public static class BodyBean {

        /**
         * customerPrice, profit, totalOrderCount and totalPrice form the unprefixed family. Their
         * counterparts carry the yester prefix, for example totalPrice and yesterTotalPrice.
         */
        public BigDecimal customerPrice;
        /**
         * Spelled mangerName, and getMangerName and setMangerName follow that spelling, so any
         * lookup by name must use it as it stands.
         */
        public String mangerName;
        /**
         * The online family covers customer price, profit, total order count and total price. Each
         * has an onlineYester field with the same suffix.
         */
        public BigDecimal onlineCustomerPrice;
        public BigDecimal onlineProfit;
        /**
         * Order counts are BigDecimal like the money values, so callers convert them, for example
         * with intValue, when they need a whole number. A fractional count is not rejected here.
         */
        public BigDecimal onlineTotalOrderCount;
        public BigDecimal onlineTotalPrice;
        public BigDecimal onlineYesterCustomerPrice;
        public BigDecimal onlineYesterProfit;
        public BigDecimal onlineYesterTotalOrderCount;
        public BigDecimal onlineYesterTotalPrice;
        public BigDecimal profit;
        /**
         * The only primitive in the row: an absent value reads as 0, while every BigDecimal field
         * reads as null, so arithmetic on the other fields needs a null check first.
         */
        public int shopId;
        public String shopName;
        /**
         * The sub family mirrors the online family field for field, again with a subYester
         * counterpart for each.
         */
        public BigDecimal subCustomerPrice;
        public BigDecimal subProfit;
        public BigDecimal subTotalOrderCount;
        public BigDecimal subTotalPrice;
        public BigDecimal subYesterCustomerPrice;
        public BigDecimal subYesterProfit;
        public BigDecimal subYesterTotalOrderCount;
        public BigDecimal subYesterTotalPrice;
        /**
         * The third family uses different suffixes, order price, profit, sub total and total, and
         * each has a yesterThird counterpart.
         */
        public BigDecimal thirdOrderPrice;
        public BigDecimal thirdProfit;
        public BigDecimal thirdSubTotal;
        public BigDecimal thirdTotal;
        /**
         * totalOrderCount and totalPrice are stored independently; nothing in this class sums the
         * online, sub or third values into them.
         */
        public BigDecimal totalOrderCount;
        public BigDecimal totalPrice;
        public BigDecimal yesterProfit;
        public BigDecimal yesterThirdOrderPrice;
        public BigDecimal yesterThirdProfit;
        public BigDecimal yesterThirdSubTotal;
        public BigDecimal yesterThirdTotal;
        public BigDecimal yesterTotalOrderCount;
        public BigDecimal yesterTotalPrice;
        /**
         * Has a lowercase c after yester, unlike the other yester fields. Its accessors
         * getYestercustomerPrice and setYestercustomerPrice keep that casing.
         */
        public BigDecimal yestercustomerPrice;

        /**
         * The getters and setters below only return or replace their field, with no copying,
         * conversion or null handling.
         */
        public BigDecimal getCustomerPrice() {
            return customerPrice;
        }

        public String getMangerName() {
            return mangerName;
        }

        public BigDecimal getOnlineCustomerPrice() {
            return onlineCustomerPrice;
        }

        public BigDecimal getOnlineProfit() {
            return onlineProfit;
        }

        public BigDecimal getOnlineTotalOrderCount() {
            return onlineTotalOrderCount;
        }

        public BigDecimal getOnlineTotalPrice() {
            return onlineTotalPrice;
        }

        public BigDecimal getOnlineYesterCustomerPrice() {
            return onlineYesterCustomerPrice;
        }

        public BigDecimal getOnlineYesterProfit() {
            return onlineYesterProfit;
        }

        public BigDecimal getOnlineYesterTotalOrderCount() {
            return onlineYesterTotalOrderCount;
        }

        public BigDecimal getOnlineYesterTotalPrice() {
            return onlineYesterTotalPrice;
        }

        public BigDecimal getProfit() {
            return profit;
        }

        /**
         * Returns the primitive, so a missing shop id comes back as 0.
         */
        public int getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public BigDecimal getSubCustomerPrice() {
            return subCustomerPrice;
        }

        public BigDecimal getSubProfit() {
            return subProfit;
        }

        public BigDecimal getSubTotalOrderCount() {
            return subTotalOrderCount;
        }

        public BigDecimal getSubTotalPrice() {
            return subTotalPrice;
        }

        public BigDecimal getSubYesterCustomerPrice() {
            return subYesterCustomerPrice;
        }

        public BigDecimal getSubYesterProfit() {
            return subYesterProfit;
        }

        public BigDecimal getSubYesterTotalOrderCount() {
            return subYesterTotalOrderCount;
        }

        public BigDecimal getSubYesterTotalPrice() {
            return subYesterTotalPrice;
        }

        public BigDecimal getThirdOrderPrice() {
            return thirdOrderPrice;
        }

        public BigDecimal getThirdProfit() {
            return thirdProfit;
        }

        public BigDecimal getThirdSubTotal() {
            return thirdSubTotal;
        }

        public BigDecimal getThirdTotal() {
            return thirdTotal;
        }

        public BigDecimal getTotalOrderCount() {
            return totalOrderCount;
        }

        public BigDecimal getTotalPrice() {
            return totalPrice;
        }

        public BigDecimal getYesterProfit() {
            return yesterProfit;
        }

        public BigDecimal getYesterThirdOrderPrice() {
            return yesterThirdOrderPrice;
        }

        public BigDecimal getYesterThirdProfit() {
            return yesterThirdProfit;
        }

        public BigDecimal getYesterThirdSubTotal() {
            return yesterThirdSubTotal;
        }

        public BigDecimal getYesterThirdTotal() {
            return yesterThirdTotal;
        }

        public BigDecimal getYesterTotalOrderCount() {
            return yesterTotalOrderCount;
        }

        public BigDecimal getYesterTotalPrice() {
            return yesterTotalPrice;
        }

        public BigDecimal getYestercustomerPrice() {
            return yestercustomerPrice;
        }

        /**
         * Every BigDecimal setter accepts null, which puts the field back into its unset state.
         */
        public void setCustomerPrice(BigDecimal customerPrice) {
            this.customerPrice = customerPrice;
        }

        public void setMangerName(String mangerName) {
            this.mangerName = mangerName;
        }

        public void setOnlineCustomerPrice(BigDecimal onlineCustomerPrice) {
            this.onlineCustomerPrice = onlineCustomerPrice;
        }

        public void setOnlineProfit(BigDecimal onlineProfit) {
            this.onlineProfit = onlineProfit;
        }

        public void setOnlineTotalOrderCount(BigDecimal onlineTotalOrderCount) {
            this.onlineTotalOrderCount = onlineTotalOrderCount;
        }

        public void setOnlineTotalPrice(BigDecimal onlineTotalPrice) {
            this.onlineTotalPrice = onlineTotalPrice;
        }

        public void setOnlineYesterCustomerPrice(BigDecimal onlineYesterCustomerPrice) {
            this.onlineYesterCustomerPrice = onlineYesterCustomerPrice;
        }

        public void setOnlineYesterProfit(BigDecimal onlineYesterProfit) {
            this.onlineYesterProfit = onlineYesterProfit;
        }

        public void setOnlineYesterTotalOrderCount(BigDecimal onlineYesterTotalOrderCount) {
            this.onlineYesterTotalOrderCount = onlineYesterTotalOrderCount;
        }

        public void setOnlineYesterTotalPrice(BigDecimal onlineYesterTotalPrice) {
            this.onlineYesterTotalPrice = onlineYesterTotalPrice;
        }

        public void setProfit(BigDecimal profit) {
            this.profit = profit;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setSubCustomerPrice(BigDecimal subCustomerPrice) {
            this.subCustomerPrice = subCustomerPrice;
        }

        public void setSubProfit(BigDecimal subProfit) {
            this.subProfit = subProfit;
        }

        public void setSubTotalOrderCount(BigDecimal subTotalOrderCount) {
            this.subTotalOrderCount = subTotalOrderCount;
        }

        public void setSubTotalPrice(BigDecimal subTotalPrice) {
            this.subTotalPrice = subTotalPrice;
        }

        public void setSubYesterCustomerPrice(BigDecimal subYesterCustomerPrice) {
            this.subYesterCustomerPrice = subYesterCustomerPrice;
        }

        public void setSubYesterProfit(BigDecimal subYesterProfit) {
            this.subYesterProfit = subYesterProfit;
        }

        public void setSubYesterTotalOrderCount(BigDecimal subYesterTotalOrderCount) {
            this.subYesterTotalOrderCount = subYesterTotalOrderCount;
        }

        public void setSubYesterTotalPrice(BigDecimal subYesterTotalPrice) {
            this.subYesterTotalPrice = subYesterTotalPrice;
        }

        public void setThirdOrderPrice(BigDecimal thirdOrderPrice) {
            this.thirdOrderPrice = thirdOrderPrice;
        }

        public void setThirdProfit(BigDecimal thirdProfit) {
            this.thirdProfit = thirdProfit;
        }

        public void setThirdSubTotal(BigDecimal thirdSubTotal) {
            this.thirdSubTotal = thirdSubTotal;
        }

        public void setThirdTotal(BigDecimal thirdTotal) {
            this.thirdTotal = thirdTotal;
        }

        public void setTotalOrderCount(BigDecimal totalOrderCount) {
            this.totalOrderCount = totalOrderCount;
        }

        public void setTotalPrice(BigDecimal totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setYesterProfit(BigDecimal yesterProfit) {
            this.yesterProfit = yesterProfit;
        }

        public void setYesterThirdOrderPrice(BigDecimal yesterThirdOrderPrice) {
            this.yesterThirdOrderPrice = yesterThirdOrderPrice;
        }

        public void setYesterThirdProfit(BigDecimal yesterThirdProfit) {
            this.yesterThirdProfit = yesterThirdProfit;
        }

        public void setYesterThirdSubTotal(BigDecimal yesterThirdSubTotal) {
            this.yesterThirdSubTotal = yesterThirdSubTotal;
        }

        public void setYesterThirdTotal(BigDecimal yesterThirdTotal) {
            this.yesterThirdTotal = yesterThirdTotal;
        }

        public void setYesterTotalOrderCount(BigDecimal yesterTotalOrderCount) {
            this.yesterTotalOrderCount = yesterTotalOrderCount;
        }

        public void setYesterTotalPrice(BigDecimal yesterTotalPrice) {
            this.yesterTotalPrice = yesterTotalPrice;
        }

        public void setYestercustomerPrice(BigDecimal yestercustomerPrice) {
            this.yestercustomerPrice = yestercustomerPrice;
        }
    }
}
