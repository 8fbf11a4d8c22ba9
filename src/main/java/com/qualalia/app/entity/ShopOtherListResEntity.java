/*
 * Models the shop other list response as nested groups: the body holds a total and a list of
 * per-date sums, and each per-date sum holds its own amount and a list of type-and-amount pairs.
 * The outer class and the body offer getters only, while the two inner levels also have setters.
 * All fields are public, so every level can still be assigned directly.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * Response of the shop other list call.
 */
public class ShopOtherListResEntity {

    /**
     * There are no setters at this level or in BodyBean, so code building an instance assigns
     * these public fields itself.
     */
    public boolean success;
    public BodyBean body;
    public String message;

    public BodyBean getBody() {
        return body;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class BodyBean {

        public BigDecimal sumMoney;
        public List<BusinessBillSumDtosBean> businessBillSumDtos;

        public List<BusinessBillSumDtosBean> getBusinessBillSumDtos() {
            return businessBillSumDtos;
        }

        public BigDecimal getSumMoney() {
            return sumMoney;
        }

        public static class BusinessBillSumDtosBean {

            public String billDate;
            /**
             * Amount for one date, kept apart from the detail list; the class does not check that
             * it equals the sum of its billMoney entries.
             */
            public BigDecimal expenditureAmount;
            public List<BusinessBillSumDetailDtosBean> businessBillSumDetailDtos;

            public String getBillDate() {
                return billDate;
            }

            public List<BusinessBillSumDetailDtosBean> getBusinessBillSumDetailDtos() {
                return businessBillSumDetailDtos;
            }

            public BigDecimal getExpenditureAmount() {
                return expenditureAmount;
            }

            public void setBillDate(String billDate) {
                this.billDate = billDate;
            }

            public void setBusinessBillSumDetailDtos(List<BusinessBillSumDetailDtosBean> businessBillSumDetailDtos) {
                this.businessBillSumDetailDtos = businessBillSumDetailDtos;
            }

            public void setExpenditureAmount(BigDecimal expenditureAmount) {
                this.expenditureAmount = expenditureAmount;
            }

            public static class BusinessBillSumDetailDtosBean {

                public String billType;
                /**
                 * Exact decimal that stays null until assigned, since BigDecimal has no primitive
                 * default.
                 */
                public BigDecimal billMoney;

                public BigDecimal getBillMoney() {
                    return billMoney;
                }

                public String getBillType() {
                    return billType;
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
}
