/*
 * Returns a list of label and value string pairs directly as its body, beside a success flag and a
 * message. Each pair is read with getLabel() and getValue(); the list itself and any string in it
 * may be null when absent.
 */
package com.qualalia.app.entity.promotion;

import java.util.List;

/**
 * Response of the goods profit price call: success flag, message and body.
 */
public class GoodsProfitPriceResEntity {

    public boolean success;
    /**
     * Uses the fully qualified name of the nested BodyBean below; the setter keeps the list
     * reference it receives.
     */
    public List<com.qualalia.app.entity.promotion.GoodsProfitPriceResEntity.BodyBean> body;
    public String message;

    public List<com.qualalia.app.entity.promotion.GoodsProfitPriceResEntity.BodyBean> getBody() {
        return body;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBody(List<com.qualalia.app.entity.promotion.GoodsProfitPriceResEntity.BodyBean> body) {
        this.body = body;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class BodyBean {

        public String label;
        /**
         * A String like label, so any number in it stays text and has to be parsed by whoever
         * reads it.
         */
        public String value;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
