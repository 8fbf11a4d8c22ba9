/*
 * Wraps one nullable Long, dateTimestamp, which is declared below its accessors as Java allows.
 * Unboxing it while it is null throws NullPointerException.
 */
package com.qualalia.app.entity.promotion;

public class QueryShopDetailVoidanceReq {

    public Long getDateTimestamp() {
        return dateTimestamp;
    }

    public void setDateTimestamp(Long dateTimestamp) {
        this.dateTimestamp = dateTimestamp;
    }

    public Long dateTimestamp;

}
