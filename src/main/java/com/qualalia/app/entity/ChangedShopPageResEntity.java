/*
 * Models a paged reply of shop items: the outer flag and message, and a body with a total count
 * and one page of records. Each record holds prices as BigDecimal, planned activity start and end
 * as longs, and several text fields. Only the record class implements Parcelable, so records can
 * pass through an Android Parcel. writeToParcel and the Parcel constructor must move all fifteen
 * fields in one shared order, and CREATOR rebuilds a record through that constructor.
 */
package com.qualalia.app.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Response of the changed shop page call: success flag, message and body.
 */
public class ChangedShopPageResEntity {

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

        /**
         * The total across all pages, while records holds a single page, so records.size() can be
         * smaller than totalCount.
         */
        public int totalCount;
        /**
         * Null until set, which is different from an empty page.
         */
        public List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * Only this nested class implements Parcelable. The outer response and its body do not, so
         * only records can be written to a Parcel.
         */
        public static class RecordsBean implements Parcelable {

            /**
             * The seven BigDecimal fields start null and go through the Parcel as serialized
             * objects rather than as primitives.
             */
            public BigDecimal currentPrice;
            /**
             * An int flag that starts at 0. It is written with writeInt right after currentPrice.
             */
            public int changeable;
            public String skuImage;
            public int skuId;
            public String skuName;
            public String skuFormat;
            public String unitFormat;
            public BigDecimal vipPrice;
            public BigDecimal purchasePrice;
            public BigDecimal soldAmount;
            public BigDecimal storageAmount;
            /**
             * The two planned activity times are adjacent longs. Swapping them in only one of
             * writeToParcel or the Parcel constructor raises no error; it silently exchanges start
             * and end.
             */
            public long planStartActivityTime;
            public long planEndActivityTime;
            public BigDecimal platMarketingAmount;
            public BigDecimal originalPrice;

            public int getChangeable() {
                return changeable;
            }

            public BigDecimal getCurrentPrice() {
                return currentPrice;
            }

            public BigDecimal getOriginalPrice() {
                return originalPrice;
            }

            public long getPlanEndActivityTime() {
                return planEndActivityTime;
            }

            public long getPlanStartActivityTime() {
                return planStartActivityTime;
            }

            public BigDecimal getPlatMarketingAmount() {
                return platMarketingAmount;
            }

            public BigDecimal getPurchasePrice() {
                return purchasePrice;
            }

            public String getSkuFormat() {
                return skuFormat;
            }

            public int getSkuId() {
                return skuId;
            }

            public String getSkuImage() {
                return skuImage;
            }

            public String getSkuName() {
                return skuName;
            }

            public BigDecimal getSoldAmount() {
                return soldAmount;
            }

            public BigDecimal getStorageAmount() {
                return storageAmount;
            }

            public String getUnitFormat() {
                return unitFormat;
            }

            public BigDecimal getVipPrice() {
                return vipPrice;
            }

            public void setChangeable(int changeable) {
                this.changeable = changeable;
            }

            public void setCurrentPrice(BigDecimal currentPrice) {
                this.currentPrice = currentPrice;
            }

            public void setOriginalPrice(BigDecimal originalPrice) {
                this.originalPrice = originalPrice;
            }

            public void setPlanEndActivityTime(long planEndActivityTime) {
                this.planEndActivityTime = planEndActivityTime;
            }

            public void setPlanStartActivityTime(long planStartActivityTime) {
                this.planStartActivityTime = planStartActivityTime;
            }

            public void setPlatMarketingAmount(BigDecimal platMarketingAmount) {
                this.platMarketingAmount = platMarketingAmount;
            }

            public void setPurchasePrice(BigDecimal purchasePrice) {
                this.purchasePrice = purchasePrice;
            }

            public void setSkuFormat(String skuFormat) {
                this.skuFormat = skuFormat;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public void setSkuImage(String skuImage) {
                this.skuImage = skuImage;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public void setSoldAmount(BigDecimal soldAmount) {
                this.soldAmount = soldAmount;
            }

            public void setStorageAmount(BigDecimal storageAmount) {
                this.storageAmount = storageAmount;
            }

            public void setUnitFormat(String unitFormat) {
                this.unitFormat = unitFormat;
            }

            public void setVipPrice(BigDecimal vipPrice) {
                this.vipPrice = vipPrice;
            }

            /**
             * Needed because declaring the Parcel constructor removes the implicit no-argument
             * constructor, and plain construction still has to be possible.
             */
            public RecordsBean() {
            }

            /**
             * Returns 0 because no field holds a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the fields in declaration order, and the Parcel constructor reads them back
             * in exactly this sequence, because a Parcel stores values by position with no field
             * names. To add a field, append one write here and one read at the same position in
             * the constructor.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // BigDecimal goes through writeSerializable because Parcel has no decimal type,
                // which costs more space than the int and long writes.
                dest.writeSerializable(this.currentPrice);
                dest.writeInt(this.changeable);
                dest.writeString(this.skuImage);
                dest.writeInt(this.skuId);
                // skuName, skuFormat and unitFormat are three strings in a row, so reading them in
                // the wrong order swaps their values without any error.
                dest.writeString(this.skuName);
                dest.writeString(this.skuFormat);
                dest.writeString(this.unitFormat);
                dest.writeSerializable(this.vipPrice);
                dest.writeSerializable(this.purchasePrice);
                dest.writeSerializable(this.soldAmount);
                dest.writeSerializable(this.storageAmount);
                dest.writeLong(this.planStartActivityTime);
                dest.writeLong(this.planEndActivityTime);
                dest.writeSerializable(this.platMarketingAmount);
                dest.writeSerializable(this.originalPrice);
            }

            /**
             * Mirrors writeToParcel step by step, casting each readSerializable result back to
             * BigDecimal. A parcel not written in this order gives wrong values or a failed cast.
             */
            public RecordsBean(Parcel in) {
                // Trace: a record with currentPrice 9.90 and changeable 1 writes the serialized
                // 9.90 and then the int 1. Here the first read returns 9.90 and readInt returns 1.
                this.currentPrice = (BigDecimal) in.readSerializable();
                this.changeable = in.readInt();
                this.skuImage = in.readString();
                this.skuId = in.readInt();
                this.skuName = in.readString();
                this.skuFormat = in.readString();
                this.unitFormat = in.readString();
                this.vipPrice = (BigDecimal) in.readSerializable();
                this.purchasePrice = (BigDecimal) in.readSerializable();
                this.soldAmount = (BigDecimal) in.readSerializable();
                this.storageAmount = (BigDecimal) in.readSerializable();
                this.planStartActivityTime = in.readLong();
                this.planEndActivityTime = in.readLong();
                this.platMarketingAmount = (BigDecimal) in.readSerializable();
                this.originalPrice = (BigDecimal) in.readSerializable();
            }

            /**
             * Android looks up a public static field named CREATOR to rebuild Parcelable objects,
             * so renaming it breaks reading records back.
             */
            public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
                @Override
                public RecordsBean createFromParcel(Parcel source) {
                    // Delegates to the Parcel constructor so the read order lives in only one
                    // place.
                    return new RecordsBean(source);
                }

                @Override
                public RecordsBean[] newArray(int size) {
                    // Entries start null, and the caller fills them.
                    return new RecordsBean[size];
                }
            };
        }
    }
}
