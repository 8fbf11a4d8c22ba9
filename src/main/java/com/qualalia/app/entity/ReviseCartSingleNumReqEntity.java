package com.qualalia.app.entity;

/**
 * Request body of the revise cart single num call.
 */
public class ReviseCartSingleNumReqEntity {

    public int formatId;
    public int num;

    public int getFormatId() {
        return formatId;
    }

    public int getNum() {
        return num;
    }

    public void setFormatId(int formatId) {
        this.formatId = formatId;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
