/*
 * Holds a three-level tree of plain values: a top-level result with an int code, a text message, a
 * boolean flag and one BodyBean; the BodyBean carries order numbers, money amounts and a list of
 * ItemsBean; each ItemsBean may point to one SkuBean with product attributes. No method computes,
 * validates or converts anything: each getter returns its field as stored and each setter
 * overwrites it. Because every field is also public, direct field access and the accessors read
 * and write the same storage. No call order is required, and a fresh instance starts with zero,
 * false or null in every field.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * Has only the implicit no-argument constructor, so a caller creates an instance and then fills it
 * field by field; until body is set, getBody returns null and a chained call such as
 * getBody().getItems() throws NullPointerException.
 */
public class SoldItemListResEntity {

    /**
     * errorCode and success are stored independently: setting success to true leaves errorCode
     * unchanged, so nothing in this class lets a reader infer one from the other.
     */
    public int errorCode;
    public String message;
    public boolean success;
    /**
     * A single nested body, not a list; it is null until assigned.
     */
    public BodyBean body;

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Accepts any int, including negative values, with no range check.
     */
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The boolean getter uses the is prefix while the other getters here use get; JavaBeans-style
     * property lookup still reports it as the property success.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public BodyBean getBody() {
        return body;
    }

    /**
     * Stores the reference given rather than a copy, so the caller and this object share one
     * BodyBean and a change made through either is seen by both.
     */
    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * A static nested class, so it holds no link to an enclosing SoldItemListResEntity and can be
     * built alone as new SoldItemListResEntity.BodyBean(); it is attached only through setBody or
     * the body field.
     */
    public static class BodyBean {

        /**
         * cT is a long, while ItemsBean.c_t and SkuBean.ct are int; copying cT into either needs
         * an explicit cast, which keeps only the low 32 bits, so a value above 2147483647 changes.
         */
        public long cT;
        public int couponId;
        /**
         * Money amounts use BigDecimal, whose equals also compares scale: new
         * BigDecimal("5.0").equals(new BigDecimal("5.00")) is false, while compareTo returns 0 for
         * the same pair, so compare amounts with compareTo.
         */
        public BigDecimal couponPrice;
        /**
         * createTime is a raw long; no conversion to a date or time type happens anywhere in this
         * class.
         */
        public long createTime;
        public int createdBy;
        public int deductCredit;
        /**
         * deliveryStartTime and deliveryEndTime are set separately, and nothing here checks that
         * the start is not later than the end.
         */
        public long deliveryEndTime;
        public long deliveryStartTime;
        public BigDecimal discountPrice;
        public BigDecimal freePrice;
        /**
         * goodsAmount and goodsPrice are separate BigDecimal fields; neither is computed from the
         * other or from the items list, so changing items leaves both as they were.
         */
        public BigDecimal goodsAmount;
        public BigDecimal goodsPrice;
        public int guadanId;
        /**
         * id, passportId, shopId and userId are primitive ints, so a value never assigned reads as
         * 0 rather than null.
         */
        public int id;
        /**
         * Fields typed Object, such as openId, payRecords, phone and pickupCode, accept any value;
         * a reader must check with instanceof and cast before use, and a wrong cast throws
         * ClassCastException in the caller, not here.
         */
        public Object openId;
        public String orderCode;
        /**
         * orderId is a boxed Long, unlike the primitive ids around it, so it can be null;
         * assigning getOrderId() to a long unboxes it and throws NullPointerException when it is
         * null. ItemsBean.orderId is a String, so matching an item to this body needs a conversion
         * such as String.valueOf(orderId), which gives "null" for a null orderId.
         */
        public Long orderId;
        public int orderType;
        public int passportId;
        public long payId;
        public Object payRecords;
        /**
         * payType and payTypeStr are stored independently; setting one never updates the other, so
         * the two can disagree.
         */
        public int payType;
        public String payTypeStr;
        public Object phone;
        public Object pickupCode;
        public int refundStatus;
        public int shopId;
        public int status;
        public int userId;
        /**
         * The list of line items is null until set, and no code here replaces null with an empty
         * list, so check for null before iterating.
         */
        public List<ItemsBean> items;

        /**
         * The accessor name upper-cases the first letter of the field, which gives getCT and setCT
         * for cT.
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

        /**
         * Returns the boxed value as stored, including null when orderId was never set.
         */
        public Long getOrderId() {
            return orderId;
        }

        public void setOrderId(Long orderId) {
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

        public long getPayId() {
            return payId;
        }

        public void setPayId(long payId) {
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
         * Returns the stored list itself, not a copy, so adding or removing elements through the
         * returned list changes this BodyBean.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * Keeps the caller's list reference, so later edits the caller makes to that list show up
         * here; passing null removes the items.
         */
        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * A static nested class for one line item; it can be built without a BodyBean and is
         * reached from one only through the items list.
         */
        public static class ItemsBean {

            /**
             * The underscore is kept in the accessor names, giving getC_t and setC_t.
             */
            public int c_t;
            /**
             * discount, realPrice, subTotal and total are independent BigDecimal fields; none is
             * derived from the others here, so setting discount does not change total.
             */
            public BigDecimal discount;
            public int id;
            public int optionId;
            /**
             * A String, while BodyBean.orderId is a Long; convert one side before comparing them.
             */
            public String orderId;
            public String pics;
            public BigDecimal realPrice;
            public int shopId;
            /**
             * One SkuBean per item, null until set. The item also keeps its own skuId and skuName,
             * stored apart from the SkuBean's and not kept in step with them.
             */
            public SkuBean sku;
            /**
             * An int here, while SkuBean.skuId is an Object and SkuBean.id is an int, so comparing
             * these values needs a cast or conversion first.
             */
            public int skuId;
            public String skuName;
            public int ssuId;
            public BigDecimal subTotal;
            public BigDecimal total;

            public int getC_t() {
                return c_t;
            }

            public void setC_t(int c_t) {
                this.c_t = c_t;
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

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getPics() {
                return pics;
            }

            public void setPics(String pics) {
                this.pics = pics;
            }

            public BigDecimal getRealPrice() {
                return realPrice;
            }

            public void setRealPrice(BigDecimal realPrice) {
                this.realPrice = realPrice;
            }

            public int getShopId() {
                return shopId;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public SkuBean getSku() {
                return sku;
            }

            /**
             * Stores the given SkuBean without copying, so one SkuBean can be shared by several
             * items and a change to it is seen from each of them.
             */
            public void setSku(SkuBean sku) {
                this.sku = sku;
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
             * A static nested class holding product attributes; it can be created on its own and
             * is attached to an item only through setSku or the sku field.
             */
            public static class SkuBean {

                /**
                 * amount and realAmount are typed Object, so their numeric form is not fixed here;
                 * a caller must check the runtime type before doing arithmetic.
                 */
                public Object amount;
                public String bannerPic;
                public int biId;
                public int brandId;
                /**
                 * class1Id and class2Id are Object and can be null, while class3Id is a primitive
                 * int, so a missing class3Id reads as 0.
                 */
                public Object class1Id;
                public Object class1Name;
                public Object class2Id;
                public Object class2Name;
                public int class3Id;
                public Object class3Name;
                public String contentPic;
                public int ct;
                public int expireDays;
                /**
                 * grossWeight, netWeight and tareWeight are separate ints; nothing here relates
                 * them, so setting netWeight leaves grossWeight unchanged.
                 */
                public int grossWeight;
                /**
                 * height, length, width and volume are independent ints; volume is stored as
                 * given, not computed from the other three.
                 */
                public int height;
                public int id;
                public String internationalCode;
                /**
                 * Fields with an is prefix are ints, not booleans, and their getters use get, as
                 * in getIsFragile; any int is stored as given, and no method here reduces it to
                 * true or false.
                 */
                public int isBindPackage;
                public int isCertificate;
                public int isFixedConversionRate;
                public int isFragile;
                public int isPrecious;
                public int isShelfLife;
                public int isWeight;
                public int length;
                public int netWeight;
                public String packagePics;
                public int physicalCount;
                public int physicalMeasureUnit;
                public int physicalUnit;
                public String pics;
                /**
                 * priceCount is the only BigDecimal field in SkuBean; the other numeric fields are
                 * int, so fractional values fit only here.
                 */
                public BigDecimal priceCount;
                public int priceUnitId;
                public Object realAmount;
                public Object remark;
                public String skuCode;
                public String skuDesc;
                public String skuFormat;
                public String skuFrontName;
                /**
                 * Typed Object, unlike the int skuId on ItemsBean, so a caller must convert before
                 * comparing the two.
                 */
                public Object skuId;
                public int skuLevel;
                public String skuName;
                public int spuCount;
                public int spuId;
                /**
                 * status is an int and statusStr an Object, each set on its own; neither setter
                 * updates the other.
                 */
                public int status;
                public Object statusStr;
                public int tareWeight;
                public int temperature;
                public Object unitFormat;
                public int ut;
                public int valuationMeasureUnit;
                public int valuationUnit;
                public int volume;
                public int width;

                public Object getAmount() {
                    return amount;
                }

                public void setAmount(Object amount) {
                    this.amount = amount;
                }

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

                public Object getClass1Id() {
                    return class1Id;
                }

                public void setClass1Id(Object class1Id) {
                    this.class1Id = class1Id;
                }

                public Object getClass1Name() {
                    return class1Name;
                }

                public void setClass1Name(Object class1Name) {
                    this.class1Name = class1Name;
                }

                public Object getClass2Id() {
                    return class2Id;
                }

                public void setClass2Id(Object class2Id) {
                    this.class2Id = class2Id;
                }

                public Object getClass2Name() {
                    return class2Name;
                }

                public void setClass2Name(Object class2Name) {
                    this.class2Name = class2Name;
                }

                public int getClass3Id() {
                    return class3Id;
                }

                public void setClass3Id(int class3Id) {
                    this.class3Id = class3Id;
                }

                public Object getClass3Name() {
                    return class3Name;
                }

                public void setClass3Name(Object class3Name) {
                    this.class3Name = class3Name;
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

                /**
                 * expireDays is a plain int with no link to isShelfLife; each is set separately
                 * and neither is checked against the other.
                 */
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

                /**
                 * Returns the stored BigDecimal or null; no default scale or rounding is applied.
                 */
                public BigDecimal getPriceCount() {
                    return priceCount;
                }

                public void setPriceCount(BigDecimal priceCount) {
                    this.priceCount = priceCount;
                }

                public int getPriceUnitId() {
                    return priceUnitId;
                }

                public void setPriceUnitId(int priceUnitId) {
                    this.priceUnitId = priceUnitId;
                }

                public Object getRealAmount() {
                    return realAmount;
                }

                public void setRealAmount(Object realAmount) {
                    this.realAmount = realAmount;
                }

                public Object getRemark() {
                    return remark;
                }

                public void setRemark(Object remark) {
                    this.remark = remark;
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

                /**
                 * Returns Object, so the caller gets whatever runtime type was assigned, or null.
                 */
                public Object getSkuId() {
                    return skuId;
                }

                public void setSkuId(Object skuId) {
                    this.skuId = skuId;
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

                /**
                 * Returns Object, not String; calling toString on the result throws
                 * NullPointerException when statusStr is null, while String.valueOf gives "null".
                 */
                public Object getStatusStr() {
                    return statusStr;
                }

                public void setStatusStr(Object statusStr) {
                    this.statusStr = statusStr;
                }

                public int getTareWeight() {
                    return tareWeight;
                }

                public void setTareWeight(int tareWeight) {
                    this.tareWeight = tareWeight;
                }

                public int getTemperature() {
                    return temperature;
                }

                public void setTemperature(int temperature) {
                    this.temperature = temperature;
                }

                public Object getUnitFormat() {
                    return unitFormat;
                }

                public void setUnitFormat(Object unitFormat) {
                    this.unitFormat = unitFormat;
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

                public int getVolume() {
                    return volume;
                }

                public void setVolume(int volume) {
                    this.volume = volume;
                }

                public int getWidth() {
                    return width;
                }

                /**
                 * Like every setter here, it stores the value with no check, so zero or a negative
                 * width is kept as is.
                 */
                public void setWidth(int width) {
                    this.width = width;
                }
            }
        }
    }
}
