/*
 * The outer class declares no fields of its own and only scopes BodyBean. BodyBean holds one
 * shop's name, a BigDecimal total price and a list of SKU rows, each with a name and a BigDecimal
 * subtotal. Nothing ties the total price to the sum of the row subtotals.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * Response of the home store rank call.
 */
public class HomeStoreRankResEntity {

    /**
     * BodyBean is static, so it can be created without an instance of the outer class.
     */
    public static class BodyBean {

        public String shopName;
        public BigDecimal totalPrice;
        public List<SkuListBean> skuList;

        public String getShopName() {
            return shopName;
        }

        public List<SkuListBean> getSkuList() {
            return skuList;
        }

        public BigDecimal getTotalPrice() {
            return totalPrice;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setSkuList(List<SkuListBean> skuList) {
            this.skuList = skuList;
        }

        public void setTotalPrice(BigDecimal totalPrice) {
            this.totalPrice = totalPrice;
        }

        public static class SkuListBean {

            public String skuName;
            /**
             * The subtotal is null until set, so code that sums the rows must guard against null.
             */
            public BigDecimal subTotal;

            public String getSkuName() {
                return skuName;
            }

            public BigDecimal getSubTotal() {
                return subTotal;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public void setSubTotal(BigDecimal subTotal) {
                this.subTotal = subTotal;
            }
        }
    }
}
