package com.qualalia.app.entity.task;

/**
 * Response of the task upload call: success flag, message and body.
 */
public class TaskUploadResEntity {

    public String[] body;
    public boolean success;

    public String[] getBody() {
        return body;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBody(String[] body) {
        this.body = body;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
