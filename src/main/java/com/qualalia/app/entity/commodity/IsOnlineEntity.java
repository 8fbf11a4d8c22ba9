/*
 * Bundles two optional online markers with an int position, all three set together through the
 * only constructor.
 */
package com.qualalia.app.entity.commodity;

public class IsOnlineEntity {
    public Integer isOnline;
    public Integer thirdOnline;

    /**
     * Primitive, so it always has a value, and the constructor requires it even when both markers
     * are null.
     */
    public int position;

    public IsOnlineEntity(Integer isOnline, Integer thirdOnline , int position) {
        this.isOnline = isOnline;
        this.thirdOnline = thirdOnline;
        this.position = position;
    }

    public Integer getIsOnline() {
        return isOnline;
    }

    public int getPosition() {
        return position;
    }

    public Integer getThirdOnline() {
        return thirdOnline;
    }

    public void setIsOnline(Integer isOnline) {
        this.isOnline = isOnline;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setThirdOnline(Integer thirdOnline) {
        this.thirdOnline = thirdOnline;
    }


}
