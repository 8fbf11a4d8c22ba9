/*
 * Models a promotion goods list response as an envelope of success flag, errorCode and message
 * around a body. The body holds a list of SKU rows and a totalCount. Data nests from the outer
 * object to BodyBean to ListDataBean rows, and each row may carry its own list of label/value
 * pairs. Every level exposes public fields plus pass-through accessors with no checks, so object
 * references stay null until set.
 */
package com.qualalia.app.entity.promotion;

import java.util.List;

public class PromotionGoodsListResEntity {

    /**
     * Null until setBody is called, so code that walks getBody().getListData() must test each step
     * for null before iterating.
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
     * Static nested class, so it can be created on its own without an enclosing response object.
     * totalCount is a plain int and reads 0 when never set, whether or not listData is null.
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

        public static class ListDataBean {

            public List<String> actList;
            public String headStr;
            /**
             * isOnline and isThirdOnline are ints here, so an absent value reads 0 and cannot be
             * told apart from an explicit 0.
             */
            public int isOnline;
            public int isThirdOnline;
            public List<LabelListBean> labelList;
            public String pics;
            /**
             * Stored as a binary double, whereas PromotionListResEntity keeps sellPrice as
             * BigDecimal. A value like 0.1 has no exact double form, so moving between the two
             * needs an explicit conversion such as BigDecimal.valueOf.
             */
            public double sellPrice;
            public int sellType;
            public int skuId;
            public String skuTitle;

            public List<String> getActList() {
                return actList;
            }

            public String getHeadStr() {
                return headStr;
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

            public String getPics() {
                return pics;
            }

            public double getSellPrice() {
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

            public void setActList(List<String> actList) {
                this.actList = actList;
            }

            public void setHeadStr(String headStr) {
                this.headStr = headStr;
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

            public void setPics(String pics) {
                this.pics = pics;
            }

            public void setSellPrice(double sellPrice) {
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

            /**
             * A separate type from the LabelListBean nested in PromotionListResEntity, which adds
             * isHighlight. The two share a simple name but cannot be assigned to each other, so
             * imports must say which one is meant.
             */
            public static class LabelListBean {

                public String label;
                public String value;

                public String getLabel() {
                    return label;
                }

                public String getValue() {
                    return value;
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
