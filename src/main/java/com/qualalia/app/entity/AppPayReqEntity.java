/*
 * Carries a pay request: shop id and pay mode as ints, device id and subject as strings, each with
 * a getter and setter.
 */
package com.qualalia.app.entity;

/**
 * Request body of the app pay call.
 */
public class AppPayReqEntity {

    public int shopId;
    public int payMode;
    /**
     * The two string fields start null, unlike the two ints, which start at 0.
     */
    public String deviceId;
    public String subject;

    public String getDeviceId() {
        return deviceId;
    }

    public int getPayMode() {
        return payMode;
    }

    public int getShopId() {
        return shopId;
    }

    public String getSubject() {
        return subject;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPayMode(int payMode) {
        this.payMode = payMode;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
