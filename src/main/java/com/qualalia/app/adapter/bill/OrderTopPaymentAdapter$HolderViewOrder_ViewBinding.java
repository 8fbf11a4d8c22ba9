/*
 * Binds the date, income, expenditure and nested-list views of an
 * OrderTopPaymentAdapter.HolderViewOrder from its row layout, and clears them on unbind. The
 * holder's constructor uses tvTurnoverList as soon as ButterKnife.bind returns, so this
 * constructor must already have set it. If it were not set, the layout manager call there would
 * fail.
 */
package com.qualalia.app.adapter.bill;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class OrderTopPaymentAdapter$HolderViewOrder_ViewBinding implements Unbinder {
  public OrderTopPaymentAdapter.HolderViewOrder target;

  @UiThread
  public OrderTopPaymentAdapter$HolderViewOrder_ViewBinding(
      OrderTopPaymentAdapter.HolderViewOrder target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvExpenditure = Utils.findRequiredViewAsType(source, R.id.tv_expenditure, "field 'tvExpenditure'", TextView.class);
    // The view for this id must be a RecyclerView; findRequiredViewAsType throws
    // IllegalStateException otherwise, before the holder can set its layout manager.
    target.tvTurnoverList = Utils.findRequiredViewAsType(source, R.id.tv_turnover_list, "field 'tvTurnoverList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTopPaymentAdapter.HolderViewOrder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvIncome = null;
    target.tvExpenditure = null;
    target.tvTurnoverList = null;
  }
}
