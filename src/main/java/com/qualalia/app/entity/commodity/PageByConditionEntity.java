package com.qualalia.app.entity.commodity;

/**
 * Event carrying the class id that the goods lists filter by.
 */
public class PageByConditionEntity {

    public int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
