/*
 * Holds a response envelope whose body is a single BodyBean rather than a list, carrying one
 * shop's id and name with its sales, order, loss, profit and target figures. The holder and its
 * body are plain mutable objects with public fields and pass-through accessors, so no figure is
 * derived from another here.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;

public class IndicatorOfShopResEntity {

    /**
     * A single object, so a response without shop data has a null body rather than an empty
     * collection; check for null before reading any figure.
     */
    public BodyBean body;
    /**
     * Primitive fields start at 0 and false, so an unpopulated response reads as a failure with
     * code 0.
     */
    public int errorCode;
    public String message;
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
     * Mixes BigDecimal amounts with boxed Integer fields. Each one is null until set, so chained
     * arithmetic needs a null check on every operand.
     */
    public static class BodyBean {

        public BigDecimal dailyNetSaleAmtOfArea3;
        public BigDecimal dailyTotalOrderQtyOfArea3;
        /**
         * 普通商户总销售额
         */
        public BigDecimal mallNetSaleAmt;
        /**
         * 普通商户总订单量
         */
        public BigDecimal mallOrderQty;
        /**
         * 统计时间内净销售额
         */
        public BigDecimal netSaleAmt;
        /**
         * Integer rather than BigDecimal, so it holds only whole numbers; unboxing a null value
         * into an int throws NullPointerException.
         */
        public Integer netSaleAmtRangeOfArea3;
        /**
         * Boxed, unlike the int class1Id in the category rows, so an absent shop id stays null
         * instead of reading as 0.
         */
        public Integer shopId;
        /**
         * 报损总额
         */
        public BigDecimal shopLossAmt;
        public String shopName;
        /**
         * 日均销售额
         */
        public BigDecimal shopNetSaleAmt;
        /**
         * 日均订单量
         */
        public BigDecimal shopOrderQty;
        /**
         * 月目标完成率
         */
        public BigDecimal targetCompletionRate;
        /**
         * 目标销售金额
         */
        public BigDecimal targetNetSaleAmt;
        /**
         * Not computed from or checked against netSaleAmt or shopLossAmt; each total holds exactly
         * what was set.
         */
        public BigDecimal totalGrossProfitAmt;
        public BigDecimal totalOrderQty;
        /**
         * Has the same nullable Integer shape as netSaleAmtRangeOfArea3. Compare two values with
         * equals, because == on Integer compares references and fails outside the cached range of
         * -128 to 127.
         */
        public Integer totalOrderQtyRangeOfArea3;

        public BigDecimal getDailyNetSaleAmtOfArea3() {
            return dailyNetSaleAmtOfArea3;
        }

        public void setDailyNetSaleAmtOfArea3(BigDecimal dailyNetSaleAmtOfArea3) {
            this.dailyNetSaleAmtOfArea3 = dailyNetSaleAmtOfArea3;
        }

        public BigDecimal getDailyTotalOrderQtyOfArea3() {
            return dailyTotalOrderQtyOfArea3;
        }

        public void setDailyTotalOrderQtyOfArea3(BigDecimal dailyTotalOrderQtyOfArea3) {
            this.dailyTotalOrderQtyOfArea3 = dailyTotalOrderQtyOfArea3;
        }

        public BigDecimal getMallNetSaleAmt() {
            return mallNetSaleAmt;
        }

        public void setMallNetSaleAmt(BigDecimal mallNetSaleAmt) {
            this.mallNetSaleAmt = mallNetSaleAmt;
        }

        public BigDecimal getMallOrderQty() {
            return mallOrderQty;
        }

        public void setMallOrderQty(BigDecimal mallOrderQty) {
            this.mallOrderQty = mallOrderQty;
        }

        /**
         * Compare with compareTo, not equals, because BigDecimal equals treats 100 and 100.00 as
         * different values.
         */
        public BigDecimal getNetSaleAmt() {
            return netSaleAmt;
        }

        public void setNetSaleAmt(BigDecimal netSaleAmt) {
            this.netSaleAmt = netSaleAmt;
        }

        public Integer getNetSaleAmtRangeOfArea3() {
            return netSaleAmtRangeOfArea3;
        }

        public void setNetSaleAmtRangeOfArea3(Integer netSaleAmtRangeOfArea3) {
            this.netSaleAmtRangeOfArea3 = netSaleAmtRangeOfArea3;
        }

        public Integer getShopId() {
            return shopId;
        }

        public void setShopId(Integer shopId) {
            this.shopId = shopId;
        }

        public BigDecimal getShopLossAmt() {
            return shopLossAmt;
        }

        public void setShopLossAmt(BigDecimal shopLossAmt) {
            this.shopLossAmt = shopLossAmt;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public BigDecimal getShopNetSaleAmt() {
            return shopNetSaleAmt;
        }

        public void setShopNetSaleAmt(BigDecimal shopNetSaleAmt) {
            this.shopNetSaleAmt = shopNetSaleAmt;
        }

        public BigDecimal getShopOrderQty() {
            return shopOrderQty;
        }

        public void setShopOrderQty(BigDecimal shopOrderQty) {
            this.shopOrderQty = shopOrderQty;
        }

        /**
         * Returned as stored. It is not recomputed from any other field of this row, so setting
         * targetNetSaleAmt leaves it unchanged.
         */
        public BigDecimal getTargetCompletionRate() {
            return targetCompletionRate;
        }

        public void setTargetCompletionRate(BigDecimal targetCompletionRate) {
            this.targetCompletionRate = targetCompletionRate;
        }

        public BigDecimal getTargetNetSaleAmt() {
            return targetNetSaleAmt;
        }

        public void setTargetNetSaleAmt(BigDecimal targetNetSaleAmt) {
            this.targetNetSaleAmt = targetNetSaleAmt;
        }

        public BigDecimal getTotalGrossProfitAmt() {
            return totalGrossProfitAmt;
        }

        public void setTotalGrossProfitAmt(BigDecimal totalGrossProfitAmt) {
            this.totalGrossProfitAmt = totalGrossProfitAmt;
        }

        public BigDecimal getTotalOrderQty() {
            return totalOrderQty;
        }

        public void setTotalOrderQty(BigDecimal totalOrderQty) {
            this.totalOrderQty = totalOrderQty;
        }

        public Integer getTotalOrderQtyRangeOfArea3() {
            return totalOrderQtyRangeOfArea3;
        }

        public void setTotalOrderQtyRangeOfArea3(Integer totalOrderQtyRangeOfArea3) {
            this.totalOrderQtyRangeOfArea3 = totalOrderQtyRangeOfArea3;
        }
    }
}
