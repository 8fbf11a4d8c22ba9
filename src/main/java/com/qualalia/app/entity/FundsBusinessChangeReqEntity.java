/*
 * Holds the paging and filter values for a query: a page index and page size, an optional business
 * type, a day string and a list of integer use types, each readable directly as a public field or
 * through its getter and setter.
 */
package com.qualalia.app.entity;

import java.util.List;

public class FundsBusinessChangeReqEntity {
    public int pageIndex;
    public int pageSize;
    /**
     * Integer rather than int, so leaving it unset gives null where the int paging fields give 0.
     */
    public Integer businessType;
    public String timeDay;
    public List<Integer> useType;


    public Integer getBusinessType() {
        return businessType;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getTimeDay() {
        return timeDay;
    }

    public List<Integer> getUseType() {
        return useType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTimeDay(String timeDay) {
        this.timeDay = timeDay;
    }

    public void setUseType(List<Integer> useType) {
        this.useType = useType;
    }
}
