package com.qualalia.app.entity;

/**
 * Response of the create delay call: success flag, message and body.
 */
public class CreateDelayResEntity {

    public boolean body;
    public boolean success;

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
