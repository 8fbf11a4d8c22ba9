/*
 * Holds the answer to a totals query: an envelope with a success flag, error code and message,
 * around a body of two BigDecimal sums. All accessors read or write the public fields unchanged,
 * so direct field access and accessors are interchangeable.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;

public class StockDetailTotalResEntity {

    public BodyBean body;
    /**
     * errorCode reads 0 and success reads false when unset, and nothing here ties them to each
     * other or to message.
     */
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
     * Both sums start null and neither is derived from other data here. Calling
     * inBoundNum.subtract(outBoundNum) before both are set throws NullPointerException.
     */
    public static class BodyBean {

        public BigDecimal inBoundNum;
        public BigDecimal outBoundNum;

        public BigDecimal getInBoundNum() {
            return inBoundNum;
        }

        public BigDecimal getOutBoundNum() {
            return outBoundNum;
        }

        public void setInBoundNum(BigDecimal inBoundNum) {
            this.inBoundNum = inBoundNum;
        }

        public void setOutBoundNum(BigDecimal outBoundNum) {
            this.outBoundNum = outBoundNum;
        }
    }
}
