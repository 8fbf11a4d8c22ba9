/*
 * Finds the seven views a CartCompatItemAdapter.Holder needs inside the given item view and stores
 * each one in the matching holder field. The holder is kept in target until unbind, which nulls
 * those same fields. Utils.findRequiredViewAsType fails with an exception when an id is missing
 * from the layout or the view has another type, so the layout must contain all seven ids.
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

public class CartCompatItemAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder between construction and unbind; null means the bindings were already
   * cleared.
   */
  public CartCompatItemAdapter.Holder target;

  @UiThread
  public CartCompatItemAdapter$Holder_ViewBinding(CartCompatItemAdapter.Holder target,
      View source) {
    this.target = target;

    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.ivJijian = Utils.findRequiredViewAsType(source, R.id.iv_jijian, "field 'ivJijian'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvYestNum = Utils.findRequiredViewAsType(source, R.id.tv_yest_num, "field 'tvYestNum'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.tvPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_purchase_price, "field 'tvPurchasePrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the field can be nulled before the holder's views are released.
    CartCompatItemAdapter.Holder target = this.target;
    // A second unbind call lands here and throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
    target.ivJijian = null;
    target.tvGoodsName = null;
    target.tvYestNum = null;
    target.tvStock = null;
    target.tvPurchasePrice = null;
    target.tvNum = null;
  }
}
