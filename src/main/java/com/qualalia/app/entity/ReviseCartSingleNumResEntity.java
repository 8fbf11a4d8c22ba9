package com.qualalia.app.entity;

/**
 * Response of the revise cart single num call: success flag, message and body.
 */
public class ReviseCartSingleNumResEntity {

    public boolean success;
    public int body;
    public String message;

    public int getBody() {
        return body;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBody(int body) {
        this.body = body;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
