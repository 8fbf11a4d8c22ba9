/*
 * Carries an exit list request: a page number, a count of rows per page and a start date held as a
 * long.
 */
package com.qualalia.app.entity;

/**
 * Request body of the exit list call.
 */
public class ExitListReqEntity {

    public int page;
    public int rows;
    /**
     * startDate is a primitive long, so an unset value is 0 rather than absent.
     */
    public long startDate;

    public int getPage() {
        return page;
    }

    public int getRows() {
        return rows;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }
}
