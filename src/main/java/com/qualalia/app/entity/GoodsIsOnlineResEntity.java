/*
 * Holds the goods is online response, whose body wraps a single String code next to the success
 * flag and the message.
 */
package com.qualalia.app.entity;

/**
 * Response of the goods is online call: success flag, message and body.
 */
public class GoodsIsOnlineResEntity {

    public boolean success;
    public BodyBean body;
    public String message;

    public BodyBean getBody() {
        return body;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class BodyBean {

        /**
         * Both the body and its code are null until set, so callers must check both before reading
         * the code.
         */
        public String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
