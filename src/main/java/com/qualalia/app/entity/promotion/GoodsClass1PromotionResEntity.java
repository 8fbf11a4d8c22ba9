/*
 * Holds a reply whose body is a list of entries, each with an int id, a name and an isNew int
 * flag. Getters and setters only mirror the public fields.
 */
package com.qualalia.app.entity.promotion;

import java.util.List;

/**
 * 商品一级类目（附：是否新品）
 **/
public class GoodsClass1PromotionResEntity {

    public int errorCode;
    public String message;
    public boolean success;
    /**
     * Null until set; an empty list and a missing body are separate cases for callers.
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

        public int id;
        public String name;
        /**
         * An int rather than a boolean, so any value in the reply is kept as is. Nothing here maps
         * it to true or false.
         */
        public int isNew;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getIsNew() {
            return isNew;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setIsNew(int isNew) {
            this.isNew = isNew;
        }
    }
}
