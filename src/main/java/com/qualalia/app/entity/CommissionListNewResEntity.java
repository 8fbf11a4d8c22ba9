/*
 * Wraps a status (error code, message, success flag) around one body that holds a total count, a
 * total amount and a list of bill entries. Each entry has a bill code, a date string, an income
 * amount and its own list of subject and commission amount pairs. The nesting is three classes
 * deep below the response, and the accessors only store and return each value.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

public class CommissionListNewResEntity {

    public int errorCode;
    public String message;
    public BodyBean body;
    public boolean success;

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public BodyBean getBody() {
        return body;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class BodyBean {

        /**
         * totalCount and totalMoney are stored as given. Nothing here derives them from listData,
         * so they can differ from its size or from a sum of incomeMoney.
         */
        public Integer totalCount;
        public BigDecimal totalMoney;
        public List<ListDataBean> listData;

        public Integer getTotalCount() {
            return totalCount;
        }

        public BigDecimal getTotalMoney() {
            return totalMoney;
        }

        public List<ListDataBean> getListData() {
            return listData;
        }

        public void setTotalCount(Integer totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalMoney(BigDecimal totalMoney) {
            this.totalMoney = totalMoney;
        }

        public void setListData(List<ListDataBean> listData) {
            this.listData = listData;
        }

        public static class ListDataBean {

            /**
             * This is a String, like CommissionDetailNewReqEntity.billCode, so an entry's code can
             * be passed to setBillCode there unchanged.
             */
            public String billCode;
            /**
             * The date is kept as text, with no parsing here.
             */
            public String billDate;
            public BigDecimal incomeMoney;
            /**
             * The spelling commisionElements, with one s, carries into getCommisionElements,
             * setCommisionElements and the CommisionElementsBean name.
             */
            public List<CommisionElementsBean> commisionElements;

            public String getBillCode() {
                return billCode;
            }

            public String getBillDate() {
                return billDate;
            }

            public BigDecimal getIncomeMoney() {
                return incomeMoney;
            }

            public List<CommisionElementsBean> getCommisionElements() {
                return commisionElements;
            }

            public void setBillCode(String billCode) {
                this.billCode = billCode;
            }

            public void setBillDate(String billDate) {
                this.billDate = billDate;
            }

            public void setIncomeMoney(BigDecimal incomeMoney) {
                this.incomeMoney = incomeMoney;
            }

            public void setCommisionElements(List<CommisionElementsBean> commisionElements) {
                this.commisionElements = commisionElements;
            }

            public static class CommisionElementsBean {

                public String subject;
                /**
                 * This is a BigDecimal, null until set, so summing these across elements needs a
                 * null check before add.
                 */
                public BigDecimal commissionMoney;

                public String getSubject() {
                    return subject;
                }

                public BigDecimal getCommissionMoney() {
                    return commissionMoney;
                }

                public void setSubject(String subject) {
                    this.subject = subject;
                }

                public void setCommissionMoney(BigDecimal commissionMoney) {
                    this.commissionMoney = commissionMoney;
                }
            }
        }
    }
}
