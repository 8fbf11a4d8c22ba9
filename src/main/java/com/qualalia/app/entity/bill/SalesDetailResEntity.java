/*
 * Holds one sales-detail response: errorCode, message and success wrap a single BodyBean of
 * takings for one bill date, split by payment channel and platform. The class does no work of its
 * own. Each method reads or writes exactly one public field, so a value set through a setter and a
 * value assigned to the field directly are the same thing. Amounts and most counts are BigDecimal
 * and read null until set, while the primitive fields start at 0 or false. An instance nobody has
 * filled in therefore shows success false, errorCode 0 and a null body.
 */
package com.qualalia.app.entity.bill;

import java.math.BigDecimal;

/**
 * 销售明细返回实体类
 *
 */
public class SalesDetailResEntity {


    /**
     * body : {"actualIncome":"实际收款","billDate":"日期（yyyy-MM-dd）","billSales":"本期订单总流水","busiType":"业务类型","cardCount":"会员卡笔数","cardRefundCount":"会员卡退款笔数","cardRefundSales":"会员卡退款金额","cardSales":"会员卡销售金额","cashCount":"现金笔数","cashRechargeAmount":"现金充值金额","cashRechargeCount":"现金充值笔数","cashRefundAmount":"现金退款金额","cashRefundCount":"现金退款笔数","cashSales":"现金销售金额","elemaCount":"饿了么笔数","elemaRefundCount":"饿了么退单笔数","elemaRefundSales":"饿了么退单金额","elemaSales":"饿了么销货金额","jdcomCount":"京东笔数","jdcomRefundCount":"京东退单笔数","jdcomRefundSales":"京东退单金额","jdcomSales":"京东销货金额","meituanCount":"美团笔数","meituanRefundCount":"美团退单笔数","meituanRefundSales":"美团退单金额","meituanSales":"美团销货金额","mobileCount":"手机支付笔数","mobileRechargeAmount":"手机充值金额","mobileRechargeCount":"手机充值笔数","mobileSales":"手机支付销售金额","payStatus":"支付状态","payTime":"支付时间","payType":"支付类型","unpaidAmount":"未付金额","wxCount":"微信笔数","wxRefundCount":"微信退单笔数","wxRefundSales":"微信退单金额","wxSales":"微信销货金额"}
     * errorCode : 错误码
     * message : 消息
     * success : 业务是否执行成功
     */

    public BodyBean body;
    /**
     * A primitive int, so it reads 0 until it is set; this field alone cannot tell an explicit 0
     * from a code that was never supplied.
     */
    public int errorCode;
    public String message;
    /**
     * Starts false, so a freshly built instance reports failure until this is set to true; check
     * it before reading body.
     */
    public boolean success;

    /**
     * Returns the stored BodyBean reference itself, so changes made through it show up in this
     * response; it is null until setBody runs or the field is assigned.
     */
    public BodyBean getBody() {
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

    public void setBody(BodyBean body) {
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
     * Static nested class, so it can be created and filled without any outer response instance;
     * one instance carries the figures for one billDate string.
     */
    public static class BodyBean {
        /**
         * actualIncome : 实际收款
         * billDate : 日期（yyyy-MM-dd）
         * billSales : 本期订单总流水
         * busiType : 业务类型
         * cardCount : 会员卡笔数
         * cardRefundCount : 会员卡退款笔数
         * cardRefundSales : 会员卡退款金额
         * cardSales : 会员卡销售金额
         * cashCount : 现金笔数
         * cashRechargeAmount : 现金充值金额
         * cashRechargeCount : 现金充值笔数
         * cashRefundAmount : 现金退款金额
         * cashRefundCount : 现金退款笔数
         * cashSales : 现金销售金额
         * elemaCount : 饿了么笔数
         * elemaRefundCount : 饿了么退单笔数
         * elemaRefundSales : 饿了么退单金额
         * elemaSales : 饿了么销货金额
         * jdcomCount : 京东笔数
         * jdcomRefundCount : 京东退单笔数
         * jdcomRefundSales : 京东退单金额
         * jdcomSales : 京东销货金额
         * meituanCount : 美团笔数
         * meituanRefundCount : 美团退单笔数
         * meituanRefundSales : 美团退单金额
         * meituanSales : 美团销货金额
         * mobileCount : 手机支付笔数
         * mobileRechargeAmount : 手机充值金额
         * mobileRechargeCount : 手机充值笔数
         * mobileSales : 手机支付销售金额
         * payStatus : 支付状态
         * payTime : 支付时间
         * payType : 支付类型
         * unpaidAmount : 未付金额
         * wxCount : 微信笔数
         * wxRefundCount : 微信退单笔数
         * wxRefundSales : 微信退单金额
         * wxSales : 微信销货金额
         */

        public BigDecimal actualIncome;
        /**
         * Kept as text; nothing here parses or checks the yyyy-MM-dd form, so sorting by date or
         * doing date arithmetic needs a parse by the caller.
         */
        public String billDate;
        /**
         * Nothing in this bean adds up the per-channel amounts, so this total is only as
         * consistent with them as the values that were stored.
         */
        public BigDecimal billSales;
        public String busiType;
        /**
         * Card counts are BigDecimal while cashCount is int, so an unset card count reads null
         * where an unset cash count reads 0; code that sums counts across channels must convert
         * types and handle both cases.
         */
        public BigDecimal cardCount;
        public BigDecimal cardRefundCount;
        public BigDecimal cardRefundSales;
        public BigDecimal cardSales;
        /**
         * The cash group mixes primitive int counts with BigDecimal amounts, so a missing cash
         * block yields 0 counts next to null amounts.
         */
        public int cashCount;
        public BigDecimal cashRechargeAmount;
        public int cashRechargeCount;
        public BigDecimal cashRefundAmount;
        public int cashRefundCount;
        public BigDecimal cashSales;
        /**
         * The elema, jdcom and meituan groups each use the same four fields (count, refund count,
         * refund amount, sales amount), all BigDecimal and all null until set.
         */
        public BigDecimal elemaCount;
        public BigDecimal elemaRefundCount;
        public BigDecimal elemaRefundSales;
        public BigDecimal elemaSales;
        public BigDecimal jdcomCount;
        public BigDecimal jdcomRefundCount;
        public BigDecimal jdcomRefundSales;
        public BigDecimal jdcomSales;
        public BigDecimal meituanCount;
        public BigDecimal meituanRefundCount;
        public BigDecimal meituanRefundSales;
        public BigDecimal meituanSales;
        /**
         * mobileCount and mobileRechargeCount are ints like the cash counts and read 0 when unset,
         * while mobileRechargeAmount and mobileSales read null.
         */
        public int mobileCount;
        public BigDecimal mobileRechargeAmount;
        public int mobileRechargeCount;
        public BigDecimal mobileSales;
        /**
         * payStatus, payTime and payType are free strings; no format or set of allowed values is
         * enforced here, so comparisons must match whatever text was stored.
         */
        public String payStatus;
        public String payTime;
        public String payType;
        /**
         * A BigDecimal that is null until set, so call compareTo or subtract on it only after a
         * null check.
         */
        public BigDecimal unpaidAmount;
        /**
         * The wx group follows the same four-field BigDecimal pattern as the elema, jdcom and
         * meituan groups.
         */
        public BigDecimal wxCount;
        public BigDecimal wxRefundCount;
        public BigDecimal wxRefundSales;
        public BigDecimal wxSales;

        /**
         * Returns the stored BigDecimal object. BigDecimal is immutable, so a caller cannot change
         * this bean through the returned value.
         */
        public BigDecimal getActualIncome() {
            return actualIncome;
        }

        public String getBillDate() {
            return billDate;
        }

        public BigDecimal getBillSales() {
            return billSales;
        }

        public String getBusiType() {
            return busiType;
        }

        /**
         * Returns a BigDecimal, not an int as getCashCount does, so comparing or adding card
         * counts with cash counts needs a conversion such as intValue and a null guard.
         */
        public BigDecimal getCardCount() {
            return cardCount;
        }

        public BigDecimal getCardRefundCount() {
            return cardRefundCount;
        }

        public BigDecimal getCardRefundSales() {
            return cardRefundSales;
        }

        public BigDecimal getCardSales() {
            return cardSales;
        }

        /**
         * Returns the primitive value, so this getter never yields null; an unset count comes back
         * as 0.
         */
        public int getCashCount() {
            return cashCount;
        }

        public BigDecimal getCashRechargeAmount() {
            return cashRechargeAmount;
        }

        public int getCashRechargeCount() {
            return cashRechargeCount;
        }

        public BigDecimal getCashRefundAmount() {
            return cashRefundAmount;
        }

        public int getCashRefundCount() {
            return cashRefundCount;
        }

        public BigDecimal getCashSales() {
            return cashSales;
        }

        public BigDecimal getElemaCount() {
            return elemaCount;
        }

        public BigDecimal getElemaRefundCount() {
            return elemaRefundCount;
        }

        public BigDecimal getElemaRefundSales() {
            return elemaRefundSales;
        }

        public BigDecimal getElemaSales() {
            return elemaSales;
        }

        public BigDecimal getJdcomCount() {
            return jdcomCount;
        }

        public BigDecimal getJdcomRefundCount() {
            return jdcomRefundCount;
        }

        public BigDecimal getJdcomRefundSales() {
            return jdcomRefundSales;
        }

        public BigDecimal getJdcomSales() {
            return jdcomSales;
        }

        public BigDecimal getMeituanCount() {
            return meituanCount;
        }

        public BigDecimal getMeituanRefundCount() {
            return meituanRefundCount;
        }

        public BigDecimal getMeituanRefundSales() {
            return meituanRefundSales;
        }

        public BigDecimal getMeituanSales() {
            return meituanSales;
        }

        /**
         * Like getCashCount, this returns 0 rather than null when no value was stored.
         */
        public int getMobileCount() {
            return mobileCount;
        }

        public BigDecimal getMobileRechargeAmount() {
            return mobileRechargeAmount;
        }

        public int getMobileRechargeCount() {
            return mobileRechargeCount;
        }

        public BigDecimal getMobileSales() {
            return mobileSales;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getPayType() {
            return payType;
        }

        public BigDecimal getUnpaidAmount() {
            return unpaidAmount;
        }

        public BigDecimal getWxCount() {
            return wxCount;
        }

        public BigDecimal getWxRefundCount() {
            return wxRefundCount;
        }

        public BigDecimal getWxRefundSales() {
            return wxRefundSales;
        }

        public BigDecimal getWxSales() {
            return wxSales;
        }

        /**
         * Setters store the argument exactly as given, including null, with no rounding or scale
         * change.
         */
        public void setActualIncome(BigDecimal actualIncome) {
            this.actualIncome = actualIncome;
        }

        /**
         * Accepts any string, including one that is not in yyyy-MM-dd form.
         */
        public void setBillDate(String billDate) {
            this.billDate = billDate;
        }

        public void setBillSales(BigDecimal billSales) {
            this.billSales = billSales;
        }

        public void setBusiType(String busiType) {
            this.busiType = busiType;
        }

        public void setCardCount(BigDecimal cardCount) {
            this.cardCount = cardCount;
        }

        public void setCardRefundCount(BigDecimal cardRefundCount) {
            this.cardRefundCount = cardRefundCount;
        }

        public void setCardRefundSales(BigDecimal cardRefundSales) {
            this.cardRefundSales = cardRefundSales;
        }

        public void setCardSales(BigDecimal cardSales) {
            this.cardSales = cardSales;
        }

        /**
         * Takes a primitive int, so null cannot be passed; unlike setCardCount, there is no way to
         * mark the cash count as unknown.
         */
        public void setCashCount(int cashCount) {
            this.cashCount = cashCount;
        }

        public void setCashRechargeAmount(BigDecimal cashRechargeAmount) {
            this.cashRechargeAmount = cashRechargeAmount;
        }

        public void setCashRechargeCount(int cashRechargeCount) {
            this.cashRechargeCount = cashRechargeCount;
        }

        public void setCashRefundAmount(BigDecimal cashRefundAmount) {
            this.cashRefundAmount = cashRefundAmount;
        }

        public void setCashRefundCount(int cashRefundCount) {
            this.cashRefundCount = cashRefundCount;
        }

        public void setCashSales(BigDecimal cashSales) {
            this.cashSales = cashSales;
        }

        /**
         * Stores the BigDecimal as given; nothing here requires counts to be whole numbers or
         * non-negative.
         */
        public void setElemaCount(BigDecimal elemaCount) {
            this.elemaCount = elemaCount;
        }

        public void setElemaRefundCount(BigDecimal elemaRefundCount) {
            this.elemaRefundCount = elemaRefundCount;
        }

        public void setElemaRefundSales(BigDecimal elemaRefundSales) {
            this.elemaRefundSales = elemaRefundSales;
        }

        public void setElemaSales(BigDecimal elemaSales) {
            this.elemaSales = elemaSales;
        }

        /**
         * Same rule as the other platform setters: plain assignment, with no link to the matching
         * refund or sales fields.
         */
        public void setJdcomCount(BigDecimal jdcomCount) {
            this.jdcomCount = jdcomCount;
        }

        public void setJdcomRefundCount(BigDecimal jdcomRefundCount) {
            this.jdcomRefundCount = jdcomRefundCount;
        }

        public void setJdcomRefundSales(BigDecimal jdcomRefundSales) {
            this.jdcomRefundSales = jdcomRefundSales;
        }

        public void setJdcomSales(BigDecimal jdcomSales) {
            this.jdcomSales = jdcomSales;
        }

        public void setMeituanCount(BigDecimal meituanCount) {
            this.meituanCount = meituanCount;
        }

        public void setMeituanRefundCount(BigDecimal meituanRefundCount) {
            this.meituanRefundCount = meituanRefundCount;
        }

        public void setMeituanRefundSales(BigDecimal meituanRefundSales) {
            this.meituanRefundSales = meituanRefundSales;
        }

        public void setMeituanSales(BigDecimal meituanSales) {
            this.meituanSales = meituanSales;
        }

        /**
         * Primitive int parameter, so the mobile count can be 0 but never null.
         */
        public void setMobileCount(int mobileCount) {
            this.mobileCount = mobileCount;
        }

        public void setMobileRechargeAmount(BigDecimal mobileRechargeAmount) {
            this.mobileRechargeAmount = mobileRechargeAmount;
        }

        public void setMobileRechargeCount(int mobileRechargeCount) {
            this.mobileRechargeCount = mobileRechargeCount;
        }

        public void setMobileSales(BigDecimal mobileSales) {
            this.mobileSales = mobileSales;
        }

        /**
         * Stores any text; no check against a list of payment states.
         */
        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        /**
         * Plain assignment; the unpaid amount is not derived from billSales or actualIncome here.
         */
        public void setUnpaidAmount(BigDecimal unpaidAmount) {
            this.unpaidAmount = unpaidAmount;
        }

        public void setWxCount(BigDecimal wxCount) {
            this.wxCount = wxCount;
        }

        public void setWxRefundCount(BigDecimal wxRefundCount) {
            this.wxRefundCount = wxRefundCount;
        }

        public void setWxRefundSales(BigDecimal wxRefundSales) {
            this.wxRefundSales = wxRefundSales;
        }

        /**
         * Like every setter in this bean, this only assigns its field; no total or other derived
         * value is recomputed, since none is kept here.
         */
        public void setWxSales(BigDecimal wxSales) {
            this.wxSales = wxSales;
        }
    }
}
