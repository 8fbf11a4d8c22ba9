/*
 * Holds a shop summary as plain public fields: an outer object carrying a BodyBean plus errorCode,
 * message and success, and the BodyBean itself with money amounts, order counts, per-customer
 * prices, profits and shop details. Each getter returns its field and each setter assigns it
 * directly, with no checks, so null BigDecimal or String values pass through unchanged. Only
 * BodyBean implements Parcelable. Its writeToParcel streams fields into an Android Parcel in one
 * fixed order, the Parcel constructor reads them back in that same order, and CREATOR lets the
 * platform rebuild instances. The outer object has no parcel support.
 */
package com.qualalia.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * The fields are public, so callers can bypass the accessors. None is initialised, so body and
 * message start as null, errorCode as 0 and success as false until something assigns them.
 */
public class HomeShopInfoResEntity {

    /**
     * Null until setBody runs or the field is assigned directly; getBody returns whatever is
     * stored, so callers must check for null before reading any shop figures.
     */
    public BodyBean body;
    public int errorCode;
    public String message;
    /**
     * Kept apart from errorCode: nothing here ties the two together, so setting one never changes
     * the other.
     */
    public boolean success;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Money and count figures use BigDecimal so amounts keep exact decimal digits rather than
     * binary floating-point rounding. Each starts as null, not zero, until it is assigned.
     */
    public static class BodyBean implements Parcelable {

        /**
         * dealMoney is the first value written to the parcel and the first read back from it.
         */
        public BigDecimal dealMoney;
        public BigDecimal yesterdealMoney;
        public BigDecimal onlineDealMoney;
        public BigDecimal onlineYesterDealMoney;
        public BigDecimal thirdDealMoney;
        public BigDecimal subDealMoney;
        public BigDecimal subYesterDealMoney;
        public BigDecimal thirdYesterDealMoney;
        /**
         * orderQuantity and yesterorderQuantity are int while the other quantity fields are
         * BigDecimal. The parcel code uses writeInt and readInt for these two, so changing either
         * type means changing both parcel methods.
         */
        public int orderQuantity;
        public int yesterorderQuantity;
        public BigDecimal onlineOrderQuantity;
        public BigDecimal onlineYesterOrderQuantity;
        public BigDecimal subOrderQuantity;
        public BigDecimal subYesterOrderQuantity;
        public BigDecimal thirdorderQuantity;
        public BigDecimal thirdYesterorderQuantity;
        /**
         * Stored exactly as given. Nothing here derives customerPrice from dealMoney and
         * orderQuantity, so the stored values are not checked against each other.
         */
        public BigDecimal customerPrice;
        public BigDecimal yestercustomerPrice;
        public BigDecimal onlineCustomerPrice;
        public BigDecimal onlineYesterCustomerPrice;
        public BigDecimal subCustomerPrice;
        public BigDecimal subYesterCustomerPrice;
        public BigDecimal thirdCustomerPrice;
        public BigDecimal thirdYesterCustomerPrice;
        public BigDecimal thirdProfit;
        /**
         * profit, onlineProfit, subProfit and thirdProfit are independent fields; no method here
         * adds them up or compares them.
         */
        public BigDecimal profit;
        public BigDecimal onlineProfit;
        public BigDecimal subProfit;
        public BigDecimal shopManagerIntegral;
        /**
         * Any of these text fields may be null. They are parcelled with writeString and readString
         * after the whole BigDecimal block.
         */
        public String headPortrait;
        public String shopManagerName;
        public String shopName;
        /**
         * shopType is the last value written to the parcel and the last one read back.
         */
        public int shopType;
        public int promotionGrayType;
        public String levelStr;

        public String getLevelStr() {
            return levelStr;
        }

        public void setLevelStr(String levelStr) {
            this.levelStr = levelStr;
        }

        public int getPromotionGrayType() {
            return promotionGrayType;
        }

        public void setPromotionGrayType(int promotionGrayType) {
            this.promotionGrayType = promotionGrayType;
        }

        public int getShopType() {
            return shopType;
        }

        public void setShopType(int shopType) {
            this.shopType = shopType;
        }

        public BigDecimal getDealMoney() {
            return dealMoney;
        }

        public void setDealMoney(BigDecimal dealMoney) {
            this.dealMoney = dealMoney;
        }

        public BigDecimal getYesterdealMoney() {
            return yesterdealMoney;
        }

        public void setYesterdealMoney(BigDecimal yesterdealMoney) {
            this.yesterdealMoney = yesterdealMoney;
        }

        public BigDecimal getOnlineDealMoney() {
            return onlineDealMoney;
        }

        public void setOnlineDealMoney(BigDecimal onlineDealMoney) {
            this.onlineDealMoney = onlineDealMoney;
        }

        public BigDecimal getOnlineYesterDealMoney() {
            return onlineYesterDealMoney;
        }

        public void setOnlineYesterDealMoney(BigDecimal onlineYesterDealMoney) {
            this.onlineYesterDealMoney = onlineYesterDealMoney;
        }

        public BigDecimal getThirdDealMoney() {
            return thirdDealMoney;
        }

        public void setThirdDealMoney(BigDecimal thirdDealMoney) {
            this.thirdDealMoney = thirdDealMoney;
        }

        public BigDecimal getSubDealMoney() {
            return subDealMoney;
        }

        public void setSubDealMoney(BigDecimal subDealMoney) {
            this.subDealMoney = subDealMoney;
        }

        public BigDecimal getSubYesterDealMoney() {
            return subYesterDealMoney;
        }

        public void setSubYesterDealMoney(BigDecimal subYesterDealMoney) {
            this.subYesterDealMoney = subYesterDealMoney;
        }

        public BigDecimal getThirdYesterDealMoney() {
            return thirdYesterDealMoney;
        }

        public void setThirdYesterDealMoney(BigDecimal thirdYesterDealMoney) {
            this.thirdYesterDealMoney = thirdYesterDealMoney;
        }

        public int getOrderQuantity() {
            return orderQuantity;
        }

        public void setOrderQuantity(int orderQuantity) {
            this.orderQuantity = orderQuantity;
        }

        public int getYesterorderQuantity() {
            return yesterorderQuantity;
        }

        public void setYesterorderQuantity(int yesterorderQuantity) {
            this.yesterorderQuantity = yesterorderQuantity;
        }

        public BigDecimal getOnlineOrderQuantity() {
            return onlineOrderQuantity;
        }

        public void setOnlineOrderQuantity(BigDecimal onlineOrderQuantity) {
            this.onlineOrderQuantity = onlineOrderQuantity;
        }

        public BigDecimal getOnlineYesterOrderQuantity() {
            return onlineYesterOrderQuantity;
        }

        public void setOnlineYesterOrderQuantity(BigDecimal onlineYesterOrderQuantity) {
            this.onlineYesterOrderQuantity = onlineYesterOrderQuantity;
        }

        public BigDecimal getSubOrderQuantity() {
            return subOrderQuantity;
        }

        public void setSubOrderQuantity(BigDecimal subOrderQuantity) {
            this.subOrderQuantity = subOrderQuantity;
        }

        public BigDecimal getSubYesterOrderQuantity() {
            return subYesterOrderQuantity;
        }

        public void setSubYesterOrderQuantity(BigDecimal subYesterOrderQuantity) {
            this.subYesterOrderQuantity = subYesterOrderQuantity;
        }

        public BigDecimal getThirdorderQuantity() {
            return thirdorderQuantity;
        }

        public void setThirdorderQuantity(BigDecimal thirdorderQuantity) {
            this.thirdorderQuantity = thirdorderQuantity;
        }

        public BigDecimal getThirdYesterorderQuantity() {
            return thirdYesterorderQuantity;
        }

        public void setThirdYesterorderQuantity(BigDecimal thirdYesterorderQuantity) {
            this.thirdYesterorderQuantity = thirdYesterorderQuantity;
        }

        public BigDecimal getCustomerPrice() {
            return customerPrice;
        }

        public void setCustomerPrice(BigDecimal customerPrice) {
            this.customerPrice = customerPrice;
        }

        public BigDecimal getYestercustomerPrice() {
            return yestercustomerPrice;
        }

        public void setYestercustomerPrice(BigDecimal yestercustomerPrice) {
            this.yestercustomerPrice = yestercustomerPrice;
        }

        public BigDecimal getOnlineCustomerPrice() {
            return onlineCustomerPrice;
        }

        public void setOnlineCustomerPrice(BigDecimal onlineCustomerPrice) {
            this.onlineCustomerPrice = onlineCustomerPrice;
        }

        public BigDecimal getOnlineYesterCustomerPrice() {
            return onlineYesterCustomerPrice;
        }

        public void setOnlineYesterCustomerPrice(BigDecimal onlineYesterCustomerPrice) {
            this.onlineYesterCustomerPrice = onlineYesterCustomerPrice;
        }

        public BigDecimal getSubCustomerPrice() {
            return subCustomerPrice;
        }

        public void setSubCustomerPrice(BigDecimal subCustomerPrice) {
            this.subCustomerPrice = subCustomerPrice;
        }

        public BigDecimal getSubYesterCustomerPrice() {
            return subYesterCustomerPrice;
        }

        public void setSubYesterCustomerPrice(BigDecimal subYesterCustomerPrice) {
            this.subYesterCustomerPrice = subYesterCustomerPrice;
        }

        public BigDecimal getThirdCustomerPrice() {
            return thirdCustomerPrice;
        }

        public void setThirdCustomerPrice(BigDecimal thirdCustomerPrice) {
            this.thirdCustomerPrice = thirdCustomerPrice;
        }

        public BigDecimal getThirdYesterCustomerPrice() {
            return thirdYesterCustomerPrice;
        }

        public void setThirdYesterCustomerPrice(BigDecimal thirdYesterCustomerPrice) {
            this.thirdYesterCustomerPrice = thirdYesterCustomerPrice;
        }

        public BigDecimal getThirdProfit() {
            return thirdProfit;
        }

        public void setThirdProfit(BigDecimal thirdProfit) {
            this.thirdProfit = thirdProfit;
        }

        public BigDecimal getProfit() {
            return profit;
        }

        public void setProfit(BigDecimal profit) {
            this.profit = profit;
        }

        public BigDecimal getOnlineProfit() {
            return onlineProfit;
        }

        public void setOnlineProfit(BigDecimal onlineProfit) {
            this.onlineProfit = onlineProfit;
        }

        public BigDecimal getSubProfit() {
            return subProfit;
        }

        public void setSubProfit(BigDecimal subProfit) {
            this.subProfit = subProfit;
        }

        public BigDecimal getShopManagerIntegral() {
            return shopManagerIntegral;
        }

        public void setShopManagerIntegral(BigDecimal shopManagerIntegral) {
            this.shopManagerIntegral = shopManagerIntegral;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public String getShopManagerName() {
            return shopManagerName;
        }

        public void setShopManagerName(String shopManagerName) {
            this.shopManagerName = shopManagerName;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        /**
         * Leaves every reference field null and every int 0. It sits beside the Parcel
         * constructor, so adding a field needs no change here.
         */
        public BodyBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes fields in a fixed positional order because a Parcel stores no field names, so the
         * Parcel constructor must read the same types in the same sequence. For example, dealMoney
         * is the first serializable and orderQuantity is the first int, after eight serializables.
         * Inserting a value here without the matching read shifts everything after it, so a later
         * (BigDecimal) cast can fail or a figure can land in the wrong field. The flags argument
         * is not used.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeSerializable runs Java serialization on each BigDecimal, which keeps its exact
            // unscaled value and scale but makes a larger parcel than a plain number would.
            dest.writeSerializable(this.dealMoney);
            dest.writeSerializable(this.yesterdealMoney);
            dest.writeSerializable(this.onlineDealMoney);
            dest.writeSerializable(this.onlineYesterDealMoney);
            dest.writeSerializable(this.thirdDealMoney);
            dest.writeSerializable(this.subDealMoney);
            dest.writeSerializable(this.subYesterDealMoney);
            dest.writeSerializable(this.thirdYesterDealMoney);
            // Uses writeInt to match the readInt calls at the same two positions in the Parcel
            // constructor.
            dest.writeInt(this.orderQuantity);
            dest.writeInt(this.yesterorderQuantity);
            dest.writeSerializable(this.onlineOrderQuantity);
            dest.writeSerializable(this.onlineYesterOrderQuantity);
            dest.writeSerializable(this.subOrderQuantity);
            dest.writeSerializable(this.subYesterOrderQuantity);
            dest.writeSerializable(this.thirdorderQuantity);
            dest.writeSerializable(this.thirdYesterorderQuantity);
            dest.writeSerializable(this.customerPrice);
            dest.writeSerializable(this.yestercustomerPrice);
            dest.writeSerializable(this.onlineCustomerPrice);
            dest.writeSerializable(this.onlineYesterCustomerPrice);
            dest.writeSerializable(this.subCustomerPrice);
            dest.writeSerializable(this.subYesterCustomerPrice);
            dest.writeSerializable(this.thirdCustomerPrice);
            dest.writeSerializable(this.thirdYesterCustomerPrice);
            dest.writeSerializable(this.thirdProfit);
            dest.writeSerializable(this.profit);
            dest.writeSerializable(this.onlineProfit);
            dest.writeSerializable(this.subProfit);
            dest.writeSerializable(this.shopManagerIntegral);
            // The three strings follow the BigDecimal block in this order, so shopName is read
            // third.
            dest.writeString(this.headPortrait);
            dest.writeString(this.shopManagerName);
            dest.writeString(this.shopName);
            dest.writeInt(this.shopType);
        }

        /**
         * Rebuilds a BodyBean by reading values in exactly the order writeToParcel wrote them.
         * Each readSerializable result is cast to BigDecimal. A parcel whose field order differs
         * can therefore throw at the first mismatched position or silently assign a value to the
         * wrong field.
         */
        public BodyBean(Parcel in) {
            this.dealMoney = (BigDecimal) in.readSerializable();
            this.yesterdealMoney = (BigDecimal) in.readSerializable();
            this.onlineDealMoney = (BigDecimal) in.readSerializable();
            this.onlineYesterDealMoney = (BigDecimal) in.readSerializable();
            this.thirdDealMoney = (BigDecimal) in.readSerializable();
            this.subDealMoney = (BigDecimal) in.readSerializable();
            this.subYesterDealMoney = (BigDecimal) in.readSerializable();
            this.thirdYesterDealMoney = (BigDecimal) in.readSerializable();
            // These are positions 9 and 10 of the stream: the two int counts sit between the eight
            // money fields and the BigDecimal quantity fields.
            this.orderQuantity = in.readInt();
            this.yesterorderQuantity = in.readInt();
            this.onlineOrderQuantity = (BigDecimal) in.readSerializable();
            this.onlineYesterOrderQuantity = (BigDecimal) in.readSerializable();
            this.subOrderQuantity = (BigDecimal) in.readSerializable();
            this.subYesterOrderQuantity = (BigDecimal) in.readSerializable();
            this.thirdorderQuantity = (BigDecimal) in.readSerializable();
            this.thirdYesterorderQuantity = (BigDecimal) in.readSerializable();
            this.customerPrice = (BigDecimal) in.readSerializable();
            this.yestercustomerPrice = (BigDecimal) in.readSerializable();
            this.onlineCustomerPrice = (BigDecimal) in.readSerializable();
            this.onlineYesterCustomerPrice = (BigDecimal) in.readSerializable();
            this.subCustomerPrice = (BigDecimal) in.readSerializable();
            this.subYesterCustomerPrice = (BigDecimal) in.readSerializable();
            this.thirdCustomerPrice = (BigDecimal) in.readSerializable();
            this.thirdYesterCustomerPrice = (BigDecimal) in.readSerializable();
            this.thirdProfit = (BigDecimal) in.readSerializable();
            this.profit = (BigDecimal) in.readSerializable();
            this.onlineProfit = (BigDecimal) in.readSerializable();
            this.subProfit = (BigDecimal) in.readSerializable();
            this.shopManagerIntegral = (BigDecimal) in.readSerializable();
            this.headPortrait = in.readString();
            this.shopManagerName = in.readString();
            this.shopName = in.readString();
            // This is the last read, so any value appended to writeToParcel must be read after
            // this line.
            this.shopType = in.readInt();
        }

        /**
         * Android looks up this public static final field named CREATOR when it unparcels a
         * BodyBean. createFromParcel delegates to the Parcel constructor, and newArray returns a
         * typed array of the requested size filled with nulls.
         */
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
