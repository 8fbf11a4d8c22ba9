/*
 * Holds a nested task listing as plain public fields. An outer object has status fields and a
 * BodyBean, whose shopId sits beside a list of MarketListBean entries, and each market carries an
 * id, a name, a sort value, a list of ModulesBean and a list of TaskListBean. Accessors read or
 * assign fields directly, without copying lists or checking for null. Of the nested types only
 * TaskListBean implements Parcelable, so single tasks can go through an Android Parcel while
 * markets and modules cannot. Its writeToParcel and Parcel constructor share one fixed field order
 * that both sides must keep.
 */
package com.qualalia.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HomeTaskResEntity {

    /**
     * Null until assigned. Callers reach markets through body.marketList and must check both for
     * null.
     */
    public BodyBean body;
    public int errorCode;
    public String message;
    public boolean success;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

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

    /**
     * Not Parcelable, unlike the shop summary body; it only groups shopId with its markets.
     */
    public static class BodyBean {

        public int shopId;
        /**
         * Held by reference: getMarketList returns the stored list itself, so changes made through
         * it alter this object.
         */
        public List<MarketListBean> marketList;

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public List<MarketListBean> getMarketList() {
            return marketList;
        }

        public void setMarketList(List<MarketListBean> marketList) {
            this.marketList = marketList;
        }

        public static class MarketListBean {

            public int marketId;
            public String marketName;
            /**
             * A plain int carried with the data; nothing in this class orders marketList or its
             * own lists by it.
             */
            public int sort;
            /**
             * modules and taskList have different element types and are set independently, so
             * either can be null while the other is filled.
             */
            public List<ModulesBean> modules;
            public List<TaskListBean> taskList;

            public int getMarketId() {
                return marketId;
            }

            public void setMarketId(int marketId) {
                this.marketId = marketId;
            }

            public String getMarketName() {
                return marketName;
            }

            public void setMarketName(String marketName) {
                this.marketName = marketName;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public List<ModulesBean> getModules() {
                return modules;
            }

            public void setModules(List<ModulesBean> modules) {
                this.modules = modules;
            }

            public List<TaskListBean> getTaskList() {
                return taskList;
            }

            public void setTaskList(List<TaskListBean> taskList) {
                this.taskList = taskList;
            }

            /**
             * Module entries repeat many task fields but are not Parcelable and keep picUrl and
             * videoUrl typed as Object, so no parcel order applies here.
             */
            public static class ModulesBean {

                public int effectBeginTime;
                public int effectEndTime;
                /**
                 * Typed as Object, so any assigned value is kept as is. Code reading it must check
                 * its runtime type before use, unlike the List<String> field of the same name in
                 * TaskListBean.
                 */
                public Object picUrl;
                public int point;
                public int sort;
                public int status;
                public String subtitle;
                public int taskId;
                public String taskName;
                public String taskPic;
                public Object videoUrl;
                public boolean needCheck;
                public boolean needUploadPic;
                public boolean needUploadVideo;

                public int getEffectBeginTime() {
                    return effectBeginTime;
                }

                public void setEffectBeginTime(int effectBeginTime) {
                    this.effectBeginTime = effectBeginTime;
                }

                public int getEffectEndTime() {
                    return effectEndTime;
                }

                public void setEffectEndTime(int effectEndTime) {
                    this.effectEndTime = effectEndTime;
                }

                public Object getPicUrl() {
                    return picUrl;
                }

                public void setPicUrl(Object picUrl) {
                    this.picUrl = picUrl;
                }

                public int getPoint() {
                    return point;
                }

                public void setPoint(int point) {
                    this.point = point;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public String getSubtitle() {
                    return subtitle;
                }

                public void setSubtitle(String subtitle) {
                    this.subtitle = subtitle;
                }

                public int getTaskId() {
                    return taskId;
                }

                public void setTaskId(int taskId) {
                    this.taskId = taskId;
                }

                public String getTaskName() {
                    return taskName;
                }

                public void setTaskName(String taskName) {
                    this.taskName = taskName;
                }

                public String getTaskPic() {
                    return taskPic;
                }

                public void setTaskPic(String taskPic) {
                    this.taskPic = taskPic;
                }

                public Object getVideoUrl() {
                    return videoUrl;
                }

                public void setVideoUrl(Object videoUrl) {
                    this.videoUrl = videoUrl;
                }

                public boolean isNeedCheck() {
                    return needCheck;
                }

                public void setNeedCheck(boolean needCheck) {
                    this.needCheck = needCheck;
                }

                public boolean isNeedUploadPic() {
                    return needUploadPic;
                }

                public void setNeedUploadPic(boolean needUploadPic) {
                    this.needUploadPic = needUploadPic;
                }

                public boolean isNeedUploadVideo() {
                    return needUploadVideo;
                }

                public void setNeedUploadVideo(boolean needUploadVideo) {
                    this.needUploadVideo = needUploadVideo;
                }
            }

            /**
             * The only parcelable type in this file. It declares no no-arg constructor, so the
             * Parcel constructor is its only constructor.
             */
            public static class TaskListBean implements Parcelable {

                public int taskId;
                public String taskName;
                public String description;
                public String taskPic;
                public int point;
                public int effectBeginTime;
                public int effectEndTime;
                public int sort;
                public int status;
                public boolean needUploadVideo;
                public boolean needUploadPic;
                public boolean needCheck;
                /**
                 * picUrl and videoUrl are string lists, written with writeStringList and read back
                 * as new ArrayList instances.
                 */
                public List<String> picUrl;
                public List<String> videoUrl;

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public String getReason() {
                    return reason;
                }

                public void setReason(String reason) {
                    this.reason = reason;
                }

                /**
                 * Declared after its accessors, but written to and read from the parcel last,
                 * after videoUrl.
                 */
                public String reason;

                public int getEffectBeginTime() {
                    return effectBeginTime;
                }

                public void setEffectBeginTime(int effectBeginTime) {
                    this.effectBeginTime = effectBeginTime;
                }

                public int getEffectEndTime() {
                    return effectEndTime;
                }

                public void setEffectEndTime(int effectEndTime) {
                    this.effectEndTime = effectEndTime;
                }

                public List<String> getPicUrl() {
                    return picUrl;
                }

                public void setPicUrl(List<String> picUrl) {
                    this.picUrl = picUrl;
                }

                public List<String> getVideoUrl() {
                    return videoUrl;
                }

                public void setVideoUrl(List<String> videoUrl) {
                    this.videoUrl = videoUrl;
                }

                public String getTaskPic() {
                    return taskPic;
                }

                public void setTaskPic(String taskPic) {
                    this.taskPic = taskPic;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public int getTaskId() {
                    return taskId;
                }

                public void setTaskId(int taskId) {
                    this.taskId = taskId;
                }

                public String getTaskName() {
                    return taskName;
                }

                public void setTaskName(String taskName) {
                    this.taskName = taskName;
                }

                public int getPoint() {
                    return point;
                }

                public void setPoint(int point) {
                    this.point = point;
                }

                public boolean isNeedUploadVideo() {
                    return needUploadVideo;
                }

                public void setNeedUploadVideo(boolean needUploadVideo) {
                    this.needUploadVideo = needUploadVideo;
                }

                public boolean isNeedUploadPic() {
                    return needUploadPic;
                }

                public void setNeedUploadPic(boolean needUploadPic) {
                    this.needUploadPic = needUploadPic;
                }

                public boolean isNeedCheck() {
                    return needCheck;
                }

                public void setNeedCheck(boolean needCheck) {
                    this.needCheck = needCheck;
                }

                /**
                 * Returns 0 because the parcel holds only ints, bytes, strings and string lists,
                 * with no file descriptors.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes in a fixed order that the Parcel constructor mirrors: taskId, three
                 * strings, three flag bytes, five ints, two string lists, then reason. A Parcel
                 * keeps no field names, so swapping point and sort on one side only would silently
                 * exchange their values, since both are ints.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(this.taskId);
                    dest.writeString(this.taskName);
                    dest.writeString(this.description);
                    dest.writeString(this.taskPic);
                    // Each flag is written as a single byte, 1 for true and 0 for false.
                    dest.writeByte(this.needUploadVideo ? (byte) 1 : (byte) 0);
                    dest.writeByte(this.needUploadPic ? (byte) 1 : (byte) 0);
                    dest.writeByte(this.needCheck ? (byte) 1 : (byte) 0);
                    dest.writeInt(this.point);
                    dest.writeInt(this.effectBeginTime);
                    dest.writeInt(this.effectEndTime);
                    dest.writeInt(this.sort);
                    dest.writeInt(this.status);
                    // A null list is written as length -1 and comes back from
                    // createStringArrayList as null, not as an empty list.
                    dest.writeStringList(this.picUrl);
                    dest.writeStringList(this.videoUrl);
                    dest.writeString(this.reason);
                }

                /**
                 * Reads values back in writeToParcel's order. Each flag is true for any nonzero
                 * byte, so a written 1 becomes true and a 0 becomes false.
                 */
                public TaskListBean(Parcel in) {
                    this.taskId = in.readInt();
                    this.taskName = in.readString();
                    this.description = in.readString();
                    this.taskPic = in.readString();
                    this.needUploadVideo = in.readByte() != 0;
                    this.needUploadPic = in.readByte() != 0;
                    this.needCheck = in.readByte() != 0;
                    this.point = in.readInt();
                    this.effectBeginTime = in.readInt();
                    this.effectEndTime = in.readInt();
                    this.sort = in.readInt();
                    this.status = in.readInt();
                    // createStringArrayList builds a new ArrayList, so the rebuilt task shares no
                    // list with the object that was written.
                    this.picUrl = in.createStringArrayList();
                    this.videoUrl = in.createStringArrayList();
                    this.reason = in.readString();
                }

                /**
                 * The platform finds this field by the name CREATOR when it unparcels a
                 * TaskListBean. createFromParcel calls the Parcel constructor, and newArray
                 * returns an array of nulls of the given size.
                 */
                public static final Parcelable.Creator<TaskListBean> CREATOR = new Parcelable
                        .Creator<TaskListBean>() {
                    @Override
                    public TaskListBean createFromParcel(Parcel source) {
                        return new TaskListBean(source);
                    }

                    @Override
                    public TaskListBean[] newArray(int size) {
                        return new TaskListBean[size];
                    }
                };
            }
        }
    }
}
