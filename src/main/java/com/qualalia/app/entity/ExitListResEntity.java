/*
 * Holds a paged result as a tree of mutable beans: an outer envelope with a success flag, error
 * code, message and body. The body carries a total count and a list of records, each record
 * carries a list of items, and each item carries one nested sku bean. Every field is public and
 * also has a plain getter and setter over that same field, so direct access and accessors always
 * agree. No method computes, validates or copies anything: values come back exactly as stored,
 * unset references stay null and unset numbers stay zero.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * Top-level envelope. A fresh instance has success false, errorCode 0, and a null message and
 * body, so callers must check the body for null before walking down to records or items.
 */
public class ExitListResEntity {

    /**
     * Null until set. getBody hands back this same reference, so edits made through it change the
     * instance held here.
     */
    public BodyBean body;
    /**
     * Plain int with no range check. When never assigned it reads 0, which the class cannot tell
     * apart from an explicit 0.
     */
    public int errorCode;
    public String message;
    /**
     * Defaults to false. Nothing here links it to errorCode or message, so each must be read on
     * its own terms.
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

    /**
     * The is prefix follows the bean naming rule for boolean properties, so bean-style tools see
     * this getter as the property success.
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * Stores the argument reference as given, including null. No copy is made, so later changes to
     * the passed body show through here.
     */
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
     * Static nested, so it can be created without an enclosing ExitListResEntity instance and
     * passed around on its own.
     */
    public static class BodyBean {

        /**
         * Stored independently of listData, and nothing keeps it equal to listData.size(). For
         * example, totalCount 40 with a list of 10 entries is accepted, and a positive count can
         * sit beside an empty or null list.
         */
        public int totalCount;
        /**
         * May be null or empty, so a loop over it needs a null check first.
         */
        public List<ListDataBean> listData;

        /**
         * Returns the live list, not a copy, so adding or removing through the result alters this
         * body.
         */
        public List<ListDataBean> getListData() {
            return listData;
        }

        public int getTotalCount() {
            return totalCount;
        }

        /**
         * Keeps the caller's list object, so mutating that list afterwards changes what
         * getListData returns.
         */
        public void setListData(List<ListDataBean> listData) {
            this.listData = listData;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * One record in the list. All its numbers are primitives except goodsAmount, so missing
         * numeric values read as 0, while missing strings, goodsAmount and items read as null.
         */
        public static class ListDataBean {

            /**
             * The only long field in the record. It can hold values above 2147483647, which would
             * overflow every int field here.
             */
            public long createTime;
            public int createdBy;
            /**
             * BigDecimal keeps decimal values exact: BigDecimal values built from the strings 0.1
             * and 0.2 add to 0.3, where double gives 0.30000000000000004. Being a reference, it
             * can be null, and calling arithmetic on it then throws NullPointerException.
             */
            public BigDecimal goodsAmount;
            public int id;
            /**
             * Held as an int rather than a boolean, so any int is accepted; the class does not
             * restrict it to 0 or 1.
             */
            public int isDeleted;
            /**
             * orderCode and refundsCode are free strings with no format check and may be null.
             */
            public String orderCode;
            public int payType;
            public String refundsCode;
            /**
             * refundsId on the record and refundsId on each item are separate fields, and nothing
             * here keeps them equal.
             */
            public int refundsId;
            public int shopId;
            public int status;
            public int userId;
            public int ut;
            /**
             * Nested item list. Like listData, it is stored and returned by reference and may be
             * null.
             */
            public List<ItemsBean> items;

            public long getCreateTime() {
                return createTime;
            }

            public int getCreatedBy() {
                return createdBy;
            }

            public BigDecimal getGoodsAmount() {
                return goodsAmount;
            }

            public int getId() {
                return id;
            }

            public int getIsDeleted() {
                return isDeleted;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public int getPayType() {
                return payType;
            }

            public String getRefundsCode() {
                return refundsCode;
            }

            public int getRefundsId() {
                return refundsId;
            }

            public int getShopId() {
                return shopId;
            }

            public int getStatus() {
                return status;
            }

            public int getUserId() {
                return userId;
            }

            public int getUt() {
                return ut;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setCreatedBy(int createdBy) {
                this.createdBy = createdBy;
            }

            /**
             * Accepts null. BigDecimal is immutable, so sharing the given instance with the caller
             * cannot change this value later.
             */
            public void setGoodsAmount(BigDecimal goodsAmount) {
                this.goodsAmount = goodsAmount;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsDeleted(int isDeleted) {
                this.isDeleted = isDeleted;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }

            public void setRefundsCode(String refundsCode) {
                this.refundsCode = refundsCode;
            }

            public void setRefundsId(int refundsId) {
                this.refundsId = refundsId;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public void setUt(int ut) {
                this.ut = ut;
            }

            /**
             * Keeps the caller's list, so later edits to that list are visible through getItems.
             */
            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            /**
             * One line of a record. Its own shopId and refundsCode sit beside the record's fields
             * and are not synchronized with them.
             */
            public static class ItemsBean {

                /**
                 * ct and ut are distinct plain ints with no link to the record's createTime or ut.
                 */
                public int ct;
                public int id;
                public int isDeleted;
                /**
                 * Held independently; nothing here ties it to the parent record's id.
                 */
                public int orderReturnId;
                public String refundsCode;
                public int refundsId;
                public int shopId;
                /**
                 * Nested sku bean, null unless set. skuId below is a separate int, so the two can
                 * disagree: skuId 7 with a sku whose id is still 0 when the sku was never filled.
                 */
                public SkuBean sku;
                public int skuId;
                /**
                 * subTotal and total are separate BigDecimals. The class never derives one from
                 * the other, so any relation between them depends on whoever fills them.
                 */
                public BigDecimal subTotal;
                public BigDecimal total;
                public int ut;

                public int getCt() {
                    return ct;
                }

                public int getId() {
                    return id;
                }

                public int getIsDeleted() {
                    return isDeleted;
                }

                public int getOrderReturnId() {
                    return orderReturnId;
                }

                public String getRefundsCode() {
                    return refundsCode;
                }

                public int getRefundsId() {
                    return refundsId;
                }

                public int getShopId() {
                    return shopId;
                }

                /**
                 * Returns the held sku reference, so changes made through it affect this item.
                 */
                public SkuBean getSku() {
                    return sku;
                }

                public int getSkuId() {
                    return skuId;
                }

                public BigDecimal getSubTotal() {
                    return subTotal;
                }

                public BigDecimal getTotal() {
                    return total;
                }

                public int getUt() {
                    return ut;
                }

                public void setCt(int ct) {
                    this.ct = ct;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setIsDeleted(int isDeleted) {
                    this.isDeleted = isDeleted;
                }

                public void setOrderReturnId(int orderReturnId) {
                    this.orderReturnId = orderReturnId;
                }

                public void setRefundsCode(String refundsCode) {
                    this.refundsCode = refundsCode;
                }

                public void setRefundsId(int refundsId) {
                    this.refundsId = refundsId;
                }

                public void setShopId(int shopId) {
                    this.shopId = shopId;
                }

                /**
                 * Stores the reference as given, including null, with no copy.
                 */
                public void setSku(SkuBean sku) {
                    this.sku = sku;
                }

                public void setSkuId(int skuId) {
                    this.skuId = skuId;
                }

                public void setSubTotal(BigDecimal subTotal) {
                    this.subTotal = subTotal;
                }

                public void setTotal(BigDecimal total) {
                    this.total = total;
                }

                public void setUt(int ut) {
                    this.ut = ut;
                }

                /**
                 * Innermost bean and the widest in the tree, mixing many ints with several
                 * strings. Like the rest, it only stores and returns values.
                 */
                public static class SkuBean {

                    /**
                     * bannerPic, contentPic, packagePics and pics are plain strings. The class
                     * does not split or parse them, so any list format inside them is left to
                     * callers.
                     */
                    public String bannerPic;
                    public int biId;
                    public int brandId;
                    public int class3Id;
                    public String contentPic;
                    public int ct;
                    /**
                     * Day counts, weights and sizes are bare ints with no unit conversion; each
                     * getter returns the stored number unchanged.
                     */
                    public int expireDays;
                    /**
                     * grossWeight, netWeight and tareWeight are stored separately, and no code
                     * here relates them to one another.
                     */
                    public int grossWeight;
                    public int height;
                    public int id;
                    public String internationalCode;
                    /**
                     * The is-prefixed fields are ints, not booleans, so values other than 0 and 1
                     * pass through untouched, and their getters use get rather than is.
                     */
                    public int isBindPackage;
                    public int isCertificate;
                    public int isFixedConversionRate;
                    public int isFragile;
                    public int isPrecious;
                    public int isShelfLife;
                    public int isWeight;
                    /**
                     * length, width, height and volume are independent; volume is never computed
                     * from the other three.
                     */
                    public int length;
                    public int netWeight;
                    public String packagePics;
                    /**
                     * physicalCount and the unit fields are plain ints, and no conversion between
                     * physical and valuation units happens here.
                     */
                    public int physicalCount;
                    public int physicalMeasureUnit;
                    public int physicalUnit;
                    public String pics;
                    public int priceUnitId;
                    public String skuCode;
                    public String skuDesc;
                    public String skuFormat;
                    public String skuFrontName;
                    public int skuLevel;
                    public String skuName;
                    public int spuCount;
                    public int spuId;
                    /**
                     * An int with no check against any set of allowed values.
                     */
                    public int status;
                    public int tareWeight;
                    public int temperature;
                    public int ut;
                    public int valuationMeasureUnit;
                    public int valuationUnit;
                    public int volume;
                    public int width;

                    public String getBannerPic() {
                        return bannerPic;
                    }

                    public int getBiId() {
                        return biId;
                    }

                    public int getBrandId() {
                        return brandId;
                    }

                    public int getClass3Id() {
                        return class3Id;
                    }

                    public String getContentPic() {
                        return contentPic;
                    }

                    public int getCt() {
                        return ct;
                    }

                    public int getExpireDays() {
                        return expireDays;
                    }

                    public int getGrossWeight() {
                        return grossWeight;
                    }

                    public int getHeight() {
                        return height;
                    }

                    public int getId() {
                        return id;
                    }

                    public String getInternationalCode() {
                        return internationalCode;
                    }

                    public int getIsBindPackage() {
                        return isBindPackage;
                    }

                    public int getIsCertificate() {
                        return isCertificate;
                    }

                    public int getIsFixedConversionRate() {
                        return isFixedConversionRate;
                    }

                    public int getIsFragile() {
                        return isFragile;
                    }

                    public int getIsPrecious() {
                        return isPrecious;
                    }

                    public int getIsShelfLife() {
                        return isShelfLife;
                    }

                    public int getIsWeight() {
                        return isWeight;
                    }

                    public int getLength() {
                        return length;
                    }

                    public int getNetWeight() {
                        return netWeight;
                    }

                    public String getPackagePics() {
                        return packagePics;
                    }

                    public int getPhysicalCount() {
                        return physicalCount;
                    }

                    public int getPhysicalMeasureUnit() {
                        return physicalMeasureUnit;
                    }

                    public int getPhysicalUnit() {
                        return physicalUnit;
                    }

                    public String getPics() {
                        return pics;
                    }

                    public int getPriceUnitId() {
                        return priceUnitId;
                    }

                    public String getSkuCode() {
                        return skuCode;
                    }

                    public String getSkuDesc() {
                        return skuDesc;
                    }

                    public String getSkuFormat() {
                        return skuFormat;
                    }

                    public String getSkuFrontName() {
                        return skuFrontName;
                    }

                    public int getSkuLevel() {
                        return skuLevel;
                    }

                    public String getSkuName() {
                        return skuName;
                    }

                    public int getSpuCount() {
                        return spuCount;
                    }

                    public int getSpuId() {
                        return spuId;
                    }

                    public int getStatus() {
                        return status;
                    }

                    public int getTareWeight() {
                        return tareWeight;
                    }

                    public int getTemperature() {
                        return temperature;
                    }

                    public int getUt() {
                        return ut;
                    }

                    public int getValuationMeasureUnit() {
                        return valuationMeasureUnit;
                    }

                    public int getValuationUnit() {
                        return valuationUnit;
                    }

                    public int getVolume() {
                        return volume;
                    }

                    public int getWidth() {
                        return width;
                    }

                    /**
                     * Setters in this bean, like all others in the tree, assign without
                     * validation, so a null string or a negative number is stored as given.
                     */
                    public void setBannerPic(String bannerPic) {
                        this.bannerPic = bannerPic;
                    }

                    public void setBiId(int biId) {
                        this.biId = biId;
                    }

                    public void setBrandId(int brandId) {
                        this.brandId = brandId;
                    }

                    public void setClass3Id(int class3Id) {
                        this.class3Id = class3Id;
                    }

                    public void setContentPic(String contentPic) {
                        this.contentPic = contentPic;
                    }

                    public void setCt(int ct) {
                        this.ct = ct;
                    }

                    public void setExpireDays(int expireDays) {
                        this.expireDays = expireDays;
                    }

                    public void setGrossWeight(int grossWeight) {
                        this.grossWeight = grossWeight;
                    }

                    public void setHeight(int height) {
                        this.height = height;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setInternationalCode(String internationalCode) {
                        this.internationalCode = internationalCode;
                    }

                    public void setIsBindPackage(int isBindPackage) {
                        this.isBindPackage = isBindPackage;
                    }

                    public void setIsCertificate(int isCertificate) {
                        this.isCertificate = isCertificate;
                    }

                    public void setIsFixedConversionRate(int isFixedConversionRate) {
                        this.isFixedConversionRate = isFixedConversionRate;
                    }

                    public void setIsFragile(int isFragile) {
                        this.isFragile = isFragile;
                    }

                    public void setIsPrecious(int isPrecious) {
                        this.isPrecious = isPrecious;
                    }

                    public void setIsShelfLife(int isShelfLife) {
                        this.isShelfLife = isShelfLife;
                    }

                    public void setIsWeight(int isWeight) {
                        this.isWeight = isWeight;
                    }

                    public void setLength(int length) {
                        this.length = length;
                    }

                    public void setNetWeight(int netWeight) {
                        this.netWeight = netWeight;
                    }

                    public void setPackagePics(String packagePics) {
                        this.packagePics = packagePics;
                    }

                    public void setPhysicalCount(int physicalCount) {
                        this.physicalCount = physicalCount;
                    }

                    public void setPhysicalMeasureUnit(int physicalMeasureUnit) {
                        this.physicalMeasureUnit = physicalMeasureUnit;
                    }

                    public void setPhysicalUnit(int physicalUnit) {
                        this.physicalUnit = physicalUnit;
                    }

                    public void setPics(String pics) {
                        this.pics = pics;
                    }

                    public void setPriceUnitId(int priceUnitId) {
                        this.priceUnitId = priceUnitId;
                    }

                    public void setSkuCode(String skuCode) {
                        this.skuCode = skuCode;
                    }

                    public void setSkuDesc(String skuDesc) {
                        this.skuDesc = skuDesc;
                    }

                    public void setSkuFormat(String skuFormat) {
                        this.skuFormat = skuFormat;
                    }

                    public void setSkuFrontName(String skuFrontName) {
                        this.skuFrontName = skuFrontName;
                    }

                    public void setSkuLevel(int skuLevel) {
                        this.skuLevel = skuLevel;
                    }

                    public void setSkuName(String skuName) {
                        this.skuName = skuName;
                    }

                    public void setSpuCount(int spuCount) {
                        this.spuCount = spuCount;
                    }

                    public void setSpuId(int spuId) {
                        this.spuId = spuId;
                    }

                    public void setStatus(int status) {
                        this.status = status;
                    }

                    public void setTareWeight(int tareWeight) {
                        this.tareWeight = tareWeight;
                    }

                    public void setTemperature(int temperature) {
                        this.temperature = temperature;
                    }

                    public void setUt(int ut) {
                        this.ut = ut;
                    }

                    public void setValuationMeasureUnit(int valuationMeasureUnit) {
                        this.valuationMeasureUnit = valuationMeasureUnit;
                    }

                    public void setValuationUnit(int valuationUnit) {
                        this.valuationUnit = valuationUnit;
                    }

                    public void setVolume(int volume) {
                        this.volume = volume;
                    }

                    public void setWidth(int width) {
                        this.width = width;
                    }
                }
            }
        }
    }
}
