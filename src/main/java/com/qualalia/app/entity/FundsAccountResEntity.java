/*
 * Holds a funds-account summary reply: the usual envelope of error code, message, success flag and
 * body. The body is a set of BigDecimal amounts plus a shop count, and no code here derives one
 * amount from another; each value is as set.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;

public class FundsAccountResEntity {

    /**
     * body : {"shopCount":20,"amountCount":90.00,"baseAreaCount":50.00,"marketingPay":10.00}
     * errorCode : 0
     * message : 操作成功!
     * success : true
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
     * Each body field is a BigDecimal that starts as null, so a reply that omits a key leaves it
     * null rather than zero. The sample above shows only shopCount, amountCount, baseAreaCount and
     * marketingPay; the others stay null unless filled. No code checks that lockAmount and
     * useAmount add up to totalAmount.
     */
    public static class BodyBean {

        //锁定资金
        public BigDecimal lockAmount;
        //可用资金
        public BigDecimal useAmount;
        //总持仓金额
        public BigDecimal totalAmount;
        //总计款项(元)
        public BigDecimal amountCount;
        /**
         * The sample gives baseAreaCount as 50.00.
         */
        public BigDecimal baseAreaCount;
        //联营宝金额
        public BigDecimal marketingPay;
        //代扣款金额
        public BigDecimal reelPay;

        /**
         * newAmount is not in the sample and stays null unless set.
         */
        public BigDecimal newAmount;
        //门店数量
        public BigDecimal shopCount;

        public BigDecimal getLockAmount() {
            return lockAmount;
        }

        public void setLockAmount(BigDecimal lockAmount) {
            this.lockAmount = lockAmount;
        }

        public BigDecimal getUseAmount() {
            return useAmount;
        }

        public void setUseAmount(BigDecimal useAmount) {
            this.useAmount = useAmount;
        }

        public BigDecimal getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(BigDecimal totalAmount) {
            this.totalAmount = totalAmount;
        }

        public BigDecimal getNewAmount() {
            return newAmount;
        }

        public void setNewAmount(BigDecimal newAmount) {
            this.newAmount = newAmount;
        }

        public BigDecimal getShopCount() {
            return shopCount;
        }

        public void setShopCount(BigDecimal shopCount) {
            this.shopCount = shopCount;
        }

        public BigDecimal getAmountCount() {
            return amountCount;
        }

        public void setAmountCount(BigDecimal amountCount) {
            this.amountCount = amountCount;
        }

        public BigDecimal getBaseAreaCount() {
            return baseAreaCount;
        }

        public void setBaseAreaCount(BigDecimal baseAreaCount) {
            this.baseAreaCount = baseAreaCount;
        }

        public BigDecimal getMarketingPay()
        {
            return marketingPay;
        }

        public void setMarketingPay(BigDecimal marketingPay)
        {
            this.marketingPay = marketingPay;
        }

        public BigDecimal getReelPay()
        {
            return reelPay;
        }

        public void setReelPay(BigDecimal reelPay)
        {
            this.reelPay = reelPay;
        }
    }
}
