/*
 * Carries a receive list reply: success and message at the top, and a BodyBean holding a list of
 * ListDataBean rows, each describing one receipt with its id, dates, purchase type, code,
 * supplier, status values and goods count. Rows implement Parcelable: writeToParcel and the Parcel
 * constructor handle the same fourteen fields in the same order, and CREATOR joins them so the
 * platform can rebuild a row or an array of rows. BodyBean itself is not Parcelable and has no
 * count field.
 */
package com.qualalia.app.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Response of the receive list call: success flag, message and body.
 */
public class ReceiveListResEntity {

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
         * listData is the body's only content; getListData returns the stored list itself, so
         * edits made through it change this body.
         */
        public List<ListDataBean> listData;

        public List<ListDataBean> getListData() {
            return listData;
        }

        public void setListData(List<ListDataBean> listData) {
            this.listData = listData;
        }

        public static class ListDataBean implements Parcelable {

            /**
             * id is a boxed Integer and may be null, while every other numeric field is a
             * primitive int that reads 0 when unset.
             */
            public Integer id;
            public String deliveryDate;
            public int purchaseType;
            public String purchaseTypeStr;
            public String code;
            public String supplierName;
            public int status;
            public int cT;
            /**
             * deliveryTime is an int while deliveryDate is a string; the two are stored
             * independently and nothing here converts one into the other.
             */
            public int deliveryTime;
            public int procurementOrderId;
            public int supplyType;
            /**
             * showEdit travels with the row and is parcelled as one byte, so it survives the round
             * trip like the data fields.
             */
            public boolean showEdit;
            public int mainStatus;
            public int goodsNum;

            public int getCT() {
                return cT;
            }

            public String getCode() {
                return code;
            }

            public String getDeliveryDate() {
                return deliveryDate;
            }

            public int getDeliveryTime() {
                return deliveryTime;
            }

            public int getGoodsNum() {
                return goodsNum;
            }

            public Integer getId() {
                return id;
            }

            public int getMainStatus() {
                return mainStatus;
            }

            public int getProcurementOrderId() {
                return procurementOrderId;
            }

            public int getPurchaseType() {
                return purchaseType;
            }

            public String getPurchaseTypeStr() {
                return purchaseTypeStr;
            }

            public int getStatus() {
                return status;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public int getSupplyType() {
                return supplyType;
            }

            public boolean isShowEdit() {
                return showEdit;
            }

            public void setCT(int cT) {
                this.cT = cT;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setDeliveryDate(String deliveryDate) {
                this.deliveryDate = deliveryDate;
            }

            public void setDeliveryTime(int deliveryTime) {
                this.deliveryTime = deliveryTime;
            }

            public void setGoodsNum(int goodsNum) {
                this.goodsNum = goodsNum;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setMainStatus(int mainStatus) {
                this.mainStatus = mainStatus;
            }

            public void setProcurementOrderId(int procurementOrderId) {
                this.procurementOrderId = procurementOrderId;
            }

            public void setPurchaseType(int purchaseType) {
                this.purchaseType = purchaseType;
            }

            public void setPurchaseTypeStr(String purchaseTypeStr) {
                this.purchaseTypeStr = purchaseTypeStr;
            }

            public void setShowEdit(boolean showEdit) {
                this.showEdit = showEdit;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public void setSupplyType(int supplyType) {
                this.supplyType = supplyType;
            }

            /**
             * Empty constructor for building a row through setters; the Parcel constructor is used
             * when rows are rebuilt from a parcel.
             */
            public ListDataBean() {
            }

            @Override
            public int describeContents() {
                // Returns 0 since the row holds no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // id is written with writeValue, which records a type tag before the value so a
                // null id survives; the reader must use readValue to match.
                dest.writeValue(this.id);
                // The remaining fields follow in declaration order; the Parcel constructor reads
                // them in exactly this sequence, so adding or moving a field means changing both
                // methods the same way.
                dest.writeString(this.deliveryDate);
                dest.writeInt(this.purchaseType);
                dest.writeString(this.purchaseTypeStr);
                dest.writeString(this.code);
                dest.writeString(this.supplierName);
                dest.writeInt(this.status);
                dest.writeInt(this.cT);
                dest.writeInt(this.deliveryTime);
                dest.writeInt(this.procurementOrderId);
                dest.writeInt(this.supplyType);
                // The boolean is stored as a byte, 1 for true and 0 for false, and the reader
                // turns any nonzero byte back into true.
                dest.writeByte(this.showEdit ? (byte) 1 : (byte) 0);
                dest.writeInt(this.mainStatus);
                dest.writeInt(this.goodsNum);
            }

            public ListDataBean(Parcel in) {
                // readValue needs a class loader to rebuild the value; the cast to Integer yields
                // null when null was written.
                this.id = (Integer) in.readValue(Integer.class.getClassLoader());
                this.deliveryDate = in.readString();
                this.purchaseType = in.readInt();
                this.purchaseTypeStr = in.readString();
                this.code = in.readString();
                this.supplierName = in.readString();
                this.status = in.readInt();
                this.cT = in.readInt();
                this.deliveryTime = in.readInt();
                this.procurementOrderId = in.readInt();
                this.supplyType = in.readInt();
                this.showEdit = in.readByte() != 0;
                this.mainStatus = in.readInt();
                this.goodsNum = in.readInt();
            }

            /**
             * CREATOR is what the Parcelable contract looks up: createFromParcel delegates to the
             * Parcel constructor, and newArray returns an array of the given size whose slots are
             * all null.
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
