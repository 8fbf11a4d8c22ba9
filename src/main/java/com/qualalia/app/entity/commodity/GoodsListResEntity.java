/*
 * Models a response envelope whose body nests groups of goods, where each good carries a format
 * record and a list of label pairs. Data is nested top-down: BodyBean holds totals and a list of
 * GoodsGruopBean, each of those holds a list of GoodsListBean, and each of those holds one
 * FormatInfoBean and a list of LabelListBean. Every level is a plain holder with public fields
 * plus getters and setters, so nothing is computed or validated. body is a reference that is null
 * until it is set, so reading into it without a null check can fail.
 */
package com.qualalia.app.entity.commodity;

import java.math.BigDecimal;
import java.util.List;

public class GoodsListResEntity {
    /**
     * body : {"goodsGruop":[{"goodsList":[{"formatInfo":{"editCart":0,"formatId":0,"formatStr":"","num":0,"procurementItemId":0,"remark":""},"isOnline":0,"isRecommend":0,"isThirdOnline":0,"labelList":[{"label":"","value":""}],"pics":"","sellType":0,"skuId":0,"skuTitle":"","whetherToMatch":0}],"groupTitle":"","groupTotalPriceStr":""}],"totalCount":0,"totalprice":0,"uniqueCode":""}
     * errorCode : 0
     * message :
     * success : true
     */

    public BodyBean body;
    /**
     * Primitive int, so it is 0 until set and cannot show that a value was missing.
     */
    public int errorCode;
    public String message;
    /**
     * Also primitive, so it is false until set.
     */
    public boolean success;

    /**
     * Returns the stored reference as it is, which is null until setBody is called or the field is
     * assigned directly.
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
     * Top-level payload: an item count, an overall price as a decimal and a list of groups.
     */
    public static class BodyBean {
        /**
         * goodsGruop : [{"goodsList":[{"formatInfo":{"editCart":0,"formatId":0,"formatStr":"","num":0,"procurementItemId":0,"remark":""},"isOnline":0,"isRecommend":0,"isThirdOnline":0,"labelList":[{"label":"","value":""}],"pics":"","sellType":0,"skuId":0,"skuTitle":"","whetherToMatch":0}],"groupTitle":"","groupTotalPriceStr":""}]
         * totalCount : 0
         * totalprice : 0.0
         * uniqueCode :
         */

        public int totalCount;
        /**
         * BigDecimal keeps the decimal total exact where a double could round. Unlike the int
         * count above, it can also be null.
         */
        public BigDecimal totalprice;
        public String uniqueCode;
        /**
         * The spelling goodsGruop matches the key in the sample above, so renaming the field alone
         * would break that match. It is null until set.
         */
        public List<GoodsGruopBean> goodsGruop;

        /**
         * Hands back the stored list itself, so a caller that adds or removes elements changes
         * this bean's contents too.
         */
        public List<GoodsGruopBean> getGoodsGruop() {
            return goodsGruop;
        }

        /**
         * totalCount is stored independently, and nothing here ties it to the number of goods
         * across the groups.
         */
        public int getTotalCount() {
            return totalCount;
        }

        public BigDecimal getTotalprice() {
            return totalprice;
        }

        public String getUniqueCode() {
            return uniqueCode;
        }

        public void setGoodsGruop(List<GoodsGruopBean> goodsGruop) {
            this.goodsGruop = goodsGruop;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalprice(BigDecimal totalprice) {
            this.totalprice = totalprice;
        }

        public void setUniqueCode(String uniqueCode) {
            this.uniqueCode = uniqueCode;
        }

        /**
         * One group of goods: a title, a group price already held as text, and the goods in that
         * group.
         */
        public static class GoodsGruopBean {
            /**
             * goodsList : [{"formatInfo":{"editCart":0,"formatId":0,"formatStr":"","num":0,"procurementItemId":0,"remark":""},"isOnline":0,"isRecommend":0,"isThirdOnline":0,"labelList":[{"label":"","value":""}],"pics":"","sellType":0,"skuId":0,"skuTitle":"","whetherToMatch":0}]
             * groupTitle :
             * groupTotalPriceStr :
             */

            public String groupTitle;
            /**
             * Kept as a String, unlike totalprice, so it holds ready-made text and cannot take
             * part in arithmetic without parsing first.
             */
            public String groupTotalPriceStr;
            /**
             * Null until set, and an empty list and a null list are distinct states here.
             */
            public List<GoodsListBean> goodsList;

            public List<GoodsListBean> getGoodsList() {
                return goodsList;
            }

            public String getGroupTitle() {
                return groupTitle;
            }

            public String getGroupTotalPriceStr() {
                return groupTotalPriceStr;
            }

            public void setGoodsList(List<GoodsListBean> goodsList) {
                this.goodsList = goodsList;
            }

            public void setGroupTitle(String groupTitle) {
                this.groupTitle = groupTitle;
            }

            public void setGroupTotalPriceStr(String groupTotalPriceStr) {
                this.groupTotalPriceStr = groupTotalPriceStr;
            }

            /**
             * One good within a group: ids, int markers, picture text, title, format details and
             * labels.
             */
            public static class GoodsListBean {
                /**
                 * formatInfo : {"editCart":0,"formatId":0,"formatStr":"","num":0,"procurementItemId":0,"remark":""}
                 * isOnline : 0
                 * isRecommend : 0
                 * isThirdOnline : 0
                 * labelList : [{"label":"","value":""}]
                 * pics :
                 * sellType : 0
                 * skuId : 0
                 * skuTitle :
                 * whetherToMatch : 0
                 */

                public FormatInfoBean formatInfo;
                /**
                 * The is-prefixed markers are ints rather than booleans, matching the 0 values in
                 * the sample, so any integer can be stored, not only 0 or 1.
                 */
                public int isOnline;
                public int isRecommend;
                public int isThirdOnline;
                /**
                 * Held as one String even though the name is plural, and no splitting happens in
                 * this class.
                 */
                public String pics;
                public int sellType;
                /**
                 * A primitive int, so a missing id reads as 0 and cannot be told apart from a real
                 * 0.
                 */
                public int skuId;
                public String skuTitle;
                public int whetherToMatch;
                /**
                 * Null until set, so iterate only after a null check.
                 */
                public List<LabelListBean> labelList;

                /**
                 * Returns the nested format record by reference, so edits made through it change
                 * this good directly.
                 */
                public FormatInfoBean getFormatInfo() {
                    return formatInfo;
                }

                public int getIsOnline() {
                    return isOnline;
                }

                public int getIsRecommend() {
                    return isRecommend;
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

                public int getSellType() {
                    return sellType;
                }

                public int getSkuId() {
                    return skuId;
                }

                public String getSkuTitle() {
                    return skuTitle;
                }

                public int getWhetherToMatch() {
                    return whetherToMatch;
                }

                public void setFormatInfo(FormatInfoBean formatInfo) {
                    this.formatInfo = formatInfo;
                }

                public void setIsOnline(int isOnline) {
                    this.isOnline = isOnline;
                }

                public void setIsRecommend(int isRecommend) {
                    this.isRecommend = isRecommend;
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

                public void setSellType(int sellType) {
                    this.sellType = sellType;
                }

                public void setSkuId(int skuId) {
                    this.skuId = skuId;
                }

                public void setSkuTitle(String skuTitle) {
                    this.skuTitle = skuTitle;
                }

                public void setWhetherToMatch(int whetherToMatch) {
                    this.whetherToMatch = whetherToMatch;
                }

                /**
                 * Format details of one good: numeric ids and counts as ints, plus two text
                 * fields.
                 */
                public static class FormatInfoBean {
                    /**
                     * editCart : 0
                     * formatId : 0
                     * formatStr :
                     * num : 0
                     * procurementItemId : 0
                     * remark :
                     */

                    public int editCart;
                    /**
                     * Both ids are primitives and default to 0 when never set.
                     */
                    public int formatId;
                    public String formatStr;
                    /**
                     * num and editCart are plain ints with no range check, so negative or very
                     * large values are kept exactly as given.
                     */
                    public int num;
                    public int procurementItemId;
                    /**
                     * Null until set, like formatStr.
                     */
                    public String remark;

                    public int getEditCart() {
                        return editCart;
                    }

                    public int getFormatId() {
                        return formatId;
                    }

                    public String getFormatStr() {
                        return formatStr;
                    }

                    public int getNum() {
                        return num;
                    }

                    public int getProcurementItemId() {
                        return procurementItemId;
                    }

                    public String getRemark() {
                        return remark;
                    }

                    public void setEditCart(int editCart) {
                        this.editCart = editCart;
                    }

                    public void setFormatId(int formatId) {
                        this.formatId = formatId;
                    }

                    public void setFormatStr(String formatStr) {
                        this.formatStr = formatStr;
                    }

                    public void setNum(int num) {
                        this.num = num;
                    }

                    public void setProcurementItemId(int procurementItemId) {
                        this.procurementItemId = procurementItemId;
                    }

                    public void setRemark(String remark) {
                        this.remark = remark;
                    }
                }

                /**
                 * A single label and value text pair, and a good may hold any number of these in
                 * labelList.
                 */
                public static class LabelListBean {
                    /**
                     * label :
                     * value :
                     */

                    public String label;
                    /**
                     * Both strings are null until set, and no trimming or validation is applied.
                     */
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
}
