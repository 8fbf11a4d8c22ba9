/*
 * Holds nine values, all boxed, and its getters and setters only read or assign them. Every field
 * reads null until set, so a caller can tell an unset value from zero.
 */
package com.qualalia.app.entity;

public class ClassRankingReqEntity {

    public Integer class1Id;
    /**
     * No bounds are checked here, so any Integer (null, zero or negative) is kept as given.
     */
    public Integer pageIndex;
    public Integer pageSize;
    public Integer sell;
    public Integer shopId;
    public Integer sort;
    public Integer type;
    /**
     * This is a boxed Long, unlike the primitive long in ClassListReqEntity, so copying a null
     * eTime or sTime into a long throws NullPointerException on unboxing.
     */
    public Long eTime;
    public Long sTime;

    public Integer getClass1Id() {
        return class1Id;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getSell() {
        return sell;
    }

    public Integer getShopId() {
        return shopId;
    }

    public Integer getSort() {
        return sort;
    }

    public Integer getType() {
        return type;
    }

    public Long geteTime() {
        return eTime;
    }

    public Long getsTime() {
        return sTime;
    }


    public void setClass1Id(Integer class1Id) {
        this.class1Id = class1Id;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setSell(Integer sell) {
        this.sell = sell;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void seteTime(Long eTime) {
        this.eTime = eTime;
    }

    public void setsTime(Long sTime) {
        this.sTime = sTime;
    }
}
