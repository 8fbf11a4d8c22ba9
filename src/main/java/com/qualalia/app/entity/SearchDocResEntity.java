/*
 * Models a response envelope with a success flag, an error code and a message, wrapped around a
 * list of BodyBean records. Each record holds an int id, a string code and int status, start time
 * and type values. Unlike the Parcelable response types alongside it, it has no marshalling code,
 * only fields with getters and setters.
 */
package com.qualalia.app.entity;

import java.util.List;

public class SearchDocResEntity {
    public boolean success;
    public int errorCode;
    public String message;
    /**
     * The list may be null or empty. Nothing in this class fills or guards it, so callers must
     * check before iterating.
     */
    public List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * A single list entry. Every field except docCode is a primitive int, so a value that was
     * never set reads as 0 rather than null.
     */
    public static class BodyBean {
        public int docId;
        public String docCode;
        public int docStatus;
        /**
         * Held as a 32-bit int, unlike the long startDate and endDate in SelectOrderItemListReq.
         */
        public int startTime;
        public int docType;

        public String getDocCode() {
            return docCode;
        }

        public int getDocId() {
            return docId;
        }

        public int getDocStatus() {
            return docStatus;
        }

        public int getDocType() {
            return docType;
        }

        public int getStartTime() {
            return startTime;
        }

        public void setDocCode(String docCode) {
            this.docCode = docCode;
        }

        public void setDocId(int docId) {
            this.docId = docId;
        }

        public void setDocStatus(int docStatus) {
            this.docStatus = docStatus;
        }

        public void setDocType(int docType) {
            this.docType = docType;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }
    }
}
