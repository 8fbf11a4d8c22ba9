package com.qualalia.app.entity.commodity;

import java.math.BigDecimal;

/**
 * Response of the unified order price call: success flag, message and body.
 */
public class UnifiedOrderPriceResEntity {

    public boolean success;
    public BigDecimal body;

    public BigDecimal getBody() {
        return body;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBody(BigDecimal body) {
        this.body = body;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
