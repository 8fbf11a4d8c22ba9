/*
 * Models a cart reply: a body with one code string and a list of groups, each group named by a c1
 * name and holding item rows. Every class only holds values, with public fields and accessor
 * pairs. Reference fields start null, and primitives start at 0 or false. The outer class has no
 * message field, so a failed reply exposes only success set to false.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * Response of the cart list call: success flag, message and body.
 */
public class CartListResEntity {

    public boolean success;
    /**
     * Written with the full name, but this is the nested BodyBean declared below.
     */
    public com.qualalia.app.entity.CartListResEntity.BodyBean body;

    public com.qualalia.app.entity.CartListResEntity.BodyBean getBody() {
        return body;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBody(com.qualalia.app.entity.CartListResEntity.BodyBean body) {
        this.body = body;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class BodyBean {

        /**
         * A single code for the whole reply, set next to the list rather than on each item.
         */
        public String uniqueCode;
        /**
         * Null when never set, which is different from an empty list, so check it before
         * iterating.
         */
        public List<ListDataBean> listData;

        public List<ListDataBean> getListData() {
            return listData;
        }

        public String getUniqueCode() {
            return uniqueCode;
        }

        public void setListData(List<ListDataBean> listData) {
            this.listData = listData;
        }

        public void setUniqueCode(String uniqueCode) {
            this.uniqueCode = uniqueCode;
        }

        /**
         * One group of items under a c1 name. Each item also has its own c1Id and c1Name, and
         * nothing here keeps those in step with the group's name.
         */
        public static class ListDataBean {

            public List<ItemsBean> items;
            public String c1Name;

            public String getC1Name() {
                return c1Name;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public void setC1Name(String c1Name) {
                this.c1Name = c1Name;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            public static class ItemsBean {

                /**
                 * Starts false. It is a real boolean, unlike isWeight, which is an int.
                 */
                public boolean check;
                public int formatId;
                /**
                 * The five BigDecimal fields (ssuPrice, formatNum, yesterdaySales, inventory,
                 * unitPrice) start null. Compare them with compareTo, because equals also checks
                 * scale.
                 */
                public BigDecimal ssuPrice;
                /**
                 * num is an int count while formatNum is a BigDecimal, so combining the two needs
                 * a conversion.
                 */
                public int num;
                public int skuId;
                public String formatName;
                public String skuName;
                /**
                 * c1Id gives each item a numeric key for its group, while the enclosing group is
                 * keyed only by its c1Name string.
                 */
                public int c1Id;
                public String c1Name;
                public BigDecimal formatNum;
                public String skuFormat;
                /**
                 * Holds one string, not a list, even though the name is plural.
                 */
                public String pics;
                public BigDecimal yesterdaySales;
                public BigDecimal inventory;
                public BigDecimal unitPrice;
                /**
                 * An int flag that starts at 0. Callers test it as a number, not as a boolean.
                 */
                public int isWeight;

                public int getC1Id() {
                    return c1Id;
                }

                public String getC1Name() {
                    return c1Name;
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

                public BigDecimal getInventory() {
                    return inventory;
                }

                public int getIsWeight() {
                    return isWeight;
                }

                public int getNum() {
                    return num;
                }

                public String getPics() {
                    return pics;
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

                public BigDecimal getSsuPrice() {
                    return ssuPrice;
                }

                public BigDecimal getUnitPrice() {
                    return unitPrice;
                }

                public BigDecimal getYesterdaySales() {
                    return yesterdaySales;
                }

                /**
                 * The getter uses the is prefix, so the bean property is named check.
                 */
                public boolean isCheck() {
                    return check;
                }

                public void setC1Id(int c1Id) {
                    this.c1Id = c1Id;
                }

                public void setC1Name(String c1Name) {
                    this.c1Name = c1Name;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }

                public void setFormatId(int formatId) {
                    this.formatId = formatId;
                }

                public void setFormatName(String formatName) {
                    this.formatName = formatName;
                }

                public void setFormatNum(BigDecimal formatNum) {
                    this.formatNum = formatNum;
                }

                public void setInventory(BigDecimal inventory) {
                    this.inventory = inventory;
                }

                public void setIsWeight(int isWeight) {
                    this.isWeight = isWeight;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public void setPics(String pics) {
                    this.pics = pics;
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

                public void setSsuPrice(BigDecimal ssuPrice) {
                    this.ssuPrice = ssuPrice;
                }

                public void setUnitPrice(BigDecimal unitPrice) {
                    this.unitPrice = unitPrice;
                }

                public void setYesterdaySales(BigDecimal yesterdaySales) {
                    this.yesterdaySales = yesterdaySales;
                }
            }
        }
    }
}
