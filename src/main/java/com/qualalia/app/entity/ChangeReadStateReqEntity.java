/*
 * Carries a message id and a user id, both longs starting at 0, for a request that changes read
 * state.
 */
package com.qualalia.app.entity;

/**
 * Request body of the change read state call.
 */
public class ChangeReadStateReqEntity {

    public long msgId;
    public long userId;

    public long getMsgId() {
        return msgId;
    }

    public long getUserId() {
        return userId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
