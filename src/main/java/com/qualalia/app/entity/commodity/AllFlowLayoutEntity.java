/*
 * Carries the choices made in the goods filter: an optional top-level category, lists of
 * second-level category and marketing-type ids, and on/off flags for price and listing conditions.
 * Each getter or setter touches exactly one public field, so the object only stores what a caller
 * puts in and applies no filtering itself.
 */
package com.qualalia.app.entity.commodity;

import java.util.List;

/**
 * 商品筛选传递数据实体
 *
 */
public class AllFlowLayoutEntity {
    /**
     * Integer rather than int, so null can mean that no category was chosen; an int field would
     * default to 0 instead.
     */
    public Integer class1Id;//商品分类
    /**
     * The getters and setters hand over the same List reference, so later edits to the caller's
     * list also change this filter; both lists are null until set.
     */
    public List<Integer> secondCategoryCList;//商品二级分类
    public List<Integer> marketingTypeList;//营销类型
    /**
     * Each boolean flag defaults to false, and nothing here stops opposite pairs such as
     * cashRegisterUp and cashRegisterOff, or promotionPrice and nothingPromotionPrice, from both
     * being true.
     */
    public boolean membersPrice;//会员价
    public boolean promotionPrice;//促销价
    public boolean takeAway;
    public boolean takeOutGrounding;//外卖平台上架
    public boolean nothingPromotionPrice;//非促销价
    public boolean cashRegisterUp;//收银机上架
    public boolean cashRegisterOff;//收银机下架

    public Integer getClass1Id() {
        return class1Id;
    }

    public List<Integer> getMarketingTypeList() {
        return marketingTypeList;
    }

    public List<Integer> getSecondCategoryCList() {
        return secondCategoryCList;
    }

    public boolean isCashRegisterOff() {
        return cashRegisterOff;
    }

    public boolean isCashRegisterUp() {
        return cashRegisterUp;
    }

    public boolean isMembersPrice() {
        return membersPrice;
    }

    public boolean isNothingPromotionPrice() {
        return nothingPromotionPrice;
    }

    public boolean isPromotionPrice() {
        return promotionPrice;
    }

    public boolean isTakeAway() {
        return takeAway;
    }

    public boolean isTakeOutGrounding() {
        return takeOutGrounding;
    }

    public void setCashRegisterOff(boolean cashRegisterOff) {
        this.cashRegisterOff = cashRegisterOff;
    }

    public void setCashRegisterUp(boolean cashRegisterUp) {
        this.cashRegisterUp = cashRegisterUp;
    }

    public void setClass1Id(Integer class1Id) {
        this.class1Id = class1Id;
    }

    public void setMarketingTypeList(List<Integer> marketingTypeList) {
        this.marketingTypeList = marketingTypeList;
    }

    public void setMembersPrice(boolean membersPrice) {
        this.membersPrice = membersPrice;
    }

    public void setNothingPromotionPrice(boolean nothingPromotionPrice) {
        this.nothingPromotionPrice = nothingPromotionPrice;
    }

    public void setPromotionPrice(boolean promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public void setSecondCategoryCList(List<Integer> secondCategoryCList) {
        this.secondCategoryCList = secondCategoryCList;
    }

    public void setTakeAway(boolean takeAway) {
        this.takeAway = takeAway;
    }

    public void setTakeOutGrounding(boolean takeOutGrounding) {
        this.takeOutGrounding = takeOutGrounding;
    }
}
