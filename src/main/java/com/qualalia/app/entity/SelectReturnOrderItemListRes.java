/*
 * Models a result envelope: a success flag, an error code and a message sit beside a body that
 * holds a total count and a list of item records. Each class only stores values in public fields,
 * and its getters and setters read or write the same field with no checks or copying. Callers
 * reach the data through getBody, then getListData, then each ListDataBean's getters. Nothing
 * links success, errorCode and message to each other or to whether body is present.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

public class SelectReturnOrderItemListRes {
    /**
     * Null until setBody runs, so calling getBody().getListData() on an instance without a body
     * throws NullPointerException; check body first.
     */
    public BodyBean body;
    /**
     * A primitive int, so an unset code reads as 0 and cannot be told apart from a code that was
     * set to 0.
     */
    public int errorCode;
    public String message;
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
     * Static nested class, so it can be created with new SelectReturnOrderItemListRes.BodyBean()
     * without an outer instance.
     */
    public static class BodyBean {
        /**
         * Stored independently of listData, and the class never compares the two. It can read 57
         * while listData holds 10 entries, or 0 while the list is non-empty.
         */
        public int totalCount;
        /**
         * Null until set. An empty list and a missing list are different states, and callers must
         * handle both before iterating.
         */
        public List<ListDataBean> listData;

        public List<ListDataBean> getListData() {
            return listData;
        }

        public int getTotalCount() {
            return totalCount;
        }

        /**
         * Stores the given reference without copying, so later changes to that list are visible
         * through getListData, and the reverse.
         */
        public void setListData(List<ListDataBean> listData) {
            this.listData = listData;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * One record per list entry, with fields of four kinds. Primitive int and long fields read
         * as 0 when never set, String and BigDecimal fields read as null, the Long orderId reads
         * as null, and the Object fields accept any value at all.
         */
        public static class ListDataBean {
            public String bannerPic;
            public int biId;
            public int brandId;
            public int class1Id;
            public String class1Name;
            public int class2Id;
            public String class2Name;
            public int class3Id;
            public String class3Name;
            public String contentPic;
            /**
             * An int, whose largest value is 2147483647; larger values fit only the primitive long
             * fields such as cT and uT below.
             */
            public int createTime;
            public int deliveryGroupId;
            /**
             * Typed Object, like the other Object fields in this class, so any value can be
             * stored. Readers must test with instanceof before casting, because a cast to the
             * wrong type throws ClassCastException.
             */
            public Object displayOrder;
            public Object expireDays;
            public Object firstPy;
            public Object grossWeight;
            public Object height;
            public int id;
            public Object internationalCode;
            public Object isBindPackage;
            public Object isCertificate;
            public Object isFixedConversionRate;
            public Object isFragile;
            public Object isPrecious;
            public Object isShelfLife;
            /**
             * An int flag, so unlike the Object-typed is* fields above it never holds null and
             * reads as 0 when unset.
             */
            public int isWeight;
            public Object length;
            /**
             * BigDecimal, as are subTotal, total and unitPrice. Compare these with compareTo
             * rather than equals, because equals also checks scale: 2.0 and 2.00 are not equal
             * under equals, but compareTo returns 0 for them.
             */
            public BigDecimal monovalent;
            public Object netWeight;
            /**
             * A Long wrapper rather than long, so it can hold null. Assigning getOrderId() to a
             * long variable unboxes it and throws NullPointerException when it is null.
             */
            public Long orderId;
            public int orderReturnId;
            /**
             * Held separately from orderId and typed Object, and this class never keeps the two in
             * step.
             */
            public Object ordercode;
            public Object packagePics;
            public Object physicalCount;
            public int physicalMeasureUnit;
            public Object physicalUnit;
            public String pics;
            public int pluCode;
            public int pluId;
            public int priceCount;
            public Object skuCode;
            public String skuDesc;
            public String skuFormat;
            public String skuFrontName;
            public int skuId;
            public int skuLevel;
            public String skuName;
            public int spuCount;
            public int spuId;
            public int status;
            public BigDecimal subTotal;
            public Object tareWeight;
            public Object temperature;
            public BigDecimal total;
            public String unitFormat;
            public BigDecimal unitPrice;
            public int valuationMeasureUnit;
            public Object valuationUnit;
            public Object volume;
            public Object width;
            /**
             * cT and uT are the record's only primitive long fields. Their accessors below are
             * named getcT, setcT, getuT and setuT, keeping the lowercase letter after the prefix.
             */
            public long cT;
            public long uT;

            public String getBannerPic() {
                return bannerPic;
            }

            public int getBiId() {
                return biId;
            }

            public int getBrandId() {
                return brandId;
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

            public int getClass3Id() {
                return class3Id;
            }

            public String getClass3Name() {
                return class3Name;
            }

            public String getContentPic() {
                return contentPic;
            }

            public int getCreateTime() {
                return createTime;
            }

            public int getDeliveryGroupId() {
                return deliveryGroupId;
            }

            public Object getDisplayOrder() {
                return displayOrder;
            }

            public Object getExpireDays() {
                return expireDays;
            }

            public Object getFirstPy() {
                return firstPy;
            }

            public Object getGrossWeight() {
                return grossWeight;
            }

            public Object getHeight() {
                return height;
            }

            public int getId() {
                return id;
            }

            public Object getInternationalCode() {
                return internationalCode;
            }

            public Object getIsBindPackage() {
                return isBindPackage;
            }

            public Object getIsCertificate() {
                return isCertificate;
            }

            public Object getIsFixedConversionRate() {
                return isFixedConversionRate;
            }

            public Object getIsFragile() {
                return isFragile;
            }

            public Object getIsPrecious() {
                return isPrecious;
            }

            public Object getIsShelfLife() {
                return isShelfLife;
            }

            /**
             * Returns the int field directly, so 0 comes back both when the value was set to 0 and
             * when it was never set.
             */
            public int getIsWeight() {
                return isWeight;
            }

            public Object getLength() {
                return length;
            }

            public BigDecimal getMonovalent() {
                return monovalent;
            }

            public Object getNetWeight() {
                return netWeight;
            }

            /**
             * Returns the wrapper as stored, null included, so a caller that needs a primitive
             * must check for null first.
             */
            public Long getOrderId() {
                return orderId;
            }

            public int getOrderReturnId() {
                return orderReturnId;
            }

            public Object getOrdercode() {
                return ordercode;
            }

            public Object getPackagePics() {
                return packagePics;
            }

            public Object getPhysicalCount() {
                return physicalCount;
            }

            public int getPhysicalMeasureUnit() {
                return physicalMeasureUnit;
            }

            public Object getPhysicalUnit() {
                return physicalUnit;
            }

            public String getPics() {
                return pics;
            }

            public int getPluCode() {
                return pluCode;
            }

            public int getPluId() {
                return pluId;
            }

            public int getPriceCount() {
                return priceCount;
            }

            public Object getSkuCode() {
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

            public int getSkuId() {
                return skuId;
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

            /**
             * Returns the stored BigDecimal reference; BigDecimal is immutable, so a caller cannot
             * change the record's value through it.
             */
            public BigDecimal getSubTotal() {
                return subTotal;
            }

            public Object getTareWeight() {
                return tareWeight;
            }

            public Object getTemperature() {
                return temperature;
            }

            public BigDecimal getTotal() {
                return total;
            }

            public String getUnitFormat() {
                return unitFormat;
            }

            public BigDecimal getUnitPrice() {
                return unitPrice;
            }

            public int getValuationMeasureUnit() {
                return valuationMeasureUnit;
            }

            public Object getValuationUnit() {
                return valuationUnit;
            }

            public Object getVolume() {
                return volume;
            }

            public Object getWidth() {
                return width;
            }

            /**
             * Returns the stored long, which is 0 when never set.
             */
            public long getcT() {
                return cT;
            }

            public long getuT() {
                return uT;
            }

            /**
             * Setters from here on store their argument as given, with no validation or
             * conversion, so passing null leaves a String, BigDecimal, Long or Object field null.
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

            public void setClass3Id(int class3Id) {
                this.class3Id = class3Id;
            }

            public void setClass3Name(String class3Name) {
                this.class3Name = class3Name;
            }

            public void setContentPic(String contentPic) {
                this.contentPic = contentPic;
            }

            public void setCreateTime(int createTime) {
                this.createTime = createTime;
            }

            public void setDeliveryGroupId(int deliveryGroupId) {
                this.deliveryGroupId = deliveryGroupId;
            }

            public void setDisplayOrder(Object displayOrder) {
                this.displayOrder = displayOrder;
            }

            public void setExpireDays(Object expireDays) {
                this.expireDays = expireDays;
            }

            public void setFirstPy(Object firstPy) {
                this.firstPy = firstPy;
            }

            public void setGrossWeight(Object grossWeight) {
                this.grossWeight = grossWeight;
            }

            public void setHeight(Object height) {
                this.height = height;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setInternationalCode(Object internationalCode) {
                this.internationalCode = internationalCode;
            }

            public void setIsBindPackage(Object isBindPackage) {
                this.isBindPackage = isBindPackage;
            }

            public void setIsCertificate(Object isCertificate) {
                this.isCertificate = isCertificate;
            }

            public void setIsFixedConversionRate(Object isFixedConversionRate) {
                this.isFixedConversionRate = isFixedConversionRate;
            }

            public void setIsFragile(Object isFragile) {
                this.isFragile = isFragile;
            }

            public void setIsPrecious(Object isPrecious) {
                this.isPrecious = isPrecious;
            }

            public void setIsShelfLife(Object isShelfLife) {
                this.isShelfLife = isShelfLife;
            }

            public void setIsWeight(int isWeight) {
                this.isWeight = isWeight;
            }

            public void setLength(Object length) {
                this.length = length;
            }

            public void setMonovalent(BigDecimal monovalent) {
                this.monovalent = monovalent;
            }

            public void setNetWeight(Object netWeight) {
                this.netWeight = netWeight;
            }

            /**
             * Accepts null, which clears the order id; the int id setters cannot do that.
             */
            public void setOrderId(Long orderId) {
                this.orderId = orderId;
            }

            public void setOrderReturnId(int orderReturnId) {
                this.orderReturnId = orderReturnId;
            }

            public void setOrdercode(Object ordercode) {
                this.ordercode = ordercode;
            }

            public void setPackagePics(Object packagePics) {
                this.packagePics = packagePics;
            }

            public void setPhysicalCount(Object physicalCount) {
                this.physicalCount = physicalCount;
            }

            public void setPhysicalMeasureUnit(int physicalMeasureUnit) {
                this.physicalMeasureUnit = physicalMeasureUnit;
            }

            public void setPhysicalUnit(Object physicalUnit) {
                this.physicalUnit = physicalUnit;
            }

            public void setPics(String pics) {
                this.pics = pics;
            }

            public void setPluCode(int pluCode) {
                this.pluCode = pluCode;
            }

            public void setPluId(int pluId) {
                this.pluId = pluId;
            }

            public void setPriceCount(int priceCount) {
                this.priceCount = priceCount;
            }

            /**
             * Takes any Object, so nothing stops a caller from storing a value of a type that
             * readers do not expect.
             */
            public void setSkuCode(Object skuCode) {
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

            public void setSkuId(int skuId) {
                this.skuId = skuId;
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

            public void setSubTotal(BigDecimal subTotal) {
                this.subTotal = subTotal;
            }

            public void setTareWeight(Object tareWeight) {
                this.tareWeight = tareWeight;
            }

            public void setTemperature(Object temperature) {
                this.temperature = temperature;
            }

            public void setTotal(BigDecimal total) {
                this.total = total;
            }

            public void setUnitFormat(String unitFormat) {
                this.unitFormat = unitFormat;
            }

            /**
             * Stores the reference as given. The record does not recompute subTotal or total from
             * unitPrice, so the three can disagree.
             */
            public void setUnitPrice(BigDecimal unitPrice) {
                this.unitPrice = unitPrice;
            }

            public void setValuationMeasureUnit(int valuationMeasureUnit) {
                this.valuationMeasureUnit = valuationMeasureUnit;
            }

            public void setValuationUnit(Object valuationUnit) {
                this.valuationUnit = valuationUnit;
            }

            public void setVolume(Object volume) {
                this.volume = volume;
            }

            public void setWidth(Object width) {
                this.width = width;
            }

            /**
             * Like setuT below, it takes a primitive long, so it cannot clear the field to null;
             * the closest it can do is write 0.
             */
            public void setcT(long cT) {
                this.cT = cT;
            }

            public void setuT(long uT) {
                this.uT = uT;
            }
        }
    }
}
