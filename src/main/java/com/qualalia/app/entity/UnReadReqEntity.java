/*
 * Holds an Integer ticketType that may be null. Unboxing it to int while it is null throws
 * NullPointerException.
 */
package com.qualalia.app.entity;

public class UnReadReqEntity {
    public Integer ticketType;

    public Integer getTicketType() {
        return ticketType;
    }

    public void setTicketType(Integer ticketType) {
        this.ticketType = ticketType;
    }
}
