/*
 * Holds a ticket request naming a sku and an optional real sku, a real amount, a complaints type
 * as both text and id, three numbered id and name pairs, a remark, a nested TicketBean and a list
 * of FilesBean attachments. Every field is public, and every accessor only reads or assigns, so no
 * value is checked against another.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

public class CreateReceiveTicketReqEntity {

    /**
     * The numbered id fields are boxed Integer here, so each can be null to leave that level out,
     * unlike the int versions in CreateExitTicketReqEntity.
     */
    public Integer class1Id;
    public String class1Name;
    public Integer class2Id;
    public String class2Name;
    public Integer class3Id;
    public String class3Name;
    /**
     * The text and id of the complaints type are set separately. complaintsTypeId is an int
     * defaulting to 0, so a missing id reads as 0 while a missing name reads null.
     */
    public String complaintsType;
    public int complaintsTypeId;
    public BigDecimal realAmount;
    /**
     * Boxed like skuId, so either can be null; nothing here requires realSkuId to equal or differ
     * from skuId.
     */
    public Integer realSkuId;
    /**
     * A remark exists both here and in TicketBean; the two are independent fields.
     */
    public String remark;
    public Integer skuId;
    public TicketBean ticket;
    /**
     * An int detail id beside a long receive id. A receive id above Integer.MAX_VALUE, 2147483647,
     * fits in wmsReceiveId, but this int field cannot hold such a value.
     */
    public int wmsReceiveDetail;
    public long wmsReceiveId;
    public List<FilesBean> files;

    public Integer getClass1Id() {
        return class1Id;
    }

    public String getClass1Name() {
        return class1Name;
    }

    public Integer getClass2Id() {
        return class2Id;
    }

    public String getClass2Name() {
        return class2Name;
    }

    public Integer getClass3Id() {
        return class3Id;
    }

    public String getClass3Name() {
        return class3Name;
    }

    public String getComplaintsType() {
        return complaintsType;
    }

    public int getComplaintsTypeId() {
        return complaintsTypeId;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    public BigDecimal getRealAmount() {
        return realAmount;
    }

    public Integer getRealSkuId() {
        return realSkuId;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getSkuId() {
        return skuId;
    }

    public TicketBean getTicket() {
        return ticket;
    }

    public int getWmsReceiveDetail() {
        return wmsReceiveDetail;
    }

    public long getWmsReceiveId() {
        return wmsReceiveId;
    }

    public void setClass1Id(Integer class1Id) {
        this.class1Id = class1Id;
    }

    public void setClass1Name(String class1Name) {
        this.class1Name = class1Name;
    }

    public void setClass2Id(Integer class2Id) {
        this.class2Id = class2Id;
    }

    public void setClass2Name(String class2Name) {
        this.class2Name = class2Name;
    }

    public void setClass3Id(Integer class3Id) {
        this.class3Id = class3Id;
    }

    public void setClass3Name(String class3Name) {
        this.class3Name = class3Name;
    }

    public void setComplaintsType(String complaintsType) {
        this.complaintsType = complaintsType;
    }

    public void setComplaintsTypeId(int complaintsTypeId) {
        this.complaintsTypeId = complaintsTypeId;
    }

    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

    public void setRealAmount(BigDecimal realAmount) {
        this.realAmount = realAmount;
    }

    public void setRealSkuId(Integer realSkuId) {
        this.realSkuId = realSkuId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSkuId(Integer skuId) {
        this.skuId = skuId;
    }

    public void setTicket(TicketBean ticket) {
        this.ticket = ticket;
    }

    public void setWmsReceiveDetail(int wmsReceiveDetail) {
        this.wmsReceiveDetail = wmsReceiveDetail;
    }

    public void setWmsReceiveId(long wmsReceiveId) {
        this.wmsReceiveId = wmsReceiveId;
    }

    public static class TicketBean {

        public String remark;
        public int subticketType;

        public String getRemark() {
            return remark;
        }

        public int getSubticketType() {
            return subticketType;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSubticketType(int subticketType) {
            this.subticketType = subticketType;
        }
    }

    public static class FilesBean {

        public String content;
        public String suffix;

        public String getContent() {
            return content;
        }

        public String getSuffix() {
            return suffix;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setSuffix(String suffix) {
            this.suffix = suffix;
        }
    }
}
