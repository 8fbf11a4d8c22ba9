/*
 * Carries the reply to a normal sub-task detail request: success, errorCode and message wrap a
 * body with the sub-task id, task name, check type, an end time, a list of key/value pairs and a
 * list of strings under standardPics. The classes hold data through plain getters and setters.
 * Unlike the improvement detail reply, they do not implement Parcelable, so they cannot be written
 * into a Parcel as they stand.
 */
package com.qualalia.app.entity.task;

import java.util.List;

public class NormalSubTaskDetailRes {

    public BodyBean body;
    public int errorCode;
    public String message;
    public boolean success;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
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

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Every field stays at its Java default until set: lists and taskName null, ints and endTime
     * 0.
     */
    public static class BodyBean {

        public int checkType;
        public long endTime;
        /**
         * Key/value pairs are kept as a list rather than a map, so their order and any repeated
         * keys both survive.
         */
        public List<KvListBean> kvList;
        public List<String> standardPics;
        public int subTaskId;
        public String taskName;

        public int getCheckType() {
            return checkType;
        }

        public void setCheckType(int checkType) {
            this.checkType = checkType;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        /**
         * Returns the stored list, not a copy, so changes by the caller alter this body.
         */
        public List<KvListBean> getKvList() {
            return kvList;
        }

        public void setKvList(List<KvListBean> kvList) {
            this.kvList = kvList;
        }

        public List<String> getStandardPics() {
            return standardPics;
        }

        public void setStandardPics(List<String> standardPics) {
            this.standardPics = standardPics;
        }

        public int getSubTaskId() {
            return subTaskId;
        }

        public void setSubTaskId(int subTaskId) {
            this.subTaskId = subTaskId;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public static class KvListBean {

            public String key;
            public String value;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
