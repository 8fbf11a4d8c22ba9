/*
 * Carries the single lossId of the record to cancel; if unset, it reads 0.
 */
package com.qualalia.app.entity;

public class CancelBreakageReqEntity {

    public int lossId;

    public int getLossId() {
        return lossId;
    }

    public void setLossId(int lossId) {
        this.lossId = lossId;
    }
}
