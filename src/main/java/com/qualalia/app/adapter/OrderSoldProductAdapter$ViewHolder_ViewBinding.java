/*
 * Connects OrderSoldProductAdapter.ViewHolder to its layout. The constructor finds seven views in
 * the row by ID and writes them into the holder's public fields. unbind clears them again.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;
import com.qualalia.app.view.CustomRecycleView;

import butterknife.internal.Utils;

public class OrderSoldProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  public OrderSoldProductAdapter.ViewHolder target;

  /**
   * If any ID is missing, or a view is not of the expected class, findRequiredViewAsType throws an
   * exception that names the field. Either way the holder never ends up half bound.
   */
  @UiThread
  public OrderSoldProductAdapter$ViewHolder_ViewBinding(OrderSoldProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSoldOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_sold_order_num, "field 'tvSoldOrderNum'", TextView.class);
    target.tvSoldOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_sold_order_money, "field 'tvSoldOrderMoney'", TextView.class);
    target.tvSoldOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_sold_order_status, "field 'tvSoldOrderStatus'", TextView.class);
    target.tvSoldOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_sold_order_time, "field 'tvSoldOrderTime'", TextView.class);
    target.llSoldOrderDetail = Utils.findRequiredViewAsType(source, R.id.ll_sold_order_detail, "field 'llSoldOrderDetail'", LinearLayout.class);
    target.rvShowItemPics = Utils.findRequiredViewAsType(source, R.id.rv_show_item_pics, "field 'rvShowItemPics'", CustomRecycleView.class);
    target.ivSHowMore = Utils.findRequiredViewAsType(source, R.id.iv_show_more, "field 'ivSHowMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSoldProductAdapter.ViewHolder target = this.target;
    // Unbinding can happen only once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even a failure partway through still counts as
    // unbound.
    this.target = null;

    target.tvSoldOrderNum = null;
    target.tvSoldOrderMoney = null;
    target.tvSoldOrderStatus = null;
    target.tvSoldOrderTime = null;
    target.llSoldOrderDetail = null;
    target.rvShowItemPics = null;
    target.ivSHowMore = null;
  }
}
