/*
 * Carries a single long task id for a request. It is 0 until set.
 */
package com.qualalia.app.entity;

public class InventoryTaskFinishReqEntity {
    public long taskId;

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }
}
