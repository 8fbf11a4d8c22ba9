/*
 * Carries the filters and paging values for a promotion goods list request in public fields. Each
 * field also has a getter and setter that return or store the value unchanged. No setter validates
 * or copies its argument, so null, negative or repeated values pass through exactly as given.
 */
package com.qualalia.app.entity.promotion;

import java.util.List;

public class PromotionGoodsListReqEntity {

    public Integer class1Id;
    public Integer class2IdList;
    public Integer isOnlin;
    public Integer isVip;
    public Integer isThirdOnline;
    public String keyword;
    /**
     * Primitive int, unlike the boxed filter fields above. A freshly built instance has pageIndex
     * 0 and pageSize 0, while class1Id, isVip, keyword and the others start as null.
     */
    public int pageIndex;
    public int pageSize;
    /**
     * The setter keeps the caller's list reference and the getter returns that same list, so a
     * status added through either reference after setting appears in this request.
     */
    public List<Integer> promotionStatusList;

    public Integer getClass1Id() {
        return class1Id;
    }

    public Integer getClass2IdList() {
        return class2IdList;
    }

    public Integer getIsOnlin() {
        return isOnlin;
    }

    public Integer getIsVip() {
        return isVip;
    }

    public Integer getIsThirdOnline() {
        return isThirdOnline;
    }

    public String getKeyword() {
        return keyword;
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

    public void setClass1Id(Integer class1Id) {
        this.class1Id = class1Id;
    }

    public void setClass2IdList(Integer class2IdList) {
        this.class2IdList = class2IdList;
    }

    public void setIsOnlin(Integer isOnlin) {
        this.isOnlin = isOnlin;
    }

    public void setIsVip(Integer isVip) {
        this.isVip = isVip;
    }

    public void setIsThirdOnline(Integer isThirdOnline) {
        this.isThirdOnline = isThirdOnline;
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



}
