/*
 * Binds the four text views of one MarketingFeeIncomeDetailAdapter row (income amount, order
 * amount, time and order number) to its Holder, and nulls them on unbind. The constructor runs
 * from ButterKnife.bind in the Holder constructor. unbind clears target first, so calling it twice
 * throws IllegalStateException.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class MarketingFeeIncomeDetailAdapter$Holder_ViewBinding implements Unbinder {
  public MarketingFeeIncomeDetailAdapter.Holder target;

  @UiThread
  public MarketingFeeIncomeDetailAdapter$Holder_ViewBinding(
      MarketingFeeIncomeDetailAdapter.Holder target, View source) {
    this.target = target;

    // Each id is required, so a row layout missing one, or holding a view there that is not a
    // TextView, fails when the holder is created, with the quoted field named in the error.
    target.tvIncomeAmount = Utils.findRequiredViewAsType(source, R.id.tv_income_amount, "field 'tvIncomeAmount'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketingFeeIncomeDetailAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIncomeAmount = null;
    target.tvOrderAmount = null;
    target.tvTime = null;
    target.tvOrderCode = null;
  }
}
