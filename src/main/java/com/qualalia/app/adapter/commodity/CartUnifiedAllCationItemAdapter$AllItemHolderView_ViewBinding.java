/*
 * Looks up each child view of a cart item row by its resource id and stores it in the matching
 * public field of an AllItemHolderView, then clears those fields again on unbind. The constructor
 * has to run before unbind, because unbind works on the target it saved and throws when none is
 * held. Utils.findRequiredViewAsType throws with the field name in its message when an id is
 * missing from the layout or points to a view of another type, so the item layout must keep every
 * id used here.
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

public class CartUnifiedAllCationItemAdapter$AllItemHolderView_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, which marks this binding as
   * cleared.
   */
  public CartUnifiedAllCationItemAdapter.AllItemHolderView target;

  /**
   * Takes the holder and its item view. Every field the holder constructor uses right after
   * binding is set here, so none of them is null when views are hidden or the nested list is set
   * up.
   */
  @UiThread
  public CartUnifiedAllCationItemAdapter$AllItemHolderView_ViewBinding(
      CartUnifiedAllCationItemAdapter.AllItemHolderView target, View source) {
    this.target = target;

    target.ivCommodityPng = Utils.findRequiredViewAsType(source, R.id.iv_commodity_png, "field 'ivCommodityPng'", ImageView.class);
    target.tvEach = Utils.findRequiredViewAsType(source, R.id.tv_each, "field 'tvEach'", TextView.class);
    target.flCommodityPng = Utils.findRequiredViewAsType(source, R.id.fl_commodity_png, "field 'flCommodityPng'", RelativeLayout.class);
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvCashierUndercarriage = Utils.findRequiredViewAsType(source, R.id.tv_cashier_undercarriage, "field 'tvCashierUndercarriage'", TextView.class);
    target.tvTakeAway = Utils.findRequiredViewAsType(source, R.id.tv_take_away, "field 'tvTakeAway'", TextView.class);
    target.rvItemCart = Utils.findRequiredViewAsType(source, R.id.rv_item_cart, "field 'rvItemCart'", RecyclerView.class);
    // viewLineItem is declared as a plain View, so it is looked up without a type check.
    target.viewLineItem = Utils.findRequiredView(source, R.id.view_line_item, "field 'viewLineItem'");
    target.tvOptional = Utils.findRequiredViewAsType(source, R.id.tv_optional, "field 'tvOptional'", TextView.class);
    target.ivReduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivCategory = Utils.findRequiredViewAsType(source, R.id.iv_category, "field 'ivCategory'", ImageView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvIsRecommend = Utils.findRequiredViewAsType(source, R.id.tv_isRecommend, "field 'tvIsRecommend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartUnifiedAllCationItemAdapter.AllItemHolderView target = this.target;
    // A second unbind call fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so from this point any further unbind call fails.
    this.target = null;

    target.ivCommodityPng = null;
    target.tvEach = null;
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
    target.ivCategory = null;
    target.tvRemark = null;
    target.tvIsRecommend = null;
  }
}
