/*
 * Holds seven request values, all in wrapper types (BigDecimal, Long, Integer). Each stays null
 * until its setter runs, so an unset value can be told apart from zero. Getters and setters only
 * read or write the public fields, with no checks.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;

public class ShopCreateReqEntity {
    public BigDecimal canUseProPrice;//可用降价额度
    public BigDecimal lockProPrice;//锁定降价额度
    public Long planEndActivityTime;//预计活动结束时间
    public BigDecimal planMarketingFee;//营销费用价
    public Long planStartActivityTime;//预计活动开始时间
    public BigDecimal rulePrice;//降价规则价
    /**
     * Integer rather than int, so assigning getSkuId() to an int unboxes it and throws
     * NullPointerException when the id was never set.
     */
    public Integer skuId;//商品id

    public BigDecimal getCanUseProPrice() {
        return canUseProPrice;
    }

    public BigDecimal getLockProPrice() {
        return lockProPrice;
    }

    public Long getPlanEndActivityTime() {
        return planEndActivityTime;
    }

    public BigDecimal getPlanMarketingFee() {
        return planMarketingFee;
    }

    public Long getPlanStartActivityTime() {
        return planStartActivityTime;
    }

    public BigDecimal getRulePrice() {
        return rulePrice;
    }

    public Integer getSkuId() {
        return skuId;
    }

    public void setCanUseProPrice(BigDecimal canUseProPrice) {
        this.canUseProPrice = canUseProPrice;
    }

    public void setLockProPrice(BigDecimal lockProPrice) {
        this.lockProPrice = lockProPrice;
    }

    public void setPlanEndActivityTime(Long planEndActivityTime) {
        this.planEndActivityTime = planEndActivityTime;
    }

    public void setPlanMarketingFee(BigDecimal planMarketingFee) {
        this.planMarketingFee = planMarketingFee;
    }

    public void setPlanStartActivityTime(Long planStartActivityTime) {
        this.planStartActivityTime = planStartActivityTime;
    }

    public void setRulePrice(BigDecimal rulePrice) {
        this.rulePrice = rulePrice;
    }

    public void setSkuId(Integer skuId) {
        this.skuId = skuId;
    }
}
