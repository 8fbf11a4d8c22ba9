package com.qualalia.app.entity;

/**
 * Response of the print task call: success flag, message and body.
 */
public class PrintTaskResEntity {

    public boolean body;
    public boolean success;

    public boolean isBody() {
        return body;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBody(boolean body) {
        this.body = body;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
