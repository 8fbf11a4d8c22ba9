/*
 * Holds the values for a message list request: page index and size, an optional read status, a
 * user id and a needContent switch.
 */
package com.qualalia.app.entity;

public class FirstHomeMsgReqEntity {

    /**
     * pageIndex : 1
     * pageSize : 3
     * readStatus : 0
     * userId : 123
     */

    public int needContent;
    /**
     * The sample shows pageIndex 1 and pageSize 3; nothing here checks that either is positive.
     */
    public int pageIndex;
    public int pageSize;
    /**
     * Unlike the other fields, readStatus is an Integer, so it can be left null to send no read
     * status at all, while 0 remains a distinct value.
     */
    public Integer readStatus;
    public long userId;

    public int getNeedContent() {
        return needContent;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Integer getReadStatus() {
        return readStatus;
    }

    public long getUserId() {
        return userId;
    }

    public void setNeedContent(int needContent) {
        this.needContent = needContent;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setReadStatus(Integer readStatus) {
        this.readStatus = readStatus;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
