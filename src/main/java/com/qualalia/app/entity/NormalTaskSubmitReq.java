/*
 * Carries the values sent when a sub-task is submitted: its subTaskId, a remark, and two
 * picture-string lists, each a public field with plain accessors. subTaskId reads 0 until set, the
 * lists stay null unless assigned, and the setters keep the caller's list reference rather than
 * making a copy.
 */
package com.qualalia.app.entity;

import java.util.List;

public class NormalTaskSubmitReq {

    public List<String> previewPics;
    public int subTaskId;
    public List<String> submitPics;
    public String submitRemark;


    public List<String> getPreviewPics() {
        return previewPics;
    }

    public int getSubTaskId() {
        return subTaskId;
    }

    public List<String> getSubmitPics() {
        return submitPics;
    }

    public String getSubmitRemark() {
        return submitRemark;
    }

    public void setPreviewPics(List<String> previewPics) {
        this.previewPics = previewPics;
    }

    public void setSubTaskId(int subTaskId) {
        this.subTaskId = subTaskId;
    }

    public void setSubmitPics(List<String> submitPics) {
        this.submitPics = submitPics;
    }

    public void setSubmitRemark(String submitRemark) {
        this.submitRemark = submitRemark;
    }
}
