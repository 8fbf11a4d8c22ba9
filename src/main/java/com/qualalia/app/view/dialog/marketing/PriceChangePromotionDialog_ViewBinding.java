/*
 * Binds the views of the price-change promotion dialog layout into the fields of a
 * PriceChangePromotionDialog and wires four of them to its onViewClicked handler. The constructor
 * looks up every view by id in source, casts it and stores it on the target. A missing id or a
 * wrong view type makes the lookup throw, and the error names the field. The begin-time, end-time,
 * cancel and submit views are also kept here so that unbind can later detach their listeners.
 * unbind may run only once per instance, and afterwards all of the target's view fields are null.
 */
package com.qualalia.app.view.dialog.marketing;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class PriceChangePromotionDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  public PriceChangePromotionDialog target;

  /**
   * Held only so unbind can remove the click listener, because the matching fields on the target
   * are nulled before the listeners are detached.
   */
  public View tvBeginTimeView;

  public View tvEndTimeView;

  public View tvCancelView;

  public View tvSubmitView;

  /**
   * Must run on the UI thread after source has been inflated with every id below; each description
   * string is used only in the error thrown when a view is absent or has the wrong type.
   */
  @UiThread
  public PriceChangePromotionDialog_ViewBinding(final PriceChangePromotionDialog target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsName = Utils
        .findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvStockNumTip = Utils
        .findRequiredViewAsType(source, R.id.tv_stock_num_tip, "field 'tvStockNumTip'", TextView.class);
    target.tvStockNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'tvStockNum'", TextView.class);
    target.tvPurchasePriceTip = Utils
        .findRequiredViewAsType(source, R.id.tv_purchase_price_tip, "field 'tvPurchasePriceTip'", TextView.class);
    target.tvPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_purchase_price, "field 'tvPurchasePrice'", TextView.class);
    target.tvOriginPriceTip = Utils
        .findRequiredViewAsType(source, R.id.tv_origin_price_tip, "field 'tvOriginPriceTip'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.tvSalePriceTip = Utils
        .findRequiredViewAsType(source, R.id.tv_sale_price_tip, "field 'tvSalePriceTip'", TextView.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
    target.tvMemberPriceTip = Utils
        .findRequiredViewAsType(source, R.id.tv_member_price_tip, "field 'tvMemberPriceTip'", TextView.class);
    target.tvMemberPrice = Utils.findRequiredViewAsType(source, R.id.tv_member_price, "field 'tvMemberPrice'", TextView.class);
    target.tvPriceChangeTip = Utils
        .findRequiredViewAsType(source, R.id.tv_price_change_tip, "field 'tvPriceChangeTip'", TextView.class);
    target.etPriceChange = Utils
        .findRequiredViewAsType(source, R.id.et_price_change, "field 'etPriceChange'", EditText.class);
    target.tvChangeTip = Utils.findRequiredViewAsType(source, R.id.tv_change_tip, "field 'tvChangeTip'", TextView.class);
    target.tvTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_time_tip, "field 'tvTimeTip'", TextView.class);
    // view is reused for each clickable view: it is first found untyped for the listener and then
    // cast for the target field, so a type mismatch still reports the field name.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_begin_time, "field 'tvBeginTime' and method 'onViewClicked'");
    target.tvBeginTime = Utils.castView(view, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    tvBeginTimeView = view;
    // Debouncing drops repeat taps that arrive before the listener re-enables itself, then
    // forwards the tapped view; the target tells the four buttons apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAvailableMoney = Utils.findRequiredViewAsType(source, R.id.tv_available_money, "field 'tvAvailableMoney'", TextView.class);
    target.tvAvailableMoneyTip = Utils.findRequiredViewAsType(source, R.id.tv_available_money_tip, "field 'tvAvailableMoneyTip'", TextView.class);
    target.tvExpectMoney = Utils.findRequiredViewAsType(source, R.id.tv_expect_money, "field 'tvExpectMoney'", TextView.class);
    target.tvExpectMoneyTip = Utils.findRequiredViewAsType(source, R.id.tv_expect_money_tip, "field 'tvExpectMoneyTip'", TextView.class);
    // viewLine and view2 are bound as plain View, so no cast is done and any view type with that
    // id is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears in a fixed order: first the target field, so a second call throws; then the target's
   * view fields; then the listeners, so clicks stop reaching a dialog whose views are gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this.target can be nulled first while the dialog's fields are still
    // reset through the copy.
    PriceChangePromotionDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;
    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvStockNumTip = null;
    target.tvStockNum = null;
    target.tvPurchasePriceTip = null;
    target.tvPurchasePrice = null;
    target.tvOriginPriceTip = null;
    target.tvOriginPrice = null;
    target.tvSalePriceTip = null;
    target.tvSalePrice = null;
    target.tvMemberPriceTip = null;
    target.tvMemberPrice = null;
    target.tvPriceChangeTip = null;
    target.etPriceChange = null;
    target.tvChangeTip = null;
    target.tvTimeTip = null;
    target.tvBeginTime = null;
    target.tvTip = null;
    target.tvEndTime = null;
    target.tvAvailableMoney = null;
    target.tvAvailableMoneyTip = null;
    target.tvExpectMoney = null;
    target.tvExpectMoneyTip = null;
    target.viewLine = null;
    target.tvCancel = null;
    target.view2 = null;
    target.tvSubmit = null;

    // Listeners are removed through the views saved here rather than through the target's fields,
    // which were nulled just above.
    tvBeginTimeView.setOnClickListener(null);
    tvBeginTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
