/*
 * Response envelope whose body is one detail line of a ticket. The line holds an expected sku and
 * amount, a real sku and realAmount, display strings, receive ids and a nested TicketBean with the
 * parent ticket's header. The body and the nested ticket each have their own id, status and ticket
 * id fields, and nothing here copies values between them. Any level may be null, so a reader
 * checks getBody() and then getTicket() before going deeper.
 */
package com.qualalia.app.entity;

public class TicketDetailShowResEntity {

    /**
     * body is null until setBody is called. A chain such as getBody().getTicket().getShopName()
     * needs both body and ticket checked first.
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

    /**
     * Holds two sku and amount sets side by side: skuId, skuName and amount, and realSkuId,
     * realSkuName and realAmount. They are stored independently, so setting one set leaves the
     * other unchanged, and the class never compares them.
     */
    public static class BodyBean {

        public int amount;
        /**
         * ct is typed as Object here, while TicketBean declares an int ct. The two need different
         * handling, and this one must be type-checked before any cast.
         */
        public Object ct;
        public String format;
        public int id;
        public String img;
        /**
         * realAmount is an int, so it cannot hold a fractional quantity.
         */
        public int realAmount;
        public int realSkuId;
        public String realSkuName;
        public int skuId;
        public String skuName;
        /**
         * This status and the status in TicketBean are distinct fields; setting one leaves the
         * other unchanged.
         */
        public int status;
        /**
         * ticket is null until setTicket is called. The getter returns that same instance, so
         * edits made through it change this body's ticket.
         */
        public TicketBean ticket;
        public int ticketId;
        /**
         * wmsReceiveDetail and wmsReceiveId are plain ints that default to 0, so an unset value
         * reads the same as an explicit 0.
         */
        public int wmsReceiveDetail;
        public int wmsReceiveId;

        public int getAmount() {
            return amount;
        }

        public Object getCt() {
            return ct;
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

        public int getRealAmount() {
            return realAmount;
        }

        public int getRealSkuId() {
            return realSkuId;
        }

        public String getRealSkuName() {
            return realSkuName;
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

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setCt(Object ct) {
            this.ct = ct;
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

        public void setRealAmount(int realAmount) {
            this.realAmount = realAmount;
        }

        public void setRealSkuId(int realSkuId) {
            this.realSkuId = realSkuId;
        }

        public void setRealSkuName(String realSkuName) {
            this.realSkuName = realSkuName;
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
         * Ticket header with shop, user, type and status fields. The int codes status, ticketType
         * and subticketType sit beside the Object-typed statusStr, ticketTypeStr and
         * subticketTypeStr. Nothing here derives the Str fields from the codes, so they hold only
         * what was set.
         */
        public static class TicketBean {

            /**
             * cT and ct are two separate int fields, and so are uT and ut. getCT and setCT touch
             * cT, while getCt and setCt touch ct, so renaming or merging either pair changes which
             * value each accessor reaches.
             */
            public int cT;
            public int ct;
            public int id;
            public String remark;
            public int shopId;
            public String shopName;
            public int status;
            /**
             * statusStr is Object-typed, so check its runtime type with instanceof before casting,
             * or a ClassCastException follows.
             */
            public Object statusStr;
            public int subticketType;
            public Object subticketTypeStr;
            public int ticketType;
            public Object ticketTypeStr;
            public int uT;
            public int userId;
            public String userName;
            public int ut;

            /**
             * Reads cT, not ct.
             */
            public int getCT() {
                return cT;
            }

            public int getCt() {
                return ct;
            }

            public int getId() {
                return id;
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
             * Reads uT, not ut.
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

            /**
             * Reads ut, not uT.
             */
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
