/*
 * Carries an int id and an int isThirdOnline value. Both default to 0, so an unset field cannot be
 * told apart from an explicit 0.
 */
package com.qualalia.app.entity;

public class ThirdOnlineReqEntity {

    public int id;
    public int isThirdOnline;

    public int getId() {
        return id;
    }

    public int getIsThirdOnline() {
        return isThirdOnline;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsThirdOnline(int isThirdOnline) {
        this.isThirdOnline = isThirdOnline;
    }
}
