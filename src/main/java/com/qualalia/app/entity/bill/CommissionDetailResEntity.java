/*
 * Models the commission detail response: success, errorCode and message wrap a BodyBean holding
 * three BigDecimal totals and three display strings. The totals keep exact decimal values.
 * commissionDateStr, orderDateStr and commissionRateStr are text kept as given, with no parsing
 * here. All fields are public and stay null, false or 0 until set.
 */
package com.qualalia.app.entity.bill;

import java.math.BigDecimal;

public class CommissionDetailResEntity {


    /**
     * body : {"totalCommissionMoney":"string","totalTurnOverMoney":"string","totaltargetTurnover":"string","commissionDateStr":"string","orderDateStr":"string","commissionRateStr":"string"}
     * success : true
     * errorCode : 0
     * message : string
     */

    public BodyBean body;
    /**
     * A primitive that defaults to false, so a response that was never filled in reads as
     * unsuccessful.
     */
    public boolean success;
    public int errorCode;
    public String message;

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
         * totalCommissionMoney : string
         * totalTurnOverMoney : string
         * totaltargetTurnover : string
         * commissionDateStr : string
         * orderDateStr : string
         * commissionRateStr : string
         */

        public BigDecimal totalCommissionMoney;
        /**
         * totalTurnOverMoney and totaltargetTurnover have no link in this class. Nothing here
         * computes either one from the other or from totalCommissionMoney.
         */
        public BigDecimal totalTurnOverMoney;
        /**
         * Keep the lower-case t in totaltargetTurnover, since the getter, the setter and the
         * sample body all use that exact spelling.
         */
        public BigDecimal totaltargetTurnover;
        public String commissionDateStr;
        public String orderDateStr;
        /**
         * A string, so any arithmetic on the rate needs parsing first, and this class does none.
         */
        public String commissionRateStr;

        public String getCommissionDateStr() {
            return commissionDateStr;
        }

        public String getCommissionRateStr() {
            return commissionRateStr;
        }

        public String getOrderDateStr() {
            return orderDateStr;
        }

        public BigDecimal getTotalCommissionMoney() {
            return totalCommissionMoney;
        }

        public BigDecimal getTotalTurnOverMoney() {
            return totalTurnOverMoney;
        }

        public BigDecimal getTotaltargetTurnover() {
            return totaltargetTurnover;
        }

        public void setCommissionDateStr(String commissionDateStr) {
            this.commissionDateStr = commissionDateStr;
        }

        public void setCommissionRateStr(String commissionRateStr) {
            this.commissionRateStr = commissionRateStr;
        }

        public void setOrderDateStr(String orderDateStr) {
            this.orderDateStr = orderDateStr;
        }

        public void setTotalCommissionMoney(BigDecimal totalCommissionMoney) {
            this.totalCommissionMoney = totalCommissionMoney;
        }

        public void setTotalTurnOverMoney(BigDecimal totalTurnOverMoney) {
            this.totalTurnOverMoney = totalTurnOverMoney;
        }

        public void setTotaltargetTurnover(BigDecimal totaltargetTurnover) {
            this.totaltargetTurnover = totaltargetTurnover;
        }
    }
}
