/*
 * Request data for a paged goods list: first and second class ids, tab, sort type, page index and
 * size, and two online-status filters. Fields are public, and the accessors neither check nor
 * adjust values, so page index and size reach the caller exactly as set, including zero or
 * negative numbers.
 */
package com.qualalia.app.entity.commodity;

public class WillSellGoodsListReqEntity {

    public int firClassId;
    /**
     * onlineStatus and thirdOnlineStatus are Integer, so they can be left null; the other int
     * fields read 0 when never set and cannot express absence.
     */
    public Integer onlineStatus;
    public int pageIndex;
    public int pageSize;
    public int secClassId;
    public int sortType;
    public int tab;
    public Integer thirdOnlineStatus;

    public int getFirClassId() {
        return firClassId;
    }

    public void setFirClassId(int firClassId) {
        this.firClassId = firClassId;
    }

    public Integer getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(Integer onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getSecClassId() {
        return secClassId;
    }

    public void setSecClassId(int secClassId) {
        this.secClassId = secClassId;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }

    public Integer getThirdOnlineStatus() {
        return thirdOnlineStatus;
    }

    public void setThirdOnlineStatus(Integer thirdOnlineStatus) {
        this.thirdOnlineStatus = thirdOnlineStatus;
    }
}
