/*
 * Connects a GoodsRankRightAdapter.GoodsRankHolder to the twenty-one views of its row layout and
 * releases them on unbind. The holder's constructor calls ButterKnife.bind, which finds this class
 * by the holder's class name. The constructor fills every field, and unbind sets each one back to
 * null. The text views form four groups of five (unprefixed, Online, TakeOut and Total), plus
 * llContent for the row background.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class GoodsRankRightAdapter$GoodsRankHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is non-null from construction until unbind and null after.
   */
  public GoodsRankRightAdapter.GoodsRankHolder target;

  @UiThread
  public GoodsRankRightAdapter$GoodsRankHolder_ViewBinding(
      GoodsRankRightAdapter.GoodsRankHolder target, View source) {
    this.target = target;

    // Every lookup here is required. A missing id or a view of another type makes the constructor
    // fail with an exception naming the field, so a layout that drops or retypes any of these
    // views fails as soon as a row is created.
    target.tvShopMoney =
        Utils.findRequiredViewAsType(source, R.id.tv_shop_money, "field 'tvShopMoney'", TextView.class);
    target.tvSellNum = Utils.findRequiredViewAsType(source, R.id.tv_sell_num, "field 'tvSellNum'", TextView.class);
    target.tvSellPrice =
        Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
    target.tvMargin = Utils.findRequiredViewAsType(source, R.id.tv_margin, "field 'tvMargin'", TextView.class);
    target.tvShopTotalDiff =
        Utils.findRequiredViewAsType(source, R.id.tv_shop_total_diff, "field 'tvShopTotalDiff'", TextView.class);
    target.tvOnlineMoney =
        Utils.findRequiredViewAsType(source, R.id.tv_online_money, "field 'tvOnlineMoney'", TextView.class);
    target.tvOnlineSellNum =
        Utils.findRequiredViewAsType(source, R.id.tv_online_sell_num, "field 'tvOnlineSellNum'", TextView.class);
    target.tvOnlineSellPrice =
        Utils.findRequiredViewAsType(source, R.id.tv_online_sell_price, "field 'tvOnlineSellPrice'", TextView.class);
    target.tvOnlineMargin =
        Utils.findRequiredViewAsType(source, R.id.tv_online_margin, "field 'tvOnlineMargin'", TextView.class);
    target.tvOnlineTotalDiff =
        Utils.findRequiredViewAsType(source, R.id.tv_online_total_diff, "field 'tvOnlineTotalDiff'", TextView.class);
    target.tvTakeOutMoney =
        Utils.findRequiredViewAsType(source, R.id.tv_take_out_money, "field 'tvTakeOutMoney'", TextView.class);
    target.tvTakeOutSellNum =
        Utils.findRequiredViewAsType(source, R.id.tv_take_out_sell_num, "field 'tvTakeOutSellNum'", TextView.class);
    target.tvTakeOutSellPrice =
        Utils.findRequiredViewAsType(source, R.id.tv_take_out_sell_price, "field 'tvTakeOutSellPrice'", TextView.class);
    target.tvTakeOutMargin =
        Utils.findRequiredViewAsType(source, R.id.tv_take_out_margin, "field 'tvTakeOutMargin'", TextView.class);
    target.tvTakeOutTotalDiff =
        Utils.findRequiredViewAsType(source, R.id.tv_take_out_total_diff, "field 'tvTakeOutTotalDiff'", TextView.class);
    target.tvTotalMoney =
        Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvTotalSellNum =
        Utils.findRequiredViewAsType(source, R.id.tv_total_sell_num, "field 'tvTotalSellNum'", TextView.class);
    target.tvTotalSellPrice =
        Utils.findRequiredViewAsType(source, R.id.tv_total_sell_price, "field 'tvTotalSellPrice'", TextView.class);
    target.tvTotalMargin =
        Utils.findRequiredViewAsType(source, R.id.tv_total_margin, "field 'tvTotalMargin'", TextView.class);
    // These ids must exist in the row layout that GoodsRankRightAdapter inflates. Each lookup is
    // independent, so their order does not matter.
    target.tvTotalDiff = Utils.findRequiredViewAsType(source, R.id.tv_total_diff, "field 'tvTotalDiff'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsRankRightAdapter.GoodsRankHolder target = this.target;
    // unbind is single use. target is nulled before the fields, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting all twenty-one fields to null drops the holder's hold on the row views, and code
    // that reads them after unbind gets null.
    target.tvShopMoney = null;
    target.tvSellNum = null;
    target.tvSellPrice = null;
    target.tvMargin = null;
    target.tvShopTotalDiff = null;
    target.tvOnlineMoney = null;
    target.tvOnlineSellNum = null;
    target.tvOnlineSellPrice = null;
    target.tvOnlineMargin = null;
    target.tvOnlineTotalDiff = null;
    target.tvTakeOutMoney = null;
    target.tvTakeOutSellNum = null;
    target.tvTakeOutSellPrice = null;
    target.tvTakeOutMargin = null;
    target.tvTakeOutTotalDiff = null;
    target.tvTotalMoney = null;
    target.tvTotalSellNum = null;
    target.tvTotalSellPrice = null;
    target.tvTotalMargin = null;
    target.tvTotalDiff = null;
    target.llContent = null;
  }
}
