package com.qualalia.app.entity;

/**
 * Response of the un read call: success flag, message and body.
 */
public class UnReadResEntity {

    public boolean success;
    public int body;

    public int getBody() {
        return body;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBody(int body) {
        this.body = body;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
