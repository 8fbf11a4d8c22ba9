/*
 * Models a paged commission list for one shop. The success, errorCode and message envelope
 * surrounds a BodyBean that names the shop by shopName and shopId, gives sumMoney and totalCount,
 * and holds commissionBillList. Each CommissionBillListBean is one bill with its commissionMoney,
 * a numeric billDateTime beside a text billDateStr, a billType code and a billCode. The list is
 * not created here, so it stays null until set.
 */
package com.qualalia.app.entity.bill;

import java.math.BigDecimal;
import java.util.List;

public class CommissionListResEntity {

    /**
     * body : {"commissionBillList":[{"commissionMoney":"string","billDateTime":0,"billDateStr":"string","billType":0,"billCode":"string"}],"shopName":"string","shopId":0,"sumMoney":"string","totalCount":0}
     * success : true
     * errorCode : 0
     * message : string
     */

    public BodyBean body;
    public boolean success;
    public int errorCode;
    public String message;

    public BodyBean getBody() {
        return body;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class BodyBean {
        /**
         * commissionBillList : [{"commissionMoney":"string","billDateTime":0,"billDateStr":"string","billType":0,"billCode":"string"}]
         * shopName : string
         * shopId : 0
         * sumMoney : string
         * totalCount : 0
         */

        public String shopName;
        public int shopId;
        /**
         * Stored as given. Nothing here adds up commissionMoney over commissionBillList to produce
         * this total.
         */
        public BigDecimal sumMoney;
        /**
         * Stored separately from commissionBillList and never checked against the list's size.
         */
        public int totalCount;
        public List<CommissionBillListBean> commissionBillList;

        public List<CommissionBillListBean> getCommissionBillList() {
            return commissionBillList;
        }

        public int getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public BigDecimal getSumMoney() {
            return sumMoney;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setCommissionBillList(List<CommissionBillListBean> commissionBillList) {
            this.commissionBillList = commissionBillList;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setSumMoney(BigDecimal sumMoney) {
            this.sumMoney = sumMoney;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * One entry of commissionBillList. No equality is defined, so duplicate bills are kept as
         * separate entries.
         */
        public static class CommissionBillListBean {
            /**
             * commissionMoney : string
             * billDateTime : 0
             * billDateStr : string
             * billType : 0
             * billCode : string
             */

            public BigDecimal commissionMoney;
            /**
             * An int set independently of billDateStr; the two are never cross-checked.
             */
            public int billDateTime;
            public String billDateStr;
            /**
             * An int code whose values are neither listed nor checked here.
             */
            public int billType;
            /**
             * A String per bill whose format is not checked.
             */
            public String billCode;

            public String getBillCode() {
                return billCode;
            }

            public int getBillType() {
                return billType;
            }

            public BigDecimal getCommissionMoney() {
                return commissionMoney;
            }

            public int getBillDateTime() {
                return billDateTime;
            }

            public String getBillDateStr() {
                return billDateStr;
            }

            public void setBillCode(String billCode) {
                this.billCode = billCode;
            }

            public void setBillType(int billType) {
                this.billType = billType;
            }

            public void setCommissionMoney(BigDecimal commissionMoney) {
                this.commissionMoney = commissionMoney;
            }

            public void setBillDateTime(int billDateTime) {
                this.billDateTime = billDateTime;
            }

            public void setBillDateStr(String billDateStr) {
                this.billDateStr = billDateStr;
            }
        }
    }
}
