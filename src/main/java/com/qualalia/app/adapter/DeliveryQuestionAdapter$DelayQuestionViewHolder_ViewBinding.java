/*
 * Binds a DelayQuestionViewHolder's view fields to views looked up by resource id in an inflated
 * item layout, and clears them again. The constructor assigns each field from the source view.
 * unbind detaches the holder and nulls those same fields, and may run only once per binding.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class DeliveryQuestionAdapter$DelayQuestionViewHolder_ViewBinding implements Unbinder {
  public DeliveryQuestionAdapter.DelayQuestionViewHolder target;

  @UiThread
  public DeliveryQuestionAdapter$DelayQuestionViewHolder_ViewBinding(
      DeliveryQuestionAdapter.DelayQuestionViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when source has no view with this id or the view is not a TextView. The
    // quoted field name goes into that error message.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    // redPos is fetched as a plain View, so no type check applies to it.
    target.redPos = Utils.findRequiredView(source, R.id.view_red_pos, "field 'redPos'");
    target.tvDelayStatus = Utils.findRequiredViewAsType(source, R.id.tv_delay_status, "field 'tvDelayStatus'", TextView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvTimeCount = Utils.findRequiredViewAsType(source, R.id.tv_time_count, "field 'tvTimeCount'", TextView.class);
    target.llRecycleItem = Utils.findRequiredViewAsType(source, R.id.ll_recycle_item, "field 'llRecycleItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryQuestionAdapter.DelayQuestionViewHolder target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is dropped before the fields are nulled, so any later unbind hits the check
    // above.
    this.target = null;

    target.tvType = null;
    target.tvResult = null;
    target.redPos = null;
    target.tvDelayStatus = null;
    target.tvProduct = null;
    target.tvTime = null;
    target.tvProductName = null;
    target.tvTimeCount = null;
    target.llRecycleItem = null;
  }
}
