/*
 * Models a list response as three nested mutable classes: the outer object carries success,
 * errorCode and message next to a BodyBean, the BodyBean carries totalCount and a list of
 * ListDataBean rows, and each row holds order, SKU, category, price and size fields. Nothing here
 * parses, builds or computes data; values go in through the public fields or the setters and come
 * out through the fields or the getters, which add no logic. Each object starts at Java defaults,
 * 0 for numbers, false for booleans and null for references, and keeps whatever was last assigned.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * The outcome fields and body are independent: success can be true while errorCode is non-zero or
 * body is null, because no code here links them.
 */
public class SelectOrderItemListRes {

    public BodyBean body;
    /**
     * A primitive int, so an object whose setter was never called reports 0, the same as an
     * explicit 0; the value alone cannot tell the two apart.
     */
    public int errorCode;
    public String message;
    /**
     * A primitive boolean that reads false until set; its getter is isSuccess rather than
     * getSuccess, the JavaBeans naming for boolean properties.
     */
    public boolean success;

    /**
     * Returns the stored reference itself, so changes made through the returned BodyBean show up
     * in this response.
     */
    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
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

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static nested, so it is created without an outer instance, for example new
     * SelectOrderItemListRes.BodyBean(), and holds no link back to the response.
     */
    public static class BodyBean {

        /**
         * Null until assigned, which is distinct from an empty list; iterating a null listData
         * throws NullPointerException, so readers need a null check.
         */
        public List<ListDataBean> listData;
        /**
         * Stored on its own and never derived from listData.size(); with totalCount 57 and 20 rows
         * in listData both values stay as set, since nothing here keeps them in step.
         */
        public int totalCount;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * Returns the live list, not a copy, so adding or removing rows through the result changes
         * this body.
         */
        public List<ListDataBean> getListData() {
            return listData;
        }

        /**
         * Stores the caller's list reference; later changes the caller makes to that list are seen
         * here too.
         */
        public void setListData(List<ListDataBean> listData) {
            this.listData = listData;
        }

        /**
         * One row of the list. It overrides neither equals nor hashCode, so two rows with
         * identical field values are equal only when they are the same object, which matters when
         * rows are put in sets or used as map keys.
         */
        public static class ListDataBean {

            public String bannerPic;
            public int biId;
            public int brandId;
            /**
             * The three class ids sit beside their names, but each id and name are set separately;
             * changing class2Id leaves class2Name as it was.
             */
            public int class1Id;
            public String class1Name;
            public int class2Id;
            public String class2Name;
            public int class3Id;
            public String class3Name;
            public String contentPic;
            /**
             * A long, so it holds values beyond int range; the receive-detail row keeps its
             * createTime as a String instead.
             */
            public long createTime;
            /**
             * Declared as Object, like many fields below, so whatever value is assigned is kept
             * with its own runtime type; readers must test it with instanceof before casting, and
             * it is null until set.
             */
            public Object deliveryGroupId;
            public Object displayOrder;
            public Object expireDays;
            public Object firstPy;
            public Object grossWeight;
            /**
             * height, length, width and volume are all Object, so no arithmetic works on them
             * without first casting to the actual runtime type.
             */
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
             * Unlike the Object-typed is fields above, isWeight is an int, so it defaults to 0 and
             * can never hold null.
             */
            public int isWeight;
            public Object length;
            /**
             * BigDecimal keeps exact decimal values; compare amounts with compareTo, since equals
             * also compares scale: new BigDecimal("2.50").equals(new BigDecimal("2.5")) is false
             * while compareTo returns 0.
             */
            public BigDecimal monovalent;
            public Object netWeight;
            /**
             * A boxed Long, the only boxed numeric field in the row, so unlike the int ids it can
             * be null; unboxing it, as in long id = row.orderId, throws NullPointerException when
             * it was never set.
             */
            public Long orderId;
            public Object orderReturnId;
            public Object ordercode;
            public Object packagePics;
            public Object physicalCount;
            /**
             * physicalMeasureUnit is an int defaulting to 0, while physicalUnit beside it is an
             * Object defaulting to null; each is set on its own.
             */
            public int physicalMeasureUnit;
            public Object physicalUnit;
            public String pics;
            /**
             * An int count; assigning a fractional quantity requires a cast that truncates, so 2.7
             * becomes 2.
             */
            public int priceCount;
            public int skuCode;
            public Object skuDesc;
            public String skuFormat;
            public String skuFrontName;
            public int skuId;
            public int skuLevel;
            public String skuName;
            public int spuCount;
            public int spuId;
            public int status;
            /**
             * subTotal and total are stored as given and never computed from monovalent,
             * priceCount or each other; setting priceCount to 3 leaves both unchanged.
             */
            public BigDecimal subTotal;
            public Object tareWeight;
            public Object temperature;
            public BigDecimal total;
            /**
             * A long defaulting to 0 whose accessors are getcT and setcT, keeping the lowercase c;
             * the receive-detail row declares its cT as an int with getCT and setCT.
             */
            public long cT;
            public String unitFormat;
            /**
             * valuationMeasureUnit is an int while valuationUnit is an Object; the two are set
             * independently, just like the physical unit pair above.
             */
            public int valuationMeasureUnit;
            public Object valuationUnit;
            public Object volume;
            public Object width;

            /**
             * Declared apart from the other fields, after width, but stored the same way as cT: a
             * long defaulting to 0, read and written through getuT and setuT.
             */
            public long uT;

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

            public int getClass1Id() {
                return class1Id;
            }

            public void setClass1Id(int class1Id) {
                this.class1Id = class1Id;
            }

            public String getClass1Name() {
                return class1Name;
            }

            public void setClass1Name(String class1Name) {
                this.class1Name = class1Name;
            }

            public int getClass2Id() {
                return class2Id;
            }

            public void setClass2Id(int class2Id) {
                this.class2Id = class2Id;
            }

            public String getClass2Name() {
                return class2Name;
            }

            public void setClass2Name(String class2Name) {
                this.class2Name = class2Name;
            }

            public int getClass3Id() {
                return class3Id;
            }

            public void setClass3Id(int class3Id) {
                this.class3Id = class3Id;
            }

            public String getClass3Name() {
                return class3Name;
            }

            public void setClass3Name(String class3Name) {
                this.class3Name = class3Name;
            }

            public String getContentPic() {
                return contentPic;
            }

            public void setContentPic(String contentPic) {
                this.contentPic = contentPic;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public Object getDeliveryGroupId() {
                return deliveryGroupId;
            }

            public void setDeliveryGroupId(Object deliveryGroupId) {
                this.deliveryGroupId = deliveryGroupId;
            }

            public Object getDisplayOrder() {
                return displayOrder;
            }

            public void setDisplayOrder(Object displayOrder) {
                this.displayOrder = displayOrder;
            }

            public Object getExpireDays() {
                return expireDays;
            }

            public void setExpireDays(Object expireDays) {
                this.expireDays = expireDays;
            }

            public Object getFirstPy() {
                return firstPy;
            }

            public void setFirstPy(Object firstPy) {
                this.firstPy = firstPy;
            }

            public Object getGrossWeight() {
                return grossWeight;
            }

            public void setGrossWeight(Object grossWeight) {
                this.grossWeight = grossWeight;
            }

            public Object getHeight() {
                return height;
            }

            public void setHeight(Object height) {
                this.height = height;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Object getInternationalCode() {
                return internationalCode;
            }

            public void setInternationalCode(Object internationalCode) {
                this.internationalCode = internationalCode;
            }

            public Object getIsBindPackage() {
                return isBindPackage;
            }

            public void setIsBindPackage(Object isBindPackage) {
                this.isBindPackage = isBindPackage;
            }

            public Object getIsCertificate() {
                return isCertificate;
            }

            public void setIsCertificate(Object isCertificate) {
                this.isCertificate = isCertificate;
            }

            public Object getIsFixedConversionRate() {
                return isFixedConversionRate;
            }

            public void setIsFixedConversionRate(Object isFixedConversionRate) {
                this.isFixedConversionRate = isFixedConversionRate;
            }

            public Object getIsFragile() {
                return isFragile;
            }

            public void setIsFragile(Object isFragile) {
                this.isFragile = isFragile;
            }

            public Object getIsPrecious() {
                return isPrecious;
            }

            public void setIsPrecious(Object isPrecious) {
                this.isPrecious = isPrecious;
            }

            public Object getIsShelfLife() {
                return isShelfLife;
            }

            public void setIsShelfLife(Object isShelfLife) {
                this.isShelfLife = isShelfLife;
            }

            public int getIsWeight() {
                return isWeight;
            }

            public void setIsWeight(int isWeight) {
                this.isWeight = isWeight;
            }

            public Object getLength() {
                return length;
            }

            public void setLength(Object length) {
                this.length = length;
            }

            /**
             * Returns the shared BigDecimal reference; BigDecimal is immutable, so arithmetic on
             * it returns new objects and never alters this field.
             */
            public BigDecimal getMonovalent() {
                return monovalent;
            }

            public void setMonovalent(BigDecimal monovalent) {
                this.monovalent = monovalent;
            }

            public Object getNetWeight() {
                return netWeight;
            }

            public void setNetWeight(Object netWeight) {
                this.netWeight = netWeight;
            }

            public Long getOrderId() {
                return orderId;
            }

            /**
             * Takes a Long, so null clears the value; a literal must be long-typed, as in
             * setOrderId(5L), because setOrderId(5) would box 5 to Integer and not compile.
             */
            public void setOrderId(Long orderId) {
                this.orderId = orderId;
            }

            public Object getOrderReturnId() {
                return orderReturnId;
            }

            public void setOrderReturnId(Object orderReturnId) {
                this.orderReturnId = orderReturnId;
            }

            public Object getOrdercode() {
                return ordercode;
            }

            public void setOrdercode(Object ordercode) {
                this.ordercode = ordercode;
            }

            public Object getPackagePics() {
                return packagePics;
            }

            public void setPackagePics(Object packagePics) {
                this.packagePics = packagePics;
            }

            public Object getPhysicalCount() {
                return physicalCount;
            }

            public void setPhysicalCount(Object physicalCount) {
                this.physicalCount = physicalCount;
            }

            public int getPhysicalMeasureUnit() {
                return physicalMeasureUnit;
            }

            public void setPhysicalMeasureUnit(int physicalMeasureUnit) {
                this.physicalMeasureUnit = physicalMeasureUnit;
            }

            public Object getPhysicalUnit() {
                return physicalUnit;
            }

            public void setPhysicalUnit(Object physicalUnit) {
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

            public int getSkuCode() {
                return skuCode;
            }

            public void setSkuCode(int skuCode) {
                this.skuCode = skuCode;
            }

            public Object getSkuDesc() {
                return skuDesc;
            }

            public void setSkuDesc(Object skuDesc) {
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

            public int getSkuId() {
                return skuId;
            }

            public void setSkuId(int skuId) {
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

            public long getcT() {
                return cT;
            }

            public void setcT(long cT) {
                this.cT = cT;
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
             * Returns null until a value is set, so a call such as getSubTotal().add(other) needs
             * a null check first.
             */
            public BigDecimal getSubTotal() {
                return subTotal;
            }

            public void setSubTotal(BigDecimal subTotal) {
                this.subTotal = subTotal;
            }

            public Object getTareWeight() {
                return tareWeight;
            }

            public void setTareWeight(Object tareWeight) {
                this.tareWeight = tareWeight;
            }

            public Object getTemperature() {
                return temperature;
            }

            public void setTemperature(Object temperature) {
                this.temperature = temperature;
            }

            public BigDecimal getTotal() {
                return total;
            }

            public void setTotal(BigDecimal total) {
                this.total = total;
            }

            public long getuT() {
                return uT;
            }

            public void setuT(long uT) {
                this.uT = uT;
            }

            public String getUnitFormat() {
                return unitFormat;
            }

            public void setUnitFormat(String unitFormat) {
                this.unitFormat = unitFormat;
            }

            public int getValuationMeasureUnit() {
                return valuationMeasureUnit;
            }

            public void setValuationMeasureUnit(int valuationMeasureUnit) {
                this.valuationMeasureUnit = valuationMeasureUnit;
            }

            public Object getValuationUnit() {
                return valuationUnit;
            }

            public void setValuationUnit(Object valuationUnit) {
                this.valuationUnit = valuationUnit;
            }

            /**
             * Returns the Object as stored; for example, if a Double was assigned, ((Number)
             * getVolume()).doubleValue() reads it, while casting to Integer would throw
             * ClassCastException.
             */
            public Object getVolume() {
                return volume;
            }

            public void setVolume(Object volume) {
                this.volume = volume;
            }

            public Object getWidth() {
                return width;
            }

            public void setWidth(Object width) {
                this.width = width;
            }
        }
    }
}
