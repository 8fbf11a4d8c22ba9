/*
 * Holds the result of a payment request. A top-level success flag, error code and message wrap a
 * BodyBean, which may in turn carry an AbcOrderBean with an order number, a payment URL and QR
 * text. Every field is public and also has a plain getter and setter, so code may read or write
 * either way with the same effect. Nothing validates or derives values. A caller reads success or
 * errorCode first, then goes down into body and abcOrder, checking each for null because reference
 * fields start unset.
 */
package com.qualalia.app.entity;

public class AppPayResEntity {

    /**
     * Null until assigned, so callers must check it before reading the payment details inside.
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

        public AbcOrderBean abcOrder;
        /**
         * aliPaySign, message, tradeNo and wxPaySign are declared as Object. They hold whatever
         * value is assigned without conversion, so a reader must test or cast the type.
         */
        public Object aliPaySign;
        public Object message;
        /**
         * Separate from the outer success flag. This class never keeps the two in step, so each
         * must be read on its own.
         */
        public boolean success;
        public Object tradeNo;
        public Object wxPaySign;

        public AbcOrderBean getAbcOrder() {
            return abcOrder;
        }

        public Object getAliPaySign() {
            return aliPaySign;
        }

        public Object getMessage() {
            return message;
        }

        public Object getTradeNo() {
            return tradeNo;
        }

        public Object getWxPaySign() {
            return wxPaySign;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setAbcOrder(AbcOrderBean abcOrder) {
            this.abcOrder = abcOrder;
        }

        public void setAliPaySign(Object aliPaySign) {
            this.aliPaySign = aliPaySign;
        }

        public void setMessage(Object message) {
            this.message = message;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public void setTradeNo(Object tradeNo) {
            this.tradeNo = tradeNo;
        }

        public void setWxPaySign(Object wxPaySign) {
            this.wxPaySign = wxPaySign;
        }

        public static class AbcOrderBean {

            public String oneQRForAll;
            public String orderNo;
            public String paymentURL;

            public String getOneQRForAll() {
                return oneQRForAll;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getPaymentURL() {
                return paymentURL;
            }

            public void setOneQRForAll(String oneQRForAll) {
                this.oneQRForAll = oneQRForAll;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public void setPaymentURL(String paymentURL) {
                this.paymentURL = paymentURL;
            }
        }
    }
}
