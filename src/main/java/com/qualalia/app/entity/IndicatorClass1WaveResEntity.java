/*
 * Holds a response envelope with the same error code, success flag, message and list shape as
 * IndicatorClass1ResEntity. Each BodyBean row here carries a String axis label and a title in
 * place of the category id and name. Rows are plain mutable holders, kept in whatever list order
 * they are given, with no sorting or computation.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

public class IndicatorClass1WaveResEntity {

    public int errorCode;
    public boolean success;
    public String message;
    /**
     * getBody returns this exact list, so changing it in place also changes this response; it is
     * null until set.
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
     * One row. Its figure fields match IndicatorClass1ResEntity.BodyBean by name and type, but the
     * two classes share no base type, so a field added to one is not added to the other.
     */
    public static class BodyBean {

        /**
         *横轴
         */
        public String axis;
        /**
         *日均销售额占今日概率
         */
        public BigDecimal shopNetSaleAmtRate;
        /**
         * Free text with no format rule here; it stays null when not set.
         */
        public String title;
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

        /**
         * Returns the label as stored, without parsing. Sorting rows by it as text puts "10"
         * before "9", because String.compareTo compares character by character.
         */
        public String getAxis() {
            return axis;
        }

        public void setAxis(String axis) {
            this.axis = axis;
        }

        /**
         * Returns the field as is; a null rate stays null rather than becoming zero.
         */
        public BigDecimal getShopNetSaleAmtRate() {
            return shopNetSaleAmtRate;
        }

        public void setShopNetSaleAmtRate(BigDecimal shopNetSaleAmtRate) {
            this.shopNetSaleAmtRate = shopNetSaleAmtRate;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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
