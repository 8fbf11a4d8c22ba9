/*
 * Carries a purchase order detail reply as a three-level tree: BodyBean holds the procurement
 * order header and a list of ListDataBean groups, and each group names a class1 and holds a list
 * of Class1DataBean item rows. A caller reads body, then walks listData and, for each group,
 * class1Data. All values are public mutable fields with plain accessors, and nothing checks that
 * any list is non-null.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * Response of the purchase order detail call: success flag, message and body.
 */
public class PurchaseOrderDetailResEntity {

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

    public void setBody(BodyBean body) {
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
         * Header of the order; ProcurementOrderBean holds only an int id, which is separate from
         * the item-level procurementItemId.
         */
        public ProcurementOrderBean procurementOrder;
        public List<ListDataBean> listData;

        public List<ListDataBean> getListData() {
            return listData;
        }

        public ProcurementOrderBean getProcurementOrder() {
            return procurementOrder;
        }

        public void setListData(List<ListDataBean> listData) {
            this.listData = listData;
        }

        public void setProcurementOrder(ProcurementOrderBean procurementOrder) {
            this.procurementOrder = procurementOrder;
        }

        /**
         * One group of items under a class1Name; expand is a boolean that stays false unless set,
         * and nothing in this class changes it.
         */
        public static class ListDataBean {

            public List<Class1DataBean> class1Data;
            public String class1Name;
            public boolean expand;

            /**
             * Returns the stored list itself, not a copy, so changes made through it alter this
             * group.
             */
            public List<Class1DataBean> getClass1Data() {
                return class1Data;
            }

            public String getClass1Name() {
                return class1Name;
            }

            public boolean isExpand() {
                return expand;
            }

            public void setClass1Data(List<Class1DataBean> class1Data) {
                this.class1Data = class1Data;
            }

            public void setClass1Name(String class1Name) {
                this.class1Name = class1Name;
            }

            public void setExpand(boolean expand) {
                this.expand = expand;
            }

            /**
             * One item row of a group; procurementItemId and skuId identify it as ints, while
             * prices, expected amounts and formatNum are BigDecimal values that are null until
             * set.
             */
            public static class Class1DataBean {

                /**
                 * showEdit is a boolean carried with the row and defaults to false; no method here
                 * reads or flips it.
                 */
                public boolean showEdit;
                public int procurementItemId;
                public int skuId;
                public String pics;
                /**
                 * isWeight is stored as an int, not a boolean, so any value the source sends is
                 * kept as is; when unset it reads 0.
                 */
                public int isWeight;
                public String skuName;
                public String skuFormat;
                /**
                 * unitPrice, expectNum, expectWeight, formatNum and totalPrice are each stored
                 * separately; this class derives none of them from the others, so changing one
                 * does not update the rest.
                 */
                public BigDecimal unitPrice;
                public BigDecimal expectNum;
                public BigDecimal expectWeight;
                public BigDecimal formatNum;
                /**
                 * unitFormat and skuFormat are free text strings kept beside the numeric
                 * formatNum; nothing here parses or links them.
                 */
                public String unitFormat;
                public BigDecimal totalPrice;

                public BigDecimal getExpectNum() {
                    return expectNum;
                }

                public BigDecimal getExpectWeight() {
                    return expectWeight;
                }

                public BigDecimal getFormatNum() {
                    return formatNum;
                }

                public int getIsWeight() {
                    return isWeight;
                }

                public String getPics() {
                    return pics;
                }

                public int getProcurementItemId() {
                    return procurementItemId;
                }

                public String getSkuFormat() {
                    return skuFormat;
                }

                public int getSkuId() {
                    return skuId;
                }

                public String getSkuName() {
                    return skuName;
                }

                public BigDecimal getTotalPrice() {
                    return totalPrice;
                }

                public String getUnitFormat() {
                    return unitFormat;
                }

                public BigDecimal getUnitPrice() {
                    return unitPrice;
                }

                public boolean isShowEdit() {
                    return showEdit;
                }

                public void setExpectNum(BigDecimal expectNum) {
                    this.expectNum = expectNum;
                }

                public void setExpectWeight(BigDecimal expectWeight) {
                    this.expectWeight = expectWeight;
                }

                public void setFormatNum(BigDecimal formatNum) {
                    this.formatNum = formatNum;
                }

                public void setIsWeight(int isWeight) {
                    this.isWeight = isWeight;
                }

                public void setPics(String pics) {
                    this.pics = pics;
                }

                public void setProcurementItemId(int procurementItemId) {
                    this.procurementItemId = procurementItemId;
                }

                public void setShowEdit(boolean showEdit) {
                    this.showEdit = showEdit;
                }

                public void setSkuFormat(String skuFormat) {
                    this.skuFormat = skuFormat;
                }

                public void setSkuId(int skuId) {
                    this.skuId = skuId;
                }

                public void setSkuName(String skuName) {
                    this.skuName = skuName;
                }

                public void setTotalPrice(BigDecimal totalPrice) {
                    this.totalPrice = totalPrice;
                }

                public void setUnitFormat(String unitFormat) {
                    this.unitFormat = unitFormat;
                }

                public void setUnitPrice(BigDecimal unitPrice) {
                    this.unitPrice = unitPrice;
                }
            }
        }

        /**
         * Only the order id is kept; it is an int, so a header built without setId reads 0.
         */
        public static class ProcurementOrderBean {

            public int id;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
