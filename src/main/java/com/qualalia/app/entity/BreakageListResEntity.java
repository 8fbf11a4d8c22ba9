/*
 * Holds a list response for breakage records. The outer success, errorCode and message wrap a
 * BodyBean with a totalCount and a list of ListDataBean rows. Each row describes one record with
 * identifiers, SKU and warehouse references, creator, status, loss quantity or weight, unit texts,
 * price and total price. All fields are public with plain accessors, and no method computes or
 * validates anything, so values stay exactly as assigned.
 */
package com.qualalia.app.entity;

import java.util.List;

public class BreakageListResEntity {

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

    public static class BodyBean {

        /**
         * totalCount is a separate int and is not derived from listData.size(), so the two can
         * differ.
         */
        public int totalCount;
        /**
         * Null until assigned, so check it before iterating.
         */
        public List<ListDataBean> listData;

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

            /**
             * Under JavaBeans naming, getCT and setCT define a property named CT, not cT, because
             * a name whose first two letters are capitals keeps its case. The same holds for uT,
             * so accessor-based and field-based tools see different names.
             */
            public int cT;
            public String code;
            public int createrId;
            public String createrName;
            /**
             * Typed as Object, so any value is kept without conversion and readers must test or
             * cast it.
             */
            public Object file;
            public String format;
            public int id;
            /**
             * isWeight, lossNum and lossWeight are stored side by side. Nothing here picks one of
             * the two loss figures based on the flag, so readers must make that choice themselves.
             */
            public int isWeight;
            public double lossNum;
            public double lossWeight;
            public String physicalUnit;
            public String pics;
            /**
             * Amounts are double, which is binary floating point: for example, 0.1 plus 0.2 yields
             * 0.30000000000000004. Format or round them before display.
             */
            public double price;
            public String priceUnit;
            public String remark;
            public int skuId;
            public String skuName;
            /**
             * Plain int code; this class does not define what its values mean.
             */
            public int status;
            /**
             * totalPrice is stored, not computed from price and the loss figures, so it keeps
             * whatever value was assigned even if the others change.
             */
            public double totalPrice;
            public int uT;
            /**
             * References are ints, so an unset id, skuId or warehouseId reads as 0.
             */
            public int warehouseId;

            public int getCT() {
                return cT;
            }

            public String getCode() {
                return code;
            }

            public int getCreaterId() {
                return createrId;
            }

            public String getCreaterName() {
                return createrName;
            }

            public Object getFile() {
                return file;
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

            public double getLossNum() {
                return lossNum;
            }

            public double getLossWeight() {
                return lossWeight;
            }

            public String getPhysicalUnit() {
                return physicalUnit;
            }

            public String getPics() {
                return pics;
            }

            public double getPrice() {
                return price;
            }

            public String getPriceUnit() {
                return priceUnit;
            }

            public String getRemark() {
                return remark;
            }

            public int getSkuId() {
                return skuId;
            }

            public String getSkuName() {
                return skuName;
            }

            public int getStatus() {
                return status;
            }

            public double getTotalPrice() {
                return totalPrice;
            }

            public int getUT() {
                return uT;
            }

            public int getWarehouseId() {
                return warehouseId;
            }

            public void setCT(int cT) {
                this.cT = cT;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setCreaterId(int createrId) {
                this.createrId = createrId;
            }

            public void setCreaterName(String createrName) {
                this.createrName = createrName;
            }

            public void setFile(Object file) {
                this.file = file;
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

            public void setLossNum(double lossNum) {
                this.lossNum = lossNum;
            }

            public void setLossWeight(double lossWeight) {
                this.lossWeight = lossWeight;
            }

            public void setPhysicalUnit(String physicalUnit) {
                this.physicalUnit = physicalUnit;
            }

            public void setPics(String pics) {
                this.pics = pics;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setPriceUnit(String priceUnit) {
                this.priceUnit = priceUnit;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTotalPrice(double totalPrice) {
                this.totalPrice = totalPrice;
            }

            public void setUT(int uT) {
                this.uT = uT;
            }

            public void setWarehouseId(int warehouseId) {
                this.warehouseId = warehouseId;
            }
        }
    }
}
