/*
 * Wraps a result status (error code, message, success flag) around a list of class1 entries, each
 * one a name and id pair. The accessors only read or assign the public fields, so the fields can
 * also be changed directly without going through them.
 */
package com.qualalia.app.entity;

import java.util.List;

public class Class1ListResEntity {

    public int errorCode;
    public String message;
    public boolean success;
    /**
     * This is null until set, and no code here creates an empty list in its place.
     */
    public List<BodyBean> body;

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<BodyBean> getBody() {
        return body;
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

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    /**
     * Because it is static nested, an entry is created without an outer Class1ListResEntity
     * instance.
     */
    public static class BodyBean {

        public String class1Name;
        /**
         * This is boxed, so an entry may carry no id at all (null).
         */
        public Integer class1Id;

        public String getClass1Name() {
            return class1Name;
        }

        public Integer getClass1Id() {
            return class1Id;
        }

        public void setClass1Name(String class1Name) {
            this.class1Name = class1Name;
        }

        public void setClass1Id(Integer class1Id) {
            this.class1Id = class1Id;
        }
    }
}
