/*
 * Connects RechargeDetailsActivity's public view fields to the views in its layout, and later
 * releases them. The constructor looks up each view by id under source and stores it in the
 * activity's field. It also attaches a click listener to the back icon that forwards to
 * onViewClicked. unbind reverses all of this: it clears the target, nulls every field and detaches
 * the back listener. It may run only once per binding. Field types and ids must match
 * activity_recharge_details, and each lookup passes a description naming the field it fills.
 */
package com.qualalia.app.activity.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class RechargeDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that is how a second unbind is
     * detected.
     */
    public RechargeDetailsActivity target;

    /**
     * Kept only so that unbind can remove the listener from the back icon.
     */
    public View backView;

    @UiThread
    public RechargeDetailsActivity_ViewBinding(final RechargeDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The back icon is first fetched as a plain View because it serves as both the field value
        // and the listener host. Its description names both the field and the method that depend
        // on it.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        // This anonymous listener captures target, so it keeps the activity referenced until
        // unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The remaining lookups find and cast in one call. Each id must exist in the layout with
        // the stated view type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRechargeIcon = Utils.findRequiredViewAsType(source, R.id.iv_recharge_icon, "field 'ivRechargeIcon'", ImageView.class);
        target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
        target.tvRechargeTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_recharge_total_money, "field 'tvRechargeTotalMoney'", TextView.class);
        target.tvRechargeOrder = Utils.findRequiredViewAsType(source, R.id.tv_recharge_order, "field 'tvRechargeOrder'", TextView.class);
        target.tvRechargeOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_recharge_order_time, "field 'tvRechargeOrderTime'", TextView.class);
        target.tvRechargeAmountPaid = Utils.findRequiredViewAsType(source, R.id.tv_recharge_amount_paid, "field 'tvRechargeAmountPaid'", TextView.class);
        target.tvRechargePaidMoney = Utils.findRequiredViewAsType(source, R.id.tv_recharge_paid_money, "field 'tvRechargePaidMoney'", TextView.class);
        target.tvRechargePaymentStatus = Utils.findRequiredViewAsType(source, R.id.tv_recharge_payment_status, "field 'tvRechargePaymentStatus'", TextView.class);
        target.tvRechargeStatus = Utils.findRequiredViewAsType(source, R.id.tv_recharge_status, "field 'tvRechargeStatus'", TextView.class);
        target.tvRechargeMethod = Utils.findRequiredViewAsType(source, R.id.tv_recharge_method, "field 'tvRechargeMethod'", TextView.class);
        target.tvMethod = Utils.findRequiredViewAsType(source, R.id.tv_method, "field 'tvMethod'", TextView.class);
        target.tvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'tvPaymentTime'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvRechargeStoreDetails = Utils.findRequiredViewAsType(source, R.id.tv_recharge_store_details, "field 'tvRechargeStoreDetails'", TextView.class);
        target.tvCashRecharge = Utils.findRequiredViewAsType(source, R.id.tv_cash_recharge, "field 'tvCashRecharge'", TextView.class);
        target.tvCashPen = Utils.findRequiredViewAsType(source, R.id.tv_cash_pen, "field 'tvCashPen'", TextView.class);
        target.tvCashMoney = Utils.findRequiredViewAsType(source, R.id.tv_cash_money, "field 'tvCashMoney'", TextView.class);
        target.tvMobilePaymentConsumption = Utils.findRequiredViewAsType(source, R.id.tv_mobile_payment_consumption, "field 'tvMobilePaymentConsumption'", TextView.class);
        target.tvMobilePaymentPen = Utils.findRequiredViewAsType(source, R.id.tv_mobile_payment_pen, "field 'tvMobilePaymentPen'", TextView.class);
        target.tvMobilePaymentMoney = Utils.findRequiredViewAsType(source, R.id.tv_mobile_payment_money, "field 'tvMobilePaymentMoney'", TextView.class);
        target.tvActualAmount = Utils.findRequiredViewAsType(source, R.id.tv_actual_amount, "field 'tvActualAmount'", TextView.class);
        target.tvActualAmountMoney = Utils.findRequiredViewAsType(source, R.id.tv_actual_amount_money, "field 'tvActualAmountMoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeDetailsActivity target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so any later call hits the check above.
        this.target = null;

        // After this, the activity holds no view references; code touching these fields afterwards
        // gets null.
        target.ivBack = null;
        target.tvTitle = null;
        target.ivRechargeIcon = null;
        target.tvRecharge = null;
        target.tvRechargeTotalMoney = null;
        target.tvRechargeOrder = null;
        target.tvRechargeOrderTime = null;
        target.tvRechargeAmountPaid = null;
        target.tvRechargePaidMoney = null;
        target.tvRechargePaymentStatus = null;
        target.tvRechargeStatus = null;
        target.tvRechargeMethod = null;
        target.tvMethod = null;
        target.tvPaymentTime = null;
        target.tvTime = null;
        target.tvRechargeStoreDetails = null;
        target.tvCashRecharge = null;
        target.tvCashPen = null;
        target.tvCashMoney = null;
        target.tvMobilePaymentConsumption = null;
        target.tvMobilePaymentPen = null;
        target.tvMobilePaymentMoney = null;
        target.tvActualAmount = null;
        target.tvActualAmountMoney = null;

        // Detaches the listener that captured the activity, then drops the saved view itself.
        backView.setOnClickListener(null);
        backView = null;
    }
}
