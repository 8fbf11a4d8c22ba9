package com.qualalia.app.entity;

import java.util.List;

/**
 * Response of the vip price date call: success flag, message and body.
 */
public class VipPriceDateResEntity {

    public boolean success;
    public List<String> body;

    public List<String> getBody() {
        return body;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBody(List<String> body) {
        this.body = body;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
