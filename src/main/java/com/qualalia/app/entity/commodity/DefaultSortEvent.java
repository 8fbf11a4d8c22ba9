/*
 * An event carrying a sort direction code given at construction and a checked flag that starts
 * false.
 */
package com.qualalia.app.entity.commodity;

public class DefaultSortEvent {
    /**
     * Only the constructor and setSort assign it; no valid values are defined here.
     */
    public int sort;//升序降序

    public boolean isChecked;

    public DefaultSortEvent(int sort) {
        this.sort = sort;
    }

    public int getSort() {
        return sort;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
