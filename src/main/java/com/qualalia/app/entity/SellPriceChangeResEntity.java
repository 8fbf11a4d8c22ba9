/*
 * Models a result envelope whose body is a list of price records rather than a single object, with
 * a success flag, an error code and a message stored beside it. Each record holds both int and
 * BigDecimal price values, plus a time kept as a long and as a string. All values sit in public
 * fields with getters and setters that only read or write them. Nothing keeps the paired values
 * consistent, so whoever fills a record must set each one.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

public class SellPriceChangeResEntity {
    public String message;
    public int errorCode;
    public boolean success;
    /**
     * Null until setBody runs, so callers must check for null as well as for an empty list before
     * iterating.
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

    public static class BodyBean {
        /**
         * An int, not an amount; the BigDecimal amounts are in currentPrice, lockPrice, oldPriceBd
         * and newPriceBd.
         */
        public int price;//变价类型
        public int ssuPriceId;
        public int skuId;
        public String skuName;
        public String skuFormat;
        public String pics;
        public BigDecimal currentPrice;//售卖价格
        public BigDecimal lockPrice;//锁定价格
        public int shopId;
        /**
         * oldPrice and newPrice are ints stored apart from oldPriceBd and newPriceBd. An int holds
         * no fraction, so a BigDecimal value such as 12.50 has no exact int counterpart, and
         * nothing copies one form into the other.
         */
        public int oldPrice;
        public int newPrice;
        public BigDecimal oldPriceBd;
        public BigDecimal newPriceBd;
        /**
         * updateTime and updateTimeStr are set separately, and writing one leaves the other
         * unchanged.
         */
        public long updateTime;
        public String updateTimeStr;
        /**
         * An int, so it reads as 0 when never set.
         */
        public int isWeight;

        public BigDecimal getCurrentPrice() {
            return currentPrice;
        }

        public int getIsWeight() {
            return isWeight;
        }

        public BigDecimal getLockPrice() {
            return lockPrice;
        }

        public int getNewPrice() {
            return newPrice;
        }

        public BigDecimal getNewPriceBd() {
            return newPriceBd;
        }

        public int getOldPrice() {
            return oldPrice;
        }

        public BigDecimal getOldPriceBd() {
            return oldPriceBd;
        }

        public String getPics() {
            return pics;
        }

        public int getPrice() {
            return price;
        }

        public int getShopId() {
            return shopId;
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

        public int getSsuPriceId() {
            return ssuPriceId;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getUpdateTimeStr() {
            return updateTimeStr;
        }

        public void setCurrentPrice(BigDecimal currentPrice) {
            this.currentPrice = currentPrice;
        }

        public void setIsWeight(int isWeight) {
            this.isWeight = isWeight;
        }

        public void setLockPrice(BigDecimal lockPrice) {
            this.lockPrice = lockPrice;
        }

        public void setNewPrice(int newPrice) {
            this.newPrice = newPrice;
        }

        public void setNewPriceBd(BigDecimal newPriceBd) {
            this.newPriceBd = newPriceBd;
        }

        public void setOldPrice(int oldPrice) {
            this.oldPrice = oldPrice;
        }

        public void setOldPriceBd(BigDecimal oldPriceBd) {
            this.oldPriceBd = oldPriceBd;
        }

        public void setPics(String pics) {
            this.pics = pics;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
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

        public void setSsuPriceId(int ssuPriceId) {
            this.ssuPriceId = ssuPriceId;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateTimeStr(String updateTimeStr) {
            this.updateTimeStr = updateTimeStr;
        }
    }
}
