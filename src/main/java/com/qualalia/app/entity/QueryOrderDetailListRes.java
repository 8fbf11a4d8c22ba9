/*
 * Holds one decoded reply for a paged order list, with the same envelope shape as the
 * expected-item reply: a success flag, an error code and a message around a body of a count and
 * item records. All state sits in public fields that the getters and setters read and write
 * directly, with no checks or derived values. Its item record differs from the expected-item one
 * in type choices, using BigDecimal for every price and Integer for the two class ids.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * 查询订单列表
 */

public class QueryOrderDetailListRes {

    /**
     * A fresh instance reads success false, errorCode 0 and a null message and body, so an unset
     * reply looks like a failure.
     */
    public boolean success;
    public int errorCode;
    public String message;
    /**
     * Null until setBody runs; readers must check it before reaching totalCount or listData.
     */
    public BodyBean body;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Static nested and separate from the expected-item BodyBean. The two share field names but
     * are different types and cannot be assigned to each other.
     */
    public static class BodyBean {

        /**
         * Kept apart from listData; nothing here makes it match the list size, and when unset it
         * reads 0.
         */
        public int totalCount;
        /**
         * Null until set; setListData keeps the caller's list reference, not a copy.
         */
        public List<ListDataBean> listData;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<ListDataBean> getListData() {
            return listData;
        }

        public void setListData(List<ListDataBean> listData) {
            this.listData = listData;
        }

        /**
         * One order item. Its getters and setters appear in a different order from the fields, but
         * each pair still reaches only its own field.
         */
        public static class ListDataBean {

            /**
             * Only the upper-case cT exists here, reached through getCT and setCT; there is no
             * separate ct as in the expected-item record.
             */
            public int cT;
            public String class2Name;
            public int ssuNum;
            /**
             * deliveryTime and applyTime are int, while the request's startTime and endTime are
             * long, so assigning one of those longs here needs a narrowing cast that drops high
             * bits for values above 2147483647.
             */
            public int deliveryTime;
            public int formatId;
            public String skuName;
            /**
             * expectNum, ssuPrice, unitPrice, totalPrice and expectWeight are BigDecimal, so they
             * keep exact decimals and read null when unset.
             */
            public BigDecimal expectNum;
            /**
             * orderStatus, purchaseType, applySource and the is-named flags are plain int; no
             * allowed values are enforced here.
             */
            public int orderStatus;
            public String pics;
            public String class1Name;
            public int purchaseType;
            public int procurementItemId;
            public BigDecimal ssuPrice;
            public BigDecimal unitPrice;
            public int pluCode;
            public String skuFormat;
            public int applySource;
            public int procurementId;
            /**
             * class1Id and class2Id are Integer, unlike the int ids elsewhere, so they can be null
             * to mark an absent value.
             */
            public Integer class1Id;
            public String formatName;
            public Integer class2Id;
            public int isImmutable;
            public int isWeight;
            public int applyTime;
            public int skuId;
            public BigDecimal totalPrice;
            public int isModify;
            public String ssuFormat;
            public int formatNum;
            public BigDecimal expectWeight;

            public int getApplySource() {
                return applySource;
            }

            public void setApplySource(int applySource) {
                this.applySource = applySource;
            }

            public int getApplyTime() {
                return applyTime;
            }

            public void setApplyTime(int applyTime) {
                this.applyTime = applyTime;
            }

            public int getCT() {
                return cT;
            }

            public void setCT(int cT) {
                this.cT = cT;
            }

            public String getClass2Name() {
                return class2Name;
            }

            public void setClass2Name(String class2Name) {
                this.class2Name = class2Name;
            }

            public int getSsuNum() {
                return ssuNum;
            }

            public void setSsuNum(int ssuNum) {
                this.ssuNum = ssuNum;
            }

            public int getDeliveryTime() {
                return deliveryTime;
            }

            public void setDeliveryTime(int deliveryTime) {
                this.deliveryTime = deliveryTime;
            }

            public int getFormatId() {
                return formatId;
            }

            public void setFormatId(int formatId) {
                this.formatId = formatId;
            }

            public String getSkuName() {
                return skuName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public BigDecimal getExpectNum() {
                return expectNum;
            }

            public void setExpectNum(BigDecimal expectNum) {
                this.expectNum = expectNum;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getPics() {
                return pics;
            }

            public void setPics(String pics) {
                this.pics = pics;
            }

            public String getClass1Name() {
                return class1Name;
            }

            public void setClass1Name(String class1Name) {
                this.class1Name = class1Name;
            }

            public int getPurchaseType() {
                return purchaseType;
            }

            public void setPurchaseType(int purchaseType) {
                this.purchaseType = purchaseType;
            }

            public int getProcurementItemId() {
                return procurementItemId;
            }

            public void setProcurementItemId(int procurementItemId) {
                this.procurementItemId = procurementItemId;
            }

            public BigDecimal getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(BigDecimal unitPrice) {
                this.unitPrice = unitPrice;
            }

            public int getPluCode() {
                return pluCode;
            }

            public void setPluCode(int pluCode) {
                this.pluCode = pluCode;
            }

            public String getSkuFormat() {
                return skuFormat;
            }

            public void setSkuFormat(String skuFormat) {
                this.skuFormat = skuFormat;
            }

            public int getProcurementId() {
                return procurementId;
            }

            public void setProcurementId(int procurementId) {
                this.procurementId = procurementId;
            }

            /**
             * Returns the boxed value; assigning it to an int unboxes it and throws
             * NullPointerException when the field is null.
             */
            public Integer getClass1Id() {
                return class1Id;
            }

            public void setClass1Id(Integer class1Id) {
                this.class1Id = class1Id;
            }

            public String getFormatName() {
                return formatName;
            }

            public void setFormatName(String formatName) {
                this.formatName = formatName;
            }

            /**
             * Same null rule as getClass1Id: unboxing a null class2Id throws NullPointerException.
             */
            public Integer getClass2Id() {
                return class2Id;
            }

            public void setClass2Id(Integer class2Id) {
                this.class2Id = class2Id;
            }

            public int getIsImmutable() {
                return isImmutable;
            }

            public void setIsImmutable(int isImmutable) {
                this.isImmutable = isImmutable;
            }

            public int getIsWeight() {
                return isWeight;
            }

            public void setIsWeight(int isWeight) {
                this.isWeight = isWeight;
            }

            public BigDecimal getSsuPrice() {
                return ssuPrice;
            }

            public void setSsuPrice(BigDecimal ssuPrice) {
                this.ssuPrice = ssuPrice;
            }

            public int getSkuId() {
                return skuId;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public BigDecimal getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(BigDecimal totalPrice) {
                this.totalPrice = totalPrice;
            }

            public int getIsModify() {
                return isModify;
            }

            public void setIsModify(int isModify) {
                this.isModify = isModify;
            }

            public String getSsuFormat() {
                return ssuFormat;
            }

            public void setSsuFormat(String ssuFormat) {
                this.ssuFormat = ssuFormat;
            }

            public int getFormatNum() {
                return formatNum;
            }

            public void setFormatNum(int formatNum) {
                this.formatNum = formatNum;
            }

            public BigDecimal getExpectWeight() {
                return expectWeight;
            }

            public void setExpectWeight(BigDecimal expectWeight) {
                this.expectWeight = expectWeight;
            }
        }
    }
}
