/*
 * Holds a paged response: an envelope with a success flag, an error code and a message around one
 * BodyBean. That BodyBean pairs a totalCount with a listData page of ListDataBean rows. Each row
 * summarises one task with ids, a code, a name, a status given both as an int and as a String, a
 * type, an execution date and time, its creator and a BigDecimal difference. All classes use
 * public fields with plain getters and setters, nothing is validated, and unset references stay
 * null.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

public class InventoryTaskResEntity {

    /**
     * A single object rather than a list. It is null until set, so check it before reading its
     * fields.
     */
    public BodyBean body;
    public boolean success;
    public int errorCode;
    public String message;

    public BodyBean getBody() {
        return body;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class BodyBean {

        /**
         * Stored separately from listData, and nothing here checks it against listData.size(). Use
         * it for the full count and the list for the rows actually held.
         */
        public int totalCount;
        public List<ListDataBean> listData;

        public int getTotalCount() {
            return totalCount;
        }

        public List<ListDataBean> getListData() {
            return listData;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setListData(List<ListDataBean> listData) {
            this.listData = listData;
        }

        public static class ListDataBean {

            /**
             * An int here, while the task ids in the request entities of this package are long.
             * Assigning this value to one of those widens implicitly, but the reverse needs a
             * cast.
             */
            public int id;
            public String code;
            public String name;
            /**
             * status and statusStr are independent fields, so setting one does not update the
             * other.
             */
            public int status;
            public String statusStr;
            public int type;
            public int warehouseId;
            /**
             * A String, and executeTime is an int. Neither is parsed or checked here.
             */
            public String executeDate;
            public int executeTime;
            public int createrId;
            public String createrName;
            public BigDecimal diffAmount;

            public int getId() {
                return id;
            }

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public int getStatus() {
                return status;
            }

            public String getStatusStr() {
                return statusStr;
            }

            public int getType() {
                return type;
            }

            public int getWarehouseId() {
                return warehouseId;
            }

            public String getExecuteDate() {
                return executeDate;
            }

            public int getExecuteTime() {
                return executeTime;
            }

            public int getCreaterId() {
                return createrId;
            }

            public String getCreaterName() {
                return createrName;
            }

            public BigDecimal getDiffAmount() {
                return diffAmount;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStatusStr(String statusStr) {
                this.statusStr = statusStr;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setWarehouseId(int warehouseId) {
                this.warehouseId = warehouseId;
            }

            public void setExecuteDate(String executeDate) {
                this.executeDate = executeDate;
            }

            public void setExecuteTime(int executeTime) {
                this.executeTime = executeTime;
            }

            public void setCreaterId(int createrId) {
                this.createrId = createrId;
            }

            public void setCreaterName(String createrName) {
                this.createrName = createrName;
            }

            public void setDiffAmount(BigDecimal diffAmount) {
                this.diffAmount = diffAmount;
            }
        }
    }
}
