/*
 * Models the doc goods response in three levels. The body holds a total count, a BigDecimal total
 * difference amount and a list of groups. Each group has a class1Name, an expand flag and a list
 * of item rows. Each item row carries the SKU id and name, a price unit, check and difference
 * figures, and an int isMeetDiffRule. Nothing here computes the totals or checks them against the
 * rows: every value is stored exactly as it is set.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * Response of the doc goods call: success flag, message and body.
 */
public class DocGoodsResEntity {

    public boolean success;
    public BodyBean body;
    public String message;

    public BodyBean getBody() {
        return body;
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

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class BodyBean {

        public List<DocItemListBean> docItemList;
        /**
         * totalCount is its own field, not derived from the size of the group list, so the two can
         * differ if they are set independently.
         */
        public int totalCount;
        /**
         * BigDecimal keeps the amount as an exact decimal, and the field is null, not zero, until
         * it is set.
         */
        public BigDecimal totalDiffAmount;

        public List<DocItemListBean> getDocItemList() {
            return docItemList;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public BigDecimal getTotalDiffAmount() {
            return totalDiffAmount;
        }

        public void setDocItemList(List<DocItemListBean> docItemList) {
            this.docItemList = docItemList;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalDiffAmount(BigDecimal totalDiffAmount) {
            this.totalDiffAmount = totalDiffAmount;
        }

        public static class DocItemListBean {

            public List<DocItemsBean> docItems;
            /**
             * Expand is a plain mutable flag stored with each group. It defaults to false, and
             * nothing in this class sets it to anything else.
             */
            public boolean expand;
            public String class1Name;

            public String getClass1Name() {
                return class1Name;
            }

            public List<DocItemsBean> getDocItems() {
                return docItems;
            }

            public boolean isExpand() {
                return expand;
            }

            public void setClass1Name(String class1Name) {
                this.class1Name = class1Name;
            }

            public void setDocItems(List<DocItemsBean> docItems) {
                this.docItems = docItems;
            }

            public void setExpand(boolean expand) {
                this.expand = expand;
            }

            public static class DocItemsBean {

                public int skuId;
                public String skuName;
                public String priceUnit;
                /**
                 * checkTotal, diffTotal and diffAmount are BigDecimal and null until set, so code
                 * that compares or sums them must guard against null.
                 */
                public BigDecimal checkTotal;
                public BigDecimal diffTotal;
                public BigDecimal diffAmount;
                /**
                 * isMeetDiffRule is an int, not a boolean, so code that tests it must compare it
                 * against specific values.
                 */
                public int isMeetDiffRule;

                public BigDecimal getCheckTotal() {
                    return checkTotal;
                }

                public BigDecimal getDiffAmount() {
                    return diffAmount;
                }

                public BigDecimal getDiffTotal() {
                    return diffTotal;
                }

                public int getIsMeetDiffRule() {
                    return isMeetDiffRule;
                }

                public String getPriceUnit() {
                    return priceUnit;
                }

                public int getSkuId() {
                    return skuId;
                }

                public String getSkuName() {
                    return skuName;
                }

                public void setCheckTotal(BigDecimal checkTotal) {
                    this.checkTotal = checkTotal;
                }

                public void setDiffAmount(BigDecimal diffAmount) {
                    this.diffAmount = diffAmount;
                }

                public void setDiffTotal(BigDecimal diffTotal) {
                    this.diffTotal = diffTotal;
                }

                public void setIsMeetDiffRule(int isMeetDiffRule) {
                    this.isMeetDiffRule = isMeetDiffRule;
                }

                public void setPriceUnit(String priceUnit) {
                    this.priceUnit = priceUnit;
                }

                public void setSkuId(int skuId) {
                    this.skuId = skuId;
                }

                public void setSkuName(String skuName) {
                    this.skuName = skuName;
                }
            }
        }
    }
}
