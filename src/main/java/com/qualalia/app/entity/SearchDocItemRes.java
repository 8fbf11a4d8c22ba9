/*
 * Holds a response envelope with a success flag, an error code and a message, wrapped around one
 * BodyBean record, and lets the whole object travel through an Android Parcel. The outer
 * writeToParcel writes the envelope fields and then hands the body to BodyBean's own writeToParcel
 * through writeParcelable. The outer Parcel constructor reads them back through BodyBean's
 * CREATOR. Each writeToParcel must stay in step with its Parcel constructor, field for field and
 * in the same order. Amounts are BigDecimal values, which go through Java serialization inside the
 * parcel.
 */
package com.qualalia.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class SearchDocItemRes implements Parcelable {
    public boolean success;
    public int errorCode;
    public String message;
    public BodyBean body;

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


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel gets no boolean write here, so the flag is stored as one byte, 1 for true and 0
        // for false.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeInt(this.errorCode);
        dest.writeString(this.message);
        // writeParcelable writes the body's class name before its contents. A null body is written
        // as a null marker, so the constructor's readParcelable gives null back rather than
        // failing.
        dest.writeParcelable(this.body, flags);
    }

    public SearchDocItemRes() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote: byte, int, string, then parcelable.
     * Reordering only one side shifts every later read, which gives wrong values or an exception.
     */
    public SearchDocItemRes(Parcel in) {
        // Any nonzero byte counts as true, matching the 1 or 0 that writeToParcel stores.
        this.success = in.readByte() != 0;
        this.errorCode = in.readInt();
        this.message = in.readString();
        // BodyBean's class loader is passed so that the nested class named in the parcel can be
        // resolved during unmarshalling.
        this.body = in.readParcelable(BodyBean.class.getClassLoader());
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild instances. newArray only
     * allocates, so every slot starts as null.
     */
    public static final Parcelable.Creator<SearchDocItemRes> CREATOR = new Parcelable.Creator<SearchDocItemRes>() {
        @Override
        public SearchDocItemRes createFromParcel(Parcel source) {
            return new SearchDocItemRes(source);
        }

        @Override
        public SearchDocItemRes[] newArray(int size) {
            return new SearchDocItemRes[size];
        }
    };

    /**
     * A single result record. It implements Parcelable itself so that the outer writeParcelable
     * and readParcelable calls can nest it.
     */
    public static class BodyBean implements Parcelable {
        public int docItemId;
        public int skuId;
        public String skuName;
        public String priceUnit;
        public BigDecimal checkTotal;
        public BigDecimal firstCheckTotal;
        public BigDecimal initialTotal;
        public int status;
        public int isWeight;

        public int getIsWeight() {
            return isWeight;
        }

        public void setIsWeight(int isWeight) {
            this.isWeight = isWeight;
        }

        public BigDecimal getCheckTotal() {
            return checkTotal;
        }

        public int getDocItemId() {
            return docItemId;
        }

        public BigDecimal getFirstCheckTotal() {
            return firstCheckTotal;
        }

        public BigDecimal getInitialTotal() {
            return initialTotal;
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

        public int getStatus() {
            return status;
        }

        public void setCheckTotal(BigDecimal checkTotal) {
            this.checkTotal = checkTotal;
        }

        public void setDocItemId(int docItemId) {
            this.docItemId = docItemId;
        }

        public void setFirstCheckTotal(BigDecimal firstCheckTotal) {
            this.firstCheckTotal = firstCheckTotal;
        }

        public void setInitialTotal(BigDecimal initialTotal) {
            this.initialTotal = initialTotal;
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

        public void setStatus(int status) {
            this.status = status;
        }

        public BodyBean() {
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.docItemId);
            dest.writeInt(this.skuId);
            dest.writeString(this.skuName);
            dest.writeString(this.priceUnit);
            // BigDecimal has no Parcel primitive, so each amount goes through Java serialization.
            // A null amount is written as a marker and comes back as null.
            dest.writeSerializable(this.checkTotal);
            dest.writeSerializable(this.firstCheckTotal);
            dest.writeSerializable(this.initialTotal);
            dest.writeInt(this.status);
            dest.writeInt(this.isWeight);
        }

        /**
         * Mirrors writeToParcel: two ints, two strings, three serialized BigDecimals, then two
         * ints. A field added on one side must be added at the same position on the other.
         */
        public BodyBean(Parcel in) {
            this.docItemId = in.readInt();
            this.skuId = in.readInt();
            this.skuName = in.readString();
            this.priceUnit = in.readString();
            // readSerializable returns Object, hence the casts. They depend on writeToParcel
            // having stored a BigDecimal or null at this exact position.
            this.checkTotal = (BigDecimal) in.readSerializable();
            this.firstCheckTotal = (BigDecimal) in.readSerializable();
            this.initialTotal = (BigDecimal) in.readSerializable();
            this.status = in.readInt();
            this.isWeight = in.readInt();
        }

        public static final Parcelable.Creator<BodyBean> CREATOR = new Parcelable.Creator<BodyBean>() {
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
