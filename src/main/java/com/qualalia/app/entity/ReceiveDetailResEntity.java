/*
 * Holds a receive-detail response: a status envelope (errorCode, message, success) wrapping a list
 * of BodyBean groups, each with a class1Name, an expand flag and a list of ListDateBean rows.
 * Every field is public and also has a plain getter and setter, so either route reads and writes
 * the same storage. Only ListDateBean implements Parcelable. Its writeToParcel and its Parcel
 * constructor must handle the fields in the same order and with matching types, because a Parcel
 * is read back strictly in the order it was written. The CREATOR field is the entry point that
 * rebuilds a row from a Parcel.
 */
package com.qualalia.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

/**
 * Nothing in this class ties success to errorCode or message; each is stored exactly as it was
 * set, so a response may carry success true together with a non-zero errorCode.
 */
public class ReceiveDetailResEntity {

    /**
     * A primitive int, so it reads as 0 when never set and can never be null.
     */
    public int errorCode;
    public String message;
    public boolean success;
    /**
     * May be null when never set; an empty list and a null list are separate cases for callers.
     */
    public List<BodyBean> body;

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

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through the result changes
     * this object.
     */
    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    /**
     * One group of rows. It is not Parcelable, so expand and the group-level class1Name are lost
     * if only its rows are passed through a Parcel.
     */
    public static class BodyBean {

        /**
         * A plain boolean that defaults to false. No code here sets it or reads it beyond the
         * accessors.
         */
        public boolean expand;
        /**
         * Rows carry their own class1Name as well; nothing here keeps the group value and the row
         * values equal.
         */
        public String class1Name;
        /**
         * May be null; the getter hands back the same list reference it stores.
         */
        public List<ListDateBean> listDate;

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }

        public String getClass1Name() {
            return class1Name;
        }

        public void setClass1Name(String class1Name) {
            this.class1Name = class1Name;
        }

        public List<ListDateBean> getListDate() {
            return listDate;
        }

        public void setListDate(List<ListDateBean> listDate) {
            this.listDate = listDate;
        }

        /**
         * One row of detail. It is Parcelable so a row can be put into a Parcel and rebuilt on the
         * other side through CREATOR.
         */
        public static class ListDateBean implements Parcelable {

            /**
             * Primitive int fields such as this one default to 0 and can never be null, so an
             * unset value and a real 0 look the same.
             */
            public int id;
            public int procurementOrderId;
            public int warehouseId;
            public int skuId;
            public String priceUnit;
            public String unitFormat;
            public int packageFormatNum;
            /**
             * The BigDecimal fields travel through the Parcel as Java-serialized objects, which
             * keeps null as null and keeps the scale, so 2.50 comes back as 2.50 rather than 2.5.
             */
            public BigDecimal expectNum;
            /**
             * Fields typed Object go through Parcel.writeValue and readValue, so they may only
             * hold types that Parcel can write, such as boxed numbers, String, lists, maps,
             * Parcelable or Serializable. Any other type makes writeToParcel throw at runtime.
             */
            public Object expectPackageNum;
            public BigDecimal expectWeight;
            public int receiveNum;
            /**
             * Held as an int, unlike the Object-typed time fields below, so it is written with
             * writeInt and reads as 0 when never set.
             */
            public int receiveTime;
            public Object receiveDate;
            public BigDecimal receiveWeight;
            public Object receivePackageNum;
            public int adjustNum;
            public BigDecimal adjustWeight;
            public String code;
            public String skuName;
            public int createrId;
            public String class1Name;
            public String createrName;
            public int status;
            /**
             * Typed Object although a sibling int status exists; the two are stored and parceled
             * independently.
             */
            public Object statusStr;
            public int isTrueWeight;
            public int updaterId;
            public String updaterName;
            public int isWeight;
            public String level;
            public int inspectionTime;
            public int inspectionResult;
            public int cT;
            public String physicalUnit;
            public BigDecimal unitPrice;
            public int procurementItemId;
            public int appointArrivalTime;
            public Object deliveryTime;
            public String remark;
            public String pics;
            public Object createTime;
            public Object isReturn;
            public Object returnProportion;
            public Object sortAmt;
            public int isSorted;
            public Object goodsAmount;
            public Object supplierId;
            public int supplyType;
            public Object purchaseType;
            public Object purchaseTypeStr;
            public int receiveCompleteTime;
            public Object supplierName;
            public int wmsReceiveId;
            public int inspectorId;
            public String inspectorName;
            public String ownBrand;
            public int isWithPackage;
            public int applySource;
            /**
             * The only boolean in the row. A Parcel carries it as one byte, as writeToParcel and
             * the Parcel constructor show.
             */
            public boolean showEdit;
            public String format;


            /**
             * The getters and setters below only read or assign their field and keep no other
             * state.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getProcurementOrderId() {
                return procurementOrderId;
            }

            public void setProcurementOrderId(int procurementOrderId) {
                this.procurementOrderId = procurementOrderId;
            }

            public int getWarehouseId() {
                return warehouseId;
            }

            public void setWarehouseId(int warehouseId) {
                this.warehouseId = warehouseId;
            }

            public int getSkuId() {
                return skuId;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public String getPriceUnit() {
                return priceUnit;
            }

            public void setPriceUnit(String priceUnit) {
                this.priceUnit = priceUnit;
            }

            public String getUnitFormat() {
                return unitFormat;
            }

            public void setUnitFormat(String unitFormat) {
                this.unitFormat = unitFormat;
            }

            public int getPackageFormatNum() {
                return packageFormatNum;
            }

            public void setPackageFormatNum(int packageFormatNum) {
                this.packageFormatNum = packageFormatNum;
            }

            public BigDecimal getExpectNum() {
                return expectNum;
            }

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

            public int getReceiveNum() {
                return receiveNum;
            }

            public void setReceiveNum(int receiveNum) {
                this.receiveNum = receiveNum;
            }

            public int getReceiveTime() {
                return receiveTime;
            }

            public void setReceiveTime(int receiveTime) {
                this.receiveTime = receiveTime;
            }

            public Object getReceiveDate() {
                return receiveDate;
            }

            public void setReceiveDate(Object receiveDate) {
                this.receiveDate = receiveDate;
            }

            public BigDecimal getReceiveWeight() {
                return receiveWeight;
            }

            public void setReceiveWeight(BigDecimal receiveWeight) {
                this.receiveWeight = receiveWeight;
            }

            public Object getReceivePackageNum() {
                return receivePackageNum;
            }

            public void setReceivePackageNum(Object receivePackageNum) {
                this.receivePackageNum = receivePackageNum;
            }

            public int getAdjustNum() {
                return adjustNum;
            }

            public void setAdjustNum(int adjustNum) {
                this.adjustNum = adjustNum;
            }

            public BigDecimal getAdjustWeight() {
                return adjustWeight;
            }

            public void setAdjustWeight(BigDecimal adjustWeight) {
                this.adjustWeight = adjustWeight;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getSkuName() {
                return skuName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public int getCreaterId() {
                return createrId;
            }

            public void setCreaterId(int createrId) {
                this.createrId = createrId;
            }

            public String getClass1Name() {
                return class1Name;
            }

            public void setClass1Name(String class1Name) {
                this.class1Name = class1Name;
            }

            public String getCreaterName() {
                return createrName;
            }

            public void setCreaterName(String createrName) {
                this.createrName = createrName;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public Object getStatusStr() {
                return statusStr;
            }

            public void setStatusStr(Object statusStr) {
                this.statusStr = statusStr;
            }

            public int getIsTrueWeight() {
                return isTrueWeight;
            }

            public void setIsTrueWeight(int isTrueWeight) {
                this.isTrueWeight = isTrueWeight;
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

            public int getIsWeight() {
                return isWeight;
            }

            public void setIsWeight(int isWeight) {
                this.isWeight = isWeight;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public int getInspectionTime() {
                return inspectionTime;
            }

            public void setInspectionTime(int inspectionTime) {
                this.inspectionTime = inspectionTime;
            }

            public int getInspectionResult() {
                return inspectionResult;
            }

            public void setInspectionResult(int inspectionResult) {
                this.inspectionResult = inspectionResult;
            }

            public int getCT() {
                return cT;
            }

            public void setCT(int cT) {
                this.cT = cT;
            }

            public String getPhysicalUnit() {
                return physicalUnit;
            }

            public void setPhysicalUnit(String physicalUnit) {
                this.physicalUnit = physicalUnit;
            }

            public BigDecimal getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(BigDecimal unitPrice) {
                this.unitPrice = unitPrice;
            }

            public int getProcurementItemId() {
                return procurementItemId;
            }

            public void setProcurementItemId(int procurementItemId) {
                this.procurementItemId = procurementItemId;
            }

            public int getAppointArrivalTime() {
                return appointArrivalTime;
            }

            public void setAppointArrivalTime(int appointArrivalTime) {
                this.appointArrivalTime = appointArrivalTime;
            }

            public Object getDeliveryTime() {
                return deliveryTime;
            }

            public void setDeliveryTime(Object deliveryTime) {
                this.deliveryTime = deliveryTime;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getPics() {
                return pics;
            }

            public void setPics(String pics) {
                this.pics = pics;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public Object getIsReturn() {
                return isReturn;
            }

            public void setIsReturn(Object isReturn) {
                this.isReturn = isReturn;
            }

            public Object getReturnProportion() {
                return returnProportion;
            }

            public void setReturnProportion(Object returnProportion) {
                this.returnProportion = returnProportion;
            }

            public Object getSortAmt() {
                return sortAmt;
            }

            public void setSortAmt(Object sortAmt) {
                this.sortAmt = sortAmt;
            }

            public int getIsSorted() {
                return isSorted;
            }

            public void setIsSorted(int isSorted) {
                this.isSorted = isSorted;
            }

            public Object getGoodsAmount() {
                return goodsAmount;
            }

            public void setGoodsAmount(Object goodsAmount) {
                this.goodsAmount = goodsAmount;
            }

            public Object getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(Object supplierId) {
                this.supplierId = supplierId;
            }

            public int getSupplyType() {
                return supplyType;
            }

            public void setSupplyType(int supplyType) {
                this.supplyType = supplyType;
            }

            public Object getPurchaseType() {
                return purchaseType;
            }

            public void setPurchaseType(Object purchaseType) {
                this.purchaseType = purchaseType;
            }

            public Object getPurchaseTypeStr() {
                return purchaseTypeStr;
            }

            public void setPurchaseTypeStr(Object purchaseTypeStr) {
                this.purchaseTypeStr = purchaseTypeStr;
            }

            public int getReceiveCompleteTime() {
                return receiveCompleteTime;
            }

            public void setReceiveCompleteTime(int receiveCompleteTime) {
                this.receiveCompleteTime = receiveCompleteTime;
            }

            public Object getSupplierName() {
                return supplierName;
            }

            public void setSupplierName(Object supplierName) {
                this.supplierName = supplierName;
            }

            public int getWmsReceiveId() {
                return wmsReceiveId;
            }

            public void setWmsReceiveId(int wmsReceiveId) {
                this.wmsReceiveId = wmsReceiveId;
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

            public String getOwnBrand() {
                return ownBrand;
            }

            public void setOwnBrand(String ownBrand) {
                this.ownBrand = ownBrand;
            }

            public int getIsWithPackage() {
                return isWithPackage;
            }

            public void setIsWithPackage(int isWithPackage) {
                this.isWithPackage = isWithPackage;
            }

            public int getApplySource() {
                return applySource;
            }

            public void setApplySource(int applySource) {
                this.applySource = applySource;
            }

            public boolean isShowEdit() {
                return showEdit;
            }

            public void setShowEdit(boolean showEdit) {
                this.showEdit = showEdit;
            }

            public String getFormat() {
                return format;
            }

            public void setFormat(String format) {
                this.format = format;
            }

            /**
             * Needed because declaring the Parcel constructor removes Java's implicit no-argument
             * constructor. Without this, a row could no longer be built empty and filled through
             * its setters or public fields.
             */
            public ListDateBean() {
            }

            /**
             * Returns 0 because no field of this row is written as a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The flags argument is not consulted; every field is written the same way whatever
             * the flags. Each write here pairs with the read at the same position in the Parcel
             * constructor. A field added, removed or moved in one place but not the other shifts
             * every later read onto the wrong bytes.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeInt(this.procurementOrderId);
                dest.writeInt(this.warehouseId);
                dest.writeInt(this.skuId);
                // writeString accepts null and readString returns it as null, so unset String
                // fields survive the round trip.
                dest.writeString(this.priceUnit);
                dest.writeString(this.unitFormat);
                dest.writeInt(this.packageFormatNum);
                // writeSerializable stores the object's class name and its serialized bytes; the
                // constructor casts the result back to BigDecimal.
                dest.writeSerializable(this.expectNum);
                // writeValue puts a type tag before the data. For example, an Integer 3 held here
                // is written as the integer tag plus 3, and readValue returns Integer 3.
                dest.writeValue(this.expectPackageNum);
                dest.writeSerializable(this.expectWeight);
                dest.writeInt(this.receiveNum);
                dest.writeInt(this.receiveTime);
                dest.writeValue(this.receiveDate);
                dest.writeSerializable(this.receiveWeight);
                dest.writeValue(this.receivePackageNum);
                dest.writeInt(this.adjustNum);
                dest.writeSerializable(this.adjustWeight);
                dest.writeString(this.code);
                dest.writeString(this.skuName);
                dest.writeInt(this.createrId);
                dest.writeString(this.class1Name);
                dest.writeString(this.createrName);
                dest.writeInt(this.status);
                dest.writeValue(this.statusStr);
                dest.writeInt(this.isTrueWeight);
                dest.writeInt(this.updaterId);
                dest.writeString(this.updaterName);
                dest.writeInt(this.isWeight);
                dest.writeString(this.level);
                dest.writeInt(this.inspectionTime);
                dest.writeInt(this.inspectionResult);
                dest.writeInt(this.cT);
                dest.writeString(this.physicalUnit);
                dest.writeSerializable(this.unitPrice);
                dest.writeInt(this.procurementItemId);
                dest.writeInt(this.appointArrivalTime);
                dest.writeValue(this.deliveryTime);
                dest.writeString(this.remark);
                dest.writeString(this.pics);
                dest.writeValue(this.createTime);
                dest.writeValue(this.isReturn);
                dest.writeValue(this.returnProportion);
                dest.writeValue(this.sortAmt);
                dest.writeInt(this.isSorted);
                dest.writeValue(this.goodsAmount);
                dest.writeValue(this.supplierId);
                dest.writeInt(this.supplyType);
                dest.writeValue(this.purchaseType);
                dest.writeValue(this.purchaseTypeStr);
                dest.writeInt(this.receiveCompleteTime);
                dest.writeValue(this.supplierName);
                dest.writeInt(this.wmsReceiveId);
                dest.writeInt(this.inspectorId);
                dest.writeString(this.inspectorName);
                dest.writeString(this.ownBrand);
                dest.writeInt(this.isWithPackage);
                dest.writeInt(this.applySource);
                // A boolean becomes one byte: true writes 1, false writes 0. The constructor turns
                // any non-zero byte back into true.
                dest.writeByte(this.showEdit ? (byte) 1 : (byte) 0);
                dest.writeString(this.format);
            }

            /**
             * Rebuilds a row by reading values in exactly the order writeToParcel wrote them. Each
             * read consumes the next value in the Parcel, so its position, not the field name,
             * decides which field it fills.
             */
            public ListDateBean(Parcel in) {
                this.id = in.readInt();
                this.procurementOrderId = in.readInt();
                this.warehouseId = in.readInt();
                this.skuId = in.readInt();
                this.priceUnit = in.readString();
                this.unitFormat = in.readString();
                this.packageFormatNum = in.readInt();
                // The cast matches what was written; a null written for expectNum reads back as
                // null and the cast lets it through.
                this.expectNum = (BigDecimal) in.readSerializable();
                // The class loader lets readValue resolve Parcelable or Serializable values whose
                // classes belong to this app; the same loader is used for every Object field
                // below.
                this.expectPackageNum = in.readValue(getClass().getClassLoader());
                this.expectWeight = (BigDecimal) in.readSerializable();
                this.receiveNum = in.readInt();
                this.receiveTime = in.readInt();
                this.receiveDate = in.readValue(getClass().getClassLoader());
                this.receiveWeight = (BigDecimal) in.readSerializable();
                this.receivePackageNum = in.readValue(getClass().getClassLoader());
                this.adjustNum = in.readInt();
                this.adjustWeight = (BigDecimal) in.readSerializable();
                this.code = in.readString();
                this.skuName = in.readString();
                this.createrId = in.readInt();
                this.class1Name = in.readString();
                this.createrName = in.readString();
                this.status = in.readInt();
                this.statusStr = in.readValue(getClass().getClassLoader());
                this.isTrueWeight = in.readInt();
                this.updaterId = in.readInt();
                this.updaterName = in.readString();
                this.isWeight = in.readInt();
                this.level = in.readString();
                this.inspectionTime = in.readInt();
                this.inspectionResult = in.readInt();
                this.cT = in.readInt();
                this.physicalUnit = in.readString();
                this.unitPrice = (BigDecimal) in.readSerializable();
                this.procurementItemId = in.readInt();
                this.appointArrivalTime = in.readInt();
                this.deliveryTime = in.readValue(getClass().getClassLoader());
                this.remark = in.readString();
                this.pics = in.readString();
                this.createTime = in.readValue(getClass().getClassLoader());
                this.isReturn = in.readValue(getClass().getClassLoader());
                this.returnProportion = in.readValue(getClass().getClassLoader());
                this.sortAmt = in.readValue(getClass().getClassLoader());
                this.isSorted = in.readInt();
                this.goodsAmount = in.readValue(getClass().getClassLoader());
                this.supplierId = in.readValue(getClass().getClassLoader());
                this.supplyType = in.readInt();
                this.purchaseType = in.readValue(getClass().getClassLoader());
                this.purchaseTypeStr = in.readValue(getClass().getClassLoader());
                this.receiveCompleteTime = in.readInt();
                this.supplierName = in.readValue(getClass().getClassLoader());
                this.wmsReceiveId = in.readInt();
                this.inspectorId = in.readInt();
                this.inspectorName = in.readString();
                this.ownBrand = in.readString();
                this.isWithPackage = in.readInt();
                this.applySource = in.readInt();
                // Any non-zero byte counts as true, so the 1 written for true maps back to true
                // and 0 to false.
                this.showEdit = in.readByte() != 0;
                this.format = in.readString();
            }

            /**
             * The Parcelable machinery looks up this static field by the name CREATOR to rebuild
             * rows, so it must stay public, static and named CREATOR.
             */
            public static final Creator<ListDateBean> CREATOR = new Creator<ListDateBean>() {
                @Override
                public ListDateBean createFromParcel(Parcel source) {
                    // Delegates to the Parcel constructor, so the read order defined there governs
                    // every row rebuilt from a Parcel.
                    return new ListDateBean(source);
                }

                @Override
                public ListDateBean[] newArray(int size) {
                    // Returns an array of the requested size whose slots are all null; the caller
                    // fills them.
                    return new ListDateBean[size];
                }
            };
        }
    }
}
