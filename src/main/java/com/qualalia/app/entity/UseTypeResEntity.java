/*
 * Response envelope whose body is a list of rows, each pairing a name with a nullable Integer
 * useType and a boolean isCheck.
 */
package com.qualalia.app.entity;

import java.util.List;

public class UseTypeResEntity {

    public int errorCode;
    public String message;
    public boolean success;
    /**
     * body is null until setBody is called. The getter returns the stored list itself, so changes
     * made through it alter this response.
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

    public static class BodyBean {

        public String name;
        public Integer useType;
        /**
         * isCheck defaults to false. Its accessors are isCheck() and setCheck(); the setter drops
         * the "is" of the field name, so search for setCheck when tracing writes.
         */
        public boolean isCheck;

        public String getName() {
            return name;
        }

        public Integer getUseType() {
            return useType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUseType(Integer useType) {
            this.useType = useType;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }
}
