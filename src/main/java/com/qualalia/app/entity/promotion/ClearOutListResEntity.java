/*
 * Holds a list reply: a success flag, an error code, a message, and a body with a total count and
 * a list of items. Each item is an Android Parcelable. writeToParcel and the Parcel constructor
 * move the same fields in the same order, sending money values as strings and turning them back
 * into BigDecimal. Only part of an item crosses a Parcel: canApplyPromotion, sellAmt, purchaseAmt
 * and sellRate are neither written nor read. After a round trip, those four come back as 0 or
 * null.
 */
package com.qualalia.app.entity.promotion;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

/**
 * 查询可参与清仓商品
 **/
public class ClearOutListResEntity {

    public BodyBean body;
    public int errorCode;
    public String message;
    public boolean success;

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

    public static class BodyBean {

        /**
         * Kept as sent; nothing here ties it to the size of listData.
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
         * Items built through the Parcel constructor get every parcelled field from the Parcel.
         * canApplyPromotion, sellAmt, purchaseAmt and sellRate keep their defaults of 0 and null.
         */
        public static class ListDataBean implements Parcelable {

            public String skuTitle;
            public String pics;
            public int skuId;
            public int isLock;
            public String unitFormat;
            public List<String> actList;
            /**
             * The Str fields are separate from the BigDecimal prices and are parcelled on their
             * own, so the two forms can disagree if only one is set.
             */
            public String sellPriceStr;
            public String originPriceStr;
            public BigDecimal sellPrice;
            public BigDecimal originPrice;
            public BigDecimal inventory;
            public BigDecimal lastReceivePrice;
            public BigDecimal vipPrice;
            public BigDecimal targetAmt; // 清仓目标
            public int canApplyPromotion; // 是否可以报名
            public BigDecimal sellAmt;
            public BigDecimal purchaseAmt;
            public BigDecimal sellRate;

            /**
             * Reads in the order writeToParcel writes: strings and ints first, then the string
             * list, then the two price strings. After those come five BigDecimal values rebuilt
             * from their text, and last targetAmt. Example: a sellPrice of 12.50 goes out as
             * "12.50" and comes back with value 12.50 and scale 2.
             */
            public ListDataBean(Parcel in) {
                this.skuTitle = in.readString();
                this.pics = in.readString();
                this.skuId = in.readInt();
                this.isLock = in.readInt();
                this.unitFormat = in.readString();
                this.actList = in.createStringArrayList();
                this.sellPriceStr = in.readString();
                this.originPriceStr = in.readString();
                // The read order here is sellPrice, inventory, originPrice, vipPrice,
                // lastReceivePrice, which differs from the field declaration order; writeToParcel
                // follows this order. new BigDecimal throws NullPointerException on a null string,
                // so none of these five may arrive as null.
                this.sellPrice = new BigDecimal(in.readString());
                this.inventory = new BigDecimal(in.readString());
                this.originPrice = new BigDecimal(in.readString());
                this.vipPrice = new BigDecimal(in.readString());
                this.lastReceivePrice = new BigDecimal(in.readString());
                // targetAmt alone may be null. A null string comes back as a null field instead of
                // failing in the BigDecimal constructor.
                String targetAmtStr = in.readString();
                this.targetAmt = targetAmtStr == null ? null : new BigDecimal(targetAmtStr);
            }

            /**
             * Android looks up this public static field by name when unparcelling. newArray only
             * allocates an array of nulls of the given size.
             */
            public static final Creator<ListDataBean> CREATOR = new Creator<ListDataBean>() {
                @Override
                public ListDataBean createFromParcel(Parcel in) {
                    return new ListDataBean(in);
                }

                @Override
                public ListDataBean[] newArray(int size) {
                    return new ListDataBean[size];
                }
            };

            public List<String> getActList() {
                return actList;
            }

            public int getCanApplyPromotion() {
                return canApplyPromotion;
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

            public String getOriginPriceStr() {
                return originPriceStr;
            }

            public String getPics() {
                return pics;
            }

            public BigDecimal getPurchaseAmt() {
                return purchaseAmt;
            }

            public BigDecimal getSellAmt() {
                return sellAmt;
            }

            public BigDecimal getSellPrice() {
                return sellPrice;
            }

            public String getSellPriceStr() {
                return sellPriceStr;
            }

            public BigDecimal getSellRate() {
                return sellRate;
            }

            public int getSkuId() {
                return skuId;
            }

            public String getSkuTitle() {
                return skuTitle;
            }

            public BigDecimal getTargetAmt() {
                return targetAmt;
            }

            public String getUnitFormat() {
                return unitFormat;
            }

            public BigDecimal getVipPrice() {
                return vipPrice;
            }

            public void setActList(List<String> actList) {
                this.actList = actList;
            }

            public void setCanApplyPromotion(int canApplyPromotion) {
                this.canApplyPromotion = canApplyPromotion;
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

            public void setOriginPriceStr(String originPriceStr) {
                this.originPriceStr = originPriceStr;
            }

            public void setPics(String pics) {
                this.pics = pics;
            }

            public void setPurchaseAmt(BigDecimal purchaseAmt) {
                this.purchaseAmt = purchaseAmt;
            }

            public void setSellAmt(BigDecimal sellAmt) {
                this.sellAmt = sellAmt;
            }

            public void setSellPrice(BigDecimal sellPrice) {
                this.sellPrice = sellPrice;
            }

            public void setSellPriceStr(String sellPriceStr) {
                this.sellPriceStr = sellPriceStr;
            }

            public void setSellRate(BigDecimal sellRate) {
                this.sellRate = sellRate;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public void setSkuTitle(String skuTitle) {
                this.skuTitle = skuTitle;
            }

            public void setTargetAmt(BigDecimal targetAmt) {
                this.targetAmt = targetAmt;
            }

            public void setUnitFormat(String unitFormat) {
                this.unitFormat = unitFormat;
            }

            public void setVipPrice(BigDecimal vipPrice) {
                this.vipPrice = vipPrice;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(skuTitle);
                dest.writeString(pics);
                dest.writeInt(skuId);
                dest.writeInt(isLock);
                dest.writeString(unitFormat);
                // Pairs with createStringArrayList in the constructor, which rebuilds the list as
                // a new ArrayList.
                dest.writeStringList(actList);
                dest.writeString(sellPriceStr);
                dest.writeString(originPriceStr);
                // same order as the Parcel constructor reads them
                dest.writeString(sellPrice.toString());
                dest.writeString(inventory.toString());
                dest.writeString(originPrice.toString());
                dest.writeString(vipPrice.toString());
                dest.writeString(lastReceivePrice.toString());
                // Writes a null string when targetAmt is unset, which matches the null check on
                // the reading side.
                dest.writeString(targetAmt == null ? null : targetAmt.toString());
            }
        }
    }
}
