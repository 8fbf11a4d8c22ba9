/*
 * Carries the reply to an improvement sub-task detail request: success, errorCode and message wrap
 * a body that nests the sub-task, its check groups and each group's check detail items. All four
 * classes are Parcelable, so the whole tree can be flattened into an Android Parcel and rebuilt.
 * Each writeToParcel emits its fields in a fixed order, and the matching Parcel constructor reads
 * them back in the same order, with each parent handing its children on to their own methods.
 * Adding, removing or reordering a field means changing both methods of that class together, or
 * every later field is read from the wrong bytes.
 */
package com.qualalia.app.entity.task;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @description: 整改任务子任务详情 - 返回
 */
public class ImproveSubTaskDetailResEntity implements Parcelable {

    /**
     * Nested payload; a null body survives the round trip, since writeParcelable records null and
     * readParcelable then returns null.
     */
    public BodyBean body;
    public int errorCode;
    public String message;
    public boolean success;

    /**
     * Reads in the order writeToParcel writes: success, errorCode, message, body. BodyBean's class
     * loader is passed so the Parcel can resolve the class name that writeParcelable stored ahead
     * of the body and find its CREATOR.
     */
    public ImproveSubTaskDetailResEntity(Parcel in) {
        // success travels as a single byte, 1 for true and 0 for false; any non-zero byte reads
        // back as true.
        success = in.readByte() != 0;
        errorCode = in.readInt();
        message = in.readString();
        body = in.readParcelable(BodyBean.class.getClassLoader());
    }

    /**
     * Android finds this field by name when rebuilding instances from a Parcel, so it has to stay
     * public, static, final and called CREATOR; newArray only sizes an array of nulls.
     */
    public static final Creator<ImproveSubTaskDetailResEntity> CREATOR = new Creator<ImproveSubTaskDetailResEntity>() {
        @Override
        public ImproveSubTaskDetailResEntity createFromParcel(Parcel in) {
            return new ImproveSubTaskDetailResEntity(in);
        }

        @Override
        public ImproveSubTaskDetailResEntity[] newArray(int size) {
            return new ImproveSubTaskDetailResEntity[size];
        }
    };

    /**
     * Leaves every field at its default: body and message null, errorCode 0 and success false.
     */
    public ImproveSubTaskDetailResEntity() {
    }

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Writes success, errorCode, message and body in the order the Parcel constructor reads them,
     * and passes its flags on to the body's own writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte) (success ? 1 : 0));
        parcel.writeInt(errorCode);
        parcel.writeString(message);
        parcel.writeParcelable(body, i);
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor; the nested classes return 0
     * for the same reason.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The sub-task itself: ids, shop, area and inspector names, three long time values, two status
     * codes, an audit comment and the check groups. Its parcel order is taskId, subTaskId,
     * ShopName, areaName, inspectionUserName, beginTime, endTime, systemTime,
     * improveSubTaskStatus, auditStatus, auditComment, checkList.
     */
    public static class BodyBean implements Parcelable {

        public int taskId;
        public int subTaskId;
        /**
         * Starts with a capital, unlike its neighbours, yet its accessors are getShopName and
         * setShopName, so anything that maps by field name sees ShopName while JavaBeans property
         * tools see shopName.
         */
        public String ShopName;
        public String areaName;
        public String inspectionUserName;
        public long beginTime;
        public long endTime;
        public long systemTime;
        public int improveSubTaskStatus;
        public int auditStatus;
        public String auditComment;
        public List<CheckListBean> checkList;

        /**
         * Mirror of writeToParcel below. createTypedArrayList uses CheckListBean.CREATOR directly
         * because writeTypedList stores no class names, and a list written as null comes back as
         * null rather than empty.
         */
        public BodyBean(final Parcel in) {
            taskId = in.readInt();
            subTaskId = in.readInt();
            ShopName = in.readString();
            areaName = in.readString();
            inspectionUserName = in.readString();
            beginTime = in.readLong();
            endTime = in.readLong();
            systemTime = in.readLong();
            improveSubTaskStatus = in.readInt();
            auditStatus = in.readInt();
            auditComment = in.readString();
            checkList = in.createTypedArrayList(CheckListBean.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<BodyBean> CREATOR = new Creator<BodyBean>() {
            @Override
            public BodyBean createFromParcel(final Parcel in) {
                return new BodyBean(in);
            }

            @Override
            public BodyBean[] newArray(final int size) {
                return new BodyBean[size];
            }
        };

        /**
         * Leaves checkList null until setCheckList is called, so readers must handle a missing
         * list.
         */
        public BodyBean() {
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getAuditComment() {
            return auditComment;
        }

        public void setAuditComment(String auditComment) {
            this.auditComment = auditComment;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(long beginTime) {
            this.beginTime = beginTime;
        }

        /**
         * Returns the stored list itself, not a copy, so changes by the caller alter this body.
         */
        public List<CheckListBean> getCheckList() {
            return checkList;
        }

        public void setCheckList(List<CheckListBean> checkList) {
            this.checkList = checkList;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public String getInspectionUserName() {
            return inspectionUserName;
        }

        public void setInspectionUserName(String inspectionUserName) {
            this.inspectionUserName = inspectionUserName;
        }

        public int getImproveSubTaskStatus() {
            return improveSubTaskStatus;
        }

        public void setImproveSubTaskStatus(int improveSubTaskStatus) {
            this.improveSubTaskStatus = improveSubTaskStatus;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String shopName) {
            this.ShopName = shopName;
        }

        public int getSubTaskId() {
            return subTaskId;
        }

        public void setSubTaskId(int subTaskId) {
            this.subTaskId = subTaskId;
        }

        public long getSystemTime() {
            return systemTime;
        }

        public void setSystemTime(long systemTime) {
            this.systemTime = systemTime;
        }

        public int getTaskId() {
            return taskId;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }


        /**
         * Field order must match the Parcel constructor one for one; for example, writing endTime
         * before beginTime here without changing the constructor would swap the two values after a
         * round trip.
         */
        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            dest.writeInt(this.taskId);
            dest.writeInt(this.subTaskId);
            dest.writeString(this.ShopName);
            dest.writeString(this.areaName);
            dest.writeString(this.inspectionUserName);
            dest.writeLong(this.beginTime);
            dest.writeLong(this.endTime);
            dest.writeLong(this.systemTime);
            dest.writeInt(this.improveSubTaskStatus);
            dest.writeInt(this.auditStatus);
            dest.writeString(this.auditComment);
            // writeTypedList writes the item count and then each group through its own
            // writeToParcel.
            dest.writeTypedList(this.checkList);
        }


        /**
         * One check group: an id, a name and its detail items. Unlike the body's groups, its items
         * go through writeList and readList, which tag each element with its class, so the reader
         * needs a class loader instead of a CREATOR.
         */
        public static class CheckListBean implements Parcelable {

            public long checkId;
            public String checkName;
            public ArrayList<CheckDetailListBean> checkDetailList;

            /**
             * Reads checkId, checkName and the items in the order writeToParcel writes them.
             */
            public CheckListBean(Parcel in) {
                checkId = in.readLong();
                checkName = in.readString();
                // A fresh ArrayList is created before readList fills it, so an unparcelled group
                // always has a non-null checkDetailList.
                checkDetailList = new ArrayList<>();
                in.readList(checkDetailList, CheckDetailListBean.class.getClassLoader());
            }

            /**
             * Here checkDetailList stays null, unlike after unparcelling, so code reading it must
             * allow for both.
             */
            public CheckListBean() {
            }

            public static final Creator<CheckListBean> CREATOR = new Creator<CheckListBean>() {
                @Override
                public CheckListBean createFromParcel(Parcel in) {
                    return new CheckListBean(in);
                }

                @Override
                public CheckListBean[] newArray(int size) {
                    return new CheckListBean[size];
                }
            };

            /**
             * Returns the live list, so changes by the caller alter this group.
             */
            public ArrayList<CheckDetailListBean> getCheckDetailList() {
                return checkDetailList;
            }

            public void setCheckDetailList(ArrayList<CheckDetailListBean> checkDetailList) {
                this.checkDetailList = checkDetailList;
            }

            public long getCheckId() {
                return checkId;
            }

            public void setCheckId(long checkId) {
                this.checkId = checkId;
            }

            public String getCheckName() {
                return checkName;
            }

            public void setCheckName(String checkName) {
                this.checkName = checkName;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * writeList stores each detail item with its class name ahead of its fields, which is
             * what readList in the Parcel constructor expects.
             */
            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeLong(checkId);
                parcel.writeString(checkName);
                parcel.writeList(checkDetailList);
            }
            
            
            /**
             * One check detail item: two ids, name and description texts, inspection and feedback
             * texts each with a String array, an audit comment and an audit status. It carries its
             * own checkId and checkName fields as well as checkDetailId.
             */
            public static class CheckDetailListBean implements Parcelable {

                public long checkId;
                public long checkDetailId;
                public String checkName;
                public String checkDetailName;
                public String checkDetailDesc;
                public String inspectionDesc;
                public String[] inspectionImgList;
                public String feedbackDesc;
                public String auditComment;
                public String[] feedbackImgList;
                public int auditStatus;

                public CheckDetailListBean() {
                }

                /**
                 * Reads the eleven fields in the order writeToParcel writes them;
                 * createStringArray returns null for an array written as null and a new array
                 * otherwise.
                 */
                public CheckDetailListBean(Parcel in) {
                    checkId = in.readLong();
                    checkDetailId = in.readLong();
                    checkName = in.readString();
                    checkDetailName = in.readString();
                    checkDetailDesc = in.readString();
                    inspectionDesc = in.readString();
                    inspectionImgList = in.createStringArray();
                    feedbackDesc = in.readString();
                    auditComment = in.readString();
                    feedbackImgList = in.createStringArray();
                    auditStatus = in.readInt();
                }

                public static final Creator<CheckDetailListBean> CREATOR = new Creator<CheckDetailListBean>() {
                    @Override
                    public CheckDetailListBean createFromParcel(Parcel in) {
                        return new CheckDetailListBean(in);
                    }

                    @Override
                    public CheckDetailListBean[] newArray(int size) {
                        return new CheckDetailListBean[size];
                    }
                };

                public String getAuditComment() {
                    return auditComment;
                }

                public void setAuditComment(String auditComment) {
                    this.auditComment = auditComment;
                }

                public int getAuditStatus() {
                    return auditStatus;
                }

                public void setAuditStatus(int auditStatus) {
                    this.auditStatus = auditStatus;
                }

                public String getCheckDetailDesc() {
                    return checkDetailDesc;
                }

                public void setCheckDetailDesc(String checkDetailDesc) {
                    this.checkDetailDesc = checkDetailDesc;
                }

                public long getCheckDetailId() {
                    return checkDetailId;
                }

                public void setCheckDetailId(long checkDetailId) {
                    this.checkDetailId = checkDetailId;
                }

                public String getCheckDetailName() {
                    return checkDetailName;
                }

                public void setCheckDetailName(String checkDetailName) {
                    this.checkDetailName = checkDetailName;
                }

                public long getCheckId() {
                    return checkId;
                }

                public void setCheckId(long checkId) {
                    this.checkId = checkId;
                }

                public String getCheckName() {
                    return checkName;
                }

                public void setCheckName(String checkName) {
                    this.checkName = checkName;
                }

                public String getFeedbackDesc() {
                    return feedbackDesc;
                }

                public void setFeedbackDesc(String feedbackDesc) {
                    this.feedbackDesc = feedbackDesc;
                }

                /**
                 * Returns the stored array, not a copy, so writes into it change this item.
                 */
                public String[] getFeedbackImgList() {
                    return feedbackImgList;
                }

                public void setFeedbackImgList(String[] feedbackImgList) {
                    this.feedbackImgList = feedbackImgList;
                }

                public String getInspectionDesc() {
                    return inspectionDesc;
                }

                public void setInspectionDesc(String inspectionDesc) {
                    this.inspectionDesc = inspectionDesc;
                }

                public String[] getInspectionImgList() {
                    return inspectionImgList;
                }

                public void setInspectionImgList(String[] inspectionImgList) {
                    this.inspectionImgList = inspectionImgList;
                }

                /**
                 * Debug text for the item: Arrays.toString prints the array contents, while
                 * checkId, checkName and auditComment are left out.
                 */
                @Override
                public String toString() {
                    return "CheckDetailListBean{" +
                        "checkDetailId=" + checkDetailId +
                        ", checkDetailName='" + checkDetailName + '\'' +
                        ", checkDetailDesc='" + checkDetailDesc + '\'' +
                        ", inspectionDesc='" + inspectionDesc + '\'' +
                        ", inspectionImgList=" + Arrays.toString(inspectionImgList) +
                        ", feedbackDesc='" + feedbackDesc + '\'' +
                        ", feedbackImgList=" + Arrays.toString(feedbackImgList) +
                        ", auditStatus=" + auditStatus +
                        '}';
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Must follow the Parcel constructor field for field; writeStringArray writes a
                 * length and then each string, so both arrays keep their order and size.
                 */
                @Override
                public void writeToParcel(Parcel parcel, int i) {
                    parcel.writeLong(checkId);
                    parcel.writeLong(checkDetailId);
                    parcel.writeString(checkName);
                    parcel.writeString(checkDetailName);
                    parcel.writeString(checkDetailDesc);
                    parcel.writeString(inspectionDesc);
                    parcel.writeStringArray(inspectionImgList);
                    parcel.writeString(feedbackDesc);
                    parcel.writeString(auditComment);
                    parcel.writeStringArray(feedbackImgList);
                    parcel.writeInt(auditStatus);
                }
            }
        }
    }
}
