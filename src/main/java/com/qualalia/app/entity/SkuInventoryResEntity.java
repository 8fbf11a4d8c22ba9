/*
 * Models the sku inventory response: a success flag and message plus a list of entries, each
 * holding one amount string, with public fields and accessors at both levels.
 */
package com.qualalia.app.entity;

import java.util.List;

/**
 * Response of the sku inventory call: success flag, message and body.
 */
public class SkuInventoryResEntity {

    public boolean success;
    public List<com.qualalia.app.entity.SkuInventoryResEntity.BodyBean> body;
    public String message;

    public List<com.qualalia.app.entity.SkuInventoryResEntity.BodyBean> getBody() {
        return body;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBody(List<com.qualalia.app.entity.SkuInventoryResEntity.BodyBean> body) {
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
         * Amount is kept as text, not a number, so callers must parse it themselves and handle
         * null or non-numeric values.
         */
        public String amount;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
