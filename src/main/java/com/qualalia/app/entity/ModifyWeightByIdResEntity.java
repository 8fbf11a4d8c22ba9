/*
 * Carries the reply to a modify-weight-by-id request: the outer success flag and message, and a
 * BodyBean with its own boolean flag and errMsg string. The outer and inner values are separate
 * fields, so success and flag are stored independently and can differ.
 */
package com.qualalia.app.entity;

/**
 * Response of the modify weight by id call: success flag, message and body.
 */
public class ModifyWeightByIdResEntity {

    public boolean success;
    /**
     * The nested BodyBean is named by its fully qualified name; it resolves to the same inner
     * class as the short name would.
     */
    public com.qualalia.app.entity.ModifyWeightByIdResEntity.BodyBean body;
    public String message;

    public com.qualalia.app.entity.ModifyWeightByIdResEntity.BodyBean getBody() {
        return body;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBody(com.qualalia.app.entity.ModifyWeightByIdResEntity.BodyBean body) {
        this.body = body;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class BodyBean {

        public boolean flag;
        public String errMsg;

        public String getErrMsg() {
            return errMsg;
        }

        public boolean getFlag() {
            return flag;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }
    }
}
