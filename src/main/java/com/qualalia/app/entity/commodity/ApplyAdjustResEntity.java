/*
 * Carries a success flag and a message with plain accessors; an unset message is null, so any
 * display of it must cope with null.
 */
package com.qualalia.app.entity.commodity;

/**
 * Response of the apply adjust call.
 */
public class ApplyAdjustResEntity {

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
