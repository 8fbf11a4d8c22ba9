package com.qualalia.app.entity;

/**
 * Request body of the exit item list call.
 */
public class ExitItemListReqEntity {

    public long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
