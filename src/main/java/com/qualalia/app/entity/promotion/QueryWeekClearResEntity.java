/*
 * Holds one response with the same errorCode, message and success envelope used by the other
 * promotion responses, wrapping a BodyBean with a date range, a text formula, a remark and one
 * weekly amount. Getters and setters only read and write the public fields; no value is computed,
 * parsed or checked here.
 */
package com.qualalia.app.entity.promotion;

import java.math.BigDecimal;

public class QueryWeekClearResEntity {
    /**
     * errorCode : 0
     * message : message
     * success : true
     */

    public BodyBean body;
    /**
     * Before any setter runs, errorCode reads 0 and success reads false.
     */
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
     * dayStart and dayEnd are plain strings, so their order and format are neither parsed nor
     * compared. formula is ready-made text and is never checked against weekAmount.
     */
    public static class BodyBean {
        /**
         * formula : (0 + 0) 元
         * weekAmount : 0
         */

        public String dayEnd;
        public String dayStart;
        public String formula;
        public String remark;
        public BigDecimal weekAmount;

        public String getDayEnd() {
            return dayEnd;
        }

        public String getDayStart() {
            return dayStart;
        }

        public String getFormula() {
            return formula;
        }

        public String getRemark() {
            return remark;
        }

        public BigDecimal getWeekAmount() {
            return weekAmount;
        }

        public void setDayEnd(String dayEnd) {
            this.dayEnd = dayEnd;
        }

        public void setDayStart(String dayStart) {
            this.dayStart = dayStart;
        }

        public void setFormula(String formula) {
            this.formula = formula;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setWeekAmount(BigDecimal weekAmount) {
            this.weekAmount = weekAmount;
        }
    }
}
