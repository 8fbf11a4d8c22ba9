/*
 * Holds a result envelope of an error code, a success flag, a message and a list of BodyBean rows.
 * Each row describes one entry with order and SKU identifiers, several decimal money fields, a
 * type code, a creation time string and optional SKU details. Every field is public, and the
 * getters and setters only read or assign it, so there are no checks, defaults or conversions to
 * rely on.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

public class FundsBusinessChangeResEntity {

    /**
     * errorCode and success are kept separately, and no code here keeps them consistent, so
     * callers reading one learn nothing about the other.
     */
    public int errorCode;
    public boolean success;
    public String message;
    /**
     * Starts as null, not an empty list, until something assigns it, so code iterating rows must
     * handle null.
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

    /**
     * Stores the caller's list reference as is, so later changes to that list show up through
     * getBody and the public field.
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
     * One row of the body list; static, so rows exist without an enclosing envelope instance.
     */
    public static class BodyBean {

        public String orderNum;
        public String skuName;
        public int skuId;
        /**
         * Money fields use BigDecimal for exact decimal values, so compare them with compareTo:
         * equals also compares scale, which makes 1.0 and 1.00 unequal.
         */
        public BigDecimal amount;
        public BigDecimal totalPrice;
        public BigDecimal originPrice;
        public BigDecimal priceAfterDiscount;
        public BigDecimal changeAmount;
        public int businessType;
        public String createTime;
        public String title;
        /**
         * skuNum is an Integer and can be null, while skuId and businessType are int and read as 0
         * when never set.
         */
        public Integer skuNum;
        public String skuFormat;

        public BigDecimal getAmount() {
            return amount;
        }

        public int getBusinessType() {
            return businessType;
        }

        public BigDecimal getChangeAmount() {
            return changeAmount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public BigDecimal getOriginPrice() {
            return originPrice;
        }

        public BigDecimal getPriceAfterDiscount() {
            return priceAfterDiscount;
        }

        public String getSkuFormat() {
            return skuFormat;
        }

        public int getSkuId() {
            return skuId;
        }

        public String getSkuName() {
            return skuName;
        }

        public Integer getSkuNum() {
            return skuNum;
        }

        public String getTitle() {
            return title;
        }

        public BigDecimal getTotalPrice() {
            return totalPrice;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public void setBusinessType(int businessType) {
            this.businessType = businessType;
        }

        public void setChangeAmount(BigDecimal changeAmount) {
            this.changeAmount = changeAmount;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public void setOriginPrice(BigDecimal originPrice) {
            this.originPrice = originPrice;
        }

        public void setPriceAfterDiscount(BigDecimal priceAfterDiscount) {
            this.priceAfterDiscount = priceAfterDiscount;
        }

        public void setSkuFormat(String skuFormat) {
            this.skuFormat = skuFormat;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public void setSkuNum(Integer skuNum) {
            this.skuNum = skuNum;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotalPrice(BigDecimal totalPrice) {
            this.totalPrice = totalPrice;
        }
    }
}
