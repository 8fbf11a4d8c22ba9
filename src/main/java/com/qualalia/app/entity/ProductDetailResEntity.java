/*
 * Holds a detail result as a status envelope whose body is a list of BodyBean records rather than
 * a single object. Each record mixes primitive ints, nullable Integer ids, BigDecimal quantities
 * and amounts, a long receiveTime and an untyped receiveDate. All fields are public and the
 * accessors pass values through with no checks, so nullability follows each field's declared type:
 * the primitives read 0, and every object field, including the Integer ids, reads null until set.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

public class ProductDetailResEntity {

    /**
     * errorCode and success default to 0 and false, so an instance that was never filled looks
     * like a failed result with code 0.
     */
    public int errorCode;
    public String message;
    public boolean success;
    /**
     * Null until set. A caller must check both the list and each element before reading record
     * fields.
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
     * One record with separate expected and received quantities. Nothing here computes the
     * difference between them or checks that they agree.
     */
    public static class BodyBean {

        /**
         * The class ids are Integer, so they can be null. Unboxing a null one, as in int x =
         * getClass1Id(), throws NullPointerException.
         */
        public Integer class1Id;
        public String class1Name;
        public Integer class2Id;
        public String class2Name;
        public Integer class3Id;
        public String class3Name;
        public String code;
        public int createrId;
        public String createrName;
        /**
         * Expected and received amounts are separate BigDecimals. For example, expectNum 10 minus
         * receiveNum 8 gives 2 through expectNum.subtract(receiveNum), but if either is null the
         * call throws NullPointerException.
         */
        public BigDecimal expectNum;
        public BigDecimal expectWeight;
        public String format;
        public int id;
        public int isWeight;
        public int procurementOrderId;
        public String purchaseTypeStr;
        /**
         * receiveCompleteTime is an int while receiveTime is a long. Casting receiveTime to int
         * keeps only its low 32 bits, so values past the int range come out changed.
         */
        public int receiveCompleteTime;
        /**
         * Declared as Object, so its runtime type is not fixed here. Callers must test it with
         * instanceof before casting.
         */
        public Object receiveDate;
        public BigDecimal receiveNum;
        public long receiveTime;
        public BigDecimal receiveWeight;
        public String remark;
        /**
         * Integer, unlike the primitive int ids around it, so it can read null and must be checked
         * before unboxing.
         */
        public Integer skuId;
        public String skuName;
        public int status;
        public int supplierId;
        public int supplyType;
        public BigDecimal unitPrice;
        public int updaterId;
        public String updaterName;
        public int warehouseId;
        public int wmsReceiveId;

        /**
         * Returns the Integer as stored, which may be null.
         */
        public Integer getClass1Id() {
            return class1Id;
        }

        public String getClass1Name() {
            return class1Name;
        }

        public Integer getClass2Id() {
            return class2Id;
        }

        public String getClass2Name() {
            return class2Name;
        }

        public Integer getClass3Id() {
            return class3Id;
        }

        public String getClass3Name() {
            return class3Name;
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

        public BigDecimal getExpectNum() {
            return expectNum;
        }

        public BigDecimal getExpectWeight() {
            return expectWeight;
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

        public int getProcurementOrderId() {
            return procurementOrderId;
        }

        public String getPurchaseTypeStr() {
            return purchaseTypeStr;
        }

        public int getReceiveCompleteTime() {
            return receiveCompleteTime;
        }

        /**
         * Returns the stored Object unchanged and without conversion.
         */
        public Object getReceiveDate() {
            return receiveDate;
        }

        public BigDecimal getReceiveNum() {
            return receiveNum;
        }

        public long getReceiveTime() {
            return receiveTime;
        }

        public BigDecimal getReceiveWeight() {
            return receiveWeight;
        }

        public String getRemark() {
            return remark;
        }

        /**
         * May return null. Passing the result to code expecting an int unboxes it and throws
         * NullPointerException.
         */
        public Integer getSkuId() {
            return skuId;
        }

        public String getSkuName() {
            return skuName;
        }

        public int getStatus() {
            return status;
        }

        public int getSupplierId() {
            return supplierId;
        }

        public int getSupplyType() {
            return supplyType;
        }

        public BigDecimal getUnitPrice() {
            return unitPrice;
        }

        public int getUpdaterId() {
            return updaterId;
        }

        public String getUpdaterName() {
            return updaterName;
        }

        public int getWarehouseId() {
            return warehouseId;
        }

        public int getWmsReceiveId() {
            return wmsReceiveId;
        }

        /**
         * Integer setters accept null, which then comes back from the matching getter.
         */
        public void setClass1Id(Integer class1Id) {
            this.class1Id = class1Id;
        }

        public void setClass1Name(String class1Name) {
            this.class1Name = class1Name;
        }

        public void setClass2Id(Integer class2Id) {
            this.class2Id = class2Id;
        }

        public void setClass2Name(String class2Name) {
            this.class2Name = class2Name;
        }

        public void setClass3Id(Integer class3Id) {
            this.class3Id = class3Id;
        }

        public void setClass3Name(String class3Name) {
            this.class3Name = class3Name;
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

        public void setExpectNum(BigDecimal expectNum) {
            this.expectNum = expectNum;
        }

        public void setExpectWeight(BigDecimal expectWeight) {
            this.expectWeight = expectWeight;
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

        public void setProcurementOrderId(int procurementOrderId) {
            this.procurementOrderId = procurementOrderId;
        }

        public void setPurchaseTypeStr(String purchaseTypeStr) {
            this.purchaseTypeStr = purchaseTypeStr;
        }

        public void setReceiveCompleteTime(int receiveCompleteTime) {
            this.receiveCompleteTime = receiveCompleteTime;
        }

        /**
         * Accepts any object, including null. No type is enforced.
         */
        public void setReceiveDate(Object receiveDate) {
            this.receiveDate = receiveDate;
        }

        public void setReceiveNum(BigDecimal receiveNum) {
            this.receiveNum = receiveNum;
        }

        /**
         * Stores the full long, unlike the int parameter of setReceiveCompleteTime.
         */
        public void setReceiveTime(long receiveTime) {
            this.receiveTime = receiveTime;
        }

        public void setReceiveWeight(BigDecimal receiveWeight) {
            this.receiveWeight = receiveWeight;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSkuId(Integer skuId) {
            this.skuId = skuId;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSupplierId(int supplierId) {
            this.supplierId = supplierId;
        }

        public void setSupplyType(int supplyType) {
            this.supplyType = supplyType;
        }

        public void setUnitPrice(BigDecimal unitPrice) {
            this.unitPrice = unitPrice;
        }

        public void setUpdaterId(int updaterId) {
            this.updaterId = updaterId;
        }

        public void setUpdaterName(String updaterName) {
            this.updaterName = updaterName;
        }

        public void setWarehouseId(int warehouseId) {
            this.warehouseId = warehouseId;
        }

        /**
         * Last setter of the record. It overwrites the field with no check.
         */
        public void setWmsReceiveId(int wmsReceiveId) {
            this.wmsReceiveId = wmsReceiveId;
        }
    }
}
