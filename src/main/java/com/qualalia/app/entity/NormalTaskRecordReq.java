package com.qualalia.app.entity;

/**
 * Request body of the normal task record call.
 */
public class NormalTaskRecordReq {

    public long subTaskId;

    public long getSubTaskId() {
        return subTaskId;
    }

    public void setSubTaskId(long subTaskId) {
        this.subTaskId = subTaskId;
    }
}
