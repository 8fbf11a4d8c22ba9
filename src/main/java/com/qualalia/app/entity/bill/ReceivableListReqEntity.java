/*
 * Holds a receivables list query: optional start and end dates and an optional start month as
 * Integers, the page index and size as ints, and a billType string.
 */
package com.qualalia.app.entity.bill;

public class ReceivableListReqEntity {

    /**
     * endDate : 0
     * pageSize : 0
     * pageIndex : 0
     * billType : ALL  ALL（全部）  SALE(销售单)  CHANGE（退单)
     * startDate : 0
     * startMonth : 0
     */

    public Integer endDate;
    public int pageSize;
    public int pageIndex;
    /**
     * A plain String, so any value passes. Nothing here limits it to the codes the comment above
     * lists.
     */
    public String billType;
    public Integer startDate;
    /**
     * A nullable filter separate from startDate. Both can be set at once, and nothing here chooses
     * between them.
     */
    public Integer startMonth;

    public String getBillType() {
        return billType;
    }

    public Integer getEndDate() {
        return endDate;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Integer getStartDate() {
        return startDate;
    }

    public Integer getStartMonth() {
        return startMonth;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public void setEndDate(Integer endDate) {
        this.endDate = endDate;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartDate(Integer startDate) {
        this.startDate = startDate;
    }

    public void setStartMonth(Integer startMonth) {
        this.startMonth = startMonth;
    }
}
