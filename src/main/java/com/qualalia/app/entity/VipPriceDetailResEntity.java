/*
 * Models a response envelope in which a success flag, an errorCode and a message wrap a nested
 * BodyBean carrying the price detail. Nothing here fills body in, so it stays null until it is
 * set. A caller should check it before reading price, priceId, description or modifyPrice. Each
 * field is public, so the accessors are only one of two ways to change it.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;

public class VipPriceDetailResEntity {


    /**
     * body : {"description":"string","priceId":0,"price":0,"modifyPrice":null}
     * success : true
     * errorCode : 0
     * message : string
     */

    public BodyBean body;
    /**
     * A primitive that defaults to false, so a response that was never filled in reads as
     * unsuccessful.
     */
    public boolean success;
    public int errorCode;
    public String message;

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
     * The nested payload of the response. Its fields mirror the sample body in the comment above.
     */
    public static class BodyBean {
        /**
         * description : string
         * priceId : 0
         * price : 0
         * modifyPrice : null
         */

        public String description;
        public int priceId;
        /**
         * Held as a BigDecimal so it can be null, which is the value the sample body shows for
         * modifyPrice.
         */
        public BigDecimal modifyPrice;
        /**
         * A double, so unlike modifyPrice it cannot be null and reads 0.0 when never set.
         */
        public double price;

        public String getDescription() {
            return description;
        }

        public BigDecimal getModifyPrice() {
            return modifyPrice;
        }

        public double getPrice() {
            return price;
        }

        public int getPriceId() {
            return priceId;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setModifyPrice(BigDecimal modifyPrice) {
            this.modifyPrice = modifyPrice;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setPriceId(int priceId) {
            this.priceId = priceId;
        }
    }
}
