/*
 * Gathers the keyword, paging, class and ranking filters for one list request. pageIndex and
 * class1Id are boxed Integers that may be left null, whereas pageSize and rankType are primitive
 * ints that fall back to 0.
 */
package com.qualalia.app.entity.promotion;

/**
 * Request body of the clear out list call.
 */
public class ClearOutListReqEntity {

    public String keyword;
    /**
     * Boxed, so null can mean unset apart from 0; unboxing a null value into an int throws
     * NullPointerException.
     */
    public Integer pageIndex;
    public int pageSize;
    /**
     * Same as pageIndex: null stays distinct from 0, and getClass1Id() returns the Integer without
     * unboxing it.
     */
    public Integer class1Id;
    public int rankType;

    public Integer getClass1Id() {
        return class1Id;
    }

    public String getKeyword() {
        return keyword;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getRankType() {
        return rankType;
    }

    public void setClass1Id(Integer class1Id) {
        this.class1Id = class1Id;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRankType(int rankType) {
        this.rankType = rankType;
    }
}
