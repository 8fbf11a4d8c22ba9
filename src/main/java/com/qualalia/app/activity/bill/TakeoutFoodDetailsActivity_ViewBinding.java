/*
 * Attaches a TakeoutFoodDetailsActivity's thirty widget fields to the views under a source root,
 * and detaches them again. The constructor records the activity and assigns every field by
 * resource id. It also keeps the iv_back view, whose listener forwards clicks to onViewClicked,
 * which closes the screen. unbind nulls target before anything else, so the second call throws
 * IllegalStateException. It then nulls every field and removes the back-button listener.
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

public class TakeoutFoodDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind relies on this to reject a repeated call.
   */
  public TakeoutFoodDetailsActivity target;

  /**
   * A separate handle to the back button, needed because unbind clears target.ivBack before it
   * removes the listener.
   */
  public View viewBack;

  @UiThread
  public TakeoutFoodDetailsActivity_ViewBinding(final TakeoutFoodDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // This single lookup serves both the ivBack field and the click handler, so the view is
    // obtained once.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewBack = view;
    // The anonymous listener holds the final target parameter, which keeps the activity referenced
    // from the view until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view passes through unchanged, so onViewClicked can match it against R.id.iv_back.
        target.onViewClicked(v);
      }
    });
    // Plain fields follow, each given its id, its field name as text and its expected widget
    // class. None of them gets a listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This one field expects ImageView while its neighbours expect TextView, so the layout view
    // with this id must match that class.
    target.ivAkeoutOutFood = Utils.findRequiredViewAsType(source, R.id.iv_akeout_out_food, "field 'ivAkeoutOutFood'", ImageView.class);
    target.tvTakeoutFoodName = Utils.findRequiredViewAsType(source, R.id.tv_takeout_food_name, "field 'tvTakeoutFoodName'", TextView.class);
    target.tvTakeoutFoodTotal = Utils.findRequiredViewAsType(source, R.id.tv_takeout_food_total, "field 'tvTakeoutFoodTotal'", TextView.class);
    target.tvGroupOrder = Utils.findRequiredViewAsType(source, R.id.tv_group_order, "field 'tvGroupOrder'", TextView.class);
    target.tvGroupOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_group_order_time, "field 'tvGroupOrderTime'", TextView.class);
    target.tvTakeoutFood = Utils.findRequiredViewAsType(source, R.id.tv_takeout_food, "field 'tvTakeoutFood'", TextView.class);
    target.tvConsumption = Utils.findRequiredViewAsType(source, R.id.tv_consumption, "field 'tvConsumption'", TextView.class);
    target.tvConsumptionPen = Utils.findRequiredViewAsType(source, R.id.tv_consumption_pen, "field 'tvConsumptionPen'", TextView.class);
    target.tvConsumptionTotal = Utils.findRequiredViewAsType(source, R.id.tv_consumption_total, "field 'tvConsumptionTotal'", TextView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    target.tvRefundPen = Utils.findRequiredViewAsType(source, R.id.tv_refund_pen, "field 'tvRefundPen'", TextView.class);
    target.tvRefundTotal = Utils.findRequiredViewAsType(source, R.id.tv_refund_total, "field 'tvRefundTotal'", TextView.class);
    target.tvMeituanTakeout = Utils.findRequiredViewAsType(source, R.id.tv_meituan_takeout, "field 'tvMeituanTakeout'", TextView.class);
    target.tvMeituanConsumption = Utils.findRequiredViewAsType(source, R.id.tv_meituan_consumption, "field 'tvMeituanConsumption'", TextView.class);
    target.tvMeituanConsumptionPen = Utils.findRequiredViewAsType(source, R.id.tv_meituan_consumption_pen, "field 'tvMeituanConsumptionPen'", TextView.class);
    target.tvMeituanConsumptionTotal = Utils.findRequiredViewAsType(source, R.id.tv_meituan_consumption_total, "field 'tvMeituanConsumptionTotal'", TextView.class);
    target.tvMeitunRefund = Utils.findRequiredViewAsType(source, R.id.tv_meitun_refund, "field 'tvMeitunRefund'", TextView.class);
    target.tvMeitunRefundPen = Utils.findRequiredViewAsType(source, R.id.tv_meitun_refund_pen, "field 'tvMeitunRefundPen'", TextView.class);
    target.tvMeitunRefundTotal = Utils.findRequiredViewAsType(source, R.id.tv_meitun_refund_total, "field 'tvMeitunRefundTotal'", TextView.class);
    target.tvJd = Utils.findRequiredViewAsType(source, R.id.tv_jd, "field 'tvJd'", TextView.class);
    target.tvJdConsumption = Utils.findRequiredViewAsType(source, R.id.tv_jd_consumption, "field 'tvJdConsumption'", TextView.class);
    target.tvJdConsumptionPen = Utils.findRequiredViewAsType(source, R.id.tv_jd_consumption_pen, "field 'tvJdConsumptionPen'", TextView.class);
    target.tvJdConsumptionTotal = Utils.findRequiredViewAsType(source, R.id.tv_jd_consumption_total, "field 'tvJdConsumptionTotal'", TextView.class);
    target.tvJdRefund = Utils.findRequiredViewAsType(source, R.id.tv_jd_refund, "field 'tvJdRefund'", TextView.class);
    target.tvJdRefundPen = Utils.findRequiredViewAsType(source, R.id.tv_jd_refund_pen, "field 'tvJdRefundPen'", TextView.class);
    target.tvJdRefundTotal = Utils.findRequiredViewAsType(source, R.id.tv_jd_refund_total, "field 'tvJdRefundTotal'", TextView.class);
    target.tvActualAmount = Utils.findRequiredViewAsType(source, R.id.tv_actual_amount, "field 'tvActualAmount'", TextView.class);
    target.tvActualAmountMoney = Utils.findRequiredViewAsType(source, R.id.tv_actual_amount_money, "field 'tvActualAmountMoney'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // The target is taken into a local and the field is cleared at once. A repeated call then hits
    // the null check instead of clearing again.
    TakeoutFoodDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's widget fields read null, so updates that arrive later, such as a
    // response from fetchSalesDetail, must not rely on them.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivAkeoutOutFood = null;
    target.tvTakeoutFoodName = null;
    target.tvTakeoutFoodTotal = null;
    target.tvGroupOrder = null;
    target.tvGroupOrderTime = null;
    target.tvTakeoutFood = null;
    target.tvConsumption = null;
    target.tvConsumptionPen = null;
    target.tvConsumptionTotal = null;
    target.tvRefund = null;
    target.tvRefundPen = null;
    target.tvRefundTotal = null;
    target.tvMeituanTakeout = null;
    target.tvMeituanConsumption = null;
    target.tvMeituanConsumptionPen = null;
    target.tvMeituanConsumptionTotal = null;
    target.tvMeitunRefund = null;
    target.tvMeitunRefundPen = null;
    target.tvMeitunRefundTotal = null;
    target.tvJd = null;
    target.tvJdConsumption = null;
    target.tvJdConsumptionPen = null;
    target.tvJdConsumptionTotal = null;
    target.tvJdRefund = null;
    target.tvJdRefundPen = null;
    target.tvJdRefundTotal = null;
    target.tvActualAmount = null;
    target.tvActualAmountMoney = null;

    // The listener is removed before the handle is dropped, so the button stops referencing the
    // listener and the activity behind it.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
