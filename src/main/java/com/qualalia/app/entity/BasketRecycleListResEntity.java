/*
 * Holds a response whose body is a List of BodyBean rows rather than a single object, alongside
 * the usual success flag, error code and message. Each row describes one SKU with its name,
 * pictures, BigDecimal totals for requested and refundable quantities, and an editCount. Fields
 * are public with plain accessors, and nothing computes one total from another.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

public class BasketRecycleListResEntity {


    /**
     * Null until assigned and may also be an empty list, so code that iterates it should handle
     * both cases.
     */
    public List<BodyBean> body;
    public int errorCode;
    public String message;
    public boolean success;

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
         * Quantities are BigDecimal so fractional amounts stay exact. Compare them with compareTo,
         * because BigDecimal.equals also compares scale: 1.0 and 1.00 are not equal under equals.
         */
        public BigDecimal applyReturnNumTotal;
        public String bannerPic;
        public String pics;
        public BigDecimal refundableNumTotal;
        public int skuId;
        public String skuName;
        /**
         * editCount is set independently; no code here ties it to refundableNumTotal or keeps it
         * within that total.
         */
        public BigDecimal editCount;

        public BigDecimal getApplyReturnNumTotal() {
            return applyReturnNumTotal;
        }

        public String getBannerPic() {
            return bannerPic;
        }

        public BigDecimal getEditCount() {
            return editCount;
        }

        public String getPics() {
            return pics;
        }

        public BigDecimal getRefundableNumTotal() {
            return refundableNumTotal;
        }

        public int getSkuId() {
            return skuId;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setApplyReturnNumTotal(BigDecimal applyReturnNumTotal) {
            this.applyReturnNumTotal = applyReturnNumTotal;
        }

        public void setBannerPic(String bannerPic) {
            this.bannerPic = bannerPic;
        }

        public void setEditCount(BigDecimal editCount) {
            this.editCount = editCount;
        }

        public void setPics(String pics) {
            this.pics = pics;
        }

        public void setRefundableNumTotal(BigDecimal refundableNumTotal) {
            this.refundableNumTotal = refundableNumTotal;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }
    }
}
