/*
 * Holds what the right-hand filter drawer passes on: the marketing-type rows to show and boolean
 * flags for member price, promotion, delivery-platform listing and cash-register listing. Each
 * accessor reads or writes one public field, and nothing here applies the filter.
 */
package com.qualalia.app.entity.commodity;

import java.util.List;

/**
 * 右边筛选弹窗 添加数据
 *
 */
public class DrawerPopupEntity {

    /**
     * Holds the rows by reference: the getter and setter pass the same list, so edits through
     * either side are shared, and the field is null until set.
     */
    public List<SellTypeListResEntity.BodyBean> marketingList;//营销列表
    public boolean membersPrice;//会员价
    public boolean promotionPrice;//促销价
    /**
     * takeAway and takeOutGrounding are separate flags that both start false; nothing here links
     * them.
     */
    public boolean takeAway;
    public boolean takeOutGrounding;//外卖平台上架
    /**
     * Named nothingPromotion rather than nothingPromotionPrice as in AllFlowLayoutEntity, so
     * copying flags between the two classes must map this field by hand.
     */
    public boolean nothingPromotion;//非促销价
    public boolean cashRegisterUp;//收银机上架
    public boolean cashRegisterOff;//收银机下架

    public List<SellTypeListResEntity.BodyBean> getMarketingList() {
        return marketingList;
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

    public boolean isNothingPromotion() {
        return nothingPromotion;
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

    public void setMarketingList(
        List<SellTypeListResEntity.BodyBean> marketingList) {
        this.marketingList = marketingList;
    }

    public void setMembersPrice(boolean membersPrice) {
        this.membersPrice = membersPrice;
    }

    public void setNothingPromotion(boolean nothingPromotion) {
        this.nothingPromotion = nothingPromotion;
    }

    public void setPromotionPrice(boolean promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public void setTakeAway(boolean takeAway) {
        this.takeAway = takeAway;
    }

    public void setTakeOutGrounding(boolean takeOutGrounding) {
        this.takeOutGrounding = takeOutGrounding;
    }
}
