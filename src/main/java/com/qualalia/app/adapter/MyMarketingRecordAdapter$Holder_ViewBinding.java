/*
 * Fills the five view fields of a MyMarketingRecordAdapter.Holder when ButterKnife.bind runs in
 * the Holder constructor, and nulls them in unbind. Every lookup is required, so a layout without
 * one of these ids fails at row creation, with the field named in the message.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class MyMarketingRecordAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which treats null as proof that unbind already
   * ran.
   */
  public MyMarketingRecordAdapter.Holder target;

  @UiThread
  public MyMarketingRecordAdapter$Holder_ViewBinding(MyMarketingRecordAdapter.Holder target,
      View source) {
    this.target = target;

    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvApplyName = Utils.findRequiredViewAsType(source, R.id.tv_apply_name, "field 'tvApplyName'", TextView.class);
    target.tvApplyUse = Utils.findRequiredViewAsType(source, R.id.tv_apply_use, "field 'tvApplyUse'", TextView.class);
    target.ivApplyArrow = Utils.findRequiredViewAsType(source, R.id.iv_apply_arrow, "field 'ivApplyArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMarketingRecordAdapter.Holder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvApplyTime = null;
    target.tvStatus = null;
    target.tvApplyName = null;
    target.tvApplyUse = null;
    target.ivApplyArrow = null;
  }
}
