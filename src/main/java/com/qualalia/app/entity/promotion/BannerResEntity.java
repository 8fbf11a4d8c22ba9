/*
 * Holds a paged reply: the outer class carries a success flag, an error code, a message and one
 * body. The body carries the page number, page size, total count and a list of records. Each
 * record is an Android Parcelable, so a single record can be put into a Bundle or Intent; the
 * outer class and the body are plain holders and are not parcelled. writeToParcel writes a record
 * field by field, and its Parcel constructor reads the fields back in the same order, so the two
 * must change together.
 */
package com.qualalia.app.entity.promotion;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 活动
 **/
public class BannerResEntity {

    /**
     * Null until set, so a call such as getBody().getRecords() needs a null check at each step.
     */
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

    public static class BodyBean {

        /**
         * Paging values are kept as sent. Nothing here checks that records holds at most pageSize
         * items or that totalCount matches the list.
         */
        public int pageNum;
        public int pageSize;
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
         * The only constructor takes a Parcel, so this class has no no-argument constructor and
         * instances come either from a Parcel or through CREATOR.
         */
        public static class RecordsBean implements Parcelable {

            public int activityType;
            /**
             * Times are kept as strings exactly as received. Nothing here parses them or checks
             * that beginTime comes before endTime.
             */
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

            /**
             * Reads the eleven fields in the order writeToParcel writes them: int, three strings,
             * int, two strings, int, string, int, int. A mismatch would shift every later read and
             * fill the fields with the wrong data.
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
             * Android looks up this public static field by name to rebuild records from a Parcel.
             * newArray only allocates an array of nulls of the given size.
             */
            public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
                @Override
                public RecordsBean createFromParcel(Parcel in) {
                    return new RecordsBean(in);
                }

                @Override
                public RecordsBean[] newArray(int size) {
                    return new RecordsBean[size];
                }
            };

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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(activityType);
                dest.writeString(beginTime);
                dest.writeString(endTime);
                dest.writeString(gmtCreate);
                dest.writeInt(id);
                dest.writeString(name);
                dest.writeString(remark);
                dest.writeInt(ruleType);
                dest.writeString(skuName);
                dest.writeInt(status);
                dest.writeInt(userType);
            }
        }
    }
}
