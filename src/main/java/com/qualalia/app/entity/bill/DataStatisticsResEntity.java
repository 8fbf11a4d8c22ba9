/*
 * Models a statistics response: success, errorCode and message wrap a BodyBean of text dates and
 * BigDecimal money totals. The body holds more than the sample in its comment shows, since
 * startDate, endDate, needPayMoney and otherMoney are extra fields. Amounts are stored as given,
 * and no total is derived from another here. Every field stays null, false or 0 until set.
 */
package com.qualalia.app.entity.bill;

import java.math.BigDecimal;

public class DataStatisticsResEntity {

    /**
     * body : {"billDate":"string","totalTurnOverMoney":"string","totalCommissionMoney":"string","todayIncreaseMoney":"string","totalReceivableMoney":"string"}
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
         * billDate : string
         * totalTurnOverMoney : string
         * totalCommissionMoney : string
         * todayIncreaseMoney : string
         * totalReceivableMoney : string
         */

        public String startDate;
        /**
         * startDate and endDate are not in the sample body above. Like billDate they are Strings,
         * so no date parsing happens here.
         */
        public String endDate;
        public String billDate;
        /**
         * The four totals from the sample are independent BigDecimals. For example, this class
         * does not add todayIncreaseMoney into totalTurnOverMoney.
         */
        public BigDecimal totalTurnOverMoney;
        public BigDecimal totalCommissionMoney;
        public BigDecimal todayIncreaseMoney;
        public BigDecimal totalReceivableMoney;

        public String getBillDate() {
            return billDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getStartDate() {
            return startDate;
        }

        public BigDecimal getTodayIncreaseMoney() {
            return todayIncreaseMoney;
        }

        public BigDecimal getTotalCommissionMoney() {
            return totalCommissionMoney;
        }

        public BigDecimal getTotalReceivableMoney() {
            return totalReceivableMoney;
        }

        public BigDecimal getTotalTurnOverMoney() {
            return totalTurnOverMoney;
        }


        /**
         * needPayMoney and otherMoney are not in the sample body. They are declared after the
         * earlier getters, and their own accessors follow directly below.
         */
        public BigDecimal needPayMoney;
        public BigDecimal otherMoney;



        public BigDecimal getNeedPayMoney() {
            return needPayMoney;
        }

        public BigDecimal getOtherMoney() {
            return otherMoney;
        }

        public void setNeedPayMoney(BigDecimal needPayMoney) {
            this.needPayMoney = needPayMoney;
        }

        public void setOtherMoney(BigDecimal otherMoney) {
            this.otherMoney = otherMoney;
        }

        /**
         * The setters for the earlier fields start here, separated from their getters by the
         * needPayMoney and otherMoney block.
         */
        public void setBillDate(String billDate) {
            this.billDate = billDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setTodayIncreaseMoney(BigDecimal todayIncreaseMoney) {
            this.todayIncreaseMoney = todayIncreaseMoney;
        }

        public void setTotalCommissionMoney(BigDecimal totalCommissionMoney) {
            this.totalCommissionMoney = totalCommissionMoney;
        }

        public void setTotalReceivableMoney(BigDecimal totalReceivableMoney) {
            this.totalReceivableMoney = totalReceivableMoney;
        }

        public void setTotalTurnOverMoney(BigDecimal totalTurnOverMoney) {
            this.totalTurnOverMoney = totalTurnOverMoney;
        }
    }
}
