/*
 * Request body naming, by a boxed Long id that may be null, the improvement sub-task whose detail
 * is wanted.
 */
package com.qualalia.app.entity.task;

/**
 * @description: 整改任务子任务详情 - 请求
 */
public class ImproveSubTaskDetailReqEntity {

    public Long subTaskId;

    public Long getSubTaskId() {
        return subTaskId;
    }

    public void setSubTaskId(Long subTaskId) {
        this.subTaskId = subTaskId;
    }
}
