/*
 * Holds a paged goods-list response: a success flag, an error code and a message wrap a BodyBean,
 * which carries a total count and a list of ListDataBean rows, each row holding prices, stock,
 * sales figures and integer flags for one SKU. All three levels implement Parcelable so the whole
 * response can travel through an Android Parcel. The outer writeToParcel nests the body through
 * writeParcelable, the body writes its rows as a typed list, and each level's Parcel constructor
 * reads the same fields back in the same order. The public fields and their getters and setters
 * are the other way to fill or read the data.
 */
package com.qualalia.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

public class MallGoodsListResEntity implements Parcelable {

    public boolean success;
    public int errorCode;
    public String message;
    /**
     * Stays null until set or read from a parcel; writeParcelable and readParcelable carry a null
     * body through as null rather than failing.
     */
    public BodyBean body;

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

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Page wrapper: nothing in this class ties totalCount to listData.size(), so the two can
     * differ, and both are stored in the parcel.
     */
    public static class BodyBean implements Parcelable {

        public int totalCount;
        /**
         * If this is null, writeTypedList writes a -1 length and createTypedArrayList gives back
         * null, so a null list survives a round trip as null rather than as an empty list.
         */
        public List<ListDataBean> listData;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<ListDataBean> getListData() {
            return listData;
        }

        public void setListData(List<ListDataBean> listData) {
            this.listData = listData;
        }

        /**
         * One goods row. Money, stock and sales values are BigDecimal so decimal amounts keep
         * their exact digits. The class ids are boxed Integer so an absent id can stay null
         * instead of reading as 0.
         */
        public static class ListDataBean implements Parcelable {
            public int id;

            /**
             * Every BigDecimal field defaults to null and may be null when parceled, because
             * writeSerializable and readSerializable both accept null.
             */
            public BigDecimal price;
            public BigDecimal purchasePrice;
            public BigDecimal sellPrice;
            public BigDecimal inventory;
            public BigDecimal yesterdaySales;
            public int skuId;
            public String skuName;
            public String skuFormat;
            public String pics;
            public int isWeight;
            public int uT;
            /**
             * uT above and ut below are two separate fields, each with its own accessor pair and
             * its own slot in the parcel, so setting one never changes the other.
             */
            public int isOnline;
            public int isThirdOnline;
            public int shopId;
            public int channel;
            public int pluCode;
            public String internationalCode;
            /**
             * Null here means no id; the parcel code uses writeValue and readValue so that null
             * stays distinct from 0.
             */
            public Integer class1Id;
            public Integer class2Id;
            public String class1Name;
            public String class2Name;
            public int ut;
            public int orderCount;
            /**
             * Stored in the parcel as a single byte, 1 for true and 0 for false.
             */
            public boolean isCheck;
            public int isBind;/*是否启用（门店商品）*/
            public BigDecimal unitSkuNum;
            public String unitFormat;
            public int isLock;
            public boolean isShowRevision;//是否显示修订单
            public boolean changeFormat; //规格是否改变过
            public BigDecimal lastPurchasePrice; //最后一次采购单价
            public BigDecimal vipPrice;
            public int ssuId;
            public BigDecimal memberProfit;
            public BigDecimal lockPrice; //锁定价格

            public int isOrder;
            public int isAuthorized;
            public int isVip;
            public int isVipPriceChange;
            public int isAppear;/*门店可见*/

            public BigDecimal cSaleNum;
            public BigDecimal grossMargin; /**毛利率*/
            public BigDecimal limitValue;
            public BigDecimal saleAmt; /**销售额*/
            public BigDecimal saleAmount;
            public int orderMianNum;

            /**
             * Reads skuCount, which is declared a few lines below with the other fields.
             */
            public int getSkuCount() {
                return skuCount;
            }

            public void setSkuCount(int skuCount) {
                this.skuCount = skuCount;
            }

            /**
             * skuCount is not written by writeToParcel or read by the Parcel constructor, so a
             * copy made through CREATOR always has it at 0 whatever the source held.
             */
            public int skuCount;

            public BigDecimal getVipPrice() {
                return vipPrice;
            }

            public void setVipPrice(BigDecimal vipPrice) {
                this.vipPrice = vipPrice;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public BigDecimal getPrice() {
                return price;
            }

            public void setPrice(BigDecimal price) {
                this.price = price;
            }

            public BigDecimal getPurchasePrice() {
                return purchasePrice;
            }

            public void setPurchasePrice(BigDecimal purchasePrice) {
                this.purchasePrice = purchasePrice;
            }

            public BigDecimal getSellPrice() {
                return sellPrice;
            }

            public void setSellPrice(BigDecimal sellPrice) {
                this.sellPrice = sellPrice;
            }

            public BigDecimal getInventory() {
                return inventory;
            }

            public void setInventory(BigDecimal inventory) {
                this.inventory = inventory;
            }

            public BigDecimal getYesterdaySales() {
                return yesterdaySales;
            }

            public void setYesterdaySales(BigDecimal yesterdaySales) {
                this.yesterdaySales = yesterdaySales;
            }

            public int getSkuId() {
                return skuId;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public String getSkuName() {
                return skuName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public String getSkuFormat() {
                return skuFormat;
            }

            public void setSkuFormat(String skuFormat) {
                this.skuFormat = skuFormat;
            }

            public String getPics() {
                return pics;
            }

            public void setPics(String pics) {
                this.pics = pics;
            }

            public int getIsWeight() {
                return isWeight;
            }

            public void setIsWeight(int isWeight) {
                this.isWeight = isWeight;
            }

            /**
             * Accessors for uT; getUt and setUt further down work on the separate field ut.
             */
            public int getUT() {
                return uT;
            }

            public void setUT(int UT) {
                this.uT = UT;
            }

            public int getIsOnline() {
                return isOnline;
            }

            public void setIsOnline(int isOnline) {
                this.isOnline = isOnline;
            }

            public int getIsThirdOnline() {
                return isThirdOnline;
            }

            public void setIsThirdOnline(int isThirdOnline) {
                this.isThirdOnline = isThirdOnline;
            }

            public int getShopId() {
                return shopId;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public int getChannel() {
                return channel;
            }

            public void setChannel(int channel) {
                this.channel = channel;
            }

            public int getPluCode() {
                return pluCode;
            }

            public void setPluCode(int pluCode) {
                this.pluCode = pluCode;
            }

            public String getInternationalCode() {
                return internationalCode;
            }

            public void setInternationalCode(String internationalCode) {
                this.internationalCode = internationalCode;
            }

            public Integer getClass1Id() {
                return class1Id;
            }

            public void setClass1Id(Integer class1Id) {
                this.class1Id = class1Id;
            }

            public Integer getClass2Id() {
                return class2Id;
            }

            public void setClass2Id(Integer class2Id) {
                this.class2Id = class2Id;
            }

            public String getClass1Name() {
                return class1Name;
            }

            public void setClass1Name(String class1Name) {
                this.class1Name = class1Name;
            }

            public String getClass2Name() {
                return class2Name;
            }

            public void setClass2Name(String class2Name) {
                this.class2Name = class2Name;
            }

            /**
             * Accessors for ut, not for uT.
             */
            public int getUt() {
                return ut;
            }

            public void setUt(int ut) {
                this.ut = ut;
            }

            public int getOrderCount() {
                return orderCount;
            }

            public void setOrderCount(int orderCount) {
                this.orderCount = orderCount;
            }

            /**
             * The getter is named isCheck() and the setter setCheck(), both backed by the boolean
             * field isCheck.
             */
            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

            public int getIsBind() {
                return isBind;
            }

            public void setIsBind(int isBind) {
                this.isBind = isBind;
            }

            public BigDecimal getUnitSkuNum() {
                return unitSkuNum;
            }

            public void setUnitSkuNum(BigDecimal unitSkuNum) {
                this.unitSkuNum = unitSkuNum;
            }

            public String getUnitFormat() {
                return unitFormat;
            }

            public void setUnitFormat(String unitFormat) {
                this.unitFormat = unitFormat;
            }

            public int getIsLock() {
                return isLock;
            }

            public void setIsLock(int lock) {
                isLock = lock;
            }

            public boolean isShowRevision() {
                return isShowRevision;
            }

            public void setShowRevision(boolean showRevision) {
                isShowRevision = showRevision;
            }

            public boolean isChangeFormat() {
                return changeFormat;
            }

            public void setChangeFormat(boolean changeFormat) {
                this.changeFormat = changeFormat;
            }

            public BigDecimal getLastPurchasePrice() {
                return lastPurchasePrice;
            }

            public void setLastPurchasePrice(BigDecimal lastPurchasePrice) {
                this.lastPurchasePrice = lastPurchasePrice;
            }

            public int getSsuId() {
                return ssuId;
            }

            public void setSsuId(int ssuId) {
                this.ssuId = ssuId;
            }

            public BigDecimal getMemberProfit() {
                return memberProfit;
            }

            public void setMemberProfit(BigDecimal memberProfit) {
                this.memberProfit = memberProfit;
            }

            public BigDecimal getLockPrice() {
                return lockPrice;
            }

            public void setLockPrice(BigDecimal lockPrice) {
                this.lockPrice = lockPrice;
            }

            public int getIsOrder() {
                return isOrder;
            }

            public void setIsOrder(int isOrder) {
                this.isOrder = isOrder;
            }

            /**
             * A no-arg constructor must be declared because the class also declares a Parcel
             * constructor. It leaves every int at 0, every boolean false, and every String,
             * BigDecimal and Integer null.
             */
            public ListDataBean() {
            }

            public int getIsAuthorized() {
                return isAuthorized;
            }

            public int getIsVip() {
                return isVip;
            }

            public int getIsVipPriceChange() {
                return isVipPriceChange;
            }

            public void setIsAuthorized(int isAuthorized) {
                this.isAuthorized = isAuthorized;
            }

            public void setIsVip(int isVip) {
                this.isVip = isVip;
            }

            public void setIsVipPriceChange(int isVipPriceChange) {
                this.isVipPriceChange = isVipPriceChange;
            }

            public int getIsAppear() {
                return isAppear;
            }

            public void setIsAppear(int appear) {
                isAppear = appear;
            }

            public BigDecimal getcSaleNum() {
                return cSaleNum;
            }

            public void setcSaleNum(BigDecimal cSaleNum) {
                this.cSaleNum = cSaleNum;
            }

            public BigDecimal getGrossMargin() {
                return grossMargin;
            }

            public void setGrossMargin(BigDecimal grossMargin) {
                this.grossMargin = grossMargin;
            }

            public BigDecimal getSaleAmt() {
                return saleAmt;
            }

            public void setSaleAmt(BigDecimal saleAmt) {
                this.saleAmt = saleAmt;
            }

            public BigDecimal getLimitValue() {
                return limitValue;
            }

            public void setLimitValue(BigDecimal limitValue) {
                this.limitValue = limitValue;
            }

            public BigDecimal getSaleAmount() {
                return saleAmount;
            }

            public void setSaleAmount(BigDecimal saleAmount) {
                this.saleAmount = saleAmount;
            }

            public int getOrderMianNum() {
                return orderMianNum;
            }

            public void setOrderMianNum(int orderMianNum) {
                this.orderMianNum = orderMianNum;
            }

            /**
             * Only one case gives true besides identity: o is a
             * ConstraintOrdersResEntity.BodyBean.DataBean whose getSkuId() equals this skuId. For
             * example, skuId 42 against a DataBean reporting 42 gives true.
             */
            @Override
            public boolean equals(Object o) {
                if ((o instanceof ConstraintOrdersResEntity.BodyBean.DataBean)){
                    ConstraintOrdersResEntity.BodyBean.DataBean mallGoodsListResEntity= (ConstraintOrdersResEntity.BodyBean.DataBean) o;
                    return this.skuId==mallGoodsListResEntity.getSkuId();
                }
                // Any other argument, including another ListDataBean with the same skuId, falls
                // back to Object.equals, which is true only for the same instance.
                return super.equals(o);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                // BigDecimal goes through Java serialization via writeSerializable; this is
                // bulkier than the primitive writes but keeps the exact value and allows null.
                dest.writeSerializable(this.price);
                dest.writeSerializable(this.purchasePrice);
                dest.writeSerializable(this.sellPrice);
                dest.writeSerializable(this.inventory);
                dest.writeSerializable(this.yesterdaySales);
                dest.writeInt(this.skuId);
                dest.writeString(this.skuName);
                dest.writeString(this.skuFormat);
                dest.writeString(this.pics);
                dest.writeInt(this.isWeight);
                dest.writeInt(this.uT);
                dest.writeInt(this.isOnline);
                dest.writeInt(this.isThirdOnline);
                dest.writeInt(this.shopId);
                dest.writeInt(this.channel);
                dest.writeInt(this.pluCode);
                dest.writeString(this.internationalCode);
                // writeValue records a type tag with the value, so a null Integer is written as
                // null rather than being unboxed, which would throw.
                dest.writeValue(this.class1Id);
                dest.writeValue(this.class2Id);
                dest.writeString(this.class1Name);
                dest.writeString(this.class2Name);
                dest.writeInt(this.ut);
                dest.writeInt(this.orderCount);
                // Parcel has no boolean write in this code, so each boolean is encoded as one
                // byte.
                dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
                dest.writeInt(this.isBind);
                dest.writeSerializable(this.unitSkuNum);
                dest.writeString(this.unitFormat);
                dest.writeInt(this.isLock);
                dest.writeByte(this.isShowRevision ? (byte) 1 : (byte) 0);
                dest.writeByte(this.changeFormat ? (byte) 1 : (byte) 0);
                dest.writeSerializable(this.lastPurchasePrice);
                dest.writeSerializable(this.vipPrice);
                dest.writeInt(this.ssuId);
                dest.writeSerializable(this.memberProfit);
                dest.writeSerializable(this.lockPrice);
                dest.writeInt(this.isOrder);
                dest.writeInt(this.isAuthorized);
                dest.writeInt(this.isVip);
                dest.writeInt(this.isVipPriceChange);
                dest.writeInt(this.isAppear);
                dest.writeSerializable(this.cSaleNum);
                dest.writeSerializable(this.grossMargin);
                dest.writeSerializable(this.limitValue);
                dest.writeSerializable(this.saleAmt);
                dest.writeSerializable(this.saleAmount);
                dest.writeInt(this.orderMianNum);
            }

            /**
             * Reads fields in the same order writeToParcel wrote them; any change to one method's
             * order must be mirrored in the other.
             */
            public ListDataBean(Parcel in) {
                this.id = in.readInt();
                // The cast is safe only while the matching write stored a BigDecimal or null at
                // this position.
                this.price = (BigDecimal) in.readSerializable();
                this.purchasePrice = (BigDecimal) in.readSerializable();
                this.sellPrice = (BigDecimal) in.readSerializable();
                this.inventory = (BigDecimal) in.readSerializable();
                this.yesterdaySales = (BigDecimal) in.readSerializable();
                this.skuId = in.readInt();
                this.skuName = in.readString();
                this.skuFormat = in.readString();
                this.pics = in.readString();
                this.isWeight = in.readInt();
                this.uT = in.readInt();
                this.isOnline = in.readInt();
                this.isThirdOnline = in.readInt();
                this.shopId = in.readInt();
                this.channel = in.readInt();
                this.pluCode = in.readInt();
                this.internationalCode = in.readString();
                // readValue needs a class loader to resolve the value's type; the loader of
                // Integer is passed, and the cast gives back either an Integer or null.
                this.class1Id = (Integer) in.readValue(Integer.class.getClassLoader());
                this.class2Id = (Integer) in.readValue(Integer.class.getClassLoader());
                this.class1Name = in.readString();
                this.class2Name = in.readString();
                this.ut = in.readInt();
                this.orderCount = in.readInt();
                // Any nonzero byte reads as true, matching the 1/0 encoding used in writeToParcel.
                this.isCheck = in.readByte() != 0;
                this.isBind = in.readInt();
                this.unitSkuNum = (BigDecimal) in.readSerializable();
                this.unitFormat = in.readString();
                this.isLock = in.readInt();
                this.isShowRevision = in.readByte() != 0;
                this.changeFormat = in.readByte() != 0;
                this.lastPurchasePrice = (BigDecimal) in.readSerializable();
                this.vipPrice = (BigDecimal) in.readSerializable();
                this.ssuId = in.readInt();
                this.memberProfit = (BigDecimal) in.readSerializable();
                this.lockPrice = (BigDecimal) in.readSerializable();
                this.isOrder = in.readInt();
                this.isAuthorized = in.readInt();
                this.isVip = in.readInt();
                this.isVipPriceChange = in.readInt();
                this.isAppear = in.readInt();
                this.cSaleNum = (BigDecimal) in.readSerializable();
                this.grossMargin = (BigDecimal) in.readSerializable();
                this.limitValue = (BigDecimal) in.readSerializable();
                this.saleAmt = (BigDecimal) in.readSerializable();
                this.saleAmount = (BigDecimal) in.readSerializable();
                this.orderMianNum = in.readInt();
            }

            /**
             * Parcelable requires this static CREATOR; BodyBean's constructor passes it to
             * createTypedArrayList to rebuild each row.
             */
            public static final Creator<ListDataBean> CREATOR = new Creator<ListDataBean>() {
                @Override
                public ListDataBean createFromParcel(Parcel source) {
                    return new ListDataBean(source);
                }

                @Override
                public ListDataBean[] newArray(int size) {
                    // Gives an array of nulls of the requested size; the Parcel code fills it.
                    return new ListDataBean[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.totalCount);
            dest.writeTypedList(this.listData);
        }

        /**
         * Needed beside the Parcel constructor; leaves totalCount 0 and listData null.
         */
        public BodyBean() {
        }

        /**
         * Reads back in the write order: the int count first, then the list, rebuilt through
         * ListDataBean.CREATOR.
         */
        public BodyBean(Parcel in) {
            this.totalCount = in.readInt();
            this.listData = in.createTypedArrayList(ListDataBean.CREATOR);
        }

        /**
         * readParcelable in the outer Parcel constructor finds this field by its class to rebuild
         * the body.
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeInt(this.errorCode);
        dest.writeString(this.message);
        // writeParcelable records the body's class name before its contents and passes the
        // caller's flags down, so the reader can find BodyBean.CREATOR.
        dest.writeParcelable(this.body, flags);
    }

    /**
     * Needed beside the Parcel constructor; leaves success false, errorCode 0, and message and
     * body null.
     */
    public MallGoodsListResEntity() {
    }

    public MallGoodsListResEntity(Parcel in) {
        // A nonzero byte means success, mirroring the 1/0 byte written above.
        this.success = in.readByte() != 0;
        this.errorCode = in.readInt();
        this.message = in.readString();
        // The class name stored by writeParcelable is resolved with BodyBean's class loader, which
        // must be able to see BodyBean itself.
        this.body = in.readParcelable(BodyBean.class.getClassLoader());
    }

    /**
     * Entry point the Android framework uses to rebuild a whole response from a parcel and to make
     * typed arrays of it.
     */
    public static final Creator<MallGoodsListResEntity> CREATOR = new Creator<MallGoodsListResEntity>() {
        @Override
        public MallGoodsListResEntity createFromParcel(Parcel source) {
            return new MallGoodsListResEntity(source);
        }

        @Override
        public MallGoodsListResEntity[] newArray(int size) {
            return new MallGoodsListResEntity[size];
        }
    };
}
