/*
 * Carries the single allotOutBoundId of the record to cancel; if unset, it is 0.
 */
package com.qualalia.app.entity;

public class CancelAllotReqEntity {

    public int allotOutBoundId;

    public int getAllotOutBoundId() {
        return allotOutBoundId;
    }

    public void setAllotOutBoundId(int allotOutBoundId) {
        this.allotOutBoundId = allotOutBoundId;
    }
}
