/*
 * Holds one response whose BodyBean carries seven ready-made strings and no numbers, inside the
 * errorCode, message and success envelope shared with the other responses. Getters and setters
 * only read and write the public fields, so whatever text arrives is shown or passed on unchanged;
 * nothing is formatted, parsed or derived here.
 */
package com.qualalia.app.entity.promotion;

public class VoidanceExplanationRes {

    /**
     * body : {"inValueStr":"","outRateStr":"","outValueStr":"","rewardExplainStr":"","rewardStr":"","targetStr":"","voidanceDesc":""}
     * errorCode : 0
     * message : message
     * success : true
     */

    public BodyBean body;
    public int errorCode;
    public String message;
    /**
     * success starts false and errorCode starts 0, so a freshly built instance reports failure
     * with code 0.
     */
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
     * Every field is a String that stays null until set; an empty string and null are different
     * values, so display code should handle both.
     */
    public static class BodyBean {
        /**
         * inValueStr :
         * outRateStr :
         * outValueStr :
         * rewardExplainStr :
         * rewardStr :
         * targetStr :
         * voidanceDesc :
         */

        public String inValueStr;
        public String outRateStr;
        public String outValueStr;
        public String rewardExplainStr;
        public String rewardStr;
        public String targetStr;
        public String voidanceDesc;

        /**
         * Getters hand back the stored reference directly; strings are immutable, so callers
         * cannot alter the body through them.
         */
        public String getInValueStr() {
            return inValueStr;
        }

        public String getOutRateStr() {
            return outRateStr;
        }

        public String getOutValueStr() {
            return outValueStr;
        }

        public String getRewardExplainStr() {
            return rewardExplainStr;
        }

        public String getRewardStr() {
            return rewardStr;
        }

        public String getTargetStr() {
            return targetStr;
        }

        public String getVoidanceDesc() {
            return voidanceDesc;
        }

        public void setInValueStr(String inValueStr) {
            this.inValueStr = inValueStr;
        }

        public void setOutRateStr(String outRateStr) {
            this.outRateStr = outRateStr;
        }

        public void setOutValueStr(String outValueStr) {
            this.outValueStr = outValueStr;
        }

        public void setRewardExplainStr(String rewardExplainStr) {
            this.rewardExplainStr = rewardExplainStr;
        }

        public void setRewardStr(String rewardStr) {
            this.rewardStr = rewardStr;
        }

        public void setTargetStr(String targetStr) {
            this.targetStr = targetStr;
        }

        /**
         * Like the other setters, this accepts null or empty text without complaint.
         */
        public void setVoidanceDesc(String voidanceDesc) {
            this.voidanceDesc = voidanceDesc;
        }
    }
}
