/*
 * Carries a promotion-funds application: an amount held as a BigDecimal so decimal values keep
 * exact precision, a free-text remark and a shop name. The fields are plain public values with
 * matching accessors and no checks.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;

public class ApplyPromotionFundsReqEntity {

    public BigDecimal applyAmount;
    public String applyRemark;
    public String shopName;

    public BigDecimal getApplyAmount() {
        return applyAmount;
    }

    public String getApplyRemark() {
        return applyRemark;
    }

    public String getShopName() {
        return shopName;
    }

    public void setApplyAmount(BigDecimal applyAmount) {
        this.applyAmount = applyAmount;
    }

    public void setApplyRemark(String applyRemark) {
        this.applyRemark = applyRemark;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
