/*
 * Models a promotion list response as a success flag, errorCode and message wrapped around a body
 * of SKU rows plus a totalCount. Each ListDataBean row combines category ids, int status flags,
 * several BigDecimal prices, text fields for promotion details and a list of highlightable labels.
 * Every nested class is static and uses public fields with pass-through accessors. Nothing is
 * computed or checked, so BigDecimal and list fields stay null until set.
 */
package com.qualalia.app.entity.promotion;

import java.math.BigDecimal;
import java.util.List;

public class PromotionListResEntity {

    /**
     * Null until setBody runs, so reaching listData needs a null check on the body first.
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
     * Shares its shape with the BodyBean in PromotionGoodsListResEntity but is a distinct type, so
     * a body from one response cannot be assigned to the other.
     */
    public static class BodyBean {

        public List<ListDataBean> listData;
        public int totalCount;

        public List<ListDataBean> getListData() {
            return listData;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setListData(List<ListDataBean> listData) {
            this.listData = listData;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * One row per SKU. Its prices are BigDecimal rather than double, so amounts such as 0.1
         * keep their exact decimal value.
         */
        public static class ListDataBean {

            public List<String> actList;
            /**
             * An int flag stored as given. When absent it reads 0, the same as an explicit 0, and
             * canApplyPromotion, isLock, isOnline and isThirdOnline all behave this way.
             */
            public int canApplyPromotion;
            public int class1Id;
            public int class2Id;
            public String headStr;
            /**
             * BigDecimal, so the value can carry a fractional part at an exact scale. It is null
             * rather than zero until set, so arithmetic on it needs a null check first.
             */
            public BigDecimal inventory;
            public int isLock;
            public int isOnline;
            public int isThirdOnline;
            public List<LabelListBean> labelList;
            public BigDecimal lastReceivePrice;
            public BigDecimal originPrice;
            public String pics;
            public String promotionContent;
            /**
             * Held as text although the neighbouring price fields are BigDecimal. Arithmetic needs
             * new BigDecimal(getPromotionDiffPrice()), which throws NumberFormatException for
             * non-numeric text and NullPointerException when the field is null.
             */
            public String promotionDiffPrice;
            /**
             * Kept as an unparsed String. Nothing here fixes its format, so any date handling must
             * parse it wherever it is read.
             */
            public String promotionStartTime;
            /**
             * BigDecimal equals also compares scale, so 10.0 and 10.00 are unequal under equals
             * but equal under compareTo. Price comparisons against originPrice or vipPrice should
             * therefore use compareTo.
             */
            public BigDecimal sellPrice;
            public int sellType;
            public int skuId;
            public String skuTitle;
            public String unitFormat;
            public BigDecimal vipPrice;

            public List<String> getActList() {
                return actList;
            }

            public int getCanApplyPromotion() {
                return canApplyPromotion;
            }

            public int getClass1Id() {
                return class1Id;
            }

            public int getClass2Id() {
                return class2Id;
            }

            public String getHeadStr() {
                return headStr;
            }

            public BigDecimal getInventory() {
                return inventory;
            }

            public int getIsLock() {
                return isLock;
            }

            public int getIsOnline() {
                return isOnline;
            }

            public int getIsThirdOnline() {
                return isThirdOnline;
            }

            public List<LabelListBean> getLabelList() {
                return labelList;
            }

            public BigDecimal getLastReceivePrice() {
                return lastReceivePrice;
            }

            public BigDecimal getOriginPrice() {
                return originPrice;
            }

            public String getPics() {
                return pics;
            }

            public String getPromotionContent() {
                return promotionContent;
            }

            public String getPromotionDiffPrice() {
                return promotionDiffPrice;
            }

            public String getPromotionStartTime() {
                return promotionStartTime;
            }

            public BigDecimal getSellPrice() {
                return sellPrice;
            }

            public int getSellType() {
                return sellType;
            }

            public int getSkuId() {
                return skuId;
            }

            public String getSkuTitle() {
                return skuTitle;
            }

            public String getUnitFormat() {
                return unitFormat;
            }

            public BigDecimal getVipPrice() {
                return vipPrice;
            }

            public void setActList(List<String> actList) {
                this.actList = actList;
            }

            public void setCanApplyPromotion(int canApplyPromotion) {
                this.canApplyPromotion = canApplyPromotion;
            }

            public void setClass1Id(int class1Id) {
                this.class1Id = class1Id;
            }

            public void setClass2Id(int class2Id) {
                this.class2Id = class2Id;
            }

            public void setHeadStr(String headStr) {
                this.headStr = headStr;
            }

            public void setInventory(BigDecimal inventory) {
                this.inventory = inventory;
            }

            public void setIsLock(int isLock) {
                this.isLock = isLock;
            }

            public void setIsOnline(int isOnline) {
                this.isOnline = isOnline;
            }

            public void setIsThirdOnline(int isThirdOnline) {
                this.isThirdOnline = isThirdOnline;
            }

            public void setLabelList(List<LabelListBean> labelList) {
                this.labelList = labelList;
            }

            public void setLastReceivePrice(BigDecimal lastReceivePrice) {
                this.lastReceivePrice = lastReceivePrice;
            }

            public void setOriginPrice(BigDecimal originPrice) {
                this.originPrice = originPrice;
            }

            public void setPics(String pics) {
                this.pics = pics;
            }

            public void setPromotionContent(String promotionContent) {
                this.promotionContent = promotionContent;
            }

            public void setPromotionDiffPrice(String promotionDiffPrice) {
                this.promotionDiffPrice = promotionDiffPrice;
            }

            public void setPromotionStartTime(String promotionStartTime) {
                this.promotionStartTime = promotionStartTime;
            }

            public void setSellPrice(BigDecimal sellPrice) {
                this.sellPrice = sellPrice;
            }

            public void setSellType(int sellType) {
                this.sellType = sellType;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public void setSkuTitle(String skuTitle) {
                this.skuTitle = skuTitle;
            }

            public void setUnitFormat(String unitFormat) {
                this.unitFormat = unitFormat;
            }

            public void setVipPrice(BigDecimal vipPrice) {
                this.vipPrice = vipPrice;
            }

            /**
             * Distinct from the LabelListBean in PromotionGoodsListResEntity because it adds
             * isHighlight. Code handling both must name the enclosing class to pick the right one.
             */
            public static class LabelListBean {

                /**
                 * An int rather than a boolean, so any integer set here is kept. An unset label
                 * reads 0.
                 */
                public int isHighlight;
                public String label;
                public String value;

                public int getIsHighlight() {
                    return isHighlight;
                }

                public String getLabel() {
                    return label;
                }

                public String getValue() {
                    return value;
                }

                public void setIsHighlight(int isHighlight) {
                    this.isHighlight = isHighlight;
                }

                public void setLabel(String label) {
                    this.label = label;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
