/*
 * Binds the sixteen views of one MallGoodsAdapter row to the public fields of its Holder, and
 * nulls them again on unbind. The constructor is reached through ButterKnife.bind in the Holder
 * constructor and looks up each view by id under the row's root view. The only state is target.
 * The constructor sets it and the first unbind clears it, which is why a second unbind throws.
 */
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

public class MallGoodsAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor; null after unbind.
   */
  public MallGoodsAdapter.Holder target;

  @UiThread
  public MallGoodsAdapter$Holder_ViewBinding(MallGoodsAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup is required. If the row layout lacks the id, or the view there is not of the
    // given class, the call throws IllegalStateException naming the quoted field, so layout ids
    // and these lines must change together.
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.ivJijian = Utils.findRequiredViewAsType(source, R.id.iv_jijian, "field 'ivJijian'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
    target.flIcon = Utils.findRequiredViewAsType(source, R.id.fl_icon, "field 'flIcon'", FrameLayout.class);
    target.tvMemberPrice = Utils.findRequiredViewAsType(source, R.id.tv_member_price, "field 'tvMemberPrice'", TextView.class);
    target.tvRecentPrice = Utils.findRequiredViewAsType(source, R.id.tv_recent_price, "field 'tvRecentPrice'", TextView.class);
    target.tvThirdStatus = Utils.findRequiredViewAsType(source, R.id.tv_third_status, "field 'tvThirdStatus'", TextView.class);
    target.tvInventoryFlow = Utils.findRequiredViewAsType(source, R.id.tv_inventory_flow, "field 'tvInventoryFlow'", TextView.class);
    target.tvPricePrint = Utils.findRequiredViewAsType(source, R.id.tv_price_print, "field 'tvPricePrint'", TextView.class);
    target.tvMeeting = Utils.findRequiredViewAsType(source, R.id.tv_meeting, "field 'tvMeeting'", TextView.class);
    target.tvPurchased = Utils.findRequiredViewAsType(source, R.id.tv_purchased, "field 'tvPurchased'", TextView.class);
    target.llShowLineChart = Utils.findRequiredViewAsType(source, R.id.ll_show_line_chart, "field 'llShowLineChart'", LinearLayout.class);
    target.llShow2LineChart = Utils.findRequiredViewAsType(source, R.id.ll_show2_line_chart, "field 'llShow2LineChart'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallGoodsAdapter.Holder target = this.target;
    // Reached on a second unbind, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row views; the adapter's bind code
    // would then hit NullPointerException on this holder.
    target.tvOrder = null;
    target.ivGoods = null;
    target.ivJijian = null;
    target.tvGoodsName = null;
    target.tvStock = null;
    target.tvSellPrice = null;
    target.flIcon = null;
    target.tvMemberPrice = null;
    target.tvRecentPrice = null;
    target.tvThirdStatus = null;
    target.tvInventoryFlow = null;
    target.tvPricePrint = null;
    target.tvMeeting = null;
    target.tvPurchased = null;
    target.llShowLineChart = null;
    target.llShow2LineChart = null;
  }
}
