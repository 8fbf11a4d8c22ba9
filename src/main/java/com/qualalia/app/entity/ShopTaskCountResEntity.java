/*
 * Models the shop task count response: a success flag and message plus a list of entries, each
 * pairing a task type code and name with a count.
 */
package com.qualalia.app.entity;

import java.util.List;

/**
 * Response of the shop task count call: success flag, message and body.
 */
public class ShopTaskCountResEntity {

    public boolean success;
    /**
     * Body is a list itself rather than an object, and it is null until assigned.
     */
    public List<BodyBean> body;
    public String message;

    public List<BodyBean> getBody() {
        return body;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class BodyBean {

        /**
         * Type is an int code with no value table here. taskNum is a separate int that reads 0
         * when absent, so a missing count and a zero count look the same.
         */
        public int taskType;
        public String taskName;
        public int taskNum;

        public String getTaskName() {
            return taskName;
        }

        public int getTaskNum() {
            return taskNum;
        }

        public int getTaskType() {
            return taskType;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public void setTaskNum(int taskNum) {
            this.taskNum = taskNum;
        }

        public void setTaskType(int taskType) {
            this.taskType = taskType;
        }
    }
}
