/*
 * Holds the reply to a promotion-scheme query, using the same error code, success flag, message
 * and body envelope as the list reply. Its body carries the scheme's end time as text and as a
 * number, an on flag and a banner URL. Fields are public, and the accessors only read or write
 * them.
 */
package com.qualalia.app.entity.commodity;

public class QueryPromotionSchemeResEntity {

    public int errorCode;
    public boolean success;
    public String message;
    public BodyBean body;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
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

        public String schemeEndTime;
        /**
         * This is an Integer rather than the int used in the list reply, so it reads null when
         * unset, and unboxing it into an int then throws NullPointerException.
         */
        public Integer schemeEndTimeStamp;
        public boolean isOn;
        public String bannerUrl;

        public String getSchemeEndTime() {
            return schemeEndTime;
        }

        public void setSchemeEndTime(String schemeEndTime) {
            this.schemeEndTime = schemeEndTime;
        }

        public Integer getSchemeEndTimeStamp() {
            return schemeEndTimeStamp;
        }

        public void setSchemeEndTimeStamp(Integer schemeEndTimeStamp) {
            this.schemeEndTimeStamp = schemeEndTimeStamp;
        }

        public boolean isOn() {
            return isOn;
        }

        public void setOn(boolean on) {
            isOn = on;
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }
    }
}
