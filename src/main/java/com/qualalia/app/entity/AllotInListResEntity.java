/*
 * Models a nested reply: a success flag and message, then a body holding listData. Each list entry
 * carries warehouse names, a code, two long times and a status, plus a details list with one entry
 * per SKU, holding requested and outbound amounts as quantities and weights. Every member is a
 * public field with a trivial getter and setter, so any list or BigDecimal stays null when it is
 * not set.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * Response of the allot in list call: success flag, message and body.
 */
public class AllotInListResEntity {

    public boolean success;
    /**
     * body is null until set. Reaching a detail line means checking body, listData and details for
     * null in turn.
     */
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

        public List<ListDataBean> listData;

        public List<ListDataBean> getListData() {
            return listData;
        }

        public void setListData(List<ListDataBean> listData) {
            this.listData = listData;
        }

        public static class ListDataBean {

            /**
             * This is the same DetailsBean type declared below, written with its full nested name.
             */
            public List<com.qualalia.app.entity.AllotInListResEntity.BodyBean.ListDataBean.DetailsBean> details;
            public String inWarehouseName;
            public String outWarehouseName;
            /**
             * The accessors capitalise this field as getCT and setCT.
             */
            public long cT;
            public String code;
            public long inboundTime;
            /**
             * status is an int code with no meanings defined in this class.
             */
            public int status;

            public long getCT() {
                return cT;
            }

            public String getCode() {
                return code;
            }

            public List<com.qualalia.app.entity.AllotInListResEntity.BodyBean.ListDataBean.DetailsBean> getDetails() {
                return details;
            }

            public String getInWarehouseName() {
                return inWarehouseName;
            }

            public long getInboundTime() {
                return inboundTime;
            }

            public String getOutWarehouseName() {
                return outWarehouseName;
            }

            public int getStatus() {
                return status;
            }

            public void setCT(long cT) {
                this.cT = cT;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setDetails(List<com.qualalia.app.entity.AllotInListResEntity.BodyBean.ListDataBean.DetailsBean> details) {
                this.details = details;
            }

            public void setInWarehouseName(String inWarehouseName) {
                this.inWarehouseName = inWarehouseName;
            }

            public void setInboundTime(long inboundTime) {
                this.inboundTime = inboundTime;
            }

            public void setOutWarehouseName(String outWarehouseName) {
                this.outWarehouseName = outWarehouseName;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public static class DetailsBean {

                public int skuId;
                public String skuName;
                public String format;
                /**
                 * isWeight is an int, not a boolean, so any flag meaning of its values is left to
                 * the code that reads it.
                 */
                public int isWeight;
                /**
                 * BigDecimal fields such as this one are null when unset. Compare them with
                 * compareTo, since equals counts scale and treats 1.0 and 1.00 as different.
                 */
                public BigDecimal applyWeight;
                public BigDecimal applyNum;
                public BigDecimal outboundWeight;
                public BigDecimal outboundNum;
                public BigDecimal unitPrice;

                public BigDecimal getApplyNum() {
                    return applyNum;
                }

                public BigDecimal getApplyWeight() {
                    return applyWeight;
                }

                public String getFormat() {
                    return format;
                }

                /**
                 * The getter keeps the field's prefix, giving getIsWeight rather than the isX form
                 * used for booleans.
                 */
                public int getIsWeight() {
                    return isWeight;
                }

                public BigDecimal getOutboundNum() {
                    return outboundNum;
                }

                public BigDecimal getOutboundWeight() {
                    return outboundWeight;
                }

                public int getSkuId() {
                    return skuId;
                }

                public String getSkuName() {
                    return skuName;
                }

                public BigDecimal getUnitPrice() {
                    return unitPrice;
                }

                public void setApplyNum(BigDecimal applyNum) {
                    this.applyNum = applyNum;
                }

                public void setApplyWeight(BigDecimal applyWeight) {
                    this.applyWeight = applyWeight;
                }

                public void setFormat(String format) {
                    this.format = format;
                }

                public void setIsWeight(int isWeight) {
                    this.isWeight = isWeight;
                }

                public void setOutboundNum(BigDecimal outboundNum) {
                    this.outboundNum = outboundNum;
                }

                public void setOutboundWeight(BigDecimal outboundWeight) {
                    this.outboundWeight = outboundWeight;
                }

                public void setSkuId(int skuId) {
                    this.skuId = skuId;
                }

                public void setSkuName(String skuName) {
                    this.skuName = skuName;
                }

                public void setUnitPrice(BigDecimal unitPrice) {
                    this.unitPrice = unitPrice;
                }
            }
        }
    }
}
