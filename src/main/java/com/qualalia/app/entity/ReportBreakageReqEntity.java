package com.qualalia.app.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * Request body of the report breakage call: the item, the lost amount (lossWeight for weighed
 * goods, lossNum otherwise, the other one null), its unit price, the reason text and the photos.
 */
public class ReportBreakageReqEntity {

    public Integer skuId;
    public BigDecimal lossNum;
    public BigDecimal lossWeight;
    public BigDecimal price;
    public String remark;
    public List<FilesBean> files;

    public Integer getSkuId() {
        return skuId;
    }

    public void setSkuId(Integer skuId) {
        this.skuId = skuId;
    }

    public BigDecimal getLossNum() {
        return lossNum;
    }

    public void setLossNum(BigDecimal lossNum) {
        this.lossNum = lossNum;
    }

    public BigDecimal getLossWeight() {
        return lossWeight;
    }

    public void setLossWeight(BigDecimal lossWeight) {
        this.lossWeight = lossWeight;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

    /**
     * One photo: its suffix and its Base64 content.
     */
    public static class FilesBean {

        public String suffix;
        public String content;

        public String getSuffix() {
            return suffix;
        }

        public void setSuffix(String suffix) {
            this.suffix = suffix;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
