/*
 * Holds a reply whose body is a list of day rows. Each row has a day label, three integer counts
 * and one nested weekClear block made of a week count and start and end values. All three levels
 * are plain holders whose public fields are mirrored by getters and setters; nothing here computes
 * or checks the counts.
 */
package com.qualalia.app.entity.promotion;

import java.util.List;

/**
 * 折价活动，天数统计
 **/
public class DayStatisResEntity {

    public int errorCode;
    public String message;
    public boolean success;
    /**
     * Null until set; an empty list and a missing body are separate cases for callers.
     */
    public List<BodyBean> body;

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<BodyBean> getBody() {
        return body;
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

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * Kept as a string as received; nothing here sorts or deduplicates the rows.
         */
        public String timeDay;
        public int applyAmount;
        public int useAmount;
        public int newAmount;
        /**
         * Null until set, so callers check it before reading weekAmount, timeStart or timeEnd.
         */
        public WeekClearBean weekClear;

        public String getTimeDay() {
            return timeDay;
        }

        public int getApplyAmount() {
            return applyAmount;
        }

        public int getUseAmount() {
            return useAmount;
        }

        public int getNewAmount() {
            return newAmount;
        }

        public WeekClearBean getWeekClear() {
            return weekClear;
        }

        public void setTimeDay(String timeDay) {
            this.timeDay = timeDay;
        }

        public void setApplyAmount(int applyAmount) {
            this.applyAmount = applyAmount;
        }

        public void setUseAmount(int useAmount) {
            this.useAmount = useAmount;
        }

        public void setNewAmount(int newAmount) {
            this.newAmount = newAmount;
        }

        public void setWeekClear(WeekClearBean weekClear) {
            this.weekClear = weekClear;
        }

        public static class WeekClearBean {

            public int weekAmount;
            /**
             * Kept as plain ints; nothing here checks that timeStart is at most timeEnd.
             */
            public int timeStart;
            public int timeEnd;

            public int getWeekAmount() {
                return weekAmount;
            }

            public int getTimeStart() {
                return timeStart;
            }

            public int getTimeEnd() {
                return timeEnd;
            }

            public void setWeekAmount(int weekAmount) {
                this.weekAmount = weekAmount;
            }

            public void setTimeStart(int timeStart) {
                this.timeStart = timeStart;
            }

            public void setTimeEnd(int timeEnd) {
                this.timeEnd = timeEnd;
            }
        }
    }
}
