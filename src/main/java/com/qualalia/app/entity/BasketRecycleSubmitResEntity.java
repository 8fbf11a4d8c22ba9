/*
 * Models a reply that pairs a success flag and a message with a boolean body.
 */
package com.qualalia.app.entity;

/**
 * Response of the basket recycle submit call: success flag, message and body.
 */
public class BasketRecycleSubmitResEntity {

    /**
     * body and success are separate booleans that both start false. A reply can have success true
     * while body is still false.
     */
    public boolean body;
    public boolean success;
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
