/*
 * Carries a list of label and value string pairs directly as its body, with no wrapper object,
 * next to a success flag. Both strings of a pair may be null when absent.
 */
package com.qualalia.app.entity.commodity;

import java.util.List;

/**
 * Response of the head data call: success flag, message and body.
 */
public class HeadDataResEntity {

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

        /**
         * Both label and value are Strings, unlike the int value in the sell type pairs, so no
         * parsing happens here.
         */
        public String label;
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
