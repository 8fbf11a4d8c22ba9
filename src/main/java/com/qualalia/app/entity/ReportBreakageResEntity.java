/*
 * Holds the outcome of the report breakage call as public fields with bean accessors: a success
 * flag, a message and a boolean body.
 */
package com.qualalia.app.entity;

/**
 * Response of the report breakage call: success flag, message and body.
 */
public class ReportBreakageResEntity {

    public boolean success;
    /**
     * The payload is a primitive boolean rather than an object, so when unset it reads false, just
     * like success.
     */
    public boolean body;
    public String message;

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
