/*
 * Holds a message for a ticket: an int ticket id, a msg string and a list of FilesBean attachments
 * with content and suffix strings, all as public mutable fields.
 */
package com.qualalia.app.entity;

import java.util.List;

public class CreateTicketMsgReqEntity {

    public List<FilesBean> files;
    public String msg;
    public int ticketId;

    public List<FilesBean> getFiles() {
        return files;
    }

    public String getMsg() {
        return msg;
    }

    public int getTicketId() {
        return ticketId;
    }

    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTicketId(int ticketId) {
        this.ticketId = ticketId;
    }

    /**
     * Has the same two string fields as the FilesBean classes in the ticket requests, yet it is a
     * separate nested type. Values cannot be assigned between them without copying each field.
     */
    public static class FilesBean {

        public String content;
        public String suffix;

        public String getContent() {
            return content;
        }

        public String getSuffix() {
            return suffix;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setSuffix(String suffix) {
            this.suffix = suffix;
        }
    }
}
