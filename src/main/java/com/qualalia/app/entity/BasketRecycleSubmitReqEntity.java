/*
 * Builds a submission as a list of AllotDetailsBean entries, each pairing a skuId with an applyNum
 * quantity held as a BigDecimal. Entries are independent: nothing here merges duplicate skuIds or
 * rejects a zero or negative amount.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

public class BasketRecycleSubmitReqEntity {

    public List<AllotDetailsBean> allotDetails;

    public List<AllotDetailsBean> getAllotDetails() {
        return allotDetails;
    }

    public void setAllotDetails(List<AllotDetailsBean> allotDetails) {
        this.allotDetails = allotDetails;
    }

    public static class AllotDetailsBean {

        public BigDecimal applyNum;
        public int skuId;

        public BigDecimal getApplyNum() {
            return applyNum;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setApplyNum(BigDecimal applyNum) {
            this.applyNum = applyNum;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }
    }
}
