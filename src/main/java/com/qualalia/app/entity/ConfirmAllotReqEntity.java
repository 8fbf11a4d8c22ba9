/*
 * Holds a confirm request made of an allot outbound id and a list of per-line details, as a
 * mutable data holder. Every field is public, so the getters and setters are only one of two ways
 * to read and write the same state. Nothing here checks or copies values. toString prints the id
 * and the whole detail list, and standard list types render each DetailsBean through its own
 * toString.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

public class ConfirmAllotReqEntity {

    public int allotOutBoundId;
    /**
     * May be null or empty. The setter stores the caller's list reference itself, so later changes
     * to that list show through this object.
     */
    public List<DetailsBean> details;

    public int getAllotOutBoundId() {
        return allotOutBoundId;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setAllotOutBoundId(int allotOutBoundId) {
        this.allotOutBoundId = allotOutBoundId;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    @Override
    public String toString() {
        return "ConfirmAllotReqEntity{" +
                "allotOutBoundId=" + allotOutBoundId +
                ", details=" + details +
                '}';
    }

    /**
     * One line of the request: a sku id, a detail id and amounts held as BigDecimal, which keep
     * exact decimal values. The int ids read 0 when never set, while the BigDecimal fields read
     * null.
     */
    public static class DetailsBean {

        public int skuId;
        public BigDecimal outboundNum;
        public BigDecimal outboundWeight;
        public BigDecimal unitPrice;
        public int outBoundDetailId;

        public int getOutBoundDetailId() {
            return outBoundDetailId;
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

        public BigDecimal getUnitPrice() {
            return unitPrice;
        }

        public void setOutBoundDetailId(int outBoundDetailId) {
            this.outBoundDetailId = outBoundDetailId;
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

        public void setUnitPrice(BigDecimal unitPrice) {
            this.unitPrice = unitPrice;
        }

        @Override
        public String toString() {
            return "DetailsBean{" +
                    "skuId=" + skuId +
                    ", outboundNum=" + outboundNum +
                    ", outboundWeight=" + outboundWeight +
                    ", unitPrice=" + unitPrice +
                    ", outBoundDetailId=" + outBoundDetailId +
                    '}';
        }
    }
}
