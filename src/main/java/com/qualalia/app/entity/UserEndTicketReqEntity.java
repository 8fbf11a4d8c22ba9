/*
 * Carries a single int ticketId, which reads 0 if never set.
 */
package com.qualalia.app.entity;

public class UserEndTicketReqEntity {

    public int ticketId;

    public int getTicketId() {
        return ticketId;
    }

    public void setTicketId(int ticketId) {
        this.ticketId = ticketId;
    }
}
