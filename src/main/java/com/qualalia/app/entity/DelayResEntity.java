/*
 * Models the delay response: a success flag, a message and a body that wraps a list of ticket
 * rows. Each row (ListDataBean) and its nested TicketBean implement Parcelable, so a row can be
 * written to an Android Parcel and rebuilt from it. ListDataBean writes its own ints, long and
 * strings, and it hands the ticket to TicketBean through writeParcelable. Each Parcel constructor
 * reads the fields back in exactly the order they were written. The outer response and BodyBean
 * are not Parcelable, so only single rows and tickets can go through a Parcel.
 */
package com.qualalia.app.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Response of the delay call: success flag, message and body.
 */
public class DelayResEntity {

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
         * The row list is null until it is set, so callers must check it before iterating.
         */
        public List<ListDataBean> listData;

        public List<ListDataBean> getListData() {
            return listData;
        }

        public void setListData(List<ListDataBean> listData) {
            this.listData = listData;
        }

        public static class ListDataBean implements Parcelable {

            public int ticketId;
            public TicketBean ticket;
            public String class1name;
            /**
             * cT is written and read with writeLong and readLong, so its full 64-bit value
             * survives the parcel round trip.
             */
            public long cT;
            public int status;
            public String remark;

            public long getCT() {
                return cT;
            }

            public String getClass1name() {
                return class1name;
            }

            public String getRemark() {
                return remark;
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

            public void setCT(long cT) {
                this.cT = cT;
            }

            public void setClass1name(String class1name) {
                this.class1name = class1name;
            }

            public void setRemark(String remark) {
                this.remark = remark;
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

            /**
             * An explicit no-arg constructor is needed because declaring the Parcel constructor
             * removes the implicit one. Without it, rows could not be created empty and filled
             * through setters.
             */
            public ListDataBean() {
            }

            @Override
            public int describeContents() {
                // Returns 0 because none of the written fields are file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The write order fixes the parcel layout: ticketId, ticket, class1name, cT,
                // status, remark. The Parcel constructor must read in this same order, because
                // swapping any two writes shifts every later read.
                dest.writeInt(this.ticketId);
                // writeParcelable stores the ticket together with its class name, which
                // readParcelable later needs in order to rebuild it.
                dest.writeParcelable(this.ticket, flags);
                dest.writeString(this.class1name);
                dest.writeLong(this.cT);
                dest.writeInt(this.status);
                dest.writeString(this.remark);
            }

            public ListDataBean(Parcel in) {
                this.ticketId = in.readInt();
                // Passing TicketBean's class loader lets readParcelable find the class recorded in
                // the parcel and call its CREATOR.
                this.ticket = in.readParcelable(TicketBean.class.getClassLoader());
                this.class1name = in.readString();
                this.cT = in.readLong();
                this.status = in.readInt();
                this.remark = in.readString();
            }

            /**
             * CREATOR is the static field Android looks up to rebuild rows from a parcel.
             * createFromParcel forwards to the Parcel constructor, and newArray supplies correctly
             * typed arrays for array reads.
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
             * The nested ticket detail carried by each row, parcelled on its own through
             * writeParcelable and readParcelable.
             */
            public static class TicketBean implements Parcelable {

                public int subticketType;
                public int status;
                public int isRead;
                public String userName;
                public String shopName;

                public int getIsRead() {
                    return isRead;
                }

                public String getShopName() {
                    return shopName;
                }

                public int getStatus() {
                    return status;
                }

                public int getSubticketType() {
                    return subticketType;
                }

                public String getUserName() {
                    return userName;
                }

                public void setIsRead(int isRead) {
                    this.isRead = isRead;
                }

                public void setShopName(String shopName) {
                    this.shopName = shopName;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setSubticketType(int subticketType) {
                    this.subticketType = subticketType;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public TicketBean() {
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // The layout order is subticketType, status, isRead, userName, shopName, and
                    // the Parcel constructor below mirrors it field for field.
                    dest.writeInt(this.subticketType);
                    dest.writeInt(this.status);
                    dest.writeInt(this.isRead);
                    dest.writeString(this.userName);
                    dest.writeString(this.shopName);
                }

                public TicketBean(Parcel in) {
                    this.subticketType = in.readInt();
                    this.status = in.readInt();
                    this.isRead = in.readInt();
                    this.userName = in.readString();
                    this.shopName = in.readString();
                }

                /**
                 * This CREATOR is what readParcelable in ListDataBean uses to rebuild the ticket.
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
