/*
 * Carries the shop page query: page number and size, an optional activity id and a sku key, as
 * public fields with accessors.
 */
package com.qualalia.app.entity;

/**
 * Request body of the shop page call.
 */
public class ShopPageReqEntity {

    public int pageNum;
    public int pageSize;
    /**
     * Boxed Integer, so it can stay null, whereas the int paging fields default to 0.
     */
    public Integer activityId;
    public String skuKey;

    public Integer getActivityId() {
        return activityId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getSkuKey() {
        return skuKey;
    }

    public void setActivityId(Integer activityId) {
        this.activityId = activityId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSkuKey(String skuKey) {
        this.skuKey = skuKey;
    }
}
