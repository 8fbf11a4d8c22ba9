/*
 * Holds one request's price, priceId and ssuId. All three fields are public, and the setters store
 * values without checking them.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;

public class VipPriceDetailReqEntity {

    /**
     * Stays null until set, unlike priceId, which reads 0 when never assigned.
     */
    public BigDecimal price;  //会员价格

    public int priceId;        //价格 id

    public String ssuId;     //ssu编码

    public BigDecimal getPrice() {
        return price;
    }

    public int getPriceId() {
        return priceId;
    }

    public String getSsuId() {
        return ssuId;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setPriceId(int priceId) {
        this.priceId = priceId;
    }

    public void setSsuId(String ssuId) {
        this.ssuId = ssuId;
    }
}
