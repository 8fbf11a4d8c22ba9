/*
 * Models the shop task detail response: a success flag and message around a body describing one
 * task. The body holds its name, status code, reason text, an effect time window and lists of
 * picture and video urls. Both levels use public fields with getters and setters, and the body
 * type is static.
 */
package com.qualalia.app.entity;

import java.util.List;

/**
 * Response of the shop task detail call: success flag, message and body.
 */
public class ShopTaskDetailResEntity {

    public boolean success;
    public BodyBean body;
    public String message;

    public BodyBean getBody() {
        return body;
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

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class BodyBean {

        public String taskName;
        /**
         * Int status code with no mapping given in this class; reason is a separate string set
         * independently of it.
         */
        public int status;
        public String reason;
        /**
         * Start and end of the window as long values with no unit stated; the class does not check
         * that begin precedes end.
         */
        public long effectBeginTime;
        public long effectEndTime;
        /**
         * Both url lists are null until assigned, so callers must handle null as well as empty.
         */
        public List<String> picUrl;
        public List<String> videoUrl;

        public long getEffectBeginTime() {
            return effectBeginTime;
        }

        public long getEffectEndTime() {
            return effectEndTime;
        }

        public List<String> getPicUrl() {
            return picUrl;
        }

        public String getReason() {
            return reason;
        }

        public int getStatus() {
            return status;
        }

        public String getTaskName() {
            return taskName;
        }

        public List<String> getVideoUrl() {
            return videoUrl;
        }

        public void setEffectBeginTime(long effectBeginTime) {
            this.effectBeginTime = effectBeginTime;
        }

        public void setEffectEndTime(long effectEndTime) {
            this.effectEndTime = effectEndTime;
        }

        public void setPicUrl(List<String> picUrl) {
            this.picUrl = picUrl;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public void setVideoUrl(List<String> videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
