/*
 * Holds a paged result envelope: an error code, a success flag, a message and a single BodyBean
 * with the page number, page size, total count and a list of RecordsBean. Each record carries
 * integer type and status codes, time strings, an id, a name, a remark and a SKU name. Only
 * RecordsBean implements Parcelable, so a single record can be written to a Parcel and rebuilt
 * through its CREATOR. The outer envelope and the page wrapper cannot. The write order in
 * writeToParcel and the read order in the Parcel constructor must stay the same.
 */
package com.qualalia.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GeneralListResEntity {

    public int errorCode;
    public boolean success;
    public String message;
    /**
     * A single BodyBean rather than a list, since it wraps one page of records plus its paging
     * numbers.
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

    public static class BodyBean {

        public int pageNum;
        public int pageSize;
        /**
         * totalCount is separate from records, so it can exceed records.size(); with pageSize 10
         * and totalCount 25 there are three pages.
         */
        public int totalCount;
        public List<RecordsBean> records;

        public int getPageNum() {
            return pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * Implements Parcelable so a record can be passed through a Parcel, for example in an
         * Intent or a Bundle, and rebuilt as a new instance with the same field values.
         */
        public static class RecordsBean implements Parcelable{

            public int activityType;
            public String beginTime;
            public String endTime;
            public String gmtCreate;
            public int id;
            public String name;
            public String remark;
            public int ruleType;
            public String skuName;
            public int status;
            public int userType;

            public int getActivityType() {
                return activityType;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getGmtCreate() {
                return gmtCreate;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getRemark() {
                return remark;
            }

            public int getRuleType() {
                return ruleType;
            }

            public String getSkuName() {
                return skuName;
            }

            public int getStatus() {
                return status;
            }

            public int getUserType() {
                return userType;
            }

            public void setActivityType(int activityType) {
                this.activityType = activityType;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setGmtCreate(String gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setRuleType(int ruleType) {
                this.ruleType = ruleType;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setUserType(int userType) {
                this.userType = userType;
            }


            /**
             * Returns 0 because the record holds only ints and strings and writes no file
             * descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the fields in a fixed order that the Parcel constructor reads back in the
             * same sequence: an int, three strings, an int, two strings, an int, a string and two
             * ints. Adding, removing or reordering a field here without the same change there
             * makes every later read take the wrong value.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.activityType);
                dest.writeString(this.beginTime);
                dest.writeString(this.endTime);
                dest.writeString(this.gmtCreate);
                dest.writeInt(this.id);
                dest.writeString(this.name);
                dest.writeString(this.remark);
                dest.writeInt(this.ruleType);
                dest.writeString(this.skuName);
                dest.writeInt(this.status);
                dest.writeInt(this.userType);
            }

            /**
             * Reads the values back in exactly the order writeToParcel wrote them. A null string
             * written with writeString comes back as null from readString. This is the only
             * declared constructor, so Java supplies no no-argument one, and `new RecordsBean()`
             * does not compile.
             */
            public RecordsBean(Parcel in) {
                this.activityType = in.readInt();
                this.beginTime = in.readString();
                this.endTime = in.readString();
                this.gmtCreate = in.readString();
                this.id = in.readInt();
                this.name = in.readString();
                this.remark = in.readString();
                this.ruleType = in.readInt();
                this.skuName = in.readString();
                this.status = in.readInt();
                this.userType = in.readInt();
            }

            /**
             * The public static CREATOR field is what Android looks up to rebuild RecordsBean
             * objects from a Parcel. Removing or renaming it makes unparcelling fail at run time.
             */
            public static final Parcelable.Creator<RecordsBean> CREATOR = new Parcelable.Creator<RecordsBean>() {
                @Override
                public RecordsBean createFromParcel(Parcel source) {
                    return new RecordsBean(source);
                }

                // Gives Android a typed array of the requested size, with every slot null, for
                // unparcelling arrays of records.
                @Override
                public RecordsBean[] newArray(int size) {
                    return new RecordsBean[size];
                }
            };
        }
    }
}
