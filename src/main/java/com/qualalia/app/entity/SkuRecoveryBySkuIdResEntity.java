/*
 * Models the sku recovery response as a success flag and a body holding one BigDecimal price, with
 * public fields and accessors at both levels.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;

/**
 * Response of the sku recovery by sku id call: success flag, message and body.
 */
public class SkuRecoveryBySkuIdResEntity {

    public boolean success;
    /**
     * Null until assigned, so reading the price needs a body check first.
     */
    public BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class BodyBean {

        public BigDecimal price;

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }
    }
}
