/*
 * Holds one response with a two-level body: BodyBean wraps a list, and each VoidanceDataListBean
 * item carries three int time fields, a BigDecimal ratio and several display strings, inside the
 * usual errorCode, message and success envelope. Callers reach an item through getBody, then
 * getVoidanceDataList, then an index, and either of the first two steps can yield null when that
 * part was never set. No method computes or checks a value; each one only reads or writes its
 * public field.
 */
package com.qualalia.app.entity.promotion;

import java.math.BigDecimal;
import java.util.List;

public class VoidanceCurrentDateResEntity {


    /**
     * body : {"voidanceDataList":[{"dateEndTimeStamp":10,"dateName":"dateName","datePromotionVoidanceTimeStamp":6,"dateStartTimeStamp":3,"outRatio":0,"outRatioName":"outRatioName","outRatioStr":"outRatioStr","rewardName":"rewardName","rewardStr":"rewardStr"}]}
     * errorCode : 0
     * message : message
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

    public static class BodyBean {
        /**
         * Setting a new list replaces the old reference; an empty list and a null list are
         * distinct states that the reader must handle separately.
         */
        public List<VoidanceDataListBean> voidanceDataList;

        public List<VoidanceDataListBean> getVoidanceDataList() {
            return voidanceDataList;
        }

        public void setVoidanceDataList(List<VoidanceDataListBean> voidanceDataList) {
            this.voidanceDataList = voidanceDataList;
        }

        /**
         * Item type for the list above; its primitive fields default to 0 when unset, while its
         * object fields default to null.
         */
        public static class VoidanceDataListBean {
            /**
             * dateEndTimeStamp : 10
             * dateName : dateName
             * datePromotionVoidanceTimeStamp : 6
             * dateStartTimeStamp : 3
             * outRatio : 0
             * outRatioName : outRatioName
             * outRatioStr : outRatioStr
             * rewardName : rewardName
             * rewardStr : rewardStr
             */

            public int dateEndTimeStamp;
            public String dateName;
            /**
             * The three time fields are int, so each holds only signed 32-bit values from
             * -2147483648 to 2147483647; a wider number cannot be stored here without loss.
             */
            public int datePromotionVoidanceTimeStamp;
            public int dateStartTimeStamp;
            /**
             * outRatio is a BigDecimal kept apart from outRatioStr and outRatioName; nothing here
             * keeps the number and its text in step.
             */
            public BigDecimal outRatio;
            public String outRatioName;
            public String outRatioStr;
            public String rewardName;
            public String rewardStr;

            public int getDateEndTimeStamp() {
                return dateEndTimeStamp;
            }

            public String getDateName() {
                return dateName;
            }

            public int getDatePromotionVoidanceTimeStamp() {
                return datePromotionVoidanceTimeStamp;
            }

            public int getDateStartTimeStamp() {
                return dateStartTimeStamp;
            }

            public BigDecimal getOutRatio() {
                return outRatio;
            }

            public String getOutRatioName() {
                return outRatioName;
            }

            public String getOutRatioStr() {
                return outRatioStr;
            }

            public String getRewardName() {
                return rewardName;
            }

            public String getRewardStr() {
                return rewardStr;
            }

            /**
             * Setters store the value as given, and no check relates start, end and the third time
             * field to one another. For example, start 3 and end 10 are accepted just as readily
             * as start 10 and end 3.
             */
            public void setDateEndTimeStamp(int dateEndTimeStamp) {
                this.dateEndTimeStamp = dateEndTimeStamp;
            }

            public void setDateName(String dateName) {
                this.dateName = dateName;
            }

            public void setDatePromotionVoidanceTimeStamp(int datePromotionVoidanceTimeStamp) {
                this.datePromotionVoidanceTimeStamp = datePromotionVoidanceTimeStamp;
            }

            public void setDateStartTimeStamp(int dateStartTimeStamp) {
                this.dateStartTimeStamp = dateStartTimeStamp;
            }

            public void setOutRatio(BigDecimal outRatio) {
                this.outRatio = outRatio;
            }

            public void setOutRatioName(String outRatioName) {
                this.outRatioName = outRatioName;
            }

            public void setOutRatioStr(String outRatioStr) {
                this.outRatioStr = outRatioStr;
            }

            public void setRewardName(String rewardName) {
                this.rewardName = rewardName;
            }

            public void setRewardStr(String rewardStr) {
                this.rewardStr = rewardStr;
            }
        }
    }
}
