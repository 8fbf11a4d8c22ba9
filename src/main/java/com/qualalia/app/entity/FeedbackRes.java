/*
 * Holds the reply to a feedback submission: error code, message, success flag, a numeric type and
 * a body holding one boolean.
 */
package com.qualalia.app.entity;

public class FeedbackRes {


    /**
     * body : {"date":false}
     * errorCode : 0
     * message : string
     * success : true
     * type : 0
     */

    public BodyBean body;
    public int errorCode;
    public String message;
    public boolean success;
    /**
     * type is an extra int beside the usual envelope fields and reads as 0 when unset.
     */
    public int type;

    public BodyBean getBody() {
        return body;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * BodyBean is an inner (non-static) class, so creating one needs an enclosing instance, as in
     * res.new BodyBean(), and it keeps a reference to that outer object.
     */
    public class BodyBean {
        /**
         * date : false
         */

        public boolean date;

        public boolean isDate() {
            return date;
        }

        public void setDate(boolean date) {
            this.date = date;
        }
    }
}
