/*
 * Carries the reply for one page of the store-inspection task list: success, errorCode and message
 * wrap a body with a total count, a next-page value and the rows of that page. Each row gives one
 * task's ids, its type, period and status as ints beside string fields, its notice text and
 * several long time values. The classes only store and return values through getters and setters;
 * they add no logic.
 */
package com.qualalia.app.entity.task;

import java.util.List;

/**
 * @description: 【巡店】任务列表 - 返回
 */
public class TaskListResEntity {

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

    public static class BodyBean {

        /**
         * Typed as Object, so it holds whatever the deserializer produced for it, or null if
         * absent; callers must test its type before casting it.
         */
        public Object hasNext;
        /**
         * Stored apart from listData, so nothing here keeps it equal to or derived from the size
         * of listData.
         */
        public int totalCount;
        /**
         * Stays null unless set, so check for null before iterating.
         */
        public List<ListDataBean> listData;

        public Object getHasNext() {
            return hasNext;
        }

        public void setHasNext(Object hasNext) {
            this.hasNext = hasNext;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<ListDataBean> getListData() {
            return listData;
        }

        public void setListData(List<ListDataBean> listData) {
            this.listData = listData;
        }

        /**
         * One row of the list. taskId, subTaskId and billId are ints, while TaskSubmitReqEntity
         * takes a long subTaskId and ImproveSubTaskDetailReqEntity a Long. An int widens to long
         * by itself, but storing it in a Long needs a cast first, for example (long)
         * row.subTaskId, because Java boxes an int only into an Integer.
         */
        public static class ListDataBean {

            /**
             * All time values are longs, stored as given with no conversion; one that was never
             * set stays 0.
             */
            public long auditTime;
            public long beginTime;
            public int billId;
            public long createTime;
            public long endTime;
            public long finishTime;
            /**
             * periodType and status each sit beside a String field, periodTypeStr and
             * taskStatusStr; this class keeps no link between the int and its string.
             */
            public int periodType;
            public String periodTypeStr;
            public int status;
            public int taskId;
            public String taskName;
            public String taskNotice;
            public String taskStatusStr;
            public int taskType;
            public int subTaskId;
            public long systemTime;

            public long getSystemTime() {
                return systemTime;
            }

            public void setSystemTime(long systemTime) {
                this.systemTime = systemTime;
            }

            public int getSubTaskId() {
                return subTaskId;
            }

            public void setSubTaskId(int subTaskId) {
                this.subTaskId = subTaskId;
            }

            public long getAuditTime() {
                return auditTime;
            }

            public void setAuditTime(long auditTime) {
                this.auditTime = auditTime;
            }

            public long getBeginTime() {
                return beginTime;
            }

            public void setBeginTime(long beginTime) {
                this.beginTime = beginTime;
            }

            public int getBillId() {
                return billId;
            }

            public void setBillId(int billId) {
                this.billId = billId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public long getFinishTime() {
                return finishTime;
            }

            public void setFinishTime(long finishTime) {
                this.finishTime = finishTime;
            }

            public int getPeriodType() {
                return periodType;
            }

            public void setPeriodType(int periodType) {
                this.periodType = periodType;
            }

            public String getPeriodTypeStr() {
                return periodTypeStr;
            }

            public void setPeriodTypeStr(String periodTypeStr) {
                this.periodTypeStr = periodTypeStr;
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

            public String getTaskNotice() {
                return taskNotice;
            }

            public void setTaskNotice(String taskNotice) {
                this.taskNotice = taskNotice;
            }

            public String getTaskStatusStr() {
                return taskStatusStr;
            }

            public void setTaskStatusStr(String taskStatusStr) {
                this.taskStatusStr = taskStatusStr;
            }

            public int getTaskType() {
                return taskType;
            }

            public void setTaskType(int taskType) {
                this.taskType = taskType;
            }
        }
    }
}
