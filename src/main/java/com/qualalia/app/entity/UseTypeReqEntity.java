/*
 * Holds one String timeDay, stored as given with no format check, and null until set.
 */
package com.qualalia.app.entity;

public class UseTypeReqEntity {

    public String timeDay;

    public String getTimeDay() {
        return timeDay;
    }

    public void setTimeDay(String timeDay) {
        this.timeDay = timeDay;
    }
}
