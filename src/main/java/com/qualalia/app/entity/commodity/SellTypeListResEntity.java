/*
 * Carries a list of label and value pairs directly as its body next to a success flag, where each
 * value is an int rather than a string.
 */
package com.qualalia.app.entity.commodity;

import java.util.List;

/**
 * Response of the sell type list call: success flag, message and body.
 */
public class SellTypeListResEntity {

    public boolean success;
    public List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class BodyBean {

        public String label;
        /**
         * A primitive int, so a pair with no value reads 0, which looks the same as a real 0;
         * label may still be null.
         */
        public int value;

        public String getLabel() {
            return label;
        }

        public int getValue() {
            return value;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
