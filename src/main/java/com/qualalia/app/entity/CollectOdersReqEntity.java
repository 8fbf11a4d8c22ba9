/*
 * Holds one boxed Long ct, which reads null until set.
 */
package com.qualalia.app.entity;

public class CollectOdersReqEntity {
    public Long ct;

    public Long getCt() {
        return ct;
    }

    public void setCt(Long ct) {
        this.ct = ct;
    }
}
