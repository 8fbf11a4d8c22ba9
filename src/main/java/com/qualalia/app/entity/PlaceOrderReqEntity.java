/*
 * Carries an order request as a list of line entries plus a uniqueCode string. Each OrderDataBean
 * holds a formatId, formatName, skuName and an int num. Fields are public and the accessors read
 * and write them directly, with no checks.
 */
package com.qualalia.app.entity;

import java.util.List;

public class PlaceOrderReqEntity {

    /**
     * Null until set. The items are stored as given, with no check that num is positive or that
     * formatId and formatName agree.
     */
    public List<OrderDataBean> orderData;
    public String uniqueCode;

    public List<OrderDataBean> getOrderData() {
        return orderData;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    public void setOrderData(List<OrderDataBean> orderData) {
        this.orderData = orderData;
    }

    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public static class OrderDataBean {
        public int formatId;
        public String formatName;
        public int num;
        public String skuName;

        public int getFormatId() {
            return formatId;
        }

        public String getFormatName() {
            return formatName;
        }

        public int getNum() {
            return num;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setFormatId(int formatId) {
            this.formatId = formatId;
        }

        public void setFormatName(String formatName) {
            this.formatName = formatName;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }
    }
}
