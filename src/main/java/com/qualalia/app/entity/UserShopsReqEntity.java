package com.qualalia.app.entity;

/**
 * Request body of the user shops call.
 */
public class UserShopsReqEntity {

    public int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
