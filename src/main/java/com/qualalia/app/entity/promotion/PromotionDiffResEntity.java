/*
 * Holds the check's reply: a success flag, an error code, a message, and a body with a difference
 * amount, tip text, two price values and two flags. Getters and setters only mirror the public
 * fields; no amount is computed here.
 */
package com.qualalia.app.entity.promotion;

import java.math.BigDecimal;

/**
 * 校验清仓差额
 **/
public class PromotionDiffResEntity {

    public int errorCode;
    public String message;
    public boolean success;
    public BodyBean body;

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
         * Arrives already computed; nothing here derives it from proPrice or useProPrice.
         */
        public BigDecimal diffPrice;
        /**
         * isCp is a primitive int that reads 0 when never set. isEnough, in contrast, is a
         * nullable Integer, so it is the only flag in this body that needs a null check.
         */
        public int isCp;
        public BigDecimal proPrice;
        /**
         * Text kept exactly as received.
         */
        public String diffTips;
        public Integer isEnough;
        public BigDecimal useProPrice;

        public BigDecimal getDiffPrice() {
            return diffPrice;
        }

        public String getDiffTips() {
            return diffTips;
        }

        public int getIsCp() {
            return isCp;
        }

        public Integer getIsEnough() {
            return isEnough;
        }

        public BigDecimal getProPrice() {
            return proPrice;
        }

        public BigDecimal getUseProPrice() {
            return useProPrice;
        }

        public void setDiffPrice(BigDecimal diffPrice) {
            this.diffPrice = diffPrice;
        }

        public void setDiffTips(String diffTips) {
            this.diffTips = diffTips;
        }

        public void setIsCp(int isCp) {
            this.isCp = isCp;
        }

        public void setIsEnough(Integer isEnough) {
            this.isEnough = isEnough;
        }

        public void setProPrice(BigDecimal proPrice) {
            this.proPrice = proPrice;
        }

        public void setUseProPrice(BigDecimal useProPrice) {
            this.useProPrice = useProPrice;
        }
    }

}
