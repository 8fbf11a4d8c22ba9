/*
 * Carries three Integer values: skuId, procurementItemId and ssuNum. Each may be null, and
 * unboxing a null one to int throws NullPointerException.
 */
package com.qualalia.app.entity;

public class UpdateOrderDetailReqEntity {
    public Integer skuId; //商品编号
    public Integer procurementItemId; //采购单号明细id
    /**
     * No range check is made here, so zero or negative counts are stored as given.
     */
    public Integer ssuNum;//采退退货数量

    public Integer getProcurementItemId() {
        return procurementItemId;
    }

    public Integer getSkuId() {
        return skuId;
    }

    public Integer getSsuNum() {
        return ssuNum;
    }

    public void setProcurementItemId(Integer procurementItemId) {
        this.procurementItemId = procurementItemId;
    }

    public void setSkuId(Integer skuId) {
        this.skuId = skuId;
    }

    public void setSsuNum(Integer ssuNum) {
        this.ssuNum = ssuNum;
    }
}
