/*
 * Request body with three mutable fields, a detail id, a weight and a remark, each with a getter
 * and setter.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;

/**
 * <pre>
 *     desc  : 描    述：调整收货数量入参
 * </pre>
 */

public class AdjustReceiveNumReqEntity {
    public int detailId;
    /**
     * BigDecimal keeps decimal weights exact. It stays null until set, while detailId defaults to
     * 0.
     */
    public BigDecimal weight;
    public String remark;

    public int getDetailId() {
        return detailId;
    }

    public String getRemark() {
        return remark;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    public void setDetailId(int detailId) {
        this.detailId = detailId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }
}
