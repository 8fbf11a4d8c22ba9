package com.qualalia.app.entity;

/**
 * Request body of the purchase order detail call.
 */
public class PurchaseOrderDetailReqEntity {

    public long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
