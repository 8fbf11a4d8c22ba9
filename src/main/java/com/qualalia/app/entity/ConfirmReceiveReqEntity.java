/*
 * Holds a phone string and an int receive id for a request; receiveId reads 0 if never set and
 * phone reads null.
 */
package com.qualalia.app.entity;

public class ConfirmReceiveReqEntity {

    public String phone;
    public int receiveId;

    public String getPhone() {
        return phone;
    }

    public int getReceiveId() {
        return receiveId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReceiveId(int receiveId) {
        this.receiveId = receiveId;
    }
}
