/*
 * Response envelope whose body carries a single int unreadAmount.
 */
package com.qualalia.app.entity;

public class UnreadAmountResEntity {

    /**
     * body is null until setBody is called, so getBody().getUnreadAmount() throws
     * NullPointerException when the response has no body. Check the body before reading the count.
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
         * A plain int with no range check. It defaults to 0, so a count that was never set reads
         * the same as a count of zero.
         */
        public int unreadAmount;

        public int getUnreadAmount() {
            return unreadAmount;
        }

        public void setUnreadAmount(int unreadAmount) {
            this.unreadAmount = unreadAmount;
        }
    }
}
