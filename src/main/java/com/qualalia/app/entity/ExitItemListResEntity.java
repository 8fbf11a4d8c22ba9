/*
 * Holds a three-level tree of mutable values: an outer result with a success flag, an error code,
 * a message and one body; the body carries header values and a list of items; each item may point
 * to one SKU record. No method computes, checks or converts anything: every getter returns its
 * field and every setter overwrites it. Because each field is also public, a direct assignment and
 * the matching setter change the same slot. Nothing ties the levels together, so values repeated
 * across levels stay in step only as far as whoever fills them keeps them so.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * A new instance starts with body null, errorCode 0, success false and message null, which are the
 * Java defaults, since no constructor or initializer sets them.
 */
public class ExitItemListResEntity {

    /**
     * There is only one body per result, and it stays null until assigned, so code reading
     * getBody().getItems() must check the body first.
     */
    public BodyBean body;
    /**
     * Stored as given. Nothing here relates it to success, so a result can hold success true
     * together with a nonzero errorCode, or success false with errorCode 0.
     */
    public int errorCode;
    /**
     * Read through isSuccess rather than getSuccess, which is the JavaBeans accessor form for a
     * primitive boolean property.
     */
    public boolean success;
    /**
     * May be null or empty, since no setter here rejects either.
     */
    public String message;

    /**
     * Returns the stored reference itself, so setting fields on the returned body also changes
     * this result's body.
     */
    public BodyBean getBody() {
        return body;
    }

    /**
     * Replaces the whole body by reference. Passing null clears it, and the previous body object
     * is left untouched.
     */
    public void setBody(BodyBean body) {
        this.body = body;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested, so it can be created on its own as new ExitItemListResEntity.BodyBean()
     * without an outer result. One body may be shared by several results if the same reference is
     * set on each.
     */
    public static class BodyBean {

        /**
         * The same value is also held per item in ItemsBean.refundsCode, and no code here keeps
         * the two equal.
         */
        public String refundsCode;
        /**
         * payType and status accept any int, since no range or allowed set is checked here.
         */
        public int payType;
        public int createdBy;
        public int status;
        /**
         * This is an int, not a boolean, so any value is kept: setIsDeleted(2) stores 2. Tests
         * must compare against the expected number rather than treat the field as a flag.
         */
        public int isDeleted;
        /**
         * A plain int with no unit or conversion applied here, so the getter returns exactly what
         * was set.
         */
        public int createTime;
        public int id;
        public int shopId;
        /**
         * Null on a fresh body. BigDecimal keeps its scale, so 5.0 and 5.00 are stored as given;
         * they compare unequal under equals, while compareTo treats them as equal.
         */
        public BigDecimal goodsAmount;
        public int ut;
        public int refundsId;
        /**
         * Not initialized to an empty list, so a fresh body has items null, and a for-each over
         * getItems() throws NullPointerException until a list is set. Nothing sums the items into
         * goodsAmount.
         */
        public List<ItemsBean> items;
        public int userId;
        /**
         * A String that may be null; unlike refundsCode, it has no per-item counterpart here.
         */
        public String orderCode;


        public String getRefundsCode() {
            return refundsCode;
        }

        public void setRefundsCode(String refundsCode) {
            this.refundsCode = refundsCode;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public int getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(int createdBy) {
            this.createdBy = createdBy;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public int getCreateTime() {
            return createTime;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public BigDecimal getGoodsAmount() {
            return goodsAmount;
        }

        public void setGoodsAmount(BigDecimal goodsAmount) {
            this.goodsAmount = goodsAmount;
        }

        public int getUt() {
            return ut;
        }

        public void setUt(int ut) {
            this.ut = ut;
        }

        public int getRefundsId() {
            return refundsId;
        }

        public void setRefundsId(int refundsId) {
            this.refundsId = refundsId;
        }

        /**
         * Hands back the same list object, so adding or removing through it changes this body's
         * items.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * Keeps the caller's list rather than a copy, so later changes the caller makes to that
         * list show up here. Null and duplicate entries are accepted.
         */
        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        /**
         * One line of the body. Being static, an item can be built separately and then placed in a
         * list passed to setItems.
         */
        public static class ItemsBean {
            public int id;
            public int isDeleted;
            public int ct;
            /**
             * Independent of sku: setting sku does not update skuId, and setting skuId does not
             * change sku. The two can therefore disagree, for example skuId 7 with a sku whose id
             * is 9.
             */
            public int skuId;
            public String refundsCode;
            /**
             * A per-item copy of refundsId, and likewise for shopId below. Nothing checks either
             * against the body's values, so items under one body can carry different values.
             */
            public int refundsId;
            public int orderReturnId;
            /**
             * Nothing derives total from subTotal or from any count. Both amounts are only what
             * was set, and both are null until then.
             */
            public BigDecimal total;
            public BigDecimal subTotal;
            public int ut;
            public int shopId;
            /**
             * At most one SKU per item, null by default, and getSku passes the stored reference
             * straight through.
             */
            public SkuBean sku;

            public int getCt() {
                return ct;
            }

            public void setCt(int ct) {
                this.ct = ct;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIsDeleted() {
                return isDeleted;
            }

            public void setIsDeleted(int isDeleted) {
                this.isDeleted = isDeleted;
            }

            public String getRefundsCode() {
                return refundsCode;
            }

            public void setRefundsCode(String refundsCode) {
                this.refundsCode = refundsCode;
            }

            public int getRefundsId() {
                return refundsId;
            }

            public void setRefundsId(int refundsId) {
                this.refundsId = refundsId;
            }

            /**
             * Returns the stored SkuBean itself, so edits through it reach every item that holds
             * the same reference.
             */
            public SkuBean getSku() {
                return sku;
            }

            /**
             * Storing null detaches the SKU, while skuId keeps whatever value it already had.
             */
            public void setSku(SkuBean sku) {
                this.sku = sku;
            }

            public int getOrderReturnId() {
                return orderReturnId;
            }

            public void setOrderReturnId(int orderReturnId) {
                this.orderReturnId = orderReturnId;
            }

            public int getSkuId() {
                return skuId;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public BigDecimal getTotal() {
                return total;
            }

            public void setTotal(BigDecimal total) {
                this.total = total;
            }

            public BigDecimal getSubTotal() {
                return subTotal;
            }

            public void setSubTotal(BigDecimal subTotal) {
                this.subTotal = subTotal;
            }

            public int getUt() {
                return ut;
            }

            public void setUt(int ut) {
                this.ut = ut;
            }

            public int getShopId() {
                return shopId;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            /**
             * Static nested inside ItemsBean, so a SKU can be built as new
             * ExitItemListResEntity.BodyBean.ItemsBean.SkuBean() and reused across items. Most
             * fields are int or String, and the ones typed Object accept any value.
             */
            public static class SkuBean {

                public int id;
                public int spuId;
                public String skuCode;
                public String internationalCode;
                public String skuName;
                public String skuFrontName;
                /**
                 * The unit fields are ints stored as given, and no conversion between valuation,
                 * price and physical units happens anywhere here.
                 */
                public int valuationUnit;
                public int valuationMeasureUnit;
                public int priceUnitId;
                public int priceCount;
                /**
                 * Typed Object, so any value, such as a BigDecimal, a String or null, is stored as
                 * is. Readers must check its runtime type with instanceof before casting, or a
                 * ClassCastException follows.
                 */
                public Object amount;
                /**
                 * Has the same open typing as amount, and nothing links it to amount or
                 * priceCount.
                 */
                public Object realAmount;
                public int physicalCount;
                public int physicalUnit;
                public int physicalMeasureUnit;
                public int spuCount;
                public int biId;
                public int brandId;
                public int class3Id;
                public String contentPic;
                public String bannerPic;
                /**
                 * A single String field, with no parsing or splitting done in this class.
                 */
                public String pics;
                public int status;
                public int ct;
                public int ut;
                /**
                 * Not linked to isShelfLife: expireDays keeps its value whatever isShelfLife
                 * holds.
                 */
                public int expireDays;
                /**
                 * Distinct from ItemsBean.skuId, which is an int. This one is an Object and is
                 * never set from the item's value or from id.
                 */
                public Object skuId;
                public int skuLevel;
                public String packagePics;
                /**
                 * The is-prefixed fields here are ints, so values other than 0 and 1 are stored
                 * unchanged. Their getters are named getIsPrecious and so on, not isPrecious.
                 */
                public int isPrecious;
                public int isBindPackage;
                public int isFixedConversionRate;
                public int isCertificate;
                public int isFragile;
                public int temperature;
                public int isShelfLife;
                public int isWeight;
                /**
                 * Dimensions and weights are separate ints. Volume is not computed from length,
                 * width and height, nor netWeight from grossWeight and tareWeight, so length 2,
                 * width 3 and height 4 leave volume at whatever was set, 0 by default.
                 */
                public int length;
                public int grossWeight;
                public int tareWeight;
                public int netWeight;
                public int volume;
                public int width;
                public int height;
                public Object remark;
                public String skuFormat;
                public Object unitFormat;
                public String skuDesc;
                /**
                 * class1Id and class2Id are Object while class3Id is int, so a fresh SKU has
                 * class3Id 0 but class1Id and class2Id null.
                 */
                public Object class1Id;
                public Object class2Id;
                public Object class1Name;
                public Object class2Name;
                public Object class3Name;
                /**
                 * Kept apart from status, since setting status does not change statusStr.
                 */
                public Object statusStr;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getSpuId() {
                    return spuId;
                }

                public void setSpuId(int spuId) {
                    this.spuId = spuId;
                }

                public String getSkuCode() {
                    return skuCode;
                }

                public void setSkuCode(String skuCode) {
                    this.skuCode = skuCode;
                }

                public String getInternationalCode() {
                    return internationalCode;
                }

                public void setInternationalCode(String internationalCode) {
                    this.internationalCode = internationalCode;
                }

                public String getSkuName() {
                    return skuName;
                }

                public void setSkuName(String skuName) {
                    this.skuName = skuName;
                }

                public String getSkuFrontName() {
                    return skuFrontName;
                }

                public void setSkuFrontName(String skuFrontName) {
                    this.skuFrontName = skuFrontName;
                }

                public int getValuationUnit() {
                    return valuationUnit;
                }

                public void setValuationUnit(int valuationUnit) {
                    this.valuationUnit = valuationUnit;
                }

                public int getValuationMeasureUnit() {
                    return valuationMeasureUnit;
                }

                public void setValuationMeasureUnit(int valuationMeasureUnit) {
                    this.valuationMeasureUnit = valuationMeasureUnit;
                }

                public int getPriceUnitId() {
                    return priceUnitId;
                }

                public void setPriceUnitId(int priceUnitId) {
                    this.priceUnitId = priceUnitId;
                }

                public int getPriceCount() {
                    return priceCount;
                }

                public void setPriceCount(int priceCount) {
                    this.priceCount = priceCount;
                }

                /**
                 * Returns the stored object unchanged, with whatever runtime type the setter
                 * received.
                 */
                public Object getAmount() {
                    return amount;
                }

                public void setAmount(Object amount) {
                    this.amount = amount;
                }

                public Object getRealAmount() {
                    return realAmount;
                }

                public void setRealAmount(Object realAmount) {
                    this.realAmount = realAmount;
                }

                public int getPhysicalCount() {
                    return physicalCount;
                }

                public void setPhysicalCount(int physicalCount) {
                    this.physicalCount = physicalCount;
                }

                public int getPhysicalUnit() {
                    return physicalUnit;
                }

                public void setPhysicalUnit(int physicalUnit) {
                    this.physicalUnit = physicalUnit;
                }

                public int getPhysicalMeasureUnit() {
                    return physicalMeasureUnit;
                }

                public void setPhysicalMeasureUnit(int physicalMeasureUnit) {
                    this.physicalMeasureUnit = physicalMeasureUnit;
                }

                public int getSpuCount() {
                    return spuCount;
                }

                public void setSpuCount(int spuCount) {
                    this.spuCount = spuCount;
                }

                public int getBiId() {
                    return biId;
                }

                public void setBiId(int biId) {
                    this.biId = biId;
                }

                public int getBrandId() {
                    return brandId;
                }

                public void setBrandId(int brandId) {
                    this.brandId = brandId;
                }

                public int getClass3Id() {
                    return class3Id;
                }

                public void setClass3Id(int class3Id) {
                    this.class3Id = class3Id;
                }

                public String getContentPic() {
                    return contentPic;
                }

                public void setContentPic(String contentPic) {
                    this.contentPic = contentPic;
                }

                public String getBannerPic() {
                    return bannerPic;
                }

                public void setBannerPic(String bannerPic) {
                    this.bannerPic = bannerPic;
                }

                public String getPics() {
                    return pics;
                }

                public void setPics(String pics) {
                    this.pics = pics;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public int getCt() {
                    return ct;
                }

                public void setCt(int ct) {
                    this.ct = ct;
                }

                public int getUt() {
                    return ut;
                }

                public void setUt(int ut) {
                    this.ut = ut;
                }

                public int getExpireDays() {
                    return expireDays;
                }

                public void setExpireDays(int expireDays) {
                    this.expireDays = expireDays;
                }

                public Object getSkuId() {
                    return skuId;
                }

                /**
                 * Accepts any object, including an Integer equal to the item's skuId, and nothing
                 * compares the two.
                 */
                public void setSkuId(Object skuId) {
                    this.skuId = skuId;
                }

                public int getSkuLevel() {
                    return skuLevel;
                }

                public void setSkuLevel(int skuLevel) {
                    this.skuLevel = skuLevel;
                }

                public String getPackagePics() {
                    return packagePics;
                }

                public void setPackagePics(String packagePics) {
                    this.packagePics = packagePics;
                }

                public int getIsPrecious() {
                    return isPrecious;
                }

                public void setIsPrecious(int isPrecious) {
                    this.isPrecious = isPrecious;
                }

                public int getIsBindPackage() {
                    return isBindPackage;
                }

                public void setIsBindPackage(int isBindPackage) {
                    this.isBindPackage = isBindPackage;
                }

                public int getIsFixedConversionRate() {
                    return isFixedConversionRate;
                }

                public void setIsFixedConversionRate(int isFixedConversionRate) {
                    this.isFixedConversionRate = isFixedConversionRate;
                }

                public int getIsCertificate() {
                    return isCertificate;
                }

                public void setIsCertificate(int isCertificate) {
                    this.isCertificate = isCertificate;
                }

                public int getIsFragile() {
                    return isFragile;
                }

                public void setIsFragile(int isFragile) {
                    this.isFragile = isFragile;
                }

                public int getTemperature() {
                    return temperature;
                }

                public void setTemperature(int temperature) {
                    this.temperature = temperature;
                }

                public int getIsShelfLife() {
                    return isShelfLife;
                }

                public void setIsShelfLife(int isShelfLife) {
                    this.isShelfLife = isShelfLife;
                }

                public int getIsWeight() {
                    return isWeight;
                }

                public void setIsWeight(int isWeight) {
                    this.isWeight = isWeight;
                }

                public int getLength() {
                    return length;
                }

                public void setLength(int length) {
                    this.length = length;
                }

                public int getGrossWeight() {
                    return grossWeight;
                }

                public void setGrossWeight(int grossWeight) {
                    this.grossWeight = grossWeight;
                }

                public int getTareWeight() {
                    return tareWeight;
                }

                public void setTareWeight(int tareWeight) {
                    this.tareWeight = tareWeight;
                }

                public int getNetWeight() {
                    return netWeight;
                }

                public void setNetWeight(int netWeight) {
                    this.netWeight = netWeight;
                }

                public int getVolume() {
                    return volume;
                }

                public void setVolume(int volume) {
                    this.volume = volume;
                }

                public int getWidth() {
                    return width;
                }

                public void setWidth(int width) {
                    this.width = width;
                }

                public int getHeight() {
                    return height;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public Object getRemark() {
                    return remark;
                }

                public void setRemark(Object remark) {
                    this.remark = remark;
                }

                public String getSkuFormat() {
                    return skuFormat;
                }

                public void setSkuFormat(String skuFormat) {
                    this.skuFormat = skuFormat;
                }

                public Object getUnitFormat() {
                    return unitFormat;
                }

                public void setUnitFormat(Object unitFormat) {
                    this.unitFormat = unitFormat;
                }

                public String getSkuDesc() {
                    return skuDesc;
                }

                public void setSkuDesc(String skuDesc) {
                    this.skuDesc = skuDesc;
                }

                public Object getClass1Id() {
                    return class1Id;
                }

                public void setClass1Id(Object class1Id) {
                    this.class1Id = class1Id;
                }

                public Object getClass2Id() {
                    return class2Id;
                }

                public void setClass2Id(Object class2Id) {
                    this.class2Id = class2Id;
                }

                public Object getClass1Name() {
                    return class1Name;
                }

                public void setClass1Name(Object class1Name) {
                    this.class1Name = class1Name;
                }

                public Object getClass2Name() {
                    return class2Name;
                }

                public void setClass2Name(Object class2Name) {
                    this.class2Name = class2Name;
                }

                public Object getClass3Name() {
                    return class3Name;
                }

                public void setClass3Name(Object class3Name) {
                    this.class3Name = class3Name;
                }

                public Object getStatusStr() {
                    return statusStr;
                }

                public void setStatusStr(Object statusStr) {
                    this.statusStr = statusStr;
                }
            }
        }
    }
}
