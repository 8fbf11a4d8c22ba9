/*
 * Holds a single day string as a public field with a getter and setter.
 */
package com.qualalia.app.entity;

public class FundsDayStatisReqEntity {
    public String timeDay;

    public String getTimeDay() {
        return timeDay;
    }

    public void setTimeDay(String timeDay) {
        this.timeDay = timeDay;
    }
}
