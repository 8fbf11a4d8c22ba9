/*
 * Models a paged query result: an envelope holding a body with a total count and a list of result
 * rows. Each row can be written into an Android Parcel and rebuilt from one. A row's writeToParcel
 * writes its scalar fields, then its FormatInfoBean through writeParcelable, then its label list
 * through writeList. Reading goes through CREATOR and the Parcel constructor in exactly the same
 * order. Labels are Serializable rather than Parcelable, which is what lets writeList and
 * readArrayList carry them.
 */
package com.qualalia.app.entity.commodity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class PageByConditionResEntity {
    public BodyBean body;
    /**
     * The primitive code and flag default to 0 and false until set.
     */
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
         * totalCount is separate from listData, and nothing here ties it to listData.size().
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
         * One result row. It is Parcelable so it can be passed between Android components.
         */
        public static class ListDataBean implements Parcelable {
            /**
             * A nested Parcelable, written and read through its own writeToParcel and CREATOR
             * rather than field by field here.
             */
            public FormatInfoBean formatInfo;
            public String headStr;
            public int isOnline;
            public int isThirdOnline;
            public String pics;
            public int priceId;
            public int sellType;
            public int skuId;
            public String skuTitle;
            public String unitFormat;
            public int whetherToMatch;
            /**
             * A double, so fractional values are kept, and it is the only field carried with
             * writeDouble and readDouble.
             */
            public double inventory;

            public List<LabelListBean> labelList;

            /**
             * Reads fields in exactly the order writeToParcel writes them. A Parcel has no field
             * names, so reordering either side alone shifts every later value. For example,
             * swapping the two leading readString calls would put skuTitle into headStr. A
             * formatInfo or labelList that was null when written comes back as null.
             */
            public ListDataBean(Parcel in) {
                headStr = in.readString();
                skuTitle = in.readString();
                isOnline = in.readInt();
                isThirdOnline = in.readInt();
                pics = in.readString();
                sellType = in.readInt();
                whetherToMatch = in.readInt();
                skuId = in.readInt();
                unitFormat = in.readString();
                priceId = in.readInt();
                inventory = in.readDouble();
                formatInfo = in.readParcelable(FormatInfoBean.class.getClassLoader());
                // readArrayList returns a raw ArrayList that is assigned to List<LabelListBean>,
                // and its elements are the LabelListBean objects that writeList stored through
                // serialization.
                labelList = in.readArrayList(LabelListBean.class.getClassLoader());
            }

            /**
             * Android rebuilds rows through this static field, so it must keep the name CREATOR
             * and this type for Parcel reads to find it.
             */
            public static final Creator<ListDataBean> CREATOR = new Creator<ListDataBean>() {
                @Override
                public ListDataBean createFromParcel(Parcel in) {
                    return new ListDataBean(in);
                }

                // Returns an array of nulls of the requested size, which Parcel uses when reading
                // typed arrays of rows.
                @Override
                public ListDataBean[] newArray(int size) {
                    return new ListDataBean[size];
                }
            };

            public double getInventory() {
                return inventory;
            }

            public FormatInfoBean getFormatInfo() {
                return formatInfo;
            }

            public String getHeadStr() {
                return headStr;
            }

            public int getIsOnline() {
                return isOnline;
            }

            public int getIsThirdOnline() {
                return isThirdOnline;
            }

            public List<LabelListBean> getLabelList() {
                return labelList;
            }

            public String getPics() {
                return pics;
            }

            public int getPriceId() {
                return priceId;
            }

            public int getSellType() {
                return sellType;
            }

            public int getSkuId() {
                return skuId;
            }

            public String getSkuTitle() {
                return skuTitle;
            }

            public String getUnitFormat() {
                return unitFormat;
            }

            public int getWhetherToMatch() {
                return whetherToMatch;
            }

            public void setFormatInfo(FormatInfoBean formatInfo) {
                this.formatInfo = formatInfo;
            }

            public void setHeadStr(String headStr) {
                this.headStr = headStr;
            }

            public void setInventory(double inventory) {
                this.inventory = inventory;
            }

            public void setIsOnline(int isOnline) {
                this.isOnline = isOnline;
            }

            public void setIsThirdOnline(int isThirdOnline) {
                this.isThirdOnline = isThirdOnline;
            }

            public void setLabelList(List<LabelListBean> labelList) {
                this.labelList = labelList;
            }

            public void setPics(String pics) {
                this.pics = pics;
            }

            public void setPriceId(int priceId) {
                this.priceId = priceId;
            }

            public void setSellType(int sellType) {
                this.sellType = sellType;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public void setSkuTitle(String skuTitle) {
                this.skuTitle = skuTitle;
            }

            public void setUnitFormat(String unitFormat) {
                this.unitFormat = unitFormat;
            }

            public void setWhetherToMatch(int whetherToMatch) {
                this.whetherToMatch = whetherToMatch;
            }

            /**
             * 0 means the written contents contain no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the scalars first, then formatInfo with the caller's flags, then labelList,
             * and this order must mirror ListDataBean(Parcel). writeList stores each LabelListBean
             * through Java serialization because it is not Parcelable.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(headStr);
                dest.writeString(skuTitle);
                dest.writeInt(isOnline);
                dest.writeInt(isThirdOnline);
                dest.writeString(pics);
                dest.writeInt(sellType);
                dest.writeInt(whetherToMatch);
                dest.writeInt(skuId);
                dest.writeString(unitFormat);
                dest.writeInt(priceId);
                dest.writeDouble(inventory);
                dest.writeParcelable(formatInfo, flags);
                dest.writeList(labelList);
            }

            /**
             * Format details for a row, written with it into a Parcel.
             */
            public static class FormatInfoBean implements Parcelable {
                /**
                 * Fields are parcelled in the order formatStr, num, editCart, formatId, then
                 * procurementItemId, which differs from their declaration order.
                 */
                public int editCart;
                public String formatStr;
                public int num;
                /**
                 * Boxed, unlike the other ids, so it can be null, which is why it needs a flag
                 * byte when parcelled. For example, null writes only byte 0, while 42 writes byte
                 * 1 and then int 42.
                 */
                public Integer procurementItemId;
                public int formatId;

                /**
                 * Reads in the same order that writeToParcel writes, so changing one side alone
                 * misaligns every field after the change.
                 */
                public FormatInfoBean(Parcel in) {
                    formatStr = in.readString();
                    num = in.readInt();
                    editCart = in.readInt();
                    formatId = in.readInt();
                    // A presence flag precedes the value, so a null procurementItemId stays null.
                    procurementItemId = in.readByte() == 0 ? null : in.readInt();
                }

                /**
                 * The static CREATOR that readParcelable in ListDataBean(Parcel) uses to rebuild
                 * this bean, so its name and type must stay as they are.
                 */
                public static final Creator<FormatInfoBean> CREATOR = new Creator<FormatInfoBean>() {
                    @Override
                    public FormatInfoBean createFromParcel(Parcel in) {
                        return new FormatInfoBean(in);
                    }

                    // Returns an array of nulls sized as requested, for typed array reads.
                    @Override
                    public FormatInfoBean[] newArray(int size) {
                        return new FormatInfoBean[size];
                    }
                };

                public int getEditCart() {
                    return editCart;
                }

                public int getFormatId() {
                    return formatId;
                }

                public String getFormatStr() {
                    return formatStr;
                }

                public int getNum() {
                    return num;
                }

                public Integer getProcurementItemId() {
                    return procurementItemId;
                }

                public void setEditCart(int editCart) {
                    this.editCart = editCart;
                }

                public void setFormatId(int formatId) {
                    this.formatId = formatId;
                }

                public void setFormatStr(String formatStr) {
                    this.formatStr = formatStr;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public void setProcurementItemId(Integer procurementItemId) {
                    this.procurementItemId = procurementItemId;
                }

                /**
                 * No file descriptors are written, so this returns 0.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(formatStr);
                    dest.writeInt(num);
                    dest.writeInt(editCart);
                    dest.writeInt(formatId);
                    // procurementItemId is written as a presence flag followed by the value.
                    dest.writeByte((byte) (procurementItemId == null ? 0 : 1));
                    if (procurementItemId != null) {
                        dest.writeInt(procurementItemId);
                    }
                }
            }

            /**
             * Serializable rather than Parcelable, so Parcel.writeList carries it through Java
             * serialization, and its fields must stay serializable types like the two Strings
             * here.
             */
            public static class LabelListBean implements Serializable {
                public String label;
                public String value;

                public String getLabel() {
                    return label;
                }

                public String getValue() {
                    return value;
                }

                public void setLabel(String label) {
                    this.label = label;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
