/*
 * Models a condition query response whose body is a list of BodyBean entries, unlike
 * PromotionListResEntity, PromotionGoodsListResEntity and PromotionPriceResEntity, which hold a
 * single body object. Each entry describes a coupon rule through int codes, money amounts split
 * between int and String fields, channel limits, operator details and free-text instructions. Both
 * levels use public fields with pass-through accessors and no validation.
 */
package com.qualalia.app.entity.promotion;

import java.util.List;

public class QueryConditionResEntity {

    public int errorCode;
    public String message;
    public boolean success;
    /**
     * Null until set, and an empty list stays empty, so callers must handle both null and empty
     * before reading an entry.
     */
    public List<BodyBean> body;

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<BodyBean> getBody() {
        return body;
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

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    /**
     * Static nested, so entries can be built without an enclosing response. Its int fields read 0
     * and its String fields read null when unset.
     */
    public static class BodyBean {

        public String activityRemark;
        public int channel;
        public String condition;
        public String couponName;
        public int couponType;
        /**
         * Kept as an unparsed String, with no format check on set.
         */
        public String ip;
        public int limitChannel;
        /**
         * Text, while subMoney and subMaxMoney are int. Comparing them needs a parse such as new
         * BigDecimal(getMaxDiscountMoney()), which fails on null or non-numeric text.
         */
        public String maxDiscountMoney;
        public int operatorId;
        public String operatorName;
        public int shopId;
        /**
         * Holds whole numbers only, so a value like 2.5 cannot be passed to setSubMaxMoney. Unset,
         * it reads 0.
         */
        public int subMaxMoney;
        public int subMoney;
        public String useInstruction;
        public String useTimeRule;
        /**
         * A plain int stored as given; nothing here increments or compares it.
         */
        public int version;

        public String getActivityRemark() {
            return activityRemark;
        }

        public int getChannel() {
            return channel;
        }

        public String getCondition() {
            return condition;
        }

        public String getCouponName() {
            return couponName;
        }

        public int getCouponType() {
            return couponType;
        }

        public String getIp() {
            return ip;
        }

        public int getLimitChannel() {
            return limitChannel;
        }

        public String getMaxDiscountMoney() {
            return maxDiscountMoney;
        }

        public int getOperatorId() {
            return operatorId;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public int getShopId() {
            return shopId;
        }

        public int getSubMaxMoney() {
            return subMaxMoney;
        }

        public int getSubMoney() {
            return subMoney;
        }

        public String getUseInstruction() {
            return useInstruction;
        }

        public String getUseTimeRule() {
            return useTimeRule;
        }

        public int getVersion() {
            return version;
        }

        public void setActivityRemark(String activityRemark) {
            this.activityRemark = activityRemark;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public void setCondition(String condition) {
            this.condition = condition;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public void setLimitChannel(int limitChannel) {
            this.limitChannel = limitChannel;
        }

        public void setMaxDiscountMoney(String maxDiscountMoney) {
            this.maxDiscountMoney = maxDiscountMoney;
        }

        public void setOperatorId(int operatorId) {
            this.operatorId = operatorId;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public void setSubMaxMoney(int subMaxMoney) {
            this.subMaxMoney = subMaxMoney;
        }

        public void setSubMoney(int subMoney) {
            this.subMoney = subMoney;
        }

        public void setUseInstruction(String useInstruction) {
            this.useInstruction = useInstruction;
        }

        public void setUseTimeRule(String useTimeRule) {
            this.useTimeRule = useTimeRule;
        }

        public void setVersion(int version) {
            this.version = version;
        }

    }
}
