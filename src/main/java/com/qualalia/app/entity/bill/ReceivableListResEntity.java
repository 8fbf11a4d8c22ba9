/*
 * Models the paged receivables response: the success, errorCode and message envelope wraps a
 * BodyBean holding totalCount, totalMoney and listData. Each ListDataBean groups one billDate with
 * its allMoney and a businessBills list. Each BusinessBillBean is one bill with its detail date,
 * type and amount. Data runs from body to date groups to bills, and none of the lists is created
 * here, so each level can be null. Totals are stored as given, and nothing here sums bills into
 * allMoney or groups into totalMoney.
 */
package com.qualalia.app.entity.bill;

import java.math.BigDecimal;
import java.util.List;

public class ReceivableListResEntity {

    /**
     * body : {"totalCount":0,"totalMoney":"string","listData":[{"billDate":"string","allMoney":"string","businessBills":[{"billDetailDate":"string","billMoney":"string","billType":"string"}]}]}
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
         * totalCount : 0
         * totalMoney : string
         * listData : [{"billDate":"string","allMoney":"string","businessBills":[{"billDetailDate":"string","billMoney":"string","billType":"string"}]}]
         */

        public int totalCount;
        public BigDecimal totalMoney;
        /**
         * Null until set, so check it before iterating.
         */
        public List<ListDataBean> listData;

        public List<ListDataBean> getListData() {
            return listData;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public BigDecimal getTotalMoney() {
            return totalMoney;
        }

        public void setListData(List<ListDataBean> listData) {
            this.listData = listData;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalMoney(BigDecimal totalMoney) {
            this.totalMoney = totalMoney;
        }

        /**
         * One dated group of bills. allMoney is stored as given and not checked against
         * businessBills; for example, bills of 3.00 and 2.00 do not force allMoney to 5.00.
         */
        public static class ListDataBean {
            /**
             * billDate : string
             * allMoney : string
             * businessBills : [{"billDetailDate":"string","billMoney":"string","billType":"string"}]
             */

            public String billDate;
            public BigDecimal allMoney;
            /**
             * The field is named businessBills while the element type is BusinessBillBean. The
             * list stays null until set.
             */
            public List<BusinessBillBean> businessBills;

            public BigDecimal getAllMoney() {
                return allMoney;
            }

            public String getBillDate() {
                return billDate;
            }

            public List<BusinessBillBean> getBusinessBills() {
                return businessBills;
            }

            public void setAllMoney(BigDecimal allMoney) {
                this.allMoney = allMoney;
            }

            public void setBillDate(String billDate) {
                this.billDate = billDate;
            }

            public void setBusinessBills(List<BusinessBillBean> businessBills) {
                this.businessBills = businessBills;
            }

            /**
             * One bill within a group. billDetailDate and billType are Strings, and billMoney is
             * held as a BigDecimal although the sample marks it as a string.
             */
            public static class BusinessBillBean {
                /**
                 * billDetailDate : string
                 * billMoney : string
                 * billType : string
                 */

                public String billDetailDate;
                /**
                 * Free text whose values are neither listed nor checked in this class.
                 */
                public String billType;
                public BigDecimal billMoney;

                public String getBillDetailDate() {
                    return billDetailDate;
                }

                public BigDecimal getBillMoney() {
                    return billMoney;
                }

                public String getBillType() {
                    return billType;
                }

                public void setBillDetailDate(String billDetailDate) {
                    this.billDetailDate = billDetailDate;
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
