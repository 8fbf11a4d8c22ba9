/*
 * Holds an order detail list response. success, errorCode and message sit beside a list of
 * BodyBean groups; each group is tagged with applySource and a string form of it, and holds
 * ClassDataBean categories, each of which holds Class1DataBean line items. Data nests strictly
 * downward through these three levels, and every level is a plain public-field bean with getters
 * and setters, with nothing computed or validated. Unlike the task envelopes, body here is a List
 * rather than a single object. Quantities and totals use BigDecimal while ssuPrice and unitPrice
 * use double, so combining them needs an explicit conversion.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

public class OrderDetailListResEntity {

    public int errorCode;
    public String message;
    public boolean success;
    /**
     * Null until set; a null list and an empty list are different states, and getBody returns
     * whichever one was stored.
     */
    public List<BodyBean> body;

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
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

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    /**
     * One group of categories; applySource and applySourceStr are independent fields that no code
     * here keeps consistent.
     */
    public static class BodyBean {

        public int applySource;
        public String applySourceStr;
        /**
         * The field is named isExpand, but its accessors are isExpand() and setExpand(boolean), so
         * JavaBeans introspection sees a property called expand. Direct field access and the
         * property both reach the same storage, which defaults to false. Java allows the field and
         * the method to share a name because fields and methods live in separate namespaces.
         */
        public boolean isExpand;
        public List<ClassDataBean> classData;

        public int getApplySource() {
            return applySource;
        }

        public String getApplySourceStr() {
            return applySourceStr;
        }

        public List<ClassDataBean> getClassData() {
            return classData;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setApplySource(int applySource) {
            this.applySource = applySource;
        }

        public void setApplySourceStr(String applySourceStr) {
            this.applySourceStr = applySourceStr;
        }

        public void setClassData(List<ClassDataBean> classData) {
            this.classData = classData;
        }

        /**
         * The parameter name differs from the field name, so the assignment needs no this
         * qualifier to reach the field.
         */
        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        /**
         * Middle level, where class1Id and class1Name label one category and class1Data holds its
         * items. Class1DataBean repeats class1Id and class1Name, and nothing here keeps those
         * copies equal to the ones on this level.
         */
        public static class ClassDataBean {

            public int class1Id;
            public String class1Name;
            public List<Class1DataBean> class1Data;

            public List<Class1DataBean> getClass1Data() {
                return class1Data;
            }

            public int getClass1Id() {
                return class1Id;
            }

            public String getClass1Name() {
                return class1Name;
            }

            public void setClass1Data(List<Class1DataBean> class1Data) {
                this.class1Data = class1Data;
            }

            public void setClass1Id(int class1Id) {
                this.class1Id = class1Id;
            }

            public void setClass1Name(String class1Name) {
                this.class1Name = class1Name;
            }

            /**
             * Each field has a matching getter and setter. totalPrice is not derived from
             * unitPrice, ssuPrice or any quantity; it is only whatever value was last set.
             */
            public static class Class1DataBean {
                /**
                 * BigDecimal fields start null, not zero, so arithmetic on them needs a null
                 * check. Compare them with compareTo, because equals also checks scale and treats
                 * 1.10 and 1.1 as different.
                 */
                public BigDecimal totalPrice;
                public BigDecimal expectNum;
                public int class1Id;
                public String class1Name;
                public int applySource;
                /**
                 * applyTime and deliveryTime are stored as plain ints, with no unit or conversion
                 * applied in this class.
                 */
                public int applyTime;
                public int class2Id;
                public String class2Name;
                public int deliveryTime;
                public BigDecimal formatNum;
                public int formatId;
                public String formatName;
                /**
                 * pics is a single String rather than a list, unlike the picture fields of the
                 * task entities; nothing here splits it.
                 */
                public String pics;
                public int procurementId;
                public int procurementItemId;
                public int purchaseType;
                public String skuName;
                /**
                 * isModify and isWeight are ints, not booleans, and are read through getIsModify
                 * and getIsWeight. Any int can be stored in them, so code that tests them has to
                 * decide how values other than 0 and 1 are treated.
                 */
                public int isModify;
                public int isWeight;
                public int orderStatus;
                public int skuId;
                public String skuFormat;
                public String ssuFormat;
                public int ssuNum;
                public BigDecimal expectWeight;
                /**
                 * ssuPrice and unitPrice are doubles. To combine them with the BigDecimal fields,
                 * BigDecimal.valueOf(0.1) gives 0.1, while new BigDecimal(0.1) keeps the full
                 * binary expansion of the double.
                 */
                public double ssuPrice;
                /**
                 * showEdit defaults to false and is not derived from isModify or orderStatus by
                 * any code here.
                 */
                public boolean showEdit;
                public double unitPrice;

                /**
                 * Returns the stored reference; BigDecimal is immutable, so sharing it cannot
                 * change this bean's value.
                 */
                public BigDecimal getTotalPrice() {
                    return totalPrice;
                }

                public void setTotalPrice(BigDecimal totalPrice) {
                    this.totalPrice = totalPrice;
                }

                public BigDecimal getExpectNum() {
                    return expectNum;
                }

                public void setExpectNum(BigDecimal expectNum) {
                    this.expectNum = expectNum;
                }

                public int getClass1Id() {
                    return class1Id;
                }

                public void setClass1Id(int class1Id) {
                    this.class1Id = class1Id;
                }

                public String getClass1Name() {
                    return class1Name;
                }

                public void setClass1Name(String class1Name) {
                    this.class1Name = class1Name;
                }

                public int getApplySource() {
                    return applySource;
                }

                public void setApplySource(int applySource) {
                    this.applySource = applySource;
                }

                public int getApplyTime() {
                    return applyTime;
                }

                public void setApplyTime(int applyTime) {
                    this.applyTime = applyTime;
                }

                public int getClass2Id() {
                    return class2Id;
                }

                public void setClass2Id(int class2Id) {
                    this.class2Id = class2Id;
                }

                public String getClass2Name() {
                    return class2Name;
                }

                public void setClass2Name(String class2Name) {
                    this.class2Name = class2Name;
                }

                public int getDeliveryTime() {
                    return deliveryTime;
                }

                public void setDeliveryTime(int deliveryTime) {
                    this.deliveryTime = deliveryTime;
                }

                public BigDecimal getFormatNum() {
                    return formatNum;
                }

                public void setFormatNum(BigDecimal formatNum) {
                    this.formatNum = formatNum;
                }

                public int getFormatId() {
                    return formatId;
                }

                public void setFormatId(int formatId) {
                    this.formatId = formatId;
                }

                public String getFormatName() {
                    return formatName;
                }

                public void setFormatName(String formatName) {
                    this.formatName = formatName;
                }

                public String getPics() {
                    return pics;
                }

                public void setPics(String pics) {
                    this.pics = pics;
                }

                public int getProcurementId() {
                    return procurementId;
                }

                public void setProcurementId(int procurementId) {
                    this.procurementId = procurementId;
                }

                public int getProcurementItemId() {
                    return procurementItemId;
                }

                public void setProcurementItemId(int procurementItemId) {
                    this.procurementItemId = procurementItemId;
                }

                public int getPurchaseType() {
                    return purchaseType;
                }

                public void setPurchaseType(int purchaseType) {
                    this.purchaseType = purchaseType;
                }

                public String getSkuName() {
                    return skuName;
                }

                public void setSkuName(String skuName) {
                    this.skuName = skuName;
                }

                public int getIsModify() {
                    return isModify;
                }

                public void setIsModify(int isModify) {
                    this.isModify = isModify;
                }

                public int getIsWeight() {
                    return isWeight;
                }

                public void setIsWeight(int isWeight) {
                    this.isWeight = isWeight;
                }

                public int getOrderStatus() {
                    return orderStatus;
                }

                public void setOrderStatus(int orderStatus) {
                    this.orderStatus = orderStatus;
                }

                public int getSkuId() {
                    return skuId;
                }

                public void setSkuId(int skuId) {
                    this.skuId = skuId;
                }

                public String getSkuFormat() {
                    return skuFormat;
                }

                public void setSkuFormat(String skuFormat) {
                    this.skuFormat = skuFormat;
                }

                public String getSsuFormat() {
                    return ssuFormat;
                }

                public void setSsuFormat(String ssuFormat) {
                    this.ssuFormat = ssuFormat;
                }

                public int getSsuNum() {
                    return ssuNum;
                }

                public void setSsuNum(int ssuNum) {
                    this.ssuNum = ssuNum;
                }

                public BigDecimal getExpectWeight() {
                    return expectWeight;
                }

                public void setExpectWeight(BigDecimal expectWeight) {
                    this.expectWeight = expectWeight;
                }

                public double getSsuPrice() {
                    return ssuPrice;
                }

                public void setSsuPrice(double ssuPrice) {
                    this.ssuPrice = ssuPrice;
                }

                public boolean isShowEdit() {
                    return showEdit;
                }

                public void setShowEdit(boolean showEdit) {
                    this.showEdit = showEdit;
                }

                public double getUnitPrice() {
                    return unitPrice;
                }

                public void setUnitPrice(double unitPrice) {
                    this.unitPrice = unitPrice;
                }
            }
        }
    }
}
