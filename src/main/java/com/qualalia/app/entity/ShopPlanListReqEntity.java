/*
 * Carries the shop plan list query: paging values, a plan name filter and a plan status, as public
 * fields with accessors.
 */
package com.qualalia.app.entity;

/**
 * Request body of the shop plan list call.
 */
public class ShopPlanListReqEntity {

    public int pageIndex;
    public int pageSize;
    public String planName;
    /**
     * Boxed Integer, so a null status can be sent, unlike the int paging fields that default to 0.
     */
    public Integer shopPlanStatus;

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getPlanName() {
        return planName;
    }

    public Integer getShopPlanStatus() {
        return shopPlanStatus;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setShopPlanStatus(Integer shopPlanStatus) {
        this.shopPlanStatus = shopPlanStatus;
    }
}
