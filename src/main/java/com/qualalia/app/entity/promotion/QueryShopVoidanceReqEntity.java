/*
 * Pairs a class1Id with a shopId for a shop query. Both are boxed Integers that start as null, and
 * the setters store them without checks.
 */
package com.qualalia.app.entity.promotion;

public class QueryShopVoidanceReqEntity {

    public Integer class1Id;
    public Integer shopId;

    public Integer getClass1Id() {
        return class1Id;
    }

    public Integer getShopId() {
        return shopId;
    }

    public void setClass1Id(Integer class1Id) {
        this.class1Id = class1Id;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }
}
