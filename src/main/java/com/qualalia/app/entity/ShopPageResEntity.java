/*
 * Models the shop page response: a success flag and message around a body that holds a list of
 * records. Each record describes one sku in an activity with an image, name, format, three prices,
 * three times and a status text. The nested types are static, and all levels use public fields
 * with getters and setters. Prices are BigDecimal for exact decimals, while times are long and
 * default to 0 when unset.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * Response of the shop page call: success flag, message and body.
 */
public class ShopPageResEntity {

    public boolean success;
    public BodyBean body;
    public String message;

    public BodyBean getBody() {
        return body;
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

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class BodyBean {

        /**
         * Null until assigned, so callers should check it before iterating.
         */
        public List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            /**
             * Image location held as a string and not validated here.
             */
            public String skuImgUrl;
            /**
             * Primitive int, so a record without an id reads as 0 rather than null.
             */
            public int skuId;
            public String skuName;
            public String skuFormat;
            /**
             * The three price fields are separate values; nothing here derives marketingDiffPrice
             * from originPrice and rulePrice, so any difference must already be filled in.
             */
            public BigDecimal originPrice;
            public BigDecimal rulePrice;
            public BigDecimal marketingDiffPrice;
            /**
             * The three times are plain long numbers with no unit stated in this class. All
             * default to 0, which callers cannot tell apart from a real zero time.
             */
            public long createCpActivityTime;
            public long startActivityTime;
            public long endActivityTime;
            /**
             * Status is kept only as text; the record holds no numeric status alongside it.
             */
            public String statusDesc;

            public long getCreateCpActivityTime() {
                return createCpActivityTime;
            }

            public long getEndActivityTime() {
                return endActivityTime;
            }

            public BigDecimal getMarketingDiffPrice() {
                return marketingDiffPrice;
            }

            public BigDecimal getOriginPrice() {
                return originPrice;
            }

            public BigDecimal getRulePrice() {
                return rulePrice;
            }

            public String getSkuFormat() {
                return skuFormat;
            }

            public int getSkuId() {
                return skuId;
            }

            public String getSkuImgUrl() {
                return skuImgUrl;
            }

            public String getSkuName() {
                return skuName;
            }

            public long getStartActivityTime() {
                return startActivityTime;
            }

            public String getStatusDesc() {
                return statusDesc;
            }

            public void setCreateCpActivityTime(long createCpActivityTime) {
                this.createCpActivityTime = createCpActivityTime;
            }

            public void setEndActivityTime(long endActivityTime) {
                this.endActivityTime = endActivityTime;
            }

            public void setMarketingDiffPrice(BigDecimal marketingDiffPrice) {
                this.marketingDiffPrice = marketingDiffPrice;
            }

            public void setOriginPrice(BigDecimal originPrice) {
                this.originPrice = originPrice;
            }

            public void setRulePrice(BigDecimal rulePrice) {
                this.rulePrice = rulePrice;
            }

            public void setSkuFormat(String skuFormat) {
                this.skuFormat = skuFormat;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public void setSkuImgUrl(String skuImgUrl) {
                this.skuImgUrl = skuImgUrl;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public void setStartActivityTime(long startActivityTime) {
                this.startActivityTime = startActivityTime;
            }

            public void setStatusDesc(String statusDesc) {
                this.statusDesc = statusDesc;
            }
        }
    }
}
