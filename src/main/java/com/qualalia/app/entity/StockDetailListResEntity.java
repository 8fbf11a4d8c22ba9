/*
 * Holds the answer to a detail-row query: an envelope with a success flag, error code and message,
 * around a body with two BigDecimal sums, a row count and a list of rows. The classes only store
 * values, and their accessors read and write the public fields unchanged. The one exception is
 * that the row list is reached through accessors named for rows while the field is srs. Callers
 * check the envelope first, then read the body sums and walk the rows; the body, the list and
 * every BigDecimal may be null.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * success, errorCode and message are set independently, and nothing here makes them agree. An
 * unset errorCode reads 0 and an unset success reads false.
 */
public class StockDetailListResEntity {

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
     * enterStorehouse and outStorehouse are stored sums and are not computed from the rows here.
     * total is a separate int and is not kept equal to the size of srs.
     */
    public static class BodyBean {

        public BigDecimal enterStorehouse;
        public BigDecimal outStorehouse;
        public int total;
        // rows are delivered under the key "srs"
        public List<RowsBean> srs;

        public BigDecimal getEnterStorehouse() {
            return enterStorehouse;
        }

        public BigDecimal getOutStorehouse() {
            return outStorehouse;
        }

        public int getTotal() {
            return total;
        }

        /**
         * getRows and setRows read and write the srs field. Under java.beans naming they form a
         * property called rows, so code working by accessor name uses rows while code reading
         * fields uses srs, and both see the same list.
         */
        public List<RowsBean> getRows() {
            return srs;
        }

        public void setEnterStorehouse(BigDecimal enterStorehouse) {
            this.enterStorehouse = enterStorehouse;
        }

        public void setOutStorehouse(BigDecimal outStorehouse) {
            this.outStorehouse = outStorehouse;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setRows(List<RowsBean> srs) {
            this.srs = srs;
        }



        /**
         * One detail row. num and afterNum are stored as given, and no method relates them to each
         * other or to other rows. changeType/changeTypeStr and transNode/transNodeStr are pairs of
         * independent fields that can disagree.
         */
        public static class RowsBean {

            public int billId;
            public int changeType;
            public String changeTypeStr;
            /**
             * createDate is text and cT is a long. They are separate fields, and nothing converts
             * one to the other or compares them.
             */
            public String createDate;
            public String createrName;
            public int id;
            public BigDecimal num;
            /**
             * skuId is an int here but a long in StockDetailListReqEntity, so a requested id above
             * 2147483647 cannot come back in this field.
             */
            public int skuId;
            public String skuName;
            public int transNode;
            public String transNodeStr;
            public int warehouseId;
            public long cT;
            /**
             * isWeight is an int flag, not a boolean, and no allowed values are set here.
             */
            public int isWeight;
            public BigDecimal afterNum;



            public int getBillId() {
                return billId;
            }

            public int getChangeType() {
                return changeType;
            }

            public String getChangeTypeStr() {
                return changeTypeStr;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getCreaterName() {
                return createrName;
            }

            public int getId() {
                return id;
            }

            public BigDecimal getNum() {
                return num;
            }

            public int getSkuId() {
                return skuId;
            }

            public String getSkuName() {
                return skuName;
            }

            public int getTransNode() {
                return transNode;
            }

            public String getTransNodeStr() {
                return transNodeStr;
            }

            public int getWarehouseId() {
                return warehouseId;
            }

            /**
             * Only the lower-case getcT/setcT pair exists here. Under java.beans naming, that pair
             * forms a property named cT, matching the field.
             */
            public long getcT() {
                return cT;
            }

            public void setBillId(int billId) {
                this.billId = billId;
            }

            public void setChangeType(int changeType) {
                this.changeType = changeType;
            }

            public void setChangeTypeStr(String changeTypeStr) {
                this.changeTypeStr = changeTypeStr;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public void setCreaterName(String createrName) {
                this.createrName = createrName;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setNum(BigDecimal num) {
                this.num = num;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public void setTransNode(int transNode) {
                this.transNode = transNode;
            }

            public void setTransNodeStr(String transNodeStr) {
                this.transNodeStr = transNodeStr;
            }

            public void setWarehouseId(int warehouseId) {
                this.warehouseId = warehouseId;
            }

            public void setcT(long cT) {
                this.cT = cT;
            }

            public BigDecimal getAfterNum() {
                return afterNum;
            }

            public void setAfterNum(BigDecimal afterNum) {
                this.afterNum = afterNum;
            }

            public int getIsWeight() {
                return isWeight;
            }

            public void setIsWeight(int isWeight) {
                this.isWeight = isWeight;
            }
        }
    }
}
