/*
 * Models the doc item list2 check response: a success flag, a message and a list of groups. Each
 * group has a class1Name, an expand flag, a list of item rows and one extra itemsBean of the same
 * row type. Rows are Parcelable: their BigDecimal quantities go through writeSerializable and
 * readSerializable, because Parcel has no typed BigDecimal call, while ints and strings use the
 * typed calls. The write and read orders match field for field, so they must always change
 * together. Neither the groups nor the response are Parcelable.
 */
package com.qualalia.app.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Response of the doc item list2 check call: success flag, message and body.
 */
public class DocItemList2CheckResEntity {

    public boolean success;
    public List<BodyBean> body;
    public String message;

    public List<BodyBean> getBody() {
        return body;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBody(List<BodyBean> body) {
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
         * itemsBean has the same DocItemsBean type as the entries of the docItems list but is held
         * separately, and nothing here links it to any entry of that list.
         */
        public com.qualalia.app.entity.DocItemList2CheckResEntity.BodyBean.DocItemsBean itemsBean;
        public List<DocItemsBean> docItems;
        public String class1Name;
        /**
         * Expand defaults to false, and this class never sets it otherwise.
         */
        public boolean expand;

        public String getClass1Name() {
            return class1Name;
        }

        public List<DocItemsBean> getDocItems() {
            return docItems;
        }

        public com.qualalia.app.entity.DocItemList2CheckResEntity.BodyBean.DocItemsBean getItemsBean() {
            return itemsBean;
        }

        public boolean isExpand() {
            return expand;
        }

        public void setClass1Name(String class1Name) {
            this.class1Name = class1Name;
        }

        public void setDocItems(List<DocItemsBean> docItems) {
            this.docItems = docItems;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }

        public void setItemsBean(com.qualalia.app.entity.DocItemList2CheckResEntity.BodyBean.DocItemsBean itemsBean) {
            this.itemsBean = itemsBean;
        }

        public static class DocItemsBean implements Parcelable {

            public int status;
            public BigDecimal firstCheckTotal;
            public String priceUnit;
            public String skuName;
            /**
             * isWeight is an int, not a boolean, so code that tests it must compare it against
             * specific values.
             */
            public int isWeight;
            public int skuId;
            public BigDecimal initialTotal;
            public int docItemId;
            public BigDecimal checkTotal;
            public BigDecimal diffTotal;

            public BigDecimal getCheckTotal() {
                return checkTotal;
            }

            public BigDecimal getDiffTotal() {
                return diffTotal;
            }

            public int getDocItemId() {
                return docItemId;
            }

            public BigDecimal getFirstCheckTotal() {
                return firstCheckTotal;
            }

            public BigDecimal getInitialTotal() {
                return initialTotal;
            }

            public int getIsWeight() {
                return isWeight;
            }

            public String getPriceUnit() {
                return priceUnit;
            }

            public int getSkuId() {
                return skuId;
            }

            public String getSkuName() {
                return skuName;
            }

            public int getStatus() {
                return status;
            }

            public void setCheckTotal(BigDecimal checkTotal) {
                this.checkTotal = checkTotal;
            }

            public void setDiffTotal(BigDecimal diffTotal) {
                this.diffTotal = diffTotal;
            }

            public void setDocItemId(int docItemId) {
                this.docItemId = docItemId;
            }

            public void setFirstCheckTotal(BigDecimal firstCheckTotal) {
                this.firstCheckTotal = firstCheckTotal;
            }

            public void setInitialTotal(BigDecimal initialTotal) {
                this.initialTotal = initialTotal;
            }

            public void setIsWeight(int isWeight) {
                this.isWeight = isWeight;
            }

            public void setPriceUnit(String priceUnit) {
                this.priceUnit = priceUnit;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * An explicit no-arg constructor is needed because the Parcel constructor suppresses
             * the default one. It lets empty rows be built and then filled through setters.
             */
            public DocItemsBean() {
            }

            @Override
            public int describeContents() {
                // Returns 0 because none of the written fields are file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The layout order is status, firstCheckTotal, priceUnit, skuName, isWeight,
                // skuId, initialTotal, docItemId, checkTotal, diffTotal, and the constructor below
                // reads in this same order.
                dest.writeInt(this.status);
                // BigDecimal is Serializable, so writeSerializable stores its exact value and
                // scale, at the cost of a larger parcel than the typed writes.
                dest.writeSerializable(this.firstCheckTotal);
                dest.writeString(this.priceUnit);
                dest.writeString(this.skuName);
                dest.writeInt(this.isWeight);
                dest.writeInt(this.skuId);
                dest.writeSerializable(this.initialTotal);
                dest.writeInt(this.docItemId);
                dest.writeSerializable(this.checkTotal);
                dest.writeSerializable(this.diffTotal);
            }

            public DocItemsBean(Parcel in) {
                this.status = in.readInt();
                // readSerializable returns a Serializable, so the cast back to BigDecimal relies
                // on a matching writeSerializable at the same position. Reading at a different
                // position would fail the cast or misread the stream.
                this.firstCheckTotal = (BigDecimal) in.readSerializable();
                this.priceUnit = in.readString();
                this.skuName = in.readString();
                this.isWeight = in.readInt();
                this.skuId = in.readInt();
                this.initialTotal = (BigDecimal) in.readSerializable();
                this.docItemId = in.readInt();
                this.checkTotal = (BigDecimal) in.readSerializable();
                this.diffTotal = (BigDecimal) in.readSerializable();
            }

            /**
             * CREATOR is the static field Android looks up to rebuild rows. It forwards to the
             * Parcel constructor and supplies typed arrays.
             */
            public static final Creator<DocItemsBean> CREATOR = new Creator<DocItemsBean>() {
                @Override
                public DocItemsBean createFromParcel(Parcel source) {
                    return new DocItemsBean(source);
                }

                @Override
                public DocItemsBean[] newArray(int size) {
                    return new DocItemsBean[size];
                }
            };
        }
    }
}
