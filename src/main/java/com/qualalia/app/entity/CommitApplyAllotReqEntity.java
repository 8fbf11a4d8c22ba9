/*
 * Holds an int outShopId and a list of per-SKU detail rows, each with a price, a nullable applyNum
 * and a nullable applyWeight. The toString methods render both levels as text.
 */
package com.qualalia.app.entity;

import java.util.List;

public class CommitApplyAllotReqEntity {
    public int outShopId;
    public List<AllotDetailsBean> allotDetails;

    public int getOutShopId() {
        return outShopId;
    }

    public List<AllotDetailsBean> getAllotDetails() {
        return allotDetails;
    }

    public void setOutShopId(int outShopId) {
        this.outShopId = outShopId;
    }

    public void setAllotDetails(List<AllotDetailsBean> allotDetails) {
        this.allotDetails = allotDetails;
    }

    @Override
    public String toString() {
        // String concatenation calls toString on the list, and for standard list types that prints
        // each AllotDetailsBean through its own toString. For example, outShopId 3 with one row of
        // skuId 7, price 2.5, applyNum null and applyWeight 1.5 gives
        // CommitApplyAllotReqEntity{outShopId=3, allotDetails=[AllotDetailsBean{skuId=7,
        // price=2.5, applyNum=null, applyWeight=1.5}]}. A null list prints as null.
        return "CommitApplyAllotReqEntity{" +
                "outShopId=" + outShopId +
                ", allotDetails=" + allotDetails +
                '}';
    }

    public static class AllotDetailsBean {

        public int skuId;
        /**
         * price is a primitive double that reads 0.0 when unset, while applyNum and applyWeight
         * are boxed and read null.
         */
        public double price;
        public Integer applyNum;
        public Double applyWeight;

        public int getSkuId() {
            return skuId;
        }

        public double getPrice() {
            return price;
        }

        public Integer getApplyNum() {
            return applyNum;
        }

        public Double getApplyWeight() {
            return applyWeight;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setApplyNum(Integer applyNum) {
            this.applyNum = applyNum;
        }

        public void setApplyWeight(Double applyWeight) {
            this.applyWeight = applyWeight;
        }

        @Override
        public String toString() {
            return "AllotDetailsBean{" +
                    "skuId=" + skuId +
                    ", price=" + price +
                    ", applyNum=" + applyNum +
                    ", applyWeight=" + applyWeight +
                    '}';
        }
    }
}
