/*
 * Holds a goods listing result made of a status envelope and a body of item records. The
 * envelope's errorCode, message, success and body fields sit beside the nested BodyBean, which
 * pairs a separate totalCount with a list of ListDataBean items. Every field is public and also
 * has a getter and setter that read or write it directly, so both routes change the same state. No
 * method checks, copies or derives anything. Unset int fields read 0, booleans read false, and all
 * references, including every BigDecimal, read null.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

public class OrderGoodsResEntity {

    /**
     * Stays null until set. A reader walking to the items must check body and then body.listData
     * for null before iterating.
     */
    public BodyBean body;
    /**
     * A primitive int, so an instance whose code was never set reads 0 and cannot be told apart
     * from one that was set to 0.
     */
    public int errorCode;
    public String message;
    /**
     * Defaults to false, so a freshly built instance reads as unsuccessful until setSuccess(true)
     * is called.
     */
    public boolean success;

    /**
     * Getters return the fields as stored. An unset body comes back as null, not as an empty
     * BodyBean.
     */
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

    /**
     * totalCount and listData are set independently and nothing ties them together. For example,
     * totalCount can read 40 while listData holds 20 items, or while listData is still null.
     */
    public static class BodyBean {

        public int totalCount;
        public List<ListDataBean> listData;

        /**
         * Returns the stored list itself, so changes a caller makes to that list also show in this
         * bean.
         */
        public List<ListDataBean> getListData() {
            return listData;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setListData(List<ListDataBean> listData) {
            this.listData = listData;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * One item record made of flat ids, names, flags, counts and decimal amounts. No field is
         * computed from another, so any consistency between them rests on whoever fills the
         * record.
         */
        public static class ListDataBean {

            /**
             * Each id and its matching name, such as areaId with areaName or c1Id with c1Name, are
             * separate fields. Setting one leaves the other untouched, so the pair can drift
             * apart.
             */
            public int areaId;
            public String areaName;
            public int c1Id;
            public String c1Name;
            public int c2Id;
            public String c2Name;
            public int c3Id;
            public String c3Name;
            public int channel;
            public int cityId;
            public String cityName;
            public int ct;
            public int formatId;
            public String formatName;
            /**
             * formatNum is a BigDecimal, so it keeps exact decimals. Compare such values with
             * compareTo, not equals: new BigDecimal("2.0").equals(new BigDecimal("2")) is false
             * because the scales differ, while compareTo returns 0.
             */
            public BigDecimal formatNum;
            public int id;
            /**
             * inventory is a BigDecimal while num and limitNum are int, so comparing them needs a
             * conversion. For example, BigDecimal.valueOf(3).compareTo(new BigDecimal("2.5"))
             * returns 1, meaning 3 exceeds 2.5. Calling this on a null inventory throws
             * NullPointerException.
             */
            public BigDecimal inventory;
            /**
             * These is-prefixed flags are ints, not booleans. Their meaning rests on the values
             * callers compare them with, and an unset flag reads 0.
             */
            public int isCommon;
            public int isCrossWarehouse;
            public int isDeleted;
            public int isOnline;
            public int isUnifiedDistribution;
            public int isWeight;
            /**
             * Plain ints with no bounds. Nothing here relates num to limitNum or inventory, and
             * any cap has to be enforced by the caller.
             */
            public int limitNum;
            public int num;
            public int orderCount;
            /**
             * pics is a single String. Whatever structure it carries is not parsed or split
             * anywhere in this class.
             */
            public String pics;
            public int shopId;
            public String shopName;
            public String skuFormat;
            public int skuId;
            public String skuName;
            public int sort;
            /**
             * ssuPrice and unitPrice are stored separately and neither is computed from the other.
             * Either can be null while the other holds a value.
             */
            public BigDecimal ssuPrice;
            public int supplierId;
            public String supplierName;
            public int supplyType;
            public int unifiedDistributionNum;
            public String unitFormat;
            public BigDecimal unitPrice;
            public int updateId;
            public int userId;
            public int ut;
            /**
             * Null until set, like every BigDecimal here. Arithmetic on it without a null check
             * throws NullPointerException.
             */
            public BigDecimal yesterdaySales;
            /**
             * The only boolean in the item. Its accessors are isCheck() and setCheck, which under
             * the JavaBeans naming pattern form a property called check, while the field itself is
             * named isCheck. Tools that map fields and tools that map accessors can therefore see
             * different names.
             */
            public boolean isCheck;

            /**
             * Each getter returns its field unchanged. BigDecimal and String getters can return
             * null.
             */
            public int getAreaId() {
                return areaId;
            }

            public String getAreaName() {
                return areaName;
            }

            public int getC1Id() {
                return c1Id;
            }

            public String getC1Name() {
                return c1Name;
            }

            public int getC2Id() {
                return c2Id;
            }

            public String getC2Name() {
                return c2Name;
            }

            public int getC3Id() {
                return c3Id;
            }

            public String getC3Name() {
                return c3Name;
            }

            public int getChannel() {
                return channel;
            }

            public int getCityId() {
                return cityId;
            }

            public String getCityName() {
                return cityName;
            }

            public int getCt() {
                return ct;
            }

            public int getFormatId() {
                return formatId;
            }

            public String getFormatName() {
                return formatName;
            }

            public BigDecimal getFormatNum() {
                return formatNum;
            }

            public int getId() {
                return id;
            }

            public BigDecimal getInventory() {
                return inventory;
            }

            public int getIsCommon() {
                return isCommon;
            }

            public int getIsCrossWarehouse() {
                return isCrossWarehouse;
            }

            public int getIsDeleted() {
                return isDeleted;
            }

            public int getIsOnline() {
                return isOnline;
            }

            public int getIsUnifiedDistribution() {
                return isUnifiedDistribution;
            }

            public int getIsWeight() {
                return isWeight;
            }

            public int getLimitNum() {
                return limitNum;
            }

            public int getNum() {
                return num;
            }

            public int getOrderCount() {
                return orderCount;
            }

            public String getPics() {
                return pics;
            }

            public int getShopId() {
                return shopId;
            }

            public String getShopName() {
                return shopName;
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

            public int getSort() {
                return sort;
            }

            public BigDecimal getSsuPrice() {
                return ssuPrice;
            }

            public int getSupplierId() {
                return supplierId;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public int getSupplyType() {
                return supplyType;
            }

            public int getUnifiedDistributionNum() {
                return unifiedDistributionNum;
            }

            public String getUnitFormat() {
                return unitFormat;
            }

            public BigDecimal getUnitPrice() {
                return unitPrice;
            }

            public int getUpdateId() {
                return updateId;
            }

            public int getUserId() {
                return userId;
            }

            public int getUt() {
                return ut;
            }

            public BigDecimal getYesterdaySales() {
                return yesterdaySales;
            }

            /**
             * Reads the isCheck field. Its name follows the boolean accessor form rather than
             * getIsCheck.
             */
            public boolean isCheck() {
                return isCheck;
            }

            /**
             * Setters assign with no validation. Nulls, negatives and zero are all stored as
             * given.
             */
            public void setAreaId(int areaId) {
                this.areaId = areaId;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public void setC1Id(int c1Id) {
                this.c1Id = c1Id;
            }

            public void setC1Name(String c1Name) {
                this.c1Name = c1Name;
            }

            public void setC2Id(int c2Id) {
                this.c2Id = c2Id;
            }

            public void setC2Name(String c2Name) {
                this.c2Name = c2Name;
            }

            public void setC3Id(int c3Id) {
                this.c3Id = c3Id;
            }

            public void setC3Name(String c3Name) {
                this.c3Name = c3Name;
            }

            public void setChannel(int channel) {
                this.channel = channel;
            }

            /**
             * The parameter is named check, but the value lands in the field isCheck, the same
             * state that isCheck() returns.
             */
            public void setCheck(boolean check) {
                isCheck = check;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public void setCt(int ct) {
                this.ct = ct;
            }

            public void setFormatId(int formatId) {
                this.formatId = formatId;
            }

            public void setFormatName(String formatName) {
                this.formatName = formatName;
            }

            /**
             * Stores the given reference. BigDecimal is immutable, so sharing the same instance
             * with the caller cannot change it afterwards.
             */
            public void setFormatNum(BigDecimal formatNum) {
                this.formatNum = formatNum;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setInventory(BigDecimal inventory) {
                this.inventory = inventory;
            }

            public void setIsCommon(int isCommon) {
                this.isCommon = isCommon;
            }

            public void setIsCrossWarehouse(int isCrossWarehouse) {
                this.isCrossWarehouse = isCrossWarehouse;
            }

            public void setIsDeleted(int isDeleted) {
                this.isDeleted = isDeleted;
            }

            public void setIsOnline(int isOnline) {
                this.isOnline = isOnline;
            }

            public void setIsUnifiedDistribution(int isUnifiedDistribution) {
                this.isUnifiedDistribution = isUnifiedDistribution;
            }

            public void setIsWeight(int isWeight) {
                this.isWeight = isWeight;
            }

            public void setLimitNum(int limitNum) {
                this.limitNum = limitNum;
            }

            /**
             * Accepts zero or negative counts and does not compare the value against limitNum or
             * inventory.
             */
            public void setNum(int num) {
                this.num = num;
            }

            public void setOrderCount(int orderCount) {
                this.orderCount = orderCount;
            }

            public void setPics(String pics) {
                this.pics = pics;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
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

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setSsuPrice(BigDecimal ssuPrice) {
                this.ssuPrice = ssuPrice;
            }

            public void setSupplierId(int supplierId) {
                this.supplierId = supplierId;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public void setSupplyType(int supplyType) {
                this.supplyType = supplyType;
            }

            public void setUnifiedDistributionNum(int unifiedDistributionNum) {
                this.unifiedDistributionNum = unifiedDistributionNum;
            }

            public void setUnitFormat(String unitFormat) {
                this.unitFormat = unitFormat;
            }

            public void setUnitPrice(BigDecimal unitPrice) {
                this.unitPrice = unitPrice;
            }

            public void setUpdateId(int updateId) {
                this.updateId = updateId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public void setUt(int ut) {
                this.ut = ut;
            }

            /**
             * Last setter of the item. Like the others, it overwrites the field outright and keeps
             * no earlier value.
             */
            public void setYesterdaySales(BigDecimal yesterdaySales) {
                this.yesterdaySales = yesterdaySales;
            }
        }
    }
}
