/*
 * Holds one long date value for a detail-list request; it reads 0 until set, and no unit or
 * conversion is applied here.
 */
package com.qualalia.app.entity;

public class OrderDetailListReqEntity {
    public long date;

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
