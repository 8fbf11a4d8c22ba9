package com.qualalia.app.entity.commodity;

/**
 * Event carrying the class id for the unified allocation list.
 */
public class UnifiedEvent {

    public int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
