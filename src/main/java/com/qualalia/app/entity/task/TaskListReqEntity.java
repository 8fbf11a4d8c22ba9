/*
 * Request for one page of the store-inspection task list, filtered by task type and status code.
 */
package com.qualalia.app.entity.task;

/**
 * @description: 【巡店】任务列表 - 请求
 */
public class TaskListReqEntity {

    public int taskType;

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public int status;
    /**
     * Both stay 0 unless set, so callers should set the page and its size before sending.
     */
    public int pageIndex;
    public int pageSize;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
