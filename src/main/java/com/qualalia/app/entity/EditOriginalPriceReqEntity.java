/*
 * Carries an edit original price request: the SKU id and the new price.
 */
package com.qualalia.app.entity;

/**
 * Request body of the edit original price call.
 */
public class EditOriginalPriceReqEntity {

    /**
     * The price is a String, not a number, so the request carries exactly the text the caller
     * sets.
     */
    public String price;
    public int skuId;

    public String getPrice() {
        return price;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }
}
