/*
 * Holds a three-level nested reply. The top level carries an error code, a message, a success flag
 * and a body. The body carries a sku count, a total price and a list of order groups. Each group
 * holds a class1 id and name plus its list of Class1DataBean rows. The fields hold no logic: they
 * are public, each has a plain getter and setter, and both paths read and write the same state.
 * The rows add one field, editNum, which is not part of the sample shape and keeps text typed into
 * a row's editor.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * The envelope keeps errorCode, message and success beside body, and no code here ties them
 * together. A reply can therefore carry success false with a non-null body, or the reverse, and
 * each value has to be read on its own.
 */
public class ExpectedOrderInfoListResEntity {


    /**
     * body : {"orders":[{"class1Data":[{"avgNum":null,"calNum":null,"cityId":0,"class1Id":0,"class1Name":"string","class2Id":0,"class2Name":"string","ct":0,"expectNum":0,"expectWeight":0,"formatId":0,"formatName":"string","formatNum":0,"id":0,"isDeleted":0,"isModify":0,"isWeight":0,"pics":"string","priceCount":0,"rate":0,"realStock":0,"shopId":0,"shopName":"string","skuFormat":"string","skuId":0,"skuName":"string","ssuFormat":"string","ssuNum":0,"ssuPrice":0,"status":0,"supplierId":0,"supplierName":"string","supplyType":0,"todayLastWeek":0,"totalPrice":0,"unitPrice":0,"ut":0,"showEdit":true}],"class1Id":0,"class1Name":"string"}],"skuNum":0,"totalPrice":0}
     * errorCode : 0
     * message : string
     * success : true
     */

    public BodyBean body;
    /**
     * errorCode is a primitive int, so a reply that never sets it reads as 0, the same value the
     * sample shows. An unset code cannot be told apart from an explicit 0.
     */
    public int errorCode;
    /**
     * message stays null until it is set.
     */
    public String message;
    /**
     * success defaults to false when it is never set.
     */
    public boolean success;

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
     * BodyBean is static nested, so it can be created without an enclosing
     * ExpectedOrderInfoListResEntity instance.
     */
    public static class BodyBean {
        /**
         * orders : [{"class1Data":[{"avgNum":null,"calNum":null,"cityId":0,"class1Id":0,"class1Name":"string","class2Id":0,"class2Name":"string","ct":0,"expectNum":0,"expectWeight":0,"formatId":0,"formatName":"string","formatNum":0,"id":0,"isDeleted":0,"isModify":0,"isWeight":0,"pics":"string","priceCount":0,"rate":0,"realStock":0,"shopId":0,"shopName":"string","skuFormat":"string","skuId":0,"skuName":"string","ssuFormat":"string","ssuNum":0,"ssuPrice":0,"status":0,"supplierId":0,"supplierName":"string","supplyType":0,"todayLastWeek":0,"totalPrice":0,"unitPrice":0,"ut":0,"showEdit":true}],"class1Id":0,"class1Name":"string"}]
         * skuNum : 0
         * totalPrice : 0
         */

        public int skuNum;
        /**
         * totalPrice is a BigDecimal and stays null until set, while skuNum beside it defaults to
         * 0, so code reading both must guard the price separately. Nothing here sums the rows'
         * totalPrice values into this field, so the two can disagree.
         */
        public BigDecimal totalPrice;
        /**
         * orders is null until setOrders or a direct assignment fills it. An empty reply may leave
         * it null rather than empty, so iterate only after a null check.
         */
        public List<OrderBean> orders;

        public List<OrderBean> getOrders() {
            return orders;
        }

        public int getSkuNum() {
            return skuNum;
        }

        public BigDecimal getTotalPrice() {
            return totalPrice;
        }

        public void setOrders(List<OrderBean> orders) {
            this.orders = orders;
        }

        public void setSkuNum(int skuNum) {
            this.skuNum = skuNum;
        }

        public void setTotalPrice(BigDecimal totalPrice) {
            this.totalPrice = totalPrice;
        }

        /**
         * One group of rows that share a class1Id and class1Name. Each row holds the same two
         * fields again, and no code keeps the copies equal.
         */
        public static class OrderBean {
            /**
             * class1Data : [{"avgNum":null,"calNum":null,"cityId":0,"class1Id":0,"class1Name":"string","class2Id":0,"class2Name":"string","ct":0,"expectNum":0,"expectWeight":0,"formatId":0,"formatName":"string","formatNum":0,"id":0,"isDeleted":0,"isModify":0,"isWeight":0,"pics":"string","priceCount":0,"rate":0,"realStock":0,"shopId":0,"shopName":"string","skuFormat":"string","skuId":0,"skuName":"string","ssuFormat":"string","ssuNum":0,"ssuPrice":0,"status":0,"supplierId":0,"supplierName":"string","supplyType":0,"todayLastWeek":0,"totalPrice":0,"unitPrice":0,"ut":0,"showEdit":true}]
             * class1Id : 0
             * class1Name : string
             */

            public int class1Id;
            public String class1Name;
            /**
             * Like orders, class1Data may be null as well as empty.
             */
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
             * One row of the grouped list. Values that may carry fractions or be absent are
             * BigDecimal and start as null, while ids and flags are int or long and start at 0.
             * The sample below gives avgNum and calNum as null, which only works because they are
             * objects.
             */
            public static class Class1DataBean {
                /**
                 * avgNum : null
                 * calNum : null
                 * cityId : 0
                 * class1Id : 0
                 * class1Name : string
                 * class2Id : 0
                 * class2Name : string
                 * ct : 0
                 * expectNum : 0
                 * expectWeight : 0
                 * formatId : 0
                 * formatName : string
                 * formatNum : 0
                 * id : 0
                 * isDeleted : 0
                 * isModify : 0
                 * isWeight : 0
                 * pics : string
                 * priceCount : 0
                 * rate : 0
                 * realStock : 0
                 * shopId : 0
                 * shopName : string
                 * skuFormat : string
                 * skuId : 0
                 * skuName : string
                 * ssuFormat : string
                 * ssuNum : 0
                 * ssuPrice : 0
                 * status : 0
                 * supplierId : 0
                 * supplierName : string
                 * supplyType : 0
                 * todayLastWeek : 0
                 * totalPrice : 0
                 * unitPrice : 0
                 * ut : 0
                 * showEdit : true
                 */

                public BigDecimal avgNum;
                /**
                 * calNum and avgNum stay null when the reply gives null, so display code must
                 * check them before calling methods on them.
                 */
                public BigDecimal calNum;
                /**
                 * cityId and the other int ids read as 0 when missing, so 0 doubles as "no value".
                 */
                public int cityId;
                public int class1Id;
                public String class1Name;
                public int class2Id;
                public String class2Name;
                public int ct;
                /**
                 * expectNum and expectWeight are separate values, and nothing in this class picks
                 * one of them based on isWeight.
                 */
                public BigDecimal expectNum;
                public BigDecimal expectWeight;
                public int formatId;
                public String formatName;
                public BigDecimal formatNum;
                public int id;
                /**
                 * isDeleted, isModify and isWeight are int, not boolean, so any integer the reply
                 * holds is kept as is. How to treat values other than 0 and 1 is up to the caller.
                 */
                public int isDeleted;
                public int isModify;
                public int isWeight;
                /**
                 * pics is a single String, not a list.
                 */
                public String pics;
                public BigDecimal priceCount;
                public BigDecimal rate;
                public BigDecimal realStock;
                public int shopId;
                public String shopName;
                public String skuFormat;
                public int skuId;
                public String skuName;
                public String ssuFormat;
                /**
                 * ssuNum is int while most other quantities in this row are BigDecimal, so it
                 * cannot hold a fraction.
                 */
                public int ssuNum;
                public BigDecimal ssuPrice;
                public int status;
                /**
                 * supplierId is the only long id in the row, and its getter and setter keep it
                 * long. Narrowing it to int elsewhere can lose the high bits.
                 */
                public long supplierId;
                public String supplierName;
                public int supplyType;
                public BigDecimal todayLastWeek;
                /**
                 * This row-level totalPrice is stored independently of unitPrice, ssuPrice and the
                 * counts. No code multiplies them, so it may differ from any product of those
                 * fields.
                 */
                public BigDecimal totalPrice;
                public BigDecimal unitPrice;
                public int ut;
                /**
                 * showEdit is the only boolean in the row. It defaults to false when the reply
                 * omits it, though the sample gives true.
                 */
                public boolean showEdit;
                /**
                 * The count typed in the row's editor, kept here so a rebound row shows it again;
                 * null until one is typed.
                 */
                public String editNum;

                public BigDecimal getAvgNum() {
                    return avgNum;
                }

                public BigDecimal getCalNum() {
                    return calNum;
                }

                public int getCityId() {
                    return cityId;
                }

                public int getClass1Id() {
                    return class1Id;
                }

                public String getClass1Name() {
                    return class1Name;
                }

                public int getClass2Id() {
                    return class2Id;
                }

                public String getClass2Name() {
                    return class2Name;
                }

                public int getCt() {
                    return ct;
                }

                public BigDecimal getExpectNum() {
                    return expectNum;
                }

                public BigDecimal getExpectWeight() {
                    return expectWeight;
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

                public int getIsDeleted() {
                    return isDeleted;
                }

                public int getIsModify() {
                    return isModify;
                }

                public int getIsWeight() {
                    return isWeight;
                }

                public String getPics() {
                    return pics;
                }

                public BigDecimal getPriceCount() {
                    return priceCount;
                }

                public BigDecimal getRate() {
                    return rate;
                }

                public BigDecimal getRealStock() {
                    return realStock;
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

                public String getSsuFormat() {
                    return ssuFormat;
                }

                public int getSsuNum() {
                    return ssuNum;
                }

                public BigDecimal getSsuPrice() {
                    return ssuPrice;
                }

                public int getStatus() {
                    return status;
                }

                public long getSupplierId() {
                    return supplierId;
                }

                public String getSupplierName() {
                    return supplierName;
                }

                public int getSupplyType() {
                    return supplyType;
                }

                public BigDecimal getTodayLastWeek() {
                    return todayLastWeek;
                }

                public BigDecimal getTotalPrice() {
                    return totalPrice;
                }

                public BigDecimal getUnitPrice() {
                    return unitPrice;
                }

                public int getUt() {
                    return ut;
                }

                public boolean isShowEdit() {
                    return showEdit;
                }

                /**
                 * Accepts null, matching the sample's null avgNum.
                 */
                public void setAvgNum(BigDecimal avgNum) {
                    this.avgNum = avgNum;
                }

                public void setCalNum(BigDecimal calNum) {
                    this.calNum = calNum;
                }

                public void setCityId(int cityId) {
                    this.cityId = cityId;
                }

                public void setClass1Id(int class1Id) {
                    this.class1Id = class1Id;
                }

                public void setClass1Name(String class1Name) {
                    this.class1Name = class1Name;
                }

                public void setClass2Id(int class2Id) {
                    this.class2Id = class2Id;
                }

                public void setClass2Name(String class2Name) {
                    this.class2Name = class2Name;
                }

                public void setCt(int ct) {
                    this.ct = ct;
                }

                public void setExpectNum(BigDecimal expectNum) {
                    this.expectNum = expectNum;
                }

                public void setExpectWeight(BigDecimal expectWeight) {
                    this.expectWeight = expectWeight;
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

                public void setId(int id) {
                    this.id = id;
                }

                public void setIsDeleted(int isDeleted) {
                    this.isDeleted = isDeleted;
                }

                public void setIsModify(int isModify) {
                    this.isModify = isModify;
                }

                public void setIsWeight(int isWeight) {
                    this.isWeight = isWeight;
                }

                public void setPics(String pics) {
                    this.pics = pics;
                }

                public void setPriceCount(BigDecimal priceCount) {
                    this.priceCount = priceCount;
                }

                public void setRate(BigDecimal rate) {
                    this.rate = rate;
                }

                public void setRealStock(BigDecimal realStock) {
                    this.realStock = realStock;
                }

                public void setShopId(int shopId) {
                    this.shopId = shopId;
                }

                public void setShopName(String shopName) {
                    this.shopName = shopName;
                }

                /**
                 * Plain assignment, so flipping showEdit here has no effect on editNum.
                 */
                public void setShowEdit(boolean showEdit) {
                    this.showEdit = showEdit;
                }

                /**
                 * Returns the typed text exactly as stored. It is null until setEditNum is called,
                 * and no code here parses it or compares it with expectNum.
                 */
                public String getEditNum() {
                    return editNum;
                }

                /**
                 * Stores the text as given, including an empty or non-numeric string; turning it
                 * into a number is left to the caller.
                 */
                public void setEditNum(String editNum) {
                    this.editNum = editNum;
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

                public void setSsuFormat(String ssuFormat) {
                    this.ssuFormat = ssuFormat;
                }

                public void setSsuNum(int ssuNum) {
                    this.ssuNum = ssuNum;
                }

                public void setSsuPrice(BigDecimal ssuPrice) {
                    this.ssuPrice = ssuPrice;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setSupplierId(long supplierId) {
                    this.supplierId = supplierId;
                }

                public void setSupplierName(String supplierName) {
                    this.supplierName = supplierName;
                }

                public void setSupplyType(int supplyType) {
                    this.supplyType = supplyType;
                }

                public void setTodayLastWeek(BigDecimal todayLastWeek) {
                    this.todayLastWeek = todayLastWeek;
                }

                public void setTotalPrice(BigDecimal totalPrice) {
                    this.totalPrice = totalPrice;
                }

                public void setUnitPrice(BigDecimal unitPrice) {
                    this.unitPrice = unitPrice;
                }

                public void setUt(int ut) {
                    this.ut = ut;
                }
            }
        }
    }
}
