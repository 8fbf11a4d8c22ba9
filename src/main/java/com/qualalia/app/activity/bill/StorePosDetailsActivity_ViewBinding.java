/*
 * Connects a StorePosDetailsActivity's widget fields to the views under a source root, and later
 * disconnects them. The constructor stores the activity and fills each field by resource id. It
 * also keeps the iv_back view, whose click listener forwards to target.onViewClicked, so that
 * unbind can detach that listener afterwards. Call unbind at most once per binding: it clears
 * target first, so a second call throws IllegalStateException.
 */
package com.qualalia.app.activity.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StorePosDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. It becomes null in unbind, which is how a repeated
   * unbind is detected.
   */
  public StorePosDetailsActivity target;

  /**
   * Kept apart from target.ivBack because unbind nulls that field before it detaches the listener,
   * so this reference is the only way still left to reach the view.
   */
  public View viewBack;

  @UiThread
  public StorePosDetailsActivity_ViewBinding(final StorePosDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The iv_back view is looked up once and reused for both the field and the listener. Its
    // description text names both the field and the method it serves.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewBack = view;
    // The listener captures the final target parameter, so the view keeps the activity reachable
    // until unbind removes this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through unchanged, so onViewClicked can tell buttons apart by
        // view id.
        target.onViewClicked(v);
      }
    });
    // The remaining fields get no listener. Each call passes the id, the field's name as text and
    // the class the field expects.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivStorePosIcon = Utils.findRequiredViewAsType(source, R.id.iv_store_pos_icon, "field 'ivStorePosIcon'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvAmountPaid = Utils.findRequiredViewAsType(source, R.id.tv_amount_paid, "field 'tvAmountPaid'", TextView.class);
    target.tvPaidMoney = Utils.findRequiredViewAsType(source, R.id.tv_paid_money, "field 'tvPaidMoney'", TextView.class);
    target.tvPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tv_payment_status, "field 'tvPaymentStatus'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_method, "field 'tvPaymentMethod'", TextView.class);
    target.tvMethod = Utils.findRequiredViewAsType(source, R.id.tv_method, "field 'tvMethod'", TextView.class);
    target.tvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'tvPaymentTime'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCashConsumption = Utils.findRequiredViewAsType(source, R.id.tv_cash_consumption, "field 'tvCashConsumption'", TextView.class);
    target.tvConsumptionPen = Utils.findRequiredViewAsType(source, R.id.tv_consumption_pen, "field 'tvConsumptionPen'", TextView.class);
    target.tvConsumptionMoney = Utils.findRequiredViewAsType(source, R.id.tv_consumption_money, "field 'tvConsumptionMoney'", TextView.class);
    target.tvCashRefund = Utils.findRequiredViewAsType(source, R.id.tv_cash_refund, "field 'tvCashRefund'", TextView.class);
    target.tvRefundPen = Utils.findRequiredViewAsType(source, R.id.tv_refund_pen, "field 'tvRefundPen'", TextView.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    target.tvMobilePaymentConsumption = Utils.findRequiredViewAsType(source, R.id.tv_mobile_payment_consumption, "field 'tvMobilePaymentConsumption'", TextView.class);
    target.tvMobilePaymentPen = Utils.findRequiredViewAsType(source, R.id.tv_mobile_payment_pen, "field 'tvMobilePaymentPen'", TextView.class);
    target.tvMobilePaymentMoney = Utils.findRequiredViewAsType(source, R.id.tv_mobile_payment_money, "field 'tvMobilePaymentMoney'", TextView.class);
    target.tvStoredCardConsumption = Utils.findRequiredViewAsType(source, R.id.tv_stored_card_consumption, "field 'tvStoredCardConsumption'", TextView.class);
    target.tvStoredCardPen = Utils.findRequiredViewAsType(source, R.id.tv_stored_card_pen, "field 'tvStoredCardPen'", TextView.class);
    target.tvStoredCardMoney = Utils.findRequiredViewAsType(source, R.id.tv_stored_card_money, "field 'tvStoredCardMoney'", TextView.class);
    target.tvActualAmount = Utils.findRequiredViewAsType(source, R.id.tv_actual_amount, "field 'tvActualAmount'", TextView.class);
    target.tvActualAmountMoney = Utils.findRequiredViewAsType(source, R.id.tv_actual_amount_money, "field 'tvActualAmountMoney'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // The field is copied to a local and cleared before any work, so a second call fails at the
    // null check instead of repeating the clearing.
    StorePosDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Code that reads these fields after unbind sees null, so anything touching the views must run
    // before this point.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivStorePosIcon = null;
    target.tvStoreName = null;
    target.tvTotalMoney = null;
    target.tvOrder = null;
    target.tvOrderTime = null;
    target.tvAmountPaid = null;
    target.tvPaidMoney = null;
    target.tvPaymentStatus = null;
    target.tvStatus = null;
    target.tvPaymentMethod = null;
    target.tvMethod = null;
    target.tvPaymentTime = null;
    target.tvTime = null;
    target.tvCashConsumption = null;
    target.tvConsumptionPen = null;
    target.tvConsumptionMoney = null;
    target.tvCashRefund = null;
    target.tvRefundPen = null;
    target.tvRefundMoney = null;
    target.tvMobilePaymentConsumption = null;
    target.tvMobilePaymentPen = null;
    target.tvMobilePaymentMoney = null;
    target.tvStoredCardConsumption = null;
    target.tvStoredCardPen = null;
    target.tvStoredCardMoney = null;
    target.tvActualAmount = null;
    target.tvActualAmountMoney = null;

    // The listener is detached before the reference is dropped, so the view no longer holds the
    // listener and, through it, the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
