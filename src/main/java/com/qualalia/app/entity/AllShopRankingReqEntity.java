/*
 * Paging and time-range parameters for a request. They are held in boxed types, so any field that
 * is not set stays null rather than 0.
 */
package com.qualalia.app.entity;

/**
 * <pre>
 *     desc  : 描    述：所有门店销售排行入参
 * </pre>
 */

public class AllShopRankingReqEntity {
    public Integer pageIndex;
    public Integer pageSize;
    public Long eTime;
    public Long sTime;

    public Integer getPageIndex() {
        return pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    /**
     * Named geteTime and seteTime so that the JavaBeans property name stays eTime; a getter named
     * getETime would map to a property called ETime.
     */
    public Long geteTime() {
        return eTime;
    }

    public Long getsTime() {
        return sTime;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void seteTime(Long eTime) {
        this.eTime = eTime;
    }

    public void setsTime(Long sTime) {
        this.sTime = sTime;
    }
}
