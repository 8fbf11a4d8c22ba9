/*
 * Holds the response for a single message: a success flag, error code and message wrapping a
 * BodyBean with the message's title, content, description, id, creation time and read status. Both
 * classes are plain holders with public fields and matching getters and setters, and they do no
 * conversion or checking. Unset fields keep Java defaults, so body and every String and Long start
 * as null and the ints start as 0. The top-level message field is separate from the body's
 * msgContent and msgTitle.
 */
package com.qualalia.app.entity;

public class MsgDetailResEntity {

    public boolean success;
    public int errorCode;
    public String message;
    public BodyBean body;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        public String description;
        public String msgContent;
        public String msgTitle;
        /**
         * Boxed Long, so a missing id reads as null and unboxing it into a long would throw.
         */
        public Long msgId;
        /**
         * Stored as a plain int with no conversion here; any formatting into a date happens
         * outside this class.
         */
        public int msgCreateTime;
        /**
         * Plain int; this class gives no meaning to particular values.
         */
        public int msgReadStatus;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }

        public String getMsgTitle() {
            return msgTitle;
        }

        public void setMsgTitle(String msgTitle) {
            this.msgTitle = msgTitle;
        }

        public Long getMsgId() {
            return msgId;
        }

        public void setMsgId(Long msgId) {
            this.msgId = msgId;
        }

        public int getMsgCreateTime() {
            return msgCreateTime;
        }

        public void setMsgCreateTime(int msgCreateTime) {
            this.msgCreateTime = msgCreateTime;
        }

        public int getMsgReadStatus() {
            return msgReadStatus;
        }

        public void setMsgReadStatus(int msgReadStatus) {
            this.msgReadStatus = msgReadStatus;
        }
    }
}
