/*
 * Models the shop other list detail response in three levels: the outer result with success flag
 * and message, a body with a total amount and a list of bill lines, and each line with type, date
 * and amount. Every level uses public fields plus getters and setters, and the nested types are
 * static so they can be built without an outer instance. Money values are BigDecimal, so amounts
 * keep exact decimal digits.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * Response of the shop other list detail call: success flag, message and body.
 */
public class ShopOtherListDetailResEntity {

    public boolean success;
    public com.qualalia.app.entity.ShopOtherListDetailResEntity.BodyBean body;
    public String message;

    public com.qualalia.app.entity.ShopOtherListDetailResEntity.BodyBean getBody() {
        return body;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBody(com.qualalia.app.entity.ShopOtherListDetailResEntity.BodyBean body) {
        this.body = body;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class BodyBean {

        /**
         * Total as stored in the response; nothing here adds up the billMoney of the lines, so it
         * is held independently of them.
         */
        public BigDecimal sumMoney;
        public List<com.qualalia.app.entity.ShopOtherListDetailResEntity.BodyBean.BusinessBillDetailVosBean> businessBillDetailVos;

        public List<com.qualalia.app.entity.ShopOtherListDetailResEntity.BodyBean.BusinessBillDetailVosBean> getBusinessBillDetailVos() {
            return businessBillDetailVos;
        }

        public BigDecimal getSumMoney() {
            return sumMoney;
        }

        public void setBusinessBillDetailVos(List<com.qualalia.app.entity.ShopOtherListDetailResEntity.BodyBean.BusinessBillDetailVosBean> businessBillDetailVos) {
            this.businessBillDetailVos = businessBillDetailVos;
        }

        public void setSumMoney(BigDecimal sumMoney) {
            this.sumMoney = sumMoney;
        }

        public static class BusinessBillDetailVosBean {

            public String billType;
            /**
             * Date kept as a raw string, with no parsing or format check in this class.
             */
            public String billDate;
            public BigDecimal billMoney;

            public String getBillDate() {
                return billDate;
            }

            public BigDecimal getBillMoney() {
                return billMoney;
            }

            public String getBillType() {
                return billType;
            }

            public void setBillDate(String billDate) {
                this.billDate = billDate;
            }

            public void setBillMoney(BigDecimal billMoney) {
                this.billMoney = billMoney;
            }

            public void setBillType(String billType) {
                this.billType = billType;
            }
        }
    }
}
