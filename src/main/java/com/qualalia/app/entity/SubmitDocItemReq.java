/*
 * Carries one item's submission: an int item id, two int flag values and BigDecimal quantities for
 * count and weight. All fields are public, so the getters, the setters and direct field access all
 * read and write the same storage.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;

public class SubmitDocItemReq {
    public  int docItemId;
    public  int isCheckInventory;
    public  int submitStatus;
    /**
     * checkNum and checkWeight start as null, unlike the int fields, which start at 0. Any
     * arithmetic on them, such as add or compareTo, needs a null check first.
     */
    public BigDecimal  checkNum;
    public BigDecimal checkWeight;

    public BigDecimal getCheckNum() {
        return checkNum;
    }

    public BigDecimal getCheckWeight() {
        return checkWeight;
    }

    public int getDocItemId() {
        return docItemId;
    }

    public int getIsCheckInventory() {
        return isCheckInventory;
    }

    public int getSubmitStatus() {
        return submitStatus;
    }

    public void setCheckNum(BigDecimal checkNum) {
        this.checkNum = checkNum;
    }

    public void setCheckWeight(BigDecimal checkWeight) {
        this.checkWeight = checkWeight;
    }

    public void setDocItemId(int docItemId) {
        this.docItemId = docItemId;
    }

    public void setIsCheckInventory(int isCheckInventory) {
        this.isCheckInventory = isCheckInventory;
    }

    public void setSubmitStatus(int submitStatus) {
        this.submitStatus = submitStatus;
    }
}
