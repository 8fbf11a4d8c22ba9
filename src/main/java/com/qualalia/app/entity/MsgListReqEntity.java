/*
 * Holds a paged message list request: a long userId plus pageIndex and pageSize, all primitives
 * that read 0 until set, with no range check on any of them.
 */
package com.qualalia.app.entity;

/**
 * Request body of the msg list call.
 */
public class MsgListReqEntity {

    public long userId;
    public int pageIndex;
    public int pageSize;

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public long getUserId() {
        return userId;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
