/*
 * Holds two boxed request values, so either can be null to mark it unset, unlike a primitive,
 * which would default to 0.
 */
package com.qualalia.app.entity;

public class ConstraintOrdersReqEntity {

    public Integer applySource;
    public Long ct;

    public Integer getApplySource() {
        return applySource;
    }

    public Long getCt() {
        return ct;
    }

    public void setApplySource(Integer applySource) {
        this.applySource = applySource;
    }

    public void setCt(Long ct) {
        this.ct = ct;
    }
}
