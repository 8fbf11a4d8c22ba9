/*
 * Carries only the success flag and message returned by a rebuild task request; there is no body,
 * so callers get nothing beyond these two values.
 */
package com.qualalia.app.entity;

/**
 * Response of the re build task call.
 */
public class ReBuildTaskResEntity {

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
