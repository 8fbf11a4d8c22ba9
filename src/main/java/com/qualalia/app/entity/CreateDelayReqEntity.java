/*
 * Holds a request made of three top-level values and a nested TicketBean with a remark and an int
 * subticket type. All are public mutable fields with plain accessors and no validation.
 */
package com.qualalia.app.entity;

public class CreateDelayReqEntity {

    public int class1Id;
    public String class1Name;
    /**
     * A remark exists both here and inside TicketBean; they are set separately, and nothing copies
     * one to the other.
     */
    public String remark;
    public TicketBean ticket;

    public int getClass1Id() {
        return class1Id;
    }

    public String getClass1Name() {
        return class1Name;
    }

    public String getRemark() {
        return remark;
    }

    public TicketBean getTicket() {
        return ticket;
    }

    public void setClass1Id(int class1Id) {
        this.class1Id = class1Id;
    }

    public void setClass1Name(String class1Name) {
        this.class1Name = class1Name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTicket(TicketBean ticket) {
        this.ticket = ticket;
    }

    /**
     * subticketType defaults to 0 when never set. It is an int code whose allowed values are not
     * defined in this class.
     */
    public static class TicketBean {

        public String remark;
        public int subticketType;

        public String getRemark() {
            return remark;
        }

        public int getSubticketType() {
            return subticketType;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSubticketType(int subticketType) {
            this.subticketType = subticketType;
        }
    }
}
