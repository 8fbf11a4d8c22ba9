/*
 * Models a reply holding a success flag, a message and a body with two int counts, one outgoing
 * and one incoming.
 */
package com.qualalia.app.entity;

/**
 * Response of the allot q badge call: success flag, message and body.
 */
public class AllotQBadgeRes {

    public boolean success;
    public BodyBean body;
    public String message;

    public BodyBean getBody() {
        return body;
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

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class BodyBean {

        /**
         * Both counts are plain ints that start at 0, so a missing count reads as zero rather than
         * unknown. Nothing here checks that they are non-negative.
         */
        public int outCount;
        public int inCount;

        public int getInCount() {
            return inCount;
        }

        public int getOutCount() {
            return outCount;
        }

        public void setInCount(int inCount) {
            this.inCount = inCount;
        }

        public void setOutCount(int outCount) {
            this.outCount = outCount;
        }
    }
}
