/*
 * Holds a page number, a page size and a list of integer status codes as public fields with plain
 * accessors.
 */
package com.qualalia.app.entity;

import java.util.List;

public class GeneralListReqEntity {
    public int pageNum;
    public int pageSize;
    /**
     * Null until set; the setter stores the given list reference.
     */
    public List<Integer> statusList;

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<Integer> getStatusList() {
        return statusList;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatusList(List<Integer> statusList) {
        this.statusList = statusList;
    }
}
