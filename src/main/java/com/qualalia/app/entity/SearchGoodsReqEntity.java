/*
 * Carries the search goods query: one text field for name or coding plus paging values, held in
 * public fields with plain getters and setters.
 */
package com.qualalia.app.entity;

/**
 * Request body of the search goods call.
 */
public class SearchGoodsReqEntity {

    public String nameOrCoding;
    /**
     * Both paging ints default to 0 when never set, and nothing here checks their range.
     */
    public int pageIndex;
    public int pageSize;

    public String getNameOrCoding() {
        return nameOrCoding;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setNameOrCoding(String nameOrCoding) {
        this.nameOrCoding = nameOrCoding;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
