/*
 * Request holder for one long ticketId, which stays 0 until it is set.
 */
package com.qualalia.app.entity;

public class MsgByTicketIdReqEntity {

    public long ticketId;

    public long getTicketId() {
        return ticketId;
    }

    public void setTicketId(long ticketId) {
        this.ticketId = ticketId;
    }
}
