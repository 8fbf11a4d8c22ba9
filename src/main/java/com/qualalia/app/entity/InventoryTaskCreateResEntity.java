/*
 * Carries the reply to an inventory task create request; besides the success flag and message,
 * body holds a long value.
 */
package com.qualalia.app.entity;

/**
 * Response of the inventory task create call: success flag, message and body.
 */
public class InventoryTaskCreateResEntity {

    public boolean success;
    /**
     * Primitive long, so a body that was never set reads 0 and cannot be told apart from a real 0.
     */
    public long body;
    public String message;

    public long getBody() {
        return body;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBody(long body) {
        this.body = body;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
