/*
 * Binds the date, income, expenditure and nested-list views of a TurnoverTopAdapter.HolderViewTop
 * and nulls them on unbind. It looks up the same four ids as the binding for
 * OrderTopPaymentAdapter's holder, because both holders inflate item_turnover. The holder's
 * constructor needs tvTurnoverList set before it adds the layout manager and divider.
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

public class TurnoverTopAdapter$HolderViewTop_ViewBinding implements Unbinder {
  public TurnoverTopAdapter.HolderViewTop target;

  @UiThread
  public TurnoverTopAdapter$HolderViewTop_ViewBinding(TurnoverTopAdapter.HolderViewTop target,
      View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvExpenditure = Utils.findRequiredViewAsType(source, R.id.tv_expenditure, "field 'tvExpenditure'", TextView.class);
    target.tvTurnoverList = Utils.findRequiredViewAsType(source, R.id.tv_turnover_list, "field 'tvTurnoverList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TurnoverTopAdapter.HolderViewTop target = this.target;
    // Unbinding twice throws here, since the first call cleared target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvIncome = null;
    target.tvExpenditure = null;
    target.tvTurnoverList = null;
  }
}
