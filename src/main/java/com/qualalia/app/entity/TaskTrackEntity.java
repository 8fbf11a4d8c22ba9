/*
 * Models a paged task list response. The top level carries a success flag, errorCode, message and
 * a body. The body holds totalCount and a list of task rows, each with a task id, name, int status
 * and int createTime. Nothing here creates the body or the list, so a caller must null-check both
 * getBody() and getListData() before iterating.
 */
package com.qualalia.app.entity;

import java.util.List;

public class TaskTrackEntity {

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
     * totalCount and listData are stored separately, so totalCount may differ from
     * listData.size(). Nothing here keeps the two in step.
     */
    public static class BodyBean {
        public int totalCount;

        /**
         * listData is null until setListData is called. The getter returns the stored list itself,
         * so changes made through it alter this object.
         */
        public List<ListDataBean> listData;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<ListDataBean> getListData() {
            return listData;
        }

        public void setListData(List<ListDataBean> listData) {
            this.listData = listData;
        }

        public static class ListDataBean {
            /**
             * createTime is held as a 32-bit int, so any value stored in it must lie between
             * Integer.MIN_VALUE and Integer.MAX_VALUE.
             */
            public int createTime;
            public int status;
            public int taskId;
            public String taskName;

            public int getCreateTime() {
                return createTime;
            }

            public int getStatus() {
                return status;
            }

            public int getTaskId() {
                return taskId;
            }

            public String getTaskName() {
                return taskName;
            }

            public void setCreateTime(int createTime) {
                this.createTime = createTime;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTaskId(int taskId) {
                this.taskId = taskId;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }
        }
    }
}
