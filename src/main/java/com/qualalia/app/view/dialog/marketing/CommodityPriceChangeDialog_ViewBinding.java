/*
 * Connects a CommodityPriceChangeDialog to its inflated layout. The constructor looks up each
 * required child of source by id and stores it in the dialog's fields. The begin-time, end-time,
 * cancel and submit views also get a debounced click listener that forwards to the dialog's
 * onViewClicked, and those four views are kept here so unbind can detach the listeners. unbind may
 * run only once after construction; it clears every field it set and then the listeners.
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

public class CommodityPriceChangeDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. unbind sets this to null and uses that null as its sign that the
   * bindings were already cleared.
   */
  public CommodityPriceChangeDialog target;

  /**
   * Held only so unbind can remove the begin-time click listener; the next three fields do the
   * same for their views.
   */
  public View beginTimeView;

  public View endTimeView;

  public View cancelView;

  public View submitView;

  /**
   * Run on the UI thread after source is inflated. A missing id or a view of the wrong type throws
   * IllegalStateException naming the field, so a layout change that drops or retypes a view fails
   * here rather than later as a null field.
   */
  @UiThread
  public CommodityPriceChangeDialog_ViewBinding(CommodityPriceChangeDialog target, View source) {
    this.target = target;

    // Scratch variable for the four clickable views: each is found once as a plain View, cast into
    // its field, then given a listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvStockNumTip = Utils.findRequiredViewAsType(source, R.id.tv_stock_num_tip, "field 'tvStockNumTip'", TextView.class);
    target.tvStockNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'tvStockNum'", TextView.class);
    target.tvPurchasePriceTip = Utils.findRequiredViewAsType(source, R.id.tv_purchase_price_tip, "field 'tvPurchasePriceTip'", TextView.class);
    target.tvPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_purchase_price, "field 'tvPurchasePrice'", TextView.class);
    target.tvOriginPriceTip = Utils.findRequiredViewAsType(source, R.id.tv_origin_price_tip, "field 'tvOriginPriceTip'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.tvSalePriceTip = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_tip, "field 'tvSalePriceTip'", TextView.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
    target.tvMemberPriceTip = Utils.findRequiredViewAsType(source, R.id.tv_member_price_tip, "field 'tvMemberPriceTip'", TextView.class);
    target.tvMemberPrice = Utils.findRequiredViewAsType(source, R.id.tv_member_price, "field 'tvMemberPrice'", TextView.class);
    target.tvPriceChangeTip = Utils.findRequiredViewAsType(source, R.id.tv_price_change_tip, "field 'tvPriceChangeTip'", TextView.class);
    target.etPriceChange = Utils.findRequiredViewAsType(source, R.id.et_price_change, "field 'etPriceChange'", EditText.class);
    target.tvChangeTip = Utils.findRequiredViewAsType(source, R.id.tv_change_tip, "field 'tvChangeTip'", TextView.class);
    target.tvTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_time_tip, "field 'tvTimeTip'", TextView.class);
    // The description names both the field and the method, so a lookup failure says which binding
    // needs this id.
    view = Utils.findRequiredView(source, R.id.tv_begin_time, "field 'tvBeginTime' and method 'onViewClicked'");
    target.tvBeginTime = Utils.castView(view, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    beginTimeView = view;
    // The listener captures the constructor parameter, not the field, so clearing this.target in
    // unbind does not silence it; unbind therefore detaches it too. Debouncing drops a second
    // click that arrives before the first is handled, so a quick double tap calls onViewClicked
    // once.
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
    target.tvAvailableMoney = Utils.findRequiredViewAsType(source, R.id.tv_available_money, "field 'tvAvailableMoney'", TextView.class);
    target.tvAvailableMoneyTip = Utils.findRequiredViewAsType(source, R.id.tv_available_money_tip, "field 'tvAvailableMoneyTip'", TextView.class);
    target.tvExpectMoney = Utils.findRequiredViewAsType(source, R.id.tv_expect_money, "field 'tvExpectMoney'", TextView.class);
    target.tvExpectMoneyTip = Utils.findRequiredViewAsType(source, R.id.tv_expect_money_tip, "field 'tvExpectMoneyTip'", TextView.class);
    // viewLine and view2 go through findRequiredView alone and are stored as plain View, so no
    // type check applies to them.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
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

  /**
   * A second call throws because this.target is already null. The local copy lets the field be
   * cleared first, so any repeat call fails at the null check.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommodityPriceChangeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the dialog's references to the old view hierarchy.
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

    // The listeners still hold the dialog through the captured parameter, so they are removed to
    // stop clicks reaching onViewClicked after unbind.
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
