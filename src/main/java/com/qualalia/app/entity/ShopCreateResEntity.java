/*
 * Models a result envelope with a success flag, an error code, a message and one body object
 * describing a created record. The body's fields all use wrapper or reference types, so each reads
 * as null until set, while the envelope's errorCode and success are primitives that read as 0 and
 * false. Every accessor only reads or writes its public field, with no checks.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;

public class ShopCreateResEntity {
    /**
     * Null until setBody runs, so check it before reading any body field.
     */
    public BodyBean body;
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
     * Static nested class, so it can be built without an outer instance.
     */
    public static class BodyBean {
        /**
         * activityCpId is a Long while activityId is an Integer. The two are stored independently,
         * and the larger Long range applies only to the first.
         */
        public Long activityCpId;
        public Integer activityId;
        public Long createCpActivityTime;
        /**
         * An Integer, so it holds whole numbers only, unlike the BigDecimal originPrice and
         * rulePrice beside it; nothing derives it from them.
         */
        public Integer marketingDiffPrice;
        public BigDecimal originPrice;
        /**
         * Both activity times are Long and may be null, so unboxing either into a long without a
         * null check throws NullPointerException.
         */
        public Long endActivityTime;
        public Long startActivityTime;
        public BigDecimal rulePrice;
        public Integer shopId;
        public String skuFormat;
        public Integer skuId;
        public String skuImgUrl;
        public String skuName;
        public String statusDesc;
        public String unitFormat;

        public Long getActivityCpId() {
            return activityCpId;
        }

        public Integer getActivityId() {
            return activityId;
        }

        public Long getCreateCpActivityTime() {
            return createCpActivityTime;
        }

        public Long getEndActivityTime() {
            return endActivityTime;
        }

        public Integer getMarketingDiffPrice() {
            return marketingDiffPrice;
        }

        public BigDecimal getOriginPrice() {
            return originPrice;
        }

        public BigDecimal getRulePrice() {
            return rulePrice;
        }

        public Integer getShopId() {
            return shopId;
        }

        public String getSkuFormat() {
            return skuFormat;
        }

        public Integer getSkuId() {
            return skuId;
        }

        public String getSkuImgUrl() {
            return skuImgUrl;
        }

        public String getSkuName() {
            return skuName;
        }

        public Long getStartActivityTime() {
            return startActivityTime;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public String getUnitFormat() {
            return unitFormat;
        }

        /**
         * Setters store the given value as is, null included, so calling one with null clears that
         * field.
         */
        public void setActivityCpId(Long activityCpId) {
            this.activityCpId = activityCpId;
        }

        public void setActivityId(Integer activityId) {
            this.activityId = activityId;
        }

        public void setCreateCpActivityTime(Long createCpActivityTime) {
            this.createCpActivityTime = createCpActivityTime;
        }

        public void setEndActivityTime(Long endActivityTime) {
            this.endActivityTime = endActivityTime;
        }

        public void setMarketingDiffPrice(Integer marketingDiffPrice) {
            this.marketingDiffPrice = marketingDiffPrice;
        }

        public void setOriginPrice(BigDecimal originPrice) {
            this.originPrice = originPrice;
        }

        public void setRulePrice(BigDecimal rulePrice) {
            this.rulePrice = rulePrice;
        }

        public void setShopId(Integer shopId) {
            this.shopId = shopId;
        }

        public void setSkuFormat(String skuFormat) {
            this.skuFormat = skuFormat;
        }

        public void setSkuId(Integer skuId) {
            this.skuId = skuId;
        }

        public void setSkuImgUrl(String skuImgUrl) {
            this.skuImgUrl = skuImgUrl;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public void setStartActivityTime(Long startActivityTime) {
            this.startActivityTime = startActivityTime;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }

        public void setUnitFormat(String unitFormat) {
            this.unitFormat = unitFormat;
        }
    }
}
