/*
 * Models a goods search response: an envelope with a success flag, an error code and a message
 * wraps a BodyBean, which holds a total count and a list of ListDataBean item records. All three
 * levels implement Parcelable and nest. The envelope writes its body with writeParcelable, the
 * body writes its list with writeTypedList, and each item writes its fields one by one. Every
 * writeToParcel has a matching Parcel constructor that must read the same types in the same order.
 * Each class exposes a CREATOR that Android uses to rebuild it. Amounts are BigDecimal values sent
 * through Java serialization.
 */
package com.qualalia.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

public class SearchGoodsEntity implements Parcelable {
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
        // The success flag is stored as a single byte, 1 or 0. The constructor treats any nonzero
        // byte as true.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeInt(this.errorCode);
        dest.writeString(this.message);
        // The body is written with its class name first. A null body is written as a marker, so
        // the constructor's readParcelable returns null instead of failing.
        dest.writeParcelable(this.body, flags);
    }

    public SearchGoodsEntity() {
    }

    /**
     * Must consume exactly what writeToParcel produced, in order: a byte, an int, a string, then
     * the parcelable body. Any mismatch shifts every later read.
     */
    public SearchGoodsEntity(Parcel in) {
        this.success = in.readByte() != 0;
        this.errorCode = in.readInt();
        this.message = in.readString();
        // BodyBean's class loader lets Parcel resolve the nested class named in the stream.
        this.body = in.readParcelable(BodyBean.class.getClassLoader());
    }

    /**
     * Android uses this static entry point to rebuild the envelope. newArray returns an array
     * whose slots are all null.
     */
    public static final Parcelable.Creator<SearchGoodsEntity> CREATOR = new Parcelable.Creator<SearchGoodsEntity>() {
        @Override
        public SearchGoodsEntity createFromParcel(Parcel source) {
            return new SearchGoodsEntity(source);
        }

        @Override
        public SearchGoodsEntity[] newArray(int size) {
            return new SearchGoodsEntity[size];
        }
    };

    /**
     * One page of search results. Nothing here ties totalCount to listData.size(): the two are
     * stored and parceled independently.
     */
    public static class BodyBean implements Parcelable {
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

        public BodyBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.totalCount);
            // writeTypedList writes the size, then each item through its own writeToParcel without
            // class names, so the reader must supply ListDataBean.CREATOR. A null list is written
            // as size -1, and a null entry as a 0 marker.
            dest.writeTypedList(this.listData);
        }

        public BodyBean(Parcel in) {
            this.totalCount = in.readInt();
            // createTypedArrayList reads the count back and rebuilds each item with
            // ListDataBean.CREATOR. A count of -1 gives null, so a list that was null stays null
            // rather than becoming empty, and null entries come back as null.
            this.listData = in.createTypedArrayList(ListDataBean.CREATOR);
        }

        /**
         * Used when the body is read through the envelope's readParcelable; newArray only
         * allocates empty slots.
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

        /**
         * One goods item. Its two nullable ids, skuId and class3Id, are Integer and are parceled
         * with writeValue and readValue so that null survives. The primitive fields cannot hold
         * null and start at 0 or false.
         */
        public static class ListDataBean implements Parcelable {
            /**
             * isCheck and isShowRevision are parceled as one byte each. The int-typed flag fields,
             * such as isWeight, isOnline and isVip, are parceled as full ints, and their values
             * are not checked anywhere here.
             */
            public boolean isCheck;
            public int id;
            /**
             * An int, unlike the BigDecimal amount fields around it, so it is parceled with
             * writeInt.
             */
            public int price;
            public BigDecimal purchasePrice;
            public BigDecimal sellPrice;
            public BigDecimal inventory;
            public BigDecimal yesterdaySales;
            /**
             * Integer rather than int so that a missing value can be null. The writeValue and
             * readValue calls below keep that null.
             */
            public Integer skuId;
            public String skuName;
            public String skuFormat;
            public String pics;
            public int isWeight;
            /**
             * uT and ut are two distinct double fields with separate accessors, getUT/setUT and
             * getUt/setUt. They also have separate parcel slots: uT comes right after isWeight,
             * and ut right after unitSkuNum.
             */
            public double uT;
            public int isOnline;
            public int isThirdOnline;
            public int shopId;
            public int channel;
            public int pluCode;
            public String internationalCode;
            public int class1Id;
            public int class2Id;
            /**
             * Nullable like skuId and parceled the same way with writeValue and readValue.
             */
            public Integer class3Id;
            public String class1Name;
            public String class2Name;
            public String class3Name;
            public int isBind;
            public BigDecimal unitSkuNum;
            public double ut;
            public int orderCount;
            public boolean isShowRevision;
            public int isAuthorized;
            public String unitFormat;
            public int isAppear;
            public int isOrder;
            public BigDecimal lastPurchasePrice;
            public BigDecimal memberProfit;
            public BigDecimal vipPrice;
            public BigDecimal lockPrice;
            public BigDecimal grossMargin;
            public BigDecimal limitValue;
            public int ssuId;
            public int isVip;
            public int isVipPriceChange;

            public int getChannel() {
                return channel;
            }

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

            /**
             * Returns null when no value is set. Assigning the result to an int unboxes it and
             * throws NullPointerException.
             */
            public Integer getClass3Id() {
                return class3Id;
            }

            public String getClass3Name() {
                return class3Name;
            }

            public BigDecimal getGrossMargin() {
                return grossMargin;
            }

            public int getId() {
                return id;
            }

            public String getInternationalCode() {
                return internationalCode;
            }

            public BigDecimal getInventory() {
                return inventory;
            }

            public int getIsAppear() {
                return isAppear;
            }

            public int getIsAuthorized() {
                return isAuthorized;
            }

            public int getIsBind() {
                return isBind;
            }

            public int getIsLock() {
                return isLock;
            }

            /**
             * Declared among the getters rather than with the other fields, which has no effect on
             * behavior. It is still parceled, as an int between the isCheck and isShowRevision
             * bytes.
             */
            public int isLock;

            public int getIsOnline() {
                return isOnline;
            }

            public int getIsOrder() {
                return isOrder;
            }

            public int getIsThirdOnline() {
                return isThirdOnline;
            }

            public int getIsVip() {
                return isVip;
            }

            public int getIsVipPriceChange() {
                return isVipPriceChange;
            }

            public int getIsWeight() {
                return isWeight;
            }

            public BigDecimal getLastPurchasePrice() {
                return lastPurchasePrice;
            }

            public BigDecimal getLimitValue() {
                return limitValue;
            }

            public BigDecimal getLockPrice() {
                return lockPrice;
            }

            public BigDecimal getMemberProfit() {
                return memberProfit;
            }

            public int getOrderCount() {
                return orderCount;
            }

            public String getPics() {
                return pics;
            }

            public int getPluCode() {
                return pluCode;
            }

            public int getPrice() {
                return price;
            }

            public BigDecimal getPurchasePrice() {
                return purchasePrice;
            }

            public BigDecimal getSellPrice() {
                return sellPrice;
            }

            public int getShopId() {
                return shopId;
            }

            public String getSkuFormat() {
                return skuFormat;
            }

            /**
             * May return null. Unboxing the result to an int throws NullPointerException in that
             * case.
             */
            public Integer getSkuId() {
                return skuId;
            }

            public String getSkuName() {
                return skuName;
            }

            public int getSsuId() {
                return ssuId;
            }

            public double getUT() {
                return uT;
            }

            public String getUnitFormat() {
                return unitFormat;
            }

            public BigDecimal getUnitSkuNum() {
                return unitSkuNum;
            }

            public double getUt() {
                return ut;
            }

            public BigDecimal getVipPrice() {
                return vipPrice;
            }

            public BigDecimal getYesterdaySales() {
                return yesterdaySales;
            }

            public boolean isCheck() {
                return isCheck;
            }

            public boolean isShowRevision() {
                return isShowRevision;
            }

            public void setChannel(int channel) {
                this.channel = channel;
            }

            /**
             * The setter is named setCheck, pairing with the isCheck() getter, and it writes the
             * isCheck field.
             */
            public void setCheck(boolean check) {
                isCheck = check;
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

            public void setClass3Id(Integer class3Id) {
                this.class3Id = class3Id;
            }

            public void setClass3Name(String class3Name) {
                this.class3Name = class3Name;
            }

            public void setGrossMargin(BigDecimal grossMargin) {
                this.grossMargin = grossMargin;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setInternationalCode(String internationalCode) {
                this.internationalCode = internationalCode;
            }

            public void setInventory(BigDecimal inventory) {
                this.inventory = inventory;
            }

            public void setIsAppear(int isAppear) {
                this.isAppear = isAppear;
            }

            public void setIsAuthorized(int isAuthorized) {
                this.isAuthorized = isAuthorized;
            }

            public void setIsBind(int isBind) {
                this.isBind = isBind;
            }

            public void setIsLock(int isLock) {
                this.isLock = isLock;
            }

            public void setIsOnline(int isOnline) {
                this.isOnline = isOnline;
            }

            public void setIsOrder(int isOrder) {
                this.isOrder = isOrder;
            }

            public void setIsThirdOnline(int isThirdOnline) {
                this.isThirdOnline = isThirdOnline;
            }

            public void setIsVip(int isVip) {
                this.isVip = isVip;
            }

            public void setIsVipPriceChange(int isVipPriceChange) {
                this.isVipPriceChange = isVipPriceChange;
            }

            public void setIsWeight(int isWeight) {
                this.isWeight = isWeight;
            }

            public void setLastPurchasePrice(BigDecimal lastPurchasePrice) {
                this.lastPurchasePrice = lastPurchasePrice;
            }

            public void setLimitValue(BigDecimal limitValue) {
                this.limitValue = limitValue;
            }

            public void setLockPrice(BigDecimal lockPrice) {
                this.lockPrice = lockPrice;
            }

            public void setMemberProfit(BigDecimal memberProfit) {
                this.memberProfit = memberProfit;
            }

            public void setOrderCount(int orderCount) {
                this.orderCount = orderCount;
            }

            public void setPics(String pics) {
                this.pics = pics;
            }

            public void setPluCode(int pluCode) {
                this.pluCode = pluCode;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public void setPurchasePrice(BigDecimal purchasePrice) {
                this.purchasePrice = purchasePrice;
            }

            public void setSellPrice(BigDecimal sellPrice) {
                this.sellPrice = sellPrice;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            /**
             * Pairs with isShowRevision(). Like setCheck, it drops the "is" prefix from the field
             * name.
             */
            public void setShowRevision(boolean showRevision) {
                isShowRevision = showRevision;
            }

            public void setSkuFormat(String skuFormat) {
                this.skuFormat = skuFormat;
            }

            public void setSkuId(Integer skuId) {
                this.skuId = skuId;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public void setSsuId(int ssuId) {
                this.ssuId = ssuId;
            }

            /**
             * Sets uT, which is a separate field from ut; ut is set by setUt.
             */
            public void setUT(double UT) {
                uT = UT;
            }

            public void setUnitFormat(String unitFormat) {
                this.unitFormat = unitFormat;
            }

            public void setUnitSkuNum(BigDecimal unitSkuNum) {
                this.unitSkuNum = unitSkuNum;
            }

            public void setUt(double ut) {
                this.ut = ut;
            }

            public void setVipPrice(BigDecimal vipPrice) {
                this.vipPrice = vipPrice;
            }

            public void setYesterdaySales(BigDecimal yesterdaySales) {
                this.yesterdaySales = yesterdaySales;
            }

            public ListDataBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The write order is a fixed contract with the Parcel constructor below. It does
                // not follow declaration order, so any change must be mirrored there at the same
                // position.
                dest.writeInt(this.id);
                dest.writeInt(this.price);
                // BigDecimal values go through Java serialization. A null is written as a marker
                // and read back as null.
                dest.writeSerializable(this.purchasePrice);
                dest.writeSerializable(this.sellPrice);
                dest.writeSerializable(this.inventory);
                dest.writeSerializable(this.yesterdaySales);
                // writeValue tags the value with its type, so a null skuId is written as a null
                // tag and restored as null rather than 0.
                dest.writeValue(this.skuId);
                dest.writeString(this.skuName);
                dest.writeString(this.skuFormat);
                dest.writeString(this.pics);
                dest.writeInt(this.isWeight);
                dest.writeDouble(this.uT);
                dest.writeInt(this.isOnline);
                dest.writeInt(this.isThirdOnline);
                dest.writeInt(this.shopId);
                dest.writeInt(this.channel);
                dest.writeInt(this.pluCode);
                dest.writeString(this.internationalCode);
                dest.writeInt(this.class1Id);
                dest.writeInt(this.class2Id);
                // Same tagged write as skuId, so a null class3Id stays null after the round trip.
                dest.writeValue(this.class3Id);
                // The class names go out in the order 3, 1, 2. The constructor reads them in that
                // same order, which keeps each name in its own field.
                dest.writeString(this.class3Name);
                dest.writeString(this.class1Name);
                dest.writeString(this.class2Name);
                dest.writeInt(this.isBind);
                dest.writeSerializable(this.unitSkuNum);
                dest.writeDouble(this.ut);
                dest.writeInt(this.orderCount);
                // Stored as a single byte, 1 for true and 0 for false.
                dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
                // isLock is written as a full int here, between the two boolean bytes, and it is
                // read back at the same position.
                dest.writeInt(this.isLock);
                dest.writeByte(this.isShowRevision ? (byte) 1 : (byte) 0);
                dest.writeString(this.unitFormat);
                dest.writeSerializable(this.lastPurchasePrice);
                dest.writeSerializable(this.vipPrice);
                dest.writeInt(this.ssuId);
                dest.writeSerializable(this.lockPrice);
                dest.writeInt(this.isOrder);
                dest.writeSerializable(this.memberProfit);
                dest.writeInt(this.isAuthorized);
                dest.writeInt(this.isAppear);
                dest.writeSerializable(this.grossMargin);
                dest.writeSerializable(this.limitValue);
                dest.writeInt(this.isVip);
                // This is the last of the 44 writes, one for every field. A field appended here
                // must also be read last in the constructor.
                dest.writeInt(this.isVipPriceChange);
            }

            /**
             * Reads the 44 values in the order writeToParcel wrote them. A mismatch shifts every
             * later read, which gives wrong values or an exception from a cast or a read.
             */
            public ListDataBean(Parcel in) {
                this.id = in.readInt();
                this.price = in.readInt();
                this.purchasePrice = (BigDecimal) in.readSerializable();
                this.sellPrice = (BigDecimal) in.readSerializable();
                this.inventory = (BigDecimal) in.readSerializable();
                this.yesterdaySales = (BigDecimal) in.readSerializable();
                // readValue takes a class loader. Integer's loader is enough because the value is
                // a boxed Integer or null, and the cast accepts null.
                this.skuId = (Integer) in.readValue(Integer.class.getClassLoader());
                this.skuName = in.readString();
                this.skuFormat = in.readString();
                this.pics = in.readString();
                this.isWeight = in.readInt();
                this.uT = in.readDouble();
                this.isOnline = in.readInt();
                this.isThirdOnline = in.readInt();
                this.shopId = in.readInt();
                this.channel = in.readInt();
                this.pluCode = in.readInt();
                this.internationalCode = in.readString();
                this.class1Id = in.readInt();
                this.class2Id = in.readInt();
                this.class3Id = (Integer) in.readValue(Integer.class.getClassLoader());
                // Reading class3Name first matches the write order. Reading in declaration order
                // instead would put each name into the wrong field.
                this.class3Name = in.readString();
                this.class1Name = in.readString();
                this.class2Name = in.readString();
                this.isBind = in.readInt();
                this.unitSkuNum = (BigDecimal) in.readSerializable();
                this.ut = in.readDouble();
                this.orderCount = in.readInt();
                // Any nonzero byte reads as true.
                this.isCheck = in.readByte() != 0;
                this.isLock = in.readInt();
                this.isShowRevision = in.readByte() != 0;
                this.unitFormat = in.readString();
                this.lastPurchasePrice = (BigDecimal) in.readSerializable();
                this.vipPrice = (BigDecimal) in.readSerializable();
                this.ssuId = in.readInt();
                this.lockPrice = (BigDecimal) in.readSerializable();
                this.isOrder = in.readInt();
                this.memberProfit = (BigDecimal) in.readSerializable();
                this.isAuthorized = in.readInt();
                this.isAppear = in.readInt();
                this.grossMargin = (BigDecimal) in.readSerializable();
                this.limitValue = (BigDecimal) in.readSerializable();
                this.isVip = in.readInt();
                this.isVipPriceChange = in.readInt();
            }

            /**
             * Used by Android to rebuild a single item, and by BodyBean's createTypedArrayList to
             * rebuild each list entry.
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
