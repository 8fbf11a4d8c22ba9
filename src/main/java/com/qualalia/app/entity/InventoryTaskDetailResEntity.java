/*
 * Holds a response envelope with a success flag, an error code, a message and a list of BodyBean
 * rows. Each row describes one SKU line of a task with ids, names, units, BigDecimal amounts and
 * creator and updater fields. BodyBean also implements Android's Parcelable, so a row can travel
 * in a Bundle or Intent. writeToParcel flattens a fixed subset of fields, and the Parcel
 * constructor, reached through CREATOR, reads them back in the same order. Only the longs, ints
 * and Strings cross the parcel, so the BigDecimal and Object fields come back null on the rebuilt
 * copy.
 */
package com.qualalia.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

public class InventoryTaskDetailResEntity {

    public boolean success;
    public int errorCode;
    public String message;
    /**
     * Null until set. The getter returns this same list object, so edits through it change this
     * entity.
     */
    public List<BodyBean> body;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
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

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    /**
     * A row that can be carried in Android Parcels. A Parcel holds no field names, so values are
     * matched only by position, and writeToParcel and the Parcel constructor must stay in step.
     */
    public static class BodyBean implements Parcelable {

        public long id;
        public long taskId;
        public int warehouseId;
        public int skuId;
        public String internationalCode;
        public String skuName;
        /**
         * Held as an int rather than a boolean. Nothing here limits it to 0 or 1.
         */
        public int isWeight;
        public String physicalUnit;
        public String priceUnit;
        public String format;
        /**
         * Each amount has a twin field ending in Format. Both are stored as given, and nothing in
         * this class computes one from the other.
         */
        public BigDecimal initialAmount;
        public BigDecimal initialAmountFormat;
        public BigDecimal inventoryAmount;
        public BigDecimal inventoryAmountFormat;
        public BigDecimal endAmount;
        public BigDecimal endAmountFormat;
        public BigDecimal lastPrice;
        public BigDecimal unitPrice;
        public BigDecimal totalAmount;
        public BigDecimal sellAmount;
        public BigDecimal diffAmount;
        public BigDecimal lossAmount;
        public BigDecimal totalLossAmount;
        /**
         * Typed as Object, so whatever value the filler supplies is kept as is, and callers must
         * check its type before use. Neither this field nor the next is written to a parcel.
         */
        public Object class1Name;
        public Object class2Name;
        public int createrId;
        public String createrName;
        public int updaterId;
        public String updaterName;
        public int status;

        public long getId() {
            return id;
        }

        public long getTaskId() {
            return taskId;
        }

        public int getWarehouseId() {
            return warehouseId;
        }

        public int getSkuId() {
            return skuId;
        }

        public String getInternationalCode() {
            return internationalCode;
        }

        public String getSkuName() {
            return skuName;
        }

        public int getIsWeight() {
            return isWeight;
        }

        public String getPhysicalUnit() {
            return physicalUnit;
        }

        public String getPriceUnit() {
            return priceUnit;
        }

        public String getFormat() {
            return format;
        }

        public BigDecimal getInitialAmount() {
            return initialAmount;
        }

        public BigDecimal getInitialAmountFormat() {
            return initialAmountFormat;
        }

        public BigDecimal getInventoryAmount() {
            return inventoryAmount;
        }

        public BigDecimal getInventoryAmountFormat() {
            return inventoryAmountFormat;
        }

        public BigDecimal getEndAmount() {
            return endAmount;
        }

        public BigDecimal getEndAmountFormat() {
            return endAmountFormat;
        }

        public BigDecimal getLastPrice() {
            return lastPrice;
        }

        public BigDecimal getUnitPrice() {
            return unitPrice;
        }

        public BigDecimal getTotalAmount() {
            return totalAmount;
        }

        public BigDecimal getSellAmount() {
            return sellAmount;
        }

        public BigDecimal getDiffAmount() {
            return diffAmount;
        }

        public BigDecimal getLossAmount() {
            return lossAmount;
        }

        public BigDecimal getTotalLossAmount() {
            return totalLossAmount;
        }

        public Object getClass1Name() {
            return class1Name;
        }

        public Object getClass2Name() {
            return class2Name;
        }

        public int getCreaterId() {
            return createrId;
        }

        public String getCreaterName() {
            return createrName;
        }

        public int getUpdaterId() {
            return updaterId;
        }

        public String getUpdaterName() {
            return updaterName;
        }

        public int getStatus() {
            return status;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setTaskId(long taskId) {
            this.taskId = taskId;
        }

        public void setWarehouseId(int warehouseId) {
            this.warehouseId = warehouseId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public void setInternationalCode(String internationalCode) {
            this.internationalCode = internationalCode;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public void setIsWeight(int isWeight) {
            this.isWeight = isWeight;
        }

        public void setPhysicalUnit(String physicalUnit) {
            this.physicalUnit = physicalUnit;
        }

        public void setPriceUnit(String priceUnit) {
            this.priceUnit = priceUnit;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public void setInitialAmount(BigDecimal initialAmount) {
            this.initialAmount = initialAmount;
        }

        public void setInitialAmountFormat(BigDecimal initialAmountFormat) {
            this.initialAmountFormat = initialAmountFormat;
        }

        public void setInventoryAmount(BigDecimal inventoryAmount) {
            this.inventoryAmount = inventoryAmount;
        }

        public void setInventoryAmountFormat(BigDecimal inventoryAmountFormat) {
            this.inventoryAmountFormat = inventoryAmountFormat;
        }

        public void setEndAmount(BigDecimal endAmount) {
            this.endAmount = endAmount;
        }

        public void setEndAmountFormat(BigDecimal endAmountFormat) {
            this.endAmountFormat = endAmountFormat;
        }

        public void setLastPrice(BigDecimal lastPrice) {
            this.lastPrice = lastPrice;
        }

        public void setUnitPrice(BigDecimal unitPrice) {
            this.unitPrice = unitPrice;
        }

        public void setTotalAmount(BigDecimal totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setSellAmount(BigDecimal sellAmount) {
            this.sellAmount = sellAmount;
        }

        public void setDiffAmount(BigDecimal diffAmount) {
            this.diffAmount = diffAmount;
        }

        public void setLossAmount(BigDecimal lossAmount) {
            this.lossAmount = lossAmount;
        }

        public void setTotalLossAmount(BigDecimal totalLossAmount) {
            this.totalLossAmount = totalLossAmount;
        }

        public void setClass1Name(Object class1Name) {
            this.class1Name = class1Name;
        }

        public void setClass2Name(Object class2Name) {
            this.class2Name = class2Name;
        }

        public void setCreaterId(int createrId) {
            this.createrId = createrId;
        }

        public void setCreaterName(String createrName) {
            this.createrName = createrName;
        }

        public void setUpdaterId(int updaterId) {
            this.updaterId = updaterId;
        }

        public void setUpdaterName(String updaterName) {
            this.updaterName = updaterName;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Returns 0, which means the flattened row holds no file descriptors. That fits, since
         * only numbers and strings are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes fifteen values in a fixed order: the two longs first, then the ints and Strings
         * from warehouseId through status. The BigDecimal amounts and the two Object names are
         * skipped. Adding any of them here needs a matching read at the same position in the
         * Parcel constructor, or every later read would pick up the wrong value.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeLong(this.taskId);
            dest.writeInt(this.warehouseId);
            dest.writeInt(this.skuId);
            // writeString accepts null and readString gives null back, so unset names survive the
            // round trip.
            dest.writeString(this.internationalCode);
            dest.writeString(this.skuName);
            dest.writeInt(this.isWeight);
            dest.writeString(this.physicalUnit);
            dest.writeString(this.priceUnit);
            dest.writeString(this.format);
            dest.writeInt(this.createrId);
            dest.writeString(this.createrName);
            dest.writeInt(this.updaterId);
            dest.writeString(this.updaterName);
            dest.writeInt(this.status);
        }

        /**
         * Needed so code can build an empty row and fill it field by field. Declaring the Parcel
         * constructor removes Java's implicit no-argument one.
         */
        public BodyBean() {
        }

        /**
         * Reads values in exactly the order writeToParcel wrote them. For example, id must be read
         * as a long first, because reading an int there would take only part of it and shift every
         * later field. Fields that are never read keep their defaults, so the BigDecimal and
         * Object fields stay null.
         */
        public BodyBean(Parcel in) {
            this.id = in.readLong();
            this.taskId = in.readLong();
            this.warehouseId = in.readInt();
            this.skuId = in.readInt();
            this.internationalCode = in.readString();
            this.skuName = in.readString();
            this.isWeight = in.readInt();
            this.physicalUnit = in.readString();
            this.priceUnit = in.readString();
            this.format = in.readString();
            this.createrId = in.readInt();
            this.createrName = in.readString();
            this.updaterId = in.readInt();
            this.updaterName = in.readString();
            this.status = in.readInt();
        }

        /**
         * Android looks up this public static field by the name CREATOR when unparceling, so
         * renaming it or making it non-static stops BodyBean from being read back from a Bundle or
         * Intent.
         */
        public static final Creator<BodyBean> CREATOR = new Creator<BodyBean>() {
            @Override
            public BodyBean createFromParcel(Parcel source) {
                return new BodyBean(source);
            }

            @Override
            public BodyBean[] newArray(int size) {
                return new BodyBean[size];
            }
        };
    }
}
