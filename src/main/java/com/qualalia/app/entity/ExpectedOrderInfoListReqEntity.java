/*
 * Carries a single long timeStamp as a request value, read and written through plain accessors.
 */
package com.qualalia.app.entity;

public class ExpectedOrderInfoListReqEntity {

    public long timeStamp;

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
