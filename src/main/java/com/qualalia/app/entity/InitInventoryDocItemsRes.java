package com.qualalia.app.entity;

/**
 * Response of the init inventory doc items call: success flag, message and body.
 */
public class InitInventoryDocItemsRes {

    public boolean success;
    public String message;
    public boolean body;

    public String getMessage() {
        return message;
    }

    public boolean isBody() {
        return body;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBody(boolean body) {
        this.body = body;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
