/*
 * Keeps the checked state of the right-hand filter drawer: a list of marketing flags plus boolean
 * flags for the price and listing options. getInstance lazily creates one shared instance and
 * holds it in a public static field. Every caller that goes through getInstance therefore reads
 * and writes the same state.
 */
package com.qualalia.app.entity.commodity;

import java.util.List;

/**
 * 右边筛选弹窗 添加数据
 *
 */
public class CustomDrawerPopupEntity {

    /**
     * Null until set. The getter returns this same list, so flipping an entry through it changes
     * the shared state.
     */
    public List<Boolean> marketingList;//营销列表
    public boolean ctvMembersPrice;//会员价
    public boolean ctvPromotionPrice;
    public boolean ctvTakeAway;
    public boolean ctvTakeOutGrounding;
    public boolean ctvNothingPromotionPrice;
    public boolean ctvCashRegisterUp;
    public boolean ctvCashRegisterOff;

    /**
     * Public and static, so any code can replace or clear it. Once it is set to null, the next
     * getInstance call builds a fresh instance with every flag false and a null list.
     */
    public static CustomDrawerPopupEntity customDrawerPopupEntity;
    /**
     * A separate flag; nothing here sets it from the other options or clears it when they change.
     */
    public boolean select;

    /**
     * The first call creates the instance and later calls return that same object. The implicit
     * public constructor still allows separate instances that getInstance never returns.
     */
    public static CustomDrawerPopupEntity getInstance(){
        if (customDrawerPopupEntity==null){
            customDrawerPopupEntity = new CustomDrawerPopupEntity();
        }
        return customDrawerPopupEntity;
    }

    public List<Boolean> getMarketingList() {
        return marketingList;
    }

    public boolean isCtvCashRegisterOff() {
        return ctvCashRegisterOff;
    }

    public boolean isCtvCashRegisterUp() {
        return ctvCashRegisterUp;
    }

    public boolean isCtvMembersPrice() {
        return ctvMembersPrice;
    }

    public boolean isCtvNothingPromotionPrice() {
        return ctvNothingPromotionPrice;
    }

    public boolean isCtvPromotionPrice() {
        return ctvPromotionPrice;
    }

    public boolean isCtvTakeAway() {
        return ctvTakeAway;
    }

    public boolean isCtvTakeOutGrounding() {
        return ctvTakeOutGrounding;
    }

    public boolean isSelect() {
        return select;
    }

    public void setCtvCashRegisterOff(boolean ctvCashRegisterOff) {
        this.ctvCashRegisterOff = ctvCashRegisterOff;
    }

    public void setCtvCashRegisterUp(boolean ctvCashRegisterUp) {
        this.ctvCashRegisterUp = ctvCashRegisterUp;
    }

    public void setCtvMembersPrice(boolean ctvMembersPrice) {
        this.ctvMembersPrice = ctvMembersPrice;
    }

    public void setCtvNothingPromotionPrice(boolean ctvNothingPromotionPrice) {
        this.ctvNothingPromotionPrice = ctvNothingPromotionPrice;
    }

    public void setCtvPromotionPrice(boolean ctvPromotionPrice) {
        this.ctvPromotionPrice = ctvPromotionPrice;
    }

    public void setCtvTakeAway(boolean ctvTakeAway) {
        this.ctvTakeAway = ctvTakeAway;
    }

    public void setCtvTakeOutGrounding(boolean ctvTakeOutGrounding) {
        this.ctvTakeOutGrounding = ctvTakeOutGrounding;
    }

    public void setMarketingList(List<Boolean> marketingList) {
        this.marketingList = marketingList;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
