/*
 * Holds a request of an int outShopId and a list of AllotDetailsBean rows, each with a boxed sku
 * id and a BigDecimal apply number, weight and unit price. All are public fields with plain
 * accessors.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

public class CreateRecycleReqEntity {

    /**
     * Stored as the given reference, with no copy; may be null.
     */
    public List<AllotDetailsBean> allotDetails;
    public int outShopId;

    public List<AllotDetailsBean> getAllotDetails() {
        return allotDetails;
    }

    public int getOutShopId() {
        return outShopId;
    }

    public void setAllotDetails(List<AllotDetailsBean> allotDetails) {
        this.allotDetails = allotDetails;
    }

    public void setOutShopId(int outShopId) {
        this.outShopId = outShopId;
    }

    /**
     * applyNum and applyWeight are both nullable BigDecimal, so a row may carry a number, a
     * weight, both or neither; nothing here requires either one.
     */
    public static class AllotDetailsBean {

        public BigDecimal applyNum;
        public BigDecimal applyWeight;
        public Integer skuId;
        public BigDecimal unitPrice;

        public BigDecimal getApplyNum() {
            return applyNum;
        }

        public BigDecimal getApplyWeight() {
            return applyWeight;
        }

        public Integer getSkuId() {
            return skuId;
        }

        public BigDecimal getUnitPrice() {
            return unitPrice;
        }

        public void setApplyNum(BigDecimal applyNum) {
            this.applyNum = applyNum;
        }

        public void setApplyWeight(BigDecimal applyWeight) {
            this.applyWeight = applyWeight;
        }

        public void setSkuId(Integer skuId) {
            this.skuId = skuId;
        }

        public void setUnitPrice(BigDecimal unitPrice) {
            this.unitPrice = unitPrice;
        }
    }
}
