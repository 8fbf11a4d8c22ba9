/*
 * Carries one ticketId as a request value, read and written through plain accessors.
 */
package com.qualalia.app.entity;

public class ExitTicketDetailReqEntity {

    public int ticketId;

    public int getTicketId() {
        return ticketId;
    }

    public void setTicketId(int ticketId) {
        this.ticketId = ticketId;
    }
}
