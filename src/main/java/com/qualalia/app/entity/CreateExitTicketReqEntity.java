/*
 * Holds a request with amounts, three numbered id and name pairs, a sku id, a nested TicketBean
 * and a list of FilesBean attachments, each stored as a public mutable field. No method checks,
 * converts or derives anything. amount, returnAmount and returnProportion are therefore
 * independent values that the caller must keep consistent.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

public class CreateExitTicketReqEntity {

    public BigDecimal amount;
    public int class1Id;
    public String class1Name;
    public int class2Id;
    public String class2Name;
    public int class3Id;
    public String class3Name;
    public BigDecimal returnAmount;
    /**
     * A double, unlike the BigDecimal amounts around it, so it carries binary floating-point
     * rounding. For example, 0.1 is stored as the nearest double rather than exactly, which
     * matters if it is multiplied with amount.
     */
    public double returnProportion;
    /**
     * Boxed, so it can be null to leave the sku out, while the int fields beside it read 0 when
     * unset.
     */
    public Integer skuId;
    public TicketBean ticket;
    /**
     * Primitive int, so an unset value reads 0.
     */
    public int wmsReceiveDetail;
    /**
     * The list reference is kept as given; null means no list, and an empty list means zero files.
     */
    public List<FilesBean> files;

    public BigDecimal getAmount() {
        return amount;
    }

    public int getClass1Id() {
        return class1Id;
    }

    public String getClass1Name() {
        return class1Name;
    }

    public int getClass2Id() {
        return class2Id;
    }

    public String getClass2Name() {
        return class2Name;
    }

    public int getClass3Id() {
        return class3Id;
    }

    public String getClass3Name() {
        return class3Name;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    public BigDecimal getReturnAmount() {
        return returnAmount;
    }

    public double getReturnProportion() {
        return returnProportion;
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

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setClass1Id(int class1Id) {
        this.class1Id = class1Id;
    }

    public void setClass1Name(String class1Name) {
        this.class1Name = class1Name;
    }

    public void setClass2Id(int class2Id) {
        this.class2Id = class2Id;
    }

    public void setClass2Name(String class2Name) {
        this.class2Name = class2Name;
    }

    public void setClass3Id(int class3Id) {
        this.class3Id = class3Id;
    }

    public void setClass3Name(String class3Name) {
        this.class3Name = class3Name;
    }

    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

    public void setReturnAmount(BigDecimal returnAmount) {
        this.returnAmount = returnAmount;
    }

    public void setReturnProportion(double returnProportion) {
        this.returnProportion = returnProportion;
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

    /**
     * One attachment: content and suffix are two strings with no format checked here. The encoding
     * of content and whether suffix includes a leading dot are left to whoever fills and reads
     * them.
     */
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
