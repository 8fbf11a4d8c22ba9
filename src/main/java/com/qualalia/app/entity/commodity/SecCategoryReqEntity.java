/*
 * Request data holding a first-class id and a tab value; both are int and read 0 until set.
 */
package com.qualalia.app.entity.commodity;

public class SecCategoryReqEntity {

    public int firClassId;
    public int tab;

    public int getFirClassId() {
        return firClassId;
    }

    public void setFirClassId(int firClassId) {
        this.firClassId = firClassId;
    }

    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }
}
