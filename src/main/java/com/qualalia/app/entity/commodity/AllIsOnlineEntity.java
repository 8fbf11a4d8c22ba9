/*
 * Records one listing-state choice from the custom filter: the cash-register status, the
 * delivery-platform status and the list position that was clicked, all three set together by the
 * constructor.
 */
package com.qualalia.app.entity.commodity;

/**
 * 全部商品 自定义筛选 选择上架
 *
 */
public class AllIsOnlineEntity {
    /**
     * Boxed Integer, so null may be passed for either status, while position is a primitive and
     * always holds a number.
     */
    public Integer isOnline;//收银机上架状态
    public Integer thirdOnline;//外卖上架状态
    public int position;//点击的位置

    public AllIsOnlineEntity(Integer isOnline, Integer thirdOnline, int position) {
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
