/*
 * Request body naming, by an int id, the normal sub-task whose detail is wanted.
 */
package com.qualalia.app.entity.task;

public class NormalSubTaskDetailReq {

    public int subTaskId;

    public int getSubTaskId() {
        return subTaskId;
    }

    public void setSubTaskId(int subTaskId) {
        this.subTaskId = subTaskId;
    }
}
