/*
 * Models the shop price change list response, where body is directly a list of price rows rather
 * than an object wrapping one. Each row names a sku and its unit, carries several BigDecimal
 * prices (last, sell, lock, old) and two int flags for lock and weight. All levels use public
 * fields with getters and setters, and the row type is static so it can be created on its own.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * Response of the shop price change list call: success flag, message and body.
 */
public class ShopPriceChangeListResEntity {

    public boolean success;
    /**
     * Unlike most responses here, body is a list itself; it is null until assigned.
     */
    public List<BodyBean> body;
    public String message;

    public List<BodyBean> getBody() {
        return body;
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

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class BodyBean {

        /**
         * Price row id, kept apart from skuId and ssuId; all three ints read 0 when absent.
         */
        public int priceId;
        public String skuName;
        public String skuFormat;
        public int skuId;
        /**
         * The four prices are held side by side and the class computes none of them from the
         * others, so any change between lastPrice, sellPrice and oldPrice must be worked out by
         * the caller.
         */
        public BigDecimal lastPrice;
        public String unitFormat;
        public int ssuId;
        public BigDecimal sellPrice;
        /**
         * Flag held as an int, not a boolean; the class defines no mapping of its values, and
         * lockPrice is stored regardless of it.
         */
        public int isLock;
        public BigDecimal lockPrice;
        public String pics;
        public BigDecimal oldPrice;
        /**
         * Same int-flag form as isLock; its getter is getIsWeight, not a boolean isWeight
         * accessor.
         */
        public int isWeight;

        public int getIsLock() {
            return isLock;
        }

        public int getIsWeight() {
            return isWeight;
        }

        public BigDecimal getLastPrice() {
            return lastPrice;
        }

        public BigDecimal getLockPrice() {
            return lockPrice;
        }

        public BigDecimal getOldPrice() {
            return oldPrice;
        }

        public String getPics() {
            return pics;
        }

        public int getPriceId() {
            return priceId;
        }

        public BigDecimal getSellPrice() {
            return sellPrice;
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

        public int getSsuId() {
            return ssuId;
        }

        public String getUnitFormat() {
            return unitFormat;
        }

        public void setIsLock(int isLock) {
            this.isLock = isLock;
        }

        public void setIsWeight(int isWeight) {
            this.isWeight = isWeight;
        }

        public void setLastPrice(BigDecimal lastPrice) {
            this.lastPrice = lastPrice;
        }

        public void setLockPrice(BigDecimal lockPrice) {
            this.lockPrice = lockPrice;
        }

        public void setOldPrice(BigDecimal oldPrice) {
            this.oldPrice = oldPrice;
        }

        public void setPics(String pics) {
            this.pics = pics;
        }

        public void setPriceId(int priceId) {
            this.priceId = priceId;
        }

        public void setSellPrice(BigDecimal sellPrice) {
            this.sellPrice = sellPrice;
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

        public void setSsuId(int ssuId) {
            this.ssuId = ssuId;
        }

        public void setUnitFormat(String unitFormat) {
            this.unitFormat = unitFormat;
        }
    }
}
