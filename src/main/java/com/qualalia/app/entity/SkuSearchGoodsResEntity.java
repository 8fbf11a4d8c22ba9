/*
 * Holds a result object in three layers: an outer status part (success flag, error code, message),
 * a body with a total count and a list of item records, and one record type per item holding SKU,
 * category, size, weight and price values. No method computes, validates or copies anything: each
 * getter returns its field and each setter stores its argument. Because every field is also
 * public, direct field access and the accessors read and write the same state. Callers move from
 * the outer object to the body, then to listData, then to each ListDataBean, and must null-check
 * each reference along the way. The accessor names follow the JavaBeans pattern, so bean-based
 * tools can fill and read these objects by property name.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * A fresh instance has body and message null, success false and errorCode 0. A caller that reads
 * it before it is filled therefore sees a failure-looking state with no body.
 */
public class SkuSearchGoodsResEntity {

    /**
     * Null until set by setBody or by direct assignment, so a chain like getBody().getListData()
     * throws NullPointerException unless this is checked first.
     */
    public BodyBean body;
    /**
     * Kept independent of errorCode: nothing here sets one from the other, so a true success with
     * a nonzero errorCode can be stored, and callers decide which one to trust.
     */
    public boolean success;
    public int errorCode;
    /**
     * Null on a new instance; nothing fills it from errorCode, so it can stay null even when
     * success is false.
     */
    public String message;

    /**
     * Returns the same BodyBean the field holds, so changes made through the returned object are
     * also visible through this entity.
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

    /**
     * Uses the is prefix that the bean pattern applies to primitive boolean properties, so the
     * property name reads as success.
     */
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
     * Static nested class, so it can be created on its own as new
     * SkuSearchGoodsResEntity.BodyBean() without an outer instance.
     */
    public static class BodyBean {

        /**
         * Not tied to listData: nothing checks that it equals listData.size(), so a count of 120
         * alongside a list of 20 items is a valid state here.
         */
        public int totalCount;
        /**
         * Null until assigned and may also be an empty list; its elements are the nested record
         * type below.
         */
        public List<ListDataBean> listData;

        /**
         * Hands back the stored list itself, not a copy, so adding or removing elements through
         * the result changes this body's contents.
         */
        public List<ListDataBean> getListData() {
            return listData;
        }

        public int getTotalCount() {
            return totalCount;
        }

        /**
         * Stores the caller's list reference, so later changes the caller makes to that list show
         * through getListData.
         */
        public void setListData(List<ListDataBean> listData) {
            this.listData = listData;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * One item record holding only values. Every id and flag is a primitive int except skuId,
         * and every quantity that needs exact decimals is a BigDecimal.
         */
        public static class ListDataBean {

            public String bannerPic;
            public int biId;
            public int brandId;
            /**
             * Each of the three category levels carries an id and a name as separate fields; no
             * code keeps an id matched to its name.
             */
            public int class1Id;
            public String class1Name;
            public int class2Id;
            public String class2Name;
            public int class3Id;
            public String class3Name;
            public String contentPic;
            public int ct;
            public int expireDays;
            /**
             * Weights and the size fields below are int values with no unit stated or checked
             * here, and negative values are accepted.
             */
            public int grossWeight;
            public int height;
            public int id;
            public String internationalCode;
            /**
             * These flags are stored as int rather than boolean, so any int is accepted. A test
             * such as getIsFragile() == 1 treats 2 as false while != 0 treats it as true, so
             * callers must agree on one form.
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
            /**
             * BigDecimal fields default to null, unlike the int fields, which default to 0.
             * BigDecimal.equals also compares scale, so 2.0 and 2.00 are unequal by equals but
             * equal by compareTo.
             */
            public BigDecimal physicalCount;
            public int physicalMeasureUnit;
            public BigDecimal physicalUnit;
            /**
             * pics and packagePics are each a single String; nothing here splits them into
             * separate images.
             */
            public String pics;
            public BigDecimal priceCount;
            public int priceUnitId;
            public String skuCode;
            public String skuDesc;
            public String skuFormat;
            public String skuFrontName;
            /**
             * The only boxed id: null means no value was set, whereas the int ids read 0 in that
             * case. Assigning getSkuId() to an int unboxes it and throws NullPointerException when
             * it is null.
             */
            public Integer skuId;
            public int skuLevel;
            public String skuName;
            public BigDecimal spuCount;
            public int spuId;
            public int status;
            public int tareWeight;
            public int temperature;
            public int ut;
            public int valuationMeasureUnit;
            public BigDecimal valuationUnit;
            public int volume;
            public int width;

            /**
             * Getters from here on each return their field unchanged. String and BigDecimal are
             * immutable in the standard library, so a caller cannot alter a stored value through
             * what these return.
             */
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

            public BigDecimal getPhysicalCount() {
                return physicalCount;
            }

            public int getPhysicalMeasureUnit() {
                return physicalMeasureUnit;
            }

            public BigDecimal getPhysicalUnit() {
                return physicalUnit;
            }

            public String getPics() {
                return pics;
            }

            public BigDecimal getPriceCount() {
                return priceCount;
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

            /**
             * Returns the Integer as stored, including null. Compare two such values with equals,
             * because == on Integer compares references once values leave the small cached range.
             */
            public Integer getSkuId() {
                return skuId;
            }

            public int getSkuLevel() {
                return skuLevel;
            }

            public String getSkuName() {
                return skuName;
            }

            public BigDecimal getSpuCount() {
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

            public BigDecimal getValuationUnit() {
                return valuationUnit;
            }

            public int getVolume() {
                return volume;
            }

            public int getWidth() {
                return width;
            }

            /**
             * Setters from here on assign without checks, so null, negative or out-of-range values
             * are stored as given and later reads return them.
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

            /**
             * Accepts null, which puts the value back to the state of a new record.
             */
            public void setPhysicalCount(BigDecimal physicalCount) {
                this.physicalCount = physicalCount;
            }

            public void setPhysicalMeasureUnit(int physicalMeasureUnit) {
                this.physicalMeasureUnit = physicalMeasureUnit;
            }

            public void setPhysicalUnit(BigDecimal physicalUnit) {
                this.physicalUnit = physicalUnit;
            }

            public void setPics(String pics) {
                this.pics = pics;
            }

            public void setPriceCount(BigDecimal priceCount) {
                this.priceCount = priceCount;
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

            /**
             * Accepts null, letting a caller mark the id as absent, which the int setters cannot
             * express.
             */
            public void setSkuId(Integer skuId) {
                this.skuId = skuId;
            }

            public void setSkuLevel(int skuLevel) {
                this.skuLevel = skuLevel;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public void setSpuCount(BigDecimal spuCount) {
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

            /**
             * Stores the BigDecimal with whatever scale it has; no rounding or scale change is
             * applied here.
             */
            public void setValuationUnit(BigDecimal valuationUnit) {
                this.valuationUnit = valuationUnit;
            }

            public void setVolume(int volume) {
                this.volume = volume;
            }

            /**
             * Width, length, height and volume are set separately, and nothing recomputes volume
             * from the other three, so all four can disagree.
             */
            public void setWidth(int width) {
                this.width = width;
            }
        }
    }
}
