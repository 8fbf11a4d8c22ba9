package com.qualalia.app.entity;

/**
 * Request body of the sku inventory call.
 */
public class SkuInventoryReqEntity {

    public int[] skuIds;

    public int[] getSkuIds() {
        return skuIds;
    }

    public void setSkuIds(int[] skuIds) {
        this.skuIds = skuIds;
    }
}
