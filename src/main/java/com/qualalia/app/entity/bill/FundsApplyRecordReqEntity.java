/*
 * Holds just a page index and page size for a paged request, both primitive ints that start at 0
 * and are stored without any check.
 */
package com.qualalia.app.entity.bill;

/**
 * Request body of the funds apply record call.
 */
public class FundsApplyRecordReqEntity {

    public int pageIndex;
    public int pageSize;

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
