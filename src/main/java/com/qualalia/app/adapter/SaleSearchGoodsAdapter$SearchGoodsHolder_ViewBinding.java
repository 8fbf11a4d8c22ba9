package com.qualalia.app.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

/**
 * Binder for SearchGoodsHolder. All 15 ids must exist in item_mall_goods with the declared view
 * types, or the lookup fails when the holder is created. The order of lookups makes no difference
 * because each field is independent.
 */
public class SaleSearchGoodsAdapter$SearchGoodsHolder_ViewBinding implements Unbinder {
  public SaleSearchGoodsAdapter.SearchGoodsHolder target;

  @UiThread
  public SaleSearchGoodsAdapter$SearchGoodsHolder_ViewBinding(SaleSearchGoodsAdapter.SearchGoodsHolder target,
      View source) {
    this.target = target;

    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.ivJijian = Utils.findRequiredViewAsType(source, R.id.iv_jijian, "field 'ivJijian'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.flIcon = Utils.findRequiredViewAsType(source, R.id.fl_icon, "field 'flIcon'", FrameLayout.class);
    target.tvMemberPrice = Utils.findRequiredViewAsType(source, R.id.tv_member_price, "field 'tvMemberPrice'", TextView.class);
    target.tvRecentPrice = Utils.findRequiredViewAsType(source, R.id.tv_recent_price, "field 'tvRecentPrice'", TextView.class);
    target.tvInventoryFlow = Utils.findRequiredViewAsType(source, R.id.tv_inventory_flow, "field 'tvInventoryFlow'", TextView.class);
    target.tvPricePrint = Utils.findRequiredViewAsType(source, R.id.tv_price_print, "field 'tvPricePrint'", TextView.class);
    target.tvThirdStatus = Utils.findRequiredViewAsType(source, R.id.tv_third_status, "field 'tvThirdStatus'", TextView.class);
    target.tvMeeting = Utils.findRequiredViewAsType(source, R.id.tv_meeting, "field 'tvMeeting'", TextView.class);
    target.tvPurchased = Utils.findRequiredViewAsType(source, R.id.tv_purchased, "field 'tvPurchased'", TextView.class);
    target.llShowLineChart = Utils.findRequiredViewAsType(source, R.id.ll_show_line_chart, "field 'llShowLineChart'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleSearchGoodsAdapter.SearchGoodsHolder target = this.target;
    // A second unbind throws instead of failing silently, so lifecycle code must call it exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the holder reference first, so later calls hit the check above. Then every view field
    // is nulled to release the row's views.
    this.target = null;

    target.ivGoods = null;
    target.ivJijian = null;
    target.tvGoodsName = null;
    target.tvStock = null;
    target.tvSellPrice = null;
    target.tvOrder = null;
    target.flIcon = null;
    target.tvMemberPrice = null;
    target.tvRecentPrice = null;
    target.tvInventoryFlow = null;
    target.tvPricePrint = null;
    target.tvThirdStatus = null;
    target.tvMeeting = null;
    target.tvPurchased = null;
    target.llShowLineChart = null;
  }
}
