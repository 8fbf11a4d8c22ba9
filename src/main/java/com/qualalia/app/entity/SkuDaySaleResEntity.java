/*
 * Models the sku day sale response: a success flag and a list of per-date sales entries. Each
 * entry implements Parcelable by writing and reading its two fields in a fixed order.
 */
package com.qualalia.app.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Response of the sku day sale call: success flag, message and body.
 */
public class SkuDaySaleResEntity {

    public boolean success;
    public List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class BodyBean implements Parcelable {

        /**
         * Sent through the parcel as a Serializable, because Parcel has no BigDecimal method.
         */
        public BigDecimal sales;
        public String date;

        public String getDate() {
            return date;
        }

        public BigDecimal getSales() {
            return sales;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setSales(BigDecimal sales) {
            this.sales = sales;
        }

        /**
         * Needed alongside the Parcel constructor, since declaring that one removes the implicit
         * no-argument constructor.
         */
        public BodyBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order matters: the Parcel constructor reads sales first and date second, so both
            // sides must change together.
            dest.writeSerializable(this.sales);
            dest.writeString(this.date);
        }

        public BodyBean(Parcel in) {
            this.sales = (BigDecimal) in.readSerializable();
            this.date = in.readString();
        }

        /**
         * Android finds this public static CREATOR field to unmarshal entries; newArray returns
         * nulls of the given size.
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
