/*
 * Holds the filter and paging values of a ticket list request as public fields with plain getters
 * and setters; no method checks or converts a value, so a caller sets what it needs before the
 * object is sent.
 */
package com.qualalia.app.entity;

/**
 * Request body of the receive ticket call.
 */
public class ReceiveTicketReqEntity {

    public long startTime;
    public long endTime;
    public int pageSize;
    public int pageIndex;
    public int ticketType;
    /**
     * Boxed unlike the other fields, so it can stay null when unset, while the primitive fields
     * default to 0.
     */
    public Integer status;

    public long getEndTime() {
        return endTime;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public long getStartTime() {
        return startTime;
    }

    public Integer getStatus() {
        return status;
    }

    public int getTicketType() {
        return ticketType;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTicketType(int ticketType) {
        this.ticketType = ticketType;
    }
}
