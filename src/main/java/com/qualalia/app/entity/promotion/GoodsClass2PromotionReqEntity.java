/*
 * Carries a single class1Id, boxed as Integer so it can stay null when unset.
 */
package com.qualalia.app.entity.promotion;

public class GoodsClass2PromotionReqEntity {
    public Integer class1Id;

    public Integer getClass1Id() {
        return class1Id;
    }

    public void setClass1Id(Integer class1Id) {
        this.class1Id = class1Id;
    }
}
