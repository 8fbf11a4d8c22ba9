/*
 * Carries the sku goods search query: a name-or-coding text plus page size and index, as public
 * fields with accessors.
 */
package com.qualalia.app.entity;

/**
 * Request body of the sku search goods call.
 */
public class SkuSearchGoodsReqEntity {

    public String nameOrCoding;
    /**
     * Both paging ints default to 0 when unset, and nothing here checks their range.
     */
    public int pageSize;
    public int pageIndex;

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
