/*
 * Holds the response for a receivable detail: success, error code and message around one body of
 * money amounts and time strings. The body is a flat set of BigDecimal amounts and String times
 * with getters and setters. Nothing here computes totalMoney from the other amounts or parses the
 * times, and unlike the return-ticket body this class is not Parcelable.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;

/**
 * All fields are public, so the getters and setters are one way of reaching them rather than a
 * guard on them.
 */
public class ReceivableDetailResEntity {
    public boolean success;
    public int errorCode;
    public String message;

    /**
     * Stays null until set; getBody returns it unchanged.
     */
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

    /**
     * Amounts are BigDecimal so that sums formed with add() stay exact. Any amount is null until
     * set, so callers check for null before doing arithmetic with it.
     */
    public static class BodyBean {
        /**
         * Stored as given. Nothing in code links it to the itemized amounts below, so it is not
         * summed here.
         */
        public BigDecimal totalMoney;
        public BigDecimal allotOutMoney;//调出金额
        public BigDecimal allotInMoney;//调入金额
        public BigDecimal recoveryMoney;//回收金额
        public BigDecimal goodsReceiveMoney;//商品领用金额
        public BigDecimal materielReceiveMoney;//包材领用金额
        public BigDecimal refundWarehouseGoodsMoney;//商品领用退货-退仓金额
        public BigDecimal refundWarehouseMaterielMoney;//包材领用退货-退仓金额
        public BigDecimal refundSupplierGoodsMoney;//商品领用退货-退供应商金额
        public BigDecimal refundSupplierMaterielMoney;//包材领用退货-退供应商金额
        public BigDecimal ticketAdjustGoodsMoney;//商品出货金额
        public BigDecimal ticketAdjustMaterielMoney;//包材出货金额
        /**
         * Times are kept as raw strings, so any formatting or parsing is left to whoever reads
         * them.
         */
        public String ticketVerifyTime ;//审核时间
        public String allotConfirmTime;//调拨签收时间
        public String receiveTime;//领用时间
        public String driverReceiveTime;//配送签收时间

        public BigDecimal getTotalMoney() {
            return totalMoney;
        }

        public BigDecimal getAllotOutMoney() {
            return allotOutMoney;
        }

        public BigDecimal getAllotInMoney() {
            return allotInMoney;
        }

        public BigDecimal getRecoveryMoney() {
            return recoveryMoney;
        }

        public BigDecimal getGoodsReceiveMoney() {
            return goodsReceiveMoney;
        }

        public BigDecimal getMaterielReceiveMoney() {
            return materielReceiveMoney;
        }

        public BigDecimal getRefundWarehouseGoodsMoney() {
            return refundWarehouseGoodsMoney;
        }

        public BigDecimal getRefundWarehouseMaterielMoney() {
            return refundWarehouseMaterielMoney;
        }

        public BigDecimal getRefundSupplierGoodsMoney() {
            return refundSupplierGoodsMoney;
        }

        public BigDecimal getRefundSupplierMaterielMoney() {
            return refundSupplierMaterielMoney;
        }

        public BigDecimal getTicketAdjustGoodsMoney() {
            return ticketAdjustGoodsMoney;
        }

        public BigDecimal getTicketAdjustMaterielMoney() {
            return ticketAdjustMaterielMoney;
        }

        public String getTicketVerifyTime() {
            return ticketVerifyTime;
        }

        public String getAllotConfirmTime() {
            return allotConfirmTime;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }

        public String getDriverReceiveTime() {
            return driverReceiveTime;
        }

        public void setDriverReceiveTime(String driverReceiveTime) {
            this.driverReceiveTime = driverReceiveTime;
        }

        /**
         * Setters store the reference given. BigDecimal is immutable, so a stored amount cannot
         * change afterward through a shared reference.
         */
        public void setTotalMoney(BigDecimal totalMoney) {
            this.totalMoney = totalMoney;
        }

        public void setAllotOutMoney(BigDecimal allotOutMoney) {
            this.allotOutMoney = allotOutMoney;
        }

        public void setAllotInMoney(BigDecimal allotInMoney) {
            this.allotInMoney = allotInMoney;
        }

        public void setRecoveryMoney(BigDecimal recoveryMoney) {
            this.recoveryMoney = recoveryMoney;
        }

        public void setGoodsReceiveMoney(BigDecimal goodsReceiveMoney) {
            this.goodsReceiveMoney = goodsReceiveMoney;
        }

        public void setMaterielReceiveMoney(BigDecimal materielReceiveMoney) {
            this.materielReceiveMoney = materielReceiveMoney;
        }

        public void setRefundWarehouseGoodsMoney(BigDecimal refundWarehouseGoodsMoney) {
            this.refundWarehouseGoodsMoney = refundWarehouseGoodsMoney;
        }

        public void setRefundWarehouseMaterielMoney(BigDecimal refundWarehouseMaterielMoney) {
            this.refundWarehouseMaterielMoney = refundWarehouseMaterielMoney;
        }

        public void setRefundSupplierGoodsMoney(BigDecimal refundSupplierGoodsMoney) {
            this.refundSupplierGoodsMoney = refundSupplierGoodsMoney;
        }

        public void setRefundSupplierMaterielMoney(BigDecimal refundSupplierMaterielMoney) {
            this.refundSupplierMaterielMoney = refundSupplierMaterielMoney;
        }

        public void setTicketAdjustGoodsMoney(BigDecimal ticketAdjustGoodsMoney) {
            this.ticketAdjustGoodsMoney = ticketAdjustGoodsMoney;
        }

        public void setTicketAdjustMaterielMoney(BigDecimal ticketAdjustMaterielMoney) {
            this.ticketAdjustMaterielMoney = ticketAdjustMaterielMoney;
        }

        public void setTicketVerifyTime(String ticketVerifyTime) {
            this.ticketVerifyTime = ticketVerifyTime;
        }

        public void setAllotConfirmTime(String allotConfirmTime) {
            this.allotConfirmTime = allotConfirmTime;
        }
    }
}
