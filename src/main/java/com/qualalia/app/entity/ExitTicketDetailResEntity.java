/*
 * Holds a detail response as mutable beans: an envelope with success, errorCode, message and one
 * body. The body describes a single entry with quantities, proportions and supplier fields, plus
 * one nested ticket bean. Each field is public and paired with a getter and setter over that same
 * field, and none of them compute, validate or copy. Unset numbers read 0 or 0.0, and unset
 * references read null.
 */
package com.qualalia.app.entity;

/**
 * A fresh envelope has success false and a null body, so body fields are reachable only after a
 * null check.
 */
public class ExitTicketDetailResEntity {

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
         * amount is a double, while confirmAmount, receiveAmount and returnAmount are ints, so
         * only amount keeps a fractional part. A value such as 2.5 survives here but becomes 2 if
         * cast into one of the int fields.
         */
        public double amount;
        /**
         * Exposed as getCT and setCT; the capital T makes these accessor names differ from the ct
         * pair in TicketBean.
         */
        public int cT;
        public int confirmAmount;
        /**
         * confirmProportion and returnProportion are doubles and are never derived from the
         * amounts here. For example, returnAmount 3 out of receiveAmount 10 does not set
         * returnProportion to 0.3; whoever fills the bean must do so.
         */
        public double confirmProportion;
        /**
         * files, statusStr and the ticket's Str-suffixed fields are typed Object, so they accept
         * any value or null, and callers must check the runtime type before casting.
         */
        public Object files;
        public String format;
        public int id;
        public String img;
        public int receiveAmount;
        public int returnAmount;
        public double returnProportion;
        /**
         * skuId and skuName sit directly on the body; there is no nested sku bean in this
         * response.
         */
        public int skuId;
        public String skuName;
        public int status;
        public Object statusStr;
        public int supplierId;
        public String supplierName;
        public int supplyType;
        /**
         * ticketId and ticket.id are separate fields. Nothing keeps them equal, and ticket may be
         * null while ticketId holds a number.
         */
        public TicketBean ticket;
        public int ticketId;
        /**
         * wmsReceiveDetail and wmsReceiveId are independent ints with no cross-check.
         */
        public int wmsReceiveDetail;
        public int wmsReceiveId;

        public double getAmount() {
            return amount;
        }

        public int getCT() {
            return cT;
        }

        public int getConfirmAmount() {
            return confirmAmount;
        }

        public double getConfirmProportion() {
            return confirmProportion;
        }

        public Object getFiles() {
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

        public int getReceiveAmount() {
            return receiveAmount;
        }

        public int getReturnAmount() {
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

        public Object getStatusStr() {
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

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setCT(int cT) {
            this.cT = cT;
        }

        public void setConfirmAmount(int confirmAmount) {
            this.confirmAmount = confirmAmount;
        }

        public void setConfirmProportion(double confirmProportion) {
            this.confirmProportion = confirmProportion;
        }

        /**
         * Stores whatever object is passed; with Object as the parameter type, nothing limits what
         * goes in.
         */
        public void setFiles(Object files) {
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

        public void setReceiveAmount(int receiveAmount) {
            this.receiveAmount = receiveAmount;
        }

        public void setReturnAmount(int returnAmount) {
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

        public void setStatusStr(Object statusStr) {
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
         * Nested bean for the ticket. It holds cT and ct, and uT and ut, as four distinct fields.
         */
        public static class TicketBean {

            /**
             * cT and ct are different fields with different accessors, getCT and getCt. Setting
             * one leaves the other at its old value: setCT(5) on a fresh bean leaves getCt() at 0.
             */
            public int cT;
            public int ct;
            public int id;
            /**
             * An int, so it is not limited to 0 or 1.
             */
            public int isRead;
            public int kfId;
            public String kfName;
            public String remark;
            public int shopId;
            public String shopName;
            public int status;
            public Object statusStr;
            public int subticketType;
            public Object subticketTypeStr;
            public int ticketType;
            public Object ticketTypeStr;
            /**
             * uT and ut work the same way: getUT and getUt read two separate ints.
             */
            public int uT;
            public int userId;
            public String userName;
            public int ut;

            public int getCT() {
                return cT;
            }

            public int getCt() {
                return ct;
            }

            public int getId() {
                return id;
            }

            public int getIsRead() {
                return isRead;
            }

            public int getKfId() {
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

            public Object getStatusStr() {
                return statusStr;
            }

            public int getSubticketType() {
                return subticketType;
            }

            public Object getSubticketTypeStr() {
                return subticketTypeStr;
            }

            public int getTicketType() {
                return ticketType;
            }

            public Object getTicketTypeStr() {
                return ticketTypeStr;
            }

            /**
             * Java names are case-sensitive, so getUT and getUt are distinct methods, and each
             * call reaches its field only by exact case.
             */
            public int getUT() {
                return uT;
            }

            public int getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public int getUt() {
                return ut;
            }

            public void setCT(int cT) {
                this.cT = cT;
            }

            public void setCt(int ct) {
                this.ct = ct;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsRead(int isRead) {
                this.isRead = isRead;
            }

            public void setKfId(int kfId) {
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

            public void setStatusStr(Object statusStr) {
                this.statusStr = statusStr;
            }

            public void setSubticketType(int subticketType) {
                this.subticketType = subticketType;
            }

            public void setSubticketTypeStr(Object subticketTypeStr) {
                this.subticketTypeStr = subticketTypeStr;
            }

            public void setTicketType(int ticketType) {
                this.ticketType = ticketType;
            }

            public void setTicketTypeStr(Object ticketTypeStr) {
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

            public void setUt(int ut) {
                this.ut = ut;
            }
        }
    }
}
