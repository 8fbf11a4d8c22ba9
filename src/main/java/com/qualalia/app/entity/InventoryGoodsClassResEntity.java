/*
 * Holds the reply to an inventory goods class request as mutable public fields: a success flag, a
 * message string and a list of BodyBean entries. Each entry pairs an int id with a name, and every
 * accessor reads or writes its field directly with no checks.
 */
package com.qualalia.app.entity;

import java.util.List;

/**
 * Response of the inventory goods class call: success flag, message and body.
 */
public class InventoryGoodsClassResEntity {

    public boolean success;
    public List<BodyBean> body;
    public String message;

    public List<BodyBean> getBody() {
        return body;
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

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * One entry of the body list; id is a primitive, so an entry built without setId reads 0.
     */
    public static class BodyBean {

        public String name;
        public int id;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
