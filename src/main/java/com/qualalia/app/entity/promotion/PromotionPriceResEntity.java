/*
 * Models the reply to a promotion price query as a success flag, errorCode and message wrapped
 * around a BodyBean. The body mixes int type and flag codes, BigDecimal amounts, text remarks and
 * start times. It also holds two lists, dated SKU indicator rows and shop labels, and each list
 * element is its own nested bean. All classes expose public fields with pass-through accessors, so
 * references stay null and ints stay 0 until set, and each list is the same object the caller
 * supplied.
 */
package com.qualalia.app.entity.promotion;

import java.math.BigDecimal;
import java.util.List;

public class PromotionPriceResEntity {

    /**
     * Null until set, so any read of the price details must check it first.
     */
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

    /**
     * Every int here, such as diffType, futureType, isDiff and isFuture, reads 0 when never set.
     * The BigDecimal amounts and Strings read null instead.
     */
    public static class BodyBean {

        public int diffType;
        /**
         * Null until set. Combining it with futurePromotionPrice through add or subtract throws
         * NullPointerException if either is still null.
         */
        public BigDecimal futureDiffPrice;
        public int futureDiffType;
        public BigDecimal futurePromotionPrice;
        public String futureRemark;
        /**
         * An unparsed String, like futureRemark. No format is enforced when it is set.
         */
        public String futureStartTime;
        public int futureType;
        /**
         * isDiff and isFuture are plain ints with no range check, so any value the caller sets is
         * kept.
         */
        public int isDiff;
        public int isFuture;
        /**
         * The same list object passed to the setter is returned by the getter, so edits made
         * through either reference are visible through both.
         */
        public List<ShopNowCpsBean> shopNowCps;
        /**
         * The code puts no bound on the list's length. Whatever list is set, including an empty
         * one or null, is returned as is.
         */
        public List<SkuLastSevenDaysIndicatorsBean> skuLastSevenDaysIndicators;
        /**
         * A BigDecimal that keeps the scale it was given. Compare it with compareTo, since 5.0 and
         * 5.00 differ under equals.
         */
        public BigDecimal unLockProPrice;

        public int getDiffType() {
            return diffType;
        }

        public BigDecimal getFutureDiffPrice() {
            return futureDiffPrice;
        }

        public int getFutureDiffType() {
            return futureDiffType;
        }

        public BigDecimal getFuturePromotionPrice() {
            return futurePromotionPrice;
        }

        public String getFutureRemark() {
            return futureRemark;
        }

        public String getFutureStartTime() {
            return futureStartTime;
        }

        public int getFutureType() {
            return futureType;
        }

        public int getIsDiff() {
            return isDiff;
        }

        public int getIsFuture() {
            return isFuture;
        }

        public List<ShopNowCpsBean> getShopNowCps() {
            return shopNowCps;
        }

        public List<SkuLastSevenDaysIndicatorsBean> getSkuLastSevenDaysIndicators() {
            return skuLastSevenDaysIndicators;
        }

        public BigDecimal getUnLockProPrice() {
            return unLockProPrice;
        }

        public void setDiffType(int diffType) {
            this.diffType = diffType;
        }

        public void setFutureDiffPrice(BigDecimal futureDiffPrice) {
            this.futureDiffPrice = futureDiffPrice;
        }

        public void setFutureDiffType(int futureDiffType) {
            this.futureDiffType = futureDiffType;
        }

        public void setFuturePromotionPrice(BigDecimal futurePromotionPrice) {
            this.futurePromotionPrice = futurePromotionPrice;
        }

        public void setFutureRemark(String futureRemark) {
            this.futureRemark = futureRemark;
        }

        public void setFutureStartTime(String futureStartTime) {
            this.futureStartTime = futureStartTime;
        }

        public void setFutureType(int futureType) {
            this.futureType = futureType;
        }

        public void setIsDiff(int isDiff) {
            this.isDiff = isDiff;
        }

        public void setIsFuture(int isFuture) {
            this.isFuture = isFuture;
        }

        public void setShopNowCps(List<ShopNowCpsBean> shopNowCps) {
            this.shopNowCps = shopNowCps;
        }

        public void setSkuLastSevenDaysIndicators(List<SkuLastSevenDaysIndicatorsBean> skuLastSevenDaysIndicators) {
            this.skuLastSevenDaysIndicators = skuLastSevenDaysIndicators;
        }

        public void setUnLockProPrice(BigDecimal unLockProPrice) {
            this.unLockProPrice = unLockProPrice;
        }

        /**
         * Static nested row type whose quantities are all BigDecimal. A total must start from
         * BigDecimal.ZERO and use add, and with salesQty values 2, 5 and null the third add throws
         * NullPointerException unless null entries are skipped.
         */
        public static class SkuLastSevenDaysIndicatorsBean {

            /**
             * The date stays a String, so sorting the rows by it compares text, not time.
             */
            public String date;
            public BigDecimal netSaleAmtQty;
            public BigDecimal otherNetSaleAmtQty;
            public BigDecimal otherSaleQty;
            public BigDecimal salesQty;

            public String getDate() {
                return date;
            }

            public BigDecimal getNetSaleAmtQty() {
                return netSaleAmtQty;
            }

            public BigDecimal getOtherNetSaleAmtQty() {
                return otherNetSaleAmtQty;
            }

            public BigDecimal getOtherSaleQty() {
                return otherSaleQty;
            }

            public BigDecimal getSalesQty() {
                return salesQty;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setNetSaleAmtQty(BigDecimal netSaleAmtQty) {
                this.netSaleAmtQty = netSaleAmtQty;
            }

            public void setOtherNetSaleAmtQty(BigDecimal otherNetSaleAmtQty) {
                this.otherNetSaleAmtQty = otherNetSaleAmtQty;
            }

            public void setOtherSaleQty(BigDecimal otherSaleQty) {
                this.otherSaleQty = otherSaleQty;
            }

            public void setSalesQty(BigDecimal salesQty) {
                this.salesQty = salesQty;
            }
        }

        /**
         * Wraps a single cpLabel string. Nothing checks the list or its entries, so it may be
         * empty or hold beans whose labels are null.
         */
        public static class ShopNowCpsBean {

            public String cpLabel;

            public String getCpLabel() {
                return cpLabel;
            }

            public void setCpLabel(String cpLabel) {
                this.cpLabel = cpLabel;
            }
        }
    }
}
