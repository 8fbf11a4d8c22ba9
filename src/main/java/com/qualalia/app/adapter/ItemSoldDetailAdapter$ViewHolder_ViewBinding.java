/*
 * Wires the six views of one sold item row to ItemSoldDetailAdapter.ViewHolder and releases them
 * again. The constructor, reached from ButterKnife.bind in the holder, looks up each view by id
 * under the row root and assigns it to its field. unbind first clears the stored holder and then
 * each field, and a repeated unbind throws because the holder is already null.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class ItemSoldDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ItemSoldDetailAdapter.ViewHolder target;

  @UiThread
  public ItemSoldDetailAdapter$ViewHolder_ViewBinding(ItemSoldDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Unlike the exit row binding, no discount container is looked up here, only the discount
    // price text.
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
    ItemSoldDetailAdapter.ViewHolder target = this.target;
    // Only the first call passes this check, since it sets this.target to null right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemChildPic = null;
    target.tvItemChildInfo = null;
    target.tvItemChildTotalPrice = null;
    target.tvItemChildUnitPrice = null;
    target.tvItemChildProductCount = null;
    target.tvItemChildDiscountPrice = null;
  }
}
