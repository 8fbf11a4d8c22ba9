/*
 * Connects the dialog's view fields and click handlers to an inflated layout. The constructor
 * looks up each view by id, which fails if a view is missing or of the wrong type, and assigns it
 * to the dialog. For the six clickable views it also keeps a reference and attaches a debouncing
 * listener that calls onViewClicked. unbind reverses this: it clears the dialog's fields, detaches
 * the listeners and drops the kept references, and a second call throws.
 */
package com.qualalia.app.view.dialog.promotion;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class ClearingPriceChangingDialog_ViewBinding implements Unbinder {
  /**
   * Holds the bound dialog. It is nulled by unbind, and that null value marks the bindings as
   * already cleared.
   */
  public ClearingPriceChangingDialog target;

  /**
   * The six kept views exist only so unbind can remove the click listeners it attached.
   */
  public View sureView;

  public View tipsView;

  public View beginTimeView;

  public View endTimeView;

  public View cancelView;

  public View submitView;

  @UiThread
  public ClearingPriceChangingDialog_ViewBinding(final ClearingPriceChangingDialog target, View source) {
    this.target = target;

    // Reused for each clickable id. The view is first found as a plain View so it can be stored
    // and given a listener, then cast to the field's type.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvStockNumTip = Utils.findRequiredViewAsType(source, R.id.tv_stock_num_tip, "field 'tvStockNumTip'", TextView.class);
    target.tvStockNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'tvStockNum'", TextView.class);
    target.tvSupplyPriceTip = Utils.findRequiredViewAsType(source, R.id.tv_supply_price_tip, "field 'tvSupplyPriceTip'", TextView.class);
    target.tvSupplyPrice = Utils.findRequiredViewAsType(source, R.id.tv_supply_price, "field 'tvSupplyPrice'", TextView.class);
    target.tvSuggestedSellingTip = Utils.findRequiredViewAsType(source, R.id.tv_suggested_selling_tip, "field 'tvSuggestedSellingTip'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.tvRegionalPromotionPriceTip = Utils.findRequiredViewAsType(source, R.id.tv_regional_promotion_price_tip, "field 'tvRegionalPromotionPriceTip'", TextView.class);
    target.tvRegionalPromotionPrice = Utils.findRequiredViewAsType(source, R.id.tv_regional_promotion_price, "field 'tvRegionalPromotionPrice'", TextView.class);
    target.tvRegionalPriceIncrease = Utils.findRequiredViewAsType(source, R.id.tv_regional_price_increase, "field 'tvRegionalPriceIncrease'", TextView.class);
    target.tvRegionalPriceTime = Utils.findRequiredViewAsType(source, R.id.tv_regional_price_time, "field 'tvRegionalPriceTime'", TextView.class);
    target.tvStorePriceTip = Utils.findRequiredViewAsType(source, R.id.tv_store_price_tip, "field 'tvStorePriceTip'", TextView.class);
    target.etStorePriceChange = Utils.findRequiredViewAsType(source, R.id.et_store_price_change, "field 'etStorePriceChange'", EditText.class);
    // The description string only appears in the error raised when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    // Every click listener forwards to the same onViewClicked, which switches on the view id. A
    // new clickable id therefore needs a case there as well as a binding here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvChangeTip = Utils.findRequiredViewAsType(source, R.id.tv_change_tip, "field 'tvChangeTip'", TextView.class);
    target.tvMarketingFunds = Utils.findRequiredViewAsType(source, R.id.tv_marketing_funds, "field 'tvMarketingFunds'", TextView.class);
    // Same pattern as the sure button: find, cast, keep and listen. Only the id and field type
    // differ.
    view = Utils.findRequiredView(source, R.id.iv_tips, "field 'ivTips' and method 'onViewClicked'");
    target.ivTips = Utils.castView(view, R.id.iv_tips, "field 'ivTips'", ImageView.class);
    tipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_time_tip, "field 'tvTimeTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_begin_time, "field 'tvBeginTime' and method 'onViewClicked'");
    target.tvBeginTime = Utils.castView(view, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    beginTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The read-only views below are only assigned; they get no listener and no kept reference.
    target.tvTodayExpenses = Utils.findRequiredViewAsType(source, R.id.tv_today_expenses, "field 'tvTodayExpenses'", TextView.class);
    target.llAvailable = Utils.findRequiredViewAsType(source, R.id.ll_available, "field 'llAvailable'", LinearLayout.class);
    target.tvFundsLocked = Utils.findRequiredViewAsType(source, R.id.tv_funds_locked, "field 'tvFundsLocked'", TextView.class);
    target.llFundsLocked = Utils.findRequiredViewAsType(source, R.id.ll_funds_locked, "field 'llFundsLocked'", LinearLayout.class);
    target.tvPromotionLocked = Utils.findRequiredViewAsType(source, R.id.tv_promotion_locked, "field 'tvPromotionLocked'", TextView.class);
    target.llPromotionLocked = Utils.findRequiredViewAsType(source, R.id.ll_promotion_locked, "field 'llPromotionLocked'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClearingPriceChangingDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat call fails at the check above even if this
    // one fails partway through.
    this.target = null;

    // After this the dialog's view fields are null, so dialog code that runs later must not touch
    // them.
    target.tvTitle = null;
    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvStockNumTip = null;
    target.tvStockNum = null;
    target.tvSupplyPriceTip = null;
    target.tvSupplyPrice = null;
    target.tvSuggestedSellingTip = null;
    target.tvOriginPrice = null;
    target.tvRegionalPromotionPriceTip = null;
    target.tvRegionalPromotionPrice = null;
    target.tvRegionalPriceIncrease = null;
    target.tvRegionalPriceTime = null;
    target.tvStorePriceTip = null;
    target.etStorePriceChange = null;
    target.tvSure = null;
    target.tvChangeTip = null;
    target.tvMarketingFunds = null;
    target.ivTips = null;
    target.tvTimeTip = null;
    target.tvBeginTime = null;
    target.tvTip = null;
    target.tvEndTime = null;
    target.tvTodayExpenses = null;
    target.llAvailable = null;
    target.tvFundsLocked = null;
    target.llFundsLocked = null;
    target.tvPromotionLocked = null;
    target.llPromotionLocked = null;
    target.tvCancel = null;
    target.tvSubmit = null;

    // Removing the listeners means these views no longer hold the anonymous listeners, which
    // capture target.
    sureView.setOnClickListener(null);
    sureView = null;
    tipsView.setOnClickListener(null);
    tipsView = null;
    beginTimeView.setOnClickListener(null);
    beginTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
