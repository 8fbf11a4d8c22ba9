/*
 * Wraps shop sales totals in the same success, errorCode and message envelope, with a BodyBean
 * holding 32 BigDecimal figures. The figures form four groups of eight, unprefixed, online, sub
 * and third, each with yester counterparts, and no code here computes one from another or checks
 * that the groups add up. All of them are null until set.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;

public class ShopSellTotalResEntity {

    /**
     * Null until set; nothing here guarantees a body on either outcome, so dereferencing it
     * without a check can throw NullPointerException.
     */
    public BodyBean body;
    /**
     * Defaults to 0 when unset; nothing here ties a particular code to success.
     */
    public int errorCode;
    public String message;
    /**
     * Primitive, so an unset flag reads as false and cannot be told apart from an explicit false.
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

    /**
     * The is prefix is allowed by the JavaBeans rules only for a primitive boolean, and the
     * property it names is still success.
     */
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
     * Static nested, so it is created without an outer instance; each field is a BigDecimal
     * reference, so a missing figure is null rather than zero, and summing fields with add throws
     * NullPointerException at the first null one.
     */
    public static class BodyBean {

        /**
         * Amounts keep the scale they were set with, so equals treats 10.5 and 10.50 as different
         * while compareTo returns 0 for that pair.
         */
        public BigDecimal customerPrice;
        public BigDecimal onlineCustomerPrice;
        public BigDecimal onlineProfit;
        /**
         * Order counts are BigDecimal here, so converting them matters: for 3.5, intValue() gives
         * 3 and intValueExact() throws ArithmeticException, and intValue() also wraps values
         * outside int range.
         */
        public BigDecimal onlineTotalOrderCount;
        public BigDecimal onlineTotalPrice;
        /**
         * The online and sub groups spell their yester field with a capital C, while the
         * unprefixed yestercustomerPrice uses a lowercase c, so case-sensitive name matching binds
         * each only to its exact spelling.
         */
        public BigDecimal onlineYesterCustomerPrice;
        public BigDecimal onlineYesterProfit;
        public BigDecimal onlineYesterTotalOrderCount;
        public BigDecimal onlineYesterTotalPrice;
        /**
         * profit, subProfit, onlineProfit and thirdProfit are stored independently; nothing here
         * derives the total from the parts or checks that they sum.
         */
        public BigDecimal profit;
        /**
         * The sub group's eight fields mirror the unprefixed eight in name and type, yet no method
         * copies between them, so setting customerPrice leaves subCustomerPrice unchanged.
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
         * The third group uses OrderPrice, SubTotal and Total where the other groups use
         * CustomerPrice, TotalOrderCount and TotalPrice, so code that treats all four groups alike
         * has to map these names itself.
         */
        public BigDecimal thirdOrderPrice;
        public BigDecimal thirdProfit;
        public BigDecimal thirdSubTotal;
        public BigDecimal thirdTotal;
        /**
         * ShopRankingResEntity.BodyBean holds totalOrderCount as an int, but here it is
         * BigDecimal, so values from the two types need converting before they are compared.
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
        public BigDecimal yestercustomerPrice;

        /**
         * Each getter returns the stored BigDecimal, which is immutable, so a caller cannot change
         * this body through a returned value; only the setters change it.
         */
        public BigDecimal getCustomerPrice() {
            return customerPrice;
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
         * Setters accept null and store it, returning the field to its absent state.
         */
        public void setCustomerPrice(BigDecimal customerPrice) {
            this.customerPrice = customerPrice;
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
