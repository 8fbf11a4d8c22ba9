/*
 * Request holder with one optional whetherToMatch value, left null until a caller sets it.
 */
package com.qualalia.app.entity.commodity;

public class GoodsListReqEntity {
    public Integer whetherToMatch;

    public Integer getWhetherToMatch() {
        return whetherToMatch;
    }

    public void setWhetherToMatch(Integer whetherToMatch) {
        this.whetherToMatch = whetherToMatch;
    }
}
