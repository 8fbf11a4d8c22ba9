/*
 * Request holder for one boxed status, which stays null until set rather than defaulting to 0.
 */
package com.qualalia.app.entity;

public class ShopTaskCountReqEntity {

    public Integer status;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
