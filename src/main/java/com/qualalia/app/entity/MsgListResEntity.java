/*
 * Holds a paged message-list response: a success flag, error code and message wrap a BodyBean with
 * a total count and a list of ListDataBean rows. Each row carries only the title, id, creation
 * time and read status; the description and content held by MsgDetailResEntity.BodyBean are not
 * part of a row. All classes are plain holders with public fields and getters and setters. Nothing
 * fills or checks them here, so unset lists and Strings stay null and ints stay 0.
 */
package com.qualalia.app.entity;

import java.util.List;

public class MsgListResEntity {

    public boolean success;
    public int errorCode;
    public String message;
    public BodyBean body;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * Kept separately from listData; nothing here requires it to equal listData.size().
         */
        public int totalCount;
        /**
         * Null until set, so callers that iterate it must handle null as well as an empty list.
         */
        public List<ListDataBean> listData;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<ListDataBean> getListData() {
            return listData;
        }

        public void setListData(List<ListDataBean> listData) {
            this.listData = listData;
        }

        public static class ListDataBean {

            public String msgTitle;
            /**
             * Boxed Long like the detail response's msgId, so a missing id stays null.
             */
            public Long msgId;
            public int msgCreateTime;
            public int msgReadStatus;

            public String getMsgTitle() {
                return msgTitle;
            }

            public void setMsgTitle(String msgTitle) {
                this.msgTitle = msgTitle;
            }

            public Long getMsgId() {
                return msgId;
            }

            public void setMsgId(Long msgId) {
                this.msgId = msgId;
            }

            public int getMsgCreateTime() {
                return msgCreateTime;
            }

            public void setMsgCreateTime(int msgCreateTime) {
                this.msgCreateTime = msgCreateTime;
            }

            public int getMsgReadStatus() {
                return msgReadStatus;
            }

            public void setMsgReadStatus(int msgReadStatus) {
                this.msgReadStatus = msgReadStatus;
            }
        }
    }
}
