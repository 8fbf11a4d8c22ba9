package com.qualalia.app.entity;

/**
 * Request body of the shop task detail call.
 */
public class ShopTaskDetailReqEntity {

    public int taskId;

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }
}
