/*
 * Carries query options as nullable public fields with pass-through accessors; nothing here checks
 * a value against an allowed set.
 */
package com.qualalia.app.entity;

public class IndicatorOfShopReqEntity {

    public Integer class1Id;
    public String dateType;
    /**
     * Boxed Integer, so an unset limit is null and unboxing it to int throws NullPointerException.
     * No bound is enforced, so 0 or a negative value passes through.
     */
    public Integer limit;
    public String orderBy;
    public String sortType;


    public Integer getClass1Id() {
        return class1Id;
    }

    public void setClass1Id(Integer class1Id) {
        this.class1Id = class1Id;
    }

    public String getDateType() {
        return dateType;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }
}
