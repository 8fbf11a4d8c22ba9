/*
 * Wraps a status (error code, message, success flag) around a list of groups. Each group has an
 * int source code, a source name, an expand flag and its own list of item rows. The rows carry
 * class1 to class3 ids and names, SKU id, name, code and format strings, and quantities, prices,
 * stock and sales figures as BigDecimal, plus six fields typed as Object. Data moves only through
 * the accessors and public fields: nothing here computes, validates or links one value to another,
 * so the two-level nesting holds only what a caller builds.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

public class CollectOdersResEntity {

    public int errorCode;
    public String message;
    public boolean success;
    /**
     * This is null until set. Each element is one group whose rows sit in its own listData, so
     * walking every row takes two nested loops.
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

    public List<BodyBean> getBody() {
        return body;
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

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    /**
     * Because these are static nested, groups and rows are created without outer instances, for
     * example new CollectOdersResEntity.BodyBean().
     */
    public static class BodyBean {

        /**
         * This is a primitive int, so a group with no source set reads 0, the same as an explicit
         * 0.
         */
        public int applySource;
        public String applySourceName;
        /**
         * The field is named isExpand, but its getter is isExpand() and its setter is
         * setExpand(boolean), so JavaBeans-style property lookup sees a property called expand
         * rather than isExpand. It reads false until set.
         */
        public boolean isExpand;
        public List<ListDataBean> listData;

        public int getApplySource() {
            return applySource;
        }

        public String getApplySourceName() {
            return applySourceName;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public List<ListDataBean> getListData() {
            return listData;
        }

        public void setApplySource(int applySource) {
            this.applySource = applySource;
        }

        public void setApplySourceName(String applySourceName) {
            this.applySourceName = applySourceName;
        }

        /**
         * It assigns through the bare field name because the parameter is called expand, so the
         * names do not clash and no this qualifier is needed.
         */
        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public void setListData(List<ListDataBean> listData) {
            this.listData = listData;
        }

        public static class ListDataBean {

            /**
             * Class names and ids come in three levels. The ids are boxed Integer and may be null,
             * while the names are plain Strings.
             */
            public String class1Name;
            public String class3Name;
            public Integer class2Id;
            /**
             * This is primitive, so a row without an SKU id reads 0.
             */
            public int skuId;
            /**
             * All quantity, price, stock and sales figures in a row are BigDecimal references that
             * read null when absent, so arithmetic across them needs null checks first. None of
             * them, totalPrice included, is derived from another in this code.
             */
            public BigDecimal expectNum;
            public BigDecimal priceNum;
            public String class2Name;
            public String skuName;
            public String unitFormat;
            public String skuFormat;
            /**
             * This is typed Object, as are updatename, createname, priceUnitName, storeUnitName
             * and stockUnitName. Any value fits, so reading one needs a type check, or a cast that
             * can throw ClassCastException.
             */
            public Object procurementItemId;
            public BigDecimal expectWeight;
            public Integer class3Id;
            public Integer class1Id;
            public BigDecimal inventory;
            public BigDecimal unitPrice;
            /**
             * This is kept as a raw int with no constant or check here, so any value is stored as
             * given.
             */
            public int isWeight;
            public Object updatename;
            public BigDecimal totalPrice;
            public BigDecimal sellPrice;
            public Object createname;
            public BigDecimal purchasePrice;
            /**
             * This is held as one String, with no parsing here.
             */
            public String pics;
            public Object priceUnitName;
            public String ssuFormat;
            public Object storeUnitName;
            public Object stockUnitName;
            public BigDecimal yesterdaySales;
            /**
             * skuCode is a String separate from the int skuId, and nothing here checks that the
             * two agree.
             */
            public String skuCode;

            public String getClass1Name() {
                return class1Name;
            }

            public String getClass3Name() {
                return class3Name;
            }

            public Integer getClass2Id() {
                return class2Id;
            }

            public int getSkuId() {
                return skuId;
            }

            public BigDecimal getExpectNum() {
                return expectNum;
            }

            public BigDecimal getPriceNum() {
                return priceNum;
            }

            public String getClass2Name() {
                return class2Name;
            }

            public String getSkuName() {
                return skuName;
            }

            public String getUnitFormat() {
                return unitFormat;
            }

            public String getSkuFormat() {
                return skuFormat;
            }

            public Object getProcurementItemId() {
                return procurementItemId;
            }

            public BigDecimal getExpectWeight() {
                return expectWeight;
            }

            public Integer getClass3Id() {
                return class3Id;
            }

            public Integer getClass1Id() {
                return class1Id;
            }

            public BigDecimal getInventory() {
                return inventory;
            }

            public BigDecimal getUnitPrice() {
                return unitPrice;
            }

            public int getIsWeight() {
                return isWeight;
            }

            public Object getUpdatename() {
                return updatename;
            }

            public BigDecimal getTotalPrice() {
                return totalPrice;
            }

            public BigDecimal getSellPrice() {
                return sellPrice;
            }

            public Object getCreatename() {
                return createname;
            }

            public BigDecimal getPurchasePrice() {
                return purchasePrice;
            }

            public String getPics() {
                return pics;
            }

            public Object getPriceUnitName() {
                return priceUnitName;
            }

            public String getSsuFormat() {
                return ssuFormat;
            }

            public Object getStoreUnitName() {
                return storeUnitName;
            }

            public Object getStockUnitName() {
                return stockUnitName;
            }

            public BigDecimal getYesterdaySales() {
                return yesterdaySales;
            }

            /**
             * This setter sits among the getters, and declaration order has no effect on
             * behaviour.
             */
            public void setYesterdaySales(BigDecimal yesterdaySales) {
                this.yesterdaySales = yesterdaySales;
            }

            public String getSkuCode() {
                return skuCode;
            }

            public void setClass1Name(String class1Name) {
                this.class1Name = class1Name;
            }

            public void setClass3Name(String class3Name) {
                this.class3Name = class3Name;
            }

            public void setClass2Id(Integer class2Id) {
                this.class2Id = class2Id;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public void setExpectNum(BigDecimal expectNum) {
                this.expectNum = expectNum;
            }

            public void setPriceNum(BigDecimal priceNum) {
                this.priceNum = priceNum;
            }

            public void setClass2Name(String class2Name) {
                this.class2Name = class2Name;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public void setUnitFormat(String unitFormat) {
                this.unitFormat = unitFormat;
            }

            public void setSkuFormat(String skuFormat) {
                this.skuFormat = skuFormat;
            }

            public void setProcurementItemId(Object procurementItemId) {
                this.procurementItemId = procurementItemId;
            }

            public void setExpectWeight(BigDecimal expectWeight) {
                this.expectWeight = expectWeight;
            }

            public void setClass3Id(Integer class3Id) {
                this.class3Id = class3Id;
            }

            public void setClass1Id(Integer class1Id) {
                this.class1Id = class1Id;
            }

            public void setInventory(BigDecimal inventory) {
                this.inventory = inventory;
            }

            public void setUnitPrice(BigDecimal unitPrice) {
                this.unitPrice = unitPrice;
            }

            public void setIsWeight(int isWeight) {
                this.isWeight = isWeight;
            }

            public void setUpdatename(Object updatename) {
                this.updatename = updatename;
            }

            public void setTotalPrice(BigDecimal totalPrice) {
                this.totalPrice = totalPrice;
            }

            public void setSellPrice(BigDecimal sellPrice) {
                this.sellPrice = sellPrice;
            }

            public void setCreatename(Object createname) {
                this.createname = createname;
            }

            public void setPurchasePrice(BigDecimal purchasePrice) {
                this.purchasePrice = purchasePrice;
            }

            public void setPics(String pics) {
                this.pics = pics;
            }

            public void setPriceUnitName(Object priceUnitName) {
                this.priceUnitName = priceUnitName;
            }

            public void setSsuFormat(String ssuFormat) {
                this.ssuFormat = ssuFormat;
            }

            public void setStoreUnitName(Object storeUnitName) {
                this.storeUnitName = storeUnitName;
            }

            public void setStockUnitName(Object stockUnitName) {
                this.stockUnitName = stockUnitName;
            }

            public void setSkuCode(String skuCode) {
                this.skuCode = skuCode;
            }
        }
    }
}
