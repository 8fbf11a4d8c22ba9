/*
 * Wraps a status (error code, message, success flag) around one body object rather than a list.
 * The body holds a commission amount, a subject, an Integer operationDay, turnover figures, a bill
 * date string, a rule description and a list of grade elements. Each grade element keeps its
 * range, commission and coefficient as text, plus a last flag. Nothing here parses or computes;
 * the accessors only read or assign the public fields.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

public class CommissionDetailNewResEntity {

    public int errorCode;
    public String message;
    /**
     * This is a single BodyBean, not a list as in Class1ListResEntity, and it is null until set.
     */
    public BodyBean body;
    public boolean success;

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public BodyBean getBody() {
        return body;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class BodyBean {

        public BigDecimal commissionMoney;
        public String subject;
        /**
         * This is boxed, so it may be null, and unboxing a null into an int throws
         * NullPointerException.
         */
        public Integer operationDay;
        public BigDecimal turnoverMoney;
        public BigDecimal turnoverAvgMoney;
        /**
         * The date is kept as text, with no parsing or format check here.
         */
        public String strBillDate;
        public String ruleDesc;
        /**
         * This is null until set. The elements keep whatever order the caller stored, and nothing
         * here checks how many of them have last set.
         */
        public List<GradeElementBean> gradeElements;

        public BigDecimal getCommissionMoney() {
            return commissionMoney;
        }

        public String getSubject() {
            return subject;
        }

        public Integer getOperationDay() {
            return operationDay;
        }

        public BigDecimal getTurnoverMoney() {
            return turnoverMoney;
        }

        public BigDecimal getTurnoverAvgMoney() {
            return turnoverAvgMoney;
        }

        public String getStrBillDate() {
            return strBillDate;
        }

        public String getRuleDesc() {
            return ruleDesc;
        }

        public List<GradeElementBean> getGradeElements() {
            return gradeElements;
        }

        public void setCommissionMoney(BigDecimal commissionMoney) {
            this.commissionMoney = commissionMoney;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public void setOperationDay(Integer operationDay) {
            this.operationDay = operationDay;
        }

        public void setTurnoverMoney(BigDecimal turnoverMoney) {
            this.turnoverMoney = turnoverMoney;
        }

        public void setTurnoverAvgMoney(BigDecimal turnoverAvgMoney) {
            this.turnoverAvgMoney = turnoverAvgMoney;
        }

        public void setStrBillDate(String strBillDate) {
            this.strBillDate = strBillDate;
        }

        public void setRuleDesc(String ruleDesc) {
            this.ruleDesc = ruleDesc;
        }

        public void setGradeElements(List<GradeElementBean> gradeElements) {
            this.gradeElements = gradeElements;
        }

        public static class GradeElementBean {

            /**
             * Range, commission and coefficient are Strings, so any arithmetic needs parsing
             * first. For example, new BigDecimal("1.5") gives 1.5, while non-numeric text makes
             * that constructor throw NumberFormatException.
             */
            public String range;
            public String commission;
            public String coefficient;
            /**
             * This is a primitive boolean, false until set to true.
             */
            public boolean last;

            public String getRange() {
                return range;
            }

            public String getCommission() {
                return commission;
            }

            public String getCoefficient() {
                return coefficient;
            }

            public boolean isLast() {
                return last;
            }

            public void setRange(String range) {
                this.range = range;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public void setCoefficient(String coefficient) {
                this.coefficient = coefficient;
            }

            public void setLast(boolean last) {
                this.last = last;
            }
        }
    }
}
