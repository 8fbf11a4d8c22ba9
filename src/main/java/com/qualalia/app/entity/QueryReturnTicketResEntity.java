/*
 * Holds the response to a return-ticket query: a success flag, an error code and a message around
 * a body that carries a total count and a list of line items, each of which may hold one ticket.
 * The outer object is a plain holder, while the body, its items and the ticket implement
 * Parcelable so they can be passed between Android components. Parcelling nests: the body writes
 * its count and then the list, and each item writes its own fields and then its ticket. Each
 * reading constructor must consume values in exactly the order its writeToParcel produced them.
 */
package com.qualalia.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Only the nested body is Parcelable, not this outer class, so when results move between
 * components through a Parcel it is the body that can be written.
 */
public class QueryReturnTicketResEntity {
    /**
     * success, errorCode and message are set independently; nothing here ties errorCode to
     * success, so callers check whichever they rely on.
     */
    public boolean success;
    public int errorCode;
    public String message;

    /**
     * Stays null until set; getBody returns it as stored with no default.
     */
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

    /**
     * A page of line items. totalCount is stored apart from listData and nothing here keeps it
     * equal to listData.size(). Its Parcel form is totalCount followed by the list.
     */
    public static class BodyBean implements Parcelable  {
        /**
         * setListData stores the caller's list reference, so later changes the caller makes to
         * that list show through here.
         */
        public List<ListDataBean> listData;
        public int totalCount;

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
         * One line of a return query. It refers to a ticket by ticketId and may also hold the
         * ticket object in ticket; nothing here checks that ticket.id matches ticketId.
         */
        public static class ListDataBean implements Parcelable {
            public int id;
            public int ticketId;
            public int wmsReceiveId;
            public int wmsReceiveDetail;
            public int supplyType;
            public int supplierId;
            public String supplierName;
            public int skuId;
            public String skuName;
            public String format;
            /**
             * The two quantities are BigDecimal and keep exact decimal values, while the
             * proportion, confirm and receive figures are doubles and carry binary rounding, e.g.
             * 0.1 + 0.2 gives 0.30000000000000004.
             */
            public BigDecimal amount;
            public BigDecimal returnAmount;
            public double returnProportion;
            public double confirmAmount;
            public double confirmProportion;
            public double receiveAmount;
            public String img;
            public String files;
            public int status;
            public String statusStr;
            public int cT;
            public TicketBean ticket;

            /**
             * Lets an item be built empty and filled through setters, apart from the Parcel path.
             */
            public ListDataBean() {
            }

            /**
             * Reads 22 values in the same order that writeToParcel wrote them. A Parcel keeps no
             * field names, so reordering or adding a line on only one side shifts every later
             * value into the wrong field.
             */
            public ListDataBean(Parcel in) {
                id = in.readInt();
                ticketId = in.readInt();
                wmsReceiveId = in.readInt();
                wmsReceiveDetail = in.readInt();
                supplyType = in.readInt();
                supplierId = in.readInt();
                supplierName = in.readString();
                skuId = in.readInt();
                skuName = in.readString();
                format = in.readString();
                // Each BigDecimal travels as a Java-serialized object, so the cast must match the
                // type written at the same position.
                amount = (BigDecimal) in.readSerializable();
                returnAmount = (BigDecimal) in.readSerializable();
                returnProportion = in.readDouble();
                confirmAmount = in.readDouble();
                confirmProportion = in.readDouble();
                receiveAmount = in.readDouble();
                img = in.readString();
                files = in.readString();
                status = in.readInt();
                statusStr = in.readString();
                cT = in.readInt();
                // The class loader lets the Parcel resolve the class name that writeParcelable
                // stored, and the ticket is then rebuilt through TicketBean.CREATOR.
                ticket = in.readParcelable(TicketBean.class.getClassLoader());
            }

            /**
             * Android looks up this public static field named CREATOR to rebuild items, including
             * the items that BodyBean's readList reads back.
             */
            public static final Creator<ListDataBean> CREATOR = new Creator<ListDataBean>() {
                @Override
                public ListDataBean createFromParcel(Parcel in) {
                    return new ListDataBean(in);
                }

                @Override
                public ListDataBean[] newArray(int size) {
                    // Returns an array of the given size filled with nulls, for the Parcel code to
                    // fill.
                    return new ListDataBean[size];
                }
            };

            public BigDecimal getAmount() {
                return amount;
            }

            public int getCT() {
                return cT;
            }

            public double getConfirmAmount() {
                return confirmAmount;
            }

            public double getConfirmProportion() {
                return confirmProportion;
            }

            public String getFiles() {
                return files;
            }

            public String getFormat() {
                return format;
            }

            public int getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public double getReceiveAmount() {
                return receiveAmount;
            }

            public BigDecimal getReturnAmount() {
                return returnAmount;
            }

            public double getReturnProportion() {
                return returnProportion;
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

            public String getStatusStr() {
                return statusStr;
            }

            public int getSupplierId() {
                return supplierId;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public int getSupplyType() {
                return supplyType;
            }

            public TicketBean getTicket() {
                return ticket;
            }

            public int getTicketId() {
                return ticketId;
            }

            public int getWmsReceiveDetail() {
                return wmsReceiveDetail;
            }

            public int getWmsReceiveId() {
                return wmsReceiveId;
            }

            public void setAmount(BigDecimal amount) {
                this.amount = amount;
            }

            public void setCT(int cT) {
                this.cT = cT;
            }

            public void setConfirmAmount(double confirmAmount) {
                this.confirmAmount = confirmAmount;
            }

            public void setConfirmProportion(double confirmProportion) {
                this.confirmProportion = confirmProportion;
            }

            public void setFiles(String files) {
                this.files = files;
            }

            public void setFormat(String format) {
                this.format = format;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setReceiveAmount(double receiveAmount) {
                this.receiveAmount = receiveAmount;
            }

            public void setReturnAmount(BigDecimal returnAmount) {
                this.returnAmount = returnAmount;
            }

            public void setReturnProportion(double returnProportion) {
                this.returnProportion = returnProportion;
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

            public void setStatusStr(String statusStr) {
                this.statusStr = statusStr;
            }

            public void setSupplierId(int supplierId) {
                this.supplierId = supplierId;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public void setSupplyType(int supplyType) {
                this.supplyType = supplyType;
            }

            public void setTicket(TicketBean ticket) {
                this.ticket = ticket;
            }

            public void setTicketId(int ticketId) {
                this.ticketId = ticketId;
            }

            public void setWmsReceiveDetail(int wmsReceiveDetail) {
                this.wmsReceiveDetail = wmsReceiveDetail;
            }

            public void setWmsReceiveId(int wmsReceiveId) {
                this.wmsReceiveId = wmsReceiveId;
            }

            /**
             * This write order is the contract that the Parcel constructor above reads back; any
             * added field must be written and read at the same position in both.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeInt(ticketId);
                dest.writeInt(wmsReceiveId);
                dest.writeInt(wmsReceiveDetail);
                dest.writeInt(supplyType);
                dest.writeInt(supplierId);
                dest.writeString(supplierName);
                dest.writeInt(skuId);
                dest.writeString(skuName);
                dest.writeString(format);
                // writeSerializable uses Java serialization for the two BigDecimal values, which
                // takes more space in the Parcel than the plain ints and doubles around them.
                dest.writeSerializable(amount);
                dest.writeSerializable(returnAmount);
                dest.writeDouble(returnProportion);
                dest.writeDouble(confirmAmount);
                dest.writeDouble(confirmProportion);
                dest.writeDouble(receiveAmount);
                dest.writeString(img);
                dest.writeString(files);
                dest.writeInt(status);
                dest.writeString(statusStr);
                dest.writeInt(cT);
                // Passing flags on gives the nested ticket the same write flags as this item. The
                // ticket's class name is written before its fields.
                dest.writeParcelable(ticket,flags);
            }

            /**
             * No file descriptors are written, so 0 is returned.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * A ticket header held by a line item. Each item parcels its own copy, so two items
             * that share one TicketBean arrive as two separate objects after unparcelling.
             */
            public static class TicketBean implements Parcelable {
                public int id;
                public int shopId;
                public String shopName;
                public int userId;
                public String userName;
                public int ticketType;
                public String ticketTypeStr;
                public int subticketType;
                public String subticketTypeStr;
                public int status;
                public String statusStr;
                public String remark;
                public int cT;
                public int uT;
                /**
                 * Held as an int, not a boolean; nothing here limits it to 0 or 1.
                 */
                public int isRead;
                public String kfId;
                public String kfName;

                public TicketBean() {
                }

                /**
                 * Reads 17 values mirroring writeToParcel below. Ints and strings alternate, so
                 * swapping the order of any two reads misparses everything after them.
                 */
                public TicketBean(Parcel in) {
                    id = in.readInt();
                    shopId = in.readInt();
                    shopName = in.readString();
                    userId = in.readInt();
                    userName = in.readString();
                    ticketType = in.readInt();
                    ticketTypeStr = in.readString();
                    subticketType = in.readInt();
                    subticketTypeStr = in.readString();
                    status = in.readInt();
                    statusStr = in.readString();
                    remark = in.readString();
                    cT = in.readInt();
                    uT = in.readInt();
                    isRead = in.readInt();
                    kfId = in.readString();
                    kfName = in.readString();
                }

                public static final Creator<TicketBean> CREATOR = new Creator<TicketBean>() {
                    @Override
                    public TicketBean createFromParcel(Parcel in) {
                        return new TicketBean(in);
                    }

                    @Override
                    public TicketBean[] newArray(int size) {
                        return new TicketBean[size];
                    }
                };

                public int getCT() {
                    return cT;
                }

                public int getId() {
                    return id;
                }

                public int getIsRead() {
                    return isRead;
                }

                public String getKfId() {
                    return kfId;
                }

                public String getKfName() {
                    return kfName;
                }

                public String getRemark() {
                    return remark;
                }

                public int getShopId() {
                    return shopId;
                }

                public String getShopName() {
                    return shopName;
                }

                public int getStatus() {
                    return status;
                }

                public String getStatusStr() {
                    return statusStr;
                }

                public int getSubticketType() {
                    return subticketType;
                }

                public String getSubticketTypeStr() {
                    return subticketTypeStr;
                }

                public int getTicketType() {
                    return ticketType;
                }

                public String getTicketTypeStr() {
                    return ticketTypeStr;
                }

                public int getUT() {
                    return uT;
                }

                public int getUserId() {
                    return userId;
                }

                public String getUserName() {
                    return userName;
                }

                public void setCT(int cT) {
                    this.cT = cT;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setIsRead(int isRead) {
                    this.isRead = isRead;
                }

                public void setKfId(String kfId) {
                    this.kfId = kfId;
                }

                public void setKfName(String kfName) {
                    this.kfName = kfName;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public void setShopId(int shopId) {
                    this.shopId = shopId;
                }

                public void setShopName(String shopName) {
                    this.shopName = shopName;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setStatusStr(String statusStr) {
                    this.statusStr = statusStr;
                }

                public void setSubticketType(int subticketType) {
                    this.subticketType = subticketType;
                }

                public void setSubticketTypeStr(String subticketTypeStr) {
                    this.subticketTypeStr = subticketTypeStr;
                }

                public void setTicketType(int ticketType) {
                    this.ticketType = ticketType;
                }

                public void setTicketTypeStr(String ticketTypeStr) {
                    this.ticketTypeStr = ticketTypeStr;
                }

                public void setUT(int uT) {
                    this.uT = uT;
                }

                public void setUserId(int userId) {
                    this.userId = userId;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Same order as the Parcel constructor. TicketBean holds no nested Parcelable, so
                 * flags is not used here.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(id);
                    dest.writeInt(shopId);
                    dest.writeString(shopName);
                    dest.writeInt(userId);
                    dest.writeString(userName);
                    dest.writeInt(ticketType);
                    dest.writeString(ticketTypeStr);
                    dest.writeInt(subticketType);
                    dest.writeString(subticketTypeStr);
                    dest.writeInt(status);
                    dest.writeString(statusStr);
                    dest.writeString(remark);
                    dest.writeInt(cT);
                    dest.writeInt(uT);
                    dest.writeInt(isRead);
                    dest.writeString(kfId);
                    dest.writeString(kfName);
                }
            }
        }

        public BodyBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The count goes first so that the constructor reads it before the list.
            dest.writeInt(totalCount);
            // writeList stores each item with its class name, so readList needs a class loader
            // that can find ListDataBean.
            dest.writeList(listData);
        }

        public BodyBean(Parcel in){
            totalCount = in.readInt();
            // A new ArrayList is always made before readList appends into it, so after
            // unparcelling listData is non-null and is a different list from the one the sender
            // held.
            listData = new ArrayList<>();
            in.readList(listData,ListDataBean.class.getClassLoader());
        }

        /**
         * Android uses this CREATOR when a body is read from a Parcel, for example from an Intent
         * extra or a Bundle.
         */
        public static final Creator<BodyBean> CREATOR = new Creator<BodyBean>() {
            @Override
            public BodyBean createFromParcel(Parcel in) {
                return new BodyBean(in);
            }

            @Override
            public BodyBean[] newArray(int size) {
                return new BodyBean[size];
            }
        };
    }

    /**
     * Message is wrapped in single quotes, and a null message prints as 'null'. body is appended
     * through its own toString; BodyBean defines none here, so it prints Object's
     * class-name-and-hash form. Example: success true, errorCode 0, message "ok" gives
     * QueryReturnTicketResEntity{success=true, errorCode=0, message='ok', body=...}.
     */
    @Override
    public String toString() {
        return "QueryReturnTicketResEntity{" +
                "success=" + success +
                ", errorCode=" + errorCode +
                ", message='" + message + '\'' +
                ", body=" + body +
                '}';
    }
}
