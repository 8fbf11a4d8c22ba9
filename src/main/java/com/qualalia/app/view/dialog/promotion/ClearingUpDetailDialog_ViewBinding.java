/*
 * Connects ClearingUpDetailDialog's view fields to views in its inflated layout and clears them
 * again. The constructor looks up each id in the source view, casts it to the field's type, and
 * puts a debounced click listener on the close icon that forwards to onViewClicked. unbind drops
 * the target reference first, then nulls every field and detaches the listener. ButterKnife.bind
 * in the dialog returns an instance of this class, which the dialog keeps as its Unbinder.
 */
package com.qualalia.app.view.dialog.promotion;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class ClearingUpDetailDialog_ViewBinding implements Unbinder {
  public ClearingUpDetailDialog target;

  public View closeView;

  @UiThread
  public ClearingUpDetailDialog_ViewBinding(final ClearingUpDetailDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // Kept so unbind can remove the listener later.
    closeView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables, so rapid taps do
    // not call onViewClicked repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Each lookup finds and casts in one step; a missing id or wrong view type fails here at bind
    // time rather than later in loadData.
    target.tvBriefIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_brief_introduction, "field 'tvBriefIntroduction'", TextView.class);
    target.tvPurchaseQuantity = Utils.findRequiredViewAsType(source, R.id.tv_purchase_quantity, "field 'tvPurchaseQuantity'", TextView.class);
    target.tvShipment = Utils.findRequiredViewAsType(source, R.id.tv_shipment, "field 'tvShipment'", TextView.class);
    target.tvObjectives = Utils.findRequiredViewAsType(source, R.id.tv_objectives, "field 'tvObjectives'", TextView.class);
    target.tvSellRate = Utils.findRequiredViewAsType(source, R.id.tv_sell_rate, "field 'tvSellRate'", TextView.class);
    target.tvSalesRewardFormula = Utils.findRequiredViewAsType(source, R.id.tv_sales_reward_formula, "field 'tvSalesRewardFormula'", TextView.class);
    target.tvSalesRewardExplain = Utils.findRequiredViewAsType(source, R.id.tv_sales_reward_explain, "field 'tvSalesRewardExplain'", TextView.class);
    target.tvPurchaseTip = Utils.findRequiredViewAsType(source, R.id.tv_purchase_tip, "field 'tvPurchaseTip'", TextView.class);
    target.tvShipmentTip = Utils.findRequiredViewAsType(source, R.id.tv_shipment_tip, "field 'tvShipmentTip'", TextView.class);
    target.tvObjectivesTip = Utils.findRequiredViewAsType(source, R.id.tv_objectives_tip, "field 'tvObjectivesTip'", TextView.class);
    target.tvSellRateTip = Utils.findRequiredViewAsType(source, R.id.tv_sell_rate_tip, "field 'tvSellRateTip'", TextView.class);
    target.tvRewardFormulaTip = Utils.findRequiredViewAsType(source, R.id.tv_reward_formula_tip, "field 'tvRewardFormulaTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClearingUpDetailDialog target = this.target;
    // The target reference doubles as the bound flag, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvBriefIntroduction = null;
    target.tvPurchaseQuantity = null;
    target.tvShipment = null;
    target.tvObjectives = null;
    target.tvSellRate = null;
    target.tvSalesRewardFormula = null;
    target.tvSalesRewardExplain = null;
    target.tvPurchaseTip = null;
    target.tvShipmentTip = null;
    target.tvObjectivesTip = null;
    target.tvSellRateTip = null;
    target.tvRewardFormulaTip = null;

    // Removing the listener ends the anonymous class's hold on the dialog.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
