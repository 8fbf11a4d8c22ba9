/*
 * Carries one class1Id plus four flags as an event payload; the methods only read and write the
 * public fields.
 */
package com.qualalia.app.entity.promotion;

/**
 * Description: 上下架按钮的选中状态事件
 */
public class UpperLowerEvent {

    public Integer class1Id;
    /**
     * The four flags are independent primitives that start false. Nothing here stops an On flag
     * and its matching Down flag from both being true, so any exclusivity must be kept by whoever
     * sets them.
     */
    public boolean takeOutOffOn;
    public boolean takeOutOffDown;
    public boolean cashRegisterOn;
    public boolean cashRegisterDown;

    public Integer getClass1Id() {
        return class1Id;
    }

    public boolean isTakeOutOffOn() {
        return takeOutOffOn;
    }

    public boolean isTakeOutOffDown() {
        return takeOutOffDown;
    }

    public boolean isCashRegisterOn() {
        return cashRegisterOn;
    }

    public boolean isCashRegisterDown() {
        return cashRegisterDown;
    }

    public void setClass1Id(Integer class1Id) {
        this.class1Id = class1Id;
    }

    public void setTakeOutOffOn(boolean takeOutOffOn) {
        this.takeOutOffOn = takeOutOffOn;
    }

    public void setTakeOutOffDown(boolean takeOutOffDown) {
        this.takeOutOffDown = takeOutOffDown;
    }

    public void setCashRegisterOn(boolean cashRegisterOn) {
        this.cashRegisterOn = cashRegisterOn;
    }

    public void setCashRegisterDown(boolean cashRegisterDown) {
        this.cashRegisterDown = cashRegisterDown;
    }

}
