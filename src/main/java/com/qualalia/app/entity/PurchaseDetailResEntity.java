/*
 * Declares the row shape of a purchase detail reply: the outer class and its BodyBean have no
 * fields of their own and only nest ListDataBean. That row holds an id, an apply source code, a
 * type name, an apply date-time string, a SKU count and a total price, and nothing here builds or
 * parses these values.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;

/**
 * Response of the purchase detail call.
 */
public class PurchaseDetailResEntity {

    public static class BodyBean {

        /**
         * applyDateTime is kept as a plain string and totalPrice as a BigDecimal that is null
         * until set, while the numeric ids and counts read 0.
         */
        public static class ListDataBean {

            public int applySource;
            public String purchaseTypeName;
            public long id;
            public String applyDateTime;
            public int skuNum;
            public BigDecimal totalPrice;

            public String getApplyDateTime() {
                return applyDateTime;
            }

            public int getApplySource() {
                return applySource;
            }

            public long getId() {
                return id;
            }

            public String getPurchaseTypeName() {
                return purchaseTypeName;
            }

            public int getSkuNum() {
                return skuNum;
            }

            public BigDecimal getTotalPrice() {
                return totalPrice;
            }

            public void setApplyDateTime(String applyDateTime) {
                this.applyDateTime = applyDateTime;
            }

            public void setApplySource(int applySource) {
                this.applySource = applySource;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setPurchaseTypeName(String purchaseTypeName) {
                this.purchaseTypeName = purchaseTypeName;
            }

            public void setSkuNum(int skuNum) {
                this.skuNum = skuNum;
            }

            public void setTotalPrice(BigDecimal totalPrice) {
                this.totalPrice = totalPrice;
            }
        }
    }
}
