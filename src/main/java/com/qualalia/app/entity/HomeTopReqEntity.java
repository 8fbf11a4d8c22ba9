/*
 * Carries paging, shop, sort, sell and a start and end time value as a plain mutable holder; every
 * field is public and boxed, so each may be null, and direct field writes bypass the setters.
 */
package com.qualalia.app.entity;

public class HomeTopReqEntity {

    public Integer pageIndex;
    public Integer pageSize;
    public Integer sell;
    public Integer shopId;
    public Integer sort;

    /**
     * Boxed Long, not long, so an unset bound stays null; unboxing it, as in long t =
     * req.geteTime(), throws NullPointerException.
     */
    public Long eTime;
    public Long sTime;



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

    public Long geteTime() {
        return eTime;
    }

    public void seteTime(Long eTime) {
        this.eTime = eTime;
    }

    public Long getsTime() {
        return sTime;
    }

    public void setsTime(Long sTime) {
        this.sTime = sTime;
    }

}
