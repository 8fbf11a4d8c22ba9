/*
 * Holds the query values for a goods request: two category ids, a page index and size, and a
 * skuName string. class1Id and class2Id are Integer, so they can be null, a state distinct from 0.
 * pageIndex and pageSize are ints that default to 0 and are not range-checked.
 */
package com.qualalia.app.entity;

public class OrderGoodsReqEntity {

    public Integer class1Id;
    public Integer class2Id;
    public int pageIndex;
    public int pageSize;
    public String skuName;

    public Integer getClass1Id() {
        return class1Id;
    }

    public Integer getClass2Id() {
        return class2Id;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setClass1Id(Integer class1Id) {
        this.class1Id = class1Id;
    }

    public void setClass2Id(Integer class2Id) {
        this.class2Id = class2Id;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }
}
