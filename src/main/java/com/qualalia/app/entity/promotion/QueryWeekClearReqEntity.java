/*
 * Carries one text field, timeDay, stored as given with no format check or parsing.
 */
package com.qualalia.app.entity.promotion;

public class QueryWeekClearReqEntity {

    public String timeDay;

    public String getTimeDay() {
        return timeDay;
    }

    public void setTimeDay(String timeDay) {
        this.timeDay = timeDay;
    }

}
