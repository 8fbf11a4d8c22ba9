/*
 * Carries a ticket list response: a success flag and message beside a body whose list holds one
 * item per entry, each item nesting one ticket record. The item and ticket classes implement
 * Parcelable, so an item with its nested ticket can be flattened into an Android Parcel and
 * rebuilt from it. Writing and reading walk the fields in one fixed order, and the nested ticket
 * is written inside its item, so both classes must change together when a field is added.
 */
package com.qualalia.app.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Response of the receive ticket call: success flag, message and body.
 */
public class ReceiveTicketResEntity {

    public boolean success;
    public String message;
    /**
     * Stays null unless set; callers that read the list through it need a null check first.
     */
    public BodyBean body;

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
         * Not copied on get or set; the getter returns the same list object that was set, so
         * changes made through it show in this body.
         */
        public List<ListDataBean> listData;

        public List<ListDataBean> getListData() {
            return listData;
        }

        public void setListData(List<ListDataBean> listData) {
            this.listData = listData;
        }

        /**
         * Each field below is written by writeToParcel and read back by the Parcel constructor in
         * the same order; the CREATOR field lets the platform rebuild items, single or in arrays.
         */
        public static class ListDataBean implements Parcelable {

            public int ticketId;
            public TicketBean ticket;
            public String skuName;
            /**
             * Money amounts are BigDecimal, so they go through the Parcel as Serializable objects
             * rather than as primitive values, and each may be null.
             */
            public BigDecimal amount;
            public BigDecimal realAmount;
            public String realSkuName;
            public BigDecimal confirmAmount;
            public String code;
            public String complaintsType;
            public long cT;
            public int status;
            public int skuId;
            public String format;
            public int wmsReceiveId;
            public String img;

            public BigDecimal getAmount() {
                return amount;
            }

            public String getCode() {
                return code;
            }

            public String getComplaintsType() {
                return complaintsType;
            }

            public BigDecimal getConfirmAmount() {
                return confirmAmount;
            }

            public String getFormat() {
                return format;
            }

            public String getImg() {
                return img;
            }

            public BigDecimal getRealAmount() {
                return realAmount;
            }

            public String getRealSkuName() {
                return realSkuName;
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

            public TicketBean getTicket() {
                return ticket;
            }

            public int getTicketId() {
                return ticketId;
            }

            public int getWmsReceiveId() {
                return wmsReceiveId;
            }

            public long getcT() {
                return cT;
            }

            public void setAmount(BigDecimal amount) {
                this.amount = amount;
            }

            public void setCT(long cT) {
                this.cT = cT;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setComplaintsType(String complaintsType) {
                this.complaintsType = complaintsType;
            }

            public void setConfirmAmount(BigDecimal confirmAmount) {
                this.confirmAmount = confirmAmount;
            }

            public void setFormat(String format) {
                this.format = format;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setRealAmount(BigDecimal realAmount) {
                this.realAmount = realAmount;
            }

            public void setRealSkuName(String realSkuName) {
                this.realSkuName = realSkuName;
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

            public void setTicket(TicketBean ticket) {
                this.ticket = ticket;
            }

            public void setTicketId(int ticketId) {
                this.ticketId = ticketId;
            }

            public void setWmsReceiveId(int wmsReceiveId) {
                this.wmsReceiveId = wmsReceiveId;
            }

            /**
             * Leaves all references null and all numbers 0, for code that fills the item through
             * the setters.
             */
            public ListDataBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Order here is a contract with the Parcel constructor: a Parcel stores no field
                // names, so each read takes the next value. Writing ticketId (an int) first means
                // the reader must take an int first; swapping two lines on one side only shifts
                // every later field into the wrong member.
                dest.writeInt(this.ticketId);
                // A null ticket is written as a null marker, which readParcelable turns back into
                // null.
                dest.writeParcelable(this.ticket, flags);
                dest.writeString(this.skuName);
                dest.writeSerializable(this.amount);
                dest.writeSerializable(this.realAmount);
                dest.writeString(this.realSkuName);
                dest.writeSerializable(this.confirmAmount);
                dest.writeString(this.code);
                dest.writeString(this.complaintsType);
                // cT is a long and takes 8 bytes where the ints take 4, so it must be read with
                // readLong at the same point.
                dest.writeLong(this.cT);
                dest.writeInt(this.status);
                dest.writeInt(this.skuId);
                dest.writeString(this.format);
                dest.writeInt(this.wmsReceiveId);
                dest.writeString(this.img);
            }

            public ListDataBean(Parcel in) {
                this.ticketId = in.readInt();
                // TicketBean's class loader is passed so the Parcel can find TicketBean.CREATOR
                // when it rebuilds the nested ticket.
                this.ticket = in.readParcelable(TicketBean.class.getClassLoader());
                this.skuName = in.readString();
                // readSerializable returns Object, hence the casts; a null amount written above
                // comes back as null.
                this.amount = (BigDecimal) in.readSerializable();
                this.realAmount = (BigDecimal) in.readSerializable();
                this.realSkuName = in.readString();
                this.confirmAmount = (BigDecimal) in.readSerializable();
                this.code = in.readString();
                this.complaintsType = in.readString();
                this.cT = in.readLong();
                this.status = in.readInt();
                this.skuId = in.readInt();
                this.format = in.readString();
                this.wmsReceiveId = in.readInt();
                this.img = in.readString();
            }

            /**
             * Must be public, static, final and named CREATOR, because Android finds it by that
             * name when it unpacks an item from a Parcel.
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

            /**
             * Nested ticket data carried inside each list item; it has its own Parcelable
             * contract, which ListDataBean calls through writeParcelable and readParcelable.
             */
            public static class TicketBean implements Parcelable {

                public int subticketType;
                public int status;
                public String remark;
                public int isRead;

                public int getIsRead() {
                    return isRead;
                }

                public String getRemark() {
                    return remark;
                }

                public int getStatus() {
                    return status;
                }

                public int getSubticketType() {
                    return subticketType;
                }

                public void setIsRead(int isRead) {
                    this.isRead = isRead;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setSubticketType(int subticketType) {
                    this.subticketType = subticketType;
                }

                public TicketBean() {
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Two ints, a string and an int, read back in the same order by
                    // TicketBean(Parcel); remark may be null.
                    dest.writeInt(this.subticketType);
                    dest.writeInt(this.status);
                    dest.writeString(this.remark);
                    dest.writeInt(this.isRead);
                }

                public TicketBean(Parcel in) {
                    this.subticketType = in.readInt();
                    this.status = in.readInt();
                    this.remark = in.readString();
                    this.isRead = in.readInt();
                }

                /**
                 * Looked up by name when ListDataBean's Parcel constructor reads the nested
                 * ticket.
                 */
                public static final Creator<TicketBean> CREATOR = new Creator<TicketBean>() {
                    @Override
                    public TicketBean createFromParcel(Parcel source) {
                        return new TicketBean(source);
                    }

                    @Override
                    public TicketBean[] newArray(int size) {
                        return new TicketBean[size];
                    }
                };
            }
        }
    }
}
