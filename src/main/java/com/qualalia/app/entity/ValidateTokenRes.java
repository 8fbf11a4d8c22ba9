/*
 * Response envelope for a token check, whose body holds the user record: id, names, role, shop,
 * status and token. Both levels implement Parcelable, so the whole result can be written into an
 * Android Parcel and rebuilt from it. The outer writeToParcel writes success, errorCode and
 * message, then the body, which writes its own seven fields. Each Parcel constructor must read
 * values in exactly the order its writeToParcel wrote them, or every later field is read from the
 * wrong position.
 */
package com.qualalia.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ValidateTokenRes implements Parcelable {

    public BodyBean body;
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



    /**
     * BodyBean has no no-argument constructor, because declaring BodyBean(Parcel) removes the
     * default one. new BodyBean() does not compile, so instances come from the Parcel constructor
     * or CREATOR.
     */
    public static class BodyBean implements Parcelable {

        public String id;
        public String realName;
        public int roleId;
        public int shopId;
        public int status;
        public String token;
        public String userName;

        public String getId() {
            return id;
        }

        public String getRealName() {
            return realName;
        }

        public int getRoleId() {
            return roleId;
        }

        public int getShopId() {
            return shopId;
        }

        public int getStatus() {
            return status;
        }

        public String getToken() {
            return token;
        }

        public String getUserName() {
            return userName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fields are written in the order id, userName, realName, status, token, roleId,
            // shopId, and the constructor below reads them in the same order. A new field must be
            // added at the same position in both.
            dest.writeString(this.id);
            dest.writeString(this.userName);
            dest.writeString(this.realName);
            dest.writeInt(this.status);
            dest.writeString(this.token);
            dest.writeInt(this.roleId);
            dest.writeInt(this.shopId);
        }

        public BodyBean(Parcel in) {
            this.id = in.readString();
            this.userName = in.readString();
            this.realName = in.readString();
            this.status = in.readInt();
            this.token = in.readString();
            this.roleId = in.readInt();
            this.shopId = in.readInt();
        }

        /**
         * Android looks up this static field named CREATOR to rebuild a BodyBean, including when
         * the outer constructor calls readParcelable.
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

    /**
     * This explicit no-argument constructor is needed because declaring the Parcel constructor
     * removes the default one.
     */
    public ValidateTokenRes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is written as a single byte, 1 for true and 0 for false. On reading, any
        // non-zero byte counts as true.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeInt(this.errorCode);
        dest.writeString(this.message);
        // writeParcelable records the body's class name before its fields, or a null marker when
        // body is null, in which case readParcelable returns null.
        dest.writeParcelable(this.body, flags);
    }

    public ValidateTokenRes(Parcel in) {
        this.success = in.readByte() != 0;
        this.errorCode = in.readInt();
        this.message = in.readString();
        // The BodyBean class loader is passed so that readParcelable can find the class named in
        // the parcel and its CREATOR.
        this.body = in.readParcelable(BodyBean.class.getClassLoader());
    }

    public static final Creator<ValidateTokenRes> CREATOR = new Creator<ValidateTokenRes>() {
        @Override
        public ValidateTokenRes createFromParcel(Parcel source) {
            return new ValidateTokenRes(source);
        }

        @Override
        public ValidateTokenRes[] newArray(int size) {
            return new ValidateTokenRes[size];
        }
    };
}
