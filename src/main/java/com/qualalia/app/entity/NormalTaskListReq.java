package com.qualalia.app.entity;

/**
 * Request body of the normal task list call.
 */
public class NormalTaskListReq {

    public long subTaskId;

    public long getSubTaskId() {
        return subTaskId;
    }

    public void setSubTaskId(long subTaskId) {
        this.subTaskId = subTaskId;
    }
}
