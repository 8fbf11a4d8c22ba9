package com.qualalia.app.entity;

/**
 * Request body of the change ticket read y call.
 */
public class ChangeTicketReadYReqEntity {

    public int ticketId;

    public int getTicketId() {
        return ticketId;
    }

    public void setTicketId(int ticketId) {
        this.ticketId = ticketId;
    }
}
