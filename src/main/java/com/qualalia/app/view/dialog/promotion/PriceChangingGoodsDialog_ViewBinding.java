/*
 * Looks up every view the dialog uses by id, stores each in the dialog's public fields, and routes
 * clicks on six of them to onViewClicked; unbind undoes all of this. The required-view lookups
 * fail when an id is missing from the layout or the view has the wrong type, and the quoted text
 * names the affected field. The six clickable views are also kept in this object's own fields, so
 * unbind can detach their listeners after the dialog's fields have been nulled. Construct it only
 * on an inflated layout, and call unbind once.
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

public class PriceChangingGoodsDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  public PriceChangingGoodsDialog target;

  /**
   * These six views are held here as well as on the dialog because unbind nulls the dialog's
   * fields before it removes the listeners.
   */
  public View viewTvSure;
  public View viewIvTips;
  public View viewTvBeginTime;
  public View viewTvEndTime;
  public View viewTvCancel;
  public View viewTvSubmit;

  @UiThread
  public PriceChangingGoodsDialog_ViewBinding(final PriceChangingGoodsDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsName =
        Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvStockNumTip =
        Utils.findRequiredViewAsType(source, R.id.tv_stock_num_tip, "field 'tvStockNumTip'", TextView.class);
    target.tvStockNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'tvStockNum'", TextView.class);
    target.tvSupplyPriceTip =
        Utils.findRequiredViewAsType(source, R.id.tv_supply_price_tip, "field 'tvSupplyPriceTip'", TextView.class);
    target.tvSupplyPrice =
        Utils.findRequiredViewAsType(source, R.id.tv_supply_price, "field 'tvSupplyPrice'", TextView.class);
    target.tvSuggestedSellingTip = Utils.findRequiredViewAsType(source, R.id.tv_suggested_selling_tip,
        "field 'tvSuggestedSellingTip'", TextView.class);
    target.tvOriginPrice =
        Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.tvRegionalPromotionPriceTip = Utils.findRequiredViewAsType(source, R.id.tv_regional_promotion_price_tip,
        "field 'tvRegionalPromotionPriceTip'", TextView.class);
    target.tvRegionalPromotionPrice = Utils.findRequiredViewAsType(source, R.id.tv_regional_promotion_price,
        "field 'tvRegionalPromotionPrice'", TextView.class);
    target.tvRegionalPriceIncrease = Utils.findRequiredViewAsType(source, R.id.tv_regional_price_increase,
        "field 'tvRegionalPriceIncrease'", TextView.class);
    target.tvRegionalPriceTime = Utils.findRequiredViewAsType(source, R.id.tv_regional_price_time,
        "field 'tvRegionalPriceTime'", TextView.class);
    target.tvStorePriceTip =
        Utils.findRequiredViewAsType(source, R.id.tv_store_price_tip, "field 'tvStorePriceTip'", TextView.class);
    target.etStorePriceChange =
        Utils.findRequiredViewAsType(source, R.id.et_store_price_change, "field 'etStorePriceChange'", EditText.class);
    // For clickable views, the lookup and the cast are separate steps, so the plain View can be
    // kept for unbind and given the click listener; the message names both the field and the
    // handler method.
    View view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewTvSure = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap on tvSure sends
    // only one price check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvChangeTip =
        Utils.findRequiredViewAsType(source, R.id.tv_change_tip, "field 'tvChangeTip'", TextView.class);
    target.tvMarketingFunds = Utils.findRequiredViewAsType(source, R.id.tv_marketing_funds, "field 'tvMarketingFunds'",
        TextView.class);
    // The tips icon's click opens the popup through onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_tips, "field 'ivTips' and method 'onViewClicked'");
    target.ivTips = Utils.castView(view, R.id.iv_tips, "field 'ivTips'", ImageView.class);
    viewIvTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_time_tip, "field 'tvTimeTip'", TextView.class);
    // tvBeginTime both shows the start date and opens the start-date picker when tapped.
    view = Utils.findRequiredView(source, R.id.tv_begin_time, "field 'tvBeginTime' and method 'onViewClicked'");
    target.tvBeginTime = Utils.castView(view, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    viewTvBeginTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // tvEndTime both shows the end date and opens the end-date picker when tapped.
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    viewTvEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTodayExpenses =
        Utils.findRequiredViewAsType(source, R.id.tv_today_expenses, "field 'tvTodayExpenses'", TextView.class);
    target.llAvailable = Utils.findRequiredViewAsType(source, R.id.ll_available, "field 'llAvailable'", LinearLayout.class);
    target.tvFundsLocked =
        Utils.findRequiredViewAsType(source, R.id.tv_funds_locked, "field 'tvFundsLocked'", TextView.class);
    target.llFundsLocked =
        Utils.findRequiredViewAsType(source, R.id.ll_funds_locked, "field 'llFundsLocked'", LinearLayout.class);
    target.tvPromotionLocked =
        Utils.findRequiredViewAsType(source, R.id.tv_promotion_locked, "field 'tvPromotionLocked'", TextView.class);
    target.llPromotionLocked =
        Utils.findRequiredViewAsType(source, R.id.ll_promotion_locked, "field 'llPromotionLocked'", LinearLayout.class);
    // Cancel routes to onViewClicked, which dismisses the dialog.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Submit routes to onViewClicked, where the date, empty-price and inputState checks run before
    // any request.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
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
    PriceChangingGoodsDialog target = this.target;
    // A second call fails here with a clear message, before any of the held views, already nulled,
    // could be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the dialog's references to the views; its methods would then throw if
    // they ran afterwards.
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

    // Listeners are removed through the held views because the dialog's fields were nulled above;
    // this also drops each listener's reference to the dialog.
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
    viewIvTips.setOnClickListener(null);
    viewIvTips = null;
    viewTvBeginTime.setOnClickListener(null);
    viewTvBeginTime = null;
    viewTvEndTime.setOnClickListener(null);
    viewTvEndTime = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
