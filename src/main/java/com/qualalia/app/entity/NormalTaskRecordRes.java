/*
 * Holds a task's record summary as an envelope: success, errorCode and message sit beside one
 * BodyBean. That BodyBean carries a task name, a finish rate and a pass rate each stored twice (as
 * an int and as a string), a KvListBean list, and two entry lists typed OldListBean and
 * TodayListBean. Every member is a public field with plain getters and setters. Nothing computes
 * one field from another, so an int rate and its string form agree only if whoever sets them keeps
 * them so. Absent values read as 0, false or null.
 */
package com.qualalia.app.entity;

import java.util.List;

public class NormalTaskRecordRes {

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
         * finishRate and finishRateStr are independent: calling setFinishRate(80) leaves
         * finishRateStr unchanged, so both setters must be called to update the pair.
         */
        public int finishRate;
        public String finishRateStr;
        /**
         * passRate and passRateStr follow the same rule as the finish pair; neither is derived
         * from the other.
         */
        public int passRate;
        public String passRateStr;
        public String taskName;
        public List<KvListBean> kvList;
        /**
         * oldList and todayList use different element classes even though both hold key, status,
         * subTaskId and value, so their elements cannot be mixed in one list.
         */
        public List<OldListBean> oldList;
        public List<TodayListBean> todayList;

        public int getFinishRate() {
            return finishRate;
        }

        public String getFinishRateStr() {
            return finishRateStr;
        }

        public List<KvListBean> getKvList() {
            return kvList;
        }

        public List<OldListBean> getOldList() {
            return oldList;
        }

        public int getPassRate() {
            return passRate;
        }

        public String getPassRateStr() {
            return passRateStr;
        }

        public String getTaskName() {
            return taskName;
        }

        public List<TodayListBean> getTodayList() {
            return todayList;
        }

        public void setFinishRate(int finishRate) {
            this.finishRate = finishRate;
        }

        public void setFinishRateStr(String finishRateStr) {
            this.finishRateStr = finishRateStr;
        }

        /**
         * Keeps the caller's list reference; later changes to that list show up through getKvList.
         */
        public void setKvList(List<KvListBean> kvList) {
            this.kvList = kvList;
        }

        public void setOldList(List<OldListBean> oldList) {
            this.oldList = oldList;
        }

        public void setPassRate(int passRate) {
            this.passRate = passRate;
        }

        public void setPassRateStr(String passRateStr) {
            this.passRateStr = passRateStr;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public void setTodayList(List<TodayListBean> todayList) {
            this.todayList = todayList;
        }

        /**
         * This KvListBean is separate from the same-named class in NormalTaskListRes and is not
         * assignment-compatible with it.
         */
        public static class KvListBean {

            public String key;
            public String value;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Its subTaskId is a long, while TodayListBean's is an int. Copying a value from here into
         * a TodayListBean needs an explicit narrowing cast, which keeps only the low 32 bits, so
         * 4294967297L becomes 1.
         */
        public static class OldListBean {

            public String key;
            /**
             * status is a plain int that defaults to 0; no code here restricts which values it may
             * hold.
             */
            public int status;
            public long subTaskId;
            public String value;

            public String getKey() {
                return key;
            }

            public int getStatus() {
                return status;
            }

            public long getSubTaskId() {
                return subTaskId;
            }

            public String getValue() {
                return value;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setSubTaskId(long subTaskId) {
                this.subTaskId = subTaskId;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Has the same four properties as OldListBean except that subTaskId is an int, which
         * widens into a long without loss when copied the other way.
         */
        public static class TodayListBean {

            public String key;
            public int status;
            public int subTaskId;
            public String value;

            public String getKey() {
                return key;
            }

            public int getStatus() {
                return status;
            }

            public int getSubTaskId() {
                return subTaskId;
            }

            public String getValue() {
                return value;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setSubTaskId(int subTaskId) {
                this.subTaskId = subTaskId;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
