/*
 * Attaches a CartAddItemAdapter.Holder to its child row layout. The constructor resolves fourteen
 * views by id from the source view and assigns each to the matching holder field. unbind clears
 * all of them and marks the binding as released. The binding must happen before the holder is
 * used, and unbind may run only once per binding object.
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

public class CartAddItemAdapter$Holder_ViewBinding implements Unbinder {
  public CartAddItemAdapter.Holder target;

  @UiThread
  public CartAddItemAdapter$Holder_ViewBinding(CartAddItemAdapter.Holder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view that is not the expected class, throws
    // with the quoted field name in the message. The child row layout must keep all fourteen ids.
    target.ivCommodityPng = Utils.findRequiredViewAsType(source, R.id.iv_commodity_png, "field 'ivCommodityPng'", ImageView.class);
    target.ivJijian = Utils.findRequiredViewAsType(source, R.id.iv_jijian, "field 'ivJijian'", ImageView.class);
    // The field named fl is still looked up and typed as a RelativeLayout, so the view with this
    // id must be a RelativeLayout.
    target.flCommodityPng = Utils.findRequiredViewAsType(source, R.id.fl_commodity_png, "field 'flCommodityPng'", RelativeLayout.class);
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvCashierUndercarriage = Utils.findRequiredViewAsType(source, R.id.tv_cashier_undercarriage, "field 'tvCashierUndercarriage'", TextView.class);
    target.tvTakeAway = Utils.findRequiredViewAsType(source, R.id.tv_take_away, "field 'tvTakeAway'", TextView.class);
    target.rvItemCart = Utils.findRequiredViewAsType(source, R.id.rv_item_cart, "field 'rvItemCart'", RecyclerView.class);
    // viewLineItem is looked up without a type check, so any view class with this id is accepted.
    target.viewLineItem = Utils.findRequiredView(source, R.id.view_line_item, "field 'viewLineItem'");
    target.tvOptional = Utils.findRequiredViewAsType(source, R.id.tv_optional, "field 'tvOptional'", TextView.class);
    target.ivReduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.rlNumber = Utils.findRequiredViewAsType(source, R.id.rl_number, "field 'rlNumber'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local before being nulled, so a second call finds null and throws
    // instead of clearing the holder twice.
    CartAddItemAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the holder stops referencing the row's views; holder code must not
    // use them after unbind.
    target.ivCommodityPng = null;
    target.ivJijian = null;
    target.flCommodityPng = null;
    target.tvCommodityName = null;
    target.ivDelete = null;
    target.tvCashierUndercarriage = null;
    target.tvTakeAway = null;
    target.rvItemCart = null;
    target.viewLineItem = null;
    target.tvOptional = null;
    target.ivReduce = null;
    target.tvAccount = null;
    target.ivAdd = null;
    target.rlNumber = null;
  }
}
