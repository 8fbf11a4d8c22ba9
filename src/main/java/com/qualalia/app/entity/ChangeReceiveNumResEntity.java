/*
 * Models the reply to a received-amount change: the outer flag and message, plus a body holding
 * the updated detail line and its order. The detail and the order each keep their own int status,
 * and the two are read separately. The BigDecimal amounts start null until set.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;

/**
 * Response of the change receive num call: success flag, message and body.
 */
public class ChangeReceiveNumResEntity {

    public boolean success;
    public BodyBean body;
    public String message;

    public BodyBean getBody() {
        return body;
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

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class BodyBean {

        /**
         * Written with the full name, but this is the nested ReceiveDetailBean declared below, the
         * same type the short name would give.
         */
        public com.qualalia.app.entity.ChangeReceiveNumResEntity.BodyBean.ReceiveDetailBean receiveDetail;
        public ReceiveOrderBean receiveOrder;

        public com.qualalia.app.entity.ChangeReceiveNumResEntity.BodyBean.ReceiveDetailBean getReceiveDetail() {
            return receiveDetail;
        }

        public ReceiveOrderBean getReceiveOrder() {
            return receiveOrder;
        }

        public void setReceiveDetail(com.qualalia.app.entity.ChangeReceiveNumResEntity.BodyBean.ReceiveDetailBean receiveDetail) {
            this.receiveDetail = receiveDetail;
        }

        public void setReceiveOrder(ReceiveOrderBean receiveOrder) {
            this.receiveOrder = receiveOrder;
        }

        /**
         * The detail line after the change. It keeps both receiveNum and receiveWeight, with
         * isWeight as an int flag beside them.
         */
        public static class ReceiveDetailBean {

            /**
             * This status belongs to the detail line and is independent of the order's status
             * field.
             */
            public int status;
            public int isWeight;
            /**
             * Null until set. If a reply fills only one of the two amounts, the other stays null.
             */
            public BigDecimal receiveNum;
            public BigDecimal receiveWeight;

            public int getIsWeight() {
                return isWeight;
            }

            public BigDecimal getReceiveNum() {
                return receiveNum;
            }

            public BigDecimal getReceiveWeight() {
                return receiveWeight;
            }

            public int getStatus() {
                return status;
            }

            public void setIsWeight(int isWeight) {
                this.isWeight = isWeight;
            }

            public void setReceiveNum(BigDecimal receiveNum) {
                this.receiveNum = receiveNum;
            }

            public void setReceiveWeight(BigDecimal receiveWeight) {
                this.receiveWeight = receiveWeight;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * Holds only the order's status. No other order values have a field here.
         */
        public static class ReceiveOrderBean {

            public int status;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
