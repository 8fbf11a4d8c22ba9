/*
 * Holds just a success flag and a message; when never set, success reads false and message null,
 * so readers of getMessage() must allow for null.
 */
package com.qualalia.app.entity;

/**
 * Response of the update order detail call.
 */
public class UpdateOrderDetailResEntity {

    public boolean success;
    public String message;

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
