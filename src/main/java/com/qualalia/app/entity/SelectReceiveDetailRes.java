/*
 * Models a receive-detail list response in the same nested shape as the order-item response: an
 * outer object with success, errorCode, message and a BodyBean, a BodyBean with totalCount and a
 * list of ListDataBean rows, and rows carrying SKU, supplier, expected and received quantity,
 * inspection, price and status fields. Values enter only through public fields or setters and
 * leave through fields or getters, none of which copy, check or compute. Objects start at Java
 * defaults and keep the last assigned value, so a row's showEdit flag, for example, stays false
 * unless setShowEdit(true) is called.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * As in the order-item response, success, errorCode, message and body are unrelated fields; a
 * response can report success with a null body.
 */
public class SelectReceiveDetailRes {

    public BodyBean body;
    /**
     * Defaults to 0 when unset, indistinguishable from a set 0.
     */
    public int errorCode;
    public String message;
    public boolean success;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Boolean getter named isSuccess, so the bean property is success.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Holds the same two members as the order-item body, declared in the opposite order; as a
     * static nested class it needs no outer instance.
     */
    public static class BodyBean {

        /**
         * Independent of listData.size(); a body with totalCount 100 and five rows keeps both
         * numbers as set.
         */
        public int totalCount;
        public List<ListDataBean> listData;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * Returns the stored list itself, not a copy, and null if none was set; callers iterating
         * it need a null check.
         */
        public List<ListDataBean> getListData() {
            return listData;
        }

        /**
         * Keeps the caller's list reference, so that list and this body share rows afterwards.
         */
        public void setListData(List<ListDataBean> listData) {
            this.listData = listData;
        }

        /**
         * One receive row; without equals or hashCode overrides, rows compare by identity, so a
         * List.contains or remove call matches only the same object.
         */
        public static class ListDataBean {

            /**
             * adjustNum and adjustWeight are ints, while expectWeight and receiveWeight are
             * BigDecimal; an adjust value therefore holds only whole numbers, and assigning 1.5
             * needs a cast that leaves 1.
             */
            public int adjustNum;
            public int adjustWeight;
            public int applySource;
            public int appointArrivalTime;
            /**
             * An int here, whereas the order-item row stores its cT as a long; the accessors are
             * getCT and setCT with an uppercase C.
             */
            public int cT;
            public String code;
            /**
             * A String, unlike the long createTime of the order-item row, so ordering rows by it
             * compares text, not numbers, unless it is parsed first; for example "9" sorts after
             * "10".
             */
            public String createTime;
            /**
             * createrId and createrName, like the inspector, supplier and updater pairs below, are
             * id and name fields set one at a time; nothing keeps a name matching its id.
             */
            public int createrId;
            public String createrName;
            /**
             * deliveryTime, receiveTime, inspectionTime, receiveCompleteTime and
             * appointArrivalTime are all ints, defaulting to 0 and limited to the int range up to
             * 2147483647.
             */
            public int deliveryTime;
            /**
             * expectNum is a BigDecimal while receiveNum is an int, so comparing them needs a
             * conversion, for example expectNum.compareTo(BigDecimal.valueOf(receiveNum)), where
             * 10.00 against 10 gives 0.
             */
            public BigDecimal expectNum;
            /**
             * expectPackageNum and receivePackageNum are Object, so a reader must check the
             * runtime type before treating them as numbers; both are null until set.
             */
            public Object expectPackageNum;
            public BigDecimal expectWeight;
            public String format;
            /**
             * Stored as given; nothing here multiplies unitPrice by a quantity to fill
             * goodsAmount, so setting unitPrice leaves goodsAmount unchanged.
             */
            public BigDecimal goodsAmount;
            public int id;
            public int inspectionResult;
            public int inspectionTime;
            public int inspectorId;
            public String inspectorName;
            /**
             * isReturn is an Object that can be null, while isSorted, isTrueWeight, isWeight and
             * isWithPackage below are ints that default to 0.
             */
            public Object isReturn;
            public int isSorted;
            public int isTrueWeight;
            public int isWeight;
            public int isWithPackage;
            public String level;
            /**
             * mainStatus and status are separate ints, and status also has a text twin, statusStr;
             * none of these update each other.
             */
            public int mainStatus;
            public String ownBrand;
            public int packageFormatNum;
            /**
             * physicalUnit is a String here, whereas the order-item row declares its physicalUnit
             * as Object.
             */
            public String physicalUnit;
            public String pics;
            public String priceUnit;
            public int procurementItemId;
            public int procurementOrderId;
            /**
             * purchaseType and purchaseTypeStr are set independently, so the number and its text
             * can disagree if only one setter is called, for example setPurchaseType(2) leaving
             * purchaseTypeStr null.
             */
            public int purchaseType;
            public String purchaseTypeStr;
            public int receiveCompleteTime;
            /**
             * receiveDate is an Object, unlike the int receive times around it, so it must be
             * type-checked before use.
             */
            public Object receiveDate;
            public int receiveNum;
            public Object receivePackageNum;
            public int receiveTime;
            public BigDecimal receiveWeight;
            public String remark;
            /**
             * returnProportion and sortAmt are Object, so their numeric value is only available
             * after a runtime type check and cast, for example ((Number) sortAmt).doubleValue()
             * when a Double was stored.
             */
            public Object returnProportion;
            public int skuId;
            public String skuName;
            public Object sortAmt;
            public int status;
            public String statusStr;
            public int supplierId;
            public String supplierName;
            public int supplyType;
            public String unitFormat;
            public BigDecimal unitPrice;
            public int updaterId;
            public String updaterName;
            public int warehouseId;
            public int wmsReceiveId;

            /**
             * Declared apart from the row data and not tied to any of it; a primitive boolean that
             * stays false until setShowEdit is called.
             */
            public boolean showEdit;

            /**
             * Uses the is prefix of a boolean getter, so the bean property is showEdit.
             */
            public boolean isShowEdit() {
                return showEdit;
            }

            public void setShowEdit(boolean showEdit) {
                this.showEdit = showEdit;
            }

            public int getAdjustNum() {
                return adjustNum;
            }

            public void setAdjustNum(int adjustNum) {
                this.adjustNum = adjustNum;
            }

            public int getAdjustWeight() {
                return adjustWeight;
            }

            public void setAdjustWeight(int adjustWeight) {
                this.adjustWeight = adjustWeight;
            }

            public int getApplySource() {
                return applySource;
            }

            public void setApplySource(int applySource) {
                this.applySource = applySource;
            }

            public int getAppointArrivalTime() {
                return appointArrivalTime;
            }

            public void setAppointArrivalTime(int appointArrivalTime) {
                this.appointArrivalTime = appointArrivalTime;
            }

            /**
             * Uppercase C in the accessor name, whereas the order-item row uses getcT for its cT
             * field.
             */
            public int getCT() {
                return cT;
            }

            public void setCT(int cT) {
                this.cT = cT;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getCreaterId() {
                return createrId;
            }

            public void setCreaterId(int createrId) {
                this.createrId = createrId;
            }

            public String getCreaterName() {
                return createrName;
            }

            public void setCreaterName(String createrName) {
                this.createrName = createrName;
            }

            public int getDeliveryTime() {
                return deliveryTime;
            }

            public void setDeliveryTime(int deliveryTime) {
                this.deliveryTime = deliveryTime;
            }

            public BigDecimal getExpectNum() {
                return expectNum;
            }

            /**
             * Accepts null as well as any BigDecimal; no scale is imposed, so 5 and 5.000 are kept
             * as given.
             */
            public void setExpectNum(BigDecimal expectNum) {
                this.expectNum = expectNum;
            }

            public Object getExpectPackageNum() {
                return expectPackageNum;
            }

            public void setExpectPackageNum(Object expectPackageNum) {
                this.expectPackageNum = expectPackageNum;
            }

            public BigDecimal getExpectWeight() {
                return expectWeight;
            }

            public void setExpectWeight(BigDecimal expectWeight) {
                this.expectWeight = expectWeight;
            }

            public String getFormat() {
                return format;
            }

            public void setFormat(String format) {
                this.format = format;
            }

            public BigDecimal getGoodsAmount() {
                return goodsAmount;
            }

            public void setGoodsAmount(BigDecimal goodsAmount) {
                this.goodsAmount = goodsAmount;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getInspectionResult() {
                return inspectionResult;
            }

            public void setInspectionResult(int inspectionResult) {
                this.inspectionResult = inspectionResult;
            }

            public int getInspectionTime() {
                return inspectionTime;
            }

            public void setInspectionTime(int inspectionTime) {
                this.inspectionTime = inspectionTime;
            }

            public int getInspectorId() {
                return inspectorId;
            }

            public void setInspectorId(int inspectorId) {
                this.inspectorId = inspectorId;
            }

            public String getInspectorName() {
                return inspectorName;
            }

            public void setInspectorName(String inspectorName) {
                this.inspectorName = inspectorName;
            }

            public Object getIsReturn() {
                return isReturn;
            }

            public void setIsReturn(Object isReturn) {
                this.isReturn = isReturn;
            }

            public int getIsSorted() {
                return isSorted;
            }

            public void setIsSorted(int isSorted) {
                this.isSorted = isSorted;
            }

            public int getIsTrueWeight() {
                return isTrueWeight;
            }

            public void setIsTrueWeight(int isTrueWeight) {
                this.isTrueWeight = isTrueWeight;
            }

            public int getIsWeight() {
                return isWeight;
            }

            public void setIsWeight(int isWeight) {
                this.isWeight = isWeight;
            }

            public int getIsWithPackage() {
                return isWithPackage;
            }

            public void setIsWithPackage(int isWithPackage) {
                this.isWithPackage = isWithPackage;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public int getMainStatus() {
                return mainStatus;
            }

            public void setMainStatus(int mainStatus) {
                this.mainStatus = mainStatus;
            }

            public String getOwnBrand() {
                return ownBrand;
            }

            public void setOwnBrand(String ownBrand) {
                this.ownBrand = ownBrand;
            }

            public int getPackageFormatNum() {
                return packageFormatNum;
            }

            public void setPackageFormatNum(int packageFormatNum) {
                this.packageFormatNum = packageFormatNum;
            }

            public String getPhysicalUnit() {
                return physicalUnit;
            }

            public void setPhysicalUnit(String physicalUnit) {
                this.physicalUnit = physicalUnit;
            }

            public String getPics() {
                return pics;
            }

            public void setPics(String pics) {
                this.pics = pics;
            }

            /**
             * priceUnit is a String stored independently of unitPrice and unitFormat.
             */
            public String getPriceUnit() {
                return priceUnit;
            }

            public void setPriceUnit(String priceUnit) {
                this.priceUnit = priceUnit;
            }

            public int getProcurementItemId() {
                return procurementItemId;
            }

            public void setProcurementItemId(int procurementItemId) {
                this.procurementItemId = procurementItemId;
            }

            public int getProcurementOrderId() {
                return procurementOrderId;
            }

            public void setProcurementOrderId(int procurementOrderId) {
                this.procurementOrderId = procurementOrderId;
            }

            public int getPurchaseType() {
                return purchaseType;
            }

            public void setPurchaseType(int purchaseType) {
                this.purchaseType = purchaseType;
            }

            public String getPurchaseTypeStr() {
                return purchaseTypeStr;
            }

            public void setPurchaseTypeStr(String purchaseTypeStr) {
                this.purchaseTypeStr = purchaseTypeStr;
            }

            public int getReceiveCompleteTime() {
                return receiveCompleteTime;
            }

            public void setReceiveCompleteTime(int receiveCompleteTime) {
                this.receiveCompleteTime = receiveCompleteTime;
            }

            public Object getReceiveDate() {
                return receiveDate;
            }

            public void setReceiveDate(Object receiveDate) {
                this.receiveDate = receiveDate;
            }

            /**
             * Returns a primitive int, so an unset count reads as 0 rather than null.
             */
            public int getReceiveNum() {
                return receiveNum;
            }

            public void setReceiveNum(int receiveNum) {
                this.receiveNum = receiveNum;
            }

            public Object getReceivePackageNum() {
                return receivePackageNum;
            }

            public void setReceivePackageNum(Object receivePackageNum) {
                this.receivePackageNum = receivePackageNum;
            }

            public int getReceiveTime() {
                return receiveTime;
            }

            public void setReceiveTime(int receiveTime) {
                this.receiveTime = receiveTime;
            }

            /**
             * Returns null until set; compare weights with compareTo, since equals treats 2.0 and
             * 2.00 as different.
             */
            public BigDecimal getReceiveWeight() {
                return receiveWeight;
            }

            public void setReceiveWeight(BigDecimal receiveWeight) {
                this.receiveWeight = receiveWeight;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public Object getReturnProportion() {
                return returnProportion;
            }

            public void setReturnProportion(Object returnProportion) {
                this.returnProportion = returnProportion;
            }

            /**
             * An int like the skuId of the request type, so the two can be compared with ==
             * without unboxing; an unset value reads 0.
             */
            public int getSkuId() {
                return skuId;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public String getSkuName() {
                return skuName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public Object getSortAmt() {
                return sortAmt;
            }

            public void setSortAmt(Object sortAmt) {
                this.sortAmt = sortAmt;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * Returns the stored text only; it is not derived from getStatus().
             */
            public String getStatusStr() {
                return statusStr;
            }

            public void setStatusStr(String statusStr) {
                this.statusStr = statusStr;
            }

            public int getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(int supplierId) {
                this.supplierId = supplierId;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public int getSupplyType() {
                return supplyType;
            }

            public void setSupplyType(int supplyType) {
                this.supplyType = supplyType;
            }

            public String getUnitFormat() {
                return unitFormat;
            }

            public void setUnitFormat(String unitFormat) {
                this.unitFormat = unitFormat;
            }

            /**
             * Returns the stored BigDecimal; because BigDecimal is immutable, callers cannot alter
             * this row's price through the returned value.
             */
            public BigDecimal getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(BigDecimal unitPrice) {
                this.unitPrice = unitPrice;
            }

            public int getUpdaterId() {
                return updaterId;
            }

            public void setUpdaterId(int updaterId) {
                this.updaterId = updaterId;
            }

            public String getUpdaterName() {
                return updaterName;
            }

            public void setUpdaterName(String updaterName) {
                this.updaterName = updaterName;
            }

            public int getWarehouseId() {
                return warehouseId;
            }

            public void setWarehouseId(int warehouseId) {
                this.warehouseId = warehouseId;
            }

            /**
             * An int, so an unset id reads as 0, the same as an explicit 0.
             */
            public int getWmsReceiveId() {
                return wmsReceiveId;
            }

            public void setWmsReceiveId(int wmsReceiveId) {
                this.wmsReceiveId = wmsReceiveId;
            }
        }
    }
}
