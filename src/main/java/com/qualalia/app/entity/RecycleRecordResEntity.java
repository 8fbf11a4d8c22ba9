/*
 * Carries a record list response: a success flag and message beside a body that holds a list of
 * items. Each item pairs identifiers and names with apply and outbound quantities, kept both as
 * weights and as counts, and a unit price. The classes only store values through getters and
 * setters; none computes, checks or converts anything.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * Response of the recycle record call: success flag, message and body.
 */
public class RecycleRecordResEntity {

    public boolean success;
    /**
     * Stays null unless set, so code reading the list through it must check it first.
     */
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
         * The getter returns the same list object that was set, not a copy.
         */
        public List<ListDataBean> listData;

        public List<ListDataBean> getListData() {
            return listData;
        }

        public void setListData(List<ListDataBean> listData) {
            this.listData = listData;
        }

        /**
         * Unlike the list items in the ticket and supplier responses, this class does not
         * implement Parcelable, so it cannot be written to a Parcel as one.
         */
        public static class ListDataBean {

            public int status;
            public int skuId;
            public String skuName;
            public String format;
            public int allotId;
            public int allotOutboundId;
            /**
             * An int, not a boolean, kept beside both the weight pair and the count pair; nothing
             * in this class chooses one pair by it.
             */
            public int isWeight;
            /**
             * BigDecimal keeps decimal quantities and the price exact; each stays null until set.
             */
            public BigDecimal applyWeight;
            public BigDecimal outboundWeight;
            public BigDecimal applyNum;
            public BigDecimal outboundNum;
            public BigDecimal unitPrice;
            /**
             * A long, so values past the int range fit; it defaults to 0 when unset.
             */
            public long cT;

            public int getAllotId() {
                return allotId;
            }

            public int getAllotOutboundId() {
                return allotOutboundId;
            }

            public BigDecimal getApplyNum() {
                return applyNum;
            }

            public BigDecimal getApplyWeight() {
                return applyWeight;
            }

            public long getCT() {
                return cT;
            }

            public String getFormat() {
                return format;
            }

            public int getIsWeight() {
                return isWeight;
            }

            public BigDecimal getOutboundNum() {
                return outboundNum;
            }

            public BigDecimal getOutboundWeight() {
                return outboundWeight;
            }

            public int getSkuId() {
                return skuId;
            }

            public String getSkuName() {
                return skuName;
            }

            public int getStatus() {
                return status;
            }

            public BigDecimal getUnitPrice() {
                return unitPrice;
            }

            public void setAllotId(int allotId) {
                this.allotId = allotId;
            }

            public void setAllotOutboundId(int allotOutboundId) {
                this.allotOutboundId = allotOutboundId;
            }

            public void setApplyNum(BigDecimal applyNum) {
                this.applyNum = applyNum;
            }

            public void setApplyWeight(BigDecimal applyWeight) {
                this.applyWeight = applyWeight;
            }

            public void setCT(long cT) {
                this.cT = cT;
            }

            public void setFormat(String format) {
                this.format = format;
            }

            public void setIsWeight(int isWeight) {
                this.isWeight = isWeight;
            }

            public void setOutboundNum(BigDecimal outboundNum) {
                this.outboundNum = outboundNum;
            }

            public void setOutboundWeight(BigDecimal outboundWeight) {
                this.outboundWeight = outboundWeight;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setUnitPrice(BigDecimal unitPrice) {
                this.unitPrice = unitPrice;
            }
        }
    }
}
