/*
 * Carries a detail id and a new weight for a request that changes a received amount.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;

/**
 * Request body of the change receive num call.
 */
public class ChangeReceiveNumReqEntity {

    public int detailId;
    /**
     * BigDecimal keeps the weight exact. It starts null if never set.
     */
    public BigDecimal weight;

    public int getDetailId() {
        return detailId;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    public void setDetailId(int detailId) {
        this.detailId = detailId;
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }
}
