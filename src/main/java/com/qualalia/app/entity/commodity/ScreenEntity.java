/*
 * Carries one category id, which must be given when the object is built because the only
 * constructor takes it.
 */
package com.qualalia.app.entity.commodity;

public class ScreenEntity {

    public int class1Id;

    public ScreenEntity(int class1Id) {
        this.class1Id = class1Id;
    }

    public int getClass1Id() {
        return class1Id;
    }

    public void setClass1Id(int class1Id) {
        this.class1Id = class1Id;
    }
}
