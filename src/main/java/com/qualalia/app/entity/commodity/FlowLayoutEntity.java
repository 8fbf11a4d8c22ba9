/*
 * Holds a set of filter choices as plain public fields with matching getters and setters, and has
 * no behaviour of its own. Its state is one optional class1Id, two optional lists of integer ids
 * and seven boolean flags. Nothing here checks the values against each other, so how they combine
 * is left to whatever code reads them.
 */
package com.qualalia.app.entity.commodity;

import java.util.List;

public class FlowLayoutEntity {
    /**
     * Boxed Integer, so it stays null until set, unlike the primitive boolean flags below.
     */
    public Integer class1Id;
    /**
     * Both lists start as null rather than empty, so a reader must check for null before
     * iterating.
     */
    public List<Integer> secondCategoryCList;
    public List<Integer> marketingTypeList;
    /**
     * Primitive flags default to false, so a fresh instance has every option off until a setter or
     * direct assignment turns it on.
     */
    public boolean membersPrice,promotionPrice,nothingPromotionPrice,takeAway,takeOutGrounding;
    /**
     * The up and off flags are separate fields, and nothing here stops both being true at once.
     */
    public boolean cashRegisterUp,cashRegisterOff;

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
