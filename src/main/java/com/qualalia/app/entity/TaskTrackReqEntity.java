/*
 * Carries a paging window and a task id as public ints with plain accessors; every field stays 0
 * until set.
 */
package com.qualalia.app.entity;

/**
 * Request body of the task track call.
 */
public class TaskTrackReqEntity {

    /**
     * Stored as given, with no range check, so a 0 or negative page value goes out unchanged.
     */
    public int pageIndex;
    public int pageSize;
    public int taskId;

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }
}
