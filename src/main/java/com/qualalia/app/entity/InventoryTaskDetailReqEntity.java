/*
 * Holds the two inputs of an inventory task detail request, a long task id and an int status; both
 * are primitives and read 0 until set.
 */
package com.qualalia.app.entity;

/**
 * Request body of the inventory task detail call.
 */
public class InventoryTaskDetailReqEntity {

    public int status;
    public long taskId;

    public int getStatus() {
        return status;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }
}
