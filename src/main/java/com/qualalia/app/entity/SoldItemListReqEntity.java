/*
 * Carries the sold item list query: a boxed Long id that may stay null and an order code string,
 * both with accessors.
 */
package com.qualalia.app.entity;

/**
 * Request body of the sold item list call.
 */
public class SoldItemListReqEntity {

    public Long id;
    public String orderCode;

    public Long getId() {
        return id;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
}
