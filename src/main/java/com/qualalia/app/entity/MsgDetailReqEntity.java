/*
 * Request holder for one msgId; as a boxed Long it stays null until set.
 */
package com.qualalia.app.entity;

public class MsgDetailReqEntity {

    public Long msgId;


    public Long getMsgId() {
        return msgId;
    }

    public void setMsgId(Long msgId) {
        this.msgId = msgId;
    }
}
