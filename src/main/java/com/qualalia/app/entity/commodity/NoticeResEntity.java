/*
 * Response envelope whose body carries only a notice string, next to errorCode, message and
 * success fields shaped like those of the other response holders in this package.
 */
package com.qualalia.app.entity.commodity;

public class NoticeResEntity {
    /**
     * body : {"noticeStr":""}
     * errorCode : 0
     * message :
     * success : true
     */

    public BodyBean body;
    /**
     * The primitive int and boolean fields read as 0 and false until set.
     */
    public int errorCode;
    public String message;
    public boolean success;

    public BodyBean getBody() {
        return body;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBody(BodyBean body) {
        this.body = body;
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

    /**
     * Wraps the single noticeStr, and both body and noticeStr can be null.
     */
    public static class BodyBean {
        /**
         * noticeStr :
         */

        public String noticeStr;

        public String getNoticeStr() {
            return noticeStr;
        }

        public void setNoticeStr(String noticeStr) {
            this.noticeStr = noticeStr;
        }
    }
}
