/*
 * Wires the seven views of one item detail row to the fields of ItemExitDetailAdapter.ViewHolder
 * and releases them again. ButterKnife.bind in the holder constructor reaches this constructor,
 * which looks up each view by id under the row root. unbind nulls the stored holder first and then
 * every field, so a second unbind finds target null and throws.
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

public class ItemExitDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is the only marker that the bindings
   * were cleared.
   */
  public ItemExitDetailAdapter.ViewHolder target;

  @UiThread
  public ItemExitDetailAdapter$ViewHolder_ViewBinding(ItemExitDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, ends binding with an exception whose message names
    // the quoted field.
    target.llItemChildDiscount = Utils.findRequiredViewAsType(source, R.id.ll_item_child_discount, "field 'llItemChildDiscount'", LinearLayout.class);
    target.ivItemChildPic = Utils.findRequiredViewAsType(source, R.id.iv_item_child_pic, "field 'ivItemChildPic'", ImageView.class);
    target.tvItemChildInfo = Utils.findRequiredViewAsType(source, R.id.tv_item_child_info, "field 'tvItemChildInfo'", TextView.class);
    target.tvItemChildTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_child_total_price, "field 'tvItemChildTotalPrice'", TextView.class);
    target.tvItemChildUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_child_unit_price, "field 'tvItemChildUnitPrice'", TextView.class);
    target.tvItemChildProductCount = Utils.findRequiredViewAsType(source, R.id.tv_item_child_product_count, "field 'tvItemChildProductCount'", TextView.class);
    target.tvItemChildDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_child_discount_price, "field 'tvItemChildDiscountPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemExitDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItemChildDiscount = null;
    target.ivItemChildPic = null;
    target.tvItemChildInfo = null;
    target.tvItemChildTotalPrice = null;
    target.tvItemChildUnitPrice = null;
    target.tvItemChildProductCount = null;
    target.tvItemChildDiscountPrice = null;
  }
}
