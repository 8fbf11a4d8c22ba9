/*
 * Request holder for one boxed receive id, which stays null until set.
 */
package com.qualalia.app.entity;

public class ReceiveDetailReqEntity {
    public Integer receiveId;

    public Integer getReceiveId() {
        return receiveId;
    }

    public void setReceiveId(Integer receiveId) {
        this.receiveId = receiveId;
    }
}
