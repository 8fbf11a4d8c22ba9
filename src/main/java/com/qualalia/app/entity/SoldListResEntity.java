/*
 * Holds a list of order records as a tree of plain data objects: an outer result envelope, a body
 * with a count and a list of orders, each order with its line items, and each item with one
 * product record. Each class only stores values, and its getters and setters read and write the
 * matching public field with no checks, conversion or copying. Reading a field directly and
 * calling its getter therefore give the same result. Unset object fields stay null and unset
 * numbers stay zero, so each level must be null-checked before a caller walks down through body,
 * listData, items and sku.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;

/**
 * Outer envelope. Its four fields are independent: nothing here ties success to errorCode or
 * message, and body may be null whatever success holds, so a caller must decide which field to
 * trust before reading body.
 */
public class SoldListResEntity {

    public BodyBean body;
    /**
     * errorCode is a primitive int, so an envelope where it was never set reads 0, and that cannot
     * be told apart from an explicit code of 0.
     */
    public int errorCode;
    public String message;
    /**
     * success is a primitive boolean that defaults to false, so an envelope that never had success
     * set looks the same as a reported failure.
     */
    public boolean success;

    /**
     * Returns the stored instance itself, so changes made through the returned BodyBean show up in
     * this envelope as well.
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

    /**
     * Keeps the reference as given; passing null clears the body, and no check is made.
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
     * Middle level of the tree: a count next to the list of order records.
     */
    public static class BodyBean {

        /**
         * totalCount is a separate int and is not computed from listData. A body with totalCount
         * 40 and a list of 10 entries can be held, and nothing here keeps the two equal.
         */
        public int totalCount;
        /**
         * listData keeps whatever List was set, by reference, and may be null or empty.
         * getListData hands back that same list, so adding to or removing from it changes this
         * body.
         */
        public java.util.List<ListDataBean> listData;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public java.util.List<ListDataBean> getListData() {
            return listData;
        }

        public void setListData(java.util.List<ListDataBean> listData) {
            this.listData = listData;
        }

        /**
         * One order record. Money amounts are BigDecimal and stay null until set, while ids, types
         * and statuses are int or long and read 0 until set. No method here computes one amount
         * from another, so goodsPrice, discountPrice, couponPrice and freePrice are stored as
         * given, and no total is checked against them.
         */
        public static class ListDataBean {

            /**
             * cT is a long here, while the item-level cT is an int. A value copied from this field
             * to an item needs a range check, since an int holds at most 2147483647.
             */
            public long cT;
            public int couponId;
            /**
             * BigDecimal equality counts scale: new BigDecimal("5.0").equals(new
             * BigDecimal("5.00")) is false, while compareTo returns 0. Comparisons of these
             * amounts should therefore use compareTo.
             */
            public BigDecimal couponPrice;
            /**
             * createTime, deliveryStartTime and deliveryEndTime are plain longs with no unit or
             * time zone fixed by this class. Nothing checks that deliveryStartTime is not after
             * deliveryEndTime.
             */
            public long createTime;
            public int createdBy;
            /**
             * deductCredit is an int, so it cannot hold a fraction, unlike the BigDecimal amounts
             * around it.
             */
            public int deductCredit;
            public long deliveryEndTime;
            public long deliveryStartTime;
            public BigDecimal discountPrice;
            public BigDecimal freePrice;
            public BigDecimal goodsAmount;
            public BigDecimal goodsPrice;
            public int guadanId;
            public int id;
            /**
             * openId, payRecords, phone and pickupCode are typed Object, so the type says nothing
             * about their content. A reader must check the runtime type with instanceof before
             * casting, or a ClassCastException follows.
             */
            public Object openId;
            public String orderCode;
            /**
             * orderId is a long here but ItemsBean.orderId is an int. For example, 3000000000 fits
             * in this field but cannot be stored in an item's orderId.
             */
            public long orderId;
            public int orderType;
            public int passportId;
            public String payId;
            public Object payRecords;
            /**
             * payType and payTypeStr are independent fields, and neither is derived from the
             * other. Setting one leaves the other unchanged, so the two can disagree.
             */
            public int payType;
            public String payTypeStr;
            public Object phone;
            public Object pickupCode;
            /**
             * refundStatus and status are bare ints; the class gives no list of allowed values and
             * performs no range check.
             */
            public int refundStatus;
            public int shopId;
            public int status;
            public int userId;
            /**
             * items may be null or empty and is kept by reference, like listData.
             */
            public java.util.List<ItemsBean> items;

            /**
             * Under java.beans naming, getCT/setCT form a property named CT, because a name whose
             * first two letters are capitals keeps its case. The property name therefore differs
             * from the field name cT.
             */
            public long getCT() {
                return cT;
            }

            public void setCT(long cT) {
                this.cT = cT;
            }

            public int getCouponId() {
                return couponId;
            }

            public void setCouponId(int couponId) {
                this.couponId = couponId;
            }

            public BigDecimal getCouponPrice() {
                return couponPrice;
            }

            /**
             * Accepts null and any scale and keeps the value as given. A later
             * couponPrice.compareTo(...) on an unset amount throws NullPointerException.
             */
            public void setCouponPrice(BigDecimal couponPrice) {
                this.couponPrice = couponPrice;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public int getCreatedBy() {
                return createdBy;
            }

            public void setCreatedBy(int createdBy) {
                this.createdBy = createdBy;
            }

            public int getDeductCredit() {
                return deductCredit;
            }

            public void setDeductCredit(int deductCredit) {
                this.deductCredit = deductCredit;
            }

            public long getDeliveryEndTime() {
                return deliveryEndTime;
            }

            public void setDeliveryEndTime(long deliveryEndTime) {
                this.deliveryEndTime = deliveryEndTime;
            }

            public long getDeliveryStartTime() {
                return deliveryStartTime;
            }

            public void setDeliveryStartTime(long deliveryStartTime) {
                this.deliveryStartTime = deliveryStartTime;
            }

            public BigDecimal getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(BigDecimal discountPrice) {
                this.discountPrice = discountPrice;
            }

            public BigDecimal getFreePrice() {
                return freePrice;
            }

            public void setFreePrice(BigDecimal freePrice) {
                this.freePrice = freePrice;
            }

            public BigDecimal getGoodsAmount() {
                return goodsAmount;
            }

            public void setGoodsAmount(BigDecimal goodsAmount) {
                this.goodsAmount = goodsAmount;
            }

            public BigDecimal getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(BigDecimal goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public int getGuadanId() {
                return guadanId;
            }

            public void setGuadanId(int guadanId) {
                this.guadanId = guadanId;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Object getOpenId() {
                return openId;
            }

            public void setOpenId(Object openId) {
                this.openId = openId;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public long getOrderId() {
                return orderId;
            }

            public void setOrderId(long orderId) {
                this.orderId = orderId;
            }

            public int getOrderType() {
                return orderType;
            }

            public void setOrderType(int orderType) {
                this.orderType = orderType;
            }

            public int getPassportId() {
                return passportId;
            }

            public void setPassportId(int passportId) {
                this.passportId = passportId;
            }

            public String getPayId() {
                return payId;
            }

            public void setPayId(String payId) {
                this.payId = payId;
            }

            public Object getPayRecords() {
                return payRecords;
            }

            public void setPayRecords(Object payRecords) {
                this.payRecords = payRecords;
            }

            public int getPayType() {
                return payType;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }

            public String getPayTypeStr() {
                return payTypeStr;
            }

            public void setPayTypeStr(String payTypeStr) {
                this.payTypeStr = payTypeStr;
            }

            public Object getPhone() {
                return phone;
            }

            public void setPhone(Object phone) {
                this.phone = phone;
            }

            public Object getPickupCode() {
                return pickupCode;
            }

            public void setPickupCode(Object pickupCode) {
                this.pickupCode = pickupCode;
            }

            public int getRefundStatus() {
                return refundStatus;
            }

            public void setRefundStatus(int refundStatus) {
                this.refundStatus = refundStatus;
            }

            public int getShopId() {
                return shopId;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            /**
             * Returns the stored list itself. Both null and an empty list are possible, and
             * calling size() on a null list throws NullPointerException.
             */
            public java.util.List<ItemsBean> getItems() {
                return items;
            }

            public void setItems(java.util.List<ItemsBean> items) {
                this.items = items;
            }

            /**
             * One line of an order, with its own amounts and a nested product record in sku.
             * discount, orderdiscount, realPrice, subTotal and total are stored independently; no
             * method here derives total from subTotal or the discounts.
             */
            public static class ItemsBean {

                public BigDecimal discount;
                public int id;
                public int optionId;
                /**
                 * Nothing checks that this orderId matches the orderId of the ListDataBean whose
                 * items list holds this item.
                 */
                public int orderId;
                public BigDecimal orderdiscount;
                /**
                 * pickupStatus, refundRemark and ssuFormat are typed Object and need a runtime
                 * type check before any cast.
                 */
                public Object pickupStatus;
                public BigDecimal realPrice;
                public Object refundRemark;
                /**
                 * shopId is kept per item as well as per order, and the two are not compared here.
                 */
                public int shopId;
                public int skuId;
                public Object ssuFormat;
                public int ssuId;
                public BigDecimal subTotal;
                public BigDecimal total;
                /**
                 * cT has two accessor pairs, getCT/setCT and getcT/setcT, over this one field, so
                 * a write through either pair is seen by both getters. Under java.beans naming,
                 * getCT gives a property named CT and getcT one named cT, so introspection reports
                 * two properties over the same value.
                 */
                public int cT;
                /**
                 * sku is one nested record and may be null. skuId is stored separately, and
                 * nothing checks that it equals sku.id.
                 */
                public SkuBean sku;

                public int getCT() {
                    return cT;
                }

                public void setCT(int cT) {
                    this.cT = cT;
                }

                public BigDecimal getDiscount() {
                    return discount;
                }

                public void setDiscount(BigDecimal discount) {
                    this.discount = discount;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getOptionId() {
                    return optionId;
                }

                public void setOptionId(int optionId) {
                    this.optionId = optionId;
                }

                public int getOrderId() {
                    return orderId;
                }

                public void setOrderId(int orderId) {
                    this.orderId = orderId;
                }

                public BigDecimal getOrderdiscount() {
                    return orderdiscount;
                }

                public void setOrderdiscount(BigDecimal orderdiscount) {
                    this.orderdiscount = orderdiscount;
                }

                public Object getPickupStatus() {
                    return pickupStatus;
                }

                public void setPickupStatus(Object pickupStatus) {
                    this.pickupStatus = pickupStatus;
                }

                public BigDecimal getRealPrice() {
                    return realPrice;
                }

                public void setRealPrice(BigDecimal realPrice) {
                    this.realPrice = realPrice;
                }

                public Object getRefundRemark() {
                    return refundRemark;
                }

                public void setRefundRemark(Object refundRemark) {
                    this.refundRemark = refundRemark;
                }

                public int getShopId() {
                    return shopId;
                }

                public void setShopId(int shopId) {
                    this.shopId = shopId;
                }

                public int getSkuId() {
                    return skuId;
                }

                public void setSkuId(int skuId) {
                    this.skuId = skuId;
                }

                public Object getSsuFormat() {
                    return ssuFormat;
                }

                public void setSsuFormat(Object ssuFormat) {
                    this.ssuFormat = ssuFormat;
                }

                public int getSsuId() {
                    return ssuId;
                }

                public void setSsuId(int ssuId) {
                    this.ssuId = ssuId;
                }

                public BigDecimal getSubTotal() {
                    return subTotal;
                }

                public void setSubTotal(BigDecimal subTotal) {
                    this.subTotal = subTotal;
                }

                public BigDecimal getTotal() {
                    return total;
                }

                public void setTotal(BigDecimal total) {
                    this.total = total;
                }

                /**
                 * Second accessor pair for the same cT field as getCT/setCT; both pairs read and
                 * write one value.
                 */
                public int getcT() {
                    return cT;
                }

                public void setcT(int cT) {
                    this.cT = cT;
                }

                public SkuBean getSku() {
                    return sku;
                }

                public void setSku(SkuBean sku) {
                    this.sku = sku;
                }

                /**
                 * Product record attached to an item. Fields with an is prefix are ints, not
                 * booleans, so callers compare them against numbers, and the shown code sets no
                 * allowed values for them. Weights, sizes, volume and temperature are ints with no
                 * unit fixed here, so none of them can hold a fraction.
                 */
                public static class SkuBean {

                    /**
                     * bannerPic, contentPic, packagePics and pics are each stored as a single
                     * String. Any split into several pictures is left to the reader of the value.
                     */
                    public String bannerPic;
                    public int biId;
                    public int brandId;
                    public int class3Id;
                    public String contentPic;
                    /**
                     * ct is a lower-case int field with getCt/setCt. Its name differs only in case
                     * from the cT fields of the enclosing classes, so a mix-up still compiles.
                     */
                    public int ct;
                    public int expireDays;
                    /**
                     * grossWeight, netWeight and tareWeight are stored separately. Nothing here
                     * computes one from the others or checks that netWeight plus tareWeight equals
                     * grossWeight.
                     */
                    public int grossWeight;
                    public int height;
                    public int id;
                    /**
                     * internationalCode and skuCode are kept as text, so leading zeros survive.
                     * Converting one to a number would drop them; for example, "00123" would
                     * become 123.
                     */
                    public String internationalCode;
                    public int isBindPackage;
                    public int isCertificate;
                    public int isFixedConversionRate;
                    public int isFragile;
                    public int isPrecious;
                    public int isShelfLife;
                    /**
                     * isWeight is an int flag like the other is-prefixed fields, and its getter
                     * getIsWeight returns int, not boolean.
                     */
                    public int isWeight;
                    public int length;
                    public int netWeight;
                    public String packagePics;
                    public int physicalCount;
                    public int physicalMeasureUnit;
                    public int physicalUnit;
                    public String pics;
                    public int priceCount;
                    public int priceUnitId;
                    public String skuCode;
                    public String skuDesc;
                    public String skuFormat;
                    public String skuFrontName;
                    public int skuLevel;
                    public String skuName;
                    /**
                     * skuType, skuLevel and status are bare ints with no range check, and none of
                     * them is derived from another.
                     */
                    public int skuType;
                    public int spuCount;
                    public int spuId;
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

                    public void setBannerPic(String bannerPic) {
                        this.bannerPic = bannerPic;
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

                    public int getCt() {
                        return ct;
                    }

                    public void setCt(int ct) {
                        this.ct = ct;
                    }

                    public int getExpireDays() {
                        return expireDays;
                    }

                    public void setExpireDays(int expireDays) {
                        this.expireDays = expireDays;
                    }

                    public int getGrossWeight() {
                        return grossWeight;
                    }

                    public void setGrossWeight(int grossWeight) {
                        this.grossWeight = grossWeight;
                    }

                    public int getHeight() {
                        return height;
                    }

                    public void setHeight(int height) {
                        this.height = height;
                    }

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public String getInternationalCode() {
                        return internationalCode;
                    }

                    public void setInternationalCode(String internationalCode) {
                        this.internationalCode = internationalCode;
                    }

                    public int getIsBindPackage() {
                        return isBindPackage;
                    }

                    public void setIsBindPackage(int isBindPackage) {
                        this.isBindPackage = isBindPackage;
                    }

                    public int getIsCertificate() {
                        return isCertificate;
                    }

                    public void setIsCertificate(int isCertificate) {
                        this.isCertificate = isCertificate;
                    }

                    public int getIsFixedConversionRate() {
                        return isFixedConversionRate;
                    }

                    public void setIsFixedConversionRate(int isFixedConversionRate) {
                        this.isFixedConversionRate = isFixedConversionRate;
                    }

                    public int getIsFragile() {
                        return isFragile;
                    }

                    public void setIsFragile(int isFragile) {
                        this.isFragile = isFragile;
                    }

                    public int getIsPrecious() {
                        return isPrecious;
                    }

                    public void setIsPrecious(int isPrecious) {
                        this.isPrecious = isPrecious;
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

                    public int getNetWeight() {
                        return netWeight;
                    }

                    public void setNetWeight(int netWeight) {
                        this.netWeight = netWeight;
                    }

                    public String getPackagePics() {
                        return packagePics;
                    }

                    public void setPackagePics(String packagePics) {
                        this.packagePics = packagePics;
                    }

                    public int getPhysicalCount() {
                        return physicalCount;
                    }

                    public void setPhysicalCount(int physicalCount) {
                        this.physicalCount = physicalCount;
                    }

                    public int getPhysicalMeasureUnit() {
                        return physicalMeasureUnit;
                    }

                    public void setPhysicalMeasureUnit(int physicalMeasureUnit) {
                        this.physicalMeasureUnit = physicalMeasureUnit;
                    }

                    public int getPhysicalUnit() {
                        return physicalUnit;
                    }

                    public void setPhysicalUnit(int physicalUnit) {
                        this.physicalUnit = physicalUnit;
                    }

                    public String getPics() {
                        return pics;
                    }

                    public void setPics(String pics) {
                        this.pics = pics;
                    }

                    public int getPriceCount() {
                        return priceCount;
                    }

                    public void setPriceCount(int priceCount) {
                        this.priceCount = priceCount;
                    }

                    public int getPriceUnitId() {
                        return priceUnitId;
                    }

                    public void setPriceUnitId(int priceUnitId) {
                        this.priceUnitId = priceUnitId;
                    }

                    public String getSkuCode() {
                        return skuCode;
                    }

                    public void setSkuCode(String skuCode) {
                        this.skuCode = skuCode;
                    }

                    public String getSkuDesc() {
                        return skuDesc;
                    }

                    public void setSkuDesc(String skuDesc) {
                        this.skuDesc = skuDesc;
                    }

                    public String getSkuFormat() {
                        return skuFormat;
                    }

                    public void setSkuFormat(String skuFormat) {
                        this.skuFormat = skuFormat;
                    }

                    public String getSkuFrontName() {
                        return skuFrontName;
                    }

                    public void setSkuFrontName(String skuFrontName) {
                        this.skuFrontName = skuFrontName;
                    }

                    public int getSkuLevel() {
                        return skuLevel;
                    }

                    public void setSkuLevel(int skuLevel) {
                        this.skuLevel = skuLevel;
                    }

                    public String getSkuName() {
                        return skuName;
                    }

                    public void setSkuName(String skuName) {
                        this.skuName = skuName;
                    }

                    public int getSkuType() {
                        return skuType;
                    }

                    public void setSkuType(int skuType) {
                        this.skuType = skuType;
                    }

                    public int getSpuCount() {
                        return spuCount;
                    }

                    public void setSpuCount(int spuCount) {
                        this.spuCount = spuCount;
                    }

                    public int getSpuId() {
                        return spuId;
                    }

                    public void setSpuId(int spuId) {
                        this.spuId = spuId;
                    }

                    public int getStatus() {
                        return status;
                    }

                    public void setStatus(int status) {
                        this.status = status;
                    }

                    public int getTareWeight() {
                        return tareWeight;
                    }

                    public void setTareWeight(int tareWeight) {
                        this.tareWeight = tareWeight;
                    }

                    /**
                     * temperature is a signed int with no unit or range set here, so negative
                     * values are stored as given.
                     */
                    public int getTemperature() {
                        return temperature;
                    }

                    public void setTemperature(int temperature) {
                        this.temperature = temperature;
                    }

                    public int getUt() {
                        return ut;
                    }

                    public void setUt(int ut) {
                        this.ut = ut;
                    }

                    public int getValuationMeasureUnit() {
                        return valuationMeasureUnit;
                    }

                    public void setValuationMeasureUnit(int valuationMeasureUnit) {
                        this.valuationMeasureUnit = valuationMeasureUnit;
                    }

                    public int getValuationUnit() {
                        return valuationUnit;
                    }

                    public void setValuationUnit(int valuationUnit) {
                        this.valuationUnit = valuationUnit;
                    }

                    /**
                     * volume is stored on its own and is not computed from length, width and
                     * height. A record with 10 by 10 by 10 and volume 0 is kept exactly as set.
                     */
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
                }
            }
        }
    }
}
