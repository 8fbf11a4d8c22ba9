/*
 * Connects a goods item holder to its sixteen views: the constructor looks each one up by id in
 * the item layout and stores it in the matching AllItemHolderView field, and unbind nulls them
 * all. ButterKnife.bind in the holder constructor starts these lookups, and that constructor then
 * uses several of the views at once, so every one of them must exist in the layout.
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

public class CartAllItemAdapter$AllItemHolderView_ViewBinding implements Unbinder {
  public CartAllItemAdapter.AllItemHolderView target;

  @UiThread
  public CartAllItemAdapter$AllItemHolderView_ViewBinding(CartAllItemAdapter.AllItemHolderView target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes Butter Knife throw here, with the quoted
    // field name in the message.
    target.ivCommodityPng = Utils.findRequiredViewAsType(source, R.id.iv_commodity_png, "field 'ivCommodityPng'", ImageView.class);
    target.tvEach = Utils.findRequiredViewAsType(source, R.id.tv_each, "field 'tvEach'", TextView.class);
    // flCommodityPng is bound as a RelativeLayout, so the layout's view with that id must be one.
    target.flCommodityPng = Utils.findRequiredViewAsType(source, R.id.fl_commodity_png, "field 'flCommodityPng'", RelativeLayout.class);
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvCashierUndercarriage = Utils.findRequiredViewAsType(source, R.id.tv_cashier_undercarriage, "field 'tvCashierUndercarriage'", TextView.class);
    target.tvTakeAway = Utils.findRequiredViewAsType(source, R.id.tv_take_away, "field 'tvTakeAway'", TextView.class);
    target.rvItemCart = Utils.findRequiredViewAsType(source, R.id.rv_item_cart, "field 'rvItemCart'", RecyclerView.class);
    // viewLineItem is fetched as a plain View, so any view type with this id passes.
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
    CartAllItemAdapter.AllItemHolderView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the holder's view fields are null, so any later use of them throws
    // NullPointerException.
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
