/*
 * Carries a supplier list response: a success flag and message beside a body whose list holds one
 * item per entry. Items implement Parcelable, writing their seventeen fields into an Android
 * Parcel in a fixed order and reading them back in the same order, so an item can be rebuilt from
 * the Parcel alone. Anyone adding a field must add it to the write method and the Parcel
 * constructor at the same position.
 */
package com.qualalia.app.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Response of the reject supplier call: success flag, message and body.
 */
public class RejectSupplierResEntity {

    public boolean success;
    /**
     * Stays null unless set; readers of the list need to check it first.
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

    public static class BodyBean {

        public List<ListDataBean> listData;

        public List<ListDataBean> getListData() {
            return listData;
        }

        public void setListData(List<ListDataBean> listData) {
            this.listData = listData;
        }

        /**
         * Fields are all primitives or Strings, so each is written with a matching typed Parcel
         * call and no nested class loader is needed.
         */
        public static class ListDataBean implements Parcelable {

            /**
             * A double, so it goes through the Parcel as 8 bytes with writeDouble and readDouble.
             */
            public double returnProportion;
            public int isWeight;
            public int id;
            public int skuId;
            /**
             * Both expected amounts are ints, so fractional quantities cannot be stored here.
             */
            public int expectNum;
            public int expectWeight;
            /**
             * Three id and name pairs; each id is written just before its name, and the
             * constructor reads them in that same interleaved order.
             */
            public int class1Id;
            public String class1Name;
            public int class2Id;
            public String class2Name;
            public int class3Id;
            public String class3Name;
            public String skuName;
            public int supplyType;
            public String supplierName;
            /**
             * A long, written with writeLong and read with readLong in the same slot.
             */
            public long receiveTime;
            public int isReturn;

            public int getClass1Id() {
                return class1Id;
            }

            public String getClass1Name() {
                return class1Name;
            }

            public int getClass2Id() {
                return class2Id;
            }

            public String getClass2Name() {
                return class2Name;
            }

            public int getClass3Id() {
                return class3Id;
            }

            public String getClass3Name() {
                return class3Name;
            }

            public int getExpectNum() {
                return expectNum;
            }

            public int getExpectWeight() {
                return expectWeight;
            }

            public int getId() {
                return id;
            }

            public int getIsReturn() {
                return isReturn;
            }

            public int getIsWeight() {
                return isWeight;
            }

            public long getReceiveTime() {
                return receiveTime;
            }

            public double getReturnProportion() {
                return returnProportion;
            }

            public int getSkuId() {
                return skuId;
            }

            public String getSkuName() {
                return skuName;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public int getSupplyType() {
                return supplyType;
            }

            public void setClass1Id(int class1Id) {
                this.class1Id = class1Id;
            }

            public void setClass1Name(String class1Name) {
                this.class1Name = class1Name;
            }

            public void setClass2Id(int class2Id) {
                this.class2Id = class2Id;
            }

            public void setClass2Name(String class2Name) {
                this.class2Name = class2Name;
            }

            public void setClass3Id(int class3Id) {
                this.class3Id = class3Id;
            }

            public void setClass3Name(String class3Name) {
                this.class3Name = class3Name;
            }

            public void setExpectNum(int expectNum) {
                this.expectNum = expectNum;
            }

            public void setExpectWeight(int expectWeight) {
                this.expectWeight = expectWeight;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsReturn(int isReturn) {
                this.isReturn = isReturn;
            }

            public void setIsWeight(int isWeight) {
                this.isWeight = isWeight;
            }

            public void setReceiveTime(long receiveTime) {
                this.receiveTime = receiveTime;
            }

            public void setReturnProportion(double returnProportion) {
                this.returnProportion = returnProportion;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public void setSupplyType(int supplyType) {
                this.supplyType = supplyType;
            }

            /**
             * Leaves numbers at 0 and Strings null, for code that fills the item through the
             * setters.
             */
            public ListDataBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // A Parcel stores values without names, so the reader takes them back strictly in
                // this order: first the double, then isWeight, id and so on. If one line moved
                // here but not in the constructor, for example writeDouble after an int, every
                // later value would be read into the wrong field.
                dest.writeDouble(this.returnProportion);
                dest.writeInt(this.isWeight);
                dest.writeInt(this.id);
                dest.writeInt(this.skuId);
                dest.writeInt(this.expectNum);
                dest.writeInt(this.expectWeight);
                dest.writeInt(this.class1Id);
                dest.writeString(this.class1Name);
                dest.writeInt(this.class2Id);
                dest.writeString(this.class2Name);
                dest.writeInt(this.class3Id);
                dest.writeString(this.class3Name);
                // A null String is written as a marker that readString turns back into null.
                dest.writeString(this.skuName);
                dest.writeInt(this.supplyType);
                dest.writeString(this.supplierName);
                dest.writeLong(this.receiveTime);
                dest.writeInt(this.isReturn);
            }

            public ListDataBean(Parcel in) {
                // Mirror of writeToParcel, one read per write in the same order and with the same
                // type; a mismatch shifts all later fields.
                this.returnProportion = in.readDouble();
                this.isWeight = in.readInt();
                this.id = in.readInt();
                this.skuId = in.readInt();
                this.expectNum = in.readInt();
                this.expectWeight = in.readInt();
                this.class1Id = in.readInt();
                this.class1Name = in.readString();
                this.class2Id = in.readInt();
                this.class2Name = in.readString();
                this.class3Id = in.readInt();
                this.class3Name = in.readString();
                this.skuName = in.readString();
                this.supplyType = in.readInt();
                this.supplierName = in.readString();
                this.receiveTime = in.readLong();
                this.isReturn = in.readInt();
            }

            /**
             * Must be public, static, final and named CREATOR; Android looks it up by that name to
             * rebuild items from a Parcel.
             */
            public static final Creator<ListDataBean> CREATOR = new Creator<ListDataBean>() {
                @Override
                public ListDataBean createFromParcel(Parcel source) {
                    return new ListDataBean(source);
                }

                @Override
                public ListDataBean[] newArray(int size) {
                    return new ListDataBean[size];
                }
            };
        }
    }
}
