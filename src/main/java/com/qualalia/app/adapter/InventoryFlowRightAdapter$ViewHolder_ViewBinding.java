/*
 * Wires the row views of an InventoryFlowRightAdapter.ViewHolder to views found by id under a
 * source view, and later clears them again. The constructor looks up each required view and casts
 * it to the holder's field type. unbind() may then be called once, nulling every holder field so
 * the views are no longer reachable through it.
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

import butterknife.internal.Utils;

public class InventoryFlowRightAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. The constructor sets it and unbind() resets it to null, which is how a
   * repeated unbind is detected.
   */
  public InventoryFlowRightAdapter.ViewHolder target;

  @UiThread
  public InventoryFlowRightAdapter$ViewHolder_ViewBinding(
      InventoryFlowRightAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: Butter Knife's findRequiredViewAsType throws if the id is absent
    // under source, naming the field in its message. The row layout must therefore contain all
    // seven ids.
    target.tvItemTime = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tvItemTime'", TextView.class);
    target.tvItemStatus = Utils.findRequiredViewAsType(source, R.id.tv_item_status, "field 'tvItemStatus'", TextView.class);
    target.ivItemStatusPng = Utils.findRequiredViewAsType(source, R.id.iv_item_status_png, "field 'ivItemStatusPng'", ImageView.class);
    target.tvItemSkuNum = Utils.findRequiredViewAsType(source, R.id.tv_item_sku_num, "field 'tvItemSkuNum'", TextView.class);
    target.tvItemSkuLaterNum = Utils.findRequiredViewAsType(source, R.id.tv_item_sku_later_num, "field 'tvItemSkuLaterNum'", TextView.class);
    target.tvItemSkuOperator = Utils.findRequiredViewAsType(source, R.id.tv_item_sku_operator, "field 'tvItemSkuOperator'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryFlowRightAdapter.ViewHolder target = this.target;
    // A second call finds target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemTime = null;
    target.tvItemStatus = null;
    target.ivItemStatusPng = null;
    target.tvItemSkuNum = null;
    target.tvItemSkuLaterNum = null;
    target.tvItemSkuOperator = null;
    target.llContent = null;
  }
}
