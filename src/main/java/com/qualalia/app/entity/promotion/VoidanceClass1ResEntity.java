/*
 * Holds one response whose body is a list of id and name pairs, inside the same errorCode, message
 * and success envelope as the other responses; accessors only read and write the public fields.
 */
package com.qualalia.app.entity.promotion;

import java.util.List;

public class VoidanceClass1ResEntity {
    /**
     * body : [{"class1Id":0,"class1Name":"class1Name"}]
     * errorCode : 0
     * message : message
     * success : true
     */

    public List<BodyBean> body;
    public int errorCode;
    public String message;
    public boolean success;

    /**
     * Returns the stored list itself, so callers share it; it is null, not empty, when body was
     * never set.
     */
    public List<BodyBean> getBody() {
        return body;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBody(List<BodyBean> body) {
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

    /**
     * class1Id is a boxed Integer, so a missing id stays null, and unboxing it to int throws
     * NullPointerException.
     */
    public static class BodyBean {
        /**
         * class1Id : 0
         * class1Name : class1Name
         */

        public Integer class1Id;
        public String class1Name;

        public Integer getClass1Id() {
            return class1Id;
        }

        public String getClass1Name() {
            return class1Name;
        }

        public void setClass1Id(Integer class1Id) {
            this.class1Id = class1Id;
        }

        public void setClass1Name(String class1Name) {
            this.class1Name = class1Name;
        }
    }
}
