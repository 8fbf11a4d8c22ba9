/*
 * Gathers the filters, sort choice, keyword and paging values for a paged query into one holder.
 * Filters are either boxed Integers or integer lists, so each can be left null on its own.
 * pageSize and pageIndex are primitives that always hold a number. No method checks or combines
 * the values, and the getters and setters only read and write the public fields.
 */
package com.qualalia.app.entity.commodity;

import java.util.List;

public class PageByConditionReqEntity {
    /**
     * Each list stays null until assigned, and an empty list and a null list are distinct states.
     */
    public List<Integer> class2IdList;
    public Integer class1Id;
    public List<Integer> sellTypeList;
    public Integer whetherToMatch;
    /**
     * Four Integer fields are declared on one line, and each can be null separately.
     */
    public Integer isVip,  isThirdOnline, isOnline,isRecommend;
    /**
     * Boxed like the filters, so leaving rankType null differs from setting any numeric value.
     */
    public Integer rankType;
    public List<Integer> promotionStatusList;
    /**
     * Primitive ints default to 0, so a request built without setting them carries pageSize 0 and
     * pageIndex 0.
     */
    public int pageSize, pageIndex;
    /**
     * Null until set, and no trimming or length check is applied.
     */
    public String keyword;

    public String getKeyword() {
        return keyword;
    }

    public Integer getClass1Id() {
        return class1Id;
    }

    public Integer getIsOnline() {
        return isOnline;
    }

    public Integer getIsRecommend() {
        return isRecommend;
    }

    public Integer getIsVip() {
        return isVip;
    }

    public Integer getWhetherToMatch() {
        return whetherToMatch;
    }

    public List<Integer> getClass2IdList() {
        return class2IdList;
    }

    public Integer getIsThirdOnline() {
        return isThirdOnline;
    }

    public Integer getRankType() {
        return rankType;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<Integer> getPromotionStatusList() {
        return promotionStatusList;
    }

    public List<Integer> getSellTypeList() {
        return sellTypeList;
    }

    public void setClass1Id(Integer class1Id) {
        this.class1Id = class1Id;
    }

    public void setClass2IdList(List<Integer> class2IdList) {
        this.class2IdList = class2IdList;
    }

    public void setIsOnline(Integer isOnline) {
        this.isOnline = isOnline;
    }

    public void setIsRecommend(Integer isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setIsThirdOnline(Integer isThirdOnline) {
        this.isThirdOnline = isThirdOnline;
    }

    public void setIsVip(Integer isVip) {
        this.isVip = isVip;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPromotionStatusList(List<Integer> promotionStatusList) {
        this.promotionStatusList = promotionStatusList;
    }

    public void setRankType(Integer rankType) {
        this.rankType = rankType;
    }

    public void setSellTypeList(List<Integer> sellTypeList) {
        this.sellTypeList = sellTypeList;
    }

    public void setWhetherToMatch(Integer whetherToMatch) {
        this.whetherToMatch = whetherToMatch;
    }
}
