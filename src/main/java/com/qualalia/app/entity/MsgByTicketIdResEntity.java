/*
 * Carries the reply to a message-by-ticket-id request: a success flag and a list of BodyBean
 * entries, each holding a message text, an img string and an int userType. Unlike most sibling
 * responses, it has no message field.
 */
package com.qualalia.app.entity;

import java.util.List;

/**
 * Response of the msg by ticket id call: success flag, message and body.
 */
public class MsgByTicketIdResEntity {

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
         * Primitive int, so an entry built without setUserType reads 0.
         */
        public int userType;
        public String msg;
        public String img;

        public String getImg() {
            return img;
        }

        public String getMsg() {
            return msg;
        }

        public int getUserType() {
            return userType;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }
    }
}
