/*
 * Carries a commission list request: a bill date plus a page index and a page size for paging.
 */
package com.qualalia.app.entity;

/**
 * Request body of the commission list new call.
 */
public class CommissionListNewReqEntity {

    /**
     * The bill date is a boxed Long, so it can be null, while the int paging fields default to 0.
     */
    public Long billDate;
    public int pageIndex;
    public int pageSize;

    public Long getBillDate() {
        return billDate;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setBillDate(Long billDate) {
        this.billDate = billDate;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
