/*
 * Carries the query options for a goods list: two class ids, two online flags, a keyword, and a
 * page index and size. Every numeric field is a boxed Integer, so each can stay null, where an int
 * would start at 0. Nothing here checks ranges, flag values or page bounds.
 */
package com.qualalia.app.entity;

public class MallGoodsListReqEntity {

    public Integer class1Id;
    public Integer class2Id;
    public Integer isOnline;
    public Integer isThirdOnline;
    /**
     * Stored as given, with no trimming, so null and an empty keyword stay distinct.
     */
    public String keyword;
    public Integer pageIndex;
    public Integer pageSize;

    public Integer getClass1Id() {
        return class1Id;
    }

    public Integer getClass2Id() {
        return class2Id;
    }

    public Integer getIsOnline() {
        return isOnline;
    }

    public Integer getIsThirdOnline() {
        return isThirdOnline;
    }

    public String getKeyword() {
        return keyword;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setClass1Id(Integer class1Id) {
        this.class1Id = class1Id;
    }

    public void setClass2Id(Integer class2Id) {
        this.class2Id = class2Id;
    }

    public void setIsOnline(Integer isOnline) {
        this.isOnline = isOnline;
    }

    public void setIsThirdOnline(Integer isThirdOnline) {
        this.isThirdOnline = isThirdOnline;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
