/*
 * Models an allot-out list reply in three nested levels: the outer flag and message, a body that
 * holds a list of records, and detail lines under each record. Each class only holds values, with
 * public fields, accessor pairs and no logic. Code that reads the reply walks from body to
 * listData to details. Reference fields start null, so each level needs a null check before it is
 * used.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * Response of the allot out list call: success flag, message and body.
 */
public class AllotOutListResEntity {

    /**
     * Starts false, so an object that was never filled in reads as a failure.
     */
    public boolean success;
    /**
     * Null until set. Nothing here fills it, so test it for null before reading listData.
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

    /**
     * Wraps the record list one level down rather than holding it directly on the response.
     */
    public static class BodyBean {

        /**
         * Null when never set, which is different from an empty list, so loops over it need a null
         * check.
         */
        public List<ListDataBean> listData;

        public List<ListDataBean> getListData() {
            return listData;
        }

        public void setListData(List<ListDataBean> listData) {
            this.listData = listData;
        }

        /**
         * One allot-out record: two warehouse name strings, a code, three long time values, an int
         * status and its detail lines.
         */
        public static class ListDataBean {

            /**
             * Detail lines of this record. Like listData, it starts null rather than empty.
             */
            public List<DetailsBean> details;
            /**
             * A plain int, so a status that was never set and a status of 0 look the same.
             */
            public int status;
            public String outWarehouseName;
            public String inWarehouseName;
            /**
             * The accessors are getCT and setCT, so matching by bean property sees the name CT,
             * while matching by field sees cT.
             */
            public long cT;
            public String code;
            /**
             * The three time values are longs and this class fixes no unit for them. Each starts
             * at 0.
             */
            public long inboundTime;
            public long outboundTime;
            /**
             * The record's id, a separate value from the id that each detail line carries.
             */
            public int id;

            public long getCT() {
                return cT;
            }

            public String getCode() {
                return code;
            }

            public List<DetailsBean> getDetails() {
                return details;
            }

            public int getId() {
                return id;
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

            public long getOutboundTime() {
                return outboundTime;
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

            public void setDetails(List<DetailsBean> details) {
                this.details = details;
            }

            public void setId(int id) {
                this.id = id;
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

            public void setOutboundTime(long outboundTime) {
                this.outboundTime = outboundTime;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * One line of a record, holding requested, outbound and own amounts plus prices as
             * BigDecimal so decimal values stay exact.
             */
            public static class DetailsBean {

                /**
                 * An int rather than a boolean, so callers compare it to numbers. It starts at 0.
                 */
                public int isWeight;
                /**
                 * All seven BigDecimal fields in this class start null, unlike the int fields, so
                 * any arithmetic on them needs a null check first.
                 */
                public BigDecimal applyWeight;
                public BigDecimal applyNum;
                public int skuId;
                public String skuName;
                public String format;
                public BigDecimal myCount;
                public BigDecimal outboundWeight;
                public BigDecimal outboundNum;
                /**
                 * BigDecimal equals also compares scale, so 1.0 and 1.00 are unequal there. Use
                 * compareTo when only the value matters.
                 */
                public BigDecimal unitPrice;
                public BigDecimal myPrice;
                /**
                 * The line's id, separate from the enclosing record's id even though both are
                 * named id.
                 */
                public int id;

                public BigDecimal getApplyNum() {
                    return applyNum;
                }

                public BigDecimal getApplyWeight() {
                    return applyWeight;
                }

                public String getFormat() {
                    return format;
                }

                public int getId() {
                    return id;
                }

                public int getIsWeight() {
                    return isWeight;
                }

                public BigDecimal getMyCount() {
                    return myCount;
                }

                public BigDecimal getMyPrice() {
                    return myPrice;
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

                public void setId(int id) {
                    this.id = id;
                }

                public void setIsWeight(int isWeight) {
                    this.isWeight = isWeight;
                }

                public void setMyCount(BigDecimal myCount) {
                    this.myCount = myCount;
                }

                public void setMyPrice(BigDecimal myPrice) {
                    this.myPrice = myPrice;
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
