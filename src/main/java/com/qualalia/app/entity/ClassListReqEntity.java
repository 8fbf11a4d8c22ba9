/*
 * Groups a shop id, a type and the two time values eTime and sTime, and each accessor only reads
 * or assigns its field.
 */
package com.qualalia.app.entity;

public class ClassListReqEntity {

    public Integer shopId;
    public Integer type;
    /**
     * These are primitive longs, so eTime and sTime read 0 when never set, while shopId and type
     * read null.
     */
    public long eTime;
    public long sTime;

    public Integer getShopId() {
        return shopId;
    }

    public Integer getType() {
        return type;
    }

    public long geteTime() {
        return eTime;
    }

    public long getsTime() {
        return sTime;
    }


    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void seteTime(long eTime) {
        this.eTime = eTime;
    }

    public void setsTime(long sTime) {
        this.sTime = sTime;
    }
}
