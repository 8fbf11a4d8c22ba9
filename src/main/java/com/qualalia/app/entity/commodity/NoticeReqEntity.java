/*
 * Request holder with three int fields and their accessors, and nothing is validated.
 */
package com.qualalia.app.entity.commodity;

public class NoticeReqEntity {
    /**
     * All three fields are primitive, so an unset one reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    public int firClassId;

    public int secClassId;

    public int tab;

    public int getFirClassId() {
        return firClassId;
    }

    public int getSecClassId() {
        return secClassId;
    }

    public int getTab() {
        return tab;
    }

    public void setFirClassId(int firClassId) {
        this.firClassId = firClassId;
    }

    public void setSecClassId(int secClassId) {
        this.secClassId = secClassId;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }
}
