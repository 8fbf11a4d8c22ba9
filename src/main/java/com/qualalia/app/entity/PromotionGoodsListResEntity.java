/*
 * Carries a promotion goods list reply: success and message at the top, and a BodyBean with
 * totalCount and a page of ListDataBean goods rows. Each row holds prices, inventory and sale
 * figures as BigDecimal and identifiers and text as ints and strings, and implements Parcelable so
 * it can be placed in an Android Parcel. writeToParcel and the Parcel constructor walk the same
 * fourteen fields in the same order, and CREATOR links the two so the platform can rebuild single
 * rows or arrays of them.
 */
package com.qualalia.app.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Response of the promotion goods list call: success flag, message and body.
 */
public class PromotionGoodsListResEntity {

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
         * totalCount arrives beside listData and is kept as its own value; nothing here ties it to
         * the size of listData.
         */
        public int totalCount;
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

        /**
         * A single goods row; it is the only type in this file that implements Parcelable, so
         * rows, not the whole body, can be written to a Parcel directly.
         */
        public static class ListDataBean implements Parcelable {

            /**
             * The money and quantity fields are BigDecimal values that stay null until set, unlike
             * the int fields, which read 0.
             */
            public BigDecimal sellPrice;
            public int hasShopAct;
            public String pics;
            public String pluCode;
            public int skuId;
            public String skuName;
            public String skuFormat;
            public String unitFormat;
            public BigDecimal vipPrice;
            public BigDecimal lastReceivePrice;
            public BigDecimal cSaleNum;
            public BigDecimal inventory;
            public int isLock;
            public BigDecimal originPrice;

            public int getHasShopAct() {
                return hasShopAct;
            }

            public BigDecimal getInventory() {
                return inventory;
            }

            public int getIsLock() {
                return isLock;
            }

            public BigDecimal getLastReceivePrice() {
                return lastReceivePrice;
            }

            public BigDecimal getOriginPrice() {
                return originPrice;
            }

            public String getPics() {
                return pics;
            }

            public String getPluCode() {
                return pluCode;
            }

            public BigDecimal getSellPrice() {
                return sellPrice;
            }

            public String getSkuFormat() {
                return skuFormat;
            }

            public int getSkuId() {
                return skuId;
            }

            public String getSkuName() {
                return skuName;
            }

            public String getUnitFormat() {
                return unitFormat;
            }

            public BigDecimal getVipPrice() {
                return vipPrice;
            }

            /**
             * The getter is spelled getcSaleNum while the setter is setCSaleNum; code that finds
             * them by name must use these exact spellings.
             */
            public BigDecimal getcSaleNum() {
                return cSaleNum;
            }

            public void setCSaleNum(BigDecimal cSaleNum) {
                this.cSaleNum = cSaleNum;
            }

            public void setHasShopAct(int hasShopAct) {
                this.hasShopAct = hasShopAct;
            }

            public void setInventory(BigDecimal inventory) {
                this.inventory = inventory;
            }

            public void setIsLock(int isLock) {
                this.isLock = isLock;
            }

            public void setLastReceivePrice(BigDecimal lastReceivePrice) {
                this.lastReceivePrice = lastReceivePrice;
            }

            public void setOriginPrice(BigDecimal originPrice) {
                this.originPrice = originPrice;
            }

            public void setPics(String pics) {
                this.pics = pics;
            }

            public void setPluCode(String pluCode) {
                this.pluCode = pluCode;
            }

            public void setSellPrice(BigDecimal sellPrice) {
                this.sellPrice = sellPrice;
            }

            public void setSkuFormat(String skuFormat) {
                this.skuFormat = skuFormat;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public void setUnitFormat(String unitFormat) {
                this.unitFormat = unitFormat;
            }

            public void setVipPrice(BigDecimal vipPrice) {
                this.vipPrice = vipPrice;
            }

            /**
             * Empty constructor for building a row field by field; the Parcel constructor below is
             * the other way a row is created.
             */
            public ListDataBean() {
            }

            @Override
            public int describeContents() {
                // Returns 0 because no field is a file descriptor, so the parcel needs no special
                // content flags.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes all fourteen fields in declaration order; the Parcel constructor must
                // read them back in exactly this order and with matching types, or every later
                // field is read from the wrong bytes.
                dest.writeSerializable(this.sellPrice);
                dest.writeInt(this.hasShopAct);
                dest.writeString(this.pics);
                dest.writeString(this.pluCode);
                dest.writeInt(this.skuId);
                dest.writeString(this.skuName);
                dest.writeString(this.skuFormat);
                dest.writeString(this.unitFormat);
                // Each BigDecimal goes through writeSerializable, which also carries null, so a
                // null price or quantity reads back as null rather than zero.
                dest.writeSerializable(this.vipPrice);
                dest.writeSerializable(this.lastReceivePrice);
                dest.writeSerializable(this.cSaleNum);
                dest.writeSerializable(this.inventory);
                dest.writeInt(this.isLock);
                dest.writeSerializable(this.originPrice);
            }

            public ListDataBean(Parcel in) {
                // Reads in the same order as writeToParcel; each readSerializable result is cast
                // back to BigDecimal, so a type change on either side must be made on both.
                this.sellPrice = (BigDecimal) in.readSerializable();
                this.hasShopAct = in.readInt();
                this.pics = in.readString();
                this.pluCode = in.readString();
                this.skuId = in.readInt();
                this.skuName = in.readString();
                this.skuFormat = in.readString();
                this.unitFormat = in.readString();
                this.vipPrice = (BigDecimal) in.readSerializable();
                this.lastReceivePrice = (BigDecimal) in.readSerializable();
                this.cSaleNum = (BigDecimal) in.readSerializable();
                this.inventory = (BigDecimal) in.readSerializable();
                this.isLock = in.readInt();
                this.originPrice = (BigDecimal) in.readSerializable();
            }

            /**
             * CREATOR is the static field the Parcelable contract looks up to rebuild rows:
             * createFromParcel delegates to the Parcel constructor, and newArray returns an array
             * of the requested size whose slots are all null.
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
