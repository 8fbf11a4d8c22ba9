/*
 * Carries two Integer fields for a request. Because they are boxed, each stays null until set,
 * where an int would start at 0.
 */
package com.qualalia.app.entity;

public class InventoryTaskCreateReqEntity {

    public Integer classId;
    public Integer type;

    public Integer getClassId() {
        return classId;
    }

    public Integer getType() {
        return type;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
