/*
 * Holds a page index and page size as primitive ints with plain accessors; both read 0 until set,
 * and no range is enforced.
 */
package com.qualalia.app.entity.commodity;

/**
 * Request body of the query promotion list call.
 */
public class QueryPromotionListReqEntity {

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
