package com.qualalia.app.entity;

/**
 * Request body of the recycle cancel call.
 */
public class RecycleCancelReqEntity {

    public int allotOutBoundId;

    public int getAllotOutBoundId() {
        return allotOutBoundId;
    }

    public void setAllotOutBoundId(int allotOutBoundId) {
        this.allotOutBoundId = allotOutBoundId;
    }
}
