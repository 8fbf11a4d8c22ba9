/*
 * Holds one decoded reply for a list of expected order items. An outer envelope with a success
 * flag, a numeric error code and a message wraps a body, and the body carries a count plus a list
 * of item records. Every value lives in a public field, and each getter or setter only reads or
 * writes that same field, so direct field access and the accessors always agree. No method
 * computes, checks or converts anything, and no call order is needed beyond setting a value before
 * reading it.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * 查询订单预期条目
 */

public class QueryExpectedOrderItemListRes {

    /**
     * A new instance starts with success false, errorCode 0, message null and body null, so an
     * envelope whose flag was never set reads as a failure.
     */
    public boolean success;
    public int errorCode;
    public String message;
    /**
     * Stays null until setBody runs, so a chain such as getBody().getListData() needs a null check
     * at each step.
     */
    public BodyBean body;

    /**
     * Uses the is prefix that JavaBeans gives boolean getters, so the matching property name is
     * success.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Static nested, so a body can be built on its own without an enclosing response and then
     * passed to setBody.
     */
    public static class BodyBean {

        /**
         * Stored apart from listData and not tied to the list size, so a body holding 20 records
         * may report any totalCount, and an unset count reads 0.
         */
        public int totalCount;
        /**
         * Null until set; the setter keeps the caller's list reference rather than a copy, so
         * later changes to that list show through getListData.
         */
        public List<ListDataBean> listData;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<ListDataBean> getListData() {
            return listData;
        }

        public void setListData(List<ListDataBean> listData) {
            this.listData = listData;
        }

        /**
         * One item record that mixes two kinds of fields: int and double fields read 0 when unset,
         * while String and BigDecimal fields read null when unset.
         */
        public static class ListDataBean {

            public int id;
            public int class2Id;
            /**
             * avgNum and calNum are double, so they carry binary rounding; 0.1 plus 0.2 gives
             * 0.30000000000000004 rather than 0.3.
             */
            public double avgNum;
            public double calNum;
            public int cityId;
            /**
             * realStock, expectNum, todayLastWeek and expectWeight are BigDecimal, so they hold
             * exact decimal values and can be null, unlike the double fields beside them.
             */
            public BigDecimal realStock;
            public int skuId;
            public String skuName;
            public String class2Name;
            public int supplierId;
            public int status;
            public int priceCount;
            public int class1Id;
            public String ssuFormat;
            public String class1Name;
            /**
             * unitPrice, ssuPrice and totalPrice are double here, while the matching item in
             * QueryOrderDetailListRes keeps them as BigDecimal, so copying between the two needs a
             * conversion such as BigDecimal.valueOf.
             */
            public double unitPrice;
            /**
             * cT and ct are two separate fields whose names differ only in case. getCT and setCT
             * touch cT, getCt and setCt touch ct, and writing one leaves the other as it was.
             */
            public int cT;
            public int ct;
            public int pluCode;
            /**
             * uT and ut follow the same split as cT and ct: getUT and setUT reach uT, while getUt
             * and setUt reach ut.
             */
            public int uT;
            public String supplierName;
            /**
             * isDeleted, isWeight and the other is-named fields are int, not boolean, so nothing
             * here limits them to 0 and 1.
             */
            public int isDeleted;
            public int supplyType;
            public int formatId;
            public String formatName;
            public BigDecimal expectNum;
            public String shopName;
            public int shopId;
            public int formatNum;
            public int isWeight;
            public int ssuNum;
            public String skuFormat;
            public int ut;
            public int rate;
            public BigDecimal todayLastWeek;
            public double ssuPrice;
            public double totalPrice;
            /**
             * Held as a single String; this class does no splitting or parsing of its content.
             */
            public String pics;
            public BigDecimal expectWeight;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getClass2Id() {
                return class2Id;
            }

            public void setClass2Id(int class2Id) {
                this.class2Id = class2Id;
            }

            public double getAvgNum() {
                return avgNum;
            }

            public void setAvgNum(double avgNum) {
                this.avgNum = avgNum;
            }

            public double getCalNum() {
                return calNum;
            }

            public void setCalNum(double calNum) {
                this.calNum = calNum;
            }

            public int getCityId() {
                return cityId;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }

            public BigDecimal getRealStock() {
                return realStock;
            }

            public void setRealStock(BigDecimal realStock) {
                this.realStock = realStock;
            }

            public int getSkuId() {
                return skuId;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public String getSkuName() {
                return skuName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public String getClass2Name() {
                return class2Name;
            }

            public void setClass2Name(String class2Name) {
                this.class2Name = class2Name;
            }

            public int getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(int supplierId) {
                this.supplierId = supplierId;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getPriceCount() {
                return priceCount;
            }

            public void setPriceCount(int priceCount) {
                this.priceCount = priceCount;
            }

            public int getClass1Id() {
                return class1Id;
            }

            public void setClass1Id(int class1Id) {
                this.class1Id = class1Id;
            }

            public String getSsuFormat() {
                return ssuFormat;
            }

            public void setSsuFormat(String ssuFormat) {
                this.ssuFormat = ssuFormat;
            }

            public String getClass1Name() {
                return class1Name;
            }

            public void setClass1Name(String class1Name) {
                this.class1Name = class1Name;
            }

            public double getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(double unitPrice) {
                this.unitPrice = unitPrice;
            }

            /**
             * Reads cT only; the lower-case ct is returned by getCt.
             */
            public int getCT() {
                return cT;
            }

            public void setCT(int cT) {
                this.cT = cT;
            }

            /**
             * Reads ct only, the field declared after cT.
             */
            public int getCt() {
                return ct;
            }

            public void setCt(int ct) {
                this.ct = ct;
            }

            public int getPluCode() {
                return pluCode;
            }

            public void setPluCode(int pluCode) {
                this.pluCode = pluCode;
            }

            /**
             * Reads uT; ut is returned by getUt further down.
             */
            public int getUT() {
                return uT;
            }

            public void setUT(int uT) {
                this.uT = uT;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public int getIsDeleted() {
                return isDeleted;
            }

            public void setIsDeleted(int isDeleted) {
                this.isDeleted = isDeleted;
            }

            public int getSupplyType() {
                return supplyType;
            }

            public void setSupplyType(int supplyType) {
                this.supplyType = supplyType;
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

            public BigDecimal getExpectNum() {
                return expectNum;
            }

            public void setExpectNum(BigDecimal expectNum) {
                this.expectNum = expectNum;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public int getShopId() {
                return shopId;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public int getFormatNum() {
                return formatNum;
            }

            public void setFormatNum(int formatNum) {
                this.formatNum = formatNum;
            }

            public int getIsWeight() {
                return isWeight;
            }

            public void setIsWeight(int isWeight) {
                this.isWeight = isWeight;
            }

            public int getSsuNum() {
                return ssuNum;
            }

            public void setSsuNum(int ssuNum) {
                this.ssuNum = ssuNum;
            }

            public String getSkuFormat() {
                return skuFormat;
            }

            public void setSkuFormat(String skuFormat) {
                this.skuFormat = skuFormat;
            }

            /**
             * Reads ut, not uT.
             */
            public int getUt() {
                return ut;
            }

            public void setUt(int ut) {
                this.ut = ut;
            }

            public int getRate() {
                return rate;
            }

            public void setRate(int rate) {
                this.rate = rate;
            }

            public BigDecimal getTodayLastWeek() {
                return todayLastWeek;
            }

            public void setTodayLastWeek(BigDecimal todayLastWeek) {
                this.todayLastWeek = todayLastWeek;
            }

            public double getSsuPrice() {
                return ssuPrice;
            }

            public void setSsuPrice(double ssuPrice) {
                this.ssuPrice = ssuPrice;
            }

            public double getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(double totalPrice) {
                this.totalPrice = totalPrice;
            }

            public String getPics() {
                return pics;
            }

            public void setPics(String pics) {
                this.pics = pics;
            }

            public BigDecimal getExpectWeight() {
                return expectWeight;
            }

            public void setExpectWeight(BigDecimal expectWeight) {
                this.expectWeight = expectWeight;
            }
        }
    }
}
