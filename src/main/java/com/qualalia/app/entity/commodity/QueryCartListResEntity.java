/*
 * Models a cart-list response whose body is a list of SKU entries rather than a single object,
 * unlike the other response holders in this package. Each entry holds its own ordered count,
 * format text, picture and title, plus a list of key/value properties. It also holds a list of
 * shops, each with its own ordered count, id and name. All levels are plain public-field holders
 * with getters and setters, and nothing sums the per-shop counts or checks them against the
 * entry's orderedNum.
 */
package com.qualalia.app.entity.commodity;

import java.util.List;

public class QueryCartListResEntity {
    /**
     * body : [{"orderedNum":0,"propertyVOList":[{"key":"","value":""}],"shops":[{"orderedNum":0,"shopId":0,"shopName":""}],"skuFormat":"","skuId":0,"skuPic":"","skuTitle":""}]
     * errorCode : 0
     * message :
     * success : true
     */

    public int errorCode;
    /**
     * Null until set, while errorCode above is a primitive that reads 0 until set.
     */
    public String message;
    public boolean success;
    /**
     * A list, so an empty body and an unset body are different states: an empty list versus null.
     */
    public List<BodyBean> body;

    public List<BodyBean> getBody() {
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

    public void setBody(List<BodyBean> body) {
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
     * One SKU entry with display text, property pairs and a per-shop breakdown.
     */
    public static class BodyBean {
        /**
         * orderedNum : 0
         * propertyVOList : [{"key":"","value":""}]
         * shops : [{"orderedNum":0,"shopId":0,"shopName":""}]
         * skuFormat :
         * skuId : 0
         * skuPic :
         * skuTitle :
         */

        public int orderedNum;
        public String skuFormat;
        public int skuId;
        public String skuPic;
        public String skuTitle;
        /**
         * Both lists are null until set, so iterate only after a null check.
         */
        public List<PropertyVOListBean> propertyVOList;
        public List<ShopsBean> shops;

        public int getOrderedNum() {
            return orderedNum;
        }

        public List<PropertyVOListBean> getPropertyVOList() {
            return propertyVOList;
        }

        public List<ShopsBean> getShops() {
            return shops;
        }

        public String getSkuFormat() {
            return skuFormat;
        }

        public int getSkuId() {
            return skuId;
        }

        public String getSkuPic() {
            return skuPic;
        }

        public String getSkuTitle() {
            return skuTitle;
        }

        public void setOrderedNum(int orderedNum) {
            this.orderedNum = orderedNum;
        }

        public void setPropertyVOList(List<PropertyVOListBean> propertyVOList) {
            this.propertyVOList = propertyVOList;
        }

        public void setShops(List<ShopsBean> shops) {
            this.shops = shops;
        }

        public void setSkuFormat(String skuFormat) {
            this.skuFormat = skuFormat;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public void setSkuPic(String skuPic) {
            this.skuPic = skuPic;
        }

        public void setSkuTitle(String skuTitle) {
            this.skuTitle = skuTitle;
        }

        /**
         * A key and value text pair, and repeated keys are kept as separate entries because
         * nothing merges them.
         */
        public static class PropertyVOListBean {
            /**
             * key :
             * value :
             */

            public String key;
            public String value;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * One shop's share of the entry, and its orderedNum is stored independently of the entry's
         * own orderedNum.
         */
        public static class ShopsBean {
            /**
             * orderedNum : 0
             * shopId : 0
             * shopName :
             */

            public int orderedNum;
            /**
             * A primitive id, so an unset shop id reads as 0.
             */
            public int shopId;
            public String shopName;

            public int getOrderedNum() {
                return orderedNum;
            }

            public int getShopId() {
                return shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public void setOrderedNum(int orderedNum) {
                this.orderedNum = orderedNum;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }
        }
    }
}
