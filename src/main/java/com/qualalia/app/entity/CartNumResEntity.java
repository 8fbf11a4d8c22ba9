package com.qualalia.app.entity;

/**
 * Response of the cart num call: success flag, message and body.
 */
public class CartNumResEntity {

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
