/*
 * Holds one order-create item as public fields with plain accessors: formatId, formatName, skuName
 * and ssuNum. The ints default to 0 and the strings to null, and no setter checks ranges, so a
 * zero or negative ssuNum is stored as given.
 */
package com.qualalia.app.entity;

public class OrderCreateReqEntity {

    public int formatId;
    public String formatName;
    public String skuName;
    public int ssuNum;

    public int getFormatId() {
        return formatId;
    }

    public String getFormatName() {
        return formatName;
    }

    public String getSkuName() {
        return skuName;
    }

    public int getSsuNum() {
        return ssuNum;
    }

    public void setFormatId(int formatId) {
        this.formatId = formatId;
    }

    public void setFormatName(String formatName) {
        this.formatName = formatName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSsuNum(int ssuNum) {
        this.ssuNum = ssuNum;
    }
}
