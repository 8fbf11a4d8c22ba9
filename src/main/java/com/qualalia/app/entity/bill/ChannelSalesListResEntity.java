/*
 * Models the paged sales list response: the usual success, errorCode and message envelope around a
 * BodyBean that holds totalCount, billTotalMoney and a listData list. Each ListDataBean is one
 * bill date's row of amounts and can carry its own shopBillItemVos list of items. Data therefore
 * nests three levels deep, from body to list rows to items. None of the lists is created here, so
 * body, listData and shopBillItemVos stay null until set, and a reader must check each level.
 */
package com.qualalia.app.entity.bill;

import java.math.BigDecimal;
import java.util.List;

public class ChannelSalesListResEntity {


    /**
     * body : {"totalCount":0,"billTotalMoney":"string","listData":[{"billDate":"string","actualIncome":0,"unpaidCashSales":0,"unpaidRechargeCash":0}]}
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
         * billTotalMoney : string
         * listData : [{"billDate":"string","actualIncome":0,"unpaidCashSales":0,"unpaidRechargeCash":0}]
         */

        public int totalCount;
        /**
         * Held as a BigDecimal although the sample marks billTotalMoney as a string. It is stored
         * as given and not summed from listData here.
         */
        public BigDecimal billTotalMoney;
        /**
         * Null until set, so a missing list reads differently from an empty one and must be
         * checked before iterating.
         */
        public List<ListDataBean> listData;

        public BigDecimal getBillTotalMoney() {
            return billTotalMoney;
        }

        public List<ListDataBean> getListData() {
            return listData;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setBillTotalMoney(BigDecimal billTotalMoney) {
            this.billTotalMoney = billTotalMoney;
        }

        public void setListData(List<ListDataBean> listData) {
            this.listData = listData;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * One row of listData. Its amounts are separate BigDecimals, and nothing here relates
         * actualIncome to the two unpaid amounts.
         */
        public static class ListDataBean {
            /**
             * billDate : string
             * actualIncome : 0
             * unpaidCashSales : 0.00
             * unpaidRechargeCash : 0.00  账期金额
             */

            public String billDate;
            public BigDecimal actualIncome;
            public BigDecimal unpaidCashSales;   //现结金额
            public BigDecimal unpaidRechargeCash;
            /**
             * Not in the sample body above, so when a response leaves it out this list stays null.
             */
            public List<ShopBillItemVosBean> shopBillItemVos;

            public BigDecimal getActualIncome() {
                return actualIncome;
            }

            public String getBillDate() {
                return billDate;
            }

            public List<ShopBillItemVosBean> getShopBillItemVos() {
                return shopBillItemVos;
            }

            public BigDecimal getUnpaidCashSales() {
                return unpaidCashSales;
            }

            public BigDecimal getUnpaidRechargeCash() {
                return unpaidRechargeCash;
            }

            public void setActualIncome(BigDecimal actualIncome) {
                this.actualIncome = actualIncome;
            }

            public void setBillDate(String billDate) {
                this.billDate = billDate;
            }

            public void setShopBillItemVos(List<ShopBillItemVosBean> shopBillItemVos) {
                this.shopBillItemVos = shopBillItemVos;
            }

            public void setUnpaidCashSales(BigDecimal unpaidCashSales) {
                this.unpaidCashSales = unpaidCashSales;
            }

            public void setUnpaidRechargeCash(BigDecimal unpaidRechargeCash) {
                this.unpaidRechargeCash = unpaidRechargeCash;
            }

            /**
             * One item under a row. Its billDate is a long, while the enclosing row's billDate is
             * a String, so the two cannot be compared without converting one of them.
             */
            public static class ShopBillItemVosBean {
                public long billDate;
                public BigDecimal billMoney;
                /**
                 * A free String; no fixed set of item types is checked here.
                 */
                public String itemType;


                public long getBillDate() {
                    return billDate;
                }

                public BigDecimal getBillMoney() {
                    return billMoney;
                }

                public String getItemType() {
                    return itemType;
                }


                public void setBillDate(long billDate) {
                    this.billDate = billDate;
                }

                public void setBillMoney(BigDecimal billMoney) {
                    this.billMoney = billMoney;
                }

                public void setItemType(String itemType) {
                    this.itemType = itemType;
                }
            }
        }
    }
}
