package com.qualalia.app.entity;

/**
 * Response of the has funds applay record call: success flag, message and body.
 */
public class HasFundsApplayRecordResEntity {

    public boolean success;
    public boolean body;

    public boolean isBody() {
        return body;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBody(boolean body) {
        this.body = body;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
