/*
 * Holds the filter, paging and ranking inputs for a promotion list request in public boxed fields
 * with pass-through getters and setters. Every field, keyword included, starts as null, and the
 * setters accept any value without checking it.
 */
package com.qualalia.app.entity.promotion;

public class PromotionListReqEntity {

    public Integer class1Id;
    public Integer class2Id;
    public String keyword;
    /**
     * Boxed, unlike the int paging fields in PromotionGoodsListReqEntity. An unset page reads
     * null, and passing getPageIndex() where an int is expected unboxes it and throws
     * NullPointerException.
     */
    public Integer pageIndex;
    public Integer pageSize;
    public Integer rankSequence;
    public Integer rankType;

    public Integer getClass1Id() {
        return class1Id;
    }

    public Integer getClass2Id() {
        return class2Id;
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

    public Integer getRankSequence() {
        return rankSequence;
    }

    public Integer getRankType() {
        return rankType;
    }

    public void setClass1Id(Integer class1Id) {
        this.class1Id = class1Id;
    }

    public void setClass2Id(Integer class2Id) {
        this.class2Id = class2Id;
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

    public void setRankSequence(Integer rankSequence) {
        this.rankSequence = rankSequence;
    }

    public void setRankType(Integer rankType) {
        this.rankType = rankType;
    }
}
