/*
 * Wraps one sales result for a skuId in the success, errorCode and message envelope shared by the
 * other response entities here, with a BodyBean of sale figures and ids.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;

public class ShopSkuSellResEntity {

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

    public static class BodyBean {

        /**
         * saleAmt and saleNum are both BigDecimal, so a fractional saleNum such as 1.5 is kept
         * exactly; both are null until set.
         */
        public BigDecimal saleAmt;
        public BigDecimal saleNum;
        /**
         * These ids are boxed, unlike the int shopId in ShopRankingResEntity.BodyBean, so a
         * missing id stays distinct from 0, and unboxing a null one into int throws
         * NullPointerException.
         */
        public Integer shopId;
        public Integer skuId;
        /**
         * Stored alongside skuId, with nothing here checking that the two belong together.
         */
        public String skuName;

        public BigDecimal getSaleAmt() {
            return saleAmt;
        }

        public BigDecimal getSaleNum() {
            return saleNum;
        }

        public Integer getShopId() {
            return shopId;
        }

        public Integer getSkuId() {
            return skuId;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSaleAmt(BigDecimal saleAmt) {
            this.saleAmt = saleAmt;
        }

        public void setSaleNum(BigDecimal saleNum) {
            this.saleNum = saleNum;
        }

        public void setShopId(Integer shopId) {
            this.shopId = shopId;
        }

        public void setSkuId(Integer skuId) {
            this.skuId = skuId;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }
    }
}
