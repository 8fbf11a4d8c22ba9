/*
 * Carries a message-list reply that can be passed through an Android Parcel, in three nested
 * levels. The envelope holds an error code, success flag, message and body; the body holds a total
 * count and a list of entries; the entries hold message fields. Each level writes its fields in
 * writeToParcel and reads them back in a Parcel constructor, which its CREATOR calls. The envelope
 * writes the body with writeParcelable, and the body writes its list with writeTypedList. At every
 * level the read order must match the write order field by field, or values shift into the wrong
 * fields.
 */
package com.qualalia.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FirstHomeMsgResEntity implements Parcelable {
    /**
     * CREATOR is the static field Android uses to rebuild this type from a Parcel.
     * createFromParcel hands the parcel to the Parcel constructor, and newArray only allocates an
     * empty array of the given size.
     */
    public static final Creator<FirstHomeMsgResEntity> CREATOR = new Creator<FirstHomeMsgResEntity>() {
        @Override
        public FirstHomeMsgResEntity createFromParcel(Parcel source) {
            return new FirstHomeMsgResEntity(source);
        }
        @Override
        public FirstHomeMsgResEntity[] newArray(int size) {
            return new FirstHomeMsgResEntity[size];
        }
    };

    public int errorCode;
    public boolean success;
    public String message;
    public BodyBean body;

    /**
     * The empty constructor lets the object be built field by field. It has to be declared because
     * declaring the Parcel constructor removes the default one.
     */
    public FirstHomeMsgResEntity() {
    }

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
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is errorCode, success, message, body, and the Parcel constructor reads
        // in that same order. A new field has to go at the same position in both.
        dest.writeInt(this.errorCode);
        // success is written as a byte, true as 1 and false as 0. On reading, any non-zero byte
        // counts as true.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeString(this.message);
        // A null body is written as a null marker and comes back as null.
        dest.writeParcelable(this.body, flags);
    }

    public FirstHomeMsgResEntity(Parcel in) {
        this.errorCode = in.readInt();
        this.success = in.readByte() != 0;
        this.message = in.readString();
        // BodyBean's class loader is passed so the parcel can find the class whose name
        // writeParcelable stored.
        this.body = in.readParcelable(BodyBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of these fields holds a file descriptor.
        return 0;
    }

    public static class BodyBean implements Parcelable {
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

        public int totalCount;
        public List<ListDataBean> listData;

        public BodyBean() {
        }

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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // totalCount goes first, then the list, and the constructor reads them in the same
            // order.
            dest.writeInt(this.totalCount);
            // writeTypedList writes a count and then each ListDataBean's own writeToParcel output.
            // A null list is written as a -1 count, for which createTypedArrayList returns null,
            // so null survives the round trip.
            dest.writeTypedList(this.listData);
        }

        public BodyBean(Parcel in) {
            this.totalCount = in.readInt();
            // Each element is rebuilt by ListDataBean.CREATOR, so ListDataBean's write and read
            // orders must also match.
            this.listData = in.createTypedArrayList(ListDataBean.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * One message entry. msgCreateTime and msgReadStatus are int, so an absent value reads as
         * 0.
         */
        public static class ListDataBean implements Parcelable {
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

            public int msgId;
            public String msgTitle;
            public int msgCreateTime;
            public int msgReadStatus;
            public String msgContent;
            public String description;

            public ListDataBean() {
            }

            public String getDescription() {
                return description;
            }

            public String getMsgContent() {
                return msgContent;
            }

            public int getMsgCreateTime() {
                return msgCreateTime;
            }

            public int getMsgId() {
                return msgId;
            }

            public int getMsgReadStatus() {
                return msgReadStatus;
            }

            public String getMsgTitle() {
                return msgTitle;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setMsgContent(String msgContent) {
                this.msgContent = msgContent;
            }

            public void setMsgCreateTime(int msgCreateTime) {
                this.msgCreateTime = msgCreateTime;
            }

            public void setMsgId(int msgId) {
                this.msgId = msgId;
            }

            public void setMsgReadStatus(int msgReadStatus) {
                this.msgReadStatus = msgReadStatus;
            }

            public void setMsgTitle(String msgTitle) {
                this.msgTitle = msgTitle;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The field order is msgId, msgTitle, msgCreateTime, msgReadStatus, msgContent,
                // description, and the constructor below reads the same sequence. Ints and strings
                // are interleaved, so moving any one field shifts every value read after it.
                dest.writeInt(this.msgId);
                dest.writeString(this.msgTitle);
                dest.writeInt(this.msgCreateTime);
                dest.writeInt(this.msgReadStatus);
                dest.writeString(this.msgContent);
                dest.writeString(this.description);
            }

            /**
             * Strings written as null by writeString come back as null here.
             */
            public ListDataBean(Parcel in) {
                this.msgId = in.readInt();
                this.msgTitle = in.readString();
                this.msgCreateTime = in.readInt();
                this.msgReadStatus = in.readInt();
                this.msgContent = in.readString();
                this.description = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }
    }
}
