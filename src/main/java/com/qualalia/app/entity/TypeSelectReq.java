/*
 * Carries one int tabType value, 0 until set.
 */
package com.qualalia.app.entity;

public class TypeSelectReq {

    public int tabType;

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }
}
