/*
 * Binds SalesIncentiveDatilsActivity's layout. The back button gets a click listener that forwards
 * to onViewClicked, and five text views and the RecyclerView are looked up by id in source and
 * cast into the activity's fields. unbind, allowed only once, clears those fields and removes the
 * back button's listener through the ivBackView field, which holds the same view.
 */
package com.qualalia.app.activity.marketing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class SalesIncentiveDatilsActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a second unbind call then throws.
   */
  public SalesIncentiveDatilsActivity target;

  public View ivBackView;

  @UiThread
  public SalesIncentiveDatilsActivity_ViewBinding(final SalesIncentiveDatilsActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The listener captures target, so the activity stays reachable from the back button until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvIncomeAmount = Utils.findRequiredViewAsType(source, R.id.tv_income_amount, "field 'tvIncomeAmount'", TextView.class);
    target.tvSettlementPeriod = Utils.findRequiredViewAsType(source, R.id.tv_settlement_period, "field 'tvSettlementPeriod'", TextView.class);
    target.tvCalculationFormula = Utils.findRequiredViewAsType(source, R.id.tv_calculation_formula, "field 'tvCalculationFormula'", TextView.class);
    target.tvCalculationExplain = Utils.findRequiredViewAsType(source, R.id.tv_calculation_explain, "field 'tvCalculationExplain'", TextView.class);
    target.tvDemeaningReward = Utils.findRequiredViewAsType(source, R.id.tv_demeaning_reward, "field 'tvDemeaningReward'", TextView.class);
    // rvName has to be set here, because the activity's initData, run right after binding,
    // configures it.
    target.rvName = Utils.findRequiredViewAsType(source, R.id.rv_name, "field 'rvName'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesIncentiveDatilsActivity target = this.target;
    // Checking before nulling makes a repeated unbind fail immediately instead of touching fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvIncomeAmount = null;
    target.tvSettlementPeriod = null;
    target.tvCalculationFormula = null;
    target.tvCalculationExplain = null;
    target.tvDemeaningReward = null;
    target.rvName = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
