/*
 * Binds the views of one cart sub-item row to the public fields of a CartSubItemAdapter.Holder,
 * and clears them again later. The constructor looks up each view by id inside the row's root view
 * and stores it in the matching holder field. unbind later sets every one of those fields back to
 * null. Butter Knife drives the pair: ButterKnife.bind in the Holder constructor leads here, and
 * the returned Unbinder is what later calls unbind.
 */
package com.qualalia.app.adapter.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class CartSubItemAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign that the bindings
   * were already cleared.
   */
  public CartSubItemAdapter.Holder holder;

  /**
   * Each of the fourteen ids must exist in the source hierarchy. findRequiredViewAsType fails with
   * an exception naming the quoted field if a view is absent or of another class.
   */
  @UiThread
  public CartSubItemAdapter$Holder_ViewBinding(CartSubItemAdapter.Holder holder, View source) {
    this.holder = holder;

    holder.ivCommodityPng = Utils.findRequiredViewAsType(source, R.id.iv_commodity_png, "field 'ivCommodityPng'", ImageView.class);
    holder.ivJijian = Utils.findRequiredViewAsType(source, R.id.iv_jijian, "field 'ivJijian'", ImageView.class);
    holder.flCommodityPng = Utils.findRequiredViewAsType(source, R.id.fl_commodity_png, "field 'flCommodityPng'", RelativeLayout.class);
    holder.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    holder.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    holder.tvCashierUndercarriage = Utils.findRequiredViewAsType(source, R.id.tv_cashier_undercarriage, "field 'tvCashierUndercarriage'", TextView.class);
    holder.tvTakeAway = Utils.findRequiredViewAsType(source, R.id.tv_take_away, "field 'tvTakeAway'", TextView.class);
    holder.rvItemCart = Utils.findRequiredViewAsType(source, R.id.rv_item_cart, "field 'rvItemCart'", RecyclerView.class);
    // This one is looked up without a type check, so any view class works for the divider line.
    holder.viewLineItem = Utils.findRequiredView(source, R.id.view_line_item, "field 'viewLineItem'");
    holder.tvOptional = Utils.findRequiredViewAsType(source, R.id.tv_optional, "field 'tvOptional'", TextView.class);
    holder.ivReduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    holder.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    holder.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    holder.rlNumber = Utils.findRequiredViewAsType(source, R.id.rl_number, "field 'rlNumber'", RelativeLayout.class);
  }

  /**
   * A second call throws instead of doing nothing, so exactly one unbind must follow each binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    CartSubItemAdapter.Holder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is dropped before the fields are cleared, so a later call sees null and
    // throws.
    this.holder = null;

    holder.ivCommodityPng = null;
    holder.ivJijian = null;
    holder.flCommodityPng = null;
    holder.tvCommodityName = null;
    holder.ivDelete = null;
    holder.tvCashierUndercarriage = null;
    holder.tvTakeAway = null;
    holder.rvItemCart = null;
    holder.viewLineItem = null;
    holder.tvOptional = null;
    holder.ivReduce = null;
    holder.tvAccount = null;
    holder.ivAdd = null;
    holder.rlNumber = null;
  }
}
