/*
 * Models a response in three layers: an envelope with a success flag, error code and message; a
 * body with a total count, a total amount and a data list; and one DataBean per list row. All
 * classes are plain mutable holders with public fields and matching getters and setters. No method
 * validates, derives or cross-checks anything, so totalCount and totalAmount are not recomputed
 * from data and may disagree with it. The nested classes are static, so a BodyBean or DataBean can
 * be built without an envelope instance.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

public class ConstraintOrdersResEntity {

    /**
     * Null until set, and no default body is created, so code reading body.data needs a null check
     * here first.
     */
    public BodyBean body;
    /**
     * Defaults to 0 when never set, so 0 by itself cannot be told apart from an unset code.
     */
    public int errorCode;
    public String message;
    /**
     * Defaults to false. The getter follows the boolean is-prefix convention, isSuccess rather
     * than getSuccess, which bean-style tools map to the property success.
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

    public static class BodyBean {

        /**
         * Stored as the reference passed in, with no copy; it may be null or empty regardless of
         * totalCount.
         */
        public List<DataBean> data;
        /**
         * Exact decimal total held as BigDecimal; null until set.
         */
        public BigDecimal totalAmount;
        /**
         * Nothing here ties this to data.size(), so the two can differ.
         */
        public int totalCount;

        public List<DataBean> getData() {
            return data;
        }

        public BigDecimal getTotalAmount() {
            return totalAmount;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public void setTotalAmount(BigDecimal totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * One row of the data list, with no toString override, so printing it shows Object's
         * default class name and hash. Its primitive int fields read 0 and its reference fields
         * read null when never set. A 0 id or count is therefore indistinguishable from a missing
         * one, while the BigDecimal, String and Object fields can be checked for null.
         */
        public static class DataBean {

            /**
             * The numbered id and name pairs 1, 2 and 3 are each set independently, so an id and
             * its name are never checked against each other.
             */
            public int class1Id;
            public String class1Name;
            public int class2Id;
            public String class2Name;
            public int class3Id;
            public String class3Name;
            /**
             * Typed as Object, so any value type can be stored. Callers must test with instanceof
             * or cast before use, and a wrong cast throws ClassCastException.
             */
            public Object createName;
            /**
             * An integer count paired with the BigDecimal expectWeight below; the count cannot
             * hold fractions, while the weight can.
             */
            public int expectNum;
            public BigDecimal expectWeight;
            public int formatId;
            public String formatName;
            public BigDecimal formatNum;
            /**
             * BigDecimal, so fractional quantities are kept exactly; null when unset.
             */
            public BigDecimal inventory;
            /**
             * Stored as an int rather than a boolean, so it can hold any integer; nothing here
             * restricts it to 0 or 1.
             */
            public int isWeight;
            public int num;
            /**
             * A single String; no multi-value format inside it is parsed here.
             */
            public String pics;
            /**
             * Object-typed like createName and carries the same cast requirement, as do
             * priceUnitName, procurementItemId, stockUnitName and updateName.
             */
            public Object priceCount;
            public int priceNum;
            public Object priceUnitName;
            public Object procurementItemId;
            public String skuCode;
            public String skuFormat;
            public int skuId;
            public String skuName;
            public String ssuFormat;
            public int ssuNum;
            /**
             * BigDecimal price, null when unset. Arithmetic on it needs BigDecimal methods such as
             * multiply rather than operators.
             */
            public BigDecimal ssuPrice;
            public Object stockUnitName;
            /**
             * Stored as given and not computed here from unitPrice or any quantity, so it need not
             * equal a product of the other fields.
             */
            public BigDecimal totalPrice;
            public String unitFormat;
            public BigDecimal unitPrice;
            public Object updateName;
            public BigDecimal yesterdaySales;

            public int getClass1Id() {
                return class1Id;
            }

            public String getClass1Name() {
                return class1Name;
            }

            public int getClass2Id() {
                return class2Id;
            }

            public String getClass2Name() {
                return class2Name;
            }

            public int getClass3Id() {
                return class3Id;
            }

            public String getClass3Name() {
                return class3Name;
            }

            public Object getCreateName() {
                return createName;
            }

            public int getExpectNum() {
                return expectNum;
            }

            public BigDecimal getExpectWeight() {
                return expectWeight;
            }

            public int getFormatId() {
                return formatId;
            }

            public String getFormatName() {
                return formatName;
            }

            public BigDecimal getFormatNum() {
                return formatNum;
            }

            public BigDecimal getInventory() {
                return inventory;
            }

            public int getIsWeight() {
                return isWeight;
            }

            public int getNum() {
                return num;
            }

            public String getPics() {
                return pics;
            }

            public Object getPriceCount() {
                return priceCount;
            }

            public int getPriceNum() {
                return priceNum;
            }

            public Object getPriceUnitName() {
                return priceUnitName;
            }

            public Object getProcurementItemId() {
                return procurementItemId;
            }

            public String getSkuCode() {
                return skuCode;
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

            public String getSsuFormat() {
                return ssuFormat;
            }

            public int getSsuNum() {
                return ssuNum;
            }

            public BigDecimal getSsuPrice() {
                return ssuPrice;
            }

            public Object getStockUnitName() {
                return stockUnitName;
            }

            public BigDecimal getTotalPrice() {
                return totalPrice;
            }

            public String getUnitFormat() {
                return unitFormat;
            }

            public BigDecimal getUnitPrice() {
                return unitPrice;
            }

            public Object getUpdateName() {
                return updateName;
            }

            public BigDecimal getYesterdaySales() {
                return yesterdaySales;
            }

            /**
             * The setters assign without validation, so a negative or zero id or count is stored
             * as is.
             */
            public void setClass1Id(int class1Id) {
                this.class1Id = class1Id;
            }

            public void setClass1Name(String class1Name) {
                this.class1Name = class1Name;
            }

            public void setClass2Id(int class2Id) {
                this.class2Id = class2Id;
            }

            public void setClass2Name(String class2Name) {
                this.class2Name = class2Name;
            }

            public void setClass3Id(int class3Id) {
                this.class3Id = class3Id;
            }

            public void setClass3Name(String class3Name) {
                this.class3Name = class3Name;
            }

            public void setCreateName(Object createName) {
                this.createName = createName;
            }

            public void setExpectNum(int expectNum) {
                this.expectNum = expectNum;
            }

            public void setExpectWeight(BigDecimal expectWeight) {
                this.expectWeight = expectWeight;
            }

            public void setFormatId(int formatId) {
                this.formatId = formatId;
            }

            public void setFormatName(String formatName) {
                this.formatName = formatName;
            }

            public void setFormatNum(BigDecimal formatNum) {
                this.formatNum = formatNum;
            }

            public void setInventory(BigDecimal inventory) {
                this.inventory = inventory;
            }

            public void setIsWeight(int isWeight) {
                this.isWeight = isWeight;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setPics(String pics) {
                this.pics = pics;
            }

            public void setPriceCount(Object priceCount) {
                this.priceCount = priceCount;
            }

            public void setPriceNum(int priceNum) {
                this.priceNum = priceNum;
            }

            public void setPriceUnitName(Object priceUnitName) {
                this.priceUnitName = priceUnitName;
            }

            public void setProcurementItemId(Object procurementItemId) {
                this.procurementItemId = procurementItemId;
            }

            public void setSkuCode(String skuCode) {
                this.skuCode = skuCode;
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

            public void setSsuFormat(String ssuFormat) {
                this.ssuFormat = ssuFormat;
            }

            public void setSsuNum(int ssuNum) {
                this.ssuNum = ssuNum;
            }

            public void setSsuPrice(BigDecimal ssuPrice) {
                this.ssuPrice = ssuPrice;
            }

            public void setStockUnitName(Object stockUnitName) {
                this.stockUnitName = stockUnitName;
            }

            public void setTotalPrice(BigDecimal totalPrice) {
                this.totalPrice = totalPrice;
            }

            public void setUnitFormat(String unitFormat) {
                this.unitFormat = unitFormat;
            }

            public void setUnitPrice(BigDecimal unitPrice) {
                this.unitPrice = unitPrice;
            }

            public void setUpdateName(Object updateName) {
                this.updateName = updateName;
            }

            public void setYesterdaySales(BigDecimal yesterdaySales) {
                this.yesterdaySales = yesterdaySales;
            }
        }
    }
}
