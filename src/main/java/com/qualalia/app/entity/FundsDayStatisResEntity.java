/*
 * Holds a result envelope of an error code, a success flag, a message and a list of BodyBean
 * entries, one per day. Each entry has decimal amounts, its day string and an optional nested
 * WeekClearBean with a start time, an end time and a week amount. Every accessor only reads or
 * assigns its public field.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

public class FundsDayStatisResEntity {

    public int errorCode;
    public boolean success;
    public String message;
    /**
     * Null until assigned; the setter keeps the caller's list reference rather than a copy.
     */
    public List<BodyBean> body;

    public List<BodyBean> getBody() {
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

    public void setBody(List<BodyBean> body) {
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
         * BigDecimal keeps exact decimal amounts; compareTo treats 5.0 and 5.00 as equal, but
         * equals does not.
         */
        public BigDecimal applyAmount;
        public BigDecimal newAmount;
        public String timeDay;
        public BigDecimal useAmount;
        /**
         * An object reference, so it is null when no week data is assigned; check it before
         * reading its fields.
         */
        public WeekClearBean weekClear;

        public BigDecimal getApplyAmount() {
            return applyAmount;
        }

        public BigDecimal getNewAmount() {
            return newAmount;
        }

        public String getTimeDay() {
            return timeDay;
        }

        public BigDecimal getUseAmount() {
            return useAmount;
        }

        public WeekClearBean getWeekClear() {
            return weekClear;
        }

        public void setApplyAmount(BigDecimal applyAmount) {
            this.applyAmount = applyAmount;
        }

        public void setNewAmount(BigDecimal newAmount) {
            this.newAmount = newAmount;
        }

        public void setTimeDay(String timeDay) {
            this.timeDay = timeDay;
        }

        public void setUseAmount(BigDecimal useAmount) {
            this.useAmount = useAmount;
        }


        public void setWeekClear(WeekClearBean weekClear) {
            this.weekClear = weekClear;
        }

        public static class WeekClearBean {
            /**
             * Long wrappers rather than long, so a missing start or end reads as null, and
             * unboxing it into a long throws NullPointerException.
             */
            public Long timeEnd;
            public Long timeStart;
            public BigDecimal weekAmount;


            public Long getTimeEnd() {
                return timeEnd;
            }

            public Long getTimeStart() {
                return timeStart;
            }

            public BigDecimal getWeekAmount() {
                return weekAmount;
            }

            public void setTimeEnd(Long timeEnd) {
                this.timeEnd = timeEnd;
            }

            public void setTimeStart(Long timeStart) {
                this.timeStart = timeStart;
            }

            public void setWeekAmount(BigDecimal weekAmount) {
                this.weekAmount = weekAmount;
            }
        }
    }
}
