/*
 * Holds the reply to a goods-list query: an error code, a success flag, a message and a body with
 * a total count and a list of goods entries. Each entry can be flattened into an Android Parcel
 * and rebuilt from one, and writeToParcel and the Parcel constructor must handle the same fields
 * in the same order. Only part of each entry crosses the Parcel: package info, the tag list and
 * the property list are not written, so they come back null. Nested beans hold package format
 * settings and key/value properties with a highlight flag, and they do nothing beyond storing
 * values.
 */
package com.qualalia.app.entity.commodity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

public class WillSellGoodsListResEntity {

    public int errorCode;
    public boolean success;
    public String message;
    /**
     * body stays null until set, so both it and the listData inside it must be checked before use.
     */
    public BodyBean body;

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

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * The total is text, not a number, so callers must parse it; nothing here compares it with
         * the size of listData.
         */
        public String totalCount;
        public List<ListDataBean> listData;

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public List<ListDataBean> getListData() {
            return listData;
        }

        public void setListData(List<ListDataBean> listData) {
            this.listData = listData;
        }

        /**
         * Holds one goods entry. Its only constructor takes a Parcel, so Java code cannot create
         * one with new and no arguments.
         */
        public static class ListDataBean implements Parcelable{

            public int skuId;
            public int pluCode;
            public String itemName;
            public String itemImage;
            public String unitFormat;
            /**
             * isOnline and isThirdOnline are int values, not booleans, and the code does not limit
             * them to 0 or 1.
             */
            public int isOnline;
            public int isThirdOnline;
            public boolean canSubscript;
            public int priceId;
            /**
             * Inventory and price are BigDecimal, so decimal amounts keep their exact digits and
             * scale.
             */
            public BigDecimal inventory;
            public BigDecimal sellPrice;
            /**
             * packageInfo, tagList and propertyVOS are never written to or read from a Parcel, so
             * an entry rebuilt from one has them null.
             */
            public PackageInfoBean packageInfo;
            public List<String> promotionLabel;
            public List<Integer> tagList;
            public List<PropertyVOSBean> propertyVOS;

            /**
             * Reads the fields in exactly the order writeToParcel writes them. The Parcel holds
             * values back to back with no names, so reading one slot out of order shifts every
             * later value into the wrong field. unitFormat comes last in both methods, even though
             * it is declared earlier.
             */
            public ListDataBean(Parcel in) {
                skuId = in.readInt();
                pluCode = in.readInt();
                itemName = in.readString();
                itemImage = in.readString();
                isOnline = in.readInt();
                isThirdOnline = in.readInt();
                // The boolean travels as one byte, and any non-zero byte reads as true, matching
                // the 1 or 0 that writeToParcel stores.
                canSubscript = in.readByte() != 0;
                priceId = in.readInt();
                // A null list written by writeStringList reads back as null here, not as an empty
                // list.
                promotionLabel = in.createStringArrayList();
                // Each BigDecimal is carried as its toString text and parsed back with the String
                // constructor, which keeps both value and scale. For example, 12.50 is written as
                // "12.50" and read back with scale 2, and 1E+3 round-trips as "1E+3".
                inventory=new BigDecimal(in.readString());
                sellPrice=new BigDecimal(in.readString());
                unitFormat = in.readString();
            }


            public int getSkuId() {
                return skuId;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public int getPluCode() {
                return pluCode;
            }

            public void setPluCode(int pluCode) {
                this.pluCode = pluCode;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public String getItemImage() {
                return itemImage;
            }

            public void setItemImage(String itemImage) {
                this.itemImage = itemImage;
            }

            public String getUnitFormat() {
                return unitFormat;
            }

            public void setUnitFormat(String unitFormat) {
                this.unitFormat = unitFormat;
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

            public boolean isCanSubscript() {
                return canSubscript;
            }

            public void setCanSubscript(boolean canSubscript) {
                this.canSubscript = canSubscript;
            }

            public int getPriceId() {
                return priceId;
            }

            public void setPriceId(int priceId) {
                this.priceId = priceId;
            }

            public BigDecimal getInventory() {
                return inventory;
            }

            public void setInventory(BigDecimal inventory) {
                this.inventory = inventory;
            }

            public BigDecimal getSellPrice() {
                return sellPrice;
            }

            public void setSellPrice(BigDecimal sellPrice) {
                this.sellPrice = sellPrice;
            }

            public PackageInfoBean getPackageInfo() {
                return packageInfo;
            }

            public void setPackageInfo(PackageInfoBean packageInfo) {
                this.packageInfo = packageInfo;
            }

            public List<String> getPromotionLabel() {
                return promotionLabel;
            }

            public void setPromotionLabel(List<String> promotionLabel) {
                this.promotionLabel = promotionLabel;
            }


            public List<Integer> getTagList() {
                return tagList;
            }

            public void setTagList(List<Integer> tagList) {
                this.tagList = tagList;
            }

            public List<PropertyVOSBean> getPropertyVOS() {
                return propertyVOS;
            }

            public void setPropertyVOS(List<PropertyVOSBean> propertyVOS) {
                this.propertyVOS = propertyVOS;
            }

            /**
             * Returns 0 because no field holds a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The flags argument is not used; every call writes the same twelve values in the
             * order the Parcel constructor reads them.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(skuId);
                dest.writeInt(pluCode);
                dest.writeString(itemName);
                dest.writeString(itemImage);
                dest.writeInt(isOnline);
                dest.writeInt(isThirdOnline);
                // Stores 1 for true and 0 for false, because the boolean is sent as a single byte.
                dest.writeByte((byte) (canSubscript ? 1 : 0));
                dest.writeInt(priceId);
                dest.writeStringList(promotionLabel);
                // toString throws NullPointerException here if inventory or sellPrice is null, so
                // both must be set before the entry is written.
                dest.writeString(inventory.toString());
                dest.writeString(sellPrice.toString());
                dest.writeString(unitFormat);
            }


            /**
             * Android rebuilds Parcelable objects through a public static field named CREATOR.
             * createFromParcel hands the Parcel to the constructor above, and newArray returns an
             * array of the given size filled with nulls.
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

            /**
             * Holds package and format settings for an entry. formatNum is a BigDecimal for an
             * exact decimal count, and the minus and plus counts and the flags are stored as
             * given, with no range checks.
             */
            public static class PackageInfoBean {

                public int procurementItemId;
                public String formatStr;
                public int formatId;
                public int shareNum;
                public boolean editCart;
                public int minusSignNum;
                public int plusSignNum;
                public boolean unitConfig;
                public String formatUnit;
                public String defaultStr;
                public BigDecimal formatNum;

                public int getProcurementItemId() {
                    return procurementItemId;
                }

                public void setProcurementItemId(int procurementItemId) {
                    this.procurementItemId = procurementItemId;
                }

                public String getFormatStr() {
                    return formatStr;
                }

                public void setFormatStr(String formatStr) {
                    this.formatStr = formatStr;
                }

                public int getFormatId() {
                    return formatId;
                }

                public void setFormatId(int formatId) {
                    this.formatId = formatId;
                }

                public int getShareNum() {
                    return shareNum;
                }

                public void setShareNum(int shareNum) {
                    this.shareNum = shareNum;
                }

                public boolean isEditCart() {
                    return editCart;
                }

                public void setEditCart(boolean editCart) {
                    this.editCart = editCart;
                }

                public int getMinusSignNum() {
                    return minusSignNum;
                }

                public void setMinusSignNum(int minusSignNum) {
                    this.minusSignNum = minusSignNum;
                }

                public int getPlusSignNum() {
                    return plusSignNum;
                }

                public void setPlusSignNum(int plusSignNum) {
                    this.plusSignNum = plusSignNum;
                }

                public boolean isUnitConfig() {
                    return unitConfig;
                }

                public void setUnitConfig(boolean unitConfig) {
                    this.unitConfig = unitConfig;
                }

                public String getFormatUnit() {
                    return formatUnit;
                }

                public void setFormatUnit(String formatUnit) {
                    this.formatUnit = formatUnit;
                }

                public String getDefaultStr() {
                    return defaultStr;
                }

                public void setDefaultStr(String defaultStr) {
                    this.defaultStr = defaultStr;
                }

                public BigDecimal getFormatNum() {
                    return formatNum;
                }

                public void setFormatNum(BigDecimal formatNum) {
                    this.formatNum = formatNum;
                }
            }

            /**
             * Holds one key/value property of an entry, with a flag marking whether it is
             * highlighted; it is not carried through the Parcel.
             */
            public static class PropertyVOSBean {

                public boolean highLight;
                public String key;
                public String value;

                public boolean isHighLight() {
                    return highLight;
                }

                public void setHighLight(boolean highLight) {
                    this.highLight = highLight;
                }

                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
