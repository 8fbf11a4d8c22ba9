/*
 * Models a reply whose body is one string, alongside the success flag and message.
 */
package com.qualalia.app.entity;

/**
 * Response whose body is a plain string.
 */
public class BaseStringResEntity {

    public boolean success;
    /**
     * success and body are set independently, so check body for null even when success is true.
     */
    public String body;
    public String message;

    public String getBody() {
        return body;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
