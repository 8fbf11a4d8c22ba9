/*
 * Holds one page of shop price rows as plain mutable data: a total count and a list of RowsBean,
 * each row carrying its own scalar fields plus one nested ProductSsuBean and one nested SkuBean.
 * Every field is public and also has a getter and setter that read or write that same field
 * directly, so both access paths see the same state. No method validates, copies or derives
 * anything, so the values are exactly what a caller or mapper stored, and primitive fields left
 * unset read as 0 or 0.0.
 */
package com.qualalia.app.entity;

import java.util.List;

public class ShopPriceResEntity {

    /**
     * No code here ties this to rows: a page may report total 40 while rows holds 20 entries, or
     * rows may be null while total is nonzero, so paging code must read both.
     */
    public int total;
    /**
     * Null until set, so an absent list and an empty list are distinct states, and code iterating
     * getRows() must check for null first.
     */
    public List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Stores the caller's list reference as is, so later adds or removes on that list show through
     * getRows(), and the reverse.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested, so it can be built without an enclosing ShopPriceResEntity instance, which
     * lets list elements be created on their own.
     */
    public static class RowsBean {

        public int areaId;
        /**
         * Accessed through getCT and setCT, and by the JavaBeans decapitalization rule that pair
         * names a property CT while the field itself is cT, so accessor-based and field-based
         * mapping can expect different keys; the same split holds for uT and for the cT and uT
         * fields of both nested beans.
         */
        public double cT;
        public int channel;
        public int cityId;
        public int id;
        public String internationalCode;
        /**
         * isCommon, isDeleted, isOnline and isStore are plain ints with no range check, so any int
         * value is kept; code that treats them as flags decides for itself which values count as
         * set.
         */
        public int isCommon;
        public int isDeleted;
        public int isOnline;
        public int isStore;
        /**
         * lastPurchasePrice and suggestPrice are double while price is int, so comparing them
         * promotes price to double, e.g. price 12 against suggestPrice 12.5 compares 12.0 with
         * 12.5; doubles hold most decimal fractions inexactly, so 0.1 + 0.2 yields
         * 0.30000000000000004.
         */
        public double lastPurchasePrice;
        public int pluCode;
        /**
         * Held as int, so setPrice accepts only whole values; any fractional amount must be
         * converted to int by the caller before it is stored.
         */
        public int price;
        public int priceApplyId;
        /**
         * May be null; its own skuId and shopId are stored apart from this row's skuId and shopId,
         * and nothing here checks that they match.
         */
        public ProductSsuBean productSsu;
        public int shopId;
        /**
         * May be null; nothing keeps sku.id equal to skuId or sku.internationalCode equal to this
         * row's internationalCode.
         */
        public SkuBean sku;
        public int skuId;
        public int ssuId;
        public double suggestPrice;
        public double uT;
        /**
         * Kept as text exactly as received; nothing here parses it or checks its format.
         */
        public String updateDate;
        public int userId;

        public int getAreaId() {
            return areaId;
        }

        public double getCT() {
            return cT;
        }

        public int getChannel() {
            return channel;
        }

        public int getCityId() {
            return cityId;
        }

        public int getId() {
            return id;
        }

        public String getInternationalCode() {
            return internationalCode;
        }

        public int getIsCommon() {
            return isCommon;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public int getIsOnline() {
            return isOnline;
        }

        public int getIsStore() {
            return isStore;
        }

        public double getLastPurchasePrice() {
            return lastPurchasePrice;
        }

        public int getPluCode() {
            return pluCode;
        }

        public int getPrice() {
            return price;
        }

        public int getPriceApplyId() {
            return priceApplyId;
        }

        /**
         * Returns the stored reference, not a copy, so changes made through it alter this row's
         * nested bean.
         */
        public ProductSsuBean getProductSsu() {
            return productSsu;
        }

        public int getShopId() {
            return shopId;
        }

        public SkuBean getSku() {
            return sku;
        }

        public int getSkuId() {
            return skuId;
        }

        public int getSsuId() {
            return ssuId;
        }

        public double getSuggestPrice() {
            return suggestPrice;
        }

        public double getUT() {
            return uT;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public int getUserId() {
            return userId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public void setCT(double cT) {
            this.cT = cT;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInternationalCode(String internationalCode) {
            this.internationalCode = internationalCode;
        }

        public void setIsCommon(int isCommon) {
            this.isCommon = isCommon;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setIsOnline(int isOnline) {
            this.isOnline = isOnline;
        }

        public void setIsStore(int isStore) {
            this.isStore = isStore;
        }

        public void setLastPurchasePrice(double lastPurchasePrice) {
            this.lastPurchasePrice = lastPurchasePrice;
        }

        public void setPluCode(int pluCode) {
            this.pluCode = pluCode;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setPriceApplyId(int priceApplyId) {
            this.priceApplyId = priceApplyId;
        }

        public void setProductSsu(ProductSsuBean productSsu) {
            this.productSsu = productSsu;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public void setSku(SkuBean sku) {
            this.sku = sku;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public void setSsuId(int ssuId) {
            this.ssuId = ssuId;
        }

        public void setSuggestPrice(double suggestPrice) {
            this.suggestPrice = suggestPrice;
        }

        public void setUT(double uT) {
            this.uT = uT;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * Static nested holder reached through RowsBean.productSsu; like the row it only stores
         * values, and its ssuUnit, formatType and ssuFp are ints with no range checks.
         */
        public static class ProductSsuBean {

            public double cT;
            public int formatType;
            public int id;
            public int isDeleted;
            public int shopId;
            public int skuId;
            /**
             * The String fields may be null and are kept exactly as given; nothing here trims them
             * or checks for empty text.
             */
            public String ssuBrand;
            public String ssuCode;
            public String ssuDesc;
            public String ssuFormat;
            public int ssuFp;
            public String ssuName;
            public int ssuUnit;
            public double uT;

            public double getCT() {
                return cT;
            }

            public int getFormatType() {
                return formatType;
            }

            public int getId() {
                return id;
            }

            public int getIsDeleted() {
                return isDeleted;
            }

            public int getShopId() {
                return shopId;
            }

            public int getSkuId() {
                return skuId;
            }

            public String getSsuBrand() {
                return ssuBrand;
            }

            public String getSsuCode() {
                return ssuCode;
            }

            public String getSsuDesc() {
                return ssuDesc;
            }

            public String getSsuFormat() {
                return ssuFormat;
            }

            public int getSsuFp() {
                return ssuFp;
            }

            public String getSsuName() {
                return ssuName;
            }

            public int getSsuUnit() {
                return ssuUnit;
            }

            public double getUT() {
                return uT;
            }

            public void setCT(double cT) {
                this.cT = cT;
            }

            public void setFormatType(int formatType) {
                this.formatType = formatType;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsDeleted(int isDeleted) {
                this.isDeleted = isDeleted;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public void setSsuBrand(String ssuBrand) {
                this.ssuBrand = ssuBrand;
            }

            public void setSsuCode(String ssuCode) {
                this.ssuCode = ssuCode;
            }

            public void setSsuDesc(String ssuDesc) {
                this.ssuDesc = ssuDesc;
            }

            public void setSsuFormat(String ssuFormat) {
                this.ssuFormat = ssuFormat;
            }

            public void setSsuFp(int ssuFp) {
                this.ssuFp = ssuFp;
            }

            public void setSsuName(String ssuName) {
                this.ssuName = ssuName;
            }

            public void setSsuUnit(int ssuUnit) {
                this.ssuUnit = ssuUnit;
            }

            public void setUT(double uT) {
                this.uT = uT;
            }
        }

        /**
         * Static nested holder reached through RowsBean.sku; a sku id can appear in three places,
         * as this id, the row's skuId and ProductSsuBean.skuId, and nothing here keeps them equal.
         */
        public static class SkuBean {

            public int brandId;
            public double cT;
            /**
             * The only boxed number in these row beans, so it alone can be null to mark an absent
             * value while the others default to 0; unboxing it unset, as in int c = getClass3Id(),
             * throws NullPointerException.
             */
            public Integer class3Id;
            public int id;
            public String internationalCode;
            public int isWeight;
            /**
             * packagePics and pics are stored as one String each and are not parsed or split here.
             */
            public String packagePics;
            public String pics;
            /**
             * priceCount and spuCount are ints that default to 0 when unset, so an absent count
             * reads the same as a real zero.
             */
            public int priceCount;
            public String skuCode;
            public String skuDesc;
            public String skuFormat;
            public String skuFrontName;
            public int skuLevel;
            public String skuName;
            public int spuCount;
            public int spuId;
            public double uT;

            public int getBrandId() {
                return brandId;
            }

            public double getCT() {
                return cT;
            }

            public Integer getClass3Id() {
                return class3Id;
            }

            public int getId() {
                return id;
            }

            public String getInternationalCode() {
                return internationalCode;
            }

            public int getIsWeight() {
                return isWeight;
            }

            public String getPackagePics() {
                return packagePics;
            }

            public String getPics() {
                return pics;
            }

            public int getPriceCount() {
                return priceCount;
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

            public double getUT() {
                return uT;
            }

            public void setBrandId(int brandId) {
                this.brandId = brandId;
            }

            public void setCT(double cT) {
                this.cT = cT;
            }

            /**
             * Accepts null, which returns the value to its absent state.
             */
            public void setClass3Id(Integer class3Id) {
                this.class3Id = class3Id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setInternationalCode(String internationalCode) {
                this.internationalCode = internationalCode;
            }

            public void setIsWeight(int isWeight) {
                this.isWeight = isWeight;
            }

            public void setPackagePics(String packagePics) {
                this.packagePics = packagePics;
            }

            public void setPics(String pics) {
                this.pics = pics;
            }

            public void setPriceCount(int priceCount) {
                this.priceCount = priceCount;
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

            public void setUT(double uT) {
                this.uT = uT;
            }
        }
    }
}
