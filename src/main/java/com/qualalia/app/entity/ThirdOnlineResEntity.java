/*
 * Response envelope with success, errorCode, message and a single body record for one priced item
 * in a shop. The body holds ids for area, city, shop, sku, ssu and user, several int flag fields,
 * and three prices of different types. It is a plain holder: nothing here checks or links its
 * fields, so any consistency between them comes only from whoever fills the object.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;

public class ThirdOnlineResEntity {

    /**
     * body is null until setBody is called, so reading getBody().getPrice() on a response without
     * a body throws NullPointerException.
     */
    public BodyBean body;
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
     * Until set, fields keep Java defaults: 0 for the ints, 0.0 for lockPrice, and null for the
     * Object and BigDecimal fields.
     */
    public static class BodyBean {

        public int areaId;
        public int channel;
        public int cityId;
        public int ct;
        public int formatId;
        public int id;
        /**
         * internationalCode, pluCode, productSsu, salesUnit and sku are typed as Object, so their
         * runtime type is whatever was stored. Check with instanceof before casting, or a
         * ClassCastException follows.
         */
        public Object internationalCode;
        public int isCommon;
        /**
         * isDeleted, isLock, isOnline, isStore, isThirdOnline and isCommon are ints rather than
         * booleans. Any int value is accepted, so callers compare them against numbers.
         */
        public int isDeleted;
        public int isLock;
        public int isOnline;
        public int isStore;
        public int isThirdOnline;
        /**
         * lockPrice is a binary double, so decimal amounts may not be exact; for example, 0.1 is
         * held as the nearest binary fraction. Convert with BigDecimal.valueOf(lockPrice) before
         * comparing it with vipPrice.
         */
        public double lockPrice;
        public Object pluCode;
        /**
         * price is an int, while lockPrice is a double and vipPrice a BigDecimal. Comparing or
         * combining the three needs an explicit conversion to one type, and int division on price
         * drops any fraction.
         */
        public int price;
        public int priceApplyId;
        public Object productSsu;
        public Object salesUnit;
        public int shopId;
        public Object sku;
        public int skuId;
        public int ssuId;
        public int userId;
        public int ut;
        /**
         * vipPrice may be null, and calling compareTo or add on it without a null check throws
         * NullPointerException.
         */
        public BigDecimal vipPrice;

        public int getAreaId() {
            return areaId;
        }

        public int getChannel() {
            return channel;
        }

        public int getCityId() {
            return cityId;
        }

        public int getCt() {
            return ct;
        }

        public int getFormatId() {
            return formatId;
        }

        public int getId() {
            return id;
        }

        public Object getInternationalCode() {
            return internationalCode;
        }

        public int getIsCommon() {
            return isCommon;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public int getIsLock() {
            return isLock;
        }

        public int getIsOnline() {
            return isOnline;
        }

        public int getIsStore() {
            return isStore;
        }

        public int getIsThirdOnline() {
            return isThirdOnline;
        }

        /**
         * Returns the stored double as is, with no rounding.
         */
        public double getLockPrice() {
            return lockPrice;
        }

        public Object getPluCode() {
            return pluCode;
        }

        public int getPrice() {
            return price;
        }

        public int getPriceApplyId() {
            return priceApplyId;
        }

        public Object getProductSsu() {
            return productSsu;
        }

        public Object getSalesUnit() {
            return salesUnit;
        }

        public int getShopId() {
            return shopId;
        }

        public Object getSku() {
            return sku;
        }

        public int getSkuId() {
            return skuId;
        }

        public int getSsuId() {
            return ssuId;
        }

        public int getUserId() {
            return userId;
        }

        public int getUt() {
            return ut;
        }

        public BigDecimal getVipPrice() {
            return vipPrice;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public void setCt(int ct) {
            this.ct = ct;
        }

        public void setFormatId(int formatId) {
            this.formatId = formatId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInternationalCode(Object internationalCode) {
            this.internationalCode = internationalCode;
        }

        public void setIsCommon(int isCommon) {
            this.isCommon = isCommon;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setIsLock(int isLock) {
            this.isLock = isLock;
        }

        public void setIsOnline(int isOnline) {
            this.isOnline = isOnline;
        }

        public void setIsStore(int isStore) {
            this.isStore = isStore;
        }

        public void setIsThirdOnline(int isThirdOnline) {
            this.isThirdOnline = isThirdOnline;
        }

        public void setLockPrice(double lockPrice) {
            this.lockPrice = lockPrice;
        }

        public void setPluCode(Object pluCode) {
            this.pluCode = pluCode;
        }

        /**
         * Accepts any int, including negatives; no range check is made.
         */
        public void setPrice(int price) {
            this.price = price;
        }

        public void setPriceApplyId(int priceApplyId) {
            this.priceApplyId = priceApplyId;
        }

        public void setProductSsu(Object productSsu) {
            this.productSsu = productSsu;
        }

        public void setSalesUnit(Object salesUnit) {
            this.salesUnit = salesUnit;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public void setSku(Object sku) {
            this.sku = sku;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public void setSsuId(int ssuId) {
            this.ssuId = ssuId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUt(int ut) {
            this.ut = ut;
        }

        /**
         * Stores the reference unchanged. BigDecimal is immutable, so sharing it with the caller
         * cannot change this field's value later.
         */
        public void setVipPrice(BigDecimal vipPrice) {
            this.vipPrice = vipPrice;
        }
    }
}
