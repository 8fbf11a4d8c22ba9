/*
 * Wraps an account summary in the same envelope the other responses use: success, errorCode and
 * message sit beside a nested BodyBean holding four money totals. The sample in the comment marks
 * each total as a string, but each is held as a BigDecimal, so the amounts keep their exact
 * decimal digits. Every field is public and stays null, false or 0 until set.
 */
package com.qualalia.app.entity.bill;

import java.math.BigDecimal;

/**
 * 账目
 */
public class AccountResEntity {

    /**
     * body : {"monthProfit":"string","sumProfit":"string","needPayMoney":"string","todayProfit":"string"}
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

    /**
     * The four totals are separate BigDecimals with no link between them, and nothing here checks
     * that they agree. A null total means the amount was not set, which is not the same as a zero
     * amount.
     */
    public static class BodyBean {
        /**
         * monthProfit : string
         * sumProfit : string
         * needPayMoney : string
         * todayProfit : string
         */

        public BigDecimal monthProfit; //本月毛利额
        public BigDecimal sumProfit;   //总毛利形
        public BigDecimal needPayMoney;  //未支付余额
        public BigDecimal todayProfit;   //今日毛利

        public BigDecimal getMonthProfit() {
            return monthProfit;
        }

        public BigDecimal getNeedPayMoney() {
            return needPayMoney;
        }

        public BigDecimal getSumProfit() {
            return sumProfit;
        }

        public BigDecimal getTodayProfit() {
            return todayProfit;
        }

        public void setMonthProfit(BigDecimal monthProfit) {
            this.monthProfit = monthProfit;
        }

        public void setNeedPayMoney(BigDecimal needPayMoney) {
            this.needPayMoney = needPayMoney;
        }

        public void setSumProfit(BigDecimal sumProfit) {
            this.sumProfit = sumProfit;
        }

        public void setTodayProfit(BigDecimal todayProfit) {
            this.todayProfit = todayProfit;
        }
    }
}
