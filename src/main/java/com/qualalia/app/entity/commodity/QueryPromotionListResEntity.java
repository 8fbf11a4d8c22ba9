/*
 * Holds the reply to a promotion-list query as a tree of plain data objects. An outer envelope
 * carries an error code, a success flag, a message and a body. The body carries the promotion's
 * end time in two forms and a list of goods, and each goods entry carries its category, SKU
 * details, a total ordered count, area shops, key/value properties and per-shop ordered counts.
 * Every field is public, and each getter or setter only reads or writes its field, with no checks,
 * copying or defaults, so the object holds whatever was last stored. Nothing here ties the nested
 * values together or computes one from another.
 */
package com.qualalia.app.entity.commodity;

import java.util.List;

public class QueryPromotionListResEntity {

    /**
     * Primitive fields read 0 or false until set, while body stays null, so callers must check
     * body before walking into the goods list.
     */
    public int errorCode;
    public boolean success;
    public String message;
    public BodyBean body;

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

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * The getter for this field is named isIsNeedPage, which keeps the whole field name after
         * the is prefix.
         */
        public boolean isNeedPage;
        /**
         * The end time is held twice, as text and as a number; neither setter updates the other,
         * so the two can disagree if only one of them is set.
         */
        public String schemeEndTime;
        /**
         * This is a primitive int, so it reads 0 when unset and cannot hold a value above
         * 2147483647.
         */
        public int schemeEndTimeStamp;
        /**
         * This list may be null or empty; nothing here creates a default list.
         */
        public List<GoodsVOListBean> goodsVOList;

        public boolean isIsNeedPage() {
            return isNeedPage;
        }

        public void setIsNeedPage(boolean isNeedPage) {
            this.isNeedPage = isNeedPage;
        }

        public String getSchemeEndTime() {
            return schemeEndTime;
        }

        public void setSchemeEndTime(String schemeEndTime) {
            this.schemeEndTime = schemeEndTime;
        }

        public int getSchemeEndTimeStamp() {
            return schemeEndTimeStamp;
        }

        public void setSchemeEndTimeStamp(int schemeEndTimeStamp) {
            this.schemeEndTimeStamp = schemeEndTimeStamp;
        }

        public List<GoodsVOListBean> getGoodsVOList() {
            return goodsVOList;
        }

        public void setGoodsVOList(List<GoodsVOListBean> goodsVOList) {
            this.goodsVOList = goodsVOList;
        }

        public static class GoodsVOListBean {

            public int class1Id;
            public int skuId;
            public String skuTitle;
            public String skuPic;
            public String skuFormat;
            /**
             * This is the total count for the goods entry, and each ShopsBean in shops has its own
             * orderedNum; no code here sums the shop counts or checks them against this one.
             */
            public int orderedNum;
            /**
             * A single string and the areaShops list sit side by side; neither setter derives or
             * updates the other.
             */
            public String areaShopStr;
            public List<String> areaShops;
            public List<PropertyVOListBean> propertyVOList;
            public List<ShopsBean> shops;
            public String class1Name;

            public int getClass1Id() {
                return class1Id;
            }

            public void setClass1Id(int class1Id) {
                this.class1Id = class1Id;
            }

            public int getSkuId() {
                return skuId;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public String getSkuTitle() {
                return skuTitle;
            }

            public void setSkuTitle(String skuTitle) {
                this.skuTitle = skuTitle;
            }

            public String getSkuPic() {
                return skuPic;
            }

            public void setSkuPic(String skuPic) {
                this.skuPic = skuPic;
            }

            public String getSkuFormat() {
                return skuFormat;
            }

            public void setSkuFormat(String skuFormat) {
                this.skuFormat = skuFormat;
            }

            public int getOrderedNum() {
                return orderedNum;
            }

            public void setOrderedNum(int orderedNum) {
                this.orderedNum = orderedNum;
            }

            public String getAreaShopStr() {
                return areaShopStr;
            }

            public void setAreaShopStr(String areaShopStr) {
                this.areaShopStr = areaShopStr;
            }

            public List<String> getAreaShops() {
                return areaShops;
            }

            public void setAreaShops(List<String> areaShops) {
                this.areaShops = areaShops;
            }

            public List<PropertyVOListBean> getPropertyVOList() {
                return propertyVOList;
            }

            public void setPropertyVOList(List<PropertyVOListBean> propertyVOList) {
                this.propertyVOList = propertyVOList;
            }

            public List<ShopsBean> getShops() {
                return shops;
            }

            public void setShops(List<ShopsBean> shops) {
                this.shops = shops;
            }

            public String getClass1Name() {
                return class1Name;
            }

            public void setClass1Name(String class1Name) {
                this.class1Name = class1Name;
            }

            /**
             * Holds one key/value pair for a goods entry; unlike the property bean of the
             * will-sell list, it has no highlight flag.
             */
            public static class PropertyVOListBean {

                public String key;
                public String value;

                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }

            /**
             * Holds a single shop's part of a goods entry: the shop id, the shop name and that
             * shop's own ordered count.
             */
            public static class ShopsBean {

                public int shopId;
                public String shopName;
                public int orderedNum;

                public int getShopId() {
                    return shopId;
                }

                public void setShopId(int shopId) {
                    this.shopId = shopId;
                }

                public String getShopName() {
                    return shopName;
                }

                public void setShopName(String shopName) {
                    this.shopName = shopName;
                }

                public int getOrderedNum() {
                    return orderedNum;
                }

                public void setOrderedNum(int orderedNum) {
                    this.orderedNum = orderedNum;
                }
            }
        }
    }
}
