/*
 * Carries a task id and a list of per-SKU entries for a request, each entry holding an int SKU id
 * and two BigDecimal amounts. All of these are public fields with plain accessors and no checks.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

public class InventorySubmitInfoReqEntity {
    /**
     * Null until set. The getter returns this same list, not a copy, so edits through it change
     * this request.
     */
    public List<SkuInfosBean> skuInfos;
    public long taskId;

    public List<SkuInfosBean> getSkuInfos() {
        return skuInfos;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setSkuInfos(List<SkuInfosBean> skuInfos) {
        this.skuInfos = skuInfos;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    /**
     * One entry per SKU. The two amounts are independent fields, and nothing here derives one from
     * the other.
     */
    public static class SkuInfosBean {
        public BigDecimal amount;
        public BigDecimal amountFormat;
        public int skuId;

        public BigDecimal getAmount() {
            return amount;
        }

        public BigDecimal getAmountFormat() {
            return amountFormat;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public void setAmountFormat(BigDecimal amountFormat) {
            this.amountFormat = amountFormat;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }
    }
}
