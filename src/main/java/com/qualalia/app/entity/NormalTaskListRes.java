/*
 * Holds one task's detail result as an envelope: success, errorCode and message sit beside a
 * single BodyBean, which nests a list of KvListBean key/value pairs and three lists of picture
 * strings. Every member is a public field with a matching plain getter and setter, so reading or
 * writing either way has the same effect. No method validates, copies or derives anything. Unset
 * fields keep Java defaults: 0 for ints, false for success, and null for strings and lists.
 */
package com.qualalia.app.entity;

import java.util.List;

public class NormalTaskListRes {

    /**
     * Null until something assigns it, so read it only after a null check; nothing in this class
     * fills it in.
     */
    public BodyBean body;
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

    /**
     * Stores the reference as given, so the caller and this envelope then share the same BodyBean
     * object.
     */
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
     * Int fields default to 0, so a missing status or checkType reads the same as an explicit 0;
     * status and statusStr are set separately and nothing keeps them in step.
     */
    public static class BodyBean {

        public String checkRemark;
        public int checkType;
        public int finishTime;
        public int status;
        public String statusStr;
        public int subTaskId;
        public String submitRemark;
        public int systemTime;
        public String taskName;
        /**
         * The three picture lists and kvList are independent fields with no link between their
         * sizes; any one may be null while another is filled.
         */
        public List<KvListBean> kvList;
        public List<String> previewPics;
        public List<String> standardPics;
        public List<String> submitPics;

        public String getCheckRemark() {
            return checkRemark;
        }

        public int getCheckType() {
            return checkType;
        }

        public int getFinishTime() {
            return finishTime;
        }

        /**
         * Returns the live list, not a copy: adding to or removing from it changes this bean's
         * contents directly.
         */
        public List<KvListBean> getKvList() {
            return kvList;
        }

        public List<String> getPreviewPics() {
            return previewPics;
        }

        public List<String> getStandardPics() {
            return standardPics;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public int getSubTaskId() {
            return subTaskId;
        }

        public List<String> getSubmitPics() {
            return submitPics;
        }

        public String getSubmitRemark() {
            return submitRemark;
        }

        public int getSystemTime() {
            return systemTime;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setCheckRemark(String checkRemark) {
            this.checkRemark = checkRemark;
        }

        public void setCheckType(int checkType) {
            this.checkType = checkType;
        }

        public void setFinishTime(int finishTime) {
            this.finishTime = finishTime;
        }

        public void setKvList(List<KvListBean> kvList) {
            this.kvList = kvList;
        }

        public void setPreviewPics(List<String> previewPics) {
            this.previewPics = previewPics;
        }

        public void setStandardPics(List<String> standardPics) {
            this.standardPics = standardPics;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public void setSubTaskId(int subTaskId) {
            this.subTaskId = subTaskId;
        }

        public void setSubmitPics(List<String> submitPics) {
            this.submitPics = submitPics;
        }

        public void setSubmitRemark(String submitRemark) {
            this.submitRemark = submitRemark;
        }

        public void setSystemTime(int systemTime) {
            this.systemTime = systemTime;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        /**
         * This nested KvListBean is a distinct type from the same-named class in
         * NormalTaskRecordRes, so a list of one cannot be assigned to a field of the other even
         * though both hold a key and a value.
         */
        public static class KvListBean {

            public String key;
            public String value;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
