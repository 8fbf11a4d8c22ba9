/*
 * Holds a response envelope of an error code, a success flag, a message and a list of per-category
 * rows. Each row is a BodyBean keyed by an int class1Id and a name, with a set of BigDecimal
 * figures. Every value is a public mutable field with pass-through accessors, so the class stores
 * values without computing or validating any of them.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

public class IndicatorClass1ResEntity {

    /**
     * errorCode and success are primitives, so an instance that was never populated reads as code
     * 0 with success false.
     */
    public int errorCode;
    public boolean success;
    public String message;
    /**
     * Held and returned by reference: getBody exposes the same list that setBody received, and it
     * stays null until set.
     */
    public List<BodyBean> body;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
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
     * One category row. Every BigDecimal field starts null, and equals also compares scale, so new
     * BigDecimal("2.0").equals(new BigDecimal("2.00")) is false while compareTo gives 0.
     */
    public static class BodyBean {

        /**
         * Primitive int, so a row with no id set reports 0 rather than null, which cannot be told
         * apart from a real id of 0.
         */
        public int class1Id;
        public String class1Name;
        /**
         * 日均销售额占今日概率
         */
        public BigDecimal shopNetSaleAmtRate;
        public String skuName;
        /**
         *毛利额
         */
        public BigDecimal totalShopGrossProfitAmt;
        /**
         *报损额
         */
        public BigDecimal totalShopLossAmt;
        /**
         * 日均销售额
         */
        public BigDecimal totalShopNetSaleAmt;
        /**
         * 日均订单价格
         */
        public BigDecimal totalShopOrderPrice;
        /**
         * 日均订单量
         */
        public BigDecimal totalShopOrderQty;
        /**
         * 日均销售量
         */
        public BigDecimal totalShopSalesQty;

        public int getClass1Id() {
            return class1Id;
        }

        public void setClass1Id(int class1Id) {
            this.class1Id = class1Id;
        }

        public String getClass1Name() {
            return class1Name;
        }

        public void setClass1Name(String class1Name) {
            this.class1Name = class1Name;
        }

        /**
         * Returned as a plain BigDecimal with no scale or range rule, so this class does not fix
         * whether it holds a fraction such as 0.25 or a percentage such as 25.
         */
        public BigDecimal getShopNetSaleAmtRate() {
            return shopNetSaleAmtRate;
        }

        public void setShopNetSaleAmtRate(BigDecimal shopNetSaleAmtRate) {
            this.shopNetSaleAmtRate = shopNetSaleAmtRate;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public BigDecimal getTotalShopGrossProfitAmt() {
            return totalShopGrossProfitAmt;
        }

        public void setTotalShopGrossProfitAmt(BigDecimal totalShopGrossProfitAmt) {
            this.totalShopGrossProfitAmt = totalShopGrossProfitAmt;
        }

        public BigDecimal getTotalShopLossAmt() {
            return totalShopLossAmt;
        }

        public void setTotalShopLossAmt(BigDecimal totalShopLossAmt) {
            this.totalShopLossAmt = totalShopLossAmt;
        }

        public BigDecimal getTotalShopNetSaleAmt() {
            return totalShopNetSaleAmt;
        }

        public void setTotalShopNetSaleAmt(BigDecimal totalShopNetSaleAmt) {
            this.totalShopNetSaleAmt = totalShopNetSaleAmt;
        }

        public BigDecimal getTotalShopOrderPrice() {
            return totalShopOrderPrice;
        }

        public void setTotalShopOrderPrice(BigDecimal totalShopOrderPrice) {
            this.totalShopOrderPrice = totalShopOrderPrice;
        }

        public BigDecimal getTotalShopOrderQty() {
            return totalShopOrderQty;
        }

        public void setTotalShopOrderQty(BigDecimal totalShopOrderQty) {
            this.totalShopOrderQty = totalShopOrderQty;
        }

        public BigDecimal getTotalShopSalesQty() {
            return totalShopSalesQty;
        }

        public void setTotalShopSalesQty(BigDecimal totalShopSalesQty) {
            this.totalShopSalesQty = totalShopSalesQty;
        }
    }
}
