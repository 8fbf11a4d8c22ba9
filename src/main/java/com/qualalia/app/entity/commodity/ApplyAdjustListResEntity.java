/*
 * Holds a response listing goods whose adjustment can be requested: errorCode, message and success
 * around a list of BodyBean rows. Each row carries ids, display strings for the title, picture,
 * spec and button, and the adjustment status and target codes. The class is data only. Each
 * accessor reads or writes one public field, and nothing computes or validates a row.
 */
package com.qualalia.app.entity.commodity;

import java.math.BigDecimal;
import java.util.List;

public class ApplyAdjustListResEntity {
    /**
     * body : [{"adjustStatus":"调整状态","adjustTarget":"调整目标","adjustTimeStr":"调整时间","buttonColor":"按钮颜色","buttonStr":"按钮名称","canApplyAdjust":"是否可以申请调整","formatId":"规格ID","formatPriceStr":"规格信息多行文本","formatStr":"规格显示文字","skuId":"商品ID","skuPic":"图片路径","skuTitle":"商品标题","unifiedOrderNum":"统配单每箱收货","unifiedOrderStr":"统配单描述"}]
     * errorCode : 错误码
     * message : 消息
     * success : 业务是否执行成功
     */

    public int errorCode;
    public String message;
    /**
     * Starts false; check it before reading body, which may be null.
     */
    public boolean success;

    /**
     * A list, unlike the single-object body of the other responses here. It is null until set and
     * may be empty, and the getter returns the stored list itself, not a copy.
     */
    public List<BodyBean> body;
    public List<BodyBean> getBody() {
        return body;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * One row of the list; it is static, so rows can exist without any response instance.
     */
    public static class BodyBean {
        /**
         * adjustStatus : 调整状态
         * adjustTarget : 调整目标
         * adjustTimeStr : 调整时间
         * buttonColor : 按钮颜色
         * buttonStr : 按钮名称
         * canApplyAdjust : 是否可以申请调整
         * formatId : 规格ID
         * formatPriceStr : 规格信息多行文本
         * formatStr : 规格显示文字
         * skuId : 商品ID
         * skuPic : 图片路径
         * skuTitle : 商品标题
         * unifiedOrderNum : 统配单每箱收货
         * unifiedOrderStr : 统配单描述
         */

        public Integer adjustStatus;
        public Integer adjustTarget;
        public String adjustTimeStr;
        /**
         * buttonColor is kept as a plain string; nothing here parses or checks its format.
         */
        public String buttonColor;
        public String buttonStr;
        /**
         * formatId and skuId are primitive ints, so a missing id reads 0 rather than null, and
         * this class cannot tell that apart from a real id of 0.
         */
        public int formatId;
        public String formatPriceStr;
        public String formatStr;
        public int skuId;
        public String skuPic;
        public String skuTitle;
        /**
         * BigDecimal keeps fractional per-case quantities exact; the field is null until set.
         */
        public BigDecimal unifiedOrderNum;
        public String unifiedOrderStr;
        /**
         * An int, not a boolean. The raw number is stored and returned as is, so the caller
         * decides which values mean adjustment is allowed; an unset field reads 0.
         */
        public int canApplyAdjust;

        public Integer getAdjustStatus() {
            return adjustStatus;
        }

        public Integer getAdjustTarget() {
            return adjustTarget;
        }

        public String getAdjustTimeStr() {
            return adjustTimeStr;
        }

        public String getButtonColor() {
            return buttonColor;
        }

        public String getButtonStr() {
            return buttonStr;
        }

        public int getCanApplyAdjust() {
            return canApplyAdjust;
        }

        public int getFormatId() {
            return formatId;
        }

        public String getFormatPriceStr() {
            return formatPriceStr;
        }

        public String getFormatStr() {
            return formatStr;
        }

        public int getSkuId() {
            return skuId;
        }

        public String getSkuPic() {
            return skuPic;
        }

        public String getSkuTitle() {
            return skuTitle;
        }

        public BigDecimal getUnifiedOrderNum() {
            return unifiedOrderNum;
        }

        public String getUnifiedOrderStr() {
            return unifiedOrderStr;
        }

        public void setAdjustStatus(Integer adjustStatus) {
            this.adjustStatus = adjustStatus;
        }

        public void setAdjustTarget(Integer adjustTarget) {
            this.adjustTarget = adjustTarget;
        }

        public void setAdjustTimeStr(String adjustTimeStr) {
            this.adjustTimeStr = adjustTimeStr;
        }

        public void setButtonColor(String buttonColor) {
            this.buttonColor = buttonColor;
        }

        public void setButtonStr(String buttonStr) {
            this.buttonStr = buttonStr;
        }

        /**
         * Stores any int; there is no range check and no conversion to a yes/no value.
         */
        public void setCanApplyAdjust(int canApplyAdjust) {
            this.canApplyAdjust = canApplyAdjust;
        }

        public void setFormatId(int formatId) {
            this.formatId = formatId;
        }

        public void setFormatPriceStr(String formatPriceStr) {
            this.formatPriceStr = formatPriceStr;
        }

        public void setFormatStr(String formatStr) {
            this.formatStr = formatStr;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public void setSkuPic(String skuPic) {
            this.skuPic = skuPic;
        }

        public void setSkuTitle(String skuTitle) {
            this.skuTitle = skuTitle;
        }

        public void setUnifiedOrderNum(BigDecimal unifiedOrderNum) {
            this.unifiedOrderNum = unifiedOrderNum;
        }

        public void setUnifiedOrderStr(String unifiedOrderStr) {
            this.unifiedOrderStr = unifiedOrderStr;
        }
    }
}
