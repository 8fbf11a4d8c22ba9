/*
 * Wraps a single int ticketId, which stays 0 if never set.
 */
package com.qualalia.app.entity;

public class TicketDetailShowReqEntity {
    public int ticketId;

    public int getTicketId() {
        return ticketId;
    }

    public void setTicketId(int ticketId) {
        this.ticketId = ticketId;
    }
}
