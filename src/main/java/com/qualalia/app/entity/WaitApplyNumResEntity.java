/*
 * Wraps one count in a nested body object next to a success flag; reading it means
 * getBody().getWaitAuditedApplyNum(), so body must be non-null first.
 */
package com.qualalia.app.entity;

/**
 * Response of the wait apply num call: success flag, message and body.
 */
public class WaitApplyNumResEntity {

    public boolean success;
    public BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class BodyBean {

        /**
         * A primitive int, so a missing count reads 0 and cannot be told from a real 0.
         */
        public int waitAuditedApplyNum;

        public int getWaitAuditedApplyNum() {
            return waitAuditedApplyNum;
        }

        public void setWaitAuditedApplyNum(int waitAuditedApplyNum) {
            this.waitAuditedApplyNum = waitAuditedApplyNum;
        }
    }
}
